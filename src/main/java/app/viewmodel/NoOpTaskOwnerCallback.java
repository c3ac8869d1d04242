/*
 * Receives a task-owner activation response and discards it, whether it succeeded or not; unlike
 * TaskOwnerActivationResponseHandler it posts nothing and shows no toast.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.TaskOwnerActivation;
import com.xingkui.module_net.response.CommonResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpTaskOwnerCallback extends Lambda implements Function1 {
    public static final NoOpTaskOwnerCallback INSTANCE = new NoOpTaskOwnerCallback();

    /** No-op callback invoked when a task-owner activation response is received. */
    public NoOpTaskOwnerCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object response) {
        invoke((CommonResponse) response);
        return Unit.INSTANCE;
    }

    /**
     * Empty body, so no view model state changes through this callback.
     */
    public final void invoke(CommonResponse<TaskOwnerActivation> it) {
    }
}
