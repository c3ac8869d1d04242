/*
 * No-argument callback that empties and hides the banner container of the sight bead settings
 * screen when invoked.
 */
package app.listeners;

import android.view.View;
import com.master.pro.home.activity.SightBeadSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SightBeadHideAction extends Lambda implements Function0 {
    public final SightBeadSettingActivity activity;

    /**
     * Views are removed before the container is set GONE, so a later banner is added to an empty
     * container.
     */
    public final void hideBanner() {
        SightBeadSettingActivity sightBeadSettingActivity = this.activity;
        sightBeadSettingActivity.getBinding().bannerContainer.removeAllViews();
        SightBeadSettingActivity sightBeadSettingActivity2 = this.activity;
        sightBeadSettingActivity2.getBinding().bannerContainer.setVisibility(View.GONE);
    }

    public SightBeadHideAction(SightBeadSettingActivity sightBeadSettingActivity) {
        super(0);
        this.activity = sightBeadSettingActivity;
    }

    @Override
    public Object invoke() {
        hideBanner();
        return Unit.INSTANCE;
    }
}
