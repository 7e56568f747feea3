/*
 * Holds one discover container in app form, with the same fields as the API's container. The
 * defaults let a container be built with only the fields a caller has.
 */
package discover.model

data class DiscoverContainer(
    val id: String = "",
    val type: String = "",
    val title: String? = null,
    val subtitle: String? = null,
    val sortOrder: Int? = null,
    val maxVisibleCount: Int? = null,
    val objectType: String? = null,
    val objectSubtype: String? = null,
    val detailsDisplayType: String? = null,
    val source: String? = null,
    val timeFrame: String? = null,
    val backgroundColor: String? = null,
    val listId: String? = null,
    val action: Action? = null,
    val image: Image? = null
) {
    /**
     * Both fields are nullable, as in the response.
     */
    data class Action(val title: String?, val link: String?)

    /**
     * Size fields stay null when unknown.
     */
    data class Image(val url: String?, val width: Int?, val height: Int?)
}
