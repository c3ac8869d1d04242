package com.master.pro.base.widget;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NoScrollRecyclerView extends RecyclerView {
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Never intercepts, so child views always see touches first instead of the list taking the
        // gesture.
        return false;
    }

    protected NoScrollRecyclerView() {
        super(null);
    }

}
