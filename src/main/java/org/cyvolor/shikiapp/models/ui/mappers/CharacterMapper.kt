/*
 * Builds the character page from three inputs: the REST character supplies most fields, the
 * GraphQL character is used only for the poster, and the caller supplies the comments flow.
 * Related anime and manga become Related items with an empty relation text, and the same items are
 * kept twice: once in REST order and once sorted by linked type.
 */
package org.cyvolor.shikiapp.models.ui.mappers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.shikiapp.generated.CharacterQuery
import org.cyvolor.shikiapp.models.ui.Character
import org.cyvolor.shikiapp.models.ui.Comment
import org.cyvolor.shikiapp.network.response.AsyncData
import org.cyvolor.shikiapp.utils.fromHtml

/** Страница персонажа: постер из GraphQL, остальное из REST API. */
object CharacterMapper {
    fun create(
        character: org.cyvolor.shikiapp.models.data.Character,
        graphQL: CharacterQuery.Data.Character,
        comments: Flow<PagingData<Comment>>
    ): Character {
        // Anime come before manga here. relatedByType re-sorts these same items by linkedType, and
        // because sortedBy is stable, items of equal type keep this order.
        val related = (character.animes + character.mangas).map { it.toContent().toRelated("") }
        // The Russian name falls back to the original name when it is null or empty. A missing
        // GraphQL poster gives an empty string.
        return Character(
            altName = character.altname,
            comments = comments,
            description = character.descriptionHtml.fromHtml(),
            favoured = AsyncData.Success(character.favoured),
            japanese = character.japanese,
            poster = graphQL.poster?.originalUrl.orEmpty(),
            relatedList = related,
            relatedByType = related.sortedBy { it.linkedType },
            russian = character.russian.orEmpty().ifEmpty { character.name },
            seyu = character.seyu.map { it.toBasicContent() },
            url = character.url
        )
    }
}
