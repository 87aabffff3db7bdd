package com.bradarex.api.deserializer;

import android.util.Log;

import dc.f_2;

import e5.a_2;

import app.json.n;
import app.json.o_2;

import ub.b_2;

public class CustomDateDeserializer implements n<f_2> {

    private static final String TAG = CustomDateDeserializer.class.getSimpleName();

    /**
     * Yields null instead of throwing when the check on the node text fails or parsing throws.
     */
    @Override
    public final Object a(o_2 json) throws a_2 {
        if (b_2.k(json.d())) {
            try {
                String text = json.d();
                fc.b_2 formatter = fc.b_2.i;
                p7.a_2.R(formatter, "formatter");
                return formatter.c(text, f_2.i);
            } catch (Exception e) {
                Log.wtf(TAG, e);
            }
        }

        return null;
    }
}
