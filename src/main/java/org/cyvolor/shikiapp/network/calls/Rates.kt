/*
 * Sends the user's list-entry requests to the REST API through the HttpClient passed in. Reads go
 * through cachedGet with a key and a relative path that list builds. create and update build a
 * JSON body with the private body extension, which first writes the caller's target fields and
 * then the fields of NewRateState. increment and delete send bare requests to rates/{id}. Every
 * relative path resolves against the client's default base URL.
 */
package org.cyvolor.shikiapp.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.cyvolor.shikiapp.models.data.BaseRate
import org.cyvolor.shikiapp.models.states.NewRateState
import org.cyvolor.shikiapp.utils.enums.LinkedType

/** Запросы оценок (списков) пользователя. */
class Rates(private val client: HttpClient) {

    /** Оценки аниме (манги) пользователя [userId] по страницам. */
    suspend fun getAnimeRates(userId: Long, page: Int, limit: Int): List<BaseRate> = list(userId, "anime_rates", page, limit)

    /**
     * Same paging as getAnimeRates, against users/{userId}/manga_rates.
     */
    suspend fun getMangaRates(userId: Long, page: Int, limit: Int): List<BaseRate> = list(userId, "manga_rates", page, limit)

    /** Добавляет тайтл [targetId] в список пользователя [userId] с оценкой [rate]. */
    suspend fun create(userId: Long, targetId: String, targetType: LinkedType, rate: NewRateState): HttpResponse =
        client.post("rates") {
            // For create, the target block adds user_id, target_id and target_type ahead of the
            // rate fields.
            body(rate) {
                put("user_id", userId)
                // targetId arrives as a String, and toLong throws NumberFormatException if it is
                // not a decimal number, so the request is never sent.
                put("target_id", targetId.toLong())
                // Only LinkedType.ANIME yields "Anime"; every other value, RANOBE included, is
                // sent as "Manga".
                put("target_type", if (targetType == LinkedType.ANIME) "Anime" else "Manga")
            }
        }

    /** Изменяет оценку [rateId]. */
    suspend fun update(rateId: Long, rate: NewRateState): HttpResponse = client.patch("rates/$rateId") { body(rate) {} }

    /** +1 эпизод/глава к оценке [rateId]. */
    suspend fun increment(rateId: Long): HttpResponse = client.post("rates/$rateId/increment")

    /** Удаляет оценку [rateId]. */
    suspend fun delete(rateId: Long): HttpResponse = client.delete("rates/$rateId")

    /**
     * Sets the JSON content type and a JsonObject body. target runs first, so update's empty block
     * leaves only the rate fields.
     */
    private fun HttpRequestBuilder.body(rate: NewRateState, target: JsonObjectBuilder.() -> Unit) {
        contentType(ContentType.Application.Json)
        setBody(buildJsonObject {
            target()
            // status is sent as the enum constant's name in lower case.
            put("status", rate.status.name.lowercase())
            put("score", rate.score)
            put("episodes", rate.episodes)
            put("chapters", rate.chapters)
            put("volumes", rate.volumes)
            put("rewatches", rate.rewatches)
            put("text", rate.text)
        })
    }

    /**
     * Example: userId 5, page 2 and limit 50 give the first argument
     * "anime_rates:5:page=2:limit=50" and the path users/5/anime_rates, with page and limit also
     * added as query parameters.
     */
    private suspend inline fun <reified T> list(userId: Long, path: String, page: Int, limit: Int): List<T> =
        client.cachedGet("$path:$userId:page=$page:limit=$limit", "users/$userId/$path") {
            parameter("page", page)
            parameter("limit", limit)
        }
}
