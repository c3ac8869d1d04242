package app.blog;

import android.view.View;

import i6.Function1;

import j6.Intrinsics;
import j6.Lambda;

import ui.toast.ToastUtil;

import app.data.Unit;

/**
 * Result handler for SightBeadAdapter. True forwards the view to onSightBeadClick; false shows a
 * toast and opens nothing. The argument must be a non-null Boolean, or the cast or unboxing fails.
 */
public final class SightBeadAdResultCallback extends Lambda implements Function1 {
    public final SightBeadAdapter adapter;
    public final View view;

    public SightBeadAdResultCallback(SightBeadAdapter adapter, View view) {
        super(1);
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        Unit unit = Unit.a;
        return unit;
    }

    public final void invoke(boolean z) {
        if (z) {
            SightBeadAdapter adapter = this.adapter;
            View view = this.view;
            Intrinsics.e(view, "mView");
            adapter.onSightBeadClick(view);
        } else {
            ToastUtil.showCenterToast("请观看完广告解锁哦");
        }
    }
}
