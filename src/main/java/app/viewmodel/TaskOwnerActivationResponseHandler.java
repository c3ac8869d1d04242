/*
 * Routes a task-owner activation response: a successful one is posted to TaskOwnerViewModel's
 * activation holder, any other shows its error text as a centered toast.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.TaskOwnerActivation;
import com.xingkui.module_net.response.CommonResponse;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.toast.ToastUtil;

public final class TaskOwnerActivationResponseHandler extends Lambda implements Function1 {
    public final TaskOwnerViewModel viewModel;

    /** Handles task ownership activation responses by updating the ViewModel state or toasting an error. */
    public TaskOwnerActivationResponseHandler(TaskOwnerViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object response) {
        invoke((CommonResponse) response);
        return Unit.INSTANCE;
    }

    public final void invoke(CommonResponse<TaskOwnerActivation> it) {
        // Only isOk is checked, so an ok response with null data still posts null.
        if (it.isOk()) {
            ((MutableLiveData) this.viewModel.ownerActivation.getValue()).postValue(it.getData());
        } else {
            // The holder is left unchanged on failure, so observers keep whatever value it held
            // before.
            ToastUtil.showCenterToast(it.getEm());
        }
    }
}
