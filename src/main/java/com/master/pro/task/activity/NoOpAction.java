/*
 * Zero-argument function that does nothing and returns Unit. TaskDetailActivity passes its shared
 * INSTANCE as the completion callback of the task request.
 */
package com.master.pro.task.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    /**
     * Do nothing
     **/
    public final void doNothing() {
    }
}
