/*
 * Counts down once for 500 ms with a single interval, then stores its query as the fragment's
 * searchText and reloads the fragment's orders.
 */
package com.melvavex.vireo.fragment;

import android.os.CountDownTimer;

public final class SearchDebounceTimer extends CountDownTimer {
    public final TransactionListFragment owner;
    public final java.lang.String query;

    public SearchDebounceTimer(TransactionListFragment owner, java.lang.String query) {
        super(500L, 500L);
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void onFinish() {
        // searchText must be set first because reloadOrders reads it.
        owner.searchText = query;
        owner.reloadOrders(owner.orders);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
