/*
 * Binds the toolbar, coordinator layout, tab layout and view pager of a PromotionListActivity from
 * the given root view into its fields, and unbind clears them. No click listeners are set, so
 * unbind only nulls fields; a second unbind throws IllegalStateException because activity is
 * already null.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melvavex.vireo.R;

public class PromotionListActivity_ViewBinding implements Unbinder {
    public PromotionListActivity activity;

    public PromotionListActivity_ViewBinding(PromotionListActivity activity, View source) {
        this.activity = activity;
        // findRequiredView throws when an id is missing from the layout and castView throws when
        // the view is of another class; the description string names the field in that message.
        activity.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        activity.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        activity.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        PromotionListActivity temp = this.activity;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields is what makes a repeated unbind throw.
        this.activity = null;
        temp.toolbar = null;
        temp.coordinatorLayout = null;
        temp.tabLayout = null;
        temp.viewPager = null;
    }
}
