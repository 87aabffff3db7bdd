/*
 * Routes start-up: with a stored session id and outlet it logs the company and outlet ids via
 * Logger2 and opens HomeActivity or IntroSliderActivity, otherwise SignInActivity.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.util.Log;

import model2.PreferenceKey;

import app.db.migration.Preferences;

import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.MainApp;

import app.image.Logger2;

public class LaunchScreenActivity extends BaseActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// check if user is logged in
		if (Preferences.contains(PreferenceKey.SESSION_ID) &&
			Preferences.contains(PreferenceKey.OUTLET))
		{
			if (Preferences.contains(PreferenceKey.COMPANY_ID)) {
				try {
					// Failures reading or logging the id go to Log.wtf and do not stop the
					// navigation below.
					Logger2.getInstance().log(MainApp.instance.tag + ".companies." + Preferences.get(PreferenceKey.COMPANY_ID, Long.class).toString());
				} catch (Exception e) {
					Log.wtf(LaunchScreenActivity.class.getSimpleName(), e);
				}
			}

			if (Preferences.contains(PreferenceKey.OUTLET)) {
				try {
					Logger2.getInstance().log(MainApp.instance.tag + ".outlets." + Preferences.get(PreferenceKey.OUTLET, Long.class).toString());
				} catch (Exception e) {
					Log.wtf(LaunchScreenActivity.class.getSimpleName(), e);
				}
			}
			// check if to show intro slider
			boolean showIntroSlider = Preferences.getOrDefault(PreferenceKey.INTRO_SLIDER, Boolean.class, false);
			// A stored true opens HomeActivity, and a missing or false value opens
			// IntroSliderActivity; the launch intent's extras are passed on.
			ActivityNavigator.startActivity(this, (showIntroSlider ? HomeActivity.class : IntroSliderActivity.class), getIntent().getExtras(), true);
		} else {
			ActivityNavigator.startActivity(this, SignInActivity.class, null, true);
		}

		// Reached on both paths, so the launch screen closes.
		finish();
	}
}
