/*
 * A WebView whose constructor, below API 23, swaps the given context for one built from an empty
 * Configuration. From API 23 on, the context is used unchanged.
 */
package com.master.pro.base.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(Build.VERSION.SDK_INT < 23 ? context
            .createConfigurationContext(new Configuration()) : context, attrs);
    }
}
