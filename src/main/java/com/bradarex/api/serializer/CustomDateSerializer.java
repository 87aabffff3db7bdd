/*
 * A Gson serializer that writes a threetenbp LocalDate as an ISO local date string,
 * year-month-day, with no time or offset.
 */
package com.bradarex.api.serializer;

import org.threeten.bp.LocalDate;

import org.threeten.bp.format.DateTimeFormatter;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CustomDateSerializer implements JsonSerializer<LocalDate> {

    @Override
    public final JsonElement serialize(LocalDate date, Type typeOfSrc, JsonSerializationContext context) {
        // A null date returns null instead of a JSON value.
        return date != null ? context.serialize(date.format(DateTimeFormatter.ISO_LOCAL_DATE)) : null;
    }
}
