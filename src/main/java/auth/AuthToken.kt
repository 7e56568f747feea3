package auth

/**
 * A sign-in token of an outside account. Subclasses fill the fields and name their provider.
 */
abstract class AuthToken {
    lateinit var userId: String
    var accessToken: String? = null
    var refreshToken: String? = null

    /** Expiry in epoch milliseconds. */
    var expiresAt: Long = 0

    abstract fun provider(): String

    /** The token sent with requests: the access token. */
    open fun token(): String? = accessToken
}
