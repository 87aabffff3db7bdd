/*
 * Handles the two answers to the manual-time warning. Confirming stores WARNING_MANUAL_TIME as
 * true, which stops VireoApplication from showing the warning again. Cancelling opens the system
 * date settings screen with request code 0.
 */
package com.melvavex.vireo;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

import model2.PreferenceKey;

import app.db.migration.Preferences;

public final class DateSettingsListener implements ConfirmationBottomSheet.ConfirmationCallback {
  public final Activity activity;
  public DateSettingsListener(Activity activity) { this.activity = activity; }
  @Override public final void onConfirm() {
    Preferences preferences = Preferences.getInstance();
    preferences.edit();
    preferences.put(PreferenceKey.WARNING_MANUAL_TIME, Boolean.TRUE);
    preferences.apply();
  }
  @Override public final void onCancel() {
    Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
    activity.startActivityForResult(intent, 0);
  }
}
