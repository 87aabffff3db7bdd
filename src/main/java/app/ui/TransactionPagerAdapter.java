/*
 * Builds the transaction list pages for a TransactionFragment, and the fragment's mode sets both
 * the page count and each page's arguments. Modes 0 and 1 have one page of OPEN transactions, with
 * PAY_LATER false and true respectively. That page is filtered by the TABLE_ID and STAFF_ID in the
 * activity intent's BUNDLE extra when the extra is present. Any other mode has two unfiltered
 * pages: CLOSED at position 0 and CANCEL at position 1. Each page's TransactionListFragment is
 * created on its first request and then cached in fragments.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvavex.vireo.fragment.TransactionFragment;
import com.melvavex.vireo.fragment.TransactionListFragment;

public final class TransactionPagerAdapter extends FragmentStatePagerAdapter {
    public Fragment[] fragments;
    public TransactionFragment fragment;

    @SuppressLint("WrongConstant")
    public TransactionPagerAdapter(final TransactionFragment fragment, final FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
        // mode sizes fragments here, and getItem reads it again to choose arguments. It must
        // therefore keep this value for the adapter's lifetime.
        if (this.fragment.mode == 0) {
            this.fragments = new Fragment[1];
        }
        else if (this.fragment.mode == 1) {
            this.fragments = new Fragment[1];
        }
        else {
            this.fragments = new Fragment[2];
        }
    }

    @Override
    public final int getCount() {
        return this.fragments.length;
    }

    @Override
    public final Fragment getItem(final int position) {
        if (this.fragment.mode == 0) {
            if (this.fragments[position] == null) {
                final Bundle args = new Bundle();
                args.putString("STATUS", "OPEN");
                args.putBoolean("PAY_LATER", false);
                final Bundle bundle;
                if ((bundle = this.fragment.activity.getIntent().getBundleExtra("BUNDLE")) != null) {
                    // getLong yields 0 when the bundle has no TABLE_ID, and getString yields null
                    // for a missing STAFF_ID.
                    args.putLong("TABLE_ID", bundle.getLong("TABLE_ID"));
                    args.putString("STAFF_ID", bundle.getString("STAFF_ID"));
                }
                (this.fragments[position] = new TransactionListFragment()).setArguments(args);
            }
        }
        else if (this.fragment.mode == 1) {
            if (this.fragments[position] == null) {
                final Bundle args = new Bundle();
                args.putString("STATUS", "OPEN");
                args.putBoolean("PAY_LATER", true);
                final Bundle bundle;
                if ((bundle = this.fragment.activity.getIntent().getBundleExtra("BUNDLE")) != null) {
                    args.putLong("TABLE_ID", bundle.getLong("TABLE_ID"));
                    args.putString("STAFF_ID", bundle.getString("STAFF_ID"));
                }
                (this.fragments[position] = new TransactionListFragment()).setArguments(args);
            }
        }
        else if (this.fragments[position] == null) {
            final Bundle args = new Bundle();
            // Only positions 0 and 1 arrive here, because getCount is 2 in this mode.
            switch (position) {
                case 0: {
                    args.putString("STATUS", "CLOSED");
                    break;
                }
                case 1: {
                    args.putString("STATUS", "CANCEL");
                    break;
                }
            }
            args.putBoolean("PAY_LATER", false);
            (this.fragments[position] = new TransactionListFragment()).setArguments(args);
        }
        // Later calls return the cached instance, whatever the mode.
        return this.fragments[position];
    }
}
