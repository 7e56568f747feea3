/*
 * Stand-in for the event backend, which cannot be reached from here. It listens on 127.0.0.1 and
 * answers from what it is sent and from the JSON data file it is given, read again on each request
 * so that changes to the file show in the next answer:
 *   {"meetings": [{"id": "...", "name": "...", "start": "2024-05-06T09:30:00Z", "end": "...",
 *                  "location": "...", "extras": [{"key": "...", "value": "...", ...}]}, ...]}
 * GET /meetings answers the meetings. POST /attendee/profile takes a JSON object of string values
 * (a photo comes as a base64 string under "photo"), merges it into the attendee's profile it keeps,
 * and answers that profile. Point the app at it by storing baseUrl in the preferences under
 * CONFIG_base_live_url.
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

class EventBackendServer(private val dataFile: File) : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val attendeeProfile = JsonObject()

    /** The attendee's profile as received so far: every submitted value, the latest under each name. */
    val profile: JsonObject get() = synchronized(attendeeProfile) { attendeeProfile.deepCopy() }

    /** The backend's base URL, without a trailing slash. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/meetings") { exchange ->
            when {
                exchange.requestURI.path != "/meetings" -> reply(exchange, 404, """{"error":"not_found"}""")
                exchange.requestMethod != "GET" -> reply(exchange, 405, """{"error":"method_not_allowed"}""")
                else -> reply(exchange, 200, (data().getAsJsonArray("meetings") ?: JsonArray()).toString())
            }
        }
        server.createContext("/attendee/profile") { exchange ->
            val body = runCatching {
                JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
            }.getOrNull()
            when {
                exchange.requestURI.path != "/attendee/profile" -> reply(exchange, 404, """{"error":"not_found"}""")
                exchange.requestMethod != "POST" -> reply(exchange, 405, """{"error":"method_not_allowed"}""")
                body == null || body.entrySet().any { (_, value) -> !value.isJsonPrimitive || !value.asJsonPrimitive.isString } ->
                    reply(exchange, 400, """{"error":"bad_request"}""")
                else -> reply(exchange, 200, synchronized(attendeeProfile) {
                    body.entrySet().forEach { (name, value) -> attendeeProfile.add(name, value) }
                    attendeeProfile.toString()
                })
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun data(): JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject

    private fun reply(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
