/*
 * Attached to the province button by RegisterActivity_ViewBinding; doClick calls changeProvince,
 * which opens the province picker filled from the district reply.
 */
package com.melvavex.vireo.activity;

import viewbinding.DebouncingClickListener;

public final class ProvinceClickListener extends DebouncingClickListener {
  public final RegisterActivity activity;

  public ProvinceClickListener(RegisterActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick() {
    activity.changeProvince();
  }
}
