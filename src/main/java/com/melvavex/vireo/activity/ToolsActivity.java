package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.fragment.ToolsFragment;

import java.util.ArrayList;

/**
 * Hosts ToolsFragment under a toolbar. Each fragment it shows goes onto the back stack with fade
 * animations.
 */
public class ToolsActivity extends BaseActivity {

    @BindView
    public Toolbar toolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_tools);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        showFragment(new ToolsFragment());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it steps back through fragments before
        // closing.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts the fragment into flFragment with fade animations and records the transaction on the
     * back stack, so onBackPressed can return to the previous fragment.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        BackStackRecord ft = new BackStackRecord(manager);
        ft.b = android.R.animator.fade_in;
        ft.c = android.R.animator.fade_out;
        ft.d_3 = android.R.animator.fade_in;
        ft.e = android.R.animator.fade_out;
        ft.h(R.id.flFragment, fragment, null, 2);
        // Adds the transaction to the back stack without a name
        if (!ft.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        ft.g = true;
        ft.i = null;
        ft.d();
    }

    @Override
    public void onBackPressed() {
        // The first fragment is on the back stack too. With one entry or fewer, back finishes the
        // activity rather than leaving flFragment empty; with more, the top entry is popped.
        ArrayList<BackStackRecord> arrayList = getSupportFragmentManager().d_3;
        int backStackEntryCount = arrayList != null ? arrayList.size() : 0;
        if (backStackEntryCount > 1) {
            FragmentManager manager = getSupportFragmentManager();
            manager.x(manager.new m_2(-1, 0), false);
        } else {
            finish();
        }
    }

}
