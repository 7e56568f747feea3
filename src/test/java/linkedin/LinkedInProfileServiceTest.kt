package linkedin

import android.os.Looper
import com.pritelor.integration.linkedin.view.LinkedInDialogActivity
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException
import standin.LinkedInServer
import testing.resetEventBus
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class LinkedInProfileServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetEventBus()

    /**
     * Maps a blocking profile fetch to an HTTP code: the HttpException's code when one is thrown,
     * otherwise 200.
     */
    private fun ProfileSource.status(fields: List<String>? = null) =
        runCatching { getProfileWithFields(fields).blockingGet() }.exceptionOrNull().let { (it as? HttpException)?.code() ?: 200 }

    @Test
    fun theSignedInMembersProfileComesWithTheFieldsAskedAndByTokenWithTheEmail() = linkedInServer().use { server ->
        val component = linkedInComponent(server.baseUrl)
        val token = component.signIn()
        val service = component.service

        // With the fields from LinkedInConfig, pictureUrl is the 800 entry, which comes first in
        // pictureUrls ahead of the 100 entry.
        val full = service.getProfileWithFields(LinkedInConfig().profileFields).blockingGet()
        assertEquals(listOf("m-1", "Ada", "Lovelace", "https://media.example/800"), listOf(full.id, full.firstName, full.lastName, full.pictureUrl))
        assertEquals(listOf("https://media.example/800", "https://media.example/100"), full.pictureUrls.values)
        // Asking for last-name and summary yields id and last name; id comes back even though it
        // was not asked for, while first name and picture stay null.
        val lastName = service.getProfileWithFields(listOf("last-name", "summary")).blockingGet()
        assertEquals(listOf("m-1", null, "Lovelace", null), listOf(lastName.id, lastName.firstName, lastName.lastName, lastName.pictureUrl))
        assertEquals("m-1", service.getProfileWithFields(listOf("skills")).blockingGet().id)
        // An empty list and a null list both return the same person as the configured field list.
        assertEquals(full, service.getProfileWithFields(emptyList()).blockingGet())
        assertEquals(full, service.getProfileWithFields(null).blockingGet())

        // The by-token call returns the full profile plus the email address.
        assertEquals(full.copy(emailAddress = "ada@example.com"), service.getProfileByToken(token.accessToken).blockingGet())
        component.createAccountStore().account = LinkedInAuthToken("m-1", token.accessToken, null, 0)
        // The forged token gets a 401, but the stored account, expired and without a refresh
        // token, is still present afterwards.
        assertEquals(401, (runCatching { service.getProfileByToken("forged").blockingGet() }.exceptionOrNull() as HttpException).code())
        assertNotNull(component.createAccountStore().account)
    }

    @Test
    fun on401TheStoredRefreshTokenGetsANewAccessTokenAndTheRequestIsResent() = linkedInServer().use { server ->
        val component = linkedInComponent(server.baseUrl)
        val refreshToken = component.signIn().refreshToken
        // Access token at-stale with expiresAt 0 draws a 401, so the refresh token from sign-in
        // gets exchanged before the resend.
        component.createAccountStore().account = LinkedInAuthToken("m-1", "at-stale", refreshToken, 0)
        val before = System.currentTimeMillis()

        assertEquals("Ada", component.service.getProfileWithFields(listOf("first-name")).blockingGet().firstName)

        val account = component.createAccountStore().account!!
        assertTrue(account.accessToken!!.startsWith("at-$refreshToken-"))
        assertEquals(refreshToken, account.refreshToken)
        assertTrue(account.expiresAt in before + 3_600_000..System.currentTimeMillis() + 3_600_000)
    }

    @Test
    fun a401StandsAndTheAccountIsClearedWithoutRefreshTokenOnARefusedRefreshOrAfterThreeTries() = MockWebServer().use { mock ->
        mock.dispatcher = object : Dispatcher() {
            // Every API path gets 401; the token endpoint refuses rt-forged with 400 invalid_grant
            // and grants any other refresh.
            override fun dispatch(request: RecordedRequest) = when {
                request.path != "/oauth/v2/accessToken" -> MockResponse().setResponseCode(401)
                "refresh_token=rt-forged" in request.body.readUtf8() -> MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant"}""")
                else -> MockResponse().setBody("""{"access_token":"at-new","expires_in":60,"refresh_token":"rt-new"}""")
            }
        }
        val component = linkedInComponent(mock.url("/").toString())
        // Three accounts: one with no refresh token, one with a refused refresh token, and one
        // whose refreshes succeed but whose resends still get 401. Each ends in 401 with the
        // account cleared.
        for (refreshToken in listOf(null, "rt-forged", "rt-old")) {
            component.createAccountStore().account = LinkedInAuthToken("m-1", "at-stale", refreshToken, 0)
            assertEquals(401, component.service.status())
            assertNull(component.createAccountStore().account)
        }
        val retry = listOf("/v2/me", "/oauth/v2/accessToken")
        // Traced: with no refresh token, one /v2/me is sent; rt-forged sends /v2/me plus one
        // refused refresh; rt-old refreshes and resends three times, and the fourth 401 stands.
        // That makes 1 + 2 + 7 = 10 requests.
        assertEquals(listOf("/v2/me") + retry + retry + retry + retry + "/v2/me", List(mock.requestCount) { mock.takeRequest().path })
    }

    /**
     * The last started sign-in activity, built and set up, or null when none started; reading
     * nextStartedActivity consumes the intent.
     */
    private fun signInScreen() = shadowOf(app).nextStartedActivity?.let {
        Robolectric.buildActivity(LinkedInDialogActivity::class.java, it).setup()
    }

    /** The app's component, signed in at [server] without the profile's scope. */
    private fun deniedComponent(server: LinkedInServer) = linkedInComponent(server.baseUrl).also { ScopedComponent("r_emailaddress").signIn() }

    /** A profile request after the authorized scope changed: its 403 opens the sign-in screen, which [drive] ends. */
    private fun LinkedInComponent.profileAfterScopeChange(drive: () -> Unit): Any {
        // A stored authorized scope that differs from the configured scopes is what lets the next
        // 403 open the sign-in screen.
        createAccountStore().authorizedScope = "r_emailaddress"
        // The call is subscribed on io so it can block on the sign-in while the test thread drives
        // the screen.
        val call = service.getProfileWithFields(null).subscribeOn(Schedulers.io()).test()
        waitUntil { signInScreen() != null }
        drive()
        waitUntil { call.valueCount() + call.errorCount() == 1 }
        // Gives the member id on success, or the HTTP code of the failure.
        return call.values().singleOrNull()?.id ?: (call.errors().single() as HttpException).code()
    }

    @Test
    fun on403TheRequestIsResentOnlyWhenTheAuthorizedScopeChangedAndTheSignInEnded() = linkedInServer().use { server ->
        val component = deniedComponent(server)
        assertEquals(403, component.service.status())
        // With the stored scope equal to the configured one, the 403 stands and no sign-in screen
        // opens, as the next assertions check.
        component.createAccountStore().authorizedScope = LinkedInConfig().scopes
        assertEquals(403, component.service.status())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(signInScreen())
        // A cancelled sign-in leaves the 403 in place.
        assertEquals(403, component.profileAfterScopeChange { ShadowDialog.getLatestDialog().cancel() })
    }

    @Test
    fun on403AfterTheScopeChangedASuccessfulSignInResendsTheRequest() = linkedInServer().use { server ->
        assertEquals("m-1", deniedComponent(server).profileAfterScopeChange { redirect(authWebView()) })
    }
}
