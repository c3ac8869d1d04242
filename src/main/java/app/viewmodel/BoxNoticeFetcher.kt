/*
 * Supplies the box notice banner list for a channel and package name. It is a suspending function
 * of CoroutineScope, so it can be passed straight to a coroutine launcher, and it reads the
 * exclusive repository held by the view model.
 */
package app.viewmodel

import com.master.pro.mvvm.response.MonsterBannerData
import com.xingkui.module_net.response.CommonResponse
import app.repository.ExclusiveRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BoxNoticeFetcher(
    private val viewModel: MonsterExclusiveViewModel,
    private val channelName: String,
    private val appPackageName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CommonResponse<List<MonsterBannerData>> {
    /**
     * The scope is ignored; calling the object simply delegates to fetch.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch(): CommonResponse<List<MonsterBannerData>> {
        // The cast throws ClassCastException if the view model's model has another type.
        val repository = viewModel.model as ExclusiveRepository
        return repository.apiService.value.getBoxNotice(channelName, appPackageName)
    }
}
