/*
 * Attached to the city button by RegisterActivity_ViewBinding; doClick calls changeCity, which
 * rebuilds the city list and then opens its picker.
 */
package com.melvavex.vireo.activity;

import viewbinding.DebouncingClickListener;

public final class CityClickListener extends DebouncingClickListener {
  public final RegisterActivity activity;

  public CityClickListener(RegisterActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick() {
    activity.changeCity();
  }
}
