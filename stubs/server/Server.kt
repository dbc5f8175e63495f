// Stand-in for the app's backend server: a small HTTP server on loopback answering the app's API (/v1/...) from state in memory.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An answer in the app's error format (NetworkExceptionBody); [code] is the HTTP status unless told. */
class ApiFailure(val status: Int, message: String, val code: Int = status, val opt: String = "", val opt2: String = "", val opt3: String = "") : RuntimeException(message)

/** An answer sent as it is, without the envelope (for the calls that read a bare value). */
class Raw(val body: JsonElement)

/** One request as a handler sees it: path ids, query, JSON body and the signed-in user, if any. */
class Call(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, List<String>>,
    val body: JsonElement,
    val token: String?,
    val store: Store,
    val headers: Map<String, List<String>> = emptyMap(),
) {
    /** The account behind the Authorization header (the sign-in service's token, sent as-is). */
    val user: User
        get() {
            val t = token ?: throw ApiFailure(401, "Unauthorized")
            return store.usersByToken[t] ?: throw ApiFailure(401, "Unknown user")
        }

    fun id(name: String): Long = params[name]?.toLongOrNull() ?: throw ApiFailure(400, "Invalid $name")
    fun q(name: String): String? = query[name]?.firstOrNull()
    fun qLong(name: String, default: Long): Long = q(name)?.toLongOrNull() ?: default
    fun qs(name: String): List<String> = query[name].orEmpty().filter { it.isNotEmpty() }
    fun str(name: String): String? = (body as? JsonObject)?.get(name)?.let { (it as? JsonPrimitive)?.contentOrNull }
    fun long(name: String): Long? = (body as? JsonObject)?.get(name)?.let { (it as? JsonPrimitive)?.longOrNull }
    fun bool(name: String): Boolean? = (body as? JsonObject)?.get(name)?.let { (it as? JsonPrimitive)?.booleanOrNull }
    fun list(name: String): List<JsonElement> = ((body as? JsonObject)?.get(name) as? JsonArray).orEmpty()

    /** The /files/ addresses of the files a multipart request carried. */
    fun files(): List<String> = (body as? JsonObject)?.values.orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
        .filter { it.startsWith(store.baseUrl + "/files/") }
}

private class Route(val method: String, val parts: List<String>, val handler: (Call) -> Any?)

/**
 * The server. Paths are those the app's Retrofit interfaces and Ktor clients ask for, after its
 * interceptor puts "<stored server>/v1/" in front. Every answer is the app's envelope
 * {data, method, path, timestamp}; every failure is {path, method, status, message, timestamp, code}.
 */
class Server(val store: Store = Store()) {
    private val routes = mutableListOf<Route>()

    /** Routes with fewer {ids} first, so that a literal path such as fandings/home wins over fandings/{voteId}. */
    private val ordered by lazy { routes.sortedBy { route -> route.parts.count { it.startsWith("{") } } }
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The address the app is pointed at (its stored server value), e.g. http://127.0.0.1:7072. */
    val baseUrl: String get() = "http://127.0.0.1:" + (http?.address?.port ?: 0)

    init {
        userRoutes()
        catalogueRoutes()
        channelRoutes()
        voteRoutes()
        communityRoutes()
        fundingRoutes()
        walletRoutes()
        quizRoutes()
        gameRoutes()
        alarmRoutes()
        mallRoutes()
        punchRoutes()
        punchOrderRoutes()
        punchInquiryRoutes()
        eventRoutes()
        mallClaimRoutes()
        fundingInfoRoutes()
        farmRoutes()
        voteScheduleRoutes()
        promotionRoutes()
        badgeRoutes()
    }

    fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, path.split('/'), handler)
    }

    /** Starts on 127.0.0.1 at [port] (0 picks a free one) and returns the port. */
    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        server.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
        executor = Executors.newCachedThreadPool().also { server.executor = it }
        server.start()
        http = server
        store.baseUrl = baseUrl
        return server.address.port
    }

    fun stop() {
        http?.stop(0)
        http = null
        executor?.shutdown()
    }

    private fun answer(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        // Uploaded images come back as they were sent.
        val file = Regex("/files/(\\d+)").matchEntire(path)?.let { store.files[it.groupValues[1].toLong()] }
        if (method == "GET" && file != null) {
            exchange.sendResponseHeaders(200, file.size.toLong())
            exchange.responseBody.write(file)
            return
        }
        // A term's page (the link the terms lists give): its title as a plain HTML page.
        val term = Regex("/terms/(\\d+)").matchEntire(path)?.let { m -> store.terms.firstOrNull { it.id == m.groupValues[1].toLong() } }
        if (method == "GET" && term != null) {
            val page = "<html><body><h1>${term.title}</h1></body></html>".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.write(page)
            return
        }
        // The address search page (the link of mall/address/url and punch/address/url), in MallClaims.kt.
        if (method == "GET" && path == "/address") {
            val page = addressSearchPage.toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.write(page)
            return
        }
        val (status, json) = try {
            200 to dispatch(exchange, method, path).let { if (it is Raw) it.body else envelope(method, path, it) }
        } catch (failure: ApiFailure) {
            failure.status to failureBody(method, path, failure)
        } catch (error: Exception) {
            500 to failureBody(method, path, ApiFailure(500, error.toString()))
        }
        // A raw text answer (the app reads it with Retrofit's scalar converter) goes as the text itself.
        val text = (json as? JsonPrimitive)?.takeIf { it.isString }?.content
        val bytes = (text ?: json.toString()).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (text != null) "text/plain; charset=utf-8" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun dispatch(exchange: HttpExchange, method: String, path: String): Any? {
        val segments = path.trim('/').split('/').filter { it.isNotEmpty() }
        if (segments.firstOrNull() != "v1") throw ApiFailure(404, "No such path")
        val rest = segments.drop(1).map { URLDecoder.decode(it, "UTF-8") }
        var pathFound = false
        for (route in ordered) {
            val params = match(route.parts, rest) ?: continue
            pathFound = true
            if (route.method != method) continue
            val bytes = exchange.requestBody.readBytes()
            val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val body = if (type.startsWith("multipart/form-data")) multipart(bytes, type.substringAfter("boundary=").trim('"'))
            // A client that names no type (a plain HttpURLConnection) is said to send a form: a JSON text still reads as JSON.
            else if (type.startsWith("application/x-www-form-urlencoded") && !bytes.decodeToString().trimStart().startsWith("{")) form(bytes.decodeToString())
            else if (bytes.decodeToString().isBlank()) JsonNull else try {
                Json.parseToJsonElement(bytes.decodeToString())
            } catch (e: Exception) {
                throw ApiFailure(400, "Malformed body")
            }
            val call = Call(method, path, params, query(exchange.requestURI.rawQuery), body,
                exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.isNotEmpty() }?.let { account(it) }, store, exchange.requestHeaders)
            return synchronized(store) { route.handler(call) }
        }
        throw if (pathFound) ApiFailure(405, "Method not allowed") else ApiFailure(404, "No such path")
    }

    /**
     * The account a sign-in token stands for: the user its claims name ("user_id" or "sub", in Base64
     * URL-safe JSON, alone or as the middle of a JWT), so that fresh tokens of one account meet the
     * same user; any other token is its own key. Signatures are not checked: the sign-in service is
     * not reachable from here.
     */
    private fun account(token: String): String {
        val parts = token.split('.')
        val claims = runCatching {
            Json.parseToJsonElement(String(java.util.Base64.getUrlDecoder().decode(if (parts.size == 3) parts[1] else token))) as? JsonObject
        }.getOrNull()
        return ((claims?.get("user_id") ?: claims?.get("sub")) as? JsonPrimitive)?.contentOrNull ?: token
    }

    /** Form fields as a JSON object of strings; each file part is kept and its field holds its /files/ address. */
    private fun multipart(bytes: ByteArray, boundary: String): JsonObject {
        val text = String(bytes, Charsets.ISO_8859_1)
        val fields = LinkedHashMap<String, JsonElement>()
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"?([^\";\r\n]*)").find(head)?.groupValues?.get(1) ?: continue
            val key = if (name in fields) name + "_" + fields.keys.count { it == name || it.startsWith(name + "_") } else name
            fields[key] = JsonPrimitive(if (head.contains("filename=")) {
                val id = synchronized(store) { store.newId().also { store.files[it] = content.toByteArray(Charsets.ISO_8859_1) } }
                "$baseUrl/files/$id"
            } else String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
        }
        return JsonObject(fields)
    }

    /** Form fields as a JSON object: a field sent once is a string, one sent more than once an array of strings. */
    private fun form(text: String) = JsonObject(query(text).mapValues { (_, v) -> if (v.size == 1) JsonPrimitive(v[0]) else JsonArray(v.map { JsonPrimitive(it) }) })

    private fun match(parts: List<String>, segments: List<String>): Map<String, String>? {
        if (parts.size != segments.size) return null
        val params = HashMap<String, String>()
        for (i in parts.indices) {
            val part = parts[i]
            if (part.startsWith("{")) params[part.trim('{', '}')] = segments[i]
            else if (part != segments[i]) return null
        }
        return params
    }

    private fun query(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.groupBy(
            { URLDecoder.decode(it.substringBefore('='), "UTF-8") },
            { URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") })

    private fun envelope(method: String, path: String, data: Any?) = obj(
        "data" to data, "method" to method, "path" to path, "timestamp" to Instant.now().toString())

    private fun failureBody(method: String, path: String, failure: ApiFailure) = obj(
        "path" to path, "method" to method, "status" to failure.status, "message" to failure.message,
        "timestamp" to Instant.now().toString(), "code" to failure.code, "opt" to failure.opt, "opt2" to failure.opt2, "opt3" to failure.opt3)
}

/** Kotlin values to JSON: maps, lists, strings, numbers, booleans, null and JsonElements. */
fun json(value: Any?): JsonElement = when (value) {
    null, Unit -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.filter { it.value != null }.associate { it.key.toString() to json(it.value) })
    is Iterable<*> -> JsonArray(value.map { json(it) })
    else -> throw IllegalArgumentException("Not JSON: $value")
}

fun obj(vararg fields: Pair<String, Any?>): JsonObject = JsonObject(fields.associate { it.first to json(it.second) })

/** Runs the server from a shell: `main [port]`; the app's stored server value is the printed address. */
fun main(args: Array<String>) {
    val server = Server()
    server.start(args.firstOrNull()?.toIntOrNull() ?: 0)
    println("Serving on " + server.baseUrl)
}
