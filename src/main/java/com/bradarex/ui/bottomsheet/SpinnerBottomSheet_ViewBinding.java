/*
 * View binding for SpinnerBottomSheet, the Unbinder that onDestroyView releases. The constructor
 * looks up seven required views by id, casts them and stores them on the sheet, then finds the
 * search and back buttons and gives them listeners that call search() and back() on the sheet.
 * unbind clears the view fields and removes those click listeners, and can run only once.
 */
package com.bradarex.ui.bottomsheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class SpinnerBottomSheet_ViewBinding implements Unbinder {
  public SpinnerBottomSheet target;

  /**
   * Kept so unbind can remove the click listener it attached; backButton serves the same purpose
   * for the back button.
   */
  public View searchButton;

  public View backButton;

  public SpinnerBottomSheet_ViewBinding(final SpinnerBottomSheet target, View source) {
    this.target = target;

    View view;
    target.linearLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.llTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llTitle, "field 'llTitle'"), R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.txvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
    target.llSearch = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llSearch, "field 'llSearch'"), R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.searchView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.searchView, "field 'searchView'"), R.id.searchView, "field 'searchView'", SearchView.class);
    target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.emptyView, "field 'emptyView'"), R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    // The buttons are looked up only to attach click listeners; they are not stored on the sheet.
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnSearch, "method 'search'");
    searchButton = view;
    view.setOnClickListener(new SearchClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnBack, "method 'back'");
    backButton = view;
    view.setOnClickListener(new BackClickListener(target));
  }

  @Override
  public final void unbind() {
    SpinnerBottomSheet target = this.target;
    // A second unbind throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.llTitle = null;
    target.txvTitle = null;
    target.llSearch = null;
    target.searchView = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Removing the listeners means the buttons no longer hold objects that reference the sheet.
    searchButton.setOnClickListener(null);
    searchButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
