/*
 * Shows the staff contacts in a grid sized to the screen width and, in mode 113, lets the user
 * confirm a selection. onCreate binds views and opens a Realm instance. It then either posts a
 * FragmentTaskRunner or builds a name-based ContactRecord query whose results get a
 * StaffRealmCallback. updateStaffList swaps between the list and an empty view. save returns the
 * marked records to the caller as STAFF_IDS, and onDestroy releases the results and the Realm.
 */
package com.melvavex.vireo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;

import app.core.ActivityNavigator;
import app.core.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback.DispatchCallback;
import app.callback.StaffRealmCallback;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.StaffAdapter;

import app.kotlin.core.TransactionManager;

import discount.DiscountEntry;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.a1_2;

import java.util.ArrayList;

import app.model.ContactRecord;

import app.scanner.FragmentTaskRunner;

import ui.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class StaffActivity extends BaseActivity {

    // View Bindings
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.emptyView)
    public View emptyView;

    @BindView(R.id.efabSave)
    public ExtendedFloatingActionButton efabSave;

    // Data
    public Realm realm;
    /**
     * Stays null when onCreate takes the FragmentTaskRunner branch, which is why onDestroy checks
     * it for null.
     */
    public a1_2<ContactRecord> staffResults;

    /**
     * Read from the MODE extra; Bundle.getInt yields 0 when the key is absent.
     */
    public int mode;

    public static final int defaultMode = 0;

    public static void updateStaffList(StaffActivity activity,
                                       @NonNull a1_2<ContactRecord> contacts) {
        // Does nothing until onCreate has attached the adapter.
        if (activity.recyclerView.getAdapter() != null) {
            StaffAdapter adapter = (StaffAdapter) activity.recyclerView.getAdapter();
            // The adapter's list is emptied first, whether or not new contacts follow.
            adapter.staffList.clear();
            if (contacts.isEmpty()) {
                ViewUtils.hide(true, activity.recyclerView);
                ViewUtils.show(true, activity.emptyView);
            } else {
                // Refilling is handed to a DispatchCallback holding the contacts and the adapter,
                // while notifyDataSetChanged runs right after the request is made.
                TransactionManager.getInstance()
                        .loadOpenTransaction(false, new DispatchCallback(contacts, adapter, 7));
                adapter.notifyDataSetChanged();
                ViewUtils.show(true, activity.recyclerView);
                ViewUtils.hide(true, activity.emptyView);
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_staff);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        if (realm.L()) {
            // new Handler() binds to the main looper here, because onCreate runs on the main
            // thread.
            new Handler().post(new FragmentTaskRunner(this, 10));
        } else {
            RealmQuery<ContactRecord> query = realm.where(ContactRecord.class);
            query.H("name");
            staffResults = query.n();
            staffResults.h(new StaffRealmCallback(this, 0));
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mode = bundle.getInt("MODE");
        }

        // Setup Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBarHelper = getSupportActionBar();
        if (actionBarHelper != null) {
            actionBarHelper.setDisplayHomeAsUpEnabled(true);
            actionBarHelper.setTitle(R.string.select_staff_title);
        }

        // Setup Recyclerview
        StaffAdapter adapter;
        GridLayoutManager layoutManager;
        final double screenWidth = ActivityNavigator.pxToDp(ActivityNavigator.getScreenWidth(this), this);
        int GRID_CELL_WIDTH = 166;
        // The cast applies to screenWidth before the integer division, so the column count rounds
        // down. For example, 411 dp gives 2 columns of 205.5 dp, passed to the adapter as 205. At
        // least 166 dp of width is needed for one column.
        int mCellsAcross = (int) screenWidth / GRID_CELL_WIDTH;
        double mCellWidth = screenWidth / mCellsAcross;
        recyclerView.setHasFixedSize(false);
        android.support.v4.media.a_2.x(recyclerView);

        layoutManager = new GridLayoutManager(this, mCellsAcross);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new StaffAdapter(this, (int) mCellWidth);
        recyclerView.setAdapter(adapter);

        // Only mode 113 reveals the save button; other modes keep whatever visibility the layout
        // gives it.
        if (mode == 113) {
            ViewUtils.show(true, efabSave);
        }
    }

    @OnClick
    public void save() {
        // With no adapter attached, the click does nothing and the activity stays open.
        StaffAdapter adapter = (StaffAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            ArrayList<DiscountEntry> staffIds = new ArrayList<>();

            for (ContactRecord record : adapter.staffList) {
                // The archived flag marks which rows are returned, and each becomes a
                // DiscountEntry carrying only the id and the name.
                if (record.archived) {
                    DiscountEntry discount = new DiscountEntry();
                    discount.id = record.getId();
                    discount.name = record.getName();
                    staffIds.add(discount);
                }
            }

            Intent intent = new Intent();
            intent.putExtra("STAFF_IDS", staffIds);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(staffResults != null)
            staffResults.m();

        if(realm != null)
            realm.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled; any other item returns false without consulting the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

}
