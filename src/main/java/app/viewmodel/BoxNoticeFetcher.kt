package app.viewmodel

import com.master.pro.mvvm.response.MonsterBannerData
import com.xingkui.module_net.response.CommonResponse
import api.ExclusiveApiService
import repository.ExclusiveRepository

class BoxNoticeFetcher(
    private val viewModel: MonsterExclusiveViewModel,
    private val channelName: String,
    private val appPackageName: String
) {
    suspend fun fetch(): CommonResponse<List<MonsterBannerData>> {
        // Both casts throw ClassCastException if the view model's model or its apiService has
        // another type.
        val repository = viewModel.model as ExclusiveRepository
        return (repository.apiService as ExclusiveApiService).getBoxNotice(channelName, appPackageName)
    }
}
