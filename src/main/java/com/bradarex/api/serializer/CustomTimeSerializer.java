package com.bradarex.api.serializer;

import dc.h;

import fc.b_2;

import dex.loader.a_2;

import app.json.o_2;
import app.json.t_2;
import app.json.u_2;

public class CustomTimeSerializer implements u_2<h> {
    @Override
    public final o_2 a(h time, t_2 context) {
        // A null time gives null before any formatter is touched.
        if (time == null) {
            return null;
        }
        b_2 formatter = b_2.j;
        a_2.R(formatter, "formatter");
        return context.a(formatter.a(time));
    }
}
