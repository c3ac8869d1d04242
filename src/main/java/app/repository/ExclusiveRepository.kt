/*
 * Exposes the service as a Lazy; the first read of apiService.value runs ApiClient.create, and
 * later reads reuse it.
 */
package app.repository

import api.ExclusiveApiService
import app.launch.BaseRepository
import app.network.ApiClient

/** Box home banners and notices. */
class ExclusiveRepository : BaseRepository() {
    val apiService: Lazy<ExclusiveApiService> = lazy { ApiClient.create(ExclusiveApiService::class.java) }
}
