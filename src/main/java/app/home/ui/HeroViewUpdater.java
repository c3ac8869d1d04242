/*
 * Kotlin one-argument lambda that feeds an optional view into the hero list's ad container. A
 * non-null view makes the container visible and posts a DevicePanelRunnable, with selector 10,
 * that runs after 200 ms. A null view clears the container and hides it immediately.
 */
package app.home.ui;

import android.view.View;

import com.master.pro.home.fragment.fake.FakeHeroListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.DevicePanelRunnable;

public final class HeroViewUpdater extends Lambda implements Function1 {
    public final FakeHeroListFragment fragment;

    public HeroViewUpdater(
        final FakeHeroListFragment fragment
    ) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Removing the old children before adding keeps the container at one child however often the
     * view is refreshed.
     */
    private static final void applyHeroView(FakeHeroListFragment fragment, View view) {
        // A null fragment fails here with a NullPointerException naming "this$0".
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewBinding().flAdContainer.removeAllViews();
        fragment.getViewBinding().flAdContainer.addView(view);
    }

    public final void invoke(View view) {
        if (view != null) {
            FakeHeroListFragment fakeHeroListFragment = this.fragment;
            fakeHeroListFragment.getViewBinding().flAdContainer.setVisibility(View.VISIBLE);
            View container = this.fragment.getViewBinding().flAdContainer;
            // The runnable gets the fragment and view; until it runs, the container is visible but
            // empty.
            container.postDelayed(new DevicePanelRunnable(10, this.fragment, view), 200L);
        } else {
            FakeHeroListFragment fakeHeroListFragment = this.fragment;
            fakeHeroListFragment.getViewBinding().flAdContainer.removeAllViews();
            this.fragment.getViewBinding().flAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Public static entry to the private apply method, so code outside this class can run the
     * swap.
     */
    public static void updateHeroView(FakeHeroListFragment fragment, View view) {
        applyHeroView(fragment, view);
    }

    @Override
    public final Object invoke(final Object view) {
        // Generic Function1 bridge: a non-View argument throws ClassCastException, and null goes
        // to the hide branch.
        invoke((View)view);
        return Unit.INSTANCE;
    }
}
