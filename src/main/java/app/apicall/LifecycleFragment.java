/*
 * Hosts tag-keyed LifecycleCallbacks and forwards its own lifecycle events, activity results and
 * saved state to each of them in map order. lifecycleState records the last event seen: 0 before
 * onCreate, then 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed. isCreated and isStarted
 * read that state, and addCallback uses it to decide whether a new callback needs a posted
 * dispatch. Saved state is kept per callback as a nested Bundle under the callback's tag.
 */
package app.apicall;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements LifecycleHost {

    /**
     * Stale references do not prohibit garbage collection.
     */
    public static WeakHashMap<Activity, WeakReference<LifecycleFragment>> fragmentsByActivity = new WeakHashMap<>();

    /**
     * The bundle passed to the last onCreate, null on a fresh start.
     */
    public Bundle savedBundle;
    public ArrayMap<String, LifecycleCallback> callbacks = new ArrayMap<>();
    public int lifecycleState = 0;

    @Override
    public final void addCallback(String str, LifecycleCallback lifecycleCallback) {
        // Tags must be unique per fragment; a duplicate throws instead of replacing.
        if (callbacks.containsKey(str)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + str + " already added to this fragment.");
        } else {
            callbacks.put(str, lifecycleCallback);
            // Once the fragment is created, the new callback has missed the earlier events, so a
            // LifecycleDispatchRunnable for it is posted to the main looper instead of being
            // called inline.
            if (lifecycleState > 0) {
                new Handler(Looper.getMainLooper())
                        .post(new LifecycleDispatchRunnable(this, lifecycleCallback, str, 0));
            }
        }
    }

    @Override
    public final <T extends LifecycleCallback> T getCallbackOrNull(String str, Class<T> cls) {
        // Returns null when no callback has the tag; cls.cast throws ClassCastException if the
        // stored callback is of another type.
        return cls.cast(callbacks.getOrDefault(str, null));
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        // Each callback is only null-checked here; nothing of theirs is written to the dump.
        for (LifecycleCallback ignored : callbacks.values()) {
            Objects.requireNonNull(ignored);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        for (LifecycleCallback value : callbacks.values()) {
            value.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lifecycleState = 1;
        savedBundle = bundle;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // Each callback receives the sub-bundle saved under its tag by onSaveInstanceState, or
            // null when the fragment starts with no saved state.
            entry.getValue().onCreate(bundle != null ? bundle.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lifecycleState = 5;
        for (LifecycleCallback ignored : callbacks.values()) {
            Objects.requireNonNull(ignored);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        lifecycleState = 3;
        for (LifecycleCallback value : callbacks.values()) {
            value.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState == null) {
            return;
        }

        // Every callback gets a fresh Bundle, stored under its tag so that onCreate can hand it
        // back on re-creation.
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            Bundle bundle = new Bundle();
            entry.getValue().onSaveInstanceState(bundle);
            outState.putBundle(entry.getKey(), bundle);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        lifecycleState = 2;
        for (LifecycleCallback value : callbacks.values()) {
            value.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        lifecycleState = 4;
        for (LifecycleCallback value : callbacks.values()) {
            value.onStop();
        }
    }

    @Override
    public final Activity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public final boolean isCreated() {
        return lifecycleState > 0;
    }

    @Override
    public final boolean isStarted() {
        // True only for states 2 and 3; after onStop (4) or onDestroy (5) it is false, though
        // isCreated stays true.
        return lifecycleState == 2 || lifecycleState == 3;
    }
}
