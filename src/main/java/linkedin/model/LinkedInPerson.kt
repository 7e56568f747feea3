package linkedin.model

/**
 * A LinkedIn member's profile. [pictureUrls] holds the public square pictures, largest first.
 */
data class LinkedInPerson(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val pictureUrl: String?,
    val pictureUrls: ValueList,
    val emailAddress: String? = null,
)
