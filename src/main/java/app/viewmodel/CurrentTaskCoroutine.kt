package app.viewmodel

import app.core.AppUtils
import app.repository.TaskRepository
import com.master.pro.mvvm.response.TaskData
import com.xingkui.module_net.response.CommonResponse

suspend fun TaskViewModel.currentTask(taskKey: String): CommonResponse<List<TaskData>> {
    // Both flags get the same value, true unless the channel is whitelisted.
    return (model as TaskRepository).api.value.queryTask(
        taskKey,
        !AppUtils.isChannelWhitelisted(),
        !AppUtils.isChannelWhitelisted(),
    )
}
