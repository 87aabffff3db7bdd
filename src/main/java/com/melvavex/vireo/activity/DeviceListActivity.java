/*
 * Shows the devices of one outlet and finishes sign-in once a device is chosen. onCreate reads the
 * SignInResponse from the "SIGN_IN_RESPONSE" entry of the "BUNDLE" extra and wires up the list.
 * Every onResume or pull-to-refresh calls onRefresh, which replaces any running device request.
 * The device list and the selected-device reply both come back through the one LoadingView
 * callback onResult, which tells them apart by type. The account read in onCreate is used twice:
 * for the outlet whose devices are fetched and for the session saved after selection. Requests
 * still running are disposed in onDestroy.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.DeviceListAdapter;
import com.bradarex.api.endpoint.account.request.SelectDeviceRequest;
import com.bradarex.api.endpoint.account.response.SignInResponse;
import com.bradarex.api.endpoint.device.response.GetDeviceResponse;

import io.reactivex.disposables.Disposable;

import model2.PreferenceKey;

import app.db.migration.Preferences;

import app.api.ApiCalls;

import loading.LoadingView;

import app.core.BaseActivity;

import app.kotlin.core.AppSetup;

import app.core.ActivityNavigator;

import ui.ViewUtils;

/**
 * Lists the devices of the chosen outlet. Selecting one (DeviceListAdapter) binds it to this phone
 * and completes sign-in.
 */
public class DeviceListActivity extends BaseActivity
    implements LoadingView<Object>, SwipeRefreshLayout.OnRefreshListener {

  public RecyclerView recyclerView;
  public View emptyView;
  public SwipeRefreshLayout swipeRefreshLayout;
  /**
   * The running device-list request, replaced on each refresh and disposed with the activity.
   */
  public Disposable disposable;
  /**
   * This class only disposes it in onDestroy and does not assign it.
   */
  public Disposable selectDeviceCall;
  /**
   * The launching intent must carry it, because onRefresh reads its outlet id on the very first
   * resume.
   */
  public SignInResponse account;

  @Override
  public final void onResult(Object object) {
    // A GetDeviceResponse fills the list; the SelectDeviceRequest sent by a row comes back with
    // the session token once the device is selected.
    if (object instanceof GetDeviceResponse) {
      DeviceListAdapter adapter = (DeviceListAdapter) recyclerView.getAdapter();
      if (adapter != null) {
        // The adapter's list is replaced as a whole, so rows from an earlier refresh never linger;
        // the empty view is then toggled on the new count.
        adapter.details.clear();
        adapter.details.addAll(((GetDeviceResponse) object).getDetails());
        if (adapter.details.isEmpty()) {
          ViewUtils.hide(true, recyclerView);
          ViewUtils.show(true, emptyView);
        } else {
          ViewUtils.show(true, recyclerView);
          ViewUtils.hide(true, emptyView);
        }
        adapter.notifyDataSetChanged();
      }
    } else if (object instanceof SelectDeviceRequest) {
      SelectDeviceRequest request = (SelectDeviceRequest) object;
      // The session combines the account from sign-in with the token and id returned for the
      // chosen device; the outlet is then selected from the same reply.
      AppSetup.saveSession(account, request.getJwtToken(), request.getId());
      AppSetup.selectOutlet(request.getOutletId());
      // A missing preference counts as false, so a first sign-in goes to IntroSliderActivity and
      // later ones go straight to HomeActivity.
      boolean introSliderConsumed = Preferences.get(PreferenceKey.INTRO_SLIDER, Boolean.class, false);
      ActivityNavigator.open(this, introSliderConsumed ? HomeActivity.class : IntroSliderActivity.class, null, false);
      // The sign-in, outlet and device screens leave the back stack together.
      finishAffinity();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_device_list);
    recyclerView = findViewById(R.id.recyclerView);
    emptyView = findViewById(R.id.emptyView);
    swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
    Bundle bundle = getIntent().getBundleExtra("BUNDLE");
    if (bundle != null)
      account = (SignInResponse) bundle.getSerializable("SIGN_IN_RESPONSE");
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
      supportActionBar.setTitle(R.string.device);
    }
    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    recyclerView.setAdapter(new DeviceListAdapter(this));
    swipeRefreshLayout.setOnRefreshListener(this);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Reloading on every resume keeps the list current after returning from another screen, and it
    // also makes the first load, since onCreate starts none.
    onRefresh();
  }

  @Override
  public final void onRefresh() {
    // Disposing first means only the newest request's result reaches onResult, so two quick pulls
    // cannot fill the list out of order.
    if (disposable != null) disposable.dispose();
    disposable = ApiCalls.fetchDevice(this, account.getOutletId(), false);
  }

  @Override
  public final BaseActivity getBaseActivity() {
    return this;
  }

  @Override
  public final void showLoading() {
    // The swipe spinner serves as the loading indicator, so a load started from onResume shows it
    // too.
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public final void hideLoading() {
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (disposable != null) disposable.dispose();
    if (selectDeviceCall != null) selectDeviceCall.dispose();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow only closes this screen, returning to the one that opened it.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
