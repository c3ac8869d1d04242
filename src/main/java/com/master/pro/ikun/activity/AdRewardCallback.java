/*
 * Handles the result of a rewarded ad for the gallery screen. A reward saves the image the user
 * last picked; no reward shows a toast asking the user to watch one ad.
 */
package com.master.pro.ikun.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.toast.ToastUtil;

public final class AdRewardCallback extends Lambda implements Function1 {
    public final IKunClubActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean rewarded) {
        if (rewarded) {
            IKunClubActivity iKunClubActivity = this.activity;
            // Skipped while a save is already running, so a reward that arrives after a download
            // has begun does not start a second one.
            if (!iKunClubActivity.downloading) {
                IKunClubActivity.saveImage(iKunClubActivity, iKunClubActivity.pendingPicUrl);
            }
        } else {
            ToastUtil.showCenterToast("观看一次广告，即可保存iKun哦\ud83d\ude2f");
        }
    }

    public AdRewardCallback(IKunClubActivity iKunClubActivity) {
        super(1);
        this.activity = iKunClubActivity;
    }
}
