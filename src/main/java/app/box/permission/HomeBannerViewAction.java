/*
 * Callback that takes a banner ad view, or null, and shows or clears it in the home fragment's ad
 * container. A non-null view makes the container visible and posts a DevicePanelRunnable to run
 * 200 ms later. A null view empties and hides the container. showBannerView gives other classes
 * the private attach step.
 */
package app.box.permission;

import android.view.View;

import com.master.pro.box.real.RealBoxHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DevicePanelRunnable;

public final class HomeBannerViewAction extends Lambda implements Function1 {
    public final RealBoxHomeFragment fragment;

    public HomeBannerViewAction(RealBoxHomeFragment realBoxHomeFragment) {
        super(1);
        this.fragment = realBoxHomeFragment;
    }

    /**
     * The old children are removed before the add, so the container ends up holding only the given
     * view.
     */
    private static final void attachBannerView(RealBoxHomeFragment realBoxHomeFragment, View view) {
        int defaultIndex = RealBoxHomeFragment.DEFAULT_INDEX;
        realBoxHomeFragment.getBinding().flAdContainer.removeAllViews();
        realBoxHomeFragment.getBinding().flAdContainer.addView(view);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        if (view != null) {
            RealBoxHomeFragment realBoxHomeFragment = this.fragment;
            int defaultIndex = RealBoxHomeFragment.DEFAULT_INDEX;
            realBoxHomeFragment.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            View container = this.fragment.getBinding().flAdContainer;
            RealBoxHomeFragment target = this.fragment;
            // The delay is 200 ms, and the runnable receives 5, the fragment and the view. The
            // container was made visible just before this.
            container.postDelayed(new DevicePanelRunnable(5, target, view), 200L);
            return;
        }
        RealBoxHomeFragment realBoxHomeFragment2 = this.fragment;
        int defaultIndex = RealBoxHomeFragment.DEFAULT_INDEX;
        // Null view: drop any old banner and hide the container.
        realBoxHomeFragment2.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    /**
     * Public entry to attachBannerView for code outside this class.
     */
    public static void showBannerView(RealBoxHomeFragment realBoxHomeFragment, View view) {
        attachBannerView(realBoxHomeFragment, view);
    }
}
