/*
 * Posts a task refresh event, opens the task detail screen and closes the gallery screen.
 * IKunClubActivity gives it to VipDialog as one of the dialog's two actions.
 */
package com.master.pro.ikun.activity;

import android.content.Intent;

import com.master.pro.task.activity.TaskDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import task.TaskRefreshEvent;

public final class OpenTaskAction extends Lambda implements Function0 {
    public final IKunClubActivity activity;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        EventBus.getDefault().post(new TaskRefreshEvent());
        this.activity.startActivity(new Intent(this.activity, TaskDetailActivity.class));
        // Finishing removes the gallery from the back stack, so pressing back on the task screen
        // does not return to it.
        this.activity.finish();
    }

    public OpenTaskAction(IKunClubActivity iKunClubActivity) {
        super(0);
        this.activity = iKunClubActivity;
    }
}
