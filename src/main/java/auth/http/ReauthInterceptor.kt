package auth.http

import java.io.IOException
import linkedin.AccountPrefs
import linkedin.LinkedInConfig
import linkedin.LoginManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds at most one extra attempt per request, using the stored account's access token.
 */
class ReauthInterceptor(
        private val config: LinkedInConfig,
        private val accountManager: AccountPrefs,
        private val loginManager: LoginManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Only a 403 leads to a retry; if no retry is sent, the first response is returned as is.
        val retried = if (response.code == 403) retryWithToken(chain, request, response) else response
        return retried ?: response
    }

    // Resends the request with the stored access token when the authorized scope differs
    // from the configured one and the user is logged in
    private fun retryWithToken(chain: Interceptor.Chain, request: Request, denied: Response): Response? {
        val authorizedScope = accountManager.authorizedScope
        // A null authorized scope never counts as changed, so no retry follows.
        val scopeChanged = authorizedScope != null && authorizedScope != config.scopes
        var response: Response? = null

        try {
            // The retry needs both a scope mismatch and loginStatus.blockingGet() to be true.
            if (scopeChanged && loginManager.loginStatus.blockingGet()) {
                val account = accountManager.account
                val accessToken = account?.accessToken ?: ""
                val newRequest = request.withBearerToken(accessToken)
                // The call sends a new request only once the denied response is closed.
                denied.close()
                response = chain.proceed(newRequest)
            }
        } catch (e: Exception) {

        }

        return response
    }
}
