/*
 * Reads and writes the app's private preferences file, storing each value with the putter for its
 * type. getInstance builds a new wrapper on each call over the application context, so
 * GdproApplication.mContext must be set before first use.
 */
package loot.inmall.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import loot.inmall.GdproApplication;

/** The app's stored settings and session; each value keeps its type. */
public class SharedPreferencesUtils {

    private final SharedPreferences preferences;

    private SharedPreferencesUtils(Context context) {
        preferences = context.getSharedPreferences("loot_inmall", Context.MODE_PRIVATE);
    }

    /** The application's store (the context keeps one per name). */
    public static SharedPreferencesUtils getInstance() {
        return new SharedPreferencesUtils(GdproApplication.mContext);
    }

    public void saveData(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, including Double, is stored as its toString text; a null value
            // removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background.
        editor.apply();
    }

    /** The stored value, of the default's type. */
    public Object getData(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        // A default of any other non-null type fails this cast with ClassCastException; a null
        // default reaches getString.
        return getString(key, (String) defaultValue);
    }

    public String getString(String key, String defaultValue) {
        // Reading through getAll returns any stored type as text, so a stored true gives "true",
        // where the preferences' own getString would throw.
        Object value = preferences.getAll().get(key);
        return value == null ? defaultValue : value.toString();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
