/*
 * Attached to the business-type button by RegisterActivity_ViewBinding; its doClick calls
 * RegisterActivity.changeBusinessType, which opens the business-type picker.
 */
package com.melvavex.vireo.activity;

import viewbinding.DebouncingClickListener;

public final class BusinessTypeClickListener extends DebouncingClickListener {
  public final RegisterActivity activity;

  public BusinessTypeClickListener(RegisterActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick() {
    activity.changeBusinessType();
  }
}
