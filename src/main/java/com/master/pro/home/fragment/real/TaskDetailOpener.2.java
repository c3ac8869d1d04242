package com.master.pro.home.fragment.real;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.master.pro.task.activity.TaskDetailActivity;

import kotlin.jvm.functions.Function0;

/**
 * 打开任务详情页
 */
public final class TaskDetailOpener extends Lambda implements Function0 {

    public final RealProfileFragment profileFragment;

    public TaskDetailOpener(RealProfileFragment profileFragment) {
        super(0);
        this.profileFragment = profileFragment;
    }

    @Override
    public Object invoke() {
        openTaskDetail();
        return Unit.INSTANCE;
    }

    public final void openTaskDetail() {
        Context activity = profileFragment.getActivity();
        // No-op when the fragment is detached.
        if (activity != null) {
            activity.startActivity(new Intent(profileFragment.getActivity(), TaskDetailActivity.class));
        }
    }
}
