package stubs.server

import com.braritro.baselib.user.bean.LocalDomain
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.nethttplib.master.MasterRetrofitClient
import com.braritro.nethttplib.utils.CryptoUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.Base64
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource

/**
 * Stands for the cloud the app talks to: a plain local HTTP server (not the cloud rebuilt). It
 * answers the paths the app's Retrofit interfaces call in the app's envelope
 * {result, code, message, status}, keeps what the app sends in [state] (seeded from
 * stubs/server/seed/<part>.json) and answers reads from it.
 *
 * Each part registers its routes in its own file under stubs/server/routes: a class implementing
 * [Routes]; all of them are found and registered on [start]. Requests ciphered by the app's
 * HeadSecurityInterceptor (header crytoVer: 1) are deciphered with the app's CryptoUtil, and their
 * replies ciphered back as {"data": ...}.
 */
class StandInServer : ExternalResource() {
    val state = JsonObject()
    val gson = Gson()
    private val mock = MockWebServer()
    private val routes = mutableListOf<Route>()
    private val webSockets = mutableListOf<Pair<List<String>, (Request) -> WebSocketListener>>()

    /** Every request served, in the order answered, for a test to read (and go through while more come in). */
    val received: MutableList<Request> = java.util.concurrent.CopyOnWriteArrayList()

    /** Requests that matched no route, "METHOD path", for a test to read. */
    val unmatched = mutableListOf<String>()

    val url: String get() = "http://127.0.0.1:${mock.port}"

    /** A route handler: turns a request into a reply (an envelope, or any MockResponse). */
    fun interface Handler {
        fun handle(request: Request): MockResponse
    }

    private class Route(val method: String, val pattern: List<String>, val handler: Handler)

    /** A route registered later answers before an earlier one of the same path. */
    fun on(method: String, path: String, handler: Handler) {
        routes.add(0, Route(method.uppercase(), path.trim('/').split('/'), handler))
    }

    fun post(path: String, handler: Handler) = on("POST", path, handler)
    fun get(path: String, handler: Handler) = on("GET", path, handler)

    /** The handler that answers [method] [path] as registered (the latest of that path), to answer another path the same way. */
    fun handler(method: String, path: String): Handler = routes.first { it.method == method && it.pattern == path.trim('/').split('/') }.handler

    /** A WebSocket endpoint ({name} path segments as for routes): the listener is the server's side of the socket. */
    fun webSocket(path: String, listener: (Request) -> WebSocketListener) {
        webSockets.add(path.trim('/').split('/') to listener)
    }

    fun start(): StandInServer {
        seed()
        Routes.all().forEach { it.register(this) }
        mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = serve(request)
        }
        mock.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    /**
     * Stops serving: the sockets close at once; a connection's thread that has not ended within
     * MockWebServer's 5 s (a busy machine) is left to end on its own, as the test is over.
     */
    fun shutdown() {
        try { mock.shutdown() } catch (e: java.io.IOException) { println("StandInServer: ${e.message}") }
    }

    /** As a test's rule: started and pointed at before the test, stopped after it. */
    override fun before() {
        start()
        pointAppHere()
    }

    /** Every path the test's run asked for is answered. */
    override fun after() {
        shutdown()
        check(unmatched.isEmpty()) { "no route answered: $unmatched" }
    }

    /**
     * Points the app at this server: the saved data-centre domain and the other domains, as
     * the login reply would store them, and the fixed host the data-centre list is asked of.
     */
    fun pointAppHere() {
        MasterRetrofitClient.setFixUrl(url)
        val domain = LocalDomainManager.getLocalDomain() ?: LocalDomain()
        LocalDomainManager.refreshLocalDomain(domain.copy(ceDomain = url, buDomain = url, huDomain = url, insDomain = url, academyH5Domain = url))
    }

    /**
     * The session's user: the account (of the "accountUsers" table, every app's one user table)
     * whose login token the request carries, as "token" or "tokenId".
     */
    fun user(request: Request): JsonObject? {
        val token = request.header("token")?.takeIf { it.isNotEmpty() } ?: request.header("tokenId") ?: return null
        return table("accountUsers").map { it.asJsonObject }.firstOrNull { it.get("token")?.asString == token }
    }

    /** The rows of table that belong to the session's user (their userId is the user's). */
    fun own(name: String, request: Request): List<JsonObject> {
        val userId = user(request)?.get("userId")?.asString ?: return emptyList()
        return table(name).map { it.asJsonObject }.filter { it.get("userId")?.asString == userId }
    }

