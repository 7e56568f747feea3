/*
 * Checks that createAuthProvider picks a login API from the AUTH_type preference, read at each
 * call. "proxy" and "oauth" pick their own APIs; any other value, and no value at all, gives a
 * LinkedInNavigationHandler.
 */
package com.cisco.ciscopartnersummit

import app.linkedin.LinkedInNavigationHandler
import common.Prefs
import linkedin.LinkedInComponent
import locator.ServiceLocator
import oauth.OAuthLoginApi
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import proxy.auth.ProxyLoginApi

@RunWith(RobolectricTestRunner::class)
class ProductCustomTest {
    @Test
    fun authProviderFollowsTheAuthTypeSetting() {
        val product = (RuntimeEnvironment.getApplication() as EventApplication).product
        fun providerFor(type: String): Any {
            Prefs.getInstance().putString("AUTH_type", type)
            return product.createAuthProvider()
        }

        assertTrue(providerFor("proxy") is ProxyLoginApi)
        assertTrue(providerFor("oauth") is OAuthLoginApi)
        // Matching is case-sensitive: "Proxy" falls through to LinkedIn, as does the shipped "linkedin".
        val cased = providerFor("Proxy")
        // With the key removed, the second provider covers the case of no type set.
        Prefs.getInstance().remove("AUTH_type")
        for (handler in listOf(cased, product.createAuthProvider())) {
            // Reads the handler's private linkedInComponent field by reflection to check it is the
            // product's single LinkedIn component.
            val component = LinkedInNavigationHandler::class.java.getDeclaredField("linkedInComponent")
                .apply { isAccessible = true }.get(handler)
            assertSame(ServiceLocator.getComponent(product, LinkedInComponent::class), component)
        }
    }
}
