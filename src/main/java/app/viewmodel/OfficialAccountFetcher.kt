/*
 * Loads the official account list for a package name. It is exposed as a suspending function of
 * CoroutineScope and reads the view model's account repository.
 */
package app.viewmodel

import com.master.pro.mvvm.response.AccountInfo
import com.xingkui.module_net.response.CommonResponse
import api.AccountService
import app.repository.AccountRepository
import kotlinx.coroutines.CoroutineScope

class OfficialAccountFetcher(
    private val viewModel: AccountViewModel,
    private val appPackageName: String
) : suspend (CoroutineScope) -> CommonResponse<List<AccountInfo>> {
    /**
     * The scope is not used; invoking the object only delegates to fetch.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch(): CommonResponse<List<AccountInfo>> {
        // Throws ClassCastException if the model or its apiService is not the expected concrete
        // type.
        val repository = viewModel.model as AccountRepository
        return (repository.apiService as AccountService).getOfficialAccount(appPackageName)
    }
}
