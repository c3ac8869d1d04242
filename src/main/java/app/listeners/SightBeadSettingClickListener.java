/*
 * Click handler for the sight bead settings screen that picks one of five actions by type code. 0
 * closes the screen; 1, 2 and 3 go to the style, colour and size handlers; every other value goes
 * to the position handler.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.master.pro.home.activity.SightBeadSettingActivity;

public final class SightBeadSettingClickListener implements View.OnClickListener {
    public final int type;
    public final SightBeadSettingActivity activity;

    public SightBeadSettingClickListener(SightBeadSettingActivity sightBeadSettingActivity, int type) {
        this.type = type;
        this.activity = sightBeadSettingActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0: {
                Activity sightBeadSettingActivity = this.activity;
                sightBeadSettingActivity.finish();
                return;
            }
            case 1:
                SightBeadSettingActivity.StyleClick.handle(this.activity, it);
                return;
            case 2:
                SightBeadSettingActivity.ColorClick.handle(this.activity, it);
                return;
            case 3:
                SightBeadSettingActivity.SizeClick.handle(this.activity, it);
                return;
            // Any type other than 0 to 3, including negative values, lands here.
            default:
                SightBeadSettingActivity.PositionClick.handle(this.activity, it);
                return;
        }
    }
}
