/*
 * Opens TaskDetailActivity from a fragment's host activity and serves as the action given to an
 * UnlockDialog. invoke runs openTaskDetail and returns Unit. If the fragment is detached,
 * getActivity returns null and no activity is started.
 */
package com.master.pro.home.fragment.real;

import android.content.Context;
import android.content.Intent;

import com.master.pro.task.activity.TaskDetailActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * 任务详情打开器
 * 用于打开任务详情界面
 */
public final class TaskDetailOpener extends Lambda implements Function0 {
    /**
     * Typed as the AndroidX Fragment base, so both constructors can store their own fragment type
     * here.
     */
    public final androidx.fragment.app.Fragment fragment;

    public TaskDetailOpener(RealDeviceInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /** The same opener for RealProfileFragment's unlock dialog. */
    public TaskDetailOpener(RealProfileFragment profileFragment) {
        super(0);
        this.fragment = profileFragment;
    }

    @Override
    public Object invoke() {
        openTaskDetail();
        return Unit.INSTANCE;
    }

    /**
     * 打开任务详情界面
     */
    public final void openTaskDetail() {
        Context context;
        context = fragment.getActivity();
        // The null check covers a fragment that has no host activity at the moment of the click.
        if (context != null) {
            context.startActivity(new Intent(fragment.getActivity(), TaskDetailActivity.class));
        }
    }
}
