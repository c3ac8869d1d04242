/*
 * Handles clicks for DeviceRatioChangeActivity, with the branch fixed by the mode given at
 * construction. Mode 0 opens AboutActivity. Mode 1 calls pulseView on the clicked view. If the
 * activity's isActivated flag is true, it then opens a download link with a VIEW intent; otherwise
 * it shows a reward-ad unlock dialog whose confirm button sets that flag through
 * DialogConfirmListener mode 1. Any other mode finishes the activity.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.base.BaseActivity;
import app.fps.config.DialogDismissListener;
import com.master.pro.home.activity.AboutActivity;
import com.master.pro.home.activity.DeviceRatioChangeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 or 1 falls to the default, so both 2
     * and -1 finish the activity.
     */
    public final int mode;
    public final DeviceRatioChangeActivity activity;

    public ActionClickListener(DeviceRatioChangeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                DeviceRatioChangeActivity activity = this.activity;
                int i = DeviceRatioChangeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent((Context) activity, AboutActivity.class));
                return;
            case 1:
                DeviceRatioChangeActivity activity2 = this.activity;
                int i1 = DeviceRatioChangeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Throws before pulseView runs if the clicked view is null.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                activity2.pulseView(view, 300L, false);
                // In this code only DialogConfirmListener mode 1 sets isActivated. Until then
                // every click ends at the dialog below.
                if (activity2.isActivated) {
                    try {
                        Uri parse = Uri.parse("http://files.example/box/outer_app/sam%20helper.apk");
                        activity2.startActivity(new Intent("android.intent.action.VIEW", parse));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
                builder.setTitle("比例修改");
                builder.setMessage("观看广告，即可获取比例修改工具。");
                // Because the dialog is not cancelable, the user has to pick one of the two
                // buttons to close it.
                builder.setCancelable(false);
                // The confirm handler's mode 1 sets isActivated and then requests the reward video
                // ad.
                builder.setPositiveButton("立即解锁", new DialogConfirmListener(activity2, 1));
                builder.setNegativeButton("放弃解锁", new DialogDismissListener(5));
                builder.show();
                return;
            default:
                DeviceRatioChangeActivity activity3 = this.activity;
                int i2 = DeviceRatioChangeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.finish();
                return;
        }
    }
}
