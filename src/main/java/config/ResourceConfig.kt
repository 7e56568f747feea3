package config

import com.pritelor.proxy.BaseProduct
import common.Prefs

/**
 * Settings read by name from the app's resources (res/values). A value stored under the same name
 * in [Prefs] takes the place of the shipped one.
 */
object ResourceConfig {
    fun optString(name: String): String? {
        Prefs.get(name, null)?.let { return it.toString() }
        val context = BaseProduct.getAppContext()
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) null else context.getString(id)
    }

    /** The setting, or the default when it is missing or blank. */
    fun requireString(name: String, default: String): String =
        optString(name)?.takeIf { it.isNotBlank() } ?: default

    fun getBoolean(name: String, default: Boolean): Boolean {
        Prefs.get(name, null)?.let { return it.toString().toBoolean() }
        val context = BaseProduct.getAppContext()
        val id = context.resources.getIdentifier(name, "bool", context.packageName)
        return if (id == 0) default else context.resources.getBoolean(id)
    }
}
