/*
 * Connects the views of an inflated ItemListFragment layout to the fragment. For each target field
 * it looks up the view by id and casts it to the field's type. For six of them (pay, category,
 * search, back, scan and change) it also attaches a click listener that calls back into the
 * fragment. unbind() is meant to run once: it nulls every field it set and removes those six
 * listeners, and a second call throws IllegalStateException.
 */
package com.melvavex.vireo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import bindingutil.ButterKnifeUtils;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;
import com.bradarex.ui.view.SpinnerMaterialButton;

public class ItemListFragment_ViewBinding implements Unbinder {
  public ItemListFragment target;

  /**
   * Each viewX field keeps the clicked view apart from the fragment's typed field, so unbind() can
   * still remove its listener after the fragment fields are nulled.
   */
  public View viewPay;

  public View viewCategory;

  public View viewSearch;

  public View viewBack;

  public View viewScan;

  public View viewChange;

  public ItemListFragment_ViewBinding(final ItemListFragment target, View source) {
    this.target = target;

    View view;
    // The same id and description string go to both the lookup and the cast, which keeps the two
    // consistent when an id is renamed.
    target.llChannel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llChannel, "field 'llChannel'"), R.id.llChannel, "field 'llChannel'", LinearLayout.class);
    target.rcvChannel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rcvChannel, "field 'rcvChannel'"), R.id.rcvChannel, "field 'rcvChannel'", RecyclerView.class);
    target.bottomAppBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.bottomAppBar, "field 'bottomAppBar'"), R.id.bottomAppBar, "field 'bottomAppBar'", BottomAppBar.class);
    // For clickable views the lookup is done once into view, and that one reference fills the
    // typed field, the viewPay slot and the listener, so all three point at the same widget.
    view = ButterKnifeUtils.findRequiredView(source, R.id.fabPay, "field 'fabPay' and method 'pay'");
    target.fabPay = ButterKnifeUtils.castView(view, R.id.fabPay, "field 'fabPay'", FloatingActionButton.class);
    viewPay = view;
    // PayClickListener holds the fragment itself, so clicks call pay() on it until unbind()
    // detaches the listener.
    view.setOnClickListener(new PayClickListener(target));
    target.swipeRefreshLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView is taken as a plain View with no cast, so the layout may use any view type for
    // that id.
    target.emptyView = ButterKnifeUtils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnCategory, "field 'btnCategory' and method 'category'");
    // btnCategory is cast to SpinnerMaterialButton rather than MaterialButton, so the layout's
    // view for that id has to be of that type for the cast to hold.
    target.btnCategory = ButterKnifeUtils.castView(view, R.id.btnCategory, "field 'btnCategory'", SpinnerMaterialButton.class);
    viewCategory = view;
    view.setOnClickListener(new CategoryClickListener(target));
    target.llToolbarContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llToolbarContainer, "field 'llToolbarContainer'"), R.id.llToolbarContainer, "field 'llToolbarContainer'", LinearLayout.class);
    target.llSearch = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llSearch, "field 'llSearch'"), R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.llToolbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llToolbar, "field 'llToolbar'"), R.id.llToolbar, "field 'llToolbar'", LinearLayout.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'search'");
    target.btnSearch = ButterKnifeUtils.castView(view, R.id.btnSearch, "field 'btnSearch'", MaterialButton.class);
    viewSearch = view;
    view.setOnClickListener(new SearchClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'back'");
    target.btnBack = ButterKnifeUtils.castView(view, R.id.btnBack, "field 'btnBack'", MaterialButton.class);
    viewBack = view;
    view.setOnClickListener(new BackClickListener(target));
    // The field is the androidx appcompat SearchView, so the layout must use that class and not
    // the framework SearchView, or the cast cannot succeed.
    target.searchView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.searchView, "field 'searchView'"), R.id.searchView, "field 'searchView'", SearchView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnScan, "field 'btnScan' and method 'scan'");
    target.btnScan = ButterKnifeUtils.castView(view, R.id.btnScan, "field 'btnScan'", MaterialButton.class);
    viewScan = view;
    view.setOnClickListener(new ScanClickListener(target));
    target.txvChannel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvChannel, "field 'txvChannel'"), R.id.txvChannel, "field 'txvChannel'", TextView.class);
    target.rlCustomer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rlCustomer, "field 'rlCustomer'"), R.id.rlCustomer, "field 'rlCustomer'", RelativeLayout.class);
    target.rlStaff = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rlStaff, "field 'rlStaff'"), R.id.rlStaff, "field 'rlStaff'", RelativeLayout.class);
    target.txvCustomer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvCustomer, "field 'txvCustomer'"), R.id.txvCustomer, "field 'txvCustomer'", TextView.class);
    target.txvStaff = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvStaff, "field 'txvStaff'"), R.id.txvStaff, "field 'txvStaff'", TextView.class);
    // btnCustomer, btnStaff and btnTable are bound as fields only; this binding attaches no
    // listener to them.
    target.btnCustomer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.btnCustomer, "field 'btnCustomer'"), R.id.btnCustomer, "field 'btnCustomer'", MaterialButton.class);
    target.btnStaff = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.btnStaff, "field 'btnStaff'"), R.id.btnStaff, "field 'btnStaff'", MaterialButton.class);
    target.rlTable = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rlTable, "field 'rlTable'"), R.id.rlTable, "field 'rlTable'", RelativeLayout.class);
    target.txvTable = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTable, "field 'txvTable'"), R.id.txvTable, "field 'txvTable'", TextView.class);
    target.btnTable = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.btnTable, "field 'btnTable'"), R.id.btnTable, "field 'btnTable'", MaterialButton.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'change'");
    target.btnChange = ButterKnifeUtils.castView(view, R.id.btnChange, "field 'btnChange'", MaterialButton.class);
    viewChange = view;
    view.setOnClickListener(new ChangeClickListener(target));
    // txvEmpty is bound from R.id.textView, not from an id matching its name, so renaming either
    // side needs the other one checked.
    target.txvEmpty = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.textView, "field 'txvEmpty'"), R.id.textView, "field 'txvEmpty'", TextView.class);
  }

  @Override
  public final void unbind() {
    ItemListFragment target = this.target;
    // Reading target into a local and nulling this.target first makes a repeated unbind() fail
    // here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Every field the constructor set is nulled here, so the fragment keeps none of the view
    // references this binding gave it.
    target.llChannel = null;
    target.rcvChannel = null;
    target.bottomAppBar = null;
    target.fabPay = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.btnCategory = null;
    target.llToolbarContainer = null;
    target.llSearch = null;
    target.llToolbar = null;
    target.btnSearch = null;
    target.btnBack = null;
    target.searchView = null;
    target.btnScan = null;
    target.txvChannel = null;
    target.rlCustomer = null;
    target.rlStaff = null;
    target.txvCustomer = null;
    target.txvStaff = null;
    target.btnCustomer = null;
    target.btnStaff = null;
    target.rlTable = null;
    target.txvTable = null;
    target.btnTable = null;
    target.btnChange = null;
    target.txvEmpty = null;
    // Listeners are removed through the saved views because the fragment fields above are already
    // null; skipping this would leave each view holding a listener that still references the
    // fragment.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewCategory.setOnClickListener(null);
    viewCategory = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewChange.setOnClickListener(null);
    viewChange = null;
  }
}
