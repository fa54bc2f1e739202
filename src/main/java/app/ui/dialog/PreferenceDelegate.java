package app.ui.dialog;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lordara.poetry.App;

import kotlin.reflect.KProperty;

/**
 * A boolean kept in the app's default SharedPreferences under its key, read and written the way a
 * Kotlin delegated property is: the property handle names the property, the key names the entry.
 */
public final class PreferenceDelegate {
    public final String key;
    public final boolean defaultValue;

    public PreferenceDelegate(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * The property handle goes unused; the key alone picks the entry, and defaultValue answers
     * while it is absent.
     */
    public final Boolean getValue(KProperty<?> property) {
        return preferences().getBoolean(key, defaultValue);
    }

    public final void setValue(KProperty<?> property, Boolean value) {
        // apply writes to disk later, but a getValue right after already sees the new value.
        preferences().edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.Companion.getInstance());
    }
}
