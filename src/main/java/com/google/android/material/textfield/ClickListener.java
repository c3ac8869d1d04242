package com.google.android.material.textfield;

import android.app.Activity;
import android.view.View;

/** The app's third click dispatcher (an app class under a Material package name). */
public final class ClickListener implements View.OnClickListener {
    private final int kind;
    private final Object owner;

    public ClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 8: the back button of the agreement page
        if (kind == 8) {
            ((Activity) owner).finish();
        }
    }
}
