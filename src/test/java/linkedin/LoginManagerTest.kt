package linkedin

import android.os.Looper
import android.webkit.CookieManager
import attendee.AttendeeEvents
import bus.EventBus
import com.pritelor.integration.linkedin.view.LinkedInDialogActivity
import common.Prefs
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.resetEventBus
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {
    @After
    fun tearDown() = resetEventBus()

    @Test
    fun loginStatusOpensTheSignInScreenOnceWhilePendingAndGivesItsOutcome() = linkedInServer().use { server ->
        val component = linkedInComponent(server.baseUrl)
        assertFalse(component.loginManager.isLoggedIn)
        // Both subscriptions are made while sign-in is pending, so they share one sign-in.
        val first = component.loginManager.loginStatus.test()
        val second = component.loginManager.loginStatus.test()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        // A second nextStartedActivity is null, so the two subscribers started the screen only
        // once.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(LinkedInDialogActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(LinkedInDialogActivity::class.java, intent).setup().get()
        // Following the authorization URL's redirect completes sign-in; both subscribers then get
        // true and the screen finishes.
        redirect(authWebView())
        waitUntil { first.values().isNotEmpty() }

        first.assertValue(true)
        second.assertValue(true)
        assertTrue(screen.isFinishing)
        assertTrue(component.loginManager.isLoggedIn)
        // A later request waits for the sign-in it opens, not for the earlier outcome.
        val again = component.loginManager.loginStatus.test()
        shadowOf(Looper.getMainLooper()).idle()
        again.assertNoValues()
        Robolectric.buildActivity(LinkedInDialogActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        ShadowDialog.getLatestDialog().cancel()
        waitUntil { again.values().isNotEmpty() }
        // The new subscriber gets false from the cancel, even though the earlier sign-in
        // succeeded.
        again.assertValue(false)
        // An account whose expiry passed a millisecond ago counts as logged out, even though it
        // still holds both tokens.
        component.createAccountStore().account = LinkedInAuthToken("m-1", "at", "rt", System.currentTimeMillis() - 1)
        assertFalse(component.loginManager.isLoggedIn)
    }

    @Test
    fun attendeeLogoutSignsOutOfLinkedInAndDisposesPendingImports() {
        val component = ServiceLocator.getComponent(app.product, LinkedInComponent::class)
        // Stores an unexpired account, an authorized scope and a session cookie, the state that
        // logout has to wipe.
        fun signedIn() = component.createAccountStore().run {
            account = LinkedInAuthToken("m-1", "at", "rt", System.currentTimeMillis() + 60_000)
            authorizedScope = "r_liteprofile"
            CookieManager.getInstance().setCookie("https://www.linkedin.com", "li_at=1")
        }
        // Pref keys under the integration's package prefix; after logout there must be none.
        fun linkedInPrefs() = Prefs.getInstance().allEntries.keys.filter { it.startsWith("com.pritelor.integration.linkedin") }

        signedIn()
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.post(AttendeeEvents.AttendeeLogoutEvent())
        assertEquals(emptyList<String>(), linkedInPrefs())
        assertNull(CookieManager.getInstance().getCookie("https://www.linkedin.com"))

        Prefs.getInstance().putString("AUTH_linkedin_key", "app-key")
        // The anonymous subclass exposes the importer's disposables, so the test can see the
        // logout dispose them.
        val importer = object : LinkedInImporter(component) { val disposed get() = disposables.isDisposed }
        signedIn()
        EventBus.post(AttendeeEvents.AttendeeLogoutEvent())
        // The logout disposes the importer's work and, as before, clears every LinkedIn pref.
        assertTrue(importer.disposed)
        assertEquals(emptyList<String>(), linkedInPrefs())
    }
}
