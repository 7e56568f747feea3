/*
 * Wires the LinkedIn feature: it registers the login route, builds the OAuth client from settings
 * and config, and holds one lazily made LoginManager and profile service. Most factories are open,
 * so a subclass can swap any piece. Each createAccountStore call returns a new AccountPrefs over
 * the same Prefs instance, so every store sees the same saved token.
 */
package linkedin

import android.content.Context
import com.pritelor.core.model.Product
import com.pritelor.integration.linkedin.view.LinkedInDialogActivity
import com.github.scribejava.apis.LinkedInApi20
import com.github.scribejava.core.builder.ServiceBuilder
import com.github.scribejava.core.oauth.OAuth20Service
import common.Prefs
import config.ResourceConfig
import component.Component
import auth.linkedin.LinkedInAuth
import usecase.ImportPhotoUseCase
import usecase.ImportProfileUseCase
import navigation.NavTarget

open class LinkedInComponent(private val context: Context, private val product: Product) : Component {

    override fun register() {
        // This path must match the one LoginManager.openLoginPage opens.
        NavTarget.registerActivity("/login_linkedin", LinkedInDialogActivity::class.java.name)
    }

    /** Creates the LoginManager at start, so that it hears an attendee logout from the first. */
    override fun initialize() {
        // Reading the property forces the lazy, which runs LoginManager's init and its bus
        // registration.
        loginManager
    }

    private val loginManagerLazy = lazy { LoginManager(createAccountStore()) }
    /**
     * The service reads the open loginManager getter, so an override of that property also reaches
     * the service.
     */
    private val serviceLazy = lazy {
        LinkedInProfileService(
            createConfig(),
            createOAuthService(),
            loginManager,
            createAccountStore(),
            baseUrl = ResourceConfig.optString("linkedin_service_base_url").orEmpty()
        )
    }

    open fun createOAuthSettings(): LinkedInAuth
    {
        return LinkedInAuth(createConfig())
    }

    open fun createOAuthService(): OAuth20Service
    {
        // LinkedIn's addresses are settings (a stored preference of the same name overrides them).
        val oauthBaseUrl = ResourceConfig.optString("linkedin_oauth_base_url").orEmpty()
        val linkedInApi = object : LinkedInApi20() {
            // The endpoint name is appended directly, so the base URL setting must end with its
            // own separator.
            override fun getAuthorizationBaseUrl() = oauthBaseUrl + "authorization"
            override fun getAccessTokenEndpoint() = oauthBaseUrl + "accessToken"
        }
        // Each createOAuthSettings call builds a fresh LinkedInAuth from a new config, four times
        // in this method.
        val serviceBuilder = ServiceBuilder(createOAuthSettings().apiKey)

        val secret = createOAuthSettings().apiSecret
        // A null or blank secret is simply not set on the builder.
        if (!secret.isNullOrBlank())
        {
            serviceBuilder.apiSecret(secret)
        }

        serviceBuilder.callback(createOAuthSettings().successUrl)
        serviceBuilder.scope(createOAuthSettings().scope)
        return serviceBuilder.build(linkedInApi)
    }

    open fun createAccountStore(): AccountPrefs
    {
        return AccountPrefs(Prefs::getInstance)
    }

    open fun createConfig(): LinkedInConfig
    {
        return LinkedInConfig()
    }

    open fun createImporter(): LinkedInImporter
    {
        return LinkedInImporter(this)
    }

    open fun createImportPhotoUseCase(): ImportPhotoUseCase
    {
        // Each use case is new, but all of them share the single lazily made service.
        return ImportPhotoUseCase(service)
    }

    open fun createImportProfileUseCase(): ImportProfileUseCase
    {
        return ImportProfileUseCase(createConfig(), service)
    }

    open val service: ProfileSource get() = serviceLazy.value
    open val loginManager: LoginManager get() = loginManagerLazy.value
}
