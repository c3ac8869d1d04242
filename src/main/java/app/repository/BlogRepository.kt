/*
 * Exposes the service as a Lazy, so callers read api.value and the first read runs
 * ApiClient.create.
 */
package app.repository

import api.BlogService
import app.launch.BaseRepository
import app.network.ApiClient

/** Wallpapers. */
class BlogRepository : BaseRepository() {
    val api: Lazy<BlogService> = lazy { ApiClient.create(BlogService::class.java) }
}
