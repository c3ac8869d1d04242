/*
 * One-argument callback that receives a banner view for the sight bead settings screen. A non-null
 * view shows the banner container and posts a runnable that runs 200 ms later carrying the
 * activity and the view. A null view empties and hides the container. The static helper swaps the
 * container's children for the given view.
 */
package app.listeners;

import android.view.View;

import app.util.DevicePanelRunnable;

import com.master.pro.home.activity.SightBeadSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SightBeadViewSetter extends Lambda implements Function1 {
    public final SightBeadSettingActivity activity;

    /**
     * Clearing first means the container holds just this banner afterwards.
     */
    private static final void addSightBeadViewImpl(SightBeadSettingActivity activity2, View adView) {
        SightBeadSettingActivity sightBeadSettingActivity = activity2;
        sightBeadSettingActivity.getBinding().bannerContainer.removeAllViews();
        sightBeadSettingActivity.getBinding().bannerContainer.addView(adView);
    }

    public final void invoke(View adView) {
        if (adView != null) {
            this.activity.getBinding().bannerContainer.setVisibility(View.VISIBLE);
            this.activity.getBinding().bannerContainer.postDelayed(new DevicePanelRunnable(9, this.activity, adView), 200);
            return;
        }
        this.activity.getBinding().bannerContainer.removeAllViews();
        this.activity.getBinding().bannerContainer.setVisibility(View.GONE);
    }

    public SightBeadViewSetter(SightBeadSettingActivity sightBeadSettingActivity) {
        super(1);
        this.activity = sightBeadSettingActivity;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public static void addSightBeadView(SightBeadSettingActivity activity, View adView) {
        addSightBeadViewImpl(activity, adView);
    }
}
