/*
 * A Gson serializer that writes a threetenbp LocalDateTime as one ISO local date-time string, date
 * and time joined by T, with no offset or zone.
 */
package com.bradarex.api.serializer;

import org.threeten.bp.LocalDateTime;

import org.threeten.bp.format.DateTimeFormatter;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CustomDateTimeSerializer implements JsonSerializer<LocalDateTime> {
    @Override
    public final JsonElement serialize(LocalDateTime dateTime, Type typeOfSrc, JsonSerializationContext context) {
        // Null input returns null rather than a JSON value.
        return dateTime != null ? context.serialize(dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)) : null;
    }
}
