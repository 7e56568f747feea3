/*
 * Wraps LinkedIn credentials as an AuthToken by copying the constructor values into the inherited
 * fields, and reports its provider as "li".
 */
package linkedin

import auth.AuthToken

class LinkedInAuthToken(
    userId: String,
    accessToken: String,
    refreshToken: String?,
    expiration: Long,
) : AuthToken() {

    init {
        this.userId = userId
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.expiresAt = expiration
    }

    override fun provider(): String = "li"

    companion object
}
