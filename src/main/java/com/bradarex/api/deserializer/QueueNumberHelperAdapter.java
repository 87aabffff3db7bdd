/*
 * Converts between a QueueNumberHelper, held as an epoch day, and ISO date text for Gson.
 */
package com.bradarex.api.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.LocalDate;

import time.QueueNumberHelper;

/**
 * Reads and writes a QueueNumberHelper day as the backend's "yyyy-MM-dd" text; a date-time text
 * reads as its day.
 */
public class QueueNumberHelperAdapter implements JsonSerializer<QueueNumberHelper>, JsonDeserializer<QueueNumberHelper> {

    @Override
    public final QueueNumberHelper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String text = json.getAsString();
        try {
            // Only the first ten characters are read, so a date-time text yields its date. Empty
            // text gives null, and text shorter than ten characters throws inside the try.
            return text.isEmpty() ? null : QueueNumberHelper.of(LocalDate.parse(text.substring(0, 10)).toEpochDay());
        } catch (RuntimeException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public final JsonElement serialize(QueueNumberHelper day, Type typeOfSrc, JsonSerializationContext context) {
        return day != null ? new JsonPrimitive(LocalDate.ofEpochDay(day.epochDay).toString()) : null;
    }
}
