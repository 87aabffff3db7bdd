/*
 * Click listener whose doClick calls selectAll() on its TransactionListFragment, toggling every
 * row's selection and recomputing the total.
 */
package com.melvavex.vireo.fragment;

import binding.DebouncingClickListener;

public final class SelectAllClickListener extends DebouncingClickListener {
    public final TransactionListFragment fragment;

    public SelectAllClickListener(TransactionListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.selectAll();
    }
}
