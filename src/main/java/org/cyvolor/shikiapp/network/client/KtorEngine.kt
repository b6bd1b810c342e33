/*
 * Adapts Apollo's HTTP engine interface onto a Ktor HttpClient. Each Apollo request is translated
 * into a Ktor request and executed, and the status, headers and fully read body are copied back
 * into an Apollo response. Failures other than cancellation surface as ApolloNetworkException, and
 * close releases the client once.
 */
package org.cyvolor.shikiapp.network.client

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.network.http.HttpEngine

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.util.flattenEntries

import okio.Buffer

import java.util.concurrent.CancellationException

class KtorEngine(private val client: HttpClient) : HttpEngine {
    /**
     * Guards close so the client is closed at most once, even if close or dispose runs repeatedly.
     */
    private var disposed = false
    @Deprecated("Use close", ReplaceWith("close()"), level = DeprecationLevel.ERROR)
    override fun dispose() {
        close()
    }

    override suspend fun execute(request: HttpRequest): HttpResponse {
        try {
            val ktorRequest = client.prepareRequest {
                url(request.url)
                method = when (request.method) {
                    HttpMethod.Get -> io.ktor.http.HttpMethod.Get
                    HttpMethod.Post -> io.ktor.http.HttpMethod.Post
                }

                for (requestHeader in request.headers) {
                    header(requestHeader.name, requestHeader.value)
                }

                val body = request.body
                if (body != null) {
                    header("Content-Type", body.contentType)
                    // The Apollo body is written into an okio Buffer and read back as a UTF-8
                    // string for Ktor.
                    val bodyString = Buffer().apply {
                        body.writeTo(this)
                    }.readUtf8()
                    this.setBody(bodyString)
                }
            }
            val response = ktorRequest.execute()
            // The whole response is read into memory as bytes before Apollo sees it, so it is not
            // streamed.
            val body = Buffer().apply {
                write(response.body<ByteArray>())
            }
            return HttpResponse.Builder(response.status.value)
                .body(body)
                .addHeaders(response.headers.flattenEntries().map { HttpHeader(it.first, it.second) })
                .build()
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so coroutine cancellation is not turned into a
            // network error.
            throw e
        } catch (e: Throwable) {
            throw ApolloNetworkException(e.message, e)
        }
    }

    override fun close() {
        if (!disposed) {
            client.close()
            disposed = true
        }
    }
}
