/*
 * A repository whose AppConfigService is created through ApiClient on first access and is then
 * reused by later calls.
 */
package repository

import api.AppConfigService
import app.launch.BaseRepository
import app.network.ApiClient

/** Start-up config requests. */
class AppConfigRepository : BaseRepository() {
    val apiService: AppConfigService by lazy { ApiClient.create(AppConfigService::class.java) }
}
