package app.viewmodel

import app.core.AppUtils
import app.repository.TaskRepository
import com.master.pro.mvvm.response.TaskOwnerActivation
import com.xingkui.module_net.response.CommonResponse

suspend fun TaskViewModel.activationTask(taskOwner: String): CommonResponse<TaskOwnerActivation> {
    // A null device id is sent as an empty string instead of failing.
    return (model as TaskRepository).api.value.activateTask(taskOwner, AppUtils.getDeviceId() ?: "")
}
