/*
 * Binds HomeActivity's views by id. The constructor looks up each required view in source, sets
 * the four view fields on the activity and attaches listeners that call selling, dismiss and
 * updateNow. unbind undoes all of this once, clearing the fields and the listeners; a second call
 * throws.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity target;

  /**
   * Kept only so unbind can clear the listener; btnDismiss and btnUpdateNow have no field on the
   * activity.
   */
  public View fabSellingView;

  public View btnDismissView;

  public View btnUpdateNowView;

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.llBanner = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llBanner, "field 'llBanner'"), R.id.llBanner, "field 'llBanner'", LinearLayout.class);
    target.frameLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.bottomNavigationView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.bottomNavigationView, "field 'bottomNavigationView'"), R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    View view;
    // The same view is both the fabSelling field and the click target, so one lookup serves both.
    view = ButterKnifeUtils.findRequiredView(source, R.id.fabSelling, "field 'fabSelling' and method 'selling'");
    target.fabSelling = ButterKnifeUtils.castView(view, R.id.fabSelling, "field 'fabSelling'", FloatingActionButton.class);
    fabSellingView = view;
    view.setOnClickListener(new SellingClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnDismiss, "method 'dismiss'");
    btnDismissView = view;
    view.setOnClickListener(new DismissClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnUpdateNow, "method 'updateNow'");
    btnUpdateNowView = view;
    view.setOnClickListener(new UpdateNowClickListener(target));
  }

  @Override
  public final void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeat unbind hit the
    // IllegalStateException.
    this.target = null;

    target.llBanner = null;
    target.frameLayout = null;
    target.bottomNavigationView = null;
    target.fabSelling = null;

    // Removing the listeners stops these views from keeping the listener objects, each of which
    // holds the activity.
    fabSellingView.setOnClickListener(null);
    fabSellingView = null;
    btnDismissView.setOnClickListener(null);
    btnDismissView = null;
    btnUpdateNowView.setOnClickListener(null);
    btnUpdateNowView = null;
  }
}
