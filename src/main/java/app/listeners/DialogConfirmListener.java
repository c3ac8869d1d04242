/*
 * Positive-button handler for the reward-ad unlock dialogs of DeviceRatioChangeActivity, with the
 * mode fixed at construction. Mode 0 sets isLoaded; any other mode sets isActivated. Each branch
 * then asks TtAdHelper to load a reward video ad with its own pair of download action and toggle
 * callbacks. RatioClickListener reads isLoaded and ActionClickListener reads isActivated to skip
 * the dialog and open the download directly.
 */
package app.listeners;

import android.content.DialogInterface;

import app.ads.TtAdHelper;
import com.master.pro.home.activity.DeviceRatioChangeActivity;
import com.master.pro.home.activity.SamHelperDownloadAction;
import com.master.pro.home.activity.SamHelperDownloadToggle;
import com.master.pro.home.activity.ShizukuDownloadAction;
import com.master.pro.home.activity.ShizukuDownloadToggle;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    /**
     * RatioClickListener passes 0; ActionClickListener passes 1, which falls to the default
     * branch.
     */
    public final int mode;
    public final DeviceRatioChangeActivity activity;

    public DialogConfirmListener(DeviceRatioChangeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                DeviceRatioChangeActivity activity = this.activity;
                int i2 = DeviceRatioChangeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is set here, before the ad load is requested, not inside the ad
                // callbacks.
                activity.isLoaded = true;
                TtAdHelper.loadRewardVideoAd(new ShizukuDownloadAction(activity), activity, new ShizukuDownloadToggle(activity));
                return;
            default:
                DeviceRatioChangeActivity activity2 = this.activity;
                int i3 = DeviceRatioChangeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // As with mode 0, the flag changes before loadRewardVideoAd is called.
                activity2.isActivated = true;
                TtAdHelper.loadRewardVideoAd(new SamHelperDownloadAction(activity2), activity2, new SamHelperDownloadToggle(activity2));
                return;
        }
    }
}
