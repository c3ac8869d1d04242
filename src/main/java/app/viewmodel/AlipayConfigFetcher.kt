/*
 * Fetches the Alipay red-package configuration for the given channel and package name by calling
 * the API service of the view model's repository directly.
 */
package app.viewmodel

import com.master.pro.mvvm.response.AppRedPackageInfo
import com.xingkui.module_net.response.CommonResponse
import api.AppConfigService
import repository.AppConfigRepository

class AlipayConfigFetcher(
    private val viewModel: AppConfigViewModel,
    private val channelName: String,
    private val appPackageName: String
) {
    suspend fun fetch(): CommonResponse<AppRedPackageInfo> {
        // Both casts throw ClassCastException if the view model's model or its API service has a
        // different concrete type.
        val repository = viewModel.model as AppConfigRepository
        return (repository.apiService as AppConfigService).getAlipayConfig(channelName, appPackageName)
    }
}
