package auth.http

import java.io.IOException
import linkedin.AccountPrefs
import linkedin.LinkedInConfig
import linkedin.LoginManager
import v00.b0_2
import v00.d0_2
import v00.w_2

/**
 * Adds at most one extra attempt per request, using the stored account's access token.
 */
class ReauthInterceptor(
        private val config: LinkedInConfig,
        private val accountManager: AccountPrefs,
        private val loginManager: LoginManager
) : w_2 {

    @Throws(IOException::class)
    override fun a(chain: w_2.a_2): d0_2 {
        val request = chain.e()
        val response = chain.a(request)

        // Only a 403 leads to a retry; if no retry is sent, the first response is returned as is.
        val retried = if (response.e() == 403) retryWithToken(chain, request) else response
        return retried ?: response
    }

    // Resends the request with the stored access token when the authorized scope differs
    // from the configured one and the user is logged in
    private fun retryWithToken(chain: w_2.a_2, request: b0_2): d0_2? {
        val authorizedScope = accountManager.getAuthorizedScope()
        // A null authorized scope never counts as changed, so no retry follows.
        val scopeChanged = authorizedScope != null && authorizedScope != config.scopes
        var response: d0_2? = null

        try {
            // The retry needs both a scope mismatch and loginStatus.c() to be true.
            if (scopeChanged && loginManager.loginStatus.c()) {
                val account = accountManager.getAccount()
                val accessToken = account?.accessToken ?: ""
                val newRequest = request.withBearerToken(accessToken)
                response = chain.a(newRequest)
            }
        } catch (e: Exception) {

        }

        return response
    }
}
