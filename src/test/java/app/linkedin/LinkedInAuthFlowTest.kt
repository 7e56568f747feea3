/*
 * Drives LinkedInAuthFlow through its dialog under Robolectric. login shows a dialog whose WebView
 * loads the authorization page, and the flow acts on the redirect to the callback url. The login
 * helper starts a flow, lets a test act on the WebView, then waits for the first result. Tests
 * against a local server from linkedInServer cover success and failed requests. Tests against the
 * app's own component cover the error, load-failure and cancel outcomes, each ending in exactly
 * one callback.
 */
package app.linkedin

import android.app.Activity
import android.os.Looper
import com.cisco.ciscopartnersummit.EventApplication
import common.Prefs
import linkedin.LinkedInComponent
import linkedin.LinkedInConfig
import linkedin.LinkedInStrings
import linkedin.R
import linkedin.ScopedComponent
import linkedin.authWebView
import linkedin.follow
import linkedin.linkedInComponent
import linkedin.linkedInServer
import linkedin.redirect
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import testing.resetEventBus
import testing.visibleTexts
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class LinkedInAuthFlowTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() = resetEventBus()

    private fun LinkedInComponent.login(drive: (android.webkit.WebView) -> Unit): List<LinkedInLoginResult> {
        // Keeps every result, so a caller's single() fails if a login reports more than once.
        val results = mutableListOf<LinkedInLoginResult>()
        LinkedInAuthFlow(this).login(activity) { results += it }
        drive(authWebView())
        waitUntil { results.isNotEmpty() }
        return results
    }

    @Test
    fun signInExchangesTheCodeStoresTheAccountAndReportsSuccessOnTheUiThread() = linkedInServer().use { server ->
        val component = linkedInComponent(server.baseUrl)
        var onUiThread = false
        val results = mutableListOf<LinkedInLoginResult>()
        // The callback records whether it ran on the main looper; this is checked after the result
        // arrives.
        LinkedInAuthFlow(component).login(activity) { results += it; onUiThread = Looper.myLooper() == Looper.getMainLooper() }
        val dialog = ShadowDialog.getLatestDialog()
        val web = authWebView()
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.startsWith(server.baseUrl + "oauth/v2/authorization?"))
        // follow resolves the authorization page into the callback url the server answers with,
        // which carries the code.
        val callback = follow(page)
        val code = callback.substringAfter("code=")
        // Taken before the redirect so the token expiry can be bounded on both sides.
        val before = System.currentTimeMillis()

        // redirect reports whether the flow took the url; the first one is taken.
        assertTrue(redirect(web, callback))
        waitUntil { results.isNotEmpty() }

        assertTrue(results.single() is LinkedInLoginResult.Success && onUiThread)
        // The dialog showed the loading text while the exchange ran, and it is dismissed once the
        // result is in.
        assertTrue(visibleTexts(dialog.window!!.decorView).contains(activity.getString(R.string.loading)))
        assertFalse(dialog.isShowing)
        val account = component.createAccountStore().account!!
        // The server derives both tokens from the code, so the at- and rt- prefixes show that this
        // code was exchanged.
        assertEquals(listOf("m-1", "at-$code", "rt-$code"), listOf(account.userId, account.accessToken, account.refreshToken))
        // Expiry is 3_600_000 ms, one hour, after an exchange that happened between before and
        // now.
        assertTrue(account.expiresAt in before + 3_600_000..System.currentTimeMillis() + 3_600_000)
        assertEquals(LinkedInConfig().scopes, component.createAccountStore().authorizedScope)
        assertTrue(component.loginManager.isLoggedIn)
    }

    @Test
    fun everyOtherOutcomeReachesTheCallbackOnceAndEndsAPendingLoginWithFalse() {
        // The client id comes from this preference, as the authorization url check shows.
        Prefs.getInstance().putString("AUTH_linkedin_key", "app-key")
        val app = RuntimeEnvironment.getApplication() as EventApplication
        val component = ServiceLocator.getComponent(app.product, LinkedInComponent::class)
        // Subscribed before login so the test sees how the pending status ends.
        val pending = component.loginManager.loginStatus.test()

        val forged = component.login { web ->
            assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://www.linkedin.com/oauth/v2/authorization?"))
            assertTrue(shadowOf(web).lastLoadedUrl.contains("client_id=app-key"))
            // A state that does not match ends the login with Error(null, null); the load error
            // and cancel that follow must not add results.
            redirect(web, "https://auth.example/success?code=c-1&state=forged")
            shadowOf(web).webViewClient.onReceivedError(web, -2, "offline", "https://auth.example/")
            ShadowDialog.getLatestDialog().cancel()
        }
        assertEquals(listOf(LinkedInLoginResult.Error(null, null)), forged)
        pending.assertValue(false)

        // The code comes after a fragment marker, so the flow finds no usable code and gives the
        // same error.
        assertEquals(LinkedInLoginResult.Error(null, null), component.login { redirect(it, "https://auth.example/success#x?code=c-1") }.single())
        // An error reply gives LinkedInStrings.default while no message preference is set. Once it
        // is set, a reply with neither code nor error shows that text.
        assertEquals(LinkedInLoginResult.Error(LinkedInStrings.default), component.login { redirect(it, "https://auth.example/success?error=denied") }.single())
        Prefs.getInstance().putString("SEMANTICS_linkedin_login_error_message", "Try again later")
        assertEquals(LinkedInLoginResult.Error("Try again later"), component.login { redirect(it, "https://auth.example/success") }.single())
        // assertSame shows that LoadFailed and Cancelled are single shared objects.
        assertSame(LinkedInLoginResult.LoadFailed, component.login {
            shadowOf(it).webViewClient.onReceivedError(it, -2, "offline", "https://www.linkedin.com/")
        }.single())
        assertSame(LinkedInLoginResult.Cancelled, component.login { ShadowDialog.getLatestDialog().cancel() }.single())

        val shown = ShadowDialog.getShownDialogs().size
        val results = mutableListOf<LinkedInLoginResult>()
        // With no activity the flow shows no dialog and reports Cancelled at once.
        LinkedInAuthFlow(component).login(null) { results += it }
        assertEquals(listOf(LinkedInLoginResult.Cancelled), results)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun aFailedTokenOrProfileRequestEndsInErrorWithItsCauseAndOnlyTheFirstRedirectCounts() = linkedInServer().use { server ->
        val component = linkedInComponent(server.baseUrl)
        var valid = ""
        val token = component.login { web ->
            valid = follow(shadowOf(web).lastLoadedUrl)
            // Only the first redirect counts: the forged code is taken, and the valid callback is
            // refused both times after it.
            assertTrue(redirect(web, "https://auth.example/success?code=forged"))
            assertFalse(redirect(web, valid))
            assertFalse(redirect(web, valid))
        }.single()
        // The token request fails. The Error has no message but is not equal to Error(null, null),
        // so it carries something more.
        assertEquals(null, (token as LinkedInLoginResult.Error).message)
        assertNotEquals(LinkedInLoginResult.Error(null, null), token)

        // This time the profile request fails after the redirect, giving the same kind of Error
        // and storing no account.
        val profile = ScopedComponent("r_emailaddress").login { redirect(it) }.single()
        assertEquals(null, (profile as LinkedInLoginResult.Error).message)
        assertNotEquals(LinkedInLoginResult.Error(null, null), profile)
        assertNull(component.createAccountStore().account)
        // Each of the two failed requests logs once under this tag.
        assertEquals(2, ShadowLog.getLogsForTag("LinkedInAttendeeApi").size)
    }
}
