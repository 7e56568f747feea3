/*
 * Stand-in for LinkedIn's OAuth server (authorization and token endpoints) and its v2 API
 * (v2/me, v2/emailAddress), which cannot be reached from here. It listens on 127.0.0.1 and answers
 * from what it is sent and from the JSON data file it is given:
 *   {"expires_in": 3600, "me": { ...the v2/me body... }, "emailAddress": "..."}
 * Codes come from the authorization endpoint, tokens are computed from the code (or the refresh
 * token) sent, and the API accepts only tokens issued here, for the scope they were granted.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class LinkedInServer(dataFile: File) : Closeable {
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val codeScopes = ConcurrentHashMap<String, String>()
    private val accessScopes = ConcurrentHashMap<String, String>()
    private val refreshScopes = ConcurrentHashMap<String, String>()
    private val counter = AtomicInteger()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The app reaches it with linkedin_service_base_url set to this and linkedin_oauth_base_url to this + "oauth/v2/". */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/oauth/v2/authorization") { authorize(it) }
        server.createContext("/oauth/v2/accessToken") { token(it) }
        server.createContext("/v2/me") { exchange ->
            withScope(exchange, "r_liteprofile") {
                project(data.getAsJsonObject("me"), params(exchange.requestURI.rawQuery)["projection"])
            }
        }
        server.createContext("/v2/emailAddress") { exchange ->
            withScope(exchange, "r_emailaddress") {
                val handle = JsonObject().apply { addProperty("emailAddress", data.get("emailAddress").asString) }
                val element = JsonObject().apply { add("handle~", handle) }
                JsonObject().apply { add("elements", JsonArray().apply { add(element) }) }
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    /** Grants the asked scope at once and redirects to the callback with a new code and the state. */
    private fun authorize(exchange: HttpExchange) {
        val query = params(exchange.requestURI.rawQuery)
        val code = "code-${counter.incrementAndGet()}"
        codeScopes[code] = query["scope"].orEmpty()
        val state = query["state"]?.let { "&state=" + URLEncoder.encode(it, "UTF-8") }.orEmpty()
        exchange.responseHeaders.add("Location", "${query["redirect_uri"]}?code=$code$state")
        reply(exchange, 302, "")
    }

    private fun token(exchange: HttpExchange) {
        val form = params(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val code = form["code"]
        val oldRefreshToken = form["refresh_token"]
        val (seed, scope) = when {
            form["grant_type"] == "authorization_code" && code != null -> code to codeScopes.remove(code)
            form["grant_type"] == "refresh_token" && oldRefreshToken != null ->
                "$oldRefreshToken-${counter.incrementAndGet()}" to refreshScopes[oldRefreshToken]
            else -> "" to null
        }
        if (scope == null) return reply(exchange, 400, """{"error":"invalid_grant"}""")
        val accessToken = "at-$seed"
        accessScopes[accessToken] = scope
        val refreshToken = oldRefreshToken ?: "rt-$seed"
        refreshScopes[refreshToken] = scope
        val body = JsonObject().apply {
            addProperty("access_token", accessToken)
            addProperty("expires_in", data.get("expires_in").asInt)
            addProperty("refresh_token", refreshToken)
            addProperty("scope", scope)
        }
        reply(exchange, 200, body.toString())
    }

    /** 401 for a token not issued here, 403 for one granted without [scope], else the body. */
    private fun withScope(exchange: HttpExchange, scope: String, body: () -> JsonObject) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val granted = token?.let { accessScopes[it] }
        when {
            granted == null -> reply(exchange, 401, """{"status":401,"message":"Invalid access token"}""")
            scope !in granted.split(' ') ->
                reply(exchange, 403, """{"status":403,"message":"Not enough permissions"}""")
            else -> reply(exchange, 200, body().toString())
        }
    }

    /** Keeps the top-level fields a projection such as `(id,firstName,profilePicture(...))` names. */
    private fun project(body: JsonObject, projection: String?): JsonObject {
        projection ?: return body
        val names = mutableListOf(StringBuilder())
        var depth = 0
        for (ch in projection.removeSurrounding("(", ")")) {
            when {
                ch == '(' -> depth++
                ch == ')' -> depth--
                ch == ',' && depth == 0 -> names += StringBuilder()
                depth == 0 -> names.last().append(ch)
            }
        }
        return JsonObject().apply {
            names.map { it.toString() }.forEach { name -> body.get(name)?.let { add(name, it) } }
        }
    }

    private fun params(encoded: String?): Map<String, String> =
        encoded.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun reply(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
