package menuquery

import java.net.URLDecoder

object QueryParserHolder {
    /** The decoded name/value pairs of the URL's query, or null when it has none. */
    fun parseQuery(url: String): Map<String, String>? {
        val query = url.substringAfter('?', "").substringBefore('#')
        if (query.isEmpty()) return null
        return query.split('&')
            .filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
    }

    private fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")
}
