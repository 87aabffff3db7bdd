/*
 * Static lookups of preference values by name, all of which end in get(String, Class, T). That
 * method hands the shared instance's preferences field, the name and the caller's fallback to
 * BasePreferences.read. The SettingKey overload uses key.name() as the name.
 */
package app.core;

import android.content.SharedPreferences;

import core.BasePreferences;

/**
 * Reads the app's preferences by key name (a SettingKey, or the name() of a PreferenceKey).
 */
public class SettingNameReader {
    public static final String label = "SettingNameReader";
    private static final SettingNameReader INSTANCE = new SettingNameReader();
    /**
     * Read on every lookup rather than captured, so assigning it changes the store used by all
     * later calls.
     */
    public SharedPreferences preferences;

    public static SettingNameReader getInstance() {
        return INSTANCE;
    }

    public static <T> T get(String name, Class<T> type, T fallback) {
        return BasePreferences.read(INSTANCE.preferences, name, type, fallback);
    }

    public static <T> T get(SettingKey key, Class<T> type, T fallback) {
        return get(key.name(), type, fallback);
    }

    /**
     * read, getValue and getOrDefault are aliases of get with identical results.
     */
    public static <T> T read(String name, Class<T> type, T fallback) {
        return get(name, type, fallback);
    }

    public static <T> T getValue(String name, Class<T> type, T fallback) {
        return get(name, type, fallback);
    }

    public static <T> T getOrDefault(String name, Class<T> type, T fallback) {
        return get(name, type, fallback);
    }
}
