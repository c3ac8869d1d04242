package app.repository

import api.TaskService
import app.launch.BaseRepository
import app.network.ApiClient

/** Quiz tasks and the licence requests. */
class TaskRepository : BaseRepository() {
    val api: Lazy<TaskService> = lazy { ApiClient.create(TaskService::class.java) }
}
