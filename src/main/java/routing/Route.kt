/*
 * Holds a private path and description plus a synchronous context-to-context action.
 */
package routing

data class Route(private val path: String, private val description: String, val action: (RoutingContext) -> RoutingContext)
