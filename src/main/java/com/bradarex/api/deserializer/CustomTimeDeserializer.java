/*
 * Gson deserializer that reads a JSON string in ISO local-time form into a threetenbp LocalTime.
 * The form is HH:mm, with optional seconds and fraction. Failures are logged and swallowed.
 */
package com.bradarex.api.deserializer;

import android.util.Log;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import com.google.gson.JsonParseException;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import org.apache.commons.lang3.StringUtils;

public class CustomTimeDeserializer implements JsonDeserializer<LocalTime> {

    private static final String TAG = CustomTimeDeserializer.class.getSimpleName();

    /**
     * Returns null when the text is empty or parsing throws; exceptions never reach the
     * caller.
     */
    @Override
    public final LocalTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // isNotEmpty checks only the length, so text made of spaces passes this test and then
        // fails inside the parser instead.
        if (StringUtils.isNotEmpty(json.getAsString())) {
            try {
                String text = json.getAsString();
                DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_TIME;
                java.util.Objects.requireNonNull(formatter, "formatter");
                // LocalTime.FROM builds the value from the parsed fields, so 14:30 yields 14:30:00
                // with the seconds set to zero.
                return formatter.parse(text, LocalTime.FROM);
            } catch (Exception e) {
                Log.wtf(TAG, e);
            }
        }

        return null;
    }
}
