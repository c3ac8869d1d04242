/*
 * No-argument action passed to the ad loader by ConfirmClickListener's kind 0 branch. It opens the
 * row's item, then empties and hides the adapter's container.
 */
package app.blog;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HideAdapterAction extends Lambda implements Function0 {
    public final HeroAdapter adapter;
    public final View view;

    public HideAdapterAction(HeroAdapter adapter, View view) {
        super(0);
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        onInvoke();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Same steps as HideAdapterCallback's true branch, with no result flag. onHeroClick runs first
     * and also resets unlockPending, then the container is cleared and hidden.
     */
    public final void onInvoke() {
        HeroAdapter adapter = this.adapter;
        View view = this.view;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        adapter.onHeroClick(view);
        adapter.container.removeAllViews();
        adapter.container.setVisibility(View.GONE);
    }
}
