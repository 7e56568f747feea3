package app.meetings

import common.Prefs
import config.ResourceConfig
import java.time.ZoneId

/**
 * Provides timezone based on "Hybrid Time Zone Setting" logic.
 * If enabled and user is at home, returns system default.
 * Otherwise, returns the app's configured default timezone.
 */
open class HybridTimeZoneProvider : TimeZoneProvider {

    override fun getZoneId(): ZoneId {
        // The settings are read on every call, so changes apply without a new provider.
        val isEnabled = ResourceConfig.getBoolean(
            "CONFIG_enable_hybrid_time_zone_setting",
            false
        )
        // The preference is only read when the setting is enabled
        val atHome = isEnabled && Prefs.get("pref_hybrid_at_home", false) as Boolean

        return if (atHome) {
            ZoneId.systemDefault()
        } else {
            // ZoneId.of throws if the configured value is not a valid zone ID.
            ZoneId.of(getDefaultTimeZone())
        }
    }

    open fun getDefaultTimeZone(): String {
        return ResourceConfig.requireString("CONFIG_default_timezone", "UTC")
    }
}
