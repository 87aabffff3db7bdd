/*
 * Shows the default Realm's ProductDetail records sorted by name in a RecyclerView, narrowed by
 * the search text over name, phone, code and email, with an empty view when nothing matches.
 * onCreate opens the Realm, builds the sorted live results and attaches a change listener;
 * pull-to-refresh runs filterCustomers again on those results. The Scan and Add Member menu items
 * start a QR scan tagged with a SCAN_OPTION value, and onActivityResult reads that tag back to
 * open an add-member sheet or look up a record by its code. Row actions open AddCustomerActivity
 * in view or edit mode, or ask the server for a point total.
 */
package com.melvavex.vireo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.BaseBundle;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.CustomerAdapter;
import com.melvavex.vireo.bottomsheet.AddMemberBottomSheet;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import app.model.ProductDetail;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.math.BigDecimal;
import java.util.AbstractCollection;

import menu.ActionMenu;
import menu.ActionMenuItem;

import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CurrencyFormat;

import retrofit2.Response;

import app.api.ApiCalls;

import app.migration.DispatchingCallback;

import app.scanner.FragmentTaskRunner;

import dialog.DialogHelper;

import resources.ResourceProvider;

import text.StringUtils;

import ui.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class ListCustomerActivity extends BaseActivity
    implements SwipeRefreshLayout.OnRefreshListener, ActionMenu.OnItemClickListener {

  /**
   * Used when the launching intent has extras but no "MODE" entry.
   */
  public static final int DEFAULT_MODE = 0;

  @BindView(R.id.coordinatorLayout) public CoordinatorLayout coordinatorLayout;

  @BindView(R.id.recyclerView) public RecyclerView recyclerView;

  @BindView(R.id.emptyView) public View emptyView;

  @BindView(R.id.swipeRefreshLayout) public SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.fabAdd) public FloatingActionButton fabAdd;

  @BindView(R.id.textView) public TextView txvEmpty;

  /**
   * Opened in onCreate and closed as the last step of onDestroy, so every query and result set
   * here depends on the activity being alive.
   */
  public Realm realm;
  /**
   * Read from the "MODE" extra; the value 111 makes a successful code scan return the matched id
   * to the caller instead of opening its details.
   */
  public int mode;
  /**
   * Name-sorted live results; they are assigned only on the branch of onCreate where realm.L() is
   * false.
   */
  public RealmResults<ProductDetail> customers;
  /**
   * A null value is searched as an empty string, through StringUtils.nullToEmpty in
   * filterCustomers.
   */
  public String searchText;
  public CountDownTimer searchTimer;
  /**
   * Holds only the subscription of the most recent check-point request, so onDestroy can dispose
   * it.
   */
  public Disposable disposable;

  @Override
  public final void onRefresh() {
    // Filters the full result set again with the current search text; filterCustomers also stops
    // the refresh spinner.
    filterCustomers(customers);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_customer_list, menu);
    SearchView searchView = (SearchView) menu.findItem(R.id.mniSearch).getActionView();
    searchView.setOnQueryTextListener(new CustomerSearchHandler(this));
    return true;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The pending network subscription is disposed before the Realm objects are released.
    if (disposable != null) disposable.dispose();
    customers.m();
    realm.close();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list_customer);
    ButterKnife.bind(this);
    realm = Realm.getDefaultInstance();
    // When realm.L() is true, no query is built and customers stays unset; a FragmentTaskRunner
    // with argument 5 is posted to this thread's handler instead.
    if (realm.L()) new Handler().post(new FragmentTaskRunner(this, 5));
    else {
      RealmQuery<ProductDetail> query = realm.where(ProductDetail.class);
      query.sort("name", Sort.ASCENDING);
      customers = query.n();
      // A DispatchingCallback with tag 6 is registered on the live results, so it is told when the
      // underlying data changes.
      customers.addChangeListener(new DispatchingCallback(this, 6));
    }
    Bundle bundle = getIntent().getExtras();
    // With no extras at all, mode keeps the int default 0, which equals DEFAULT_MODE.
    if (bundle != null) mode = bundle.getInt("MODE", DEFAULT_MODE);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
      supportActionBar.setTitle(R.string.customer_list);
    }
    android.support.v4.media.a_2.x(recyclerView);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    android.support.v4.media.a_2.w(1, recyclerView);
    recyclerView.setAdapter(new CustomerAdapter(this));
    swipeRefreshLayout.setOnRefreshListener(this);
    // The empty-view message is taken from ResourceProvider rather than set in the layout.
    txvEmpty.setText(ResourceProvider.getInstance().getString(R.string.empty_data));
  }

  /**
   * Builds a query over the given results by applying query.d with the search text and
   * Case.INSENSITIVE to name, phone, code and email in turn, calling query.G() between each pair
   * of fields. The adapter's list is then replaced with the matches. An empty match hides the list
   * and shows the empty view; otherwise the rows are copied in, the adapter is notified and the
   * list is shown. The refresh spinner is stopped whether or not an adapter is attached.
   */
  @SuppressLint("NotifyDataSetChanged")
  public final void filterCustomers(RealmResults<ProductDetail> results) {
    RealmQuery<ProductDetail> query = results.where();
    query.d(
        "name", StringUtils.nullToEmpty(searchText), Case.INSENSITIVE);
    query.G();
    query.d(
        "phone", StringUtils.nullToEmpty(searchText), Case.INSENSITIVE);
    query.G();
    query.d(
        "code",
        StringUtils.nullToEmpty(searchText), Case.INSENSITIVE);
    query.G();
    query.d(
        "email",
        StringUtils.nullToEmpty(searchText), Case.INSENSITIVE);
    AbstractCollection<ProductDetail> customerDetails = query.m();
    CustomerAdapter instance = (CustomerAdapter) recyclerView.getAdapter();
    if (instance != null) {
      // Cleared first so rows from an earlier search never remain alongside the new matches.
      instance.customers.clear();
      if (customerDetails.isEmpty()) {
        ViewUtils.hide(true, recyclerView);
        ViewUtils.show(true, emptyView);
      } else {
        instance.customers.addAll(customerDetails);
        instance.notifyDataSetChanged();
        ViewUtils.show(true, recyclerView);
        ViewUtils.hide(true, emptyView);
      }
    }
    swipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Home closes the screen. Scan and Add Member start the same QR-only scanner with
   * CustomScannerActivity, no beep and free orientation; they differ only in the SCAN_OPTION
   * stored in the "BUNDLE" extra, which onActivityResult uses to tell the two apart.
   */
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home -> finish();
      case R.id.mniScan -> {
        Bundle bundle = new Bundle();
        // Option 0 leads onActivityResult to the code lookup, because every value other than 4
        // takes that branch.
        bundle.putInt("SCAN_OPTION", 0);
        IntentIntegrator scanner = new IntentIntegrator(this);
        scanner.addExtra("BUNDLE", bundle);
        scanner.setPrompt(ResourceProvider.getInstance().getString(R.string.scan_qr_code));
        scanner.setDesiredBarcodeFormats("QR_CODE");
        scanner.setBeepEnabled(false);
        scanner.setOrientationLocked(false);
        scanner.setCaptureActivity(CustomScannerActivity.class);
        scanner.initiateScan();
        return true;
      }
      case R.id.mniAddMember -> {
        Bundle bundle = new Bundle();
        // Option 4 leads onActivityResult to open AddMemberBottomSheet with the scanned text.
        bundle.putInt("SCAN_OPTION", 4);
        IntentIntegrator scanner = new IntentIntegrator(this);
        scanner.addExtra("BUNDLE", bundle);
        scanner.setPrompt(ResourceProvider.getInstance().getString(R.string.scan_qr_code));
        scanner.setDesiredBarcodeFormats("QR_CODE");
        scanner.setBeepEnabled(false);
        scanner.setOrientationLocked(false);
        scanner.setCaptureActivity(CustomScannerActivity.class);
        scanner.initiateScan();
        return true;
      }
      default -> {
        return super.onOptionsItemSelected(item);
      }
    }
    // Reached only by the home case, after finish().
    return true;
  }

  /**
   * Opens AddCustomerActivity in mode 1 and passes false as the finish-current flag, so this list
   * stays on the back stack.
   */
  @OnClick
  public void add() {
    Bundle bundle = new Bundle();
    bundle.putInt("MODE", 1);
    ActivityNavigator.open(
        this, AddCustomerActivity.class, bundle, false);
  }

  /**
   * Each guard ends the method silently: no data, no scan result, empty scanned text, or no
   * "BUNDLE" extra in the returned intent. For example, scanning "C-17" with option 0 while mode
   * is 111 looks for a record whose code matches "C-17" with case taken into account. On a match
   * it returns the record's server id as CUSTOMER_ID, or its local id when the server id is null,
   * and then finishes.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null) {
      IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
      if (scanResult != null) {
        String result = scanResult.getContents();
        if (StringUtils.isNotEmpty(result)) {
          BaseBundle baseBundle = data.getBundleExtra("BUNDLE");
          if (baseBundle != null) {
            int scanOption = baseBundle.getInt("SCAN_OPTION");
            if (scanOption == 4) {
              AddMemberBottomSheet memberBottomSheet = new AddMemberBottomSheet(); // pass result as phone number
              Bundle bundle = new Bundle();
              bundle.putString("PHONE_NUMBER", result);
              memberBottomSheet.setArguments(bundle);
              memberBottomSheet.setCancelable(true);
              memberBottomSheet.show(getSupportFragmentManager(), "AddMemberBottomSheet");
            } else {
              // Any SCAN_OPTION other than 4 is treated as a customer-code lookup, compared with
              // Case.SENSITIVE; when no record matches, nothing happens.
              RealmQuery<ProductDetail> query = realm.where(ProductDetail.class);
              query.l("code", result, Case.SENSITIVE);
              ProductDetail customerDetail = query.o();
              if (customerDetail != null) {
                if (mode == 111) {
                  Intent intent = new Intent();
                  intent.putExtra("CUSTOMER_ID", customerDetail.getServerId() != null ? customerDetail.getServerId() : customerDetail.getLocalId());
                  setResult(RESULT_OK, intent);
                  finish();
                } else {
                  // Outside mode 111 the match is opened in mode 3, the same mode the row View
                  // action uses.
                  Bundle bundle = new Bundle();
                  bundle.putLong("ID", customerDetail.getId());
                  bundle.putInt("MODE", 3);
                  ActivityNavigator.open(this, AddCustomerActivity.class, bundle, false);
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * position is a decimal index into the adapter's list and goes through Integer.parseInt, so text
   * that is not a number throws NumberFormatException. A null position or a missing adapter does
   * nothing.
   */
  @Override
  public final void onMenuItemClick(String position, ActionMenuItem menu) {
    if (position != null) {
      CustomerAdapter instance = (CustomerAdapter) recyclerView.getAdapter();
      if (instance != null) {
        ProductDetail customerDetail = (ProductDetail) instance.customers.get(Integer.parseInt(position));
        if (customerDetail != null) {
          int id = menu.id;
          switch (id) {
            // View opens the record in mode 3 and Edit opens it in mode 2, each keeping this list
            // open underneath.
            case R.id.mniView -> {
              Bundle bundle = new Bundle();
              bundle.putLong("ID", customerDetail.getId());
              boolean finishCurrent = false;
              bundle.putInt("MODE", 3);
              ActivityNavigator.open(this, AddCustomerActivity.class, bundle, finishCurrent);
            }

            case R.id.mniEdit -> {
              Bundle bundle = new Bundle();
              bundle.putLong("ID", customerDetail.getId());
              boolean finishCurrent = false;
              bundle.putInt("MODE", 2);
              ActivityNavigator.open(this, AddCustomerActivity.class, bundle, finishCurrent);
            }

            // Requests the point total using the record's server id. Any error shows the generic
            // retry message. A response that succeeds with a body of 1500 shows the total-point
            // label followed by " : " and CurrencyFormat.formatPlain(1500); a response that fails
            // or has no body shows the generic message.
            case R.id.mniCheckPoint -> ApiCalls.checkPoint2(
                customerDetail.getServerId(), new Observer() {
                  @Override
                  public void onSubscribe(Disposable disposable) {
                    // Stored on the activity so onDestroy can dispose this request if it is still
                    // running.
                    ListCustomerActivity.this.disposable = disposable;
                  }

                  @Override
                  public void onError(Throwable e) {
                    String message = ResourceProvider.getInstance().getString(R.string.there_is_something_wrong_please_try_again_later);
                    DialogHelper.showMessage(
                        ListCustomerActivity.this,
                        message);
                  }

                  @Override
                  public void onComplete() {}

                  @Override
                  public void onNext(Object t) {
                    Response<BigDecimal> response = (Response<BigDecimal>) t;
                    BigDecimal body = response.body();
                    boolean status = response.isSuccessful();
                    String message;
                    if (status && body != null) {
                      message = ResourceProvider.getInstance().getString(R.string.total_point) + " : " + CurrencyFormat.formatPlain(body);
                    } else {
                      message = ResourceProvider.getInstance().getString(R.string.there_is_something_wrong_please_try_again_later);
                    }
                    DialogHelper.showMessage(ListCustomerActivity.this, message);
                  }
                }, false);
          }
        }
      }
    }
  }
}
