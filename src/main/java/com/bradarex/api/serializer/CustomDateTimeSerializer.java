package com.bradarex.api.serializer;

import dc.g_2;

import fc.b_2;

import app.json.o_2;
import app.json.t_2;
import app.json.u_2;

public class CustomDateTimeSerializer implements u_2<g_2> {
    @Override
    public final o_2 a(g_2 dateTime, t_2 context) {
        // A null dateTime gives null instead of a serialized element.
        return dateTime != null ? context.a(dateTime.S(b_2.k)) : null;
    }
}
