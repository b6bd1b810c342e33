// Stands in for the Shikimori server: HTTP front (REST /api/, GraphQL /api/graphql, OAuth /oauth/token, images /system/)
package org.cyvolor.shikiapp.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.Executors
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/** Запрос к заглушке: метод, части пути после /api/, параметры, тело и пользователь по токену. */
class Req(val method: String, val path: List<String>, val query: Map<String, String>, val body: Map<String, Any?>, val user: M?) {
    fun int(k: String, d: Int) = query[k]?.toIntOrNull() ?: d
    /** Страница списка: page с 1, смещение (page-1)*limit, за концом пустой список. */
    fun <T> page(list: List<T>, limit: Int = 20) = int("limit", limit).let { l -> list.drop((int("page", 1) - 1).coerceAtLeast(0) * l).take(l) }
}

/** Ответ заглушки: код и тело (Kotlin-значения, ключи переводятся в snake_case). */
class Res(val code: Int, val body: Any? = null)

/** Сервер-заглушка Shikimori на 127.0.0.1. */
object ShikiStub {
    private var server: HttpServer? = null
    /** Адрес запущенной заглушки, например "http://127.0.0.1:40123". */
    var origin = ""
        private set
    internal lateinit var db: Db

    /** Запускает заглушку на свободном порту со свежими данными и возвращает её адрес. */
    @Synchronized
    fun start(): String {
        stop()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        origin = "http://127.0.0.1:${s.address.port}"
        reset()
        s.createContext("/") { ex -> runCatching { handle(ex) }.onFailure { it.printStackTrace(); runCatching { send(ex, 500, "{}".toByteArray()) } }; ex.close() }
        s.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        s.start()
        server = s
        return origin
    }

    /** Возвращает данные к исходным: изменения в памяти и выданные токены сбрасываются. */
    @Synchronized
    fun reset() {
        db = Db(ShikiStub::class.java.getResource("/data.json")!!.readText())
    }

    /** Останавливает заглушку. */
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val uri = ex.requestURI
        val path = uri.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
        if (path.firstOrNull() == "system") return image(ex, uri.rawPath)
        val query = form(uri.rawQuery)
        val text = ex.requestBody.readBytes().decodeToString()
        val body: Map<String, Any?> = when {
            text.isBlank() -> emptyMap()
            text.trimStart().startsWith("{") -> @Suppress("UNCHECKED_CAST") (plain(Json.parseToJsonElement(text), true) as Map<String, Any?>)
            else -> form(text)
        }
        val user = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.let { db.tokens[it] }?.let { db.user(it) }
        val rest = path.drop(1)
        val res = synchronized(db) { when {
            path == listOf("oauth", "token") -> return reply(ex, db.token(body + query), false)
            rest == listOf("graphql") -> return reply(ex, Res(200, Gql.run(body, user)), false)
            else -> Rest.route(Req(ex.requestMethod, rest, query, body, user)) ?: Res(404, mapOf("message" to "Not found"))
        } }
        reply(ex, res, true, ex.requestMethod == "GET", ex.requestHeaders.getFirst("If-None-Match"))
    }

    private fun reply(ex: HttpExchange, res: Res, snake: Boolean, etag: Boolean = false, ifNone: String? = null) {
        val bytes = json(res.body, snake).toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        if (etag && res.code == 200) {
            val tag = "W/\"" + MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) } + "\""
            ex.responseHeaders.add("ETag", tag)
            if (ifNone == tag) return send(ex, 304, ByteArray(0))
        }
        send(ex, res.code, if (res.code == 204) ByteArray(0) else bytes)
    }

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray) {
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    /** Картинка-заглушка: PNG 48×64 цвета, вычисленного из пути (без AWT: его нативная библиотека роняет Robolectric). */
    private fun image(ex: HttpExchange, path: String) {
        // Any path under /system/ gets a 48×64 PNG filled with one colour, taken from the low 24
        // bits of the path's hash as red, green and blue. No file is looked up and no path gives
        // 404, unlike Shikimori, which serves the stored image.
        val rgb = path.hashCode()
        val row = byteArrayOf(0) + ByteArray(48 * 3) { (rgb shr (16 - it % 3 * 8)).toByte() }
        val raw = ByteArrayOutputStream().also { o -> DeflaterOutputStream(o).use { z -> repeat(64) { z.write(row) } } }.toByteArray()
        val out = ByteArrayOutputStream()
        fun chunk(type: String, data: ByteArray) = DataOutputStream(out).run {
            writeInt(data.size); val td = type.toByteArray() + data; write(td)
            writeInt(CRC32().apply { update(td) }.value.toInt())
        }
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        chunk("IHDR", ByteBuffer.allocate(13).putInt(48).putInt(64).put(byteArrayOf(8, 2, 0, 0, 0)).array())
        chunk("IDAT", raw)
        chunk("IEND", ByteArray(0))
        ex.responseHeaders.add("Content-Type", "image/png")
        send(ex, 200, out.toByteArray())
    }

    private fun form(s: String?) = s.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=').let { k -> URLDecoder.decode(k, "UTF-8") } to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** JSON в Kotlin-значения; с camel ключи snake_case переводятся в camelCase. */
    fun plain(e: JsonElement, camel: Boolean = false): Any? = when (e) {
        is JsonObject -> e.entries.associateTo(LinkedHashMap()) { (k, v) -> (if (camel) k.replace(Regex("_([a-z])")) { it.groupValues[1].uppercase() } else k) to plain(v, camel) }
        is JsonArray -> e.mapTo(ArrayList()) { plain(it, camel) }
        JsonNull -> null
        is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.longOrNull ?: e.double
    }

    /** Kotlin-значения в JSON; со snake ключи camelCase переводятся в snake_case. */
    fun json(v: Any?, snake: Boolean): JsonElement = when (v) {
        null -> JsonNull
        is Map<*, *> -> JsonObject(v.entries.associate { (k, x) -> (if (snake) k.toString().replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase() else k.toString()) to json(x, snake) })
        is Iterable<*> -> JsonArray(v.map { json(it, snake) })
        is Number -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        else -> JsonPrimitive(v.toString())
    }
}
