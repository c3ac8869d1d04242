/*
 * The VIP dialog's second action. When AppUtils.isChannelWhitelisted() is true, it sends the user
 * to the task screen. Otherwise it requests a rewarded video and a full-screen ad together, with
 * AdRewardCallback, BannerAdCallback, ReloadImageAction and CompleteTaskAction as their callbacks.
 */
package com.master.pro.ikun.activity;

import android.content.Intent;

import com.master.pro.task.activity.TaskDetailActivity;

import app.ads.TtAdHelper;

import app.core.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import task.TaskRefreshEvent;

public final class UnlockAction extends Lambda implements Function0 {
    public final IKunClubActivity activity;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // On this path no ad is loaded, and the steps match OpenTaskAction.
        if (AppUtils.isChannelWhitelisted()) {
            EventBus.getDefault().post(new TaskRefreshEvent());
            IKunClubActivity iKunClubActivity = this.activity;
            iKunClubActivity.startActivity(new Intent(iKunClubActivity, TaskDetailActivity.class));
            this.activity.finish();
            return;
        }
        IKunClubActivity iKunClubActivity2 = this.activity;
        // Cleared so AdRewardCallback's guard lets a completed reward save the image, even if an
        // earlier save had set the flag.
        iKunClubActivity2.downloading = false;
        TtAdHelper adHelper = TtAdHelper.INSTANCE;
        TtAdHelper.loadRewardVideoAd(ShowRetryTipAction.INSTANCE, iKunClubActivity2, new AdRewardCallback(this.activity));
        adHelper.loadFullScreenAd(new CompleteTaskAction(this.activity), this.activity, Boolean.TRUE, new BannerAdCallback(this.activity), new ReloadImageAction(this.activity), Boolean.TRUE);
    }

    public UnlockAction(IKunClubActivity iKunClubActivity) {
        super(0);
        this.activity = iKunClubActivity;
    }
}
