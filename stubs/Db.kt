// Stands in for Shikimori's database: the data set of data.json, its in-memory changes and the REST shapes built from it
package org.cyvolor.shikiapp.stubs

import kotlinx.serialization.json.Json
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

typealias M = MutableMap<String, Any?>

fun M.id() = (this["id"] as Number).toLong()
fun M.n(k: String) = (this[k] as Number?)?.toLong() ?: 0L
fun M.s(k: String) = this[k] as String?
@Suppress("UNCHECKED_CAST") fun M.list(k: String) = this[k] as MutableList<Any?>
@Suppress("UNCHECKED_CAST") fun M.ids(k: String) = (this[k] as List<Any?>? ?: emptyList()).map { (it as Number).toLong() }
fun Any?.long() = when (this) { is Number -> toLong(); else -> Regex("\\d+").find(toString())?.value?.toLong() ?: -1L }

private val moscow = ZoneOffset.ofHours(3)
fun now(): String = OffsetDateTime.now(moscow).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/** Данные заглушки: сущности, токены и счётчик новых id. */
@Suppress("UNCHECKED_CAST")
class Db(text: String) {
    private val root = rel(ShikiStub.plain(Json.parseToJsonElement(text))) as M
    private fun all(k: String) = root[k] as MutableList<M>
    val animes = all("animes"); val mangas = all("mangas"); val characters = all("characters"); val people = all("people")
    val users = all("users"); val clubs = all("clubs"); val topics = all("topics"); val comments = all("comments")
    val messages = all("messages"); val genres = all("genres"); val studios = all("studios"); val publishers = all("publishers")
    val tokens = mutableMapOf<String, Long>()
    private val refresh = mutableMapOf<String, Long>()
    private var seq = 100000L
    fun next() = ++seq

    init { // на сайте у каждого тайтла, персонажа, человека и клуба есть топик обсуждения, пусть и без комментариев
        listOf("Anime" to animes, "Manga" to mangas, "Character" to characters, "Person" to people, "Club" to clubs).forEach { (type, es) ->
            es.filter { topicOf(type, it.id()) == null }.forEach { topics += mutableMapOf("id" to next(), "forum" to "entry", "linkedType" to type, "linkedId" to it.id()) } }
    }

    /** "@-3" → дата на 3 дня раньше сегодняшней, "@+2T18:00" → дата-время через 2 дня. */
    private fun rel(v: Any?): Any? = when (v) {
        is MutableMap<*, *> -> (v as M).apply { replaceAll { _, x -> rel(x) } }
        is MutableList<*> -> (v as MutableList<Any?>).apply { replaceAll { rel(it) } }
        is String -> Regex("@([+-]\\d+)(?:T(\\d\\d:\\d\\d))?").matchEntire(v)?.let { m ->
            val d = LocalDate.now(moscow).plusDays(m.groupValues[1].toLong())
            if (m.groupValues[2].isEmpty()) d.toString() else d.atTime(LocalTime.parse(m.groupValues[2])).atOffset(moscow).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        } ?: v
        else -> v
    }

    fun user(key: Any?) = users.find { it.id().toString() == key.toString() || it["nickname"] == key }
    fun character(id: Long) = characters.find { it.id() == id }
    fun person(id: Long) = people.find { it.id() == id }
    fun club(id: Long) = clubs.find { it.id() == id }
    fun find(type: String?, id: Long): M? = when (type?.lowercase()) {
        "anime" -> animes.find { it.id() == id }; "manga", "ranobe" -> mangas.find { it.id() == id }; "character" -> character(id); "person" -> person(id)
        "club" -> club(id); "user" -> user(id); "topic" -> topics.find { it.id() == id }; else -> null
    }

