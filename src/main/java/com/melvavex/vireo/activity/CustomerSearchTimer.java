/*
 * Once started, waits 500 ms and then hands its captured text to the customer list activity
 * reached through the listener, re-running that activity's customer filter.
 */
package com.melvavex.vireo.activity;

import android.os.CountDownTimer;

public final class CustomerSearchTimer extends CountDownTimer {

    public final String text;
    public final CustomerSearchHandler listener;

    public CustomerSearchTimer(CustomerSearchHandler listener, String text) {
        // Duration equals the tick interval, so all of the work sits in onFinish.
        super(500, 500);
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing here
    }

    @Override
    public void onFinish() {
        ListCustomerActivity activity = listener.activity;
        activity.searchText = text;
        activity.filterCustomers(activity.customers);
    }
}
