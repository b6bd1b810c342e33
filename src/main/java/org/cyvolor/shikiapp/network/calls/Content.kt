/*
 * Fetches the calendar, a character and a person from relative API paths over the given Ktor
 * client. The character and person calls revalidate against CacheManager: a stored ETag goes out
 * as If-None-Match, a 304 returns the cached data, a 200 replaces the cache entry, and any other
 * status throws ClientRequestException with the body text. The calendar call has no caching.
 */
package org.cyvolor.shikiapp.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import org.cyvolor.shikiapp.models.data.Calendar
import org.cyvolor.shikiapp.models.data.Character
import org.cyvolor.shikiapp.models.data.Person
import org.cyvolor.shikiapp.network.cache.CacheEntry
import org.cyvolor.shikiapp.network.cache.CacheManager

/**
 * Holds only the client; cache entries are kept in CacheManager, not in this class.
 */
class Content(private val client: HttpClient) {

    /** CALENDAR REQUEST **/
    suspend fun getCalendar(): List<Calendar> {
        val resp = client.prepareGet(HttpRequestBuilder().apply {
            url("calendar")
            method = HttpMethod.Get
        }).execute()

        return resp.body()
    }

    /**GET CHARACTER REQUEST **/
    suspend fun getCharacter(
        id: Any,
    ): Character {
        // Key and path both embed id's string form, so id 42 gives "character:42" and
        // "characters/42".
        val cacheKey = "character:$id"
        val url = "characters/$id"

        val cached = CacheManager.get<Character>(cacheKey)

        val resp = client.prepareGet(HttpRequestBuilder().apply {
            url(url)
            // Without a cached ETag the request is unconditional, so the server is expected to
            // send a full body.
            if (cached?.etag != null) {
                headers.append(HttpHeaders.IfNoneMatch, cached.etag)
            }
        }).execute()

        when (resp.status) {
            HttpStatusCode.NotModified -> {
                // A 304 with no cached entry has nothing to return, so it is raised as an
                // IllegalStateException.
                return cached?.data
                    ?: throw IllegalStateException("304 Not Modified, but no cache for ($cacheKey)!")
            }
            HttpStatusCode.OK -> {
                val data = resp.body<Character>()
                // If the response has no ETag, null is stored and the next request is sent without
                // If-None-Match.
                val newEtag = resp.headers[HttpHeaders.ETag]
                CacheManager.put(
                    key = cacheKey,
                    CacheEntry(data = data, etag = newEtag)
                )
                return data
            }
            else -> {
                // Covers every other status, including other 2xx and 3xx codes.
                throw ClientRequestException(resp, resp.bodyAsText())
            }
        }
    }

    /**GET PERSON (CREW) REQUEST */
    suspend fun getPerson(
        id: Any
    ): Person {
        // Same revalidation flow as getCharacter, with keys like "person:7" and paths like
        // "people/7".
        val cacheKey = "person:$id"
        val url = "people/$id"
        val cached = CacheManager.get<Person>(cacheKey)

        val resp = client.prepareGet(HttpRequestBuilder().apply {
            url(url)
            if (cached?.etag != null) {
                headers.append(HttpHeaders.IfNoneMatch, cached.etag)
            }
        }).execute()

        when (resp.status) {
            HttpStatusCode.NotModified -> {
                return cached?.data
                    ?: throw IllegalStateException("304 Not Modified, but no cache for ($cacheKey)!")
            }
            HttpStatusCode.OK -> {
                val data = resp.body<Person>()
                val newEtag = resp.headers[HttpHeaders.ETag]
                CacheManager.put(
                    key = cacheKey,
                    CacheEntry(data = data, etag = newEtag)
                )
                return data
            }
            else -> {
                throw ClientRequestException(resp, resp.bodyAsText())
            }
        }
    }
}
