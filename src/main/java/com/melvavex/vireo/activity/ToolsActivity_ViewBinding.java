/*
 * Assigns the toolbar view, cast to Toolbar, to ToolsActivity.toolbar; unbind clears it once and
 * throws if called again.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.melvavex.vireo.R;

public class ToolsActivity_ViewBinding implements Unbinder {
  public ToolsActivity target;

  public ToolsActivity_ViewBinding(ToolsActivity target, View source) {
    this.target = target;

    target.toolbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ToolsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the guard above.
    this.target = null;

    target.toolbar = null;
  }
}
