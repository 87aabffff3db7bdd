package com.melvavex.vireo.activity;

import androidx.appcompat.widget.SearchView;

/**
 * Search box listener of the customer list: each change restarts a CustomerSearchTimer, so only
 * the latest text is searched.
 */
public final class CustomerSearchHandler implements SearchView.OnQueryTextListener {
    public final ListCustomerActivity activity;

    public CustomerSearchHandler(ListCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Cancel any pending timer so an older query cannot fire after a newer one.
        if (activity.searchTimer != null) activity.searchTimer.cancel();
        activity.searchTimer = new CustomerSearchTimer(this, newText);
        activity.searchTimer.start();
        return true;
    }
}
