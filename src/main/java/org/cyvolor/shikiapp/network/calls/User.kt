/*
 * Fetches a user's profile, friends, clubs, favourites and history through the shared HttpClient,
 * backed by conditional GETs against CacheManager. Each getter reads a CacheEntry under its own
 * key and sends that entry's ETag as If-None-Match. On 200 it stores the decoded body with the new
 * ETag and returns it; on 304 it returns the cached data; on any other status it throws. The
 * friend methods skip the cache and hand back the raw response.
 */
package org.cyvolor.shikiapp.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import org.cyvolor.shikiapp.models.data.ClubBasic
import org.cyvolor.shikiapp.models.data.Favourites
import org.cyvolor.shikiapp.models.data.History
import org.cyvolor.shikiapp.models.data.UserBasic
import org.cyvolor.shikiapp.network.cache.CacheEntry
import org.cyvolor.shikiapp.network.cache.CacheManager
import org.cyvolor.shikiapp.models.data.User as UserAll

class User(private val client: HttpClient) {
    /**
     * The key depends only on the id, so every caller asking for the same user shares one cache
     * entry and one ETag.
     */
    suspend fun getUser(id:Long): UserAll{
        val cacheKey = "user:$id"
        val url = "users/$id"
        // The entry's type comes only from this declared type, so each key must always be stored
        // and read with the same data type.
        val cached: CacheEntry<UserAll>? = CacheManager.get(cacheKey)
        val statement = client.prepareGet(url){
            // When there is no entry, or the entry has a null ETag, the request goes out
            // unconditional and the server is expected to answer with 200 and a full body.
            cached?.etag?.let {
                headers.append(HttpHeaders.IfNoneMatch, it)
            }
        }
        val response: HttpResponse = statement.execute()
        return when(response.status){
            HttpStatusCode.OK -> {
                val data = response.body<UserAll>()
                // The ETag header may be missing. The entry is then stored with a null ETag, and
                // the next call sends no If-None-Match.
                val etag = response.headers[HttpHeaders.ETag]
                CacheManager.put(cacheKey, CacheEntry(data, etag))
                data
            }
            // The cached value is read before the request is sent, so this branch returns that
            // earlier snapshot. A 304 that arrives without a local entry has nothing to fall back
            // on and becomes an IllegalStateException.
            HttpStatusCode.NotModified -> cached?.data
                ?: throw IllegalStateException("304 Not Modified, but no cache for ($cacheKey)!")
            else -> throw ClientRequestException(response, response.bodyAsText())
        }
    }

    suspend fun getFriends(id: Long, page: Int = 1, limit: Int = 5): List<UserBasic>{
        // Page and limit are part of the key, so each page size combination is cached separately.
        // For example, id 7 with page 2 and limit 5 gives "user_friends:7:page=2:limit=5".
        val cacheKey = "user_friends:$id:page=${page}:limit=${limit}"
        val url = "users/$id/friends"
        val cached: CacheEntry<List<UserBasic>>? = CacheManager.get(cacheKey)
        val statement = client.prepareGet(url){
            parameter("page", page)
            parameter("limit", limit)
            cached?.etag?.let {
                headers.append(HttpHeaders.IfNoneMatch, it)
            }
        }
        val response: HttpResponse = statement.execute()
        return when(response.status){
            HttpStatusCode.OK -> {
                val data = response.body<List<UserBasic>>()
                val etag = response.headers[HttpHeaders.ETag]
                CacheManager.put(cacheKey, CacheEntry(data, etag))
                data
            }
            HttpStatusCode.NotModified -> cached?.data
                ?: throw IllegalStateException("304 Not Modified, but no cache for ($cacheKey)!")
            else -> throw ClientRequestException(response, response.bodyAsText())
        }
    }

    suspend fun getClubs(id: Long): List<ClubBasic>{
        // Clubs take no paging, so one entry per user id holds the whole list.
        val cacheKey = "user_clubs:$id"
        val url = "users/$id/clubs"
        val cached: CacheEntry<List<ClubBasic>>? = CacheManager.get(cacheKey)
        val statement = client.prepareGet(url){
            cached?.etag?.let {
                headers.append(HttpHeaders.IfNoneMatch, it)
            }
        }
        val response: HttpResponse = statement.execute()
        return when(response.status){
            HttpStatusCode.OK -> {
                val data = response.body<List<ClubBasic>>()
                val etag = response.headers[HttpHeaders.ETag]
                CacheManager.put(cacheKey, CacheEntry(data, etag))
                data
            }
            HttpStatusCode.NotModified -> cached?.data
                ?: throw IllegalStateException("304 Not Modified, but no cache for ($cacheKey)!")
            else -> throw ClientRequestException(response, response.bodyAsText())
        }
    }

    suspend fun getFavourites(id: Long): Favourites{
        // Favourites are cached as a single object per user id, in the same way as the profile.
        val cacheKey = "user_favourites:$id"
        val url = "users/$id/favourites"
        val cached: CacheEntry<Favourites>? = CacheManager.get(cacheKey)
        val statement = client.prepareGet(url){
            cached?.etag?.let {
                headers.append(HttpHeaders.IfNoneMatch, it)
            }
        }
        val response: HttpResponse = statement.execute()
        return when(response.status){
            HttpStatusCode.OK -> {
                val data = response.body<Favourites>()
                val etag = response.headers[HttpHeaders.ETag]
                CacheManager.put(cacheKey, CacheEntry(data, etag))
                data
            }
            HttpStatusCode.NotModified -> cached?.data
                ?: throw IllegalStateException("304 Not Modified, but no cache for ($cacheKey)!")
            else -> throw ClientRequestException(response, response.bodyAsText())
        }
    }

    suspend fun getHistory(id: Long, page: Int = 1, limit: Int = 20, targetType: String? = null): List<History>{
        // A null targetType is written as "all" in the key. For example, id 3 with the defaults
        // gives "history:3:page=1:limit=20:type=all".
        val cacheKey = "history:$id:page=${page}:limit=${limit}:type=${targetType ?: "all"}"
        val url = "users/$id/history"
        val cached: CacheEntry<List<History>>? = CacheManager.get(cacheKey)
        val statement = client.prepareGet(url){
            parameter("page", page)
            parameter("limit", limit)
            // Ktor's parameter() appends nothing for a null value, so the unfiltered request
            // carries no target_type at all.
            parameter("target_type", targetType)
            cached?.etag?.let {
                headers.append(HttpHeaders.IfNoneMatch, it)
            }
        }
        val response: HttpResponse = statement.execute()
        return when(response.status){
            HttpStatusCode.OK -> {
                val data = response.body<List<History>>()
                val etag = response.headers[HttpHeaders.ETag]
                CacheManager.put(cacheKey, CacheEntry(data, etag))
                data
            }
            HttpStatusCode.NotModified -> cached?.data
                ?: throw IllegalStateException("304 Not Modified, but no cache for ($cacheKey)!")
            else -> throw ClientRequestException(response, response.bodyAsText())
        }
    }

    /**
     * No status check or caching happens here. Callers must read the returned response themselves
     * to learn whether the POST succeeded.
     */
    suspend fun addFriend(id: Long): HttpResponse{
        return  client.post("friends/$id")
    }

    /**
     * Like addFriend, this returns the DELETE response unchanged and leaves any cached friends
     * pages as they are.
     */
    suspend fun removeFriend(id: Long): HttpResponse{
        return  client.delete("friends/$id")
    }
}
