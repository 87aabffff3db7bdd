/*
 * Forwards search text changes to whichever activity it was created for, either a PaymentActivity
 * or a SplitPaymentChooseActivity.
 */
package com.melvavex.vireo.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
  public final PaymentActivity activity;
  public final SplitPaymentChooseActivity chooseActivity;

  public SearchTextWatcher(PaymentActivity activity) {
    this.activity = activity;
    this.chooseActivity = null;
  }

  public SearchTextWatcher(SplitPaymentChooseActivity activity) {
    this.activity = null;
    this.chooseActivity = activity;
  }

  /**
   * Only onTextChanged reacts; this callback and afterTextChanged do nothing.
   */
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Each constructor sets exactly one target, so a null activity means the split payment screen
    // receives the text.
    if (activity != null) {
      activity.searchChanged(s);
    } else {
      chooseActivity.searchChanged(s);
    }
  }
}
