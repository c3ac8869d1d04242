/*
 * Fetches the wallpaper blog list through the blog repository and wraps that call in an object of
 * suspend function type, LoadBlogsCoroutine, for use as a launchRequest block.
 */
package app.viewmodel

import app.repository.BlogRepository
import com.master.pro.helper.BlogInfo
import com.xingkui.module_net.response.CommonResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun BlogViewModel.queryMonsterWallpaper(): CommonResponse<List<BlogInfo>> {
    // The cast requires the blog view model's model to be a BlogRepository, otherwise it throws
    // ClassCastException.
    return (model as BlogRepository).api.value.fetchMonsterWallpaper()
}

/** The request block that Java callers pass to launchRequest: queryMonsterWallpaper. */
class LoadBlogsCoroutine(
    private val viewModel: BlogViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CommonResponse<List<BlogInfo>> {
    /**
     * The scope is ignored, and each invocation issues a fresh fetch.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.queryMonsterWallpaper()
}
