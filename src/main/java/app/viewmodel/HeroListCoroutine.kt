package app.viewmodel

import app.repository.HonorOfKingRepository
import com.master.pro.mvvm.response.HeroInfo
import com.xingkui.module_net.response.CommonResponse

/**
 * The cast throws unless model is HonorOfKingRepository.
 */
suspend fun HonorOfKingViewModel.heroList(): CommonResponse<List<HeroInfo>> {
    return (model as HonorOfKingRepository).api.value.fetchHeroList()
}
