/*
 * Exposes the service as a Lazy; the first read of api.value runs ApiClient.create, and later
 * reads reuse it.
 */
package app.repository

import api.HonorOfKingService
import app.launch.BaseRepository
import app.network.ApiClient

/** Hero list and combat power. */
class HonorOfKingRepository : BaseRepository() {
    val api: Lazy<HonorOfKingService> = lazy { ApiClient.create(HonorOfKingService::class.java) }
}
