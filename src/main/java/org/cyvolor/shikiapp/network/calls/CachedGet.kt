/*
 * Performs a conditional GET backed by CacheManager. It sends the stored ETag as If-None-Match. On
 * 200 it decodes the body and stores it under key with the new ETag; on 304 it returns the stored
 * data. Any other status throws.
 */
package org.cyvolor.shikiapp.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import org.cyvolor.shikiapp.network.cache.CacheEntry
import org.cyvolor.shikiapp.network.cache.CacheManager

/** GET с кэшем по ETag: при 304 отдаёт сохранённое под [key], при коде кроме 200 бросает [ClientRequestException]. */
internal suspend inline fun <reified T> HttpClient.cachedGet(
    key: String,
    url: String,
    crossinline block: HttpRequestBuilder.() -> Unit = {},
): T {
    val cached = CacheManager.get<T>(key)
    val response = get(url) {
        block()
        // Added after the caller's block, and only when a stored entry has an ETag; otherwise the
        // request is unconditional.
        cached?.etag?.let { header(HttpHeaders.IfNoneMatch, it) }
    }
    return when (response.status) {
        // When the response has no ETag, the entry is stored with a null etag, and later requests
        // for this key go out unconditional.
        HttpStatusCode.OK -> response.body<T>().also { CacheManager.put(key, CacheEntry(it, response.headers[HttpHeaders.ETag])) }
        // A 304 with no stored entry for the key throws, rather than returning empty data.
        HttpStatusCode.NotModified -> cached?.data ?: throw IllegalStateException("304 Not Modified, but no cache for ($key)!")
        else -> throw ClientRequestException(response, response.bodyAsText())
    }
}
