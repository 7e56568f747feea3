package linkedin2

import android.os.Looper
import com.github.scribejava.apis.LinkedInApi20
import com.pritelor.integration.linkedin.view.LinkedInDialogActivity
import io.reactivex.schedulers.Schedulers
import linkedin.LinkedInConfig
import linkedin.StandInComponent
import linkedin.authWebView
import linkedin.linkedInServer
import linkedin.redirect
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
import testing.resetEventBus
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class LinkedInProfileServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetEventBus()

    private fun ProfileSource.status(fields: List<String>? = null) =
        runCatching { getProfileWithFields(fields).blockingGet() }.exceptionOrNull().let { (it as? HttpException)?.code() ?: 200 }

    @Test
    fun theSignedInMembersProfileComesWithTheFieldsAskedAndByTokenWithTheEmail() = linkedInServer().use { server ->
        val component = StandInComponent(server)
        val token = component.signIn()
        val service = component.service

        val full = service.getProfileWithFields(LinkedInConfig().profileFields).blockingGet()
        assertEquals(listOf("m-1", "Ada", "Lovelace", "https://media.example/800"), listOf(full.id, full.firstName, full.lastName, full.pictureUrl))
        assertEquals(listOf("https://media.example/800", "https://media.example/100"), full.pictureUrls.values)
        val lastName = service.getProfileWithFields(listOf("last-name", "summary")).blockingGet()
        assertEquals(listOf("m-1", null, "Lovelace", null), listOf(lastName.id, lastName.firstName, lastName.lastName, lastName.pictureUrl))
        assertEquals("m-1", service.getProfileWithFields(listOf("skills")).blockingGet().id)
        assertEquals(full, service.getProfileWithFields(emptyList()).blockingGet())
        assertEquals(full, service.getProfileWithFields(null).blockingGet())

        assertEquals(full.copy(emailAddress = "ada@example.com"), service.getProfileByToken(token.accessToken).blockingGet())
        component.createAccountStore().account = LinkedInAuthToken("m-1", token.accessToken, null, 0)
        assertEquals(401, (runCatching { service.getProfileByToken("forged").blockingGet() }.exceptionOrNull() as HttpException).code())
        assertNotNull(component.createAccountStore().account)
    }

    @Test
    fun on401TheStoredRefreshTokenGetsANewAccessTokenAndTheRequestIsResent() = linkedInServer().use { server ->
        val component = StandInComponent(server)
        val refreshToken = component.signIn().refreshToken
        component.createAccountStore().account = LinkedInAuthToken("m-1", "at-stale", refreshToken, 0)
        val before = System.currentTimeMillis()

        assertEquals("Ada", component.service.getProfileWithFields(listOf("first-name")).blockingGet().firstName)

        val account = component.createAccountStore().account!!
        assertTrue(account.accessToken!!.startsWith("at-$refreshToken-"))
        assertEquals(refreshToken, account.refreshToken)
        assertTrue(account.expiresAt in before + 3_600_000..System.currentTimeMillis() + 3_600_000)
    }

    @Test
    fun a401StandsAndTheAccountIsClearedWithoutRefreshTokenOnARefusedRefreshOrAfterThreeTries() {
        linkedInServer().use { server ->
            val component = StandInComponent(server)
            for (refreshToken in listOf(null, "rt-forged")) {
                component.createAccountStore().account = LinkedInAuthToken("m-1", "at-stale", refreshToken, 0)
                assertEquals(401, component.service.status())
                assertNull(component.createAccountStore().account)
            }
        }
        MockWebServer().use { mock ->
            mock.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = if (request.path == "/token") {
                    MockResponse().setBody("""{"access_token":"at-new","expires_in":60,"refresh_token":"rt-new"}""")
                } else MockResponse().setResponseCode(401)
            }
            val api = object : LinkedInApi20() {
                override fun getAccessTokenEndpoint() = mock.url("/token").toString()
            }
            val component = StandInComponent(api, mock.url("/").toString())
            component.createAccountStore().account = LinkedInAuthToken("m-1", "at-old", "rt-old", 0)
            assertEquals(401, component.service.status())
            assertEquals(listOf("/v2/me", "/token", "/v2/me", "/token", "/v2/me", "/token", "/v2/me"),
                List(mock.requestCount) { mock.takeRequest().path })
            assertNull(component.createAccountStore().account)
        }
    }

    @Test
    fun on403TheRequestIsResentOnlyWhenTheAuthorizedScopeChangedAndASignInSucceeds() = linkedInServer().use { server ->
        StandInComponent(server, scopes = "r_emailaddress").signIn()
        fun signInScreen() = shadowOf(app).nextStartedActivity?.let {
            Robolectric.buildActivity(LinkedInDialogActivity::class.java, it).setup()
        }
        fun attempt(drive: () -> Unit): Any {
            val component = StandInComponent(server).install()
            component.createAccountStore().authorizedScope = "r_emailaddress"
            val call = component.service.getProfileWithFields(null).subscribeOn(Schedulers.io()).test()
            waitUntil { signInScreen() != null }
            drive()
            waitUntil { call.valueCount() + call.errorCount() == 1 }
            return call.values().singleOrNull()?.id ?: (call.errors().single() as HttpException).code()
        }

        val component = StandInComponent(server)
        assertEquals(403, component.service.status())
        component.createAccountStore().authorizedScope = LinkedInConfig().scopes
        assertEquals(403, component.service.status())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(signInScreen())
        assertEquals(403, attempt { ShadowDialog.getLatestDialog().cancel() })
        assertEquals("m-1", attempt { redirect(authWebView()) })
    }
}
