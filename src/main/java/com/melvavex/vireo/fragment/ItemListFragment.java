/*
 * Shows the sellable items of a point-of-sale screen, filtered by search or barcode text, category
 * and sales channel, and keeps the options menu, channel picker and header rows in step with the
 * current open order. onResume opens a realm, queries settings, channels and current orders, and
 * registers handlers on them; onPause releases those results, closes the realm and unbinds a
 * WifiDirectService. While that service is connected, refreshMenuState sends it JSON welcome or
 * order messages. loadItems rebuilds the item query from the shared fields currentOrder,
 * transactions, barcode, sortMode, sortOrder and the category button, and the static update
 * helpers push results into the adapters. Menu items and the scan button start pickers or a
 * barcode scanner, and onActivityResult routes their results by request code and scan option to
 * TransactionManager.
 */
package com.melvavex.vireo.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.melvavex.vireo.activity.CustomScannerActivity;
import com.melvavex.vireo.activity.ListCustomerActivity;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.activity.StaffActivity;
import com.melvavex.vireo.activity.TableActivity;
import com.melvavex.vireo.activity.TransactionActivity;
import com.melvavex.vireo.activity.TransactionDetailActivity;
import com.melvavex.vireo.adapter.ItemListAdapter;
import com.melvavex.vireo.adapter.SelectChannelAdapter;
import com.melvavex.vireo.bottomsheet.ItemBottomSheet;
import com.melvavex.vireo.holder.customerdisplay.OrderHolder;
import com.melvavex.vireo.holder.customerdisplay.WelcomeHolder;
import com.melvavex.vireo.service.WifiDirectService;
import com.bradarex.ui.adapter.OptionAdapter;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;
import com.bradarex.ui.view.SpinnerMaterialButton;

import app.migration.MigrationCallbacks;

import model2.OrderSource;
import model2.PreferenceKey;

import dialog.DialogHelper;
import dialog.DialogUtils;

import app.callback.TaskDispatcher;
import app.ui.listeners.WebOrderCallback;
import app.callback.DispatchCallback;

import dto.StaffEntry;

import io.realm.RealmQuery;
import io.realm.a0_2;
import io.realm.a1_2;
import io.realm.d1_2;
import io.realm.g0_2;
import io.realm.v0_2;
import io.realm.z0_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import app.ui.listeners.ItemListAdapterRefreshTask;
import listener.ItemListCallback;
import app.ui.listeners.ItemListResultHandler;
import app.ui.listeners.ItemListUpdateHandler;
import listener.ItemQueryTask;
import app.ui.listeners.SearchDebounceTimer;
import app.ui.listeners.SearchQueryListener;
import app.ui.listeners.ItemListResultHandler;
import app.ui.listeners.ItemListUpdateHandler;
import app.ui.listeners.WebOrderCallback;

import app.kotlin.core.ResultCallback;
import app.kotlin.core.SaveTransactionCallback;
import app.kotlin.core.TransactionManager;

import app.model.FlagRecord;
import app.model.ProductDetail;
import app.model.AccountRecord;
import app.model.ProductGroup;
import app.model.SettingsRecord;

import app.model2.Order;
import app.model2.OrderStaffModel;

import app.db.migration.Preferences;

import pricing.Money;

import scoring.AdapterReloader;

import resources.ResourceProvider;

import sheet.SortDialog;
import sheet.SortOption;
import sheet.SortSelection;

import app.scanner.AdapterRefreshTask;
import task.FragmentPostTask;
import app.scanner.FragmentTaskRunner;

import text.StringUtils;

import ui.ViewUtils;

import app.core.ActivityNavigator;
import util.ObjectUtils;
import app.core.SettingNameReader;

/**
 * Acts as the callback for four interfaces: category choices arrive through onSpinnerItemSelected,
 * pull-to-refresh through onRefresh, both sort dialogs through onSortSelected, and the scan
 * options sheet through onOptionSelected. The realm and its result sets exist only from onResume
 * to onPause, so any method that queries realm must run inside that window. The views bound by
 * ButterKnife exist only between onCreateView and onDestroyView.
 */
