/*
 * Fetches anime details, similar titles and franchise data over HTTP, revalidating each against a
 * cached copy. Each method reads its CacheManager entry and sends the stored ETag as
 * If-None-Match. On a 304 response it returns the cached data. On a 200 response it parses the
 * body, stores it with the new ETag and returns it. Any other status becomes a
 * ClientRequestException carrying the response text.
 */
package org.cyvolor.shikiapp.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode

import org.cyvolor.shikiapp.models.data.AnimeBasic
import org.cyvolor.shikiapp.models.data.Franchise
import org.cyvolor.shikiapp.network.cache.CacheEntry
import org.cyvolor.shikiapp.network.cache.CacheManager

/**
 * All three methods share CacheManager, so each key prefix keeps different result types apart; for
 * id 5 the keys are "anime:5", "anime_similar:5" and "anime_franchise:5".
 */
class Anime(private val client: HttpClient) {

    //Single anime
    suspend fun getAnime(id: String): org.cyvolor.shikiapp.models.data.Anime {
        val cacheKey = "anime:$id"
        val url = "animes/$id"

        val cachedEntry = CacheManager.get<org.cyvolor.shikiapp.models.data.Anime>(cacheKey)

        val response = client.get(url) {
            // With no stored ETag the request is unconditional.
            if (cachedEntry?.etag != null) {
                header(HttpHeaders.IfNoneMatch, cachedEntry.etag)
            }
        }

        when (response.status) {
            HttpStatusCode.NotModified -> {
                // cachedEntry is a local snapshot, so it is non-null whenever If-None-Match was
                // sent; null here means a 304 answered an unconditional request.
                return cachedEntry?.data
                    ?: throw IllegalStateException("304 Not Modified, but no cache for ($cacheKey)!")
            }

            HttpStatusCode.OK -> {
                val data: org.cyvolor.shikiapp.models.data.Anime = response.body()
                // The ETag header may be absent; a null ETag is stored as is, so the next call
                // sends no If-None-Match.
                CacheManager.put(cacheKey, CacheEntry(data, response.headers[HttpHeaders.ETag]))
                return data
            }

            else -> throw ClientRequestException(response, response.bodyAsText())
        }
    }

    //Anime similars
    suspend fun getSimilar(id: String): List<AnimeBasic> {
        val cacheKey = "anime_similar:$id"
        val url = "animes/$id/similar"

        val cachedEntry = CacheManager.get<List<AnimeBasic>>(cacheKey)

        val response = client.get(url) {
            if (cachedEntry?.etag != null) {
                header(HttpHeaders.IfNoneMatch, cachedEntry.etag)
            }
        }

        when (response.status) {
            HttpStatusCode.NotModified -> {
                // Same revalidation as getAnime, under its own key.
                return cachedEntry?.data
                    ?: throw IllegalStateException("304 Not Modified, but no cache for ($cacheKey)!")
            }

            HttpStatusCode.OK -> {
                val data: List<AnimeBasic> = response.body()
                CacheManager.put(cacheKey, CacheEntry(data, response.headers[HttpHeaders.ETag]))
                return data
            }

            else -> throw ClientRequestException(response, response.bodyAsText())
        }
    }

    //Anime franchise
    suspend fun getFranchise(id: String): Franchise {
        val cacheKey = "anime_franchise:$id"
        val url = "animes/$id/franchise"

        val cachedEntry = CacheManager.get<Franchise>(cacheKey)

        val response = client.get(url) {
            if (cachedEntry?.etag != null) {
                header(HttpHeaders.IfNoneMatch, cachedEntry.etag)
            }
        }

        when (response.status) {
            HttpStatusCode.NotModified -> {
                return cachedEntry?.data
                    ?: throw IllegalStateException("304 Not Modified, but no cache for ($cacheKey)!")
            }

            HttpStatusCode.OK -> {
                val data: Franchise = response.body()
                // The cached copy is replaced only on a 200 response; a 304 response leaves the
                // entry unchanged.
                CacheManager.put(cacheKey, CacheEntry(data, response.headers[HttpHeaders.ETag]))
                return data
            }

            else -> throw ClientRequestException(response, response.bodyAsText())
        }
    }
}
