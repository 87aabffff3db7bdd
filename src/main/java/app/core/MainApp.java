/*
 * Sets the application up on creation: it publishes itself as MainApp.instance, gives
 * SettingNameReader shared preferences and ResourceProvider this application, installs a timezone
 * rule loader once, and applies an ActivityNavigator configuration chosen by display rotation. It
 * also registers for activity lifecycle callbacks to track the current BaseActivity, set on
 * create, start and resume and cleared on pause.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Surface;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import app.timezone.TzdbAssetLoader;
import app.timezone.TzdbLoadState;

import base.BaseApplication;

import org.threeten.bp.zone.ZoneRulesInitializer;

import resources.ResourceProvider;

public class MainApp extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    public static MainApp instance;
    /**
     * Set only for BaseActivity instances; a pause of any activity, of whatever type, resets it to
     * null.
     */
    @SuppressLint("StaticFieldLeak")
    public BaseActivity currentActivity;
    public String tag;
    public long timestamp;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof BaseActivity) {
            this.currentActivity = (BaseActivity) activity;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) {
        this.currentActivity = null;
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof BaseActivity) {
            this.currentActivity = (BaseActivity) activity;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (activity instanceof BaseActivity) {
            this.currentActivity = (BaseActivity) activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) { }

    @Override
    public void onCreate() {
        super.onCreate();
        MainApp.instance = this;

        SettingNameReader reader = SettingNameReader.getInstance();
        String label = SettingNameReader.label;
        SharedPreferences sharedPreferences = this.getSharedPreferences("Vireo", MODE_PRIVATE);
        // Preferences already on the reader are kept; the private file opened above is used only
        // when none are set.
        if (reader.preferences == null) {
            reader.preferences = sharedPreferences;
        }
        ResourceProvider.getInstance().application = this;

        // getAndSet returns the previous flag, so only the first call that finds it unset installs
        // the loader, avoiding the throw noted below.
        if (!TzdbLoadState.loaded.getAndSet(true)) {
            TzdbAssetLoader loader = new TzdbAssetLoader(this);
            // The loader must be set before the zone rules are first used. This throws if an
            // initializer already ran or is already set.
            ZoneRulesInitializer.setInitializer(loader);
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        this.registerActivityLifecycleCallbacks(this);

        int state = ActivityNavigator.state;
        WindowManager systemService = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        // getSystemService can return null, in which case no navigator configuration is applied.
        if (systemService != null) {
            int rotation = systemService.getDefaultDisplay().getRotation();
            // any rotation away from the natural one
            boolean rotated = rotation == Surface.ROTATION_90
                    || rotation == Surface.ROTATION_180
                    || rotation == Surface.ROTATION_270;
            // ROTATION_0 selects forNatural; the chosen configuration is applied to this
            // application.
            ActivityNavigator.apply(rotated ? ActivityNavigator.forRotated(this) : ActivityNavigator.forNatural(this), this);
        }
    }
}
