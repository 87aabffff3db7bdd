/*
 * Receives shared-preference change callbacks and ignores every one of them, whatever the key.
 */
package app.measurement.flags;

import android.content.SharedPreferences;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {}
}
