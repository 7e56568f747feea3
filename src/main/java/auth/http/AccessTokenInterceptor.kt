/*
 * Stamps every outgoing request with a bearer Authorization header from the provider, then
 * proceeds down the chain.
 */
package auth.http

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AccessTokenInterceptor(private val accessTokenProvider: () -> String?) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A null token becomes an empty one; the header is still sent.
        val accessToken = accessTokenProvider() ?: ""
        val request = chain.request().withBearerToken(accessToken)

        return chain.proceed(request)
    }
}
