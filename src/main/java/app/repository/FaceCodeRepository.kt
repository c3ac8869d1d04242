/*
 * Exposes the service as a Lazy, so callers read api.value and the first read runs
 * ApiClient.create.
 */
package app.repository

import api.FaceCodeService
import app.launch.BaseRepository
import app.network.ApiClient

/** Face codes. */
class FaceCodeRepository : BaseRepository() {
    val api: Lazy<FaceCodeService> = lazy { ApiClient.create(FaceCodeService::class.java) }
}
