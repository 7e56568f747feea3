package linkedin

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import authdialog.LinkedInAuthDialog
import com.cisco.ciscopartnersummit.EventApplication
import com.github.scribejava.core.builder.ServiceBuilder
import com.github.scribejava.core.builder.api.DefaultApi20
import com.github.scribejava.core.model.OAuth2AccessToken
import com.pritelor.proxy.BaseProduct
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import linkedin2.LinkedInAuthToken
import linkedin2.LinkedInProfileService
import linkedin2.ProfileSource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.LinkedInServer

/** The app's LinkedIn component with its OAuth service at [api] and its API at [baseUrl]; [scopes] replaces the configured ones. */
open class StandInComponent(
    private val api: DefaultApi20,
    private val baseUrl: String,
    private val scopes: String? = null,
    private val app: EventApplication = RuntimeEnvironment.getApplication() as EventApplication,
) : LinkedInComponent(app, app.product) {
    constructor(server: LinkedInServer, scopes: String? = null) : this(server.api, server.baseUrl, scopes)

    override fun createConfig(): LinkedInConfig = scopes?.let { granted ->
        object : LinkedInConfig() { override val scopes = granted }
    } ?: super.createConfig()

    override fun createOAuthService() = createOAuthSettings().let {
        ServiceBuilder("test-key").callback(it.successUrl).scope(it.configKey).state("st-1").build(api)
    }

    private val standInService by lazy {
        LinkedInProfileService(createConfig(), createOAuthService(), loginManager, createAccountStore(), baseUrl = baseUrl)
    }
    override val service: ProfileSource get() = standInService

    /** Makes this the component that the app's product hands out. */
    @Suppress("UNCHECKED_CAST")
    fun install() = apply {
        val components = BaseProduct::class.java.getDeclaredField("mComponents").apply { isAccessible = true }
        (components.get(app.product) as MutableMap<Class<*>, Any>)[LinkedInComponent::class.java] = this
    }

    /** Gets a token at the stand-in as the sign-in does and stores the account, without the dialog. */
    fun signIn(): OAuth2AccessToken = createOAuthService().run {
        getAccessToken(extractAuthorization(follow(authorizationUrl)).code)
    }.also {
        createAccountStore().account =
            LinkedInAuthToken("m-1", it.accessToken, it.refreshToken, System.currentTimeMillis() + 60_000)
    }
}

fun linkedInServer() = LinkedInServer(File("src/test/resources/linkedin.json"))

/** The WebView of the sign-in dialog shown last. */
fun authWebView(): WebView = findWebView((ShadowDialog.getLatestDialog() as LinkedInAuthDialog).window!!.decorView)!!

private fun findWebView(view: View): WebView? = view as? WebView
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }

/** The host's part: it loads [url] and gives the redirect it gets to the dialog's client. */
@Suppress("DEPRECATION")
fun redirect(web: WebView, url: String = follow(shadowOf(web).lastLoadedUrl)): Boolean =
    shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)

/** Where the page at [url] redirects. */
fun follow(url: String): String = (URL(url).openConnection() as HttpURLConnection).run {
    instanceFollowRedirects = false
    getHeaderField("Location").also { disconnect() }
}
