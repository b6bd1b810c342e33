// Stands in for Shikimori's GraphQL endpoint /api/graphql: graphql-java over schema.graphqls, filtering, ordering and paging the data set
package org.cyvolor.shikiapp.stubs

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.language.*
import graphql.schema.*
import graphql.schema.idl.*
import java.time.LocalDate

private typealias Env = DataFetchingEnvironment

/** GraphQL-часть заглушки: значения полей берутся из карт, функции в них вычисляются при выборке. */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "OVERRIDE_DEPRECATION")
object Gql {
    private val d get() = ShikiStub.db
    /**
     * These scalars are all wired to Raw below, which passes any value through unchecked. A
     * PositiveInt of zero or a negative number therefore reaches the fetchers here, unlike the
     * service, which rejects a value that does not fit its scalar.
     */
    private val scalars = listOf("ISO8601Date", "ISO8601DateTime", "PositiveInt", "AnimeKindString", "AnimeStatusString", "MangaKindString",
        "MangaStatusString", "SeasonString", "DurationString", "RatingString")

    /** Свои скаляры передают значение как есть. */
    private object Raw : Coercing<Any, Any> {
        override fun serialize(dataFetcherResult: Any) = dataFetcherResult
        override fun parseValue(input: Any) = input
        override fun parseLiteral(input: Any): Any = when (input) {
            is StringValue -> input.value; is IntValue -> input.value.toInt(); is FloatValue -> input.value.toDouble()
            is BooleanValue -> input.isValue; else -> input.toString()
        } as Any
    }

