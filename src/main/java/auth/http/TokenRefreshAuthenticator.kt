package auth.http

import java.util.concurrent.TimeUnit
import linkedin.AccountPrefs
import linkedin2.LinkedInAuthToken
import v00.b0_2
import v00.d0_2
import v00.f0_2

class TokenRefreshAuthenticator(
        private val oAuth20Service: en.a_2,
        private val accountManager: AccountPrefs,
        private val timeNow: () -> Long = System::currentTimeMillis
) : v00.b_2 {

    override fun a(route: f0_2?, response: d0_2): b0_2? {
        // Four or more linked responses means three tries already failed; the account is cleared
        // and no request is returned.
        if (countPriorResponses(response) > 3) {
            clearAccount()
            return null
        }

        val account = accountManager.getAccount()

        if (account == null) {
            clearAccount()
            return null
        }

        val accessToken = account.accessToken

        // Only presence is checked here; the new token comes from the refresh token.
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
            // Only ym.a_2 is caught; any other exception from G propagates without clearing the
            // account.
            oAuth20Service.G(refreshToken)
        } catch (e: ym.a_2) {
            null
        }

        if (tokenResponse == null) {
            clearAccount()
            return null
        }

        // c() is read as seconds: 3600 stores an expiry of timeNow() plus 3,600,000 ms.
        val expiresIn = TimeUnit.SECONDS.toMillis(tokenResponse.c().toLong())
        accountManager.setAccount(
                LinkedInAuthToken(
                        account.userId,
                        tokenResponse.b(),
                        tokenResponse.d(),
                        timeNow() + expiresIn
                )
        )

        return response.D().withBearerToken(tokenResponse.b())
    }

    private fun countPriorResponses(response: d0_2): Int {
        var result = 1
        var priorResponse: d0_2? = response.x()

        while (priorResponse != null) {
            result++
            priorResponse = priorResponse.x()
        }

        return result
    }

    private fun clearAccount() {
        accountManager.setAccount(null)
    }
}
