/*
 * Exposes the service as a Lazy; the first read of api.value runs ApiClient.create, and later
 * reads reuse it.
 */
package app.repository

import api.MonsterCardService
import app.launch.BaseRepository
import app.network.ApiClient

/** Card number activation. */
class MonsterCardActivateRepository : BaseRepository() {
    val api: Lazy<MonsterCardService> = lazy { ApiClient.create(MonsterCardService::class.java) }
}
