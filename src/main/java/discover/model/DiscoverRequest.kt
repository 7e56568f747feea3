/*
 * The three ways a discover list can be asked for: by topic, by search text or by a filter map.
 */
package discover.model

sealed class DiscoverRequest {
    data class Topic(val topic: String) : DiscoverRequest()

    data class Search(val query: String) : DiscoverRequest()

    data class Filter(val filters: Map<String, String>) : DiscoverRequest()
}
