/*
 * Suspending extension that casts the view model's repository to ExclusiveRepository and returns
 * the fake-notice response from its apiService unchanged to the caller.
 */
package app.viewmodel

import app.repository.ExclusiveRepository
import com.master.pro.mvvm.response.MonsterBannerData
import com.xingkui.module_net.response.CommonResponse

suspend fun MonsterExclusiveViewModel.fetchFakeNotice(
    channelName: String,
    appPackageName: String?
): CommonResponse<List<MonsterBannerData?>?> {
    return (getModel()!! as ExclusiveRepository).apiService.value.getBoxFakeNoticeData(
        channelName,
        appPackageName
    )
}
