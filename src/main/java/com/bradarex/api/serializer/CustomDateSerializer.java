package com.bradarex.api.serializer;

import dc.f_2;

import fc.b_2;

import app.json.o_2;
import app.json.t_2;
import app.json.u_2;

public class CustomDateSerializer implements u_2<f_2> {

    @Override
    public final o_2 a(f_2 date, t_2 context) {
        // A null date gives null instead of a serialized element.
        return date != null ? context.a(date.T(b_2.i)) : null;
    }
}
