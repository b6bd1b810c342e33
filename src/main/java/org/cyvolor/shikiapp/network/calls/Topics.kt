package org.cyvolor.shikiapp.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import org.cyvolor.shikiapp.models.data.Comment
import org.cyvolor.shikiapp.models.data.Topic

/** Запросы топиков: обновления, новости, комментарии. */
class Topics(private val client: HttpClient) {

    /** Обновления аниме (страница [page] по [limit]). */
    suspend fun getTopicsUpdates(page: Int, limit: Int): List<Topic> =
        client.cachedGet("topics_updates:page=$page:limit=$limit", "topics/updates") {
            // The cache key repeats page and limit, so every page and size pair is cached on its
            // own; a query parameter added here must also go into the key, or different requests
            // would share one entry.
            parameter("page", page)
            parameter("limit", limit)
        }

    /** Новости (страница [page] по [limit] штук). */
    suspend fun getNewsList(page: Int, limit: Int): List<Topic> =
        client.cachedGet("topics_news:page=$page:limit=$limit", "topics/news") {
            parameter("page", page)
            parameter("limit", limit)
        }

    /** Один топик (новость) по [id]. */
    suspend fun getTopic(id: Long): Topic = client.cachedGet("topic:$id", "topics/$id")

    /** Комментарии к объекту [id] типа [type]. */
    suspend fun getComments(id: Long?, type: String, page: Int, limit: Int): List<Comment> =
        client.cachedGet("comments:$type:$id:page=$page:limit=$limit", "comments") {
            // Ktor's parameter() skips a null value, so no id is sent then, while the cache key
            // prints it as "null".
            parameter("id", id)
            parameter("type", type)
            parameter("page", page)
            parameter("limit", limit)
        }
}
