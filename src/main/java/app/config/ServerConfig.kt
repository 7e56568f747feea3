package app.config

import config.ResourceConfig

/**
 * Where the event backend is: the setting CONFIG_base_live_url, which a stored preference of the
 * same name overrides.
 */
object ServerConfig {
    @JvmStatic
    fun getBaseLiveUrl(): String = ResourceConfig.optString("CONFIG_base_live_url").orEmpty()
}
