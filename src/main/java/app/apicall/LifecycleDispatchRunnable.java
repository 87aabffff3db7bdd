package app.apicall;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Brings a callback added late up to the fragment's current lifecycle state, replaying each
 * step it missed in order. onCreate gets the callback's part of the saved state, if any.
 */
public final class LifecycleDispatchRunnable implements Runnable {

    public final LifecycleFragment fragment;
    public final LifecycleCallback callback;
    public final String tag;
    public final int kind;

    public LifecycleDispatchRunnable(LifecycleFragment fragment, LifecycleCallback callback, String tag, int kind) {
        this.fragment = fragment;
        this.callback = callback;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        int state = fragment.lifecycleState;
        if (state > 0) {
            Bundle saved = fragment.savedBundle;
            callback.onCreate(saved != null ? saved.getBundle(tag) : null);
        }
        if (state >= 2) {
            callback.onStart();
        }
        if (state >= 3) {
            callback.onResume();
        }
        if (state >= 4) {
            callback.onStop();
        }
        if (state >= 5) {
            callback.onDestroy();
        }
    }
}
