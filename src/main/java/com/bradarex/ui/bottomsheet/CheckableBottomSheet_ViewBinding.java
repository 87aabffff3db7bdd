/*
 * Binds CheckableBottomSheet's view fields and buttons to an inflated layout. The constructor
 * looks up each required view by id, casts it and stores it in the sheet. It gives the search,
 * back and save buttons listener objects that call the matching sheet method. unbind reverses all
 * of this: it nulls the sheet's fields and detaches the button listeners. It can run only once,
 * because target is cleared on the first call.
 */
package com.bradarex.ui.bottomsheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class CheckableBottomSheet_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; its null value marks the bindings as cleared.
   */
  public CheckableBottomSheet target;

  /**
   * Button views are kept only here, not on the sheet, so unbind can detach their listeners.
   */
  public View btnSearch;

  public View btnBack;

  public View btnSave;

  public CheckableBottomSheet_ViewBinding(CheckableBottomSheet target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error ButterKnife raises if the id is missing or the
    // view has another type.
    target.linearLayout = Utils.castView(Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout,
        "field 'linearLayout'", LinearLayout.class);
    target.llTitle = Utils.castView(Utils.findRequiredView(source, R.id.llTitle, "field 'llTitle'"), R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.txvTitle = Utils.castView(Utils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
    target.llSearch = Utils.castView(Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch'"), R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.searchView, "field 'searchView'"), R.id.searchView, "field 'searchView'", SearchView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'"), R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    // Each button's click listener holds the sheet and calls the method named in the quoted text.
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'search'");
    btnSearch = view;
    view.setOnClickListener(new CheckableSearchListener(target));
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
    btnBack = view;
    view.setOnClickListener(new CheckableBackListener(target));
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'save'");
    btnSave = view;
    view.setOnClickListener(new CheckableSaveListener(target));
  }

  @Override
  public final void unbind() {
    CheckableBottomSheet target = this.target;
    // A second unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.linearLayout = null;
    target.llTitle = null;
    target.txvTitle = null;
    target.llSearch = null;
    target.searchView = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Detaching the listeners stops the button views from keeping the sheet reachable.
    btnSearch.setOnClickListener(null);
    btnSearch = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
