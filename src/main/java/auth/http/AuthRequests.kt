package auth.http

import v00.b0_2

// Replaces any Authorization header with a bearer token
fun b0_2.withBearerToken(token: String): b0_2 {
    // Removing first leaves a single Authorization header instead of adding a second.
    return i()
            .k("Authorization")
            .a("Authorization", "Bearer $token")
            .b()
}
