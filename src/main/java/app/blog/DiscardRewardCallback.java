package app.blog;

import android.view.View;

import i6.Function1;

import j6.Intrinsics;
import j6.Lambda;

import ui.toast.ToastUtil;

import app.data.Unit;

/**
 * Result handler for the reward ad from onUnlockClick. True opens the tapped item, then empties
 * and hides the container (GONE, 8). False only shows a toast.
 */
public final class DiscardRewardCallback extends Lambda implements Function1 {
    public final HeroAdapter adapter;
    public final View view;

    public DiscardRewardCallback(HeroAdapter adapter, View view) {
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
            HeroAdapter adapter = this.adapter;
            View view = this.view;
            Intrinsics.e(view, "view");
            adapter.onHeroClick(view);
            adapter.container.removeAllViews();
            adapter.container.setVisibility(8);
            return;
        }
        ToastUtil.showCenterToast("放弃奖励吗？");
    }
}
