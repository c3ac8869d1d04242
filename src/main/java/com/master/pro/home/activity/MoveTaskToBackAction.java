/*
 * Kotlin no-argument callback that, when invoked, sends the task holding the given HomeActivity to
 * the background with moveTaskToBack(true), leaving the activity running instead of finishing it.
 */
package com.master.pro.home.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveTaskToBackAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public MoveTaskToBackAction(HomeActivity homeActivity) {
        super(0);
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        moveActivityToBack();
        return Unit.INSTANCE;
    }

    public final void moveActivityToBack() {
        activity.moveTaskToBack(true);
    }
}
