package linkedin.model

/**
 * An article shared on LinkedIn by [author] (a member URN).
 */
data class LinkedInShare(
    val author: String,
    val commentary: String,
    val description: String,
    val originalUrl: String,
    val title: String,
    val visibility: Visibility,
) {
    /** Who may see the share; the name is sent as LinkedIn's MemberNetworkVisibility. */
    enum class Visibility { PUBLIC, CONNECTIONS }
}
