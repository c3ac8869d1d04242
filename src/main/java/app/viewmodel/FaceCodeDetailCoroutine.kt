package app.viewmodel

import app.repository.FaceCodeRepository
import com.master.pro.mvvm.response.FaceCodeInfo
import com.xingkui.module_net.response.CommonResponse

/**
 * Casts model to FaceCodeRepository; any other repository type throws ClassCastException.
 */
suspend fun FaceCodeViewModel.faceCodeDetail(): CommonResponse<List<FaceCodeInfo>> {
    return (model as FaceCodeRepository).api.value.getFaceCodes()
}
