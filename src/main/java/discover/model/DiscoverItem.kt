/*
 * A discover entry: a required id and an optional title.
 */
package discover.model

data class DiscoverItem(
    val id: String,
    val title: String? = null
)
