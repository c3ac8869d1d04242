/*
 * Keeps a one-line text scrolling as an endless marquee from construction; stop() freezes it into
 * a static line ending in an ellipsis.
 */
package com.master.pro.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line notice that scrolls as a marquee until stop() is called. */
public final class NoticeView extends AppCompatTextView {

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        // A marquee only runs while the view is selected, so this starts the scroll and stop()
        // ends it.
        setSelected(true);
    }

    public void stop() {
        setSelected(false);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
