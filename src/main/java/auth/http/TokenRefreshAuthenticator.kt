/*
 * Answers an auth challenge by refreshing the stored OAuth token and handing OkHttp a retry
 * request with the new access token. It gives up with null after too many chained responses, a
 * missing account or token, or a failed refresh, and every such path clears the stored account
 * first. On success the stored token keeps the same user id and gets an absolute expiry.
 */
package auth.http

import com.github.scribejava.core.exceptions.OAuthException
import com.github.scribejava.core.oauth.OAuth20Service
import java.util.concurrent.TimeUnit
import linkedin.AccountPrefs
import linkedin.LinkedInAuthToken
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenRefreshAuthenticator(
        private val oAuth20Service: OAuth20Service,
        private val accountManager: AccountPrefs,
        private val timeNow: () -> Long = System::currentTimeMillis
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // The count includes this response, so the fourth response in a chain stops retrying.
        if (countPriorResponses(response) > 3) {
            clearAccount()
            return null
        }

        val account = accountManager.account

        if (account == null) {
            clearAccount()
            return null
        }

        val accessToken = account.accessToken

        if (accessToken.isNullOrEmpty()) {
            clearAccount()
            return null
        }

        val refreshToken = account.refreshToken
        if (refreshToken.isNullOrEmpty()) {
            clearAccount()
            return null
        }

        val tokenResponse = try {
            // Only OAuthException is caught; any other exception from refreshAccessToken propagates
            // without clearing the account.
            oAuth20Service.refreshAccessToken(refreshToken)
        } catch (e: OAuthException) {
            null
        }

        if (tokenResponse == null) {
            clearAccount()
            return null
        }

        // expiresIn is read as seconds: 3600 stores an expiry of timeNow() plus 3,600,000 ms.
        val expiresIn = TimeUnit.SECONDS.toMillis(tokenResponse.expiresIn.toLong())
        // Replaces the stored account with the refresh token as returned by the service.
        accountManager.account =
                LinkedInAuthToken(
                        account.userId,
                        tokenResponse.accessToken,
                        tokenResponse.refreshToken,
                        timeNow() + expiresIn
                )

        // A non-null request here makes OkHttp resend the call with the new token.
        return response.request.withBearerToken(tokenResponse.accessToken)
    }

    /**
     * Starts at 1 for the response itself and adds one per priorResponse link, so a response with
     * two earlier ones gives 3.
     */
    private fun countPriorResponses(response: Response): Int {
        var result = 1
        var priorResponse: Response? = response.priorResponse

        while (priorResponse != null) {
            result++
            priorResponse = priorResponse.priorResponse
        }

        return result
    }

    private fun clearAccount() {
        accountManager.account = null
    }
}
