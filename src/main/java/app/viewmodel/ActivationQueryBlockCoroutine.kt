/*
 * Wraps the device activation-state query in an object of suspend function type, so a caller can
 * hand the query to launchRequest as its request block; invoking the object just forwards the
 * stored device key.
 */
package app.viewmodel

import app.repository.TaskRepository
import com.master.pro.mvvm.response.ActivationKey
import com.xingkui.module_net.response.CommonResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The cast throws ClassCastException if the view model's model is not a TaskRepository, and the
 * API response is returned unchanged.
 */
suspend fun TaskViewModel.activationStateQueryBlock(deviceId: String): CommonResponse<ActivationKey> {
    return (model as TaskRepository).api.value.queryActivationState(deviceId)
}

/** The request block that Java callers pass to launchRequest: activationStateQueryBlock. */
class ActivationQueryBlockCoroutine(
    private val viewModel: TaskViewModel,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CommonResponse<ActivationKey> {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.activationStateQueryBlock(key)
}
