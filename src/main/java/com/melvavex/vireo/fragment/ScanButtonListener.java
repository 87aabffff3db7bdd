/*
 * Forwards a click on the scan row to ToolsFragment.scanButton, through the
 * DebouncingClickListener base class.
 */
package com.melvavex.vireo.fragment;

import viewbinding.DebouncingClickListener;

public final class ScanButtonListener extends DebouncingClickListener {
  /**
   * The fragment whose scan action runs on each click.
   */
  public final ToolsFragment fragment;

  public ScanButtonListener(ToolsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {
    fragment.scanButton();
  }
}
