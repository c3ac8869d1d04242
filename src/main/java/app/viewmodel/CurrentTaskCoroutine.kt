/*
 * Fetches the task list for a key through the task repository, passing channel-dependent flags,
 * and wraps the call in an object of suspend function type for launchRequest.
 */
package app.viewmodel

import app.core.AppUtils
import app.repository.TaskRepository
import com.master.pro.mvvm.response.TaskData
import com.xingkui.module_net.response.CommonResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun TaskViewModel.currentTask(taskKey: String): CommonResponse<List<TaskData>> {
    // Both boolean arguments carry the same value, the negation of isChannelWhitelisted(). A
    // whitelisted channel sends false and false, and any other channel sends true and true.
    return (model as TaskRepository).api.value.queryTask(
        taskKey,
        !AppUtils.isChannelWhitelisted(),
        !AppUtils.isChannelWhitelisted(),
    )
}

/** The request block that Java callers pass to launchRequest: currentTask. */
class CurrentTaskCoroutine(
    private val viewModel: TaskViewModel,
    private val taskKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CommonResponse<List<TaskData>> {
    /**
     * The object captures only the view model and key, so one instance can be invoked more than
     * once.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.currentTask(taskKey)
}
