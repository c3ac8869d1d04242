/*
 * Result callback given to the ad loader by UnlockAdResultCallback. On true it opens the row's
 * item and clears the adapter's container, and on false it shows a centered toast.
 */
package app.blog;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.toast.ToastUtil;

import kotlin.Unit;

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
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Unboxed form of invoke. The Object overload above casts its argument to Boolean, so a null
     * or non-Boolean argument fails there before reaching this.
     */
    public final void invoke(boolean z) {
        if (z) {
            HeroAdapter adapter = this.adapter;
            View view = this.view;
            Intrinsics.checkNotNullExpressionValue(view, "view");
            adapter.onHeroClick(view);
            // Empties and hides the FrameLayout given to HeroAdapter, only after the item has been
            // opened.
            adapter.container.removeAllViews();
            adapter.container.setVisibility(View.GONE);
            return;
        }
        ToastUtil.showCenterToast("放弃奖励吗？");
    }
}
