/*
 * Builds the one OkHttp-backed Ktor client that the REST request groups use directly and Apollo
 * uses through GraphQL's engine. Each request gets the api/ base under origin and a User-Agent.
 * When preferences hold a token, it also gets a bearer header. JSON bodies are encoded and decoded
 * with the snake_case Json settings. An HttpSend interceptor wraps each send: on a 401 it
 * refreshes the tokens through profile, stores them in preferences and repeats the request once.
 */
package org.cyvolor.shikiapp.network.client

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.network.calls.Anime
import org.cyvolor.shikiapp.network.calls.Clubs
import org.cyvolor.shikiapp.network.calls.Content
import org.cyvolor.shikiapp.network.calls.Manga
import org.cyvolor.shikiapp.network.calls.Profile
import org.cyvolor.shikiapp.network.calls.Rates
import org.cyvolor.shikiapp.network.calls.Topics
import org.cyvolor.shikiapp.network.calls.User

/** HTTP-клиент приложения и группы запросов REST API сайта. */
object Network {
    /** Адрес сайта (настройка `shiki.url`, по умолчанию shiki.one). */
    val origin: String = System.getProperty("shiki.url") ?: "https://shiki.one"

    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json {
        // Kotlin property names map to snake_case keys, so accessToken reads from access_token.
        namingStrategy = JsonNamingStrategy.SnakeCase
        ignoreUnknownKeys = true
        // Null properties are left out of encoded bodies instead of being written as JSON null.
        explicitNulls = false
        // A null for a non-null property that has a default, or an unknown enum value, decodes to
        // that property's default.
        coerceInputValues = true
    }

    /** Общий клиент Ktor: база `$origin/api/`, JSON, токен пользователя, если он вошёл. */
    val client = HttpClient(OkHttp) {
        // Typed request and response bodies pass through ContentNegotiation with the Json above.
        // Rates hands it ready-built JsonObject bodies.
        install(ContentNegotiation) { json(json) }
        // The defaultRequest block runs for each request, so a token saved after login or refresh
        // reaches later requests. With no token, no Authorization header is added.
        defaultRequest {
            // Relative paths such as rates/5 resolve to origin/api/rates/5.
            url("$origin/api/")
            header(HttpHeaders.UserAgent, "ShikiApp")
            preferences.token?.let { bearerAuth(it) }
        }
    }.apply { plugin(HttpSend).intercept { request -> refreshing(request) } }

    /**
     * All groups share the client above. The interceptor reads profile only when a call runs,
     * after these fields are set.
     */
    val content = Content(client)
    val anime = Anime(client)
    val manga = Manga(client)
    val user = User(client)
    val topics = Topics(client)
    val clubs = Clubs(client)
    val profile = Profile(client)
    val rates = Rates(client)

    /** При ответе 401 обновляет токен по refresh_token и один раз повторяет запрос. */
    private suspend fun Sender.refreshing(request: HttpRequestBuilder): HttpClientCall {
        // The first attempt always goes out. Refreshing happens only for a 401, only with a stored
        // refresh token, and only on a request that is not a token request.
        val call = execute(request)
        val refresh = preferences.refreshToken
        // Skipping paths ending in oauth/token keeps a 401 from a token request from starting a
        // refresh of its own.
        if (call.response.status != HttpStatusCode.Unauthorized || refresh == null ||
            request.url.encodedPath.endsWith("oauth/token")
        ) return call
        // If refreshing throws, the original 401 call is returned and the stored tokens stay
        // unchanged.
        val token = try {
            profile.refreshToken(refresh)
        } catch (e: Exception) {
            return call
        }
        // Both tokens are replaced before the retry, so later requests carry the new access token
        // as well.
        preferences.token = token.accessToken
        preferences.refreshToken = token.refreshToken
        // The request already carries the old token in its Authorization header, so the header is
        // replaced before the single retry. The retry's result is returned as it is, even if it is
        // another 401.
        request.headers[HttpHeaders.Authorization] = "Bearer ${token.accessToken}"
        return execute(request)
    }
}
