/*
 * Activates a task for a task owner on the current device, and wraps that call in an object of
 * suspend function type that launchRequest can take as its block.
 */
package app.viewmodel

import app.core.AppUtils
import app.repository.TaskRepository
import com.master.pro.mvvm.response.TaskOwnerActivation
import com.xingkui.module_net.response.CommonResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun TaskViewModel.activationTask(taskOwner: String): CommonResponse<TaskOwnerActivation> {
    // When AppUtils.getDeviceId() returns null, an empty string is sent, so the API always
    // receives a non-null device id.
    return (model as TaskRepository).api.value.activateTask(taskOwner, AppUtils.getDeviceId() ?: "")
}

/** The request block that Java callers pass to launchRequest: activationTask. */
class ActivationTaskCoroutine(
    private val viewModel: TaskViewModel,
    private val taskOwner: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CommonResponse<TaskOwnerActivation> {
    /**
     * Each invocation ignores the scope and issues a new activation request for the stored owner.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.activationTask(taskOwner)
}
