/*
 * Click listener whose doClick calls paySelected() on its TransactionListFragment, sending the
 * selected order ids to payment.
 */
package com.melvavex.vireo.fragment;

import binding.DebouncingClickListener;

public final class PaySelectedClickListener extends DebouncingClickListener {
    public final TransactionListFragment fragment;

    public PaySelectedClickListener(TransactionListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.paySelected();
    }
}
