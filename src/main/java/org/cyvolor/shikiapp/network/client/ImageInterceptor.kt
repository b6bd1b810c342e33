/*
 * Rewrites slash-prefixed String image data into an absolute URL, then continues Coil's
 * interceptor chain with the rebuilt request.
 */
package org.cyvolor.shikiapp.network.client

import coil3.intercept.Interceptor
import coil3.request.ImageRequest
import coil3.request.ImageResult

object ImageInterceptor : Interceptor {
    // Resolves site-relative image paths against the Shikimori host.
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        // Other data types, and strings not starting with a slash, proceed unchanged.
        if (request.data is String && request.data.toString().startsWith("/")) {
            return chain.withRequest(request.newBuilder().data("https://shiki.one${request.data}").build()).proceed()
        }
        return chain.proceed()
    }
}
