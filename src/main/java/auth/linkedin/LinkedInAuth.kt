package auth.linkedin

import app.resources.ResourceStrings
import linkedin.LinkedInConfig
import linkedin.LinkedInStrings

open class LinkedInAuth(private val config: LinkedInConfig) {

    companion object

    /**
     * A missing key becomes an empty string, but a missing secret stays null, so callers check
     * each differently.
     */
    open fun getApiKey(): String = ResourceStrings.optString("AUTH_linkedin_key").orEmpty()
    open fun getApiSecret(): String? = ResourceStrings.optString("AUTH_linkedin_secret")
    open fun getSuccessUrl(): String = "https://auth.example/success"
    open fun getConfigKey(): String = config.scopes
    open fun getErrorMessage(): String = ResourceStrings.requireString(
        "SEMANTICS_linkedin_login_error_message",
        LinkedInStrings.default
    )
}
