/*
 * Splits one order into several bills. The adapter holds one header item for the source order and
 * one data item for each new bill. onCreate reads NUMBER from the BUNDLE intent extra to fill
 * bill, and hands the remaining loading to DispatchingCallback or to an AdapterRefreshTask.
 * populateSplitBills rebuilds the header's order from the accounts that still have quantity left
 * to split. add appends an empty bill, and removeSplitItem moves quantity and tags from a data
 * item back to the header. save gathers the header order and every data item's order into one
 * OrderSaveTransaction2 and closes the screen. The realm field is opened in onCreate and closed in
 * onDestroy.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.SplitBillAdapter;

import model2.PromoType;

import ui.ViewUtils;

import app.core.BaseActivity;
import app.core.CurrencyFormat;

import app.kotlin.core.OrderSaveTransaction2;
import app.kotlin.core.TransactionManager;

import decoration.MarginItemDecoration;

import app.model2.Account;
import app.model2.Order;
import app.model2.TimeSlot;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.migration.DispatchingCallback;

import org.bson.types.Decimal128;

import app.scanner.AdapterRefreshTask;

import text.StringUtils;

import dex.loader.DateUtils;

public class SplitBillActivity extends BaseActivity {

    //variable
    public Order bill;

    /**
     * Opened in onCreate and closed in onDestroy. populateSplitBills and add pass orders through
     * it, while save opens a separate instance of its own.
     */
    public Realm realm;

    //bind
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.progressBar) public ProgressBar progressBar;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.coordinatorLayout) public CoordinatorLayout coordinatorLayout;

    /**
     * Sets up the toolbar and the list first. If the intent has no BUNDLE extra it returns without
     * loading any order, and bill stays null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_split_bill);
        ButterKnife.bind(this);

        realm = Realm.Y();

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.split_bill);
        }

        android.support.v4.media.a_2.x(recyclerView);
        recyclerView.addItemDecoration(new MarginItemDecoration());
        android.support.v4.media.a_2.w(0, recyclerView);
        // The header, control and first data items are added later, by the first
        // populateSplitBills call that finds no HeaderItem.
        recyclerView.setAdapter(new SplitBillAdapter(this));

        if (bill != null) {
            bill.z8();
        }
        if (realm != null) {
            Bundle extras = getIntent().getBundleExtra("BUNDLE");
            if (extras == null)
                return;

            if (realm.L()) {
                // Posting defers the task until after onCreate has returned, and the same extras
                // bundle goes along with it.
                new Handler().post(new AdapterRefreshTask(this, extras, 4));
            } else {
                bill = realm.b0(Order.class).l("number", extras.getString("NUMBER"), Case.SENSITIVE).p();
                bill.t8(new DispatchingCallback(this, 10));
            }
        }
    }

    /**
     * Static, so the activity is passed in explicitly. The first call finds no HeaderItem, appends
     * a header and a control item, and then calls add, so one empty split bill follows them. Later
     * calls reuse the existing header. Each call empties the header order of accounts and sub
     * items and refills it from bill, so repeated calls do not pile up duplicates.
     */
    public static void populateSplitBills(SplitBillActivity activity, Order bill) {
        SplitBillAdapter adapter = (SplitBillAdapter) activity.recyclerView.getAdapter();
        if (adapter != null) {
            SplitBillAdapter.HeaderItem headerItem = null;
            for (SplitBillAdapter.Item item : adapter.items) {
                if (item instanceof SplitBillAdapter.HeaderItem) {
                    headerItem = (SplitBillAdapter.HeaderItem) item;
                    break;
                }
            }
            if (headerItem == null) {
                headerItem = new SplitBillAdapter.HeaderItem();
                adapter.items.add(headerItem);
                adapter.items.add(new SplitBillAdapter.ControlItem());

                activity.add();
            }
            Order bill1 = activity.realm.P(bill);
            bill1.getAccounts().clear();
            bill1.getSubItems().clear();
            for (Account account : bill.getAccounts()) {
                // An account qualifies only when its balance is positive and it is not a BUY_GET
                // promo line whose contact has an id. A zero-balance account or such a promo line
                // never reaches the header.
                if (DateUtils.isPositive(account.getBalanceValue().bigDecimalValue()) && !(account.loadContact(true).getId() != null && StringUtils.areEqual(account.loadContact(true).getType(), PromoType.BUY_GET.name()))) {
                    // Products with serial numbers are counted per free serial; all others are
                    // counted by quantity.
                    if (account.loadDetails(true).getProduct() != null && account.loadDetails(true).getProduct().hasSerialNumbers()) {

                        // Only available items can be add into split bill.
                        ArrayList<String> serialNumbers = new ArrayList<>();
                        // Duplicate numbers across time slots collapse into one entry, so two
                        // slots carrying the same number count as a single unit.
                        for (TimeSlot timeSlot : account.getItems()) {
                            if (!serialNumbers.contains(timeSlot.getNumber()))
                                serialNumbers.add(timeSlot.getNumber());
                        }

                        // Iterates backwards so removing an entry does not shift the entries still
                        // to be visited.
                        for (int x = serialNumbers.size() - 1; x >= 0; x--) {
                            String string = serialNumbers.get(x);
                            RealmQuery<Account> query = activity.realm.b0(Account.class);
                            query.j("referenceId", account.getParentId());
                            query.b.e();
                            query.x("referenceId");
                            query.b.e();
                            query.l("serialNumbers.number", string, Case.SENSITIVE);

                            // Remove serial number that is already added into split bill.
                            if (query.e() > 0) {
                                serialNumbers.remove(string);
                            }
                        }

                        // Avoid grouping account with unknown tags.
                        if (serialNumbers.isEmpty()) {
                            continue;
                        }

                        // Reset quantity based on serial numbers.
                        account.reserve = ViewUtils.fromInt(serialNumbers.size());
                        for (String string : serialNumbers) {
                            Account.Option option = new Account.Option();
                            option.name = string;
                            account.tags.add(option);
                        }
                    } else {
                        final RealmQuery<Account> query = bill.getAccounts().t();
                        query.j("referenceId", account.getParentId());
                        query.A();

                        // Validate balance.
                        Decimal128 decimal128 = (Decimal128) query.L("quantity");
                        // Skips the account when nothing is free. With a balance of 5 and a query
                        // quantity of -5 or 5, the absolute 5 is not less than 5.
                        if (!DateUtils.isLessThan(decimal128.bigDecimalValue().abs(), account.getBalanceValue().bigDecimalValue())) {
                            continue;
                        }

                        // Adjust account reserve.
                        account.reserve = ViewUtils.fromDecimal(DateUtils.subtract(account.getBalanceValue().bigDecimalValue(), decimal128.bigDecimalValue().abs()));
                    }
                    bill1.getAccounts().add(account);
                }
            }
            // The header now shows the rebuilt order, and the whole list is redrawn once.
            headerItem.bill = bill1;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Walks the list from the end and acts on each HeaderItem it finds. With a null account the
     * whole data item goes back to the header; otherwise one unit of the given account does.
     * Returned quantity is added to the reserve of the header account with the same parent id.
     * Tags go back as new Option objects that carry only the name.
     */
    public final void removeSplitItem(SplitBillAdapter.DataItem dataItem, Account account) {
        SplitBillAdapter adapter = (SplitBillAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            for (int position = adapter.items.size() - 1; position >= 0; position--) {
                SplitBillAdapter.Item item = adapter.items.get(position);
                if (item instanceof SplitBillAdapter.HeaderItem) {
                    SplitBillAdapter.HeaderItem headerItem = (SplitBillAdapter.HeaderItem) item;

                    // Remove whole account.
                    if (account == null) {
                        for (int x = 0; x < dataItem.bill.getAccounts().size(); x++) {
                            account = dataItem.bill.getAccounts().get(x);

                            if (account != null) {
                                for (Account account1 : headerItem.bill.getAccounts()) {
                                    if (CurrencyFormat.objectsEqual(account1.getParentId(), account.getParentId())) {

                                        for (Account.Option tag : account.tags) {
                                            Account.Option option = new Account.Option();
                                            option.name = tag.name;
                                            account1.tags.add(option);
                                        }

                                        // Symmetrical.
                                        account1.reserve = ViewUtils.fromDecimal(DateUtils.add(account1.getReserveValue().bigDecimalValue(), account.getBalanceValue().bigDecimalValue()));

                                    }
                                }
                            }
                        }

                        adapter.items.remove(dataItem);
                    } else {

                        // Remove one unit of account.
                        for (Account account1 : headerItem.bill.getAccounts()) {
                            if (CurrencyFormat.objectsEqual(account1.getParentId(), account.getParentId())) {

                                // Keep tags detail.
                                for (Account.Option tag : account.tags) {
                                    if (tag.enabled) {
                                        Account.Option option = new Account.Option();
                                        option.name = tag.name;
                                        account1.tags.add(option);
                                    }
                                }

                                // Remove available tag.
                                for (int x = account.tags.size() - 1; x >= 0; x--) {
                                    Account.Option tag = account.tags.get(x);
                                    if (tag.enabled) {
                                        account.tags.remove(tag);
                                    }
                                }

                                // Subtract reduced amount from account balance.
                                account.setBalance(ViewUtils.fromDecimal(DateUtils.subtract(account.getBalanceValue().bigDecimalValue(), new BigDecimal(1))));

                                // Symmetrical.
                                account1.reserve = ViewUtils.fromDecimal(DateUtils.add(account1.getReserveValue().bigDecimalValue(), new BigDecimal(1)));
                            }
                        }

                        // Remove account on reduced to zero.
                        if (DateUtils.isLessOrEqual(account.getBalanceValue().bigDecimalValue(), new BigDecimal(0))) {
                            dataItem.bill.getAccounts().remove(account);
                        }

                        // Remove data item.
                        if (dataItem.bill.getAccounts().isEmpty()) {
                            adapter.items.remove(dataItem);
                        }
                    }
                    // Redraws once for every header item found during the walk.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Builds the new bill's order through realm from the activity's bill, marks it flagged, and
     * empties its accounts and sub items. unselectOthers receives the new order before its
     * DataItem is appended and the list redrawn.
     */
    public final void add() {
        SplitBillAdapter adapter = (SplitBillAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            final Order bill = realm.P(this.bill);
            bill.isFlagged = true;
            bill.getAccounts().clear();
            bill.getSubItems().clear();

            final SplitBillAdapter.DataItem dataItem = new SplitBillAdapter.DataItem();
            dataItem.bill = bill;
            adapter.unselectOthers(bill);
            adapter.items.add(dataItem);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The last HeaderItem seen supplies the source order, and every DataItem adds one order. With
     * no data items nothing is saved and the screen stays open.
     */
    @OnClick
    public void save() {
        SplitBillAdapter adapter = (SplitBillAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            ArrayList<Order> bills = new ArrayList<>();
            Order bill = null;
            for (SplitBillAdapter.Item item : adapter.items) {
                if (item instanceof SplitBillAdapter.HeaderItem) {
                    bill = ((SplitBillAdapter.HeaderItem) item).bill;
                } else if (item instanceof SplitBillAdapter.DataItem) {
                    bills.add(((SplitBillAdapter.DataItem) item).bill);
                }
            }
            TransactionManager transactionManager = TransactionManager.getInstance();
            if (!bills.isEmpty()) {
                // The write uses its own Realm, which try-with-resources closes after finish
                // returns. The activity's realm field is left for onDestroy.
                try (Realm transactionRealm = Realm.Y()) {
                    transactionRealm.X(new OrderSaveTransaction2(transactionManager, bill, transactionRealm, bills, 0));
                    finish();
                }
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        final int id = menuItem.getItemId();
        // The up arrow, enabled in onCreate, closes the screen without saving.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * bill is null when onCreate returned early for a missing BUNDLE extra, so both steps are
     * guarded by null checks.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (bill != null) {
            bill.z8();
        }
        if (realm != null) {
            realm.close();
        }
    }
}
