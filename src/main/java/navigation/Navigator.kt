package navigation

/**
 * Finds where the objects of a feature lead, by their ids.
 */
interface Navigator {
    /** The detail screen of the object, or null when there is no such object. */
    suspend fun getTarget(id: String): NavTarget?

    /** The link to the object's location, or null when it has none. */
    suspend fun getLocationUri(id: String): String?
}
