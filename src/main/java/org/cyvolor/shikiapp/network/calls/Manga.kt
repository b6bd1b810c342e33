/*
 * Fetches a manga, its list of similar titles and its franchise over HTTP, and keeps each response
 * body with its ETag in the shared CacheManager under a key built from the id. Every method
 * follows the same path. It reads the cache first and sends If-None-Match only when a stored etag
 * exists. It then returns the cached data on 304, stores and returns the fresh body on 200, and
 * throws on any other status.
 */
package org.cyvolor.shikiapp.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode

import org.cyvolor.shikiapp.models.data.Franchise
import org.cyvolor.shikiapp.models.data.Manga as AManga
import org.cyvolor.shikiapp.models.data.MangaBasic
import org.cyvolor.shikiapp.network.cache.CacheEntry
import org.cyvolor.shikiapp.network.cache.CacheManager

class Manga(private val client: HttpClient) {

    /**
     * The id is turned into text for both key and path, so id 42 gives key "manga:42" and path
     * "mangas/42". An Int 42 and a String "42" share one cache entry.
     */
    suspend fun getManga(id: Any): AManga {
        val cacheKey = "manga:$id"
        val url = "mangas/$id"
        val cached = CacheManager.get<AManga>(cacheKey)
        // Conditional request: the server answers 304 while the cached copy is still current
        val response = client.prepareGet(url) {
            cached?.etag?.let { header(HttpHeaders.IfNoneMatch, it) }
        }.execute()

        return when (response.status) {
            // A 304 is only meaningful when a cached etag was sent, so a 304 without a cache entry
            // is raised as an error instead of returning nothing.
            HttpStatusCode.NotModified -> cached?.data ?: throw IllegalStateException("304 Not Modified, but no cache for ($cacheKey)!")
            HttpStatusCode.OK -> {
                val data : AManga = response.body()
                // The ETag may be absent, and the entry is still stored with a null etag. The next
                // call then sends no If-None-Match and gets a full response.
                val etag = response.headers[HttpHeaders.ETag]
                CacheManager.put(cacheKey, CacheEntry(data, etag))
                data
            }
            else -> throw ClientRequestException(response, response.bodyAsText())
        }
    }

    /**
     * Same flow as getManga, using the "manga_similar:" key prefix so it never collides with the
     * manga entry for the same id.
     */
    suspend fun getSimilar(id: Any): List<MangaBasic> {
        val cacheKey = "manga_similar:$id"
        val url = "mangas/$id/similar"
        val cached = CacheManager.get<List<MangaBasic>>(cacheKey)
        val response = client.prepareGet(url) {
            cached?.etag?.let { header(HttpHeaders.IfNoneMatch, it) }
        }.execute()
        return when (response.status) {
            HttpStatusCode.NotModified -> cached?.data ?: throw IllegalStateException("304 Not Modified, but no cache for ($cacheKey)!")
            HttpStatusCode.OK -> {
                val data : List<MangaBasic> = response.body()
                val etag = response.headers[HttpHeaders.ETag]
                CacheManager.put(cacheKey, CacheEntry(data, etag))
                data
            }
            else -> throw ClientRequestException(response, response.bodyAsText())
        }
    }

    /**
     * Same flow again under the "manga_franchise:" prefix.
     */
    suspend fun getFranchise(id: Any): Franchise {
        val cacheKey = "manga_franchise:$id"
        val url = "mangas/$id/franchise"
        val cached = CacheManager.get<Franchise>(cacheKey)
        val response = client.prepareGet(url) {
            cached?.etag?.let { header(HttpHeaders.IfNoneMatch, it) }
        }.execute()

        return when (response.status) {
            HttpStatusCode.NotModified -> cached?.data ?: throw IllegalStateException("304 Not Modified, but no cache for ($cacheKey)!")
            HttpStatusCode.OK -> {
                val data : Franchise = response.body()
                val etag = response.headers[HttpHeaders.ETag]
                CacheManager.put(cacheKey, CacheEntry(data, etag))
                data
            }
            else -> throw ClientRequestException(response, response.bodyAsText())
        }
    }
}
