/*
 * Runs the site's GraphQL queries with an Apollo client whose HTTP engine is built on
 * Network.client. Every public query goes through getList, which executes the query, throws on a
 * transport exception or a non-empty error list, and hands the data to a mapper. getAnime and
 * getManga wrap the main and extra queries in single-value flows and zip them. zip collects the
 * second flow in its own coroutine, so both queries can be in flight at once, and first() takes
 * the one combined response. getTrending takes its season argument from currentSeason.
 */
package org.cyvolor.shikiapp.network.client

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloGraphQLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withContext
import org.cyvolor.shikiapp.generated.AnimeAiringQuery
import org.cyvolor.shikiapp.generated.AnimeExtraQuery
import org.cyvolor.shikiapp.generated.AnimeGenresQuery
import org.cyvolor.shikiapp.generated.AnimeMainQuery
import org.cyvolor.shikiapp.generated.AnimeRandomQuery
import org.cyvolor.shikiapp.generated.CharacterQuery
import org.cyvolor.shikiapp.generated.MangaExtraQuery
import org.cyvolor.shikiapp.generated.MangaGenresQuery
import org.cyvolor.shikiapp.generated.MangaMainQuery
import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.models.ui.mappers.AnimeResponse
import org.cyvolor.shikiapp.models.ui.mappers.MangaResponse
import org.cyvolor.shikiapp.models.ui.mappers.toContent
import java.time.LocalDate

/** Запросы GraphQL API сайта (Apollo поверх общего клиента Ktor). */
object GraphQL {
    /**
     * Built once, when GraphQL is first accessed. The endpoint is api/graphql under
     * Network.origin, and requests go out through an engine wrapping the shared Ktor client.
     */
    private val apollo = ApolloClient.Builder()
        .serverUrl("${Network.origin}/api/graphql")
        .httpEngine(KtorEngine(Network.client))
        .build()

    /** Выполняет [query] и преобразует ответ через [mapper]; ошибки сети и GraphQL бросаются. */
    suspend fun <D : Query.Data, T> getList(query: Query<D>, mapper: (D) -> T): T {
        // Errors are checked in order: a transport or parse exception first, then GraphQL errors.
        // An empty error list counts as success.
        val response = apollo.query(query).execute()
        response.exception?.let { throw it }
        response.errors?.takeIf { it.isNotEmpty() }?.let { throw ApolloGraphQLException(it) }
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.Default, GraphQLGetListClosure2(response.data!!, mapper as (Query.Data) -> T))
    }

    /** Популярные онгоинги текущего сезона. */
    suspend fun getTrending(): List<Content> =
        getList(AnimeAiringQuery(season = currentSeason())) { data -> data.animes.map { it.toContent() } }

    /** Случайные вышедшие аниме. */
    suspend fun getRandom(): List<Content> = getList(AnimeRandomQuery()) { data -> data.animes.map { it.toContent() } }

    /** Постер и топик персонажа [id]. */
    suspend fun getCharacter(id: String): CharacterQuery.Data.Character =
        getList(CharacterQuery(ids = id)) { it.characters.first() }

    /** Основные и дополнительные данные аниме [id]. */
    suspend fun getAnime(id: String): AnimeResponse =
        flow { emit(getList(AnimeMainQuery(id = id)) { it.animes.first() }) }
            .zip(flow { emit(getList(AnimeExtraQuery(id = id)) { it.animes.first() }) }, ::AnimeResponse)
            .first()

    /** Основные и дополнительные данные манги [id]. */
    suspend fun getManga(id: String): MangaResponse =
        flow { emit(getList(MangaMainQuery(id = id)) { it.mangas.first() }) }
            .zip(flow { emit(getList(MangaExtraQuery(id = id)) { it.mangas.first() }) }, GraphQLGetMangaClosure3)
            .first()

    /** Жанры аниме (манги) для фильтров каталога. */
    suspend fun getAnimeGenres(): List<AnimeGenresQuery.Data.Genre> = getList(AnimeGenresQuery()) { it.genres }

    /**
     * Unlike the anime variant, the mapper here is a closure object and the declared result is
     * nullable.
     */
    suspend fun getMangaGenres(): List<MangaGenresQuery.Data.Genre>? = getList(MangaGenresQuery(), GraphQLGetMangaGenresClosure)

    /** Сезон в формате сайта, например `summer_2025` (декабрь относится к зиме следующего года). */
    private fun currentSeason(): String {
        val now = LocalDate.now()
        // Months group into seasons of three: 3 to 5 spring, 6 to 8 summer, 9 to 11 fall, and 12,
        // 1 and 2 winter.
        val season = when (now.monthValue) {
            in 3..5 -> "spring"
            in 6..8 -> "summer"
            in 9..11 -> "fall"
            else -> "winter"
        }
        // December counts toward the next year's winter. In December of year Y the result is
        // winter_(Y+1), the same as in January and February of Y+1. In July of Y it is summer_Y.
        return "${season}_${if (now.monthValue == 12) now.year + 1 else now.year}"
    }
}
