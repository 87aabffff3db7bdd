/*
 * Converts between a DateParser and JSON text for Gson. deserialize picks a pattern by the text's
 * length and wraps the parsed millis in a DateParser, and serialize formats toDate() with the
 * date-time pattern.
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import time.DateParser;

/**
 * Reads and writes a DateParser as the backend's local date-time text, "yyyy-MM-dd'T'HH:mm:ss" in
 * the device's time zone. A date alone reads as the start of that day.
 */
public class DateParserAdapter implements JsonSerializer<DateParser>, JsonDeserializer<DateParser> {

    @Override
    public final DateParser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String text = json.getAsString();
        // Empty text gives null instead of a parse error.
        if (text.isEmpty()) {
            return null;
        }
        try {
            // Ten characters or fewer is read as a date alone. A space between date and time
            // becomes 'T', so both separators parse. Parsing stops after the seconds, so trailing
            // fractions or an offset are ignored. A new SimpleDateFormat is made for each call
            // because instances are not thread-safe.
            String pattern = text.length() <= 10 ? "yyyy-MM-dd" : "yyyy-MM-dd'T'HH:mm:ss";
            return new DateParser(new SimpleDateFormat(pattern, Locale.US).parse(text.replace(' ', 'T')).getTime());
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public final JsonElement serialize(DateParser date, Type typeOfSrc, JsonSerializationContext context) {
        return date != null ? new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date.toDate())) : null;
    }
}
