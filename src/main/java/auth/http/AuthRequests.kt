package auth.http

import okhttp3.Request

// Replaces any Authorization header with a bearer token
fun Request.withBearerToken(token: String): Request {
    // Removing first leaves a single Authorization header instead of adding a second.
    return newBuilder()
            .removeHeader("Authorization")
            .addHeader("Authorization", "Bearer $token")
            .build()
}
