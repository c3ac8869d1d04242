/*
 * Fetches the hero list through the repository API and wraps the call in an object of suspend
 * function type, so launchRequest can take it as a block.
 */
package app.viewmodel

import app.repository.HonorOfKingRepository
import com.master.pro.mvvm.response.HeroInfo
import com.xingkui.module_net.response.CommonResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun HonorOfKingViewModel.heroList(): CommonResponse<List<HeroInfo>> {
    // Nothing is done with the response here; it is returned to whoever runs the block.
    return (model as HonorOfKingRepository).api.value.fetchHeroList()
}

/** The request block that Java callers pass to launchRequest: heroList. */
class HeroListCoroutine(
    private val viewModel: HonorOfKingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CommonResponse<List<HeroInfo>> {
    /**
     * The scope argument is not used by the call.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.heroList()
}
