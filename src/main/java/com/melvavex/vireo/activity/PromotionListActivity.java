/*
 * Shows promotions in a ViewPager whose pages come from a PromotionPagerAdapter, with a TabLayout
 * kept in step with the pager, under a toolbar titled with the promotion_list string and an up
 * arrow.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.PromotionPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.melvavex.vireo.R;

import app.core.BaseActivity;

public class PromotionListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setContentView(R.layout.activity_promotion_list);
        // Must follow setContentView; the bound fields are null until it runs.
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title and up arrow are set only when an action bar exists, since getSupportActionBar
        // may return null.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.promotion_list);
        }
        // The adapter uses this activity's support fragment manager, so its page fragments belong
        // to this activity.
        viewPager.setAdapter(new PromotionPagerAdapter(getSupportFragmentManager()));
        // The two listeners link both ways: swiping to a page selects its tab, and selecting a tab
        // moves the pager. With only one, tabs and pages fall out of step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
