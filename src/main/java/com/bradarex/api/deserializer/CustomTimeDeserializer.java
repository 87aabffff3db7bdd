package com.bradarex.api.deserializer;

import android.util.Log;

import dc.h;

import e5.a_2;

import app.json.n;
import app.json.o_2;

import ub.b_2;

public class CustomTimeDeserializer implements n<h> {

    private static final String TAG = CustomTimeDeserializer.class.getSimpleName();

    /**
     * Returns null when the check on json.d() fails or c throws; exceptions never reach the
     * caller.
     */
    @Override
    public final Object a(o_2 json) throws a_2 {
        if (b_2.k(json.d())) {
            try {
                String text = json.d();
                fc.b_2 formatter = fc.b_2.j;
                p7.a_2.R(formatter, "formatter");
                return formatter.c(text, h.k);
            } catch (Exception e) {
                Log.wtf(TAG, e);
            }
        }

        return null;
    }
}
