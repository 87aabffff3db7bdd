/*
 * Lists the stored tables in a screen-width grid, each with its count of open orders, and hands a
 * picked table id on to the transaction manager. onCreate binds views, sets a title built from a
 * preference caption and sizes the grid. loadTables then queries QuotaRecord rows, builds one map
 * per table and installs a fresh TableAdapter with this activity as its listener. loadTables
 * closes its Realm in finally, so onDestroy closes the field only if it is still open.
 */
package com.melvavex.vireo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActivityNavigator;
import app.core.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.TableSelectionHandler;
import app.callback.ViewClickHandler;

import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.TableAdapter;

import app.kotlin.core.TransactionManager;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.c0_2;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import app.model.QuotaRecord;

import app.model2.Order;

import resources.ResourceProvider;

import model2.PreferenceKey;

import app.db.migration.Preferences;

@SuppressLint("NonConstantResourceId")
public class TableActivity extends BaseActivity implements TableAdapter.TableListener {

    // View Bindings
    @BindView(R.id.table_empty_data)
    public TextView mEmptyData;

    @BindView(R.id.table_list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.table_preview_toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.txvTitle)
    public TextView txvTitle;

    // Data
    public Disposable disposables;
    public Context context;
    public Realm realm;

    // Adapter
    public TableAdapter adapter;

    public int mode;

    // State
    public Boolean isRefreshing = Boolean.FALSE;

    public static final int defaultMode = 0;

    /**
     * Screen width in dp split across the column count; a 600 dp screen gives 3 columns of 200.0
     * dp.
     */
    public float cellWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_table);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        context = getApplicationContext();

        // Setup Arguments
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mode = bundle.getInt("MODE");
        }

        context = getApplicationContext();
        // Setup Toolbar
        setSupportActionBar(mToolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new ViewClickHandler(this, 3));
        // The title is the choose string, a space, then the DYNAMIC_CAPTION preference, with the
        // table string as the default passed to Preferences.get.
        txvTitle.setText(ResourceProvider.getInstance().getString(R.string.choose) + " " + Preferences
            .get(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.getInstance().getString(R.string.table)));

        // Setup Recyclerview
        GridLayoutManager layoutManager;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float screenWidth = ActivityNavigator.pxToDp(displayMetrics.widthPixels, this);
        int GRID_CELL_WIDTH = 166;

        // Integer division rounds down, so at least 166 dp of width is needed for one column.
        int mCellsAcross = (int) screenWidth / GRID_CELL_WIDTH;

        cellWidth = (float) screenWidth / (float) mCellsAcross;
        mRecyclerView.setHasFixedSize(false);
        android.support.v4.media.a_2.x(mRecyclerView);

        layoutManager = new GridLayoutManager(this, mCellsAcross);
        mRecyclerView.setLayoutManager(layoutManager);

        loadTables();
    }

    /**
     * Updates the rendered tables.
     *
     */
    public void loadTables() {
        try {
            // Each load opens its own instance, and the finally block closes it.
            realm = Realm.getDefaultInstance();
            if (realm.L()) {
                realm.isClosed();
            }
            // A closed instance is replaced before the query is built.
            if (realm.isClosed()) {
                realm = Realm.getDefaultInstance();
            }
            RealmQuery<QuotaRecord> query = realm.where(QuotaRecord.class);
            query.sort("name", Sort.ASCENDING);
            final c0_2<QuotaRecord> registeredTables = query.m();
            // With no stored tables, the list is hidden and the empty text is shown.
            if (registeredTables.size() != 0) {
                ArrayList<String> tables = new ArrayList<>();
                for (int ii = 0; ii < registeredTables.size(); ii++) {
                    QuotaRecord result = registeredTables.get(ii);
                    if (result != null) {
                        tables.add(result.getName());
                    }
                }

                // If every result was null, neither visibility branch runs and the views keep
                // their previous state.
                if (tables.size() > 0) {
                    ArrayList<HashMap<String, Object>> renderedList = new ArrayList<>();

                    for (int ii = 0; ii < tables.size(); ii++) {
                        // Each name is queried again with Case.SENSITIVE, so the row used is the
                        // one o() returns for that name, not the entry from the sorted list.
                        RealmQuery<QuotaRecord> tableQuery = realm.where(QuotaRecord.class);
                        tableQuery.l("name", tables.get(ii), Case.SENSITIVE);
                        QuotaRecord storedTable = tableQuery.o();
                        if (storedTable != null) {
                            // Gets the number of open transactions under this table
                            RealmQuery<Order> transactionQuery = realm.where(Order.class);
                            transactionQuery.j("table.id", storedTable.getId());
                            transactionQuery.l("status", "OPEN", Case.SENSITIVE);
                            final c0_2<Order> storedTableTransactions = transactionQuery
                                    .m();
                            int storedTableTransactionsSize = storedTableTransactions
                                    .size();

                            // Constructs data for item
                            HashMap<String, Object> tableData = new HashMap<>();
                            // size() is never negative, so this stores the count itself, boxed as
                            // an Integer; for example, two open orders store 2.
                            tableData.put("table_transaction_count",
                                    storedTableTransactionsSize > 0
                                            ? storedTableTransactionsSize
                                            : 0);
                            // These five keys are all that each map carries to TableAdapter.
                            tableData.put("table_id", storedTable.getId());
                            tableData.put("table_name", storedTable.getName());
                            tableData.put("table_status", storedTable.getStatus());
                            tableData.put("table_capacity", storedTable.getCapacity());

                            // Adds the item to the list
                            renderedList.add(tableData);
                        }
                    }

                    // The old adapter is notified and then replaced by a new one, which is what
                    // the list shows after each load.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    adapter = new TableAdapter(renderedList, this);
                    // The adapter's listener is this activity, which implements
                    // TableAdapter.TableListener.
                    adapter.listener = this;
                    mRecyclerView.setAdapter(adapter);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mEmptyData.setVisibility(View.GONE);
                }
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mEmptyData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs both on success and after a caught exception, leaving realm pointing at a
            // closed instance.
            realm.close();
        }
    }

    /**
     * Open a Table
     */
    public void openTable(Long id) {
        // The id and this activity go to a TableSelectionHandler, which is passed as the callback
        // to loadOpenTransaction with false.
        TransactionManager.getInstance()
                .loadOpenTransaction(false, new TableSelectionHandler(this, id));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposables is disposed only when it has been set.
        if (disposables != null) {
            disposables.dispose();
        }
        // Releases the instance that onCreate opened; each load closes its own.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

}
