/*
 * Callback that takes a banner ad view, or null, and shows or clears it in the fps fragment's ad
 * container. A non-null view makes the container visible and defers the rest by 200 ms through a
 * DevicePanelRunnable. A null view empties and hides the container. showBannerView exposes the
 * private attach step to other classes.
 */
package app.box.permission;

import android.view.View;

import com.master.pro.box.real.RealBoxFpsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DevicePanelRunnable;

public final class FpsBannerViewAction extends Lambda implements Function1 {
    public final RealBoxFpsFragment fragment;

    public FpsBannerViewAction(RealBoxFpsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * removeAllViews runs before addView, so after this call the container holds exactly this one
     * view.
     */
    private static final void attachBannerView(RealBoxFpsFragment realBoxFpsFragment, View view) {
        int defaultIndex = RealBoxFpsFragment.DEFAULT_INDEX;
        realBoxFpsFragment.getBinding().flAdContainer.removeAllViews();
        realBoxFpsFragment.getBinding().flAdContainer.addView(view);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        if (view != null) {
            RealBoxFpsFragment realBoxFpsFragment = this.fragment;
            int defaultIndex = RealBoxFpsFragment.DEFAULT_INDEX;
            realBoxFpsFragment.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            this.fragment.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            View container = this.fragment.getBinding().flAdContainer;
            RealBoxFpsFragment target = this.fragment;
            // The work is posted 200 ms later as a DevicePanelRunnable built with 4, the fragment
            // and the view. The container is already visible when it runs.
            container.postDelayed(new DevicePanelRunnable(4, target, view), 200L);
            return;
        }
        RealBoxFpsFragment realBoxFpsFragment2 = this.fragment;
        int defaultIndex = RealBoxFpsFragment.DEFAULT_INDEX;
        // Null view: drop any old banner and hide the container.
        realBoxFpsFragment2.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    /**
     * Public wrapper around attachBannerView, so code outside this class can attach the view.
     */
    public static void showBannerView(RealBoxFpsFragment realBoxFpsFragment, View view) {
        attachBannerView(realBoxFpsFragment, view);
    }
}
