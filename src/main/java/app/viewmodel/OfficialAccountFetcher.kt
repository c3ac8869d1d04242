package app.viewmodel

import com.master.pro.mvvm.response.AccountInfo
import com.xingkui.module_net.response.CommonResponse
import api.AccountService
import app.repository.AccountRepository

class OfficialAccountFetcher(
    private val viewModel: OfficialAccountViewModel,
    private val appPackageName: String
) {
    suspend fun fetch(): CommonResponse<List<AccountInfo>> {
        // Both casts throw ClassCastException when the model or its apiService is of another type.
        val repository = viewModel.model as AccountRepository
        return (repository.apiService as AccountService).getOfficialAccount(appPackageName)
    }
}
