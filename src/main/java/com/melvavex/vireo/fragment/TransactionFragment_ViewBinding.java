/*
 * Looks up the coordinator layout, toolbar, view pager and tab layout in a TransactionFragment's
 * view. Each view is cast to its widget class and stored in the fragment's matching field. unbind
 * later sets those four fields back to null, and no click listeners are wired here.
 */
package com.melvavex.vireo.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.google.android.material.tabs.TabLayout;
import com.melvavex.vireo.R;

public class TransactionFragment_ViewBinding implements Unbinder {
    public TransactionFragment target;

    public TransactionFragment_ViewBinding(TransactionFragment target, View source) {
        this.target = target;

        target.coordinatorLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.toolbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public final void unbind() {
        TransactionFragment target = this.target;
        // target is the only bound flag and is nulled before the fields, so a second unbind throws
        // IllegalStateException instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.toolbar = null;
        target.viewPager = null;
        target.tabLayout = null;
    }
}
