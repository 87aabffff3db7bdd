/*
 * Binds the header row's txvIdentifier into a PrintFeedbackAdapter.HeaderViewHolder and clears it
 * on unbind. The holder field marks whether bindings are live: unbind nulls it along with the view
 * field, so only the first call succeeds and a later call throws IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class PrintFeedbackAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    public PrintFeedbackAdapter.HeaderViewHolder holder;

    public PrintFeedbackAdapter$HeaderViewHolder_ViewBinding(PrintFeedbackAdapter.HeaderViewHolder headerViewHolder, View view) {
        this.holder = headerViewHolder;
        headerViewHolder.txvIdentifier = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txvIdentifier, "field 'txvIdentifier'"), R.id.txvIdentifier, "field 'txvIdentifier'", TextView.class);
    }

    @Override
    public void unbind() {
        PrintFeedbackAdapter.HeaderViewHolder headerViewHolder = this.holder;
        if (headerViewHolder != null) {
            this.holder = null;
            headerViewHolder.txvIdentifier = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
