package org.cyvolor.shikiapp.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.parameters
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.cyvolor.shikiapp.models.data.FullMessage
import org.cyvolor.shikiapp.models.data.MessageToSend
import org.cyvolor.shikiapp.models.data.Token
import org.cyvolor.shikiapp.models.data.UserBasic
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.utils.enums.MessageType

/** Запросы вошедшего пользователя: вход, избранное, почта, диалоги. */
class Profile(private val client: HttpClient) {

    /** Обменивает код из ссылки `app://login?code=…` на токены доступа. */
    suspend fun getAccessToken(code: String): Token = token("authorization_code", "code" to code)

    /** Получает новые токены по [refreshToken]. */
    suspend fun refreshToken(refreshToken: String): Token = token("refresh_token", "refresh_token" to refreshToken)

    private suspend fun token(grantType: String, grant: Pair<String, String>): Token {
        val response = client.submitForm(
            url = "${Network.origin}/oauth/token",
            formParameters = parameters {
                append("grant_type", grantType)
                append("client_id", "YOUR_CLIENT_ID")
                append("client_secret", "YOUR_CLIENT_SECRET")
                append(grant.first, grant.second)
                append("redirect_uri", "app://login")
            }
        )
        if (response.status != HttpStatusCode.OK) throw ClientRequestException(response, response.bodyAsText())
        return response.body()
    }

    /** Текущий пользователь по токену. */
    suspend fun whoami(): UserBasic = client.cachedGet("whoami", "users/whoami")

    /** Добавляет [id] типа [linkedType] ("Anime", "Manga", …) в избранное. */
    suspend fun addFavourite(linkedType: String, id: Any, kind: String): HttpResponse =
        client.post("favourites/$linkedType/$id") { parameter("kind", kind) }

    /** Убирает [id] типа [linkedType] из избранного. */
    suspend fun deleteFavourite(linkedType: String, id: Any): HttpResponse =
        client.delete("favourites/$linkedType/$id")

    /** Отмечает все сообщения типа [type] прочитанными. */
    suspend fun markAllRead(type: MessageType): HttpResponse = client.post("messages/read_all") {
        contentType(ContentType.Application.Json)
        setBody(buildJsonObject { put("type", type.name.lowercase()) })
    }

    /** Отмечает сообщение [id] прочитанным ([isRead] = 1) или непрочитанным (0). */
    suspend fun markRead(id: Long, isRead: Int): HttpResponse = client.post("messages/mark_read") {
        contentType(ContentType.Application.Json)
        setBody(buildJsonObject {
            put("id", id)
            put("is_read", isRead)
        })
    }

    /** Сообщения пользователя [userId] типа [type]. */
    suspend fun getMessages(userId: Long, type: MessageType, page: Int, limit: Int): List<FullMessage> =
        client.cachedGet("messages:$userId:${type.name}:page=$page:limit=$limit", "users/$userId/messages") {
            parameter("type", type.name.lowercase())
            parameter("page", page)
            parameter("limit", limit)
        }

    /** Сообщения диалога с пользователем [targetId]. */
    suspend fun getUserDialog(targetId: Long, page: Int, limit: Int): List<FullMessage> =
        client.cachedGet("dialog:$targetId:page=$page:limit=$limit", "dialogs/$targetId") {
            parameter("page", page)
            parameter("limit", limit)
        }

    /** Свои диалоги: по строке на собеседника с последним сообщением. */
    suspend fun getDialogs(): List<FullMessage> = client.cachedGet("dialogs", "dialogs")

    /** Удаляет переписку с пользователем [userId]; при успехе ответ 200. */
    suspend fun deleteUserDialog(userId: Long): HttpResponse = client.delete("dialogs/$userId")

    /** Удаляет сообщение [id]. */
    suspend fun deleteMessage(id: Long): HttpResponse = client.delete("messages/$id")

    /** Отправляет сообщение; при успехе ответ 201. */
    suspend fun sendMessage(message: MessageToSend): HttpResponse = client.post("messages") {
        contentType(ContentType.Application.Json)
        setBody(message)
    }
}
