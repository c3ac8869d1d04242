package com.google.android.material.textfield;

import android.view.View;

import com.master.pro.home.activity.AgreementActivity;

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
        if (kind == 8) {
            ((AgreementActivity) owner).finish();
        }
    }
}
