/*
 * Gson deserializer that reads a JSON string in ISO local date-time form into a threetenbp
 * LocalDateTime. The form is yyyy-MM-ddTHH:mm, with optional seconds and fraction. Empty text or
 * any parse failure gives null, and a failure is logged rather than thrown.
 */
package com.bradarex.api.deserializer;

import android.util.Log;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import com.google.gson.JsonParseException;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import org.apache.commons.lang3.StringUtils;

public class CustomDateTimeDeserializer implements JsonDeserializer<LocalDateTime> {

    private static final String TAG = CustomDateTimeDeserializer.class.getSimpleName();

    /**
     * Same flow as the other deserializers; only the formatter and the parsed type
     * differ.
     */
    @Override
    public final LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (StringUtils.isNotEmpty(json.getAsString())) {
            try {
                String text = json.getAsString();
                DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
                java.util.Objects.requireNonNull(formatter, "formatter");
                // A trailing offset such as Z, or a date with no time part, leaves text unparsed
                // or fields missing, so this throws and lands in the catch.
                return formatter.parse(text, LocalDateTime.FROM);
            } catch (Exception e) {
                Log.wtf(TAG, e);
            }
        }

        // Reached both for empty text and after a caught failure, so callers cannot tell the two
        // cases apart.
        return null;
    }
}
