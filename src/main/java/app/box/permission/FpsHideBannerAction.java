/*
 * Zero-argument callback bound to one RealBoxFpsFragment that empties and hides that fragment's ad
 * container when invoked, returning Unit as a Kotlin function. It matches FpsBannerViewAction's
 * null-view branch, which does the same two steps in the same order.
 */
package app.box.permission;

import android.view.View;
import com.master.pro.box.real.RealBoxFpsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FpsHideBannerAction extends Lambda implements Function0 {
    public final RealBoxFpsFragment fragment;

    public FpsHideBannerAction(RealBoxFpsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The Unit return is what makes it usable as a Kotlin Function0.
        hideBanner();
        return Unit.INSTANCE;
    }

    /**
     * Empties the ad container and hides it, the same as a null banner view.
     */
    public final void hideBanner() {
        RealBoxFpsFragment realBoxFpsFragment = this.fragment;
        int defaultIndex = RealBoxFpsFragment.DEFAULT_INDEX;
        realBoxFpsFragment.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }
}
