/*
 * Checks that HybridTimeZoneProvider gives the configured default zone unless the hybrid setting
 * is on and the at-home preference is true; only then does the device zone win. getZoneId reflects
 * preference changes made between calls.
 */
package app.meetings

import common.Prefs
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HybridTimeZoneProviderTest {
    @Test
    fun zoneIsTheSystemOneOnlyWhenHybridIsOnAndTheAttendeeIsAtHome() {
        // A zone unlikely to match the device's, so the two outcomes can be told apart.
        val configured = ZoneId.of("Pacific/Chatham")
        val prefs = Prefs.getInstance().apply { putString("CONFIG_default_timezone", configured.id) }
        // A switch stores the at-home preference as a boolean in the app's one preference store.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs_global", 0).edit()
            .putBoolean("pref_hybrid_at_home", true).commit()
        val provider = HybridTimeZoneProvider()

        assertEquals(configured, provider.getZoneId())
        prefs.putString("CONFIG_enable_hybrid_time_zone_setting", "true")
        assertEquals(ZoneId.systemDefault(), provider.getZoneId())
        // Removing the key through Prefs undoes the boolean written through SharedPreferences.
        prefs.remove("pref_hybrid_at_home")
        assertEquals(configured, provider.getZoneId())
    }
}
