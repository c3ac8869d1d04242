/*
 * Click handler for the sight bead settings screen that routes by type: 0 goes to the enable
 * handler and any other value to the reset handler, each given the activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.master.pro.home.activity.SightBeadSettingActivity;

public final class SightBeadItemClickListener implements View.OnClickListener {
    public final int type;
    public final SightBeadSettingActivity activity;

    public SightBeadItemClickListener(SightBeadSettingActivity sightBeadSettingActivity, int type) {
        this.type = type;
        this.activity = sightBeadSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                SightBeadSettingActivity.EnableClick.handle(this.activity, view);
                return;
            default:
                SightBeadSettingActivity.ResetClick.handle(this.activity, view);
                return;
        }
    }
}