    fun isRanobe(m: M) = m["kind"] == "light_novel" || m["kind"] == "novel"
    fun slug(e: M) = "${e.id()}-" + e.s("name")!!.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
    fun url(type: String, e: M) = when (type) {
        "Anime" -> "/animes/${slug(e)}"; "Manga", "Ranobe" -> if (isRanobe(e)) "/ranobe/${slug(e)}" else "/mangas/${slug(e)}"
        "Character" -> "/characters/${slug(e)}"; "Person" -> "/people/${slug(e)}"; "Club" -> "/clubs/${slug(e)}"
        else -> "/${e["nickname"]}"
    }
    fun dir(type: String) = mapOf("Anime" to "animes", "Manga" to "mangas", "Ranobe" to "mangas", "Character" to "characters", "Person" to "people", "Club" to "clubs", "Topic" to "topics")[type] ?: "users"
    fun pic(type: String, id: Long, size: String) = "${ShikiStub.origin}/system/${dir(type)}/$size/$id.jpg"
    fun poster(type: String, id: Long) = mapOf("originalUrl" to pic(type, id, "original"), "mainUrl" to pic(type, id, "main"))
    fun avatar(u: M) = "${ShikiStub.origin}/system/users/x48/${u.id()}.png"
    // Converts only [b] and [i] tags before wrapping the text, whereas Shikimori's rendered bodies
    // also turn other BBCode, such as [url] and [spoiler], into HTML.
    fun html(s: String?) = s?.replace(Regex("\\[(/?)([bi])]"), "<$1$2>")?.let { "<div class=\"b-text_with_paragraphs\">$it</div>" }

    /** Сезон по дате выхода: зима (декабрь считается следующим годом), весна, лето, осень. */
    fun season(date: String?) = date?.let { LocalDate.parse(it) }?.let { d ->
        val m = d.monthValue
        "${listOf("winter", "spring", "summer", "fall")[(m % 12) / 3]}_${if (m == 12) d.year + 1 else d.year}"
    }
    fun titles(type: String) = if (type == "Anime") animes else mangas
    fun typeOf(e: M) = if (e in animes) "Anime" else "Manga"
    fun topicOf(type: String, id: Long) = topics.find { it["forum"] == "entry" && it["linkedType"] == type && it.n("linkedId") == id }
    fun favs(u: M?) = (u?.list("favs") ?: mutableListOf()) as MutableList<MutableList<Any?>>
    fun same(a: Any?, b: String) = a == b || (a in listOf("Manga", "Ranobe") && b in listOf("Manga", "Ranobe"))
    fun favoured(u: M?, type: String, id: Long) = favs(u).any { same(it[0], type) && it[1].long() == id }
    fun rates(u: M?) = (u?.list("rates") ?: mutableListOf()) as MutableList<M>
    fun ratesOf(type: String, id: Long) = users.flatMap { rates(it) }.filter { it["targetType"] == type && it.n("targetId") == id }
    fun rateOf(u: M?, type: String, id: Long) = rates(u).find { it["targetType"] == type && it.n("targetId") == id }
    fun roles(e: M) = (e["chars"] as List<List<Any?>>?).orEmpty().mapNotNull { r -> character(r[0].long())?.let { it to r[1] as String } }
    fun staff(e: M) = (e["staff"] as List<List<Any?>>?).orEmpty().mapNotNull { r -> person(r[0].long())?.let { it to r[1] as String } }
    fun related(e: M) = (e["related"] as List<List<Any?>>?).orEmpty().mapNotNull { r -> find(r[1] as String, r[2].long())?.let { Triple(r[0] as String, r[1] as String, it) } }
    fun franchise(e: M) = titles(typeOf(e)).filter { it === e || (e["franchise"] != null && it["franchise"] == e["franchise"]) }.sortedBy { it.s("airedOn") ?: "9" }