    /** The JSON array in state under name, made when missing. */
    fun table(name: String) = state.getAsJsonArray(name) ?: com.google.gson.JsonArray().also { state.add(name, it) }

    fun ok(result: Any?) = envelope(0, "success", result)

    fun fail(code: Int, message: String) = envelope(code, message, null)

    fun envelope(code: Int, message: String, result: Any?): MockResponse {
        val body = JsonObject()
        body.add("result", if (result is JsonElement) result else gson.toJsonTree(result) ?: JsonNull.INSTANCE)
        body.addProperty("code", code)
        body.addProperty("message", message)
        body.addProperty("status", if (code == 0) "success" else "fail")
        return json(body.toString())
    }

    private fun json(text: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(text)

    private fun seed() {
        File("stubs/server/seed").listFiles { f -> f.name.endsWith(".json") }?.sorted()?.forEach { file ->
            JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { (k, v) -> state.add(k, v) }
        }
    }

    private fun serve(recorded: RecordedRequest): MockResponse {
        val request = Request(recorded, this)
        // kept once answered, so a test that sees it sees what its route changed
        try { return answer(request) } finally { received += request }
    }

    private fun answer(request: Request): MockResponse {
        val segments = request.path.trim('/').split('/')
        fun matches(pattern: List<String>): Boolean {
            if (pattern.size != segments.size) return false
            val vars = mutableMapOf<String, String>()
            val all = pattern.indices.all { i ->
                val p = pattern[i]
                if (p.startsWith("{") && p.endsWith("}")) { vars[p.trim('{', '}')] = segments[i]; true } else p == segments[i]
            }
            if (all) request.pathVars.putAll(vars)
            return all
        }
        webSockets.firstOrNull { matches(it.first) }?.let { return MockResponse().withWebSocketUpgrade(it.second(request)) }
        for (route in routes) {
            if (route.method != request.method || !matches(route.pattern)) continue
            val reply = route.handler.handle(request)
            return if (request.ciphered) cipher(reply) else reply
        }
        synchronized(unmatched) { unmatched += "${request.method} ${request.path}" }
        println("StandInServer: no route for ${request.method} ${request.path}")
        return fail(404, "no route: ${request.path}").setResponseCode(404)
    }

    private fun cipher(reply: MockResponse): MockResponse {
        val text = reply.getBody()?.readUtf8() ?: return reply
        val data = JsonObject().apply { addProperty("data", CryptoUtil.encrypt(text.toByteArray())) }
        return reply.setBody(data.toString())
    }

    /**
     * One request as the handlers see it: method, path, the query and form parameters and the
     * JSON body, deciphered when the app ciphered them.
     */
    class Request(val recorded: RecordedRequest, val server: StandInServer) {
        val method: String = recorded.method ?: "GET"
        val path: String = recorded.requestUrl?.encodedPath ?: "/"
        val ciphered = recorded.getHeader("crytoVer") == "1"
        val pathVars = mutableMapOf<String, String>()
        val params = mutableMapOf<String, String>()
        val bodyText: String
        val body: JsonObject
        /** The body as sent, byte for byte (a multipart upload's file). */
        val bytes: ByteArray = recorded.body.readByteArray()

        init {
            val url = recorded.requestUrl
            url?.queryParameterNames?.filter { it != "data" || !ciphered }?.forEach { params[it] = url.queryParameter(it) ?: "" }
            var text = bytes.decodeToString()
            if (ciphered) {
                if (method == "GET") {
                    url?.queryParameter("data")?.let { q ->
                        JsonParser.parseString(decipher(q)).asJsonObject.entrySet().forEach { (k, v) -> params[k] = v.asString }
                    }
                }
                val form = recorded.getHeader("Content-Type")?.contains("form-urlencoded") == true
                if (form) {
                    text = decipher(URLDecoder.decode(text.substringAfter("data="), "UTF-8"))
                } else if (text.startsWith("{")) {
                    JsonParser.parseString(text).asJsonObject.get("data")?.let { text = decipher(it.asString) }
                }
            }
            if (recorded.getHeader("Content-Type")?.contains("form-urlencoded") == true) {
                text.split('&').filter { it.contains('=') }.forEach {
                    params[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('='), "UTF-8")
                }
            }
            bodyText = text
            body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrDefault(JsonObject())
        }

        fun header(name: String): String? = recorded.getHeader(name)

        /** A value from the JSON body, else the query or form, else the path. */
        fun param(name: String): String? =
            body.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
                ?: params[name] ?: pathVars[name]

        private fun decipher(text: String) = CryptoUtil.decrypt(Base64.getMimeDecoder().decode(text))
    }
}
