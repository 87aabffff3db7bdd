package com.melvavex.vireo.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Sends each edit of the search field to searchChanged. Only onTextChanged reacts, and it passes
 * the text as it is after the change.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SplitPaymentChooseActivity activity;

    public SearchTextWatcher(SplitPaymentChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable single) {
    }

    @Override
    public void beforeTextChanged(CharSequence single, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence single, int i, int i1, int i2) {
        activity.searchChanged(single);
    }
}
