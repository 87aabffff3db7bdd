package core;

import android.content.SharedPreferences;

import java.math.BigDecimal;

/**
 * Holds the SharedPreferences the app's settings live in and turns stored values into the type a
 * caller asks for.
 */
public class BasePreferences {
    public static final String TAG = "Preferences";
    public SharedPreferences sharedPreferences;

    /** The stored value of name as type, or fallback when nothing is stored under name. */
    @SuppressWarnings("unchecked")
    public static <T> T read(SharedPreferences preferences, String name, Class<T> type, T fallback) {
        Object value = preferences == null ? null : preferences.getAll().get(name);
        if (value == null) {
            return fallback;
        }
        if (type.isInstance(value)) {
            return (T) value;
        }
        String text = String.valueOf(value);
        if (type == Long.class) {
            return (T) (value instanceof Number ? Long.valueOf(((Number) value).longValue()) : Long.valueOf(text));
        } else if (type == Integer.class) {
            return (T) (value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : Integer.valueOf(text));
        } else if (type == Boolean.class) {
            return (T) Boolean.valueOf(text);
        } else if (type == BigDecimal.class) {
            return (T) new BigDecimal(text);
        } else if (type == String.class) {
            return (T) text;
        }
        throw new ClassCastException(name + " holds " + value.getClass().getName() + ", not " + type.getName());
    }
}
