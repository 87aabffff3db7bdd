/*
 * Fills the swipe-refresh layout, list and empty-placeholder fields of a PromotionListFragment
 * from an inflated root view and nulls them again in unbind(). No listeners are attached, so
 * unbind() only clears the fields, and calling it twice throws IllegalStateException.
 */
package com.melvavex.vireo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import bindingutil.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class PromotionListFragment_ViewBinding implements Unbinder {
  public PromotionListFragment target;

  public PromotionListFragment_ViewBinding(PromotionListFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView stays a plain View with no cast, so any view type may carry that id.
    target.emptyView = ButterKnifeUtils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  public final void unbind() {
    PromotionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
