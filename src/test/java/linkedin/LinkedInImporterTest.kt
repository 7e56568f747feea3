package linkedin

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import attendee.AttendeeEvents
import com.google.gson.JsonParser
import common.Prefs
import core.BaseMenuHandler
import core.NavSource
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.EventBackendServer
import testing.resetEventBus
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class LinkedInImporterTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val backend = EventBackendServer(File("src/test/resources/meetings.json"))
    private val server = linkedInServer()
    private val component = linkedInComponent(server.baseUrl)
    /**
     * The service registered for AttendeeEvents is cast to BaseMenuHandler; the tests call its
     * connect and disconnect with LinkedIn and other sources.
     */
    private val menu = app.product.getService(AttendeeEvents::class.java) as BaseMenuHandler
    private val results = mutableListOf<Boolean?>()

    init {
        // The backend URL must be in Prefs before any submit, because the handler reads it from
        // there.
        Prefs.getInstance().putString("CONFIG_base_live_url", backend.baseUrl)
    }

    @After
    fun tearDown() {
        resetEventBus()
        backend.close()
        server.close()
    }

    /**
     * Runs one import with a fresh importer, photo choosing importPhoto over importProfile. drive
     * then acts on whatever UI opened, and the helper blocks until count outcomes have arrived. It
     * returns a copy so that the next call's clear does not change an earlier result.
     */
    private fun import(photo: Boolean = true, drive: () -> Unit = {}, count: Int = 1): List<Boolean?> {
        results.clear()
        val importer = component.createImporter()
        if (photo) importer.importPhoto(menu, activity) { results += it } else importer.importProfile(menu, activity) { results += it }
        drive()
        waitUntil { results.size == count }
        return results.toList()
    }

    @Test
    fun menuConnectImportsTheProfileIntoADialogWhoseConfirmSubmitsIt() {
        component.signIn()
        menu.connect(activity, NavSource("linkedin")) { results += it }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // The profile arrives asynchronously, and confirm becomes enabled only once it has been
        // filled into the dialog.
        waitUntil { confirm.isEnabled }
        // The message lists each imported field as name: value on its own line, in first name,
        // last name, picture order.
        assertEquals("first_name: Ada\nlast_name: Lovelace\npicture_url: https://media.example/800",
            dialog.findViewById<TextView>(android.R.id.message).text.toString())

        // Confirm submits exactly the shown fields to the backend, reports true and closes the
        // dialog.
        confirm.performClick()
        waitUntil { results.isNotEmpty() }
        assertEquals(listOf<Boolean?>(true), results)
        assertFalse(dialog.isShowing)
        assertEquals(JsonParser.parseString(
            """{"first_name": "Ada", "last_name": "Lovelace", "picture_url": "https://media.example/800"}"""), backend.profile)
    }

    @Test
    fun aSignedInPhotoImportIsSubmittedAndAFailedFetchReportsFalse() {
        component.signIn()
        assertEquals(listOf<Boolean?>(true), import())
        // A photo import submits only picture_url, the 800 entry, and nothing else.
        assertEquals(JsonParser.parseString("""{"picture_url": "https://media.example/800"}"""), backend.profile)

        val forged = LinkedInAuthToken("m-1", "forged", null, System.currentTimeMillis() + 60_000)
        component.createAccountStore().account = forged
        assertEquals(listOf<Boolean?>(false), import())
        // The same forged account is stored again so that the profile import starts from the same
        // state as the photo import.
        component.createAccountStore().account = forged
        assertEquals(listOf<Boolean?>(false), import(photo = false))
        // The failed profile import leaves no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun withoutSignInTheListenerGetsNullAndTheSignInOutcomeDecidesTheRest() {
        // Without sign-in, each import reports twice, null first and then the sign-in outcome, so
        // it waits for two results; drive acts on the sign-in dialog's WebView.
        fun signIn(drive: (WebView) -> Unit) = import(drive = { drive(authWebView()) }, count = 2)
        // Cancelling the sign-in dialog gives null as the second outcome too.
        assertEquals(listOf(null, null), signIn { ShadowDialog.getLatestDialog().cancel() })
        // A WebView load error, here -2 (WebViewClient's host-lookup error code), ends sign-in
        // with false.
        assertEquals(listOf(null, false), signIn { shadowOf(it).webViewClient.onReceivedError(it, -2, "offline", "x") })
        // A redirect whose state does not match the one requested fails without showing any toast.
        assertEquals(listOf(null, false), signIn { redirect(it, "https://auth.example/success?code=c-1&state=forged") })
        assertNull(ShadowToast.getLatestToast())
        // A redirect without a code fails and shows LinkedInStrings.default as a toast.
        assertEquals(listOf(null, false), signIn { redirect(it, "https://auth.example/success") })
        assertEquals(LinkedInStrings.default, ShadowToast.getTextOfLatestToast())
        // Following the real authorization URL's redirect signs in, after which the photo import
        // submits.
        assertEquals(listOf(null, true), signIn { redirect(it) })
        assertEquals("https://media.example/800", backend.profile["picture_url"].asString)
    }

    @Test
    fun menuDisconnectSignsOutAndOtherSourcesAreLeftToTheBaseHandler() {
        component.signIn()
        menu.disconnect(activity, NavSource("linkedin")) { results += it }
        menu.disconnect(activity, null) { results += it }
        menu.connect(activity, NavSource("twitter")) { results += it }
        // Disconnecting LinkedIn signs out and reports true; a null source and a twitter source
        // both report false and open no dialog.
        assertEquals(listOf(true, false, false), results)
        assertFalse(component.loginManager.isLoggedIn)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun importersLeaveTheBusOnceTheirImportEndedOrTheyWereDisposed() {
        // The bus's private subscriptionsByEventType map is read by reflection to count the
        // subscribers to AttendeeLogoutEvent.
        val subscriptions = org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("subscriptionsByEventType")
            .apply { isAccessible = true }.get(org.greenrobot.eventbus.EventBus.getDefault()) as Map<*, List<*>>
        fun logoutSubscribers() = subscriptions[AttendeeEvents.AttendeeLogoutEvent::class.java]?.size
        component.signIn()
        // The main looper is idled before the baseline count is taken, so anything posted during
        // signIn has already run.
        shadowOf(Looper.getMainLooper()).idle()
        val before = logoutSubscribers()
        menu.connect(activity, NavSource("linkedin")) { results += it }
        waitUntil { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled }
        // The disconnects come while the first import's dialog is still open.
        repeat(3) { menu.disconnect(activity, NavSource("linkedin")) { results += it } }
        menu.connect(activity, NavSource("linkedin")) { results += it }
        ShadowDialog.getLatestDialog().cancel()
        // Five calls give five outcomes, and the logout subscriber count must come back to its
        // baseline, so both importers, ended or disposed, have left the bus.
        waitUntil { results.size == 5 && logoutSubscribers() == before }
    }
}
