/*
 * Hosts the transaction list screen inside a TransactionActivity. onAttach stores the host.
 * onCreateView inflates the layout, binds its views, reads MODE from the activity's BUNDLE extra,
 * sets up the action bar and builds a ViewPager kept in step with a TabLayout. onDestroyView
 * releases the bindings. The mode read here decides both the title and how many tabs are added.
 */
package com.melvavex.vireo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.TransactionActivity;

import app.ui.TransactionPagerAdapter;

public class TransactionFragment extends Fragment {
    /**
     * MODE from the intent; when the activity has no BUNDLE extra it keeps the int default 0,
     * which selects the single saved tab.
     */
    public int mode;
    /**
     * Set in onAttach, which runs before onCreateView; the cast there throws ClassCastException if
     * the host is not a TransactionActivity.
     */
    public TransactionActivity activity;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.coordinatorLayout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.viewPager) public ViewPager viewPager;
    @BindView(R.id.tabLayout) public TabLayout tabLayout;

    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_transaction, container, false);
        // Must come before any use of toolbar, viewPager or tabLayout, which are null until this
        // binding runs.
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = activity.getIntent().getBundleExtra("BUNDLE");
        if (bundle != null) {
            mode = bundle.getInt("MODE");
        }

        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Bundle bundle1 = activity.getIntent().getBundleExtra("BUNDLE");
            // This local shadows the field and only chooses the title: 0 gives saved_transaction,
            // 1 gives pay_later and any other value gives transaction_history.
            int mode = 2;
            if (bundle1 != null){
                mode = bundle1.getInt("MODE");
            }
            activity.getSupportActionBar().setTitle(mode == 0 ? R.string.saved_transaction : mode == 1 ? R.string.pay_later : R.string.transaction_history);
        }
        viewPager.setAdapter(new TransactionPagerAdapter(this, activity.getSupportFragmentManager()));
        // Together with the next line, keeps tab selection and page position in step in both
        // directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        TabLayout.Tab tab;
        // Modes 0 and 1 each add one tab; any other value adds a success tab and a cancelled tab.
        if (mode == 0){
            tab = tabLayout.newTab();
            tab.setText(R.string.saved);
            tabLayout.addTab(tab);
        } else if (mode == 1){
            tab = tabLayout.newTab();
            tab.setText(R.string.pay_later);
            tabLayout.addTab(tab);
        } else {
            tab = tabLayout.newTab();
            tab.setText(R.string.success);
            tabLayout.addTab(tab);
            tab = tabLayout.newTab();
            tab.setText(R.string.cancelled);
            tabLayout.addTab(tab);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips unbinding when the unbinder was never set.
        if (unbinder != null){
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (TransactionActivity) context;
    }
}
