/*
 * Connects a CashRecapitulationAddActivity's public view fields to views in source and routes taps
 * on the save button to its saveBtn method through a SaveClickListener. Each field goes through
 * c_2.b and then c_2.a with its id and a description string, and the result is stored on target.
 * unbind reverses every assignment and removes the click listener, and works only once for each
 * binding.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import c1.c_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melvavex.vireo.R;

public class CashRecapitulationAddActivity_ViewBinding implements Unbinder {
    public CashRecapitulationAddActivity target;

    /**
     * Keeps the save button view, the only view given a click handler here, so that unbind can
     * detach its listener later.
     */
    public View viewSource;

    public CashRecapitulationAddActivity_ViewBinding(CashRecapitulationAddActivity target, View source) {
        this.target = target;

        View view;
        view = c_2.b(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
        target.coordinatorLayout = c_2.a(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        view = c_2.b(source, R.id.container, "field 'viewPager'");
        target.viewPager = c_2.a(view, R.id.container, "field 'viewPager'", ViewPager.class);
        view = c_2.b(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = c_2.a(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        view = c_2.b(source, R.id.fabSave, "field 'fabSave' and method 'saveBtn'");
        target.fabSave = c_2.a(view, R.id.fabSave, "field 'fabSave'", FloatingActionButton.class);
        viewSource = view;
        view.setOnClickListener(new SaveClickListener(target));
        view = c_2.b(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = c_2.a(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public final void unbind() {
        CashRecapitulationAddActivity target = this.target;
        // A second unbind call finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.fabSave = null;
        target.mToolbar = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