    private val graphql by lazy {
        val wiring = RuntimeWiring.newRuntimeWiring().apply {
            scalars.forEach { scalar(GraphQLScalarType.newScalar().name(it).coercing(Raw).build()) }
            wiringFactory(object : WiringFactory {
                override fun getDefaultDataFetcher(environment: FieldWiringEnvironment) = DataFetcher { e ->
                    when (val v = e.getSource<Map<String, Any?>>()!![e.field.name]) {
                        is Function1<*, *> -> (v as (Env) -> Any?)(e)
                        is Function0<*> -> v()
                        else -> v
                    }
                }
            })
        }.build()
        val schema = SchemaParser().parse(Gql::class.java.getResource("/schema.graphqls")!!.readText())
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(schema, wiring)).build()
    }

    private val root = mapOf<String, Any?>(
        "animes" to { e: Env -> page(e, titles(e, d.animes)).map { anime(it) } },
        "mangas" to { e: Env -> page(e, titles(e, d.mangas)).map { manga(it) } },
        "characters" to { e: Env -> page(e, d.characters.filter { ok(csv(e, "ids"), it.id()) && found(e, it) }).map { character(it) } },
        "people" to { e: Env -> page(e, d.people.filter { p -> found(e, p) &&
            listOf("isSeyu" to "seyu", "isProducer" to "producer", "isMangaka" to "mangaka").all { (a, k) -> e.getArgument<Boolean>(a) != true || p[k] == true } }).map { person(it) } },
        "users" to { e: Env -> page(e, d.users.filter { u -> e.getArgument<String>("search")?.let { u.s("nickname")!!.contains(it, true) } != false })
            .map { it + ("avatarUrl" to d.avatar(it)) } },
        "genres" to { e: Env -> d.genres.filter { it["entryType"] == e.getArgument<Any>("entryType").toString() } })

    /** Выполняет запрос Apollo ({query, operationName, variables}) от имени пользователя токена. */
    fun run(body: Map<String, Any?>, user: M?): Map<String, Any?> = graphql.execute(ExecutionInput.newExecutionInput()
        .query(body["query"].toString()).operationName(body["operationName"] as String?)
        .variables(body["variables"] as Map<String, Any?>? ?: emptyMap()).root(root)
        .graphQLContext { b -> user?.let { b.of("user", it) } }.build()).toSpecification()

    private fun csv(e: Env, k: String) = e.getArgument<Any>(k)?.toString()?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.ifEmpty { null }
    private fun ok(vs: List<String>?, v: Any?) = vs == null || (vs.filterNot { it.startsWith("!") }.let { p -> p.isEmpty() || v.toString() in p } && "!$v" !in vs)
    private fun tags(vs: List<String>?, have: List<Long>) = vs.orEmpty().all { if (it.startsWith("!")) it.long() !in have else it.long() in have }
    private fun found(e: Env, m: M) = e.getArgument<String>("search").let { q -> q.isNullOrBlank() || listOf("name", "russian", "japanese").any { m.s(it)?.contains(q, true) == true } }
    private fun page(e: Env, list: List<M>): List<M> {
        val limit = e.getArgument<Any>("limit").let { (it as? Number)?.toInt() ?: 20 }
        return list.drop(((e.getArgument<Any>("page") as? Number)?.toInt() ?: 1).minus(1).coerceAtLeast(0) * limit).take(limit)
    }

    /** Сезон: "summer_2024", "2024", "2020_2024", "199x", "ancient", с "!" — исключение. */
    private fun season(s: String, date: String?): Boolean {
        val y = date?.let { LocalDate.parse(it).year } ?: return false
        return when {
            s.startsWith("!") -> !season(s.drop(1), date)
            s.matches(Regex("\\d{4}")) -> y == s.toInt()
            s.matches(Regex("\\d{4}_\\d{4}")) -> y in s.take(4).toInt()..s.takeLast(4).toInt()
            s.matches(Regex("\\d{3}x")) -> y / 10 == s.take(3).toInt()
            s == "ancient" -> y < 1980
            else -> d.season(date) == s
        }
    }

    private fun titles(e: Env, all: List<M>): List<M> {
        val a = e.arguments
        val r = all.filter { m ->
            ok(csv(e, "ids"), m.id()) && ok(csv(e, "kind"), m["kind"]) && ok(csv(e, "status"), m["status"]) && ok(csv(e, "rating"), m["rating"]) && found(e, m) &&
                csv(e, "season")?.any { season(it, m.s("airedOn")) } != false &&
                (a["score"] as Number?)?.let { (m["score"] as Number).toDouble() >= it.toDouble() } != false &&
                csv(e, "duration")?.let { ds -> val t = m.n("duration"); ds.any { it == "S" && t < 10 || it == "D" && t in 10..30 || it == "F" && t > 30 } } != false &&
                tags(csv(e, "genre"), m.ids("genres")) && tags(csv(e, "studio"), m.ids("studios")) && tags(csv(e, "publisher"), m.ids("publishers")) && (a["censored"] != true || m["rating"] != "rx")
        }
        return when (a["order"]?.toString() ?: "ranked") {
            "id" -> r.sortedBy { it.id() }; "id_desc" -> r.sortedByDescending { it.id() }
            "kind" -> r.sortedBy { it.s("kind") }; "name" -> r.sortedBy { it.s("name") }; "status" -> r.sortedBy { it.s("status") }
            "aired_on" -> r.sortedByDescending { it.s("airedOn") ?: "" }; "episodes" -> r.sortedByDescending { it.n("episodes") + it.n("chapters") }
            "popularity" -> r.sortedByDescending { d.ratesOf(d.typeOf(it), it.id()).size }; "random", "ranked_random" -> r.shuffled()
            "created_at", "updated_at" -> r.sortedBy { it.id() }; "created_at_desc", "updated_at_desc" -> r.sortedByDescending { it.id() }
            else -> r.sortedByDescending { (it["score"] as Number).toDouble() }
        }
    }

    private fun Any?.orNone() = this ?: emptyList<String>()
    private fun incompleteDate(date: Any?) = date?.let { mapOf("date" to it) }
    private fun topic(type: String, id: Long) = d.topicOf(type, id)?.let { mapOf("id" to it.id()) }

    /** Поля аниме и манги: простые берутся из данных как есть, остальные вычисляются. */
    private fun title(type: String, e: M) = e + mapOf("poster" to d.poster(type, e.id()), "airedOn" to incompleteDate(e["airedOn"]), "releasedOn" to incompleteDate(e["releasedOn"]),
        "descriptionHtml" to d.html(e.s("description")), "externalLinks" to (e["links"] as List<List<Any?>>?)?.map { mapOf("kind" to it[0], "url" to it[1]) },
        "genres" to { e.ids("genres").mapNotNull { g -> d.genres.find { it.id() == g } } }, "topic" to topic(type, e.id()), "url" to d.url(type, e),
        "userRate" to { env: Env -> d.rateOf(env.graphQlContext.get<M>("user"), type, e.id())?.let { r ->
            mapOf("id" to r.id(), "status" to r["status"], "score" to r.n("score"), "episodes" to r.n("episodes"), "chapters" to r.n("chapters"),
                "volumes" to r.n("volumes"), "rewatches" to r.n("rewatches"), "text" to r.s("text").orEmpty()) } },
        "characterRoles" to { d.roles(e).map { (c, role) -> mapOf("rolesRu" to listOf(role), "character" to character(c)) } },
        "personRoles" to { d.staff(e).groupBy { it.first }.map { (p, rs) -> mapOf("rolesRu" to rs.map { it.second }, "person" to person(p)) } },
        "chronology" to { d.franchise(e).map { if (type == "Anime") anime(it) else manga(it) } },
        "related" to { d.related(e).map { (text, t, x) -> mapOf("relationText" to text, "anime" to if (t == "Anime") anime(x) else null, "manga" to if (t == "Manga") manga(x) else null) } },
        "scoresStats" to { d.ratesOf(type, e.id()).filter { it.n("score") > 0 }.groupingBy { it.n("score") }.eachCount().toSortedMap(reverseOrder()).map { (s, c) -> mapOf("score" to s, "count" to c) } },
        "statusesStats" to { d.ratesOf(type, e.id()).groupingBy { it["status"] }.eachCount().map { (s, c) -> mapOf("status" to s, "count" to c) } })

    private fun anime(a: M): Map<String, Any?> = title("Anime", a) + mapOf("season" to d.season(a.s("airedOn")), "episodesAired" to (a["episodesAired"] ?: a["episodes"]),
        "fandubbers" to a["fandubbers"].orNone(), "fansubbers" to a["fansubbers"].orNone(),
        "screenshots" to (1..a.n("screenshots")).map { mapOf("originalUrl" to "${ShikiStub.origin}/system/screenshots/original/${a.id()}_$it.jpg") },
        "studios" to a.ids("studios").mapNotNull { s -> d.studios.find { it.id() == s } }.map { it + ("imageUrl" to "${ShikiStub.origin}/system/studios/original/${it.id()}.png") },
        "videos" to (a["videos"] as List<List<Any?>>?).orEmpty().map { v -> mapOf("id" to v[0], "url" to v[1], "name" to v[2], "kind" to v[3],
            "imageUrl" to "${ShikiStub.origin.removePrefix("http:")}/system/videos/${v[0]}.jpg") })

    private fun manga(m: M): Map<String, Any?> = title("Manga", m) + mapOf("publishers" to m.ids("publishers").mapNotNull { s -> d.publishers.find { it.id() == s } })

    private fun character(c: M) = c + mapOf("poster" to d.poster("Character", c.id()), "topic" to topic("Character", c.id()))
    private fun person(p: M) = p + ("poster" to d.poster("Person", p.id()))
}
