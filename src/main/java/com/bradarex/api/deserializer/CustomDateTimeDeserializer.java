package com.bradarex.api.deserializer;

import android.util.Log;

import dc.g_2;

import e5.a_2;

import app.json.n;
import app.json.o_2;

import ub.b_2;

public class CustomDateTimeDeserializer implements n<g_2> {

    private static final String TAG = CustomDateTimeDeserializer.class.getSimpleName();

    /**
     * Same flow as the other deserializers; only the static instance k and the target g_2.h_2
     * passed to c differ.
     */
    @Override
    public final Object a(o_2 json) throws a_2 {
        if (b_2.k(json.d())) {
            try {
                String text = json.d();
                fc.b_2 formatter = fc.b_2.k;
                p7.a_2.R(formatter, "formatter");
                return formatter.c(text, g_2.h_2);
            } catch (Exception e) {
                Log.wtf(TAG, e);
            }
        }

        return null;
    }
}
