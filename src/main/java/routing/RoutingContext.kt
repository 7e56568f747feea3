/*
 * Carries a routing URL, a state, a data map and a link to an earlier context. Each change builds
 * a new instance instead of altering this one.
 */
package routing

import java.net.URI

open class RoutingContext(
    val url: URI,
    name: String? = null,
    val state: PipelineState = PipelineState.Pending,
    data: Map<String, Any?> = emptyMap(),
    val parent: RoutingContext? = null
) {
    val data: Map<String, Any?> = data
    val name: String = name ?: url.path

    /**
     * Derives a successor context: it keeps url and name, sets the new state, merges in data, and
     * records the source as parent.
     */
    constructor(routingContext: RoutingContext, state: PipelineState, data: Map<String, Any?>? = null) :
            this(
                url = routingContext.url,
                name = routingContext.name,
                state = state,
                data = DataMerger.merge(routingContext.data, data),
                parent = routingContext
            )

    /**
     * Keeps the current state and parent, so unlike the secondary constructor it adds no link to
     * the parent chain.
     */
    fun withData(updates: Map<String, Any?>): RoutingContext {
        return RoutingContext(
            url = this.url,
            name = this.name,
            state = this.state,
            data = DataMerger.merge(this.data, updates),
            parent = this.parent
        )
    }
    companion object DataMerger {
        // Null values in updates remove the key instead of storing it
        private fun merge(original: Map<String, Any?>, updates: Map<String, Any?>?): Map<String, Any?> {
            // A null update map returns the original map itself. For example, {a=1, b=2} merged
            // with {b=null, c=3} gives {a=1, c=3}.
            return updates?.let { updateMap ->
                original.toMutableMap().apply {
                    updateMap.forEach { (key, value) ->
                        if (value != null) put(key, value) else remove(key)
                    }
                }.toMap()
            } ?: original
        }
    }

}
