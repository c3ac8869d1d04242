package taskdetail

import com.master.pro.task.activity.TaskDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import util.CollectionUtils

/** The quiz screen's start-game block (TaskClickListener): as BaseActivity.enterGame, the game starts on Main after 300 ms. */
class EnterGameCoroutine(
    private val activity: TaskDetailActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        withContext(Dispatchers.Main) {
            CollectionUtils.launchGame(activity, false)
        }
    }
}
