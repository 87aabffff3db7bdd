/*
 * Binds the status icon, function text and message text of a print-feedback detail row into its
 * holder, and attaches the reprint handler to btnReprint. Every lookup is required, so a layout
 * lacking one of these ids fails when the holder is created. The button view is kept in
 * reprintButton so unbind can remove its listener as well as clear the holder's fields.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class PrintFeedbackAdapter$DetailViewHolder_ViewBinding implements Unbinder {
    public PrintFeedbackAdapter.DetailViewHolder holder;
    public View reprintButton;

    public PrintFeedbackAdapter$DetailViewHolder_ViewBinding(final PrintFeedbackAdapter.DetailViewHolder detailViewHolder, View view) {
        this.holder = detailViewHolder;
        detailViewHolder.ivStatus = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.ivStatus, "field 'ivStatus'"), R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        detailViewHolder.txvFunction = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txvFunction, "field 'txvFunction'"), R.id.txvFunction, "field 'txvFunction'", TextView.class);
        detailViewHolder.txvMessage = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txvMessage, "field 'txvMessage'"), R.id.txvMessage, "field 'txvMessage'", TextView.class);
        // The view parameter is reused to hold the button. After this line it no longer refers to
        // the row root, so any lookup placed below would search inside the button.
        view = Utils.findRequiredView(view, R.id.btnReprint, "method 'reprint'");
        this.reprintButton = view;
        view.setOnClickListener(new PrintFeedbackAdapter$DetailViewHolder_ViewBinding$ReprintClickListener(detailViewHolder));
    }

    @Override
    public void unbind() {
        PrintFeedbackAdapter.DetailViewHolder detailViewHolder = this.holder;
        if (detailViewHolder != null) {
            this.holder = null;
            detailViewHolder.ivStatus = null;
            detailViewHolder.txvFunction = null;
            detailViewHolder.txvMessage = null;
            // The listener holds the holder, so it is taken off the button before the reference is
            // dropped. A second unbind finds holder null and throws.
            this.reprintButton.setOnClickListener(null);
            this.reprintButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
