package org.cyvolor.shikiapp.models.ui.mappers

import androidx.paging.PagingData
import androidx.paging.map
import org.cyvolor.shikiapp.generated.AnimeAiringQuery
import org.cyvolor.shikiapp.generated.AnimeRandomQuery
import org.cyvolor.shikiapp.generated.fragment.AnimeContent
import org.cyvolor.shikiapp.generated.fragment.CharacterBasic
import org.cyvolor.shikiapp.generated.fragment.CharacterRole
import org.cyvolor.shikiapp.generated.fragment.Link
import org.cyvolor.shikiapp.generated.fragment.MangaContent
import org.cyvolor.shikiapp.generated.fragment.PersonBasic
import org.cyvolor.shikiapp.generated.fragment.PersonRole
import org.cyvolor.shikiapp.generated.fragment.RelatedFragment
import org.cyvolor.shikiapp.models.data.BasicInfo
import org.cyvolor.shikiapp.models.data.ClubBasic
import org.cyvolor.shikiapp.models.data.Franchise
import org.cyvolor.shikiapp.models.data.UserBasic
import org.cyvolor.shikiapp.models.ui.ExternalLink
import org.cyvolor.shikiapp.models.ui.Related
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.utils.EXTERNAL_LINK_KINDS
import org.cyvolor.shikiapp.utils.ResourceText
import org.cyvolor.shikiapp.utils.convertScore
import org.cyvolor.shikiapp.utils.enums.Kind
import org.cyvolor.shikiapp.utils.enums.Status
import org.cyvolor.shikiapp.utils.getSeason
import org.cyvolor.shikiapp.models.data.BasicContent as DataContent

/** Тип по значению API (без учёта регистра); неизвестный — первый. */
internal fun kindOf(raw: String?): Kind = Kind.entries.firstOrNull { it.name.equals(raw, ignoreCase = true) } ?: Kind.entries.first()

/** Статус по значению API (без учёта регистра); неизвестный — первый. */
internal fun statusOf(raw: String?): Status =
    Status.entries.firstOrNull { it.name.equals(raw, ignoreCase = true) } ?: Status.entries.first()

/** Элемент списка из полей API: русское название, если оно есть, сезон по дате [date]. */
internal fun content(id: Any, name: String, russian: String?, poster: String?, kind: String?, date: Any?, score: Double?, status: String?) =
    Content(
        id = id.toString(),
        title = russian.orEmpty().ifEmpty { name },
        poster = poster.orEmpty(),
        kind = kindOf(kind),
        season = date.getSeason(kind),
        score = score?.convertScore(),
        status = statusOf(status)
    )

/** Связанный элемент с текстом связи [relationText]. */
internal fun Content.toRelated(relationText: String) =
    Related(id, title, poster, kind, season, score, status, relationText, kind.linkedType)

/** Аниме или манга из REST API в элемент списка. */
fun DataContent.toContent(): Content =
    content(id, name, russian, image.original, kind, airedOn, score?.toDoubleOrNull(), status)

/** Персонаж или человек из REST API в элемент списка. */
fun BasicInfo.toBasicContent() = BasicContent(id.toString(), russian.orEmpty().ifEmpty { name }, image.original)

/** Клуб в элемент списка. */
fun ClubBasic.toBasicContent() = BasicContent(id.toString(), name, logo.original)

/** Пользователь в элемент списка. */
fun UserBasic.toBasicContent() = BasicContent(id.toString(), nickname, avatar)

/** Страница списков клуба, пользователя: аниме и манга — [Content], остальное — [BasicContent]. */
fun <T : Any> PagingData<T>.toContent(): PagingData<BasicContent> = map {
    // Anime and manga become Content; characters, people and clubs become BasicContent. Any item
    // that is none of the first three types must be a UserBasic, or the cast throws
    // ClassCastException and the page mapping fails.
    when (it) {
        is DataContent -> it.toContent()
        is BasicInfo -> it.toBasicContent()
        is ClubBasic -> it.toBasicContent()
        else -> (it as UserBasic).toBasicContent()
    }
}

/** Популярный онгоинг (сериал) в элемент списка. */
fun AnimeAiringQuery.Data.Anime.toContent() = content(id, name, russian, poster?.mainUrl, "tv", null, score, "ongoing")

/** Случайное вышедшее аниме в элемент списка. */
fun AnimeRandomQuery.Data.Anime.toContent() = content(id, name, russian, poster?.mainUrl, null, null, score, "released")

/** Аниме каталога в элемент списка, сезон по дате выхода [date]. */
fun AnimeContent.toContent(date: Any? = null) =
    content(id, name, russian, poster?.mainUrl, kind?.rawValue, date, score, status?.rawValue)

/** Манга каталога в элемент списка, сезон по дате выхода [date]. */
fun MangaContent.toContent(date: Any? = null) =
    content(id, name, russian, poster?.mainUrl, kind?.rawValue, date, score, status?.rawValue)

/** Персонаж из GraphQL в элемент списка. */
fun CharacterBasic.toBasicContent() = BasicContent(id, russian.orEmpty().ifEmpty { name }, poster?.mainUrl.orEmpty())

/** Человек из GraphQL в элемент списка. */
fun PersonBasic.toBasicContent() = BasicContent(id, russian.orEmpty().ifEmpty { name }, poster?.mainUrl.orEmpty())

/** Персонаж роли в элемент списка. */
fun CharacterRole.toBasicContent(): BasicContent = character.toBasicContent()

/** Человек роли (автор, режиссёр…) в элемент списка. */
fun PersonRole.toBasicContent(): BasicContent = person.toBasicContent()

/** Внешняя ссылка: название сайта из [EXTERNAL_LINK_KINDS]. */
fun Link.mapper() = ExternalLink(EXTERNAL_LINK_KINDS[kind.rawValue].orEmpty(), url)

/** Связанное аниме или манга с текстом связи. */
fun RelatedFragment.mapper(): Related =
    (anime?.run { content(id, name, russian, poster?.mainUrl, kind?.rawValue, airedOn?.date, score, status?.rawValue) }
        ?: manga!!.run { content(id, name, russian, poster?.mainUrl, kind?.rawValue, airedOn?.date, score, status?.rawValue) })
        .toRelated(relationText)

/** Части франшизы по дате выхода; у частей нет статуса, они считаются вышедшими. */
fun Franchise.toMappedList(): List<Content> = nodes.sortedBy { it.date }.map {
    // Nodes are sorted by date, ascending. The season shows only the year, so a year of 2019
    // becomes the plain text "2019", and a missing year shows no season. Franchise nodes carry no
    // score or status here. Score is left null, and every node counts as released, so the list
    // never shows an ongoing badge for a franchise entry.
    Content(it.id.toString(), it.name, it.imageUrl, kindOf(it.kind), it.year?.let { year -> ResourceText.StaticString("$year") }, null, Status.RELEASED)
}
