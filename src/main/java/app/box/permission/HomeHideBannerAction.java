/*
 * Zero-argument callback bound to one RealBoxHomeFragment that clears and hides its ad container
 * when invoked, returning Unit as a Kotlin function. The fragment is fixed at construction, so
 * each instance only ever acts on that one fragment's container.
 */
package app.box.permission;

import android.view.View;
import com.master.pro.box.real.RealBoxHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeHideBannerAction extends Lambda implements Function0 {
    public final RealBoxHomeFragment fragment;

    public HomeHideBannerAction(RealBoxHomeFragment realBoxHomeFragment) {
        super(0);
        this.fragment = realBoxHomeFragment;
    }

    @Override
    public Object invoke() {
        // The result is Unit.INSTANCE, as Function0 expects.
        hideBanner();
        return Unit.INSTANCE;
    }

    /**
     * Empties the ad container and hides it, the same as the null-view branch of
     * HomeBannerViewAction.
     */
    public final void hideBanner() {
        RealBoxHomeFragment realBoxHomeFragment = this.fragment;
        int defaultIndex = RealBoxHomeFragment.DEFAULT_INDEX;
        realBoxHomeFragment.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }
}
