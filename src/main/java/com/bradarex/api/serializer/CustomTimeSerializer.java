/*
 * A Gson serializer that writes a threetenbp LocalTime as an ISO local time string, hours and
 * minutes first, with no offset or zone.
 */
package com.bradarex.api.serializer;

import org.threeten.bp.LocalTime;

import org.threeten.bp.format.DateTimeFormatter;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CustomTimeSerializer implements JsonSerializer<LocalTime> {
    @Override
    public final JsonElement serialize(LocalTime time, Type typeOfSrc, JsonSerializationContext context) {
        // Null input returns null instead of a JSON value, before any formatter is used.
        if (time == null) {
            return null;
        }
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_TIME;
        java.util.Objects.requireNonNull(formatter, "formatter");
        return context.serialize(formatter.format(time));
    }
}
