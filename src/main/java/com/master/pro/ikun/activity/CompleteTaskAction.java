/*
 * Sends the user to the task detail screen with a toast saying that finishing the task unlocks all
 * features. It then asks subscribers to refresh their task data and closes the gallery screen.
 */
package com.master.pro.ikun.activity;

import android.content.Intent;

import com.master.pro.task.activity.TaskDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import task.TaskRefreshEvent;

import ui.toast.ToastUtil;

public final class CompleteTaskAction extends Lambda implements Function0 {
    public final IKunClubActivity activity;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        ToastUtil.showCenterToast("完成任务，即可解锁全部功能。");
        this.activity.startActivity(new Intent(this.activity, TaskDetailActivity.class));
        // Posted on the default EventBus, so only subscribers registered at that moment receive
        // it.
        EventBus.getDefault().post(new TaskRefreshEvent());
        this.activity.finish();
    }

    public CompleteTaskAction(IKunClubActivity iKunClubActivity) {
        super(0);
        this.activity = iKunClubActivity;
    }
}
