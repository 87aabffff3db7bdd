/*
 * Shows the saved ProfileRecord printers from Realm in a list, filtered by a search keyword and
 * sorted by a chosen field and direction. onCreate binds the views, opens the default Realm and,
 * unless realm.L() holds, loads all ProfileRecord rows into printers. Sorting takes two bottom
 * sheets. The options menu opens a field sheet tagged "PrinterListActivity"; choosing a field
 * opens a direction sheet tagged with that field's id, and that second choice stores sortField and
 * sortOrder. Row menus with tags starting "PrinterListAdapter" open the form in view or edit mode,
 * or confirm a delete. After every selection, refreshPrinters rebuilds the adapter's list, and
 * onDestroy releases the results and the Realm.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.appcompat.app.ActionBar;

import app.callback.SyncHandler;
import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.migration.DispatchingCallback;
import app.model.ProfileRecord;
import app.scanner.FragmentTaskRunner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.PrinterListAdapter;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

import ui.ViewUtils;
import dialog.DialogHelper;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import sheet.MenuBottomSheet;
import sheet.MenuEntry;
import sheet.SheetItem;

import util.ArrayUtils;
import text.StringUtils;

import resources.ResourceProvider;

public class PrinterListActivity extends BaseActivity implements MenuBottomSheet.OnItemSelectedListener {

    public static final int NONE = 0;

    /**
     * Opened in onCreate and closed in onDestroy; row deletes also go through it.
     */
    public Realm realm;
    /**
     * Base results holding every ProfileRecord. refreshPrinters filters and sorts within them.
     * They stay null when onCreate takes the realm.L() branch.
     */
    public RealmResults<ProfileRecord> printers;

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.emptyView)
    public View emptyView;

    @BindView(R.id.efabAdd)
    public ExtendedFloatingActionButton efabAdd;

    @BindView(R.id.textView)
    public TextView txvEmpty;

    /**
     * Read from the "MODE" extra and left at 0 when the intent has no extras.
     */
    public int mode;
    /**
     * Values 1 to 5 select name, ipAddress, brand, model or type in refreshPrinters; any other
     * value, including the initial 0, falls back to name.
     */
    public int sortField;
    /**
     * Only 1 means ascending; every other value, including the initial 0 and the -1 from the
     * direction sheet, sorts descending. Before any choice, the list is therefore sorted by name,
     * descending.
     */
    public int sortOrder;

    /**
     * Null is treated as an empty string when the query is built.
     */
    public String searchKeyword;

    public CountDownTimer searchTimer;

    /**
     * The tag identifies which sheet produced the selection. "PrinterListActivity" is the field
     * sheet, a tag starting "PrinterListAdapter" is a row menu, and any other non-null tag is the
     * direction sheet. A null tag skips every branch and only refreshes the list.
     */
    @Override
    public final void onBottomSheetItemSelected(String tag, SheetItem item) {
        // item.id is the chosen field id (1 to 5), passed on as the tag of the direction sheet.
        // Its entries carry ids 1 and -1, which later become sortOrder.
        if (StringUtils.isEqual(tag, "PrinterListActivity")) {
            MenuBottomSheet.Builder builder = new MenuBottomSheet.Builder();
            builder.addItem(new MenuEntry(1, ResourceProvider.getInstance().getString(R.string.ascending), R.drawable.ic_keyboard_arrow_up_black_24dp));
            builder.addItem(new MenuEntry(-1, ResourceProvider.getInstance().getString(R.string.descending), R.drawable.ic_keyboard_arrow_down_black_24dp));
            builder.show(getSupportFragmentManager(), String.valueOf(item.id));
        } else if (tag != null) {
            if (StringUtils.startsWith(tag, "PrinterListAdapter")) {
                PrinterListAdapter adapter = (PrinterListAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    // the tag holds the item position after a '|' separator
                    String[] sliceData;
                    // Splits the tag on '|' and drops empty pieces, because a separator never adds
                    // a part unless characters came before it. For example, "PrinterListAdapter|4"
                    // gives ["PrinterListAdapter", "4"], and "PrinterListAdapter||4" gives the
                    // same result.
                    int length = tag.length();
                    if (length == 0) {
                        sliceData = ArrayUtils.EMPTY_STRING_ARRAY;
                    } else {
                        ArrayList<String> parts = new ArrayList<>();
                        int index = 0;
                        boolean inPart = false;
                        int start = 0;
                        while (index < length) {
                            if (tag.charAt(index) == '|') {
                                if (inPart) {
                                    parts.add(tag.substring(start, index));
                                    inPart = false;
                                }
                                start = index + 1;
                                index = start;
                                continue;
                            }
                            index++;
                            inPart = true;
                        }
                        if (inPart) {
                            parts.add(tag.substring(start, index));
                        }
                        sliceData = parts.toArray(new String[parts.size()]);
                    }

                    // The adapter's list is raw, hence the cast. The parsed position must fall
                    // inside this list, which refreshPrinters fills.
                    ArrayList items = adapter.printers;
                    ProfileRecord printer = (ProfileRecord) items.get(Integer.parseInt(sliceData[1]));

                    // View opens the form with the record's ID and MODE 3, edit uses MODE 2, and
                    // add() uses MODE 1 with no ID.
                    if (item.id == R.id.mniView) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("ID", printer.getId());
                        bundle.putInt("MODE", 3);

                        ActivityNavigator.open(this, PrinterFormActivity.class, bundle, false);
                    } else if (item.id == R.id.mniEdit) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("ID", printer.getId());
                        bundle.putInt("MODE", 2);

                        ActivityNavigator.open(this, PrinterFormActivity.class, bundle, false);
                    } else if (item.id == R.id.mniDelete) {
                        // Only onConfirm acts, passing the record with code 4 to realm.X through a
                        // SyncHandler; cancelling leaves the record untouched.
                        ConfirmationBottomSheet.Listener listener = new ConfirmationBottomSheet.Listener() {
                            @Override
                            public final void onConfirm() {
                                realm.X(new SyncHandler(printer, 4));
                            }

                            @Override
                            public final void onCancel() {
                            }
                        };

                        DialogHelper.showConfirmation(this, ResourceProvider.getInstance().getString(R.string.are_you_sure_want_to_remove_selected_printer), ResourceProvider.getInstance().getString(R.string.this_action_cannot_be_undone_after_performed), ResourceProvider.getInstance().getString(R.string.no), ResourceProvider.getInstance().getString(R.string.delete), listener);
                    }
                }
            } else {
                // Expects the tag to be the numeric field id set by the field sheet, because
                // Integer.parseInt throws on anything else. For example, tag "3" with item id -1
                // leaves sortField 3 (brand) and sortOrder -1 (descending).
                sortField = Integer.parseInt(tag);
                sortOrder = item.id;
            }
        }
        // Runs after every selection, including one that only opened the direction sheet, always
        // starting from the stored base results.
        refreshPrinters(printers);
    }

    /**
     * Builds a query on the given results and maps sortField to a column name. The keyword is
     * applied case-insensitively to name, ipAddress, brand and model through d(...), with G()
     * between the calls; type can be sorted on but is not searched.
     */
    public final void refreshPrinters(RealmResults<ProfileRecord> printers) {
        String sortOn;
        switch (sortField) {
            case 1: {
                sortOn = "name";
                break;
            }
            case 2: {
                sortOn = "ipAddress";
                break;
            }
            case 3: {
                sortOn = "brand";
                break;
            }
            case 4: {
                sortOn = "model";
                break;
            }
            case 5: {
                sortOn = "type";
                break;
            }
            default: {
                sortOn = "name";
            }
        }

        RealmQuery<ProfileRecord> query = printers.where();
        query.d("name", StringUtils.nullToEmpty(searchKeyword), Case.INSENSITIVE);
        query.G();
        query.d("ipAddress", StringUtils.nullToEmpty(searchKeyword), Case.INSENSITIVE);
        query.G();
        query.d("brand", StringUtils.nullToEmpty(searchKeyword), Case.INSENSITIVE);
        query.G();
        query.d("model", StringUtils.nullToEmpty(searchKeyword), Case.INSENSITIVE);

        // sortOrder 1 picks Sort.ASCENDING and any other value picks Sort.DESCENDING.
        query.I(sortOn, sortOrder == 1 ? Sort.ASCENDING : Sort.DESCENDING);
        RealmResults<ProfileRecord> sortedPrinters = query.m();

        // Does nothing to the views when no adapter is set yet.
        PrinterListAdapter adapter = (PrinterListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            // The list is cleared first so a refresh replaces earlier rows instead of appending to
            // them. An empty result shows emptyView in place of the list.
            adapter.printers.clear();
            if (sortedPrinters.isEmpty()) {
                ViewUtils.hide(true, recyclerView);
                ViewUtils.show(true, emptyView);
            } else {
                adapter.printers.addAll(sortedPrinters);
                adapter.notifyDataSetChanged();
                ViewUtils.show(true, recyclerView);
                ViewUtils.hide(true, emptyView);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer_list);

        // Must run before any use of recyclerView, efabAdd or txvEmpty, since those fields are
        // assigned by this call.
        ButterKnife.bind(this);

        realm = Realm.getDefaultInstance();
        // When realm.L() holds, no query is made here; a FragmentTaskRunner for this activity is
        // posted to a Handler, and printers stays null.
        if (realm.L()) {
            new Handler().post(new FragmentTaskRunner(this, 7));
        } else {
            // Otherwise, all ProfileRecord rows are loaded, and a DispatchingCallback for this
            // activity is passed to h on them.
            printers = realm.where(ProfileRecord.class).n();
            printers.h(new DispatchingCallback(this, 8));
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mode = extras.getInt("MODE");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.printer_list);
        }

        android.support.v4.media.a_2.x(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, recyclerView);
        // From here on, refreshPrinters finds an adapter; before this, it would skip the view
        // update.
        recyclerView.setAdapter(new PrinterListAdapter(this));

        // mode 111 hides the add button
        if (mode == 111) {
            ViewUtils.hide(true, efabAdd);
        } else {
            ViewUtils.show(true, efabAdd);
        }

        efabAdd.setText(ResourceProvider.getInstance().getString(R.string.tambah));
        txvEmpty.setText(ResourceProvider.getInstance().getString(R.string.empty_data));
    }

    /**
     * Opens the form in MODE 1 with no ID.
     */
    @OnClick
    public void add() {
        Bundle bundle = new Bundle();
        bundle.putInt("MODE", 1);
        ActivityNavigator.open(this, PrinterFormActivity.class, bundle, false);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_printer_list, menu);

        MenuItem itemSearch = menu.findItem(R.id.mniSearch);
        SearchView viewSearch = (SearchView) itemSearch.getActionView();
        // Query text changes go to a PrinterSearchHandler built with this activity.
        viewSearch.setOnQueryTextListener(new PrinterSearchHandler(this));

        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both checks are needed: printers is null when onCreate took the realm.L() branch. The
        // results are handled before the Realm they came from is closed.
        if (printers != null) {
            printers.m();
        }
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button only finishes this activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.mniSort) {
            // Entry ids 1 to 5 match the cases in refreshPrinters. The "PrinterListActivity" tag
            // routes the selection to the first branch of onBottomSheetItemSelected.
            MenuBottomSheet.Builder builder = new MenuBottomSheet.Builder();
            builder.addItem(new MenuEntry(1, ResourceProvider.getInstance().getString(R.string.name), null));
            builder.addItem(new MenuEntry(2, ResourceProvider.getInstance().getString(R.string.identifier), null));
            builder.addItem(new MenuEntry(3, ResourceProvider.getInstance().getString(R.string.merek), null));
            builder.addItem(new MenuEntry(4, ResourceProvider.getInstance().getString(R.string.model), null));
            builder.addItem(new MenuEntry(5, ResourceProvider.getInstance().getString(R.string.connection_type), null));
            builder.show(getSupportFragmentManager(), "PrinterListActivity");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
