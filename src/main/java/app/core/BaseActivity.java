/*
 * Passes each subclass's incoming base context through ResourceProvider before attaching it, then
 * applies the provider to the attached activity.
 */
package app.core;

import android.content.Context;

import compat.CompatActivity;

import resources.ResourceProvider;

public abstract class BaseActivity extends CompatActivity {
    @Override
    public final void attachBaseContext(Context newBase) {
        newBase = ResourceProvider.getInstance().applyTo(newBase);
        super.attachBaseContext(newBase);
        ResourceProvider.getInstance().applyTo(this);
    }
}
