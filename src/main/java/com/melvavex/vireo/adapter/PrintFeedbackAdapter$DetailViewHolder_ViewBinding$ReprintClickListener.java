package com.melvavex.vireo.adapter;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * Forwards a click on the reprint button to the row holder's reprint method; the
 * DebouncingClickListener base filters rapid repeat clicks before doClick runs.
 */
public final class PrintFeedbackAdapter$DetailViewHolder_ViewBinding$ReprintClickListener extends DebouncingClickListener {
    public final PrintFeedbackAdapter.DetailViewHolder holder;

    public PrintFeedbackAdapter$DetailViewHolder_ViewBinding$ReprintClickListener(PrintFeedbackAdapter.DetailViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public void doClick(View view) {
        this.holder.reprint();
    }
}
