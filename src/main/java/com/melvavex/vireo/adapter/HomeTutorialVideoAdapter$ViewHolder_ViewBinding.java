/*
 * Connects a HomeTutorialVideoAdapter.ViewHolder to its row view: the constructor finds the
 * imageView child by id, checks its type and stores it, and unbind releases it again.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class HomeTutorialVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeTutorialVideoAdapter.ViewHolder target;

  public HomeTutorialVideoAdapter$ViewHolder_ViewBinding(HomeTutorialVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public final void unbind() {
    HomeTutorialVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means any later unbind call fails the check above and
    // throws.
    this.target = null;

    target.imageView = null;
  }
}
