/*
 * Receives the banner view produced for the home fragment and places it in that fragment's
 * flAdContainer. A non-null view makes the container visible at once. It then posts a runnable on
 * the container that, 200 ms later, swaps the container's contents for the view through
 * applyBanner. A null view empties the container and hides it.
 */
package app.fps.config;

import android.view.View;

import app.dispatch.ActionRunnable;

import com.master.pro.box.fake.FakeBoxHomeFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeBannerViewCallback extends Lambda implements Function1 {
    public final FakeBoxHomeFragment fragment;
    private static final void showBanner(FakeBoxHomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int index = FakeBoxHomeFragment.DEFAULT_INDEX;
        // Clearing first leaves only the new banner in the container, and addView throws if the
        // view still has another parent.
        fragment.getBinding().flAdContainer.removeAllViews();
        fragment.getBinding().flAdContainer.addView(view);
    }

    public HomeBannerViewCallback(FakeBoxHomeFragment fakeBoxHomeFragment) {
        super(1);
        this.fragment = fakeBoxHomeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        int index;
        if (view != null) {
            FakeBoxHomeFragment homeFragment = this.fragment;
            index = FakeBoxHomeFragment.DEFAULT_INDEX;
            homeFragment.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            // The container is already visible while the 200 ms delay runs, and the view itself is
            // added only when the posted runnable fires.
            this.fragment.getBinding().flAdContainer.postDelayed(new ActionRunnable(4, this.fragment, view), 200L);
        } else {
            FakeBoxHomeFragment homeFragment = this.fragment;
            index = FakeBoxHomeFragment.DEFAULT_INDEX;
            // Clearing before hiding also drops any banner added earlier, so it is not just made
            // invisible.
            homeFragment.getBinding().flAdContainer.removeAllViews();
            this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
        }
    }

    // Called by the delayed runnable posted in invoke.
    public static void applyBanner(FakeBoxHomeFragment fragment, View view) {
        showBanner(fragment, view);
    }
}