    // REST shapes (keys in camelCase here, snake_case on the wire)
    fun basic(type: String, e: M): Map<String, Any?> {
        val b = mapOf("id" to e.id(), "name" to e["name"], "russian" to e["russian"], "image" to mapOf("original" to pic(type, e.id(), "original")), "url" to url(type, e))
        return if (type !in listOf("Anime", "Manga", "Ranobe")) b else b + mapOf("kind" to e["kind"], "score" to e["score"].toString(), "status" to e["status"],
            "episodes" to e["episodes"], "chapters" to e["chapters"], "volumes" to e["volumes"], "airedOn" to e["airedOn"])
    }
    fun linked(type: String?, id: Long) = find(type, id)?.let { if (type == "Club") clubBasic(it) else basic(type!!, it) }
    fun userBasic(u: M) = mapOf("id" to u.id(), "nickname" to u["nickname"], "avatar" to avatar(u),
        "image" to listOf(160, 148, 80, 64, 48, 32, 16).associate { "x$it" to "${ShikiStub.origin}/system/users/x$it/${u.id()}.png" }, "url" to url("User", u))
    fun clubBasic(c: M) = mapOf("id" to c.id(), "name" to c["name"], "logo" to mapOf("original" to pic("Club", c.id(), "original")))
    fun clubImages(c: M) = (1..c.n("images")).map { i -> val id = c.id() * 100 + i
        mapOf("id" to id, "originalUrl" to "${ShikiStub.origin}/system/club_images/original/$id.jpg", "mainUrl" to "${ShikiStub.origin}/system/club_images/main/$id.jpg") }
    fun rate(r: M) = mapOf("id" to r.id(), "targetId" to r.n("targetId"), "targetType" to r["targetType"], "score" to r.n("score"), "status" to r["status"],
        "rewatches" to r.n("rewatches"), "episodes" to r.n("episodes"), "volumes" to r.n("volumes"), "chapters" to r.n("chapters"),
        "text" to r.s("text").orEmpty(), "createdAt" to r["createdAt"], "updatedAt" to r["updatedAt"])

    /** Топик; картинки и видео новости — в html_body, как на сайте. */
    fun topic(t: M): Map<String, Any?> {
        val pics = (1..t.n("images")).joinToString("") { "<a class=\"b-image\" href=\"${pic("Topic", t.id() * 10 + it, "original")}\"><img src=\"${pic("Topic", t.id() * 10 + it, "preview")}\"></a>" }
        val video = t.s("video")?.let { "<div class=\"c-video\"><a class=\"video-link\" href=\"$it\"><img src=\"${pic("Topic", t.id(), "video")}\"></a></div>" }.orEmpty()
        return mapOf("id" to t.id(), "topicTitle" to (t.s("title") ?: find(t.s("linkedType"), t.n("linkedId"))?.get("russian")), "htmlBody" to html(t.s("body")).orEmpty() + pics + video,
            "createdAt" to t["createdAt"], "user" to user(t["userId"])?.let { userBasic(it) }, "linked" to linked(t.s("linkedType"), t.n("linkedId")),
            "event" to t["event"], "episode" to t["episode"])
    }
    fun comment(c: M) = mapOf("id" to c.id(), "body" to c["body"], "createdAt" to c["createdAt"], "user" to user(c["userId"])?.let { userBasic(it) })
    fun message(m: M) = mapOf("id" to m.id(), "kind" to m["kind"], "read" to m["read"], "body" to m["body"], "createdAt" to m["createdAt"],
        "linked" to linked(m.s("linkedType"), m.n("linkedId")), "from" to user(m["fromId"])?.let { userBasic(it) }, "to" to user(m["toId"])?.let { userBasic(it) })

    /** Вход: authorization_code выдаёт токен пользователю из кода ("code-2", ник или id; иначе первому), refresh_token обновляет его. */
    fun token(p: Map<String, Any?>): Res {
        // Unlike an OAuth 2.0 token endpoint, which rejects an unknown or already used
        // authorization code with invalid_grant, this stub issues a token for any code and falls
        // back to the first user when none matches; client credentials and redirect_uri are not
        // checked.
        val uid = when (p["grant_type"] ?: p["grantType"]) {
            "refresh_token" -> refresh.remove(p["refresh_token"] ?: p["refreshToken"]) ?: return Res(400, mapOf("error" to "invalid_grant"))
            else -> (p["code"]?.toString()?.removePrefix("code-")?.let { user(it) } ?: users.first()).id()
        }
        val access = "access-$uid-${next()}"; val ref = "refresh-$uid-${next()}"
        tokens[access] = uid; refresh[ref] = uid
        return Res(200, mapOf("access_token" to access, "token_type" to "Bearer", "expires_in" to 86400, "refresh_token" to ref, "scope" to (p["scope"] ?: "user_rates messages")))
    }
}
