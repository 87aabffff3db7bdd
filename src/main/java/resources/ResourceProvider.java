package resources;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import model2.PreferenceKey;

import app.core.SettingKey;
import app.db.migration.Preferences;
import app.core.SettingNameReader;

/**
 * Reads strings of the app in the language chosen in the settings (SettingKey.LANGUAGE); without
 * a choice the device language is used.
 */
public final class ResourceProvider {
    private static final ResourceProvider INSTANCE = new ResourceProvider();
    public Application application;

    public static ResourceProvider getInstance() {
        return INSTANCE;
    }

    public static ResourceProvider get() {
        return INSTANCE;
    }

    public static ResourceProvider getResources() {
        return INSTANCE;
    }

    public String getString(int id) {
        return applyTo(application).getResources().getString(id);
    }

    public String[] getStringArray(int id) {
        return applyTo(application).getResources().getStringArray(id);
    }

    public void setLocale(Activity activity, String language) {
        // PreferenceKey.LANGUAGE and SettingKey.LANGUAGE name the same stored value.
        Preferences preferences = Preferences.open();
        try {
            preferences.put(PreferenceKey.LANGUAGE, language);
            preferences.commit();
        } finally {
            preferences.close();
        }
        applyTo(activity.getApplication());
        applyTo(activity);
        activity.recreate();
    }

    /**
     * Returns a context whose configuration carries the chosen language, and sets it as the default
     * locale. An activity or the application takes the language into its own resources.
     */
    public Context applyTo(Context context) {
        String language = SettingNameReader.get(SettingKey.LANGUAGE, String.class, null);
        if (language == null || language.isEmpty()) {
            return context;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        if (context instanceof Activity || context instanceof Application) {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return context;
        }
        return context.createConfigurationContext(configuration);
    }
}
