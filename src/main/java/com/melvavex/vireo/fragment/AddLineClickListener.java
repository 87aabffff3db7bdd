/*
 * Forwards a click received through the base class's onClick() hook to addLineButton() on the held
 * ScanEfakturFragment.
 */
package com.melvavex.vireo.fragment;

import bindingutil.DebouncingClickListener;

public final class AddLineClickListener extends DebouncingClickListener {
  public final ScanEfakturFragment fragment;

  public AddLineClickListener(ScanEfakturFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {
    fragment.addLineButton();
  }
}
