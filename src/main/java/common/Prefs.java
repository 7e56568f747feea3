/*
 * Wraps the private shared-preferences file of the context that BaseProduct holds, with typed
 * reads and writes. Prefs.get looks a name up among all stored entries, whatever their type, which
 * lets ResourceConfig let a stored value override a shipped resource.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.pritelor.proxy.BaseProduct;

import java.util.Map;

/**
 * The app's one preference store.
 */
public class Prefs {
    private static final String NAME = "prefs_global";

    private final SharedPreferences preferences;

    private Prefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Each call wraps a new object around the same named file. A BaseProduct must have been
     * constructed first, since the context comes from it.
     */
    public static Prefs getInstance() {
        return new Prefs(BaseProduct.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    /** The stored value of any type, or the default when nothing is stored under the name. */
    public static Object get(String name, Object defaultValue) {
        // Reading the whole map finds a value of any stored type without knowing which typed
        // getter to call.
        Object value = getInstance().getAllEntries().get(name);
        return value != null ? value : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public Map<String, ?> getAllEntries() {
        return preferences.getAll();
    }
}
