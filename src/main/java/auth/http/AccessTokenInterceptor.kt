package auth.http

import java.io.IOException
import v00.d0_2
import v00.w_2

/**
 * The provider is called on every request, so a changed token is picked up without rebuilding the
 * interceptor.
 */
class AccessTokenInterceptor(private val accessTokenProvider: () -> String?) : w_2 {
    @Throws(IOException::class)
    override fun a(chain: w_2.a_2): d0_2 {
        val accessToken = accessTokenProvider() ?: ""
        val request = chain.e().withBearerToken(accessToken)

        return chain.a(request)
    }
}
