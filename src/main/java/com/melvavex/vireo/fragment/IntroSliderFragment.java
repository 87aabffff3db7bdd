/*
 * Shows one page of an intro slider. The integer "STEP" argument picks which slide layout to
 * inflate. The page lifecycle callbacks from LifecycleListener have empty bodies here. A click on
 * the back-office view opens a fixed web address through an ACTION_VIEW intent.
 */
package com.melvavex.vireo.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.lifecycle.LifecycleListener;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.IntroSliderActivity;

public class IntroSliderFragment extends Fragment implements LifecycleListener {

    /**
     * Read from the "STEP" argument; with no arguments it keeps the int default 0, which matches
     * no slide.
     */
    public int step;
    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = null;

        if (getArguments() != null) {
            step = getArguments().getInt("STEP");
        }

        // Only steps 1–8 inflate a layout, so any other value returns a null view. Steps 1–4 and 8
        // call ButterKnife.bind; steps 5–7 skip it, so unbinder keeps its earlier value, or null
        // on a first create.
        if (step == 1) {
            root = inflater.inflate(R.layout.vireo_intro_slide_1, container, false);
            unbinder = ButterKnife.bind(this, root);
        } else if (step == 2) {
            root = inflater.inflate(R.layout.vireo_intro_slide_2, container, false);
            unbinder = ButterKnife.bind(this, root);
        } else if (step == 3) {
            root = inflater.inflate(R.layout.vireo_intro_slide_3, container, false);
            unbinder = ButterKnife.bind(this, root);
        } else if (step == 4) {
            root = inflater.inflate(R.layout.vireo_intro_slide_4, container, false);
            unbinder = ButterKnife.bind(this, root);
        } else if (step == 5) {
            root = inflater.inflate(R.layout.vireo_intro_slide_5, container, false);
        } else if (step == 6) {
            root = inflater.inflate(R.layout.vireo_intro_slide_6, container, false);
        } else if (step == 7) {
            root = inflater.inflate(R.layout.vireo_intro_slide_7, container, false);
        } else if (step == 8) {
            root = inflater.inflate(R.layout.vireo_intro_slide_8, container, false);
            unbinder = ButterKnife.bind(this, root);
        }

        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws a ClassCastException if the host is not an IntroSliderActivity.
        IntroSliderActivity activity = (IntroSliderActivity) context;
    }

    public void onPageResumed() {

    }

    public void onPagePaused() {

    }

    @OnClick(R.id.tctBackOffice)
    public void backOffice() {
        // Opens the address in whatever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException when no app can handle the intent.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://backoffice.example:28443/"));
        startActivity(intent);
    }

}
