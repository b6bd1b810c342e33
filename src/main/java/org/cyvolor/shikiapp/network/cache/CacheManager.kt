/*
 * Keeps one shared map of cache entries by key, guarded by a mutex; put overwrites any existing
 * entry.
 */
package org.cyvolor.shikiapp.network.cache

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object CacheManager {
    private val mutex: Mutex = Mutex()
    private val cache = mutableMapOf<String, CacheEntry<*>>()

    @Suppress("UNCHECKED_CAST")
    suspend fun<D> get(key: String): CacheEntry<D>? = mutex.withLock { cache[key] as? CacheEntry<D> }
    suspend fun <D> put(key: String, entry: CacheEntry<out D>) = mutex.withLock { cache[key] = entry }
}
