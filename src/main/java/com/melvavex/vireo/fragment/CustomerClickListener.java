/*
 * Click listener whose doClick calls customer() on the TransactionListFragment it was built with,
 * which opens the customer chooser.
 */
package com.melvavex.vireo.fragment;

import binding.DebouncingClickListener;

public final class CustomerClickListener extends DebouncingClickListener {
    public final TransactionListFragment fragment;

    public CustomerClickListener(TransactionListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.customer();
    }
}
