/*
 * Fills a TableActivity's toolbar, empty-data text, table list and title from its layout by
 * resource id, casting each to its declared widget type. unbind nulls those four fields once, and
 * there are no listeners to detach.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.melvavex.vireo.R;

public class TableActivity_ViewBinding implements Unbinder {
  public TableActivity target;

  public TableActivity_ViewBinding(TableActivity target, View source) {
    this.target = target;

    target.mToolbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.table_preview_toolbar, "field 'mToolbar'"), R.id.table_preview_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEmptyData = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.table_empty_data, "field 'mEmptyData'"), R.id.table_empty_data, "field 'mEmptyData'", TextView.class);
    target.mRecyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.table_list, "field 'mRecyclerView'"), R.id.table_list, "field 'mRecyclerView'", RecyclerView.class);
    target.txvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TableActivity target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard still holds even if a later step throws.
    this.target = null;

    target.mToolbar = null;
    target.mEmptyData = null;
    target.mRecyclerView = null;
    target.txvTitle = null;
  }
}
