/*
 * Shows the intro slides in a StepperLayout backed by ContextPagerAdapter and handles the
 * stepper's events itself. When the stepper completes, the INTRO_SLIDER preference is set to true
 * and the user moves on to HomeActivity, along with any intent extras.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.view.View;

import app.ui.ContextPagerAdapter;
import app.core.ActivityNavigator;
import app.core.BaseActivity;
import model2.PreferenceKey;
import app.db.migration.Preferences;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.stepstone.stepper.StepperLayout;

public class IntroSliderActivity extends BaseActivity implements StepperLayout.e_2 {

    @BindView(R.id.stepperLayout)
    public StepperLayout stepperLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        ButterKnife.bind(this);

        // The adapter gets the support FragmentManager and this activity.
        stepperLayout.setAdapter(new ContextPagerAdapter(getSupportFragmentManager(), this));

        stepperLayout.setListener(this);
    }

    @Override
    public void onCompleted(View completeButton) {


        Preferences preferences = Preferences.get();
        try {
            // beginWrite, write and commitWrite must run in this order. The finally block clears
            // the session even if one of them throws.
            preferences.beginWrite();
            preferences.write(PreferenceKey.INTRO_SLIDER, Boolean.TRUE);
            preferences.commitWrite();
        } finally {
            // Release the preferences session
            preferences.session = null;
        }


        // Passes the incoming extras to ActivityNavigator, so whatever was handed to this screen
        // goes on to HomeActivity.
        if (getIntent().getExtras() != null) {
            ActivityNavigator.navigate(this, HomeActivity.class, getIntent().getExtras(), true);
        } else {
            ActivityNavigator.navigate(this, HomeActivity.class, null, true);
        }
    }

    /**
     * Has no body, so this StepperLayout callback does nothing here.
     */
    @Override
    public final void t() {

    }

    /**
     * Also has no body, so this callback is ignored too.
     */
    @Override
    public final void w() {

    }
}
