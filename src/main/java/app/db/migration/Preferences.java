/*
 * Typed preference reads and a single shared write session. Static reads go straight to the
 * inherited sharedPreferences of the shared instance. Writes go through one editor held in the
 * instance's fields: begin creates it, current() supplies it to put, remove, commit and apply, and
 * close commits and drops it. Because every caller uses the same instance, all open/edit users
 * share one editor.
 */
package app.db.migration;

import android.content.SharedPreferences;

import core.BasePreferences;

import model2.PreferenceKey;

/**
 * Typed access to the app's preferences, keyed by PreferenceKey. Reads are static; writes go
 * through the shared instance between a begin call and a commit or apply.
 */
public final class Preferences extends BasePreferences implements AutoCloseable {
    private static final Preferences INSTANCE = new Preferences();
    /**
     * Both are set to the same editor by begin and cleared by close. A write finding both null
     * begins an edit itself.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor session;

    public static Preferences getInstance() {
        return INSTANCE;
    }

    public static Preferences get() {
        return INSTANCE;
    }

    /** The shared instance with a new edit begun. */
    public static Preferences open() {
        // Replaces any editor already held, so changes put into the previous one and not yet
        // committed are not written by later commits.
        INSTANCE.begin();
        return INSTANCE;
    }

    /** The shared instance with a new edit begun. */
    public static Preferences edit() {
        return open();
    }

    public static <T> T get(PreferenceKey key, Class<T> type) {
        // The fallback is null here, so a missing key gives null.
        return read(INSTANCE.sharedPreferences, key.name(), type, null);
    }

    public static <T> T get(PreferenceKey key, Class<T> type, T fallback) {
        return read(INSTANCE.sharedPreferences, key.name(), type, fallback);
    }

    public static <T> T getValue(PreferenceKey key, Class<T> type) {
        return get(key, type);
    }

    public static <T> T getValue(PreferenceKey key, Class<T> type, T fallback) {
        return get(key, type, fallback);
    }

    public static <T> T getOrDefault(PreferenceKey key, Class<T> type, T fallback) {
        return get(key, type, fallback);
    }

    public static <T> T getValueOrDefault(PreferenceKey key, Class<T> type, T fallback) {
        return get(key, type, fallback);
    }

    public static <T> T getWithDefault(PreferenceKey key, Class<T> type, T fallback) {
        return get(key, type, fallback);
    }

    public static <T> T getOrNull(PreferenceKey key, Class<T> type) {
        return get(key, type);
    }

    public static <T> T read(PreferenceKey key, Class<T> type) {
        return get(key, type);
    }

    public static boolean contains(PreferenceKey key) {
        return INSTANCE.sharedPreferences.contains(key.name());
    }

    /** A stored Boolean's value; for any other type whether a value is stored. */
    public static boolean getBoolean(PreferenceKey key) {
        Object value = INSTANCE.sharedPreferences.getAll().get(key.name());
        // A stored Boolean false gives false, a stored String such as "no" gives true, and a
        // missing key gives false.
        return value instanceof Boolean ? (Boolean) value : value != null;
    }

    public void begin() {
        editor = sharedPreferences.edit();
        session = editor;
    }

    public void beginEdit() {
        begin();
    }

    public void beginTransaction() {
        begin();
    }

    public void beginWrite() {
        begin();
    }

    /**
     * With no edit begun, the first write begins one, so put works without open. The change is
     * only written on commit, apply or close.
     */
    private SharedPreferences.Editor current() {
        if (editor != null) {
            return editor;
        }
        if (session == null) {
            begin();
        }
        return session;
    }

    public void put(PreferenceKey key, Object value) {
        putByName(key.name(), value);
    }

    public void write(PreferenceKey key, Object value) {
        putByName(key.name(), value);
    }

    public void putByName(String name, Object value) {
        SharedPreferences.Editor e = current();
        // A null value removes the key instead of storing anything.
        if (value == null) {
            e.remove(name);
        } else if (value instanceof Boolean) {
            e.putBoolean(name, (Boolean) value);
        } else if (value instanceof Long) {
            e.putLong(name, (Long) value);
        } else if (value instanceof Integer) {
            e.putInt(name, (Integer) value);
        } else if (value instanceof Float) {
            e.putFloat(name, (Float) value);
        } else {
            // Types not matched above, such as Double or String, are stored as their toString
            // text: a Double 1.5 becomes "1.5".
            e.putString(name, value.toString());
        }
    }

    public void remove(PreferenceKey key) {
        current().remove(key.name());
    }

    public void commit() {
        // commit and apply leave the editor in place, so later puts keep going into the same
        // editor until close.
        current().commit();
    }

    public void commitEdit() {
        commit();
    }

    public void commitTransaction() {
        commit();
    }

    public void commitWrite() {
        commit();
    }

    public void apply() {
        current().apply();
    }

    /** Ends the edit in progress, writing what it holds. */
    @Override
    public void close() {
        // With try-with-resources over open(), the edit is committed synchronously on leaving the
        // block. Close then clears both fields so the next write begins afresh.
        if (editor != null) {
            editor.commit();
        }
        editor = null;
        session = null;
    }
}
