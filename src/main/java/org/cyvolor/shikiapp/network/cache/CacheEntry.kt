/*
 * Pairs cached data with an optional etag string.
 */
package org.cyvolor.shikiapp.network.cache

data class CacheEntry<D>(val data: D, val etag: String?)
