/*
 * Lists the outlets of the signed-in account and turns the user's choice into a session or a
 * device-selection step. The outlet list for the email in the passed SignInResponse is fetched on
 * every onResume and on pull-to-refresh, with the swipe spinner serving as the loading indicator.
 * Results arrive in onResult: an outlet response refills the list, and any other result is read as
 * the chosen outlet together with an optional app token.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.OutletListAdapter;
import com.bradarex.api.endpoint.account.response.SignInResponse;
import com.bradarex.api.endpoint.outlet.response.GetOutletResponse;

import model2.PreferenceKey;

import app.db.migration.Preferences;

import app.api.ApiCalls;

import loading.LoadingView;

import app.core.BaseActivity;

import app.kotlin.core.AppSetup;

import app.core.ActivityNavigator;

import text.StringUtils;

import ui.ViewUtils;
import io.reactivex.disposables.Disposable;

public class OutletListActivity extends BaseActivity
    implements LoadingView<Object>, SwipeRefreshLayout.OnRefreshListener {

  public @BindView(R.id.coordinatorLayout) CoordinatorLayout coordinatorLayout;
  public @BindView(R.id.recyclerView) RecyclerView recyclerView;
  public @BindView(R.id.emptyView) View emptyView;
  public @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
  public Disposable disposable;
  /**
   * Taken from the "BUNDLE" extra; it supplies the email for each fetch and is forwarded, with the
   * chosen outlet id, to the device list.
   */
  public SignInResponse signInResponse;
  public @BindView(R.id.toolbar) Toolbar toolbar;

  /**
   * A GetOutletResponse replaces the adapter's items and switches between the list and the empty
   * view. Any other object must be an array whose first element is a Long outlet id and whose
   * second is a String app token.
   */
  @Override
  public final void onResult(Object object) {
    if (object instanceof GetOutletResponse) {
      OutletListAdapter instance = (OutletListAdapter) recyclerView.getAdapter();
      if (instance != null) {
        GetOutletResponse response = (GetOutletResponse) object;
        instance.items.clear();
        instance.items.addAll(response.getDetails());
        if (instance.items.isEmpty()) {
          ViewUtils.hide(true, recyclerView);
          ViewUtils.show(true, emptyView);
        } else {
          ViewUtils.show(true, recyclerView);
          ViewUtils.hide(true, emptyView);
        }
        instance.notifyDataSetChanged();
      }
    } else {
      Object[] objects = (Object[]) object;
      Long outletId = (Long) objects[0];
      String appToken = (String) objects[1];
      // With a token, the session is saved, the outlet is selected, and this screen is replaced by
      // Home or, if the intro slider preference is not yet true, by IntroSliderActivity. Without a
      // token, the outlet id is stored on the sign-in response and DeviceListActivity is opened on
      // top of this screen.
      if (StringUtils.isNotEmpty(appToken)) {
        AppSetup.saveSession(
            signInResponse,
            appToken,
            signInResponse.getDeviceId());
        AppSetup.selectOutlet(outletId);
        // The preference defaults to false, so a first sign-in goes to the intro slider.
        boolean introSliderConsumed = Preferences.get(PreferenceKey.INTRO_SLIDER, Boolean.class, false);
        Class<?> destination;
        if (introSliderConsumed) destination = HomeActivity.class;
        else destination = IntroSliderActivity.class;
        ActivityNavigator.open(this, destination, null, true);
      } else {
        signInResponse.setOutletId(outletId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SIGN_IN_RESPONSE", signInResponse);
        ActivityNavigator.open(this, DeviceListActivity.class, bundle, false);
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_outlet_list);
    ButterKnife.bind(this);
    Bundle bundle = getIntent().getBundleExtra("BUNDLE");
    if (bundle != null)
      signInResponse = (SignInResponse) bundle.getSerializable("SIGN_IN_RESPONSE");
    setSupportActionBar(toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
      supportActionBar.setTitle(R.string.outlet_list);
    }
    android.support.v4.media.a_2.x(recyclerView);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    android.support.v4.media.a_2.w(1, recyclerView);
    recyclerView.setAdapter(new OutletListAdapter(this));
    swipeRefreshLayout.setOnRefreshListener(this);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Refetching on every resume refreshes the list after returning from DeviceListActivity. Each
    // call overwrites disposable, so only the latest request is disposed in onDestroy.
    disposable =
        ApiCalls.fetchOutlet(
          this, signInResponse.getEmail(), false);
  }

  @Override
  public final BaseActivity getBaseActivity() {
    return this;
  }

  @Override
  public final ProgressBar getProgressBar() {
    // No separate progress bar exists; showLoading and hideLoading drive the swipe spinner
    // instead.
    return null;
  }

  @Override
  public final void showLoading() {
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
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public final void onRefresh() {
    disposable =
        ApiCalls.fetchOutlet(
          this, signInResponse.getEmail(), false);
  }
}
