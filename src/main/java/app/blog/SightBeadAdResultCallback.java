/*
 * Boolean result callback for a SightBeadAdapter row. True opens the row through onSightBeadClick,
 * and false shows a centered toast and does nothing else.
 */
package app.blog;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.toast.ToastUtil;

import kotlin.Unit;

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
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Called with the unboxed flag by the Object overload, which casts its argument to Boolean.
     */
    public final void invoke(boolean z) {
        if (z) {
            SightBeadAdapter adapter = this.adapter;
            View view = this.view;
            // checkNotNullExpressionValue throws if the stored view is null, before the adapter is
            // touched.
            Intrinsics.checkNotNullExpressionValue(view, "mView");
            adapter.onSightBeadClick(view);
        } else {
            ToastUtil.showCenterToast("请观看完广告解锁哦");
        }
    }
}
