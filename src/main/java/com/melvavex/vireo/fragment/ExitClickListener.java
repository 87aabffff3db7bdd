/*
 * Click listener whose doClick calls exit() on its TransactionListFragment, clearing every
 * selection and hiding the bottom sheet.
 */
package com.melvavex.vireo.fragment;

import binding.DebouncingClickListener;

public final class ExitClickListener extends DebouncingClickListener {
    public final TransactionListFragment fragment;

    public ExitClickListener(TransactionListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.exit();
    }
}
