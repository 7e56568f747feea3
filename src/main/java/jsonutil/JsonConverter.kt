package jsonutil

import org.json.JSONObject

object JsonConverter {
    /** Nested maps and lists become nested JSON objects and arrays. */
    fun toJsonObject(values: Map<String, Any?>): JSONObject = JSONObject(values)
}
