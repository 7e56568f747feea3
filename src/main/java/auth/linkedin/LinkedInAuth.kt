/*
 * Supplies LinkedIn sign-in settings, re-reading key, secret and error text from ResourceConfig on
 * each access; every property is open so a subclass can override it.
 */
package auth.linkedin

import config.ResourceConfig
import linkedin.LinkedInConfig
import linkedin.LinkedInStrings

open class LinkedInAuth(private val config: LinkedInConfig) {

    companion object

    /**
     * A missing key becomes an empty string, while apiSecret stays nullable.
     */
    open val apiKey: String get() = ResourceConfig.optString("AUTH_linkedin_key").orEmpty()
    open val apiSecret: String? get() = ResourceConfig.optString("AUTH_linkedin_secret")
    open val successUrl: String get() = "https://auth.example/success"
    open val scope: String get() = config.scopes
    open val errorMessage: String get() = ResourceConfig.requireString(
        "SEMANTICS_linkedin_login_error_message",
        LinkedInStrings.default
    )
}
