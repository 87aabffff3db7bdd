/*
 * Connects an API history row holder to its layout. The constructor looks up five views by id in
 * the row view, casts each one to its field's type, and stores it on the holder; unbind later
 * drops them. The holder is kept in target between the two calls, so binding must come first.
 * Unbind works only once: a second call finds target null and throws IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import binding.Utils;

import com.melvavex.vireo.R;

public class ApiHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose view fields this binding filled; the first unbind sets it to null, which marks
     * the bindings as cleared.
     */
    public ApiHistoryAdapter.ViewHolder target;

    public ApiHistoryAdapter$ViewHolder_ViewBinding(ApiHistoryAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.txvTitle = Utils.castView(Utils.findRequiredView(view, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
        viewHolder.txvDate = Utils.castView(Utils.findRequiredView(view, R.id.txvDate, "field 'txvDate'"), R.id.txvDate, "field 'txvDate'", TextView.class);
        viewHolder.txvStatus = Utils.castView(Utils.findRequiredView(view, R.id.txvStatus, "field 'txvStatus'"), R.id.txvStatus, "field 'txvStatus'", TextView.class);
        viewHolder.cardView = Utils.castView(Utils.findRequiredView(view, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'", CardView.class);
        viewHolder.imageView = Utils.castView(Utils.findRequiredView(view, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    public final void unbind() {
        ApiHistoryAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.txvTitle = null;
            viewHolder.txvDate = null;
            viewHolder.txvStatus = null;
            viewHolder.cardView = null;
            viewHolder.imageView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
