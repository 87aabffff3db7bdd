/*
 * Binds the eight views of the swipe-card layout into fields of SwipeCardMagneticFragment and
 * later releases them. The constructor looks up each view by resource id under the given root view
 * and casts it to its widget type. It stores each result directly on the target. unbind nulls
 * those same fields and can run only once, because it clears its own target reference first.
 */
package com.melvavex.vireo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import viewbinding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class SwipeCardMagneticFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind knows which fragment to clear; it is null once unbind has run.
   */
  public SwipeCardMagneticFragment target;

  /**
   * source is the inflated root view whose subtree must hold every id below. Each lookup passes
   * the same id and field description to both the find and the cast helper, so both calls describe
   * the same view.
   */
  public SwipeCardMagneticFragment_ViewBinding(SwipeCardMagneticFragment target, View source) {
    this.target = target;

    // mDataContent is a LinearLayout; the seven fields after it are all TextViews.
    target.mDataContent = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.fragment_swipe_card_data, "field 'mDataContent'"), R.id.fragment_swipe_card_data, "field 'mDataContent'", LinearLayout.class);
    target.mCardNumberTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.fragment_swipe_card_credit_number_title, "field 'mCardNumberTitle'"), R.id.fragment_swipe_card_credit_number_title, "field 'mCardNumberTitle'", TextView.class);
    target.mCardNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.fragment_swipe_card_credit_number, "field 'mCardNumber'"), R.id.fragment_swipe_card_credit_number, "field 'mCardNumber'", TextView.class);
    target.mCardTypeTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.fragment_swipe_card_type_title, "field 'mCardTypeTitle'"), R.id.fragment_swipe_card_type_title, "field 'mCardTypeTitle'", TextView.class);
    target.mCardType = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.fragment_swipe_card_type, "field 'mCardType'"), R.id.fragment_swipe_card_type, "field 'mCardType'", TextView.class);
    target.mValidCardTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.fragment_swipe_card_valid_thru_title, "field 'mValidCardTitle'"), R.id.fragment_swipe_card_valid_thru_title, "field 'mValidCardTitle'", TextView.class);
    target.mValidCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.fragment_swipe_card_valid_thru, "field 'mValidCard'"), R.id.fragment_swipe_card_valid_thru, "field 'mValidCard'", TextView.class);
    target.mEmptyData = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.fragment_swipe_card_empty_data, "field 'mEmptyData'"), R.id.fragment_swipe_card_empty_data, "field 'mEmptyData'", TextView.class);
  }

  @Override
  public final void unbind() {
    // The target is copied to a local and the field is cleared before any view field. A second
    // call then finds null and throws instead of repeating the work.
    SwipeCardMagneticFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no view references
    // once its view is gone. Any field added to the constructor needs a matching line here.
    target.mDataContent = null;
    target.mCardNumberTitle = null;
    target.mCardNumber = null;
    target.mCardTypeTitle = null;
    target.mCardType = null;
    target.mValidCardTitle = null;
    target.mValidCard = null;
    target.mEmptyData = null;
  }
}
