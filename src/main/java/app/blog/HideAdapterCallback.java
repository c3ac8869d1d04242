/*
 * Boolean result callback passed to the ad loader by ConfirmClickListener's kind 0 branch. True
 * opens the row's item and clears the adapter's container, and false shows a centered toast.
 */
package app.blog;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.toast.ToastUtil;

import kotlin.Unit;

public final class HideAdapterCallback extends Lambda implements Function1 {
    public final HeroAdapter adapter;
    public final View view;

    public HideAdapterCallback(HeroAdapter adapter, View view) {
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
     * The Object overload casts its argument to Boolean before calling this method.
     */
    public final void invoke(boolean z) {
        if (z) {
            HeroAdapter adapter = this.adapter;
            View view = this.view;
            Intrinsics.checkNotNullExpressionValue(view, "view");
            adapter.onHeroClick(view);
            adapter.container.removeAllViews();
            adapter.container.setVisibility(View.GONE);
            return;
        }
        // Leaves unlockPending and the container untouched, so the adapter stays as it was before
        // the ad.
        ToastUtil.showCenterToast("放弃奖励吗？");
    }
}
