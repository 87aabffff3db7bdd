/*
 * Gson deserializer that turns a JSON string in ISO local-date form (yyyy-MM-dd) into a threetenbp
 * LocalDate. An empty string gives null. Any failure while parsing is logged and also gives null,
 * so a bad date never aborts the parsing of the enclosing object.
 */
package com.bradarex.api.deserializer;

import android.util.Log;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import com.google.gson.JsonParseException;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import org.apache.commons.lang3.StringUtils;

public class CustomDateDeserializer implements JsonDeserializer<LocalDate> {

    private static final String TAG = CustomDateDeserializer.class.getSimpleName();

    @Override
    public final LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // This call runs before the try, so an exception from reading the element as a string is
        // not caught here.
        if (StringUtils.isNotEmpty(json.getAsString())) {
            try {
                String text = json.getAsString();
                DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
                java.util.Objects.requireNonNull(formatter, "formatter");
                // The text must be consumed whole, so input that carries a time part or an offset
                // throws and falls to the catch.
                return formatter.parse(text, LocalDate.FROM);
            } catch (Exception e) {
                Log.wtf(TAG, e);
            }
        }

        return null;
    }
}
