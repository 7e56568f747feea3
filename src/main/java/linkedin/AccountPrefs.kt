/*
 * Keeps a LinkedIn auth token and its granted scope as separate preference entries, and rebuilds
 * the token from them on every read. Each access gets Prefs from the supplier again, so nothing is
 * cached here. Setting the account to null removes all four token entries and the scope entry.
 * Setting a token writes the four token entries and leaves the scope as it was.
 */
package linkedin

import common.Prefs

open class AccountPrefs(private val preference: () -> Prefs) {
    open var account: LinkedInAuthToken?
        get() {
            val prefs = preference.invoke()
            val userId = prefs.getString("com.pritelor.integration.linkedin.account.userid", null)
            val accessToken =
                prefs.getString("com.pritelor.integration.linkedin.account.token.access", null)
            val refreshToken =
                prefs.getString("com.pritelor.integration.linkedin.account.token.refresh", null)
            // A missing expiry reads as 0, which LoginManager.isLoggedIn treats as already
            // expired.
            val expiresAt = prefs.getLong("com.pritelor.integration.linkedin.account.token.expire", 0)

            // Only the user id and access token are required; a token with no refresh token or
            // expiry is still returned.
            return if (userId != null && accessToken != null) {
                LinkedInAuthToken(userId, accessToken, refreshToken, expiresAt)
            } else
            {
                null
            }
        }
        set(value)
        {
            if (value == null)
            {
                val prefs = preference.invoke()
                prefs.remove("com.pritelor.integration.linkedin.account.userid")
                prefs.remove("com.pritelor.integration.linkedin.account.token.access")
                prefs.remove("com.pritelor.integration.linkedin.account.token.refresh")
                prefs.remove("com.pritelor.integration.linkedin.account.token.expire")
                // Clearing the account also forgets the granted scope, so a later login must store
                // it again.
                prefs.remove("com.pritelor.integration.linkedin.authorized.scope")
            }
            else
            {
                val prefs = preference.invoke()
                prefs.putString("com.pritelor.integration.linkedin.account.userid", value.userId)
                prefs.putString(
                    "com.pritelor.integration.linkedin.account.token.access",
                    value.accessToken
                )
                prefs.putString(
                    "com.pritelor.integration.linkedin.account.token.refresh",
                    value.refreshToken
                )
                // Expiry is compared with System.currentTimeMillis by LoginManager, so it must be
                // stored in epoch milliseconds.
                prefs.putLong(
                    "com.pritelor.integration.linkedin.account.token.expire",
                    value.expiresAt
                )
            }
        }

    open var authorizedScope: String? get() {
        val prefs = preference.invoke()
        return prefs.getString("com.pritelor.integration.linkedin.authorized.scope", null)
    } set(value) {
        preference.invoke().putString("com.pritelor.integration.linkedin.authorized.scope", value)
    }
}
