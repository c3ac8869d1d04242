/*
 * Opens TaskDetailActivity from the fragment's host activity when invoked as a Kotlin Function0,
 * then returns Unit. RealBoxHomeFragment gives it to UnlockDialog as the dialog's action. If the
 * fragment has no activity at that moment, invoking it does nothing.
 */
package com.master.pro.box.real;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import com.master.pro.task.activity.TaskDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskDetailClickAction extends Lambda implements Function0 {
    public final RealBoxHomeFragment fragment;

    @Override
    public Object invoke() {
        this.openTaskDetail();
        return Unit.INSTANCE;
    }

    public final void openTaskDetail() {
        Context activity = this.fragment.getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(this.fragment.getActivity(), TaskDetailActivity.class));
        }

    }

    public TaskDetailClickAction(RealBoxHomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
