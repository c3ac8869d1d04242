/*
 * Loads the face-code list through the face-code repository and wraps that parameterless call in
 * an object of suspend function type for use as a launchRequest block.
 */
package app.viewmodel

import app.repository.FaceCodeRepository
import com.master.pro.mvvm.response.FaceCodeInfo
import com.xingkui.module_net.response.CommonResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun FaceCodeViewModel.faceCodeDetail(): CommonResponse<List<FaceCodeInfo>> {
    // The cast requires the view model's model to be a FaceCodeRepository, otherwise it throws
    // ClassCastException.
    return (model as FaceCodeRepository).api.value.getFaceCodes()
}

/** The request block that Java callers pass to launchRequest: faceCodeDetail. */
class FaceCodeDetailCoroutine(
    private val viewModel: FaceCodeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CommonResponse<List<FaceCodeInfo>> {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.faceCodeDetail()
}