@SuppressLint("NonConstantResourceId")
public class ItemListFragment extends Fragment implements SpinnerBottomSheet.SpinnerCallback, SwipeRefreshLayout.OnRefreshListener, SortDialog.Callback, OptionBottomSheet.OptionCallback {
    public static final int defaultMode;
    /**
     * Set in onAttach by casting the host context, so the fragment can only be attached to a
     * SellingActivity. It is then the context for dialogs, navigation, the adapters and the
     * service binding.
     */
    public SellingActivity activity;
    public Unbinder unbinder;
    public SearchDebounceTimer dataHolder;
    /**
     * Settings rows queried in onResume. Every reader takes only element 0, after checking isValid
     * and isEmpty, as the active settings.
     */
    public a1_2<SettingsRecord> orders;
    public a1_2<FlagRecord> channels;
    /**
     * Orders whose current flag is TRUE, ordered by status descending (see onResume). Element 0 is
     * treated as the open order by refreshMenuState, loadItems and the delete and channel menu
     * actions.
     */
    public a1_2<Order> transactions;
    /**
     * Item results last produced by loadItems. Before a new query replaces them, m() is called on
     * the old results, the same call onPause makes on every result field.
     */
    public a1_2<AccountRecord> items;
    /**
     * Opened with g0_2.Y() in onResume and closed in onPause, so queries must be made between
     * those two calls.
     */
    public g0_2 realm;
    /**
     * First settings row, cached by updateTableMenu. loadItems uses its channel as the fallback
     * channel, and scan() checks its web order URL.
     */
    public SettingsRecord currentOrder;
    /**
     * Sort field chosen in the first sort dialog: 2 sorts by "price", while 1 or any other value,
     * including the initial 0, sorts by "name".
     */
    public int sortMode;
    /**
     * Sort direction chosen in the second sort dialog. Only Sort.ASCENDING (1) sorts ascending, so
     * both -1 and the initial 0 give a descending order.
     */
    public int sortOrder;
    /**
     * Text matched against both name and code in loadItems, after passing through
     * StringUtils.defaultString. With action 1 it is also treated as a scanned code to add
     * directly.
     */
    public String barcode;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.rcv_channel)
    public RecyclerView rcvChannel;
    @BindView(R.id.view_empty)
    public View emptyView;
    @BindView(R.id.btn_pay)
    public FloatingActionButton fabPay;
    @BindView(R.id.btn_change)
    public MaterialButton btnChange;
    @BindView(R.id.txv_empty)
    public TextView txvEmpty;
    @BindView(R.id.txvChannel)
    public TextView txvChannel;
    @BindView(R.id.btnCategory)
    public SpinnerMaterialButton btnCategory;
    @BindView(R.id.rlCustomer)
    public RelativeLayout rlCustomer;
    @BindView(R.id.rlTable)
    public RelativeLayout rlTable;
    @BindView(R.id.rlStaff)
    public RelativeLayout rlStaff;
    @BindView(R.id.btnStaff)
    public MaterialButton btnStaff;
    @BindView(R.id.txvStaff)
    public TextView txvStaff;
    @BindView(R.id.txvCustomer)
    public TextView txvCustomer;
    @BindView(R.id.txvTable)
    public TextView txvTable;
    @BindView(R.id.bottomAppBar)
    public BottomAppBar bottomAppBar;
    @BindView(R.id.llChannel)
    public LinearLayout llChannel;
    @BindView(R.id.llToolbarContainer)
    public LinearLayout llToolbarContainer;
    @BindView(R.id.llSearch)
    public LinearLayout llSearch;
    @BindView(R.id.llToolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.btnSearch)
    public MaterialButton btnSearch;
    @BindView(R.id.btnBack)
    public MaterialButton btnBack;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.searchView)
    public SearchView searchView;
    @BindView(R.id.btnScan)
    public MaterialButton btnScan;
    @BindView(R.id.btnCustomer)
    public MaterialButton btnCustomer;
    @BindView(R.id.btnTable)
    public MaterialButton btnTable;
    /**
     * Stored by onCreateOptionsMenu and null until the menu is created, which is why
     * refreshMenuState and updateTableMenu check it before each findItem.
     */
    public Menu menu;
    /**
     * Set when the service connects and cleared on disconnect. The JSON broadcasts in
     * refreshMenuState are skipped while it is null.
     */
    public WifiDirectService wifiDirectService;
    /**
     * Bound in onResume and unbound in onPause with this same instance. On connection it also
     * starts the service's socket server when a port has been saved.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the service bound in onResume to hand back a
            // WifiDirectService.LocalBinder; any other binder throws ClassCastException here.
            WifiDirectService.LocalBinder binder = (WifiDirectService.LocalBinder) service;
            wifiDirectService = binder.getService();

            PreferenceKey portKey = PreferenceKey.WIFI_DIRECT_PORT;

            // Without a saved WIFI_DIRECT_PORT no server is started, but the service reference
            // above is still kept, so broadcasts still go through it.
            if (Preferences.contains(portKey)) {
                WifiDirectService directService = wifiDirectService;
                WifiDirectService.SocketServerThread serverThread = directService.socketServer;

                // start the socket server unless one is still running
                if (!(serverThread != null && !serverThread.stopped)) {
                    // The new thread is stored in socketServer before start(), so a later
                    // reconnection sees it running (not stopped) and does not open a second
                    // server.
                    int port = SettingNameReader.read(portKey.name(), Integer.class, null).intValue();
                    (directService.socketServer = directService.new SocketServerThread(port)).start();
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            // Clearing the reference stops refreshMenuState from broadcasting to a service that is
            // gone.
            wifiDirectService = null;
        }
    };
    /**
     * Set before the showcase task is posted, so within one fragment instance the task is posted
     * at most once, even while ITEM_SHOWCASE is still false.
     */
    public boolean showcaseShown;

    static {
        defaultMode = 0;
    }

    /**
     * Applies an item result change to the list. Only when field e of the change set equals
     * a0_2.b_2.INITIAL are the results handed to the ItemListAdapter: posted through a Handler
     * when realm.L() is true, passed to q directly otherwise. Nothing happens once the fragment is
     * no longer added, since the bound views may be gone.
     */
    public static void updateItemList(ItemListFragment fragment, a1_2<AccountRecord> items, a0_2 changeSet) {
        if (fragment.isAdded()) {
            if (((ma.m_2) changeSet).e == a0_2.b_2.INITIAL) {
                ItemListAdapter adapter = (ItemListAdapter) fragment.recyclerView.getAdapter();

                if (adapter != null) {
                    if (fragment.realm.L()) {
                        new Handler().post(new ItemListAdapterRefreshTask(adapter, items, 1));
                    } else {
                        adapter.q(items);
                    }
                }
            }
            // Unlike the adapter hand-off, the empty-view toggle runs for every change set passed
            // in, not only INITIAL ones.
            if (items.isEmpty()) {
                ViewUtils.hide(true, fragment.recyclerView);
                ViewUtils.show(true, fragment.emptyView);
            } else {
                ViewUtils.show(true, fragment.recyclerView);
                ViewUtils.hide(true, fragment.emptyView);
            }
            // Ends the spinner started by a pull-to-refresh gesture, which onRefresh answers with
            // loadItems.
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Channel counterpart of updateItemList. The SelectChannelAdapter receives the flags only on
     * the INITIAL state, posted through a Handler when realm.L() is true; this list has no empty
     * view to toggle.
     */
    public static void updateChannelList(ItemListFragment fragment, a1_2<FlagRecord> flags, a0_2 changeSet) {
        if (((ma.m_2) changeSet).e == a0_2.b_2.INITIAL) {
            z0_2 adapterNotifier = (SelectChannelAdapter) fragment.rcvChannel.getAdapter();

            if (adapterNotifier != null) {
                if (fragment.realm.L()) {
                    new Handler().post(new AdapterReloader(adapterNotifier, flags, 6));
                } else {
                    adapterNotifier.q(flags);
                }
            }
        }
    }

    /**
     * Handles both sort dialogs. The field dialog from the mniSort item is tagged
     * "ItemListFragment", so its choice opens a direction dialog whose tag is the chosen field id.
     * That tag then comes back as identifier; it is parsed into sortMode, and the direction id
     * goes into sortOrder. Example: choosing Price opens a dialog tagged "2"; choosing Descending
     * then sets sortMode 2 and sortOrder -1, and loadItems sorts by "price" descending. A null
     * identifier does nothing.
     */
    @Override
    public final void onSortSelected(String identifier, SortSelection selected) {
        if (StringUtils.equals(identifier, "ItemListFragment")) {
            SortDialog.Builder builder = new SortDialog.Builder();
            builder.add(new SortOption(Sort.ASCENDING, ResourceProvider.getInstance().getString(R.string.ascending), R.drawable.ic_keyboard_arrow_up_black_24dp));
            builder.add(new SortOption(Sort.DESCENDING, ResourceProvider.getInstance().getString(R.string.descending), R.drawable.ic_keyboard_arrow_down_black_24dp));
            builder.show(getParentFragmentManager(), String.valueOf(selected.id));
        } else if (identifier != null) {
            sortMode = Integer.parseInt(identifier);
            sortOrder = selected.id;

            loadItems(0);
        }
    }

    @Override
    public final void dismiss() {

    }

    /**
     * Rebuilds the header rows and menu for the current order, hiding everything first. With no
     * valid, non-empty order, it either shows the channel picker or opens a transaction on the
     * settings' channel, then broadcasts a welcome message. With an order, it shows the list, menu
     * items and channel label, reloads customer, table and staff data, and broadcasts the order.
     * It always ends by reloading items.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshMenuState(a1_2<Order> transactions) {
        ViewUtils.hide(true, txvChannel);
        ViewUtils.hide(true, rlCustomer);
        ViewUtils.hide(true, rlTable);
        ViewUtils.hide(true, rlStaff);

        if (menu != null) {
            // The item views are rebuilt once, at the end, so the ones a tour step points at stay.
            ((MenuBuilder) menu).stopDispatchingItemsChanged();
            // Every item starts hidden; the branches below turn back on only the ones that apply,
            // and the three reset items stay hidden here.
            menu.findItem(R.id.mniChannel).setVisible(false);
            menu.findItem(R.id.mniCustomer).setVisible(false);
            menu.findItem(R.id.mniTable).setVisible(false);
            menu.findItem(R.id.mniStaff).setVisible(false);
            menu.findItem(R.id.mniSort).setVisible(false);
            menu.findItem(R.id.mniResetCustomer).setVisible(false);
            menu.findItem(R.id.mniResetTable).setVisible(false);
            menu.findItem(R.id.mniResetStaff).setVisible(false);
            menu.findItem(R.id.mniDelete).setVisible(false);
            menu.findItem(R.id.mniScanMember).setVisible(false);
        }

        // No usable current order: either none is marked current or the results are no longer
        // valid.
        if (!transactions.isValid() || transactions.isEmpty()) {
            if (orders.isValid() && !orders.isEmpty()) {
                SettingsRecord settings = orders.get(0);

                if (settings != null && v0_2.y8(settings)) {
                    // When settings require a channel choice, the item list, toolbar and pay
                    // button are swapped for llChannel, and this method opens no transaction.
                    if (settings.isChannelSelectionRequired()) {
                        ViewUtils.hide(true, swipeRefreshLayout, emptyView, llToolbarContainer, fabPay);
                        ViewUtils.show(true, llChannel);
                    } else {
                        // Otherwise a transaction is opened at once on the settings' channel id
                        // and type, without showing the picker.
                        TransactionManager.getInstance().openTransaction(settings.getChannelId(), settings.getChannelType());
                    }
                }
            }
            // The welcome broadcast is wrapped so that any exception from serializing or sending
            // is only logged, and the menu update continues.
            try {
                if (wifiDirectService != null && orders.isValid() && !orders.isEmpty()) {
                    SettingsRecord settings = orders.get(0);

                    if (settings != null && v0_2.y8(settings)) {
                        // The welcome payload is a WelcomeHolder built from the settings row and
                        // serialized to JSON with a default Gson.
                        com.google.gson.Gson jsonConverter = new com.google.gson.GsonBuilder().create();
                        WelcomeHolder holder = WelcomeHolder.from(settings);
                        String json = jsonConverter.toJson(holder);
                        wifiDirectService.broadcastMessage(json);
                    }
                }
            } catch (Exception ex) {
                Log.wtf("ItemListFragment", ex);
            }
        } else {
            if (menu != null) {
                // With an open order, customer, table, staff, sort and member scan become
                // available; the channel item also needs settings that do not hide the channel.
                menu.findItem(R.id.mniCustomer).setVisible(true);
                menu.findItem(R.id.mniTable).setVisible(true);
                menu.findItem(R.id.mniStaff).setVisible(true);
                menu.findItem(R.id.mniSort).setVisible(true);
                menu.findItem(R.id.mniScanMember).setVisible(true);

                if (!orders.isEmpty() && orders.isValid()) {
                    SettingsRecord settings = orders.get(0);

                    if (settings != null && v0_2.y8(settings)) {
                        if (!settings.isChannelHidden()) {
                            menu.findItem(R.id.mniChannel).setVisible(true);
                        }
                    }
                }
            }
            // The tour runs only while the toolbar is visible, ITEM_SHOWCASE is still false (false
            // when unset) and showcaseShown is unset. Posting it to a Handler lets this method
            // finish, including startDispatchingItemsChanged, before the task runs.
            if (ViewUtils.isVisible(llToolbarContainer) && !Preferences.get(PreferenceKey.ITEM_SHOWCASE, Boolean.class, false) && !showcaseShown) {
                showcaseShown = true;

                new Handler().post(new FragmentTaskRunner(this, 14));
            }

            // Inverse of the channel-picker case: once an order exists, the list, toolbar and pay
            // button come back and llChannel hides.
            ViewUtils.hide(true, llChannel);
            ViewUtils.show(true, swipeRefreshLayout, emptyView, llToolbarContainer, fabPay);

            Order transaction = this.transactions.get(0);

            if (transaction != null && v0_2.y8(transaction)) {
                // The channel label shows only when the order has a channel id, and settings that
                // hide the channel hide it again just below.
                if (transaction.getChannelId() != null) {
                    txvChannel.setText(StringUtils.capitalize(transaction.getChannelType()));
                    ViewUtils.show(true, txvChannel);
                }

                if (!orders.isEmpty() && orders.isValid()) {
                    SettingsRecord settings = orders.get(0);
                    if (settings != null && v0_2.y8(settings)) {
                        if (settings.isChannelHidden()) {
                            ViewUtils.hide(true, txvChannel);
                        }
                    }
                }
                if (menu != null) {
                    // Delete is offered when the order is deletable or its status is "OPEN". An
                    // order that holds items also loses the channel item, matching
                    // onOptionsItemSelected, which refuses a channel change in that case.
                    menu.findItem(R.id.mniDelete).setVisible(transaction.isDeletable() || StringUtils.equals("OPEN", transaction.getStatus()));

                    if (!transaction.getItems().isEmpty()) {
                        menu.findItem(R.id.mniChannel).setVisible(false);
                        menu.findItem(R.id.mniDelete).setVisible(transaction.isDeletable() || StringUtils.equals("OPEN", transaction.getStatus()));
                    }
                }

                // Customer and table data are reloaded from their ids on every call, through
                // ItemListCallback in mode 0.
                if (transaction.getCustomer(true).getId() != null) {
                    TransactionManager.getInstance().loadTotals(transaction.getCustomer(true).getId(), new ItemListCallback(this, 0));
                }
                if (transaction.getTable(true).getId() != null) {
                    TransactionManager.getInstance().loadVoucher(transaction.getTable(true).getId(), new ItemListCallback(this, 0));
                }
                // The order's staff are copied into StaffEntry objects (id and name) and handed,
                // through a TaskDispatcher for this fragment, to a WebOrderCallback run on the
                // open transaction.
                if (!transaction.getStaffs().isEmpty()) {
                    ArrayList<StaffEntry> staffs = new ArrayList<>();

                    for (OrderStaffModel model : transaction.getStaffs()) {
                        StaffEntry staff = new StaffEntry();
                        staff.id = model.getStaffId();
                        staff.name = model.getStaffName();

                        staffs.add(staff);
                    }
                    TransactionManager manager = TransactionManager.getInstance();
                    TaskDispatcher dispatcher = new TaskDispatcher(this, staffs, 7);
                    manager.loadOpenTransaction(true, new WebOrderCallback(manager, staffs, dispatcher, 3));
                }

                try {
                    // An order is broadcast only when it holds at least one item. The OrderHolder
                    // combines the settings row with the order, and as above any exception is only
                    // logged.
                    if (wifiDirectService != null && v0_2.y8(transaction) && !transaction.getItems().isEmpty()) {
                        com.google.gson.Gson jsonConverter = new com.google.gson.GsonBuilder().create();

                        if (!orders.isEmpty() && orders.isValid()) {
                            SettingsRecord settings = orders.get(0);

                            if (settings != null && v0_2.y8(settings)) {
                                OrderHolder holder = OrderHolder.from(settings, transaction);
                                String json = jsonConverter.toJson(holder);

                                wifiDirectService.broadcastMessage(json);
                            }
                        }
                    }
                } catch (Exception ex) {
                    Log.wtf("ItemListFragment", ex);
                }
            }
        }

        // Pairs with stopDispatchingItemsChanged at the top, so the menu item views are rebuilt
        // once with their final visibility.
        if (menu != null) {
            ((MenuBuilder) menu).startDispatchingItemsChanged();
        }
        // Every path ends here, so the item query picks up the channel of whatever order is now
        // current.
        loadItems(0);
    }

    /**
     * Sets the table captions and the table and staff items from the first settings row, and
     * caches that row in currentOrder even when no menu exists yet. The caption comes from
     * DYNAMIC_CAPTION, falling back to R.string.table. If the caption is "Room", the reset item
     * reads the reset string, a space, then "Room". refreshMenuState, called right after this in
     * onCreateOptionsMenu, sets mniTable and mniStaff visibility again.
     */
    public final void updateTableMenu(a1_2<SettingsRecord> settings) {
        if (menu != null) {
            menu.findItem(R.id.mniTable).setTitle(Preferences.get(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.getInstance().getString(R.string.table)));
            menu.findItem(R.id.mniResetTable).setTitle(ResourceProvider.getInstance().getString(R.string.reset) + " " + Preferences.get(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.getInstance().getString(R.string.table)));
            menu.findItem(R.id.mniTable).setVisible(false);
            menu.findItem(R.id.mniStaff).setVisible(false);
        }
        if (settings.isValid() && !settings.isEmpty()) {
            currentOrder = settings.get(0);

            if (currentOrder != null && v0_2.y8(currentOrder)) {
                if (menu != null) {
                    // Table and staff items follow the isTableEnabled and isStaffEnabled flags of
                    // that row.
                    menu.findItem(R.id.mniTable).setVisible(currentOrder.isTableEnabled());
                    menu.findItem(R.id.mniStaff).setVisible(currentOrder.isStaffEnabled());
                }
            }
        }
    }

    /**
     * Rebuilds the item query for the current channel, search text, category and sort. With action
     * 1 and a non-empty barcode, it runs the query at once and acts on a single match. Any other
     * call either posts an ItemQueryTask when realm.L() is true, or runs the sorted query and
     * attaches an ItemListUpdateHandler to the new results. Does nothing when the fragment is not
     * added.
     */
    public final void loadItems(int action) {
        if (isAdded()) {
            // params holds the channel id and type. currentOrder gives the first values, and an
            // open order with a channel id overrides them: settings channel 3 with an open order
            // on channel 7 yields 7 and that order's type. An empty type becomes INSTORE and a
            // null id becomes 0L.
            Object[] params = new Object[2];
            params[0] = 0L;
            params[1] = null;

            if (currentOrder != null && v0_2.y8(currentOrder)) {
                params[0] = currentOrder.getChannelId();
                params[1] = currentOrder.getChannelType();
            }
            if (transactions.isValid() && !transactions.isEmpty()) {
                Order order = transactions.get(0);

                if (order != null && v0_2.y8(order) && order.getChannelId() != null) {
                    params[0] = order.getChannelId();
                    params[1] = order.getChannelType();
                }
            }
            if (StringUtils.isEmpty((String) params[1])) {
                params[1] = OrderSource.INSTORE.name();
            }
            if (params[0] == null) {
                params[0] = 0L;
            }
            if (items != null) {
                // The previous results get m() before being replaced, the same release onPause
                // performs.
                items.m();
            }
            if (realm != null) {
                // Matches the barcode text against "name" or "code", plus y("parent"), as in the
                // item counts built by category().
                RealmQuery<AccountRecord> query = realm.b0(AccountRecord.class);
                query.b();
                query.d("name", (String) StringUtils.defaultString(barcode), io.realm.h.INSENSITIVE);
                query.G();
                query.d("code", (String) StringUtils.defaultString(barcode), io.realm.h.INSENSITIVE);
                query.g();
                query.b.e();
                query.y("parent");

                // Only channels other than INSTORE add the conditions on "channels.channelId" with
                // params[0] and on "version" 0, so in-store sales skip the channel filter
                // entirely.
                if (!StringUtils.equals((String) params[1], OrderSource.INSTORE.name())) {
                    query.b.e();
                    query.b();
                    query.j("channels.channelId", (Long) params[0]);
                    query.G();
                    query.j("version", 0L);
                    query.g();
                }
                // Defaults to "name"; only sortMode 2 switches the field to "price".
                String[] fieldNames = {"name"};

                if (sortMode == 1) {
                    fieldNames[0] = "name";
                } else if (sortMode == 2) {
                    fieldNames[0] = "price";
                }

                SpinnerAdapter.SpinnerItem item = btnCategory.getSelectedItem();

                // Category filter from btnCategory: -1 keeps favorites only, 0 means all
                // categories and adds nothing, and any other value is matched against
                // "category.id". These values come from category() or from the saved choice
                // restored in onCreateView.
                if (item != null) {
                    if (ObjectUtils.objectsEqual(item.getValue(), -1L)) {
                        query.b.e();
                        query.i("favorite", Boolean.TRUE);
                    } else if (!ObjectUtils.objectsEqual(item.getValue(), 0L)) {
                        query.b.e();
                        query.j("category.id", ((Long) btnCategory.getSelectedItem().getValue()).longValue());
                    }
                }
                // a submitted code with a single match is added to the transaction directly
                if (StringUtils.isNotEmpty(barcode) && action == 1) {
                    // Sorted the same way as the list query, but the results are read here at once
                    // rather than through a handler.
                    query.I(fieldNames[0], sortOrder == Sort.ASCENDING ? d1_2.ASCENDING : d1_2.DESCENDING);

                    a1_2<AccountRecord> items = query.m();

                    // Exactly one match: an item without options is added with quantity 1 and its
                    // Money.of price, and the adapter is pointed at that single result. An item
                    // with options opens ItemBottomSheet with the current channel so the options
                    // can be chosen first. Two or more matches fall through both branches.
                    if (items.size() == 1) {
                        AccountRecord item3 = items.get(0);

                        if (item3 != null) {
                            if (item3.getOptions().isEmpty()) {
                                TransactionManager.getInstance().addSimpleItem(realm, null, item3.getId(), Collections.emptyList(), Collections.emptyList(), "", new BigDecimal(1), Money.of(item3), null, Collections.emptyList(), new ItemListCallback(this, 2));
                                ItemListAdapter adapter = (ItemListAdapter) recyclerView.getAdapter();

                                if (adapter != null) {
                                    if (realm.L()) {
                                        new Handler().post(new ItemListAdapterRefreshTask(adapter, items, 0));
                                    } else {
                                        adapter.q(items);
                                    }
                                }
                            } else {
                                ItemBottomSheet.newInstance(item3.getId(), 0L, (Long) params[0], (String) params[1]).show(activity.getSupportFragmentManager(), "ItemBottomSheet");
                            }
                        }
                    } else if (items.size() == 0) {
                        // No match shows an alert naming the searched barcode.
                        DialogUtils.showAlert(requireActivity(), getResources().getString(R.string.item_not_found), getResources().getString(R.string.item_with_barcode) + " " + barcode + " " + getResources().getString(R.string.not_found), "ok", true, false);
                    }
                } else if (realm.L()) {
                    // When realm.L() is true, the whole query is handed to an ItemQueryTask on the
                    // Handler instead of being run here.
                    new Handler().post(new ItemQueryTask(this, query, fieldNames, 1));
                } else {
                    query.I(fieldNames[0], sortOrder == Sort.ASCENDING ? d1_2.ASCENDING : d1_2.DESCENDING);

                    // The new results replace items and report to an ItemListUpdateHandler in mode
                    // 0.
                    items = query.n();
                    items.g(new ItemListUpdateHandler(this, 0));
                }
            }
        }
    }

    /**
     * Routes results by request code: 113 is staff, 111 customer and 112 table (the codes the menu
     * uses when starting those pickers), and anything else is treated as a scanner result. A null
     * intent is ignored entirely.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (intent != null) {
            if (requestCode == 113) {
                if (resultCode == Activity.RESULT_OK) {
                    // Staff ids from StaffActivity go to a WebOrderCallback on the open
                    // transaction, with no dispatcher.
                    ArrayList staffIds = (ArrayList) intent.getSerializableExtra("STAFF_IDS");
                    TransactionManager manager = TransactionManager.getInstance();
                    manager.loadOpenTransaction(true, new WebOrderCallback(manager, staffIds, null, 3));
                }
            } else if (requestCode == 111) {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing CUSTOMER_ID reads as 0L and is still passed on; totals report to
                    // ItemListCallback in mode 1. The table id below is handled the same way, with
                    // no callback.
                    Long customerId = intent.getLongExtra("CUSTOMER_ID", 0L);
                    TransactionManager.getInstance().loadTotals(customerId, new ItemListCallback(this, 1));
                }
            } else if (requestCode == 112) {
                if (resultCode == Activity.RESULT_OK) {
                    Long tableId = intent.getLongExtra("TABLE_ID", 0L);
                    TransactionManager.getInstance().loadVoucher(tableId, null);
                }
            } else {
                // Batch results arrive as SCAN_RESULTS. Each entry is added with its quantity and
                // a list of empty strings whose length is the quantity's integer part, so a
                // quantity of 2.5 gives two.
                ArrayList<CustomScannerActivity.ScanItem> scanItems = (ArrayList<CustomScannerActivity.ScanItem>) intent.getSerializableExtra("SCAN_RESULTS");

                if (scanItems != null) {
                    for (CustomScannerActivity.ScanItem item : scanItems) {
                        TransactionManager.getInstance().addSimpleItem(realm, null, (Long) item.code, Collections.emptyList(), Collections.nCopies(((BigDecimal) item.quantity).intValue(), ""), "", (BigDecimal) item.quantity, null, null, Collections.emptyList(), null);
                    }
                } else {
                    // Without batch results, the intent is parsed by IntentIntegrator, and the
                    // SCAN_OPTION set in onOptionSelected or by the member scan item is read from
                    // the BUNDLE extra.
                    IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

                    if (result != null) {
                        String resultCode2 = result.getContents();

                        if (StringUtils.isNotEmpty(resultCode2)) {
                            Bundle bundle = intent.getBundleExtra("BUNDLE");

                            if (bundle != null) {
                                // Option 0 opens a saved order, 4 loads a member's totals and 2
                                // loads a web order; option 1, the item scan, has no case in this
                                // switch.
                                switch (bundle.getInt("SCAN_OPTION")) {
                                    case 0: {
                                        // Looks up an order whose number equals the scanned text
                                        // and whose status is "OPEN". On tablets it opens in
                                        // TransactionActivity with MODE 0, otherwise in
                                        // TransactionDetailActivity, and both receive its NUMBER.
                                        RealmQuery<Order> query = realm.b0(Order.class);
                                        query.l("number", resultCode2, io.realm.h.SENSITIVE);
                                        query.b.e();
                                        query.l("status", "OPEN", io.realm.h.SENSITIVE);

                                        Order receipt = query.o();

                                        if (receipt != null && v0_2.y8(receipt)) {
                                            Bundle bundleDetail = new Bundle();
                                            bundleDetail.putString("NUMBER", receipt.getNumber());

                                            if (ActivityNavigator.isTablet(activity)) {
                                                bundleDetail.putInt("MODE", 0);

                                                ActivityNavigator.start(activity, TransactionActivity.class, bundleDetail, false);
                                            } else {
                                                ActivityNavigator.start(activity, TransactionDetailActivity.class, bundleDetail, false);
                                            }
                                        } else {
                                            DialogHelper.showMessage(activity, ResourceProvider.getInstance().getString(R.string.data_is_not_found));
                                        }
                                        break;
                                    }
                                    case 4: {
                                        // Finds a member by membershipCode, together with a
                                        // condition on membershipExpirationDate against the
                                        // current date; nothing happens when none is found.
                                        RealmQuery<ProductDetail> detailQuery1 = realm.b0(ProductDetail.class);
                                        detailQuery1.l("membershipCode", resultCode2, io.realm.h.SENSITIVE);
                                        detailQuery1.b.e();
                                        detailQuery1.b();
                                        detailQuery1.y("membershipExpirationDate");
                                        detailQuery1.G();
                                        detailQuery1.q("membershipExpirationDate", new Date());
                                        detailQuery1.g();

                                        ProductDetail detail = detailQuery1.o();

                                        if (detail != null) {
                                            // A member linked to a parent loads totals for the
                                            // parent. Otherwise its own id is used (the server's, else the local one).
                                            Long customerId2 = detail.getParentId();

                                            if (customerId2 == null) {
                                                customerId2 = detail.getServerId() != null ? detail.getServerId() : detail.getId();
                                            }
                                            TransactionManager.getInstance().loadTotals(customerId2, new ItemListCallback(this, 1));
                                        }
                                        break;
                                    }
                                    case 2:
                                        // The scanned text is handed to a DispatchCallback in mode
                                        // 8 while the open transaction loads.
                                        TransactionManager.getInstance().loadOpenTransaction(false, new DispatchCallback(this, resultCode2, 8));
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout, binds views and restores the category choice: the saved id and name
     * must both exist, otherwise the button shows all categories with value 0. The activity field
     * is already set, because onAttach runs before this.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_item_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();

        if (Preferences.contains(PreferenceKey.SELECTED_CATEGORY_ID) && Preferences.contains(PreferenceKey.SELECTED_CATEGORY_NAME)) {
            Long categoryId = SettingNameReader.read(PreferenceKey.SELECTED_CATEGORY_ID.name(), Long.class, null);
            String categoryName = SettingNameReader.read(PreferenceKey.SELECTED_CATEGORY_NAME.name(), String.class, null);
            item.value = categoryId;
            item.label = categoryName;
            item.detail = categoryName;
        } else {
            item.value = 0L;
            item.label = ResourceProvider.getInstance().getString(R.string.all_category);
            item.detail = ResourceProvider.getInstance().getString(R.string.all_category);
        }

        btnCategory.setSelectedItem(item);
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        // The refresh spinner's start and end positions, in pixels, are 64 and 128.
        swipeRefreshLayout.setProgressViewOffset(false, 64, 128);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        android.support.v4.media.a_2.x(recyclerView);
        // Both adapters receive the activity as context; the item adapter also gets this fragment.
        recyclerView.setAdapter(new ItemListAdapter(activity, this));
        android.support.v4.media.a_2.x(rcvChannel);
        rcvChannel.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(activity, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, rcvChannel);
        rcvChannel.setAdapter(new SelectChannelAdapter());
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        // refreshItemAdapter posts to bottomAppBar, so the adapter update waits until the view is
        // attached.
        refreshItemAdapter();

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            // The @BindView fields must not be used after this unbind.
            unbinder.unbind();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu is never called and menu stays null.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_item_list, menu);
        // Stored before the two updates so that both see it. updateTableMenu runs first, and
        // refreshMenuState then overrides some of its item visibility; both read orders and
        // transactions filled in onResume.
        this.menu = menu;

        updateTableMenu(orders);
        refreshMenuState(transactions);
    }

    /**
     * Each picker is started with MODE equal to its request code (113 staff, 111 customer, 112
     * table), which onActivityResult matches. The sort item opens the field dialog tagged
     * "ItemListFragment" for onSortSelected. The reset items reload the open transaction with
     * different callbacks, delete asks for confirmation on the current order, and member scan
     * starts a QR-only scan with SCAN_OPTION 4.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mniChannel) {
            // The channel is fixed once the current order holds items; choosing it then shows a
            // message, opens no dialog and returns false.
            if (transactions.isValid() && !transactions.isEmpty()) {
                Order transaction = transactions.get(0);

                if (transaction != null && v0_2.y8(transaction) && !transaction.getItems().isEmpty()) {
                    DialogHelper.showMessage(activity, ResourceProvider.getInstance().getString(R.string.channel_cannot_be_changed_after_there_is_item_that_has_been_selected));
                    return false;
                }
            }
            // Lists every FlagRecord as a channel choice; the pick goes to
            // MigrationCallbacks.INSTANCE, not to this fragment's onSpinnerItemSelected.
            a1_2<FlagRecord> flags = realm.b0(FlagRecord.class).m();
            ArrayList<SpinnerAdapter.SpinnerItem> items = new ArrayList<>();

            for (FlagRecord flag : flags) {
                SpinnerAdapter.SpinnerItem spinnerItem = new SpinnerAdapter.SpinnerItem();
                spinnerItem.value = flag.getId();
                spinnerItem.label = flag.getName();
                items.add(spinnerItem);
            }
            DialogHelper.showSpinner(activity, ResourceProvider.getInstance().getString(R.string.select_channel), items, MigrationCallbacks.INSTANCE);
        } else {
            if (item.getItemId() == R.id.mniStaff) {
                Bundle bundle = new Bundle();
                bundle.putInt("MODE", 113);
                ActivityNavigator.startForResult(this, StaffActivity.class, bundle, 113);
            } else {
                if (item.getItemId() == R.id.mniCustomer) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("MODE", 111);
                    ActivityNavigator.startForResult(this, ListCustomerActivity.class, bundle, 111);
                } else {
                    if (item.getItemId() == R.id.mniTable) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("MODE", 112);
                        ActivityNavigator.startForResult(this, TableActivity.class, bundle, 112);
                    } else {
                        if (item.getItemId() == R.id.mniSort) {
                            SortDialog.Builder builder = new SortDialog.Builder();
                            builder.add(new SortOption(ItemSort.NAME, ResourceProvider.getInstance().getString(R.string.name), null));
                            builder.add(new SortOption(ItemSort.PRICE, ResourceProvider.getInstance().getString(R.string.price), null));
                            builder.show(getParentFragmentManager(), "ItemListFragment");
                        } else {
                            if (item.getItemId() == R.id.mniResetCustomer) {
                                TransactionManager.getInstance().loadOpenTransaction(true, new ResultCallback(null, 0));
                            } else {
                                if (item.getItemId() == R.id.mniResetTable) {
                                    TransactionManager manager = TransactionManager.getInstance();
                                    manager.loadOpenTransaction(true, new SaveTransactionCallback(manager, null, 0));
                                } else {
                                    if (item.getItemId() == R.id.mniResetStaff) {
                                        TransactionManager.getInstance().loadOpenTransaction(true, new ResultCallback(null, 1));
                                    } else {
                                        if (item.getItemId() == R.id.mniDelete) {
                                            if (transactions != null && transactions.isValid() && !transactions.isEmpty()) {
                                                Order order = transactions.get(0);
                                                TransactionManager.getInstance().confirmDeleteTransaction(activity, order, null);
                                            }
                                        } else if (item.getItemId() == R.id.mniScanMember) {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("SCAN_OPTION", 4);

                                            IntentIntegrator builder = IntentIntegrator.forSupportFragment(this);
                                            builder.addExtra("BUNDLE", bundle);
                                            builder.setPrompt(ResourceProvider.getInstance().getString(R.string.scan_qr_code));
                                            builder.setDesiredBarcodeFormats("QR_CODE");
                                            builder.setBeepEnabled(false);
                                            builder.setOrientationLocked(false);
                                            builder.setCaptureActivity(CustomScannerActivity.class);
                                            builder.initiateScan();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // false is returned for every item, handled or not.
        return false;
    }

    /**
     * The user chooses between a saved order's number (0), item scan (1) and, when settings hold a
     * web order URL, web order scan (2).
     */
    @OnClick(R.id.btnScan)
    public void scan() {
        OptionAdapter.OptionItem optionItem0 = new OptionAdapter.OptionItem();
        optionItem0.value = 0;
        optionItem0.label = ResourceProvider.getInstance().getString(R.string.saved_transaction);
        optionItem0.iconRes = R.drawable.ic_book_black_24dp;

        OptionAdapter.OptionItem optionItem1 = new OptionAdapter.OptionItem();
        optionItem1.value = 1;
        optionItem1.label = ResourceProvider.getInstance().getString(R.string.item);
        optionItem1.iconRes = R.drawable.ic_widgets_black_24dp;

        ArrayList<OptionAdapter.OptionItem> items = new ArrayList<>();
        items.add(optionItem0);
        items.add(optionItem1);

        if (currentOrder != null && v0_2.y8(currentOrder) && StringUtils.isNotEmpty(currentOrder.getWebOrderUrl())) {
            OptionAdapter.OptionItem optionItem2 = new OptionAdapter.OptionItem();
            optionItem2.value = 2;
            optionItem2.label = ResourceProvider.getInstance().getString(R.string.web_order);
            optionItem2.iconRes = R.drawable.ic_cloud_download_black_24dp;

            items.add(optionItem2);
        }
        // Passing this routes the choice to onOptionSelected.
        DialogHelper.showOptions(activity, ResourceProvider.getInstance().getString(R.string.scan_option), true, items, this);
    }

    /**
     * Starts the scanner for the chosen option. Options 0 and 2 limit decoding to QR codes, while
     * option 1 keeps the integrator's default formats. The option travels in the BUNDLE extra as
     * SCAN_OPTION, which onActivityResult reads back. Any exception while setting up the scan
     * shows a device-not-supported message instead.
     */
    @Override
    public final void onOptionSelected(OptionAdapter.OptionItem selected) {
        try {
            IntentIntegrator builder = IntentIntegrator.forSupportFragment(this);

            ArrayList<String> formats = new ArrayList<>();

            if (((Integer) selected.value).intValue() == 0 || ((Integer) selected.value).intValue() == 2) {
                formats.add("QR_CODE");
                builder.setDesiredBarcodeFormats(formats);
            }

            Bundle bundle = new Bundle();

            bundle.putInt("SCAN_OPTION", (Integer) selected.value);

            builder.addExtra("BUNDLE", bundle);
            builder.setPrompt(ResourceProvider.getInstance().getString(R.string.item_scan));
            builder.setBeepEnabled(false);
            builder.setOrientationLocked(false);
            builder.setCaptureActivity(CustomScannerActivity.class);
            builder.initiateScan();
        } catch (Exception e) {
            DialogHelper.showMessage(activity, ResourceProvider.getInstance().getString(R.string.device_is_not_supported));
        }
    }

    /**
     * Loads the open transaction and hands it to a SaveTransactionCallback in mode 1, which wraps
     * ItemListCallback in mode 3.
     */
    @OnClick(R.id.btn_pay)
    public void pay() {
        TransactionManager manager = TransactionManager.getInstance();
        ItemListCallback callback = new ItemListCallback(this, 3);
        manager.loadOpenTransaction(false, new SaveTransactionCallback(manager, callback, 1));
    }

    /**
     * A pull-to-refresh first brings back the toolbar, then reloads; the spinner is stopped in
     * updateItemList.
     */
    @Override
    public final void onRefresh() {
        showToolbar();

        loadItems(0);
    }

    /**
     * Builds the category choices: all categories (0), then favorites (-1) only when at least one
     * exists, then each group by name with its item count. A group "Drinks" with 12 items shows
     * "Drinks (12 ", the item string and ")", while detail keeps the plain name that
     * onSpinnerItemSelected saves. Each group costs one count query.
     */
    @OnClick(R.id.btnCategory)
    public void category() {
        RealmQuery<ProductGroup> groupQuery = realm.b0(ProductGroup.class);
        groupQuery.I("name", d1_2.ASCENDING);

        a1_2<ProductGroup> groups = groupQuery.m();
        ArrayList<SpinnerAdapter.SpinnerItem> items = new ArrayList<>();
        SpinnerAdapter.SpinnerItem spinnerItem;
        spinnerItem = new SpinnerAdapter.SpinnerItem();
        spinnerItem.value = 0L;
        spinnerItem.label = ResourceProvider.getInstance().getString(R.string.all_category);
        spinnerItem.detail = ResourceProvider.getInstance().getString(R.string.all_category);
        items.add(spinnerItem);

        RealmQuery<AccountRecord> favQuery = realm.b0(AccountRecord.class);
        favQuery.i("favorite", Boolean.TRUE);
        favQuery.y("parent");

        // Counted with the same "favorite" and parent conditions that loadItems applies for -1, so
        // the shown number matches the filtered list.
        long favCount = favQuery.e();

        if (favCount > 0) {
            spinnerItem = new SpinnerAdapter.SpinnerItem();
            spinnerItem.value = -1L;
            spinnerItem.label = ResourceProvider.getInstance().getString(R.string.favorite) + " (" + favCount + " " + ResourceProvider.getInstance().getString(R.string.item) + ")";
            spinnerItem.detail = ResourceProvider.getInstance().getString(R.string.favorite);
            items.add(spinnerItem);
        }

        for (ProductGroup productGroup : groups) {
            RealmQuery<AccountRecord> productQuery = realm.b0(AccountRecord.class);
            productQuery.j("category.id", productGroup.getId());
            productQuery.y("parent");

            long productCount = productQuery.e();

            spinnerItem = new SpinnerAdapter.SpinnerItem();
            spinnerItem.value = productGroup.getId();
            spinnerItem.label = productGroup.getName() + " (" + productCount + " " + ResourceProvider.getInstance().getString(R.string.item) + ")";
            spinnerItem.detail = productGroup.getName();
            items.add(spinnerItem);
        }

        DialogHelper.showSpinner(activity, ResourceProvider.getInstance().getString(R.string.category), items, this);
    }

    /**
     * Applies a category choice and reloads, then saves it so onCreateView can restore it. Only
     * Long values are saved, which covers every choice built in category().
     */
    @Override
    public final void onSpinnerItemSelected(SpinnerAdapter.SpinnerItem selected) {
        btnCategory.setSelectedItem(selected);

        loadItems(0);

        if (selected.getValue() instanceof Long) {
            try (Preferences editor = Preferences.edit()) {
                editor.begin();
                editor.put(PreferenceKey.SELECTED_CATEGORY_ID, selected.getValue());
                editor.put(PreferenceKey.SELECTED_CATEGORY_NAME, selected.detail);
                editor.commit();
            }
        }
    }

    @OnClick(R.id.btn_change)
    public void change() {
        // Flips the saved display mode; with no saved value the default TRUE is flipped, so the
        // first press stores false.
        boolean gridMode = !Preferences.get(PreferenceKey.ITEM_LIST_DISPLAY_GRID_MODE, Boolean.class, Boolean.TRUE).booleanValue();

        try (Preferences editor = Preferences.edit()) {
            editor.begin();
            editor.put(PreferenceKey.ITEM_LIST_DISPLAY_GRID_MODE, gridMode);
            editor.commit();
        }

        refreshItemAdapter();
    }

    /**
     * The refresh is posted to bottomAppBar rather than run now, and it is skipped while the
     * adapter is not set.
     */
    public final void refreshItemAdapter() {
        ItemListAdapter adapter = (ItemListAdapter) recyclerView.getAdapter();

        if (adapter != null) {
            bottomAppBar.post(new AdapterRefreshTask(this, adapter, 10));
        }
    }

    @SuppressLint("RestrictedApi")
    public final void showToolbar() {
        // Slides the toolbar container back to its rest position over 225 ms, then slides the
        // bottom app bar up.
        llToolbarContainer.animate().translationY(0.0F).setInterpolator(com.google.android.material.animation.AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR).setDuration(225L);
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.getBehavior().slideUp(bottomAppBar);
    }

    @OnClick(R.id.btnSearch)
    public void search() {
        // Swaps the toolbar for the search bar and focuses the search view.
        ViewUtils.show(true, llSearch);
        ViewUtils.hide(true, llToolbar);

        searchView.requestFocus();

        // show the soft keyboard for the search view
        Context context = activity;
        View view = requireView();
        ((InputMethodManager) context.getSystemService("input_method")).toggleSoftInputFromWindow(view.getApplicationWindowToken(), 2, 0);
    }

    @OnClick(R.id.btnBack)
    public void back() {
        // Swaps back to the toolbar; the search text and barcode are left as they are.
        ViewUtils.hide(true, llSearch);
        ViewUtils.show(true, llToolbar);
    }

    /**
     * Undoes onResume: unbinds the service and calls m() on each result field, then closes the
     * realm last, since the results come from it.
     */
    @Override
    public final void onPause() {
        super.onPause();

        activity.unbindService(serviceConnection);

        if (orders != null) {
            orders.m();
        }
        if (channels != null) {
            channels.m();
        }
        if (transactions != null) {
            transactions.m();
        }
        if (items != null) {
            items.m();
        }
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // BIND_AUTO_CREATE creates the service if it is not running; the connection callbacks then
        // fill wifiDirectService.
        activity.bindService(new Intent(activity, WifiDirectService.class), serviceConnection, Context.BIND_AUTO_CREATE);

        // A fresh realm on each resume, because onPause closed the previous one.
        realm = g0_2.Y();

        // When realm.L() is true, the queries and handlers are set up by a posted FragmentPostTask
        // instead of here.
        if (realm.L()) {
            new Handler().post(new FragmentPostTask(this, 10));
        } else {
            orders = realm.b0(SettingsRecord.class).n();
            channels = realm.b0(FlagRecord.class).n();

            RealmQuery<Order> query = realm.b0(Order.class);
            // Only orders flagged current are kept, ordered by status descending; element 0 is the
            // one every reader uses.
            query.i("current", Boolean.TRUE);
            query.I("status", d1_2.DESCENDING);

            transactions = query.n();
            orders.h(new ItemListResultHandler(this, 0));
            channels.g(new ItemListUpdateHandler(this, 1));
            transactions.h(new ItemListResultHandler(this, 1));
        }

        // Runs the first item query straight away, using whatever currentOrder and transactions
        // hold at this point.
        loadItems(0);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // A host that is not a SellingActivity throws ClassCastException here.
        activity = (SellingActivity) context;
    }

    /**
     * Direction ids for the second sort dialog, stored in sortOrder.
     */
    interface Sort {
        int ASCENDING = 1;
        int DESCENDING = -1;
    }

    /**
     * Field ids for the first sort dialog; the chosen one becomes the second dialog's tag and then
     * sortMode.
     */
    interface ItemSort {
        int NAME = 1;
        int PRICE = 2;
    }
}
