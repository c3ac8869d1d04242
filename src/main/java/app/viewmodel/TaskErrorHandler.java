/*
 * Handles a failed TaskViewModel request: toasts the error's message centered, then posts null to
 * the task stack holder.
 */
package app.viewmodel;

import com.xingkui.module_net.mvvm.ResponseThrowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.toast.ToastUtil;

public final class TaskErrorHandler extends Lambda implements Function1 {
    public final TaskViewModel viewModel;

    /** Invoked when task fetching fails; shows an error toast and clears tasks. */
    public TaskErrorHandler(TaskViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object error) {
        invoke((ResponseThrowable) error);
        return Unit.INSTANCE;
    }

    public final void invoke(ResponseThrowable it) {
        ToastUtil.showCenterToast(it.getErrMsg());
        // Posts null, not an empty Stack; TaskListResponseHandler posts an empty Stack when a
        // successful response has no tasks.
        this.viewModel.getTasks().postValue(null);
    }
}
