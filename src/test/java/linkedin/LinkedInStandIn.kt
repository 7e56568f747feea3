package linkedin

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import authdialog.LinkedInAuthDialog
import com.cisco.ciscopartnersummit.EventApplication
import com.github.scribejava.core.model.OAuth2AccessToken
import common.Prefs
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import locator.ServiceLocator
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.LinkedInServer

/** The started app. */
val app get() = RuntimeEnvironment.getApplication() as EventApplication

/** Points the app's LinkedIn settings at the server at [baseUrl], with a key; gives the started app's component. */
fun linkedInComponent(baseUrl: String): LinkedInComponent {
    Prefs.getInstance().run {
        putString("linkedin_service_base_url", baseUrl)
        putString("linkedin_oauth_base_url", baseUrl + "oauth/v2/")
        putString("AUTH_linkedin_key", "test-key")
    }
    return ServiceLocator.getComponent(app.product, LinkedInComponent::class)
}

/** The app's LinkedIn component asking for [scopes] instead of the configured ones, which no setting changes. */
class ScopedComponent(private val scopes: String) : LinkedInComponent(app, app.product) {
    override fun createConfig() = object : LinkedInConfig() { override val scopes = this@ScopedComponent.scopes }
}

/** Gets a token at the stand-in as the sign-in does and stores the account, without the dialog. */
fun LinkedInComponent.signIn(): OAuth2AccessToken = createOAuthService().run {
    getAccessToken(extractAuthorization(follow(authorizationUrl)).code)
}.also {
    createAccountStore().account =
        LinkedInAuthToken("m-1", it.accessToken, it.refreshToken, System.currentTimeMillis() + 60_000)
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
