/*
 * Tests CacheManager's ETag cache for GET requests through real Network calls to the stub, all on
 * the key topic:1001 that getTopic(1001) uses. Each test first writes a chosen CacheEntry, makes
 * the request, then checks the result or reads the entry back. etag() learns the server's current
 * ETag by storing an entry without one, fetching once and reading the saved tag. The cache is
 * shared by the whole JVM, so forget clears the tag after each test.
 */
package org.cyvolor.shikiapp.rules

import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.StubRule
import org.cyvolor.shikiapp.models.data.Topic
import org.cyvolor.shikiapp.network.cache.CacheEntry
import org.cyvolor.shikiapp.network.cache.CacheManager
import org.cyvolor.shikiapp.network.client.Network
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Кэш GET-запросов по ETag ([CacheManager]) через настоящие запросы к заглушке. */
@RunWith(RobolectricTestRunner::class)
class CacheTest {
    @get:Rule
    val stub = StubRule()

    /**
     * The tests rely on getTopic(1001) storing its result under exactly this key.
     */
    private val key = "topic:1001"

    private fun put(entry: CacheEntry<Topic?>) = runBlocking { CacheManager.put(key, entry) }

    /** ETag, который сервер выдаёт новости 1001 сейчас. */
    private fun etag(): String {
        // With no ETag stored, the fetch gets a full response, and its tag is what gets saved.
        put(CacheEntry(Topic(), null))
        runBlocking { Network.topics.getTopic(1001) }
        return runBlocking { CacheManager.get<Topic>(key) }!!.etag!!
    }

    /** Кэш общий для всех тестов JVM: запись без ETag не мешает следующим. */
    @After
    fun forget() = put(CacheEntry(null, null))

    @Test
    fun okResponseIsStoredWithItsETag() {
        put(CacheEntry<Topic?>(Topic(), "W/\"old\""))
        val topic = runBlocking { Network.topics.getTopic(1001) }
        val entry = runBlocking { CacheManager.get<Topic>(key) }!!
        assertEquals(1001L, topic.id)
        // The returned topic is the same object as the one now in the cache.
        assertSame(topic, entry.data)
        assertNotNull(entry.etag)
        // The old tag was replaced by the one from the response.
        assertNotEquals("W/\"old\"", entry.etag)
    }

    @Test
    fun notModifiedIsServedFromCache() {
        val cached = Topic(id = -1)
        // The cached topic has id -1, unlike the server's 1001, so getting back that same object
        // shows the not-modified answer was served from the cache.
        put(CacheEntry<Topic?>(cached, etag()))
        assertSame(cached, runBlocking { Network.topics.getTopic(1001) })
    }

    @Test
    fun notModifiedWithoutCachedDataFails() {
        put(CacheEntry(null, etag()))
        // A not-modified answer with no cached data has no topic to return and ends in
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { runBlocking { Network.topics.getTopic(1001) } }
    }

    @Test
    fun otherStatusIsClientRequestException() {
        // A status other than success or not modified, here 404 for an unknown id, surfaces as
        // ktor's ClientRequestException, and the response is kept on it.
        val e = assertThrows(ClientRequestException::class.java) { runBlocking { Network.topics.getTopic(404404) } }
        assertEquals(HttpStatusCode.NotFound, e.response.status)
    }
}
