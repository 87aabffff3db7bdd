/*
 * Extends the Play services LifecycleFragment contract with access to the hosting activity,
 * tag-keyed callback registration and lookup, and starting activities for a result.
 */
package app.apicall;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHost extends com.google.android.gms.common.api.internal.LifecycleFragment {

    Activity getLifecycleActivity();

    <T extends LifecycleCallback> T getCallbackOrNull(String str, Class<T> cls);

    void addCallback(String str, LifecycleCallback lifecycleCallback);

    void startActivityForResult(Intent intent, int i);
}
