/*
 * Builds the account service through ApiClient on the first read of apiService and reuses it
 * afterwards.
 */
package app.repository

import api.AccountService
import app.launch.BaseRepository
import app.network.ApiClient

/** Official accounts. */
class AccountRepository : BaseRepository() {
    val apiService: AccountService by lazy { ApiClient.create(AccountService::class.java) }
}
