// Stands in for Shikimori's REST API under /api/: reads and changes computed from the data set
package org.cyvolor.shikiapp.stubs

/** REST-маршруты заглушки. */
@Suppress("UNCHECKED_CAST")
object Rest {
    private val d get() = ShikiStub.db
    private val news = setOf("Anons", "Ongoing", "Episode", "Released", "SiteNews")
    private fun done(notice: String) = Res(200, mapOf("notice" to notice))

    /** Ответ на запрос или null, если такого пути нет. */
    fun route(r: Req): Res? {
        val p = r.path
        val key = p.mapIndexed { i, s -> if ((i == 1 && s !in setOf("whoami", "updates", "news", "mark_read", "read_all")) || s.first().isDigit()) "*" else s }.joinToString("/")
        val id = p.getOrNull(1).long()
        if (r.method == "GET") return get(r, p, key, id)?.let { it as? Res ?: Res(200, it) }
        return change(r, p, key, id, r.user ?: return Res(401, mapOf("error" to "invalid_token")))
    }

    private fun get(r: Req, p: List<String>, key: String, id: Long): Any? {
        val u = r.user
        return when (key) {
            "animes/*", "mangas/*" -> d.find(type(p), id)?.let { d.basic(type(p), it) + mapOf("descriptionHtml" to d.html(it.s("description")),
                "favoured" to d.favoured(u, type(p), id), "topicId" to d.topicOf(type(p), id)?.id()) }
            "animes/*/similar", "mangas/*/similar" -> d.find(type(p), id)?.let { e -> d.titles(type(p)).filter { it !== e && d.isRanobe(it) == d.isRanobe(e) && it.ids("genres").any { g -> g in e.ids("genres") } }
                .sortedByDescending { it.ids("genres").count { g -> g in e.ids("genres") } * 100 + (it["score"] as Number).toDouble() }.map { d.basic(type(p), it) } }
            "animes/*/franchise", "mangas/*/franchise" -> d.find(type(p), id)?.let { e -> mapOf("currentId" to id, "nodes" to d.franchise(e).map { n ->
                val date = n.s("airedOn")?.let { java.time.LocalDate.parse(it) }
                mapOf("id" to n.id(), "date" to date?.toEpochDay()?.times(86400), "name" to n["russian"], "imageUrl" to d.pic(type(p), n.id(), "x96"),
                    "url" to d.url(type(p), n), "year" to date?.year, "kind" to n["kind"]) }) }
            "calendar" -> d.animes.filter { it["nextEpisodeAt"] != null }.sortedBy { it.s("nextEpisodeAt") }.map {
                mapOf("nextEpisode" to it.n("episodesAired") + 1, "nextEpisodeAt" to it["nextEpisodeAt"], "anime" to d.basic("Anime", it)) }
            "characters/*" -> d.character(id)?.let { c ->
                fun appear(type: String) = d.titles(type).filter { e -> d.roles(e).any { it.first === c } }.map { d.basic(type, it) }
                d.basic("Character", c) + mapOf("altname" to c["altname"], "japanese" to c["japanese"], "descriptionHtml" to d.html(c.s("description")),
                    "favoured" to d.favoured(u, "Character", id), "topicId" to d.topicOf("Character", id)?.id(),
                    "seyu" to c.ids("seyu").mapNotNull(d::person).map { d.basic("Person", it) }, "animes" to appear("Anime"), "mangas" to appear("Manga")) }
            "people/*" -> d.person(id)?.let { x -> d.basic("Person", x) + mapOf("japanese" to x["japanese"], "jobTitle" to x["jobTitle"],
                "topicId" to d.topicOf("Person", id)?.id(), "favoured" to d.favoured(u, "Person", id),
                "characters" to d.characters.filter { id in it.ids("seyu") }.map { d.basic("Character", it) },
                "works" to listOf("Anime", "Manga").flatMap { type -> d.titles(type).flatMap { e -> d.staff(e).filter { it.first === x }.map { (_, role) ->
                    mapOf("anime" to d.basic(type, e).takeIf { type == "Anime" }, "manga" to d.basic(type, e).takeIf { type == "Manga" }, "role" to role) } } }) }
            "users/whoami" -> u?.let(d::userBasic) ?: Res(401, mapOf("error" to "invalid_token"))
            "topics/updates", "topics/news" -> r.page(d.topics.filter { it["forum"] == p[1] }.sortedByDescending { it.s("createdAt") }.map(d::topic))
            "topics/*" -> d.topics.find { it.id() == id }?.let(d::topic)
            "comments" -> { val tid = r.query["id"].long().let { if (r.query["type"] == "Topic") it else d.topicOf(r.query["type"].orEmpty(), it)?.id() }
                r.page(d.comments.filter { it.n("topicId") == tid }.sortedByDescending { it.s("createdAt") }.map(d::comment)) }
            "clubs" -> r.page(d.clubs.filter { c -> r.query["search"]?.let { c.s("name")!!.contains(it, true) } != false }.map(d::clubBasic))
            "clubs/*" -> d.club(id)?.let { d.clubBasic(it) + mapOf("descriptionHtml" to d.html(it.s("description")), "topicId" to d.topicOf("Club", id)?.id()) }
            "clubs/*/images" -> r.page(d.club(id)?.let(d::clubImages).orEmpty())
            "clubs/*/members", "clubs/*/clubs", "clubs/*/animes", "clubs/*/mangas", "clubs/*/ranobe", "clubs/*/characters" ->
                r.page(d.club(id)?.ids(p[2]).orEmpty().mapNotNull { i -> when (p[2]) {
                    "members" -> d.user(i)?.let(d::userBasic); "clubs" -> d.club(i)?.let(d::clubBasic)
                    else -> p[2].removeSuffix("s").replaceFirstChar { it.uppercase() }.let { t -> d.find(t, i)?.let { d.basic(t, it) } } } })
            "dialogs" -> r.page(d.messages.filter { it["kind"] == "Private" && u != null && u.id() in listOf(it.n("fromId"), it.n("toId")) }
                .groupBy { if (it.n("fromId") == u!!.id()) it.n("toId") else it.n("fromId") }.values.map { ms -> ms.maxBy { it.s("createdAt")!! } }
                .sortedByDescending { it.s("createdAt") }.map(d::message), 100)
            "dialogs/*" -> r.page(private(u, id).sortedByDescending { it.s("createdAt") }.map(d::message))
            else -> if (p.firstOrNull() == "users") d.user(p[1])?.let { x -> users(r, p.getOrNull(2), x) } else null
        }
    }

