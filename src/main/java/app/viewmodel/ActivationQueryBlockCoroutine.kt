package app.viewmodel

import app.repository.TaskRepository
import com.master.pro.mvvm.response.ActivationKey
import com.xingkui.module_net.response.CommonResponse

/**
 * Same call as activationStateQueryLocal; the cast throws unless model is TaskRepository.
 */
suspend fun TaskViewModel.activationStateQueryBlock(deviceId: String): CommonResponse<ActivationKey> {
    return (model as TaskRepository).api.value.queryActivationState(deviceId)
}
