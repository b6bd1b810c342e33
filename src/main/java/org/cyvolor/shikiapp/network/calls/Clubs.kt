/*
 * Wraps the club endpoints of the HttpClient. Reads go through cachedGet with a cache key built
 * from every argument, so each page, limit and search is cached separately. join and leave are
 * plain POSTs that return the raw response for the caller to check. The private list helper serves
 * all seven paged club lists, choosing the list by path segment.
 */
package org.cyvolor.shikiapp.network.calls

import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import org.cyvolor.shikiapp.models.data.AnimeBasic
import org.cyvolor.shikiapp.models.data.BasicInfo
import org.cyvolor.shikiapp.models.data.Club
import org.cyvolor.shikiapp.models.data.ClubBasic
import org.cyvolor.shikiapp.models.data.ClubImages
import org.cyvolor.shikiapp.models.data.MangaBasic
import org.cyvolor.shikiapp.models.data.UserBasic

/** Запросы клубов: клуб, его списки, вступление и выход. */
class Clubs(private val client: HttpClient) {

    /** Список клубов каталога с поиском [search]. */
    suspend fun getClubs(page: Int, limit: Int, search: String?): List<ClubBasic> =
        client.cachedGet("clubs:page=$page:limit=$limit:search=$search", "clubs") {
            parameter("page", page)
            parameter("limit", limit)
            // When search is null, Ktor's parameter adds no query entry, while the key reads
            // "search=null", for example "clubs:page=1:limit=20:search=null".
            parameter("search", search)
        }

    /** Клуб [id]. */
    suspend fun getClub(id: Long): Club = client.cachedGet("club:$id", "clubs/$id")

    /** Списки клуба [id] (участники, аниме, манга, ранобэ, персонажи, клубы, картинки) по страницам. */
    suspend fun getMembers(id: Long, page: Int, limit: Int): List<UserBasic> = list(id, "members", page, limit)

    suspend fun getAnime(id: Long, page: Int, limit: Int): List<AnimeBasic> = list(id, "animes", page, limit)

    suspend fun getManga(id: Long, page: Int, limit: Int): List<MangaBasic> = list(id, "mangas", page, limit)

    suspend fun getRanobe(id: Long, page: Int, limit: Int): List<MangaBasic> = list(id, "ranobe", page, limit)

    suspend fun getCharacters(id: Long, page: Int, limit: Int): List<BasicInfo> = list(id, "characters", page, limit)

    suspend fun getClubClubs(id: Long, page: Int, limit: Int): List<ClubBasic> = list(id, "clubs", page, limit)

    suspend fun getImages(id: Long, page: Int, limit: Int): List<ClubImages> = list(id, "images", page, limit)

    /** Вступить в клуб [id]. */
    suspend fun join(id: Long): HttpResponse = client.post("clubs/$id/join")

    /** Выйти из клуба [id]. */
    suspend fun leave(id: Long): HttpResponse = client.post("clubs/$id/leave")

    /**
     * Must be inline and reified because cachedGet needs T at runtime to decode the body. For
     * example, getMembers(5, 2, 20) uses key "club_members:5:page=2:limit=20" and URL
     * clubs/5/members. The "club_" prefix keeps getClubClubs keys apart from the catalog's
     * "clubs:" keys.
     */
    private suspend inline fun <reified T> list(id: Long, path: String, page: Int, limit: Int): List<T> =
        client.cachedGet("club_$path:$id:page=$page:limit=$limit", "clubs/$id/$path") {
            parameter("page", page)
            parameter("limit", limit)
        }
}