    private fun type(p: List<String>) = if (p[0] == "animes") "Anime" else "Manga"

    private fun users(r: Req, sub: String?, x: M): Any? = when (sub) {
        null -> d.userBasic(x) + mapOf("name" to x["name"], "sex" to x["sex"], "lastOnline" to "в сети ${x["lastOnlineAt"]}",
            "commonInfo" to listOfNotNull(x["name"], x["sex"]), "inFriends" to (r.user?.ids("friends")?.contains(x.id()) == true))
        "friends" -> r.page(x.ids("friends").mapNotNull(d::user).map(d::userBasic))
        "clubs" -> d.clubs.filter { x.id() in it.ids("members") }.map(d::clubBasic)
        "favourites" -> listOf("animes" to "Anime", "mangas" to "Manga", "ranobe" to "Ranobe", "characters" to "Character", "people" to "Person").associate { (k, type) ->
            k to d.favs(x).filter { it[0] == type }.mapNotNull { f -> d.find(type, f[1].long())?.let { d.basic(if (type == "Ranobe") "Manga" else type, it) } } }
        "history" -> r.page(x.list("history").map { it as List<Any?> }.filter { h -> r.query["target_type"]?.equals(h[3]) != false }.sortedByDescending { it[1] as String }
            .map { h -> mapOf("id" to h[0].long(), "createdAt" to h[1], "description" to h[2], "target" to d.linked(h[3] as String, h[4].long())) })
        "anime_rates", "manga_rates" -> { val type = if (sub == "anime_rates") "Anime" else "Manga"
            r.page(d.rates(x).filter { it["targetType"] == type }.sortedBy { it.id() }.map { rt ->
                d.rate(rt) + (type.lowercase() to d.linked(type, rt.n("targetId"))) }, 5000) }
        "messages" -> r.page(mailbox(x, r.query["type"]).sortedByDescending { it.s("createdAt") }.map(d::message))
        else -> null
    }

    private fun mailbox(x: M, type: String?) = d.messages.filter { m -> m.n("toId") == x.id() && when (type) {
        "private" -> m["kind"] == "Private"; "news" -> m["kind"] in news; "notifications" -> m["kind"] != "Private" && m["kind"] !in news; else -> true } }

    private fun private(u: M?, other: Long) = d.messages.filter { it["kind"] == "Private" && u != null &&
        ((it.n("fromId") == u.id() && it.n("toId") == other) || (it.n("toId") == u.id() && it.n("fromId") == other)) }

