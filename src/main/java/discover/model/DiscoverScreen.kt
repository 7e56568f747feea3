/*
 * A discover screen whose container list defaults to empty.
 */
package discover.model

data class DiscoverScreen(
    val id: String,
    val name: String? = null,
    val startTime: String? = null,
    val containers: List<DiscoverContainer> = emptyList()
)
