/*
 * A RecyclerView that never intercepts touch events from its children. As a result, it never takes
 * over a gesture that a child view is already handling.
 */
package com.master.pro.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NoScrollRecyclerView extends RecyclerView {
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