    private fun change(r: Req, p: List<String>, key: String, id: Long, u: M): Res? {
        val b = r.body
        return when ("${r.method} $key") {
            "POST friends/*" -> d.user(id)?.let { if (id !in u.ids("friends")) u.list("friends").add(id); done("${it["nickname"]} добавлен в друзья") }
            "DELETE friends/*" -> d.user(id)?.let { u.list("friends").removeIf { f -> f.long() == id }; done("${it["nickname"]} удалён из друзей") }
            "POST clubs/*/join" -> d.club(id)?.let { if (u.id() !in it.ids("members")) it.list("members").add(u.id()); done("Вы вступили в клуб") }
            "POST clubs/*/leave" -> d.club(id)?.let { it.list("members").removeIf { m -> m.long() == u.id() }; done("Вы покинули клуб") }
            "POST messages" -> { val m = b["message"] as? Map<String, Any?> ?: b
                d.user(m["toId"].long())?.let { to -> mutableMapOf<String, Any?>("id" to d.next(), "kind" to (m["kind"] ?: "Private"), "fromId" to u.id(), "toId" to to.id(),
                    "body" to m["body"].toString(), "read" to false, "createdAt" to now()).let { d.messages.add(it); Res(201, d.message(it)) } } ?: Res(422, mapOf("errors" to listOf("Нет получателя"))) }
            "POST messages/mark_read" -> { val ids = (b["ids"] ?: b["id"]).toString().split(',').map { it.long() }
                d.messages.filter { it.id() in ids && it.n("toId") == u.id() }.forEach { it["read"] = b["isRead"].toString() in listOf("1", "true") }; Res(200, emptyMap<String, Any>()) }
            "POST messages/read_all" -> { mailbox(u, b["type"]?.toString()).forEach { it["read"] = true }; done("Сообщения прочитаны") }
            "DELETE messages/*" -> if (d.messages.removeIf { it.id() == id && u.id() in listOf(it.n("toId"), it.n("fromId")) }) done("Сообщение удалено") else null
            "DELETE dialogs/*" -> { d.messages.removeAll(private(u, id).toSet()); done("Переписка удалена") }
            "POST rates" -> { val type = b["targetType"].toString().lowercase().replaceFirstChar { it.uppercase() }.let { if (it == "Ranobe") "Manga" else it }
                val tid = b["targetId"].long()
                d.find(type, tid)?.takeIf { type in listOf("Anime", "Manga") }?.let {
                    val rt = d.rateOf(u, type, tid) ?: mutableMapOf<String, Any?>("id" to d.next(), "targetType" to type, "targetId" to tid, "status" to "planned", "createdAt" to now()).also { d.rates(u).add(it) }
                    Res(201, d.rate(set(rt, b))) } }
            "PATCH rates/*", "PUT rates/*" -> d.rates(u).find { it.id() == id }?.let { Res(200, d.rate(set(it, b))) }
            "POST rates/*/increment" -> d.rates(u).find { it.id() == id }?.let { rt ->
                val k = if (rt["targetType"] == "Anime") "episodes" else "chapters"
                val total = d.find(rt.s("targetType"), rt.n("targetId"))?.n(k) ?: 0
                rt[k] = (rt.n(k) + 1).let { if (total > 0) it.coerceAtMost(total) else it }
                rt["status"] = if (total in 1..rt.n(k)) "completed" else if (rt["status"] == "planned") "watching" else rt["status"]
                rt["updatedAt"] = now(); Res(200, d.rate(rt)) }
            "DELETE rates/*" -> if (d.rates(u).removeIf { it.id() == id }) Res(204) else null
            "POST favourites/*/*", "DELETE favourites/*/*" -> d.find(p[1], p[2].long())?.let {
                val fid = it.id()
                d.favs(u).removeIf { f -> d.same(f[0], p[1]) && f[1].long() == fid }
                if (r.method == "POST") d.favs(u).add(mutableListOf(p[1], fid, r.query["kind"]))
                done(if (r.method == "POST") "Добавлено в избранное" else "Удалено из избранного") }
            else -> null
        }
    }

    /** Меняет поля оценки из тела запроса. */
    private fun set(rt: M, v: Map<String, Any?>): M {
        for (k in listOf("status", "score", "episodes", "chapters", "volumes", "rewatches", "text"))
            v[k]?.let { rt[k] = if (k == "status") it.toString().lowercase() else if (k == "text") it.toString() else it.long() }
        rt["updatedAt"] = now()
        return rt
    }
}
