/*
 * Binds ToolsFragment's six view fields and wires its two clickable rows to the fragment's
 * methods. It keeps the two clicked views so that unbind can detach their listeners. unbind then
 * clears everything the constructor set.
 */
package com.melvavex.vireo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import viewbinding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class ToolsFragment_ViewBinding implements Unbinder {
  public ToolsFragment target;

  /**
   * Kept only so unbind can remove the listener set on the scan row.
   */
  public View scanView;

  public View swipeCardView;

  public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
    this.target = target;

    target.layoutParent = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tools_parent_view, "field 'layoutParent'"), R.id.tools_parent_view, "field 'layoutParent'", ScrollView.class);
    target.layoutContent = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tools_content_view, "field 'layoutContent'"), R.id.tools_content_view, "field 'layoutContent'", LinearLayout.class);
    View view;
    // The scan row is fetched once and used both as a field value and as a click target, so its
    // description names both.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tools_content_scan, "field 'layoutScan' and method 'scanButton'");
    target.layoutScan = ButterKnifeUtils.castView(view, R.id.tools_content_scan, "field 'layoutScan'", LinearLayout.class);
    scanView = view;
    // A click on this row calls target.scanButton.
    view.setOnClickListener(new ScanButtonListener(target));
    target.txvScanTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tools_content_scan_title, "field 'txvScanTitle'"), R.id.tools_content_scan_title, "field 'txvScanTitle'", TextView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.tools_pax_swipe, "field 'layoutSwipeCard' and method 'SwipeCard'");
    target.layoutSwipeCard = ButterKnifeUtils.castView(view, R.id.tools_pax_swipe, "field 'layoutSwipeCard'", LinearLayout.class);
    swipeCardView = view;
    // A click on this row calls target.SwipeCard.
    view.setOnClickListener(new SwipeCardButtonListener(target));
    target.txvSwipeCardTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tools_pax_swipe_title, "field 'txvSwipeCardTitle'"), R.id.tools_pax_swipe_title, "field 'txvSwipeCardTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    ToolsFragment target = this.target;
    // Once target is null the bindings are already gone, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutParent = null;
    target.layoutContent = null;
    target.layoutScan = null;
    target.txvScanTitle = null;
    target.layoutSwipeCard = null;
    target.txvSwipeCardTitle = null;

    // The listeners hold the fragment, so detaching them lets the views stop referencing it.
    scanView.setOnClickListener(null);
    scanView = null;
    swipeCardView.setOnClickListener(null);
    swipeCardView = null;
  }
}
