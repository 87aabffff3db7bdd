/*
 * Forwards a click on the swipe-card row to ToolsFragment.SwipeCard, through the
 * DebouncingClickListener base class.
 */
package com.melvavex.vireo.fragment;

import viewbinding.DebouncingClickListener;

public final class SwipeCardButtonListener extends DebouncingClickListener {
  /**
   * The fragment whose swipe-card action runs on each click.
   */
  public final ToolsFragment fragment;

  public SwipeCardButtonListener(ToolsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {
    fragment.SwipeCard();
  }
}
