/*
 * Kotlin callback that starts TaskDetailActivity from the fragment's activity;
 * UnlockDialogProvider hands it to UnlockDialog. invoke returns Unit to meet the Function0
 * contract.
 */
package com.master.pro.home.fragment.fake;

import android.content.Context;
import android.content.Intent;

import com.master.pro.task.activity.TaskDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskDetailOpener extends Lambda implements Function0 {
    public final FakeDeviceInfoFragment fragment;

    public TaskDetailOpener(FakeDeviceInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        openTaskDetail();
        return Unit.INSTANCE;
    }

    public final void openTaskDetail() {
        Context activity = fragment.getActivity();
        // A detached fragment has no activity, so the call does nothing.
        if (activity != null) {
            activity.startActivity(new Intent(fragment.getActivity(), TaskDetailActivity.class));
        }

    }
}
