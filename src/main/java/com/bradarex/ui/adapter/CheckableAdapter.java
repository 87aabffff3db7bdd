/*
 * Shows toggleable labels in a RecyclerView together with a synthetic check-all row that
 * getItemCount puts at index 0 whenever it is absent. onBindViewHolder turns each CheckableItem's
 * checked flag into colors and, for the check-all row, recomputes allChecked from the other items.
 * ViewHolder.onClick flips one item or every item, reports each change to the optional
 * CheckListener and redraws the whole list. checkItem changes an item from code but leaves
 * redrawing to refresh.
 */
package com.bradarex.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import java.util.ArrayList;

import common.Equality;

import resources.ResourceProvider;

public final class CheckableAdapter extends RecyclerView.Adapter {
    public ArrayList<CheckableItem> items = new ArrayList<>();
    public Context context;
    public boolean clickable = true;
    public CheckListener listener;
    /**
     * Set by onBindViewHolder when it binds the check-all row and flipped by a tap on that row, so
     * the toggle starts from the state last drawn.
     */
    public boolean allChecked;

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder h = (ViewHolder)viewHolder;
        CheckableItem item = (CheckableItem) items.get(i);
        h.txvName.setText(item.label);
        if (item.isCheckAll()) {
            // The "check all" row is highlighted only when every other item is selected
            allChecked = true;
            // With rows [check all, A checked, B unchecked] this yields true & true & false =
            // false, so the row is grey; with no other rows it stays true.
            for (CheckableItem o : (ArrayList<CheckableItem>) items) {
                if (!o.isCheckAll()) {
                    allChecked &= o.isSelected();
                }
            }
            h.txvName.setTextColor(context.getResources().getColor(R.color.colorWhite));
            if (allChecked) {
                h.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                h.vwStatus.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                h.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
                h.vwStatus.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
            }
        } else {
            h.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            if (item.checked) {
                h.vwStatus.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                h.txvName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                h.vwStatus.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
                h.txvName.setTextColor(context.getResources().getColor(R.color.colorGrey));
            }
        }

        // A click listener is attached here only when clickable is true at bind time.
        if (clickable) {
            h.itemView.setOnClickListener(h);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int vt) {
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_checkable, parent, false));
    }

    public static final class CheckableItem {
        public Object value;
        public String label;
        public boolean checked;

        /**
         * The check-all row is never reported as selected, even after a tap sets its checked flag.
         */
        public final boolean isSelected() {
            return checked && !isCheckAll();
        }

        public final boolean isChecked() {
            return isSelected();
        }

        /**
         * Any item whose value equals the CHECK_ALL_TYPE marker is treated as the check-all row.
         */
        public final boolean isCheckAll() {
            return Equality.areEqual(value, CHECK_ALL_TYPE);
        }
    }

    private static final String CHECK_ALL_TYPE = "CHECKED_ALL";

    public class ViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {

        @BindView(R.id.vwStatus)
        public View vwStatus;

        @BindView(R.id.txvName)
        public TextView txvName;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public final void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an item, so the tap is ignored.
            if (v == itemView && position != RecyclerView.NO_POSITION) {
                CheckableItem item = (CheckableItem) items.get(position);
                if (item != null) {
                    if (item.isCheckAll()) {
                        // Copies the flipped value to every row, check-all included; the listener
                        // hears false for the check-all row because isSelected excludes it.
                        allChecked = !allChecked;
                        for (CheckableItem it : (ArrayList<CheckableItem>) items) {
                            it.checked = allChecked;
                            if (listener != null)
                                listener.onCheckedChanged(CheckableAdapter.this, it.value, it.isSelected());
                        }
                    } else {
                        // For an ordinary row isSelected equals checked, so this toggles the flag.
                        item.checked = !item.isSelected();
                        if (listener != null)
                            listener.onCheckedChanged(CheckableAdapter.this, item.value, item.isSelected());
                    }
                }
                // Redraws all rows because one tap can change the check-all highlight as well as
                // the tapped row.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets the flag and notifies the listener only; rows keep their current colors until refresh
     * or another redraw.
     */
    public final void checkItem(CheckableItem item) {
        item.checked = true;
        if (listener != null) {
            listener.onCheckedChanged(this, item.value, item.isSelected());
        }
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    public CheckableAdapter(Context context) {
        this.context = context;
    }

    /**
     * Besides counting, this makes sure the check-all row exists, so items gains that row the
     * first time RecyclerView asks for the count.
     */
    @Override
    public final int getItemCount() {
        boolean containsAllType = false;
        for (CheckableItem item : (ArrayList<CheckableItem>) items) {
            if (item.isCheckAll()) {
                containsAllType = true;
                break;
            }
        }
        // Insert the "check all" row at the top when it is missing
        if (!containsAllType) {
            CheckableItem checkAll = new CheckableItem();
            checkAll.value = CHECK_ALL_TYPE;
            checkAll.label = ResourceProvider.getInstance().getString(R.string.check_all);
            items.add(0, checkAll);
        }
        return items.size();
    }

    public interface CheckListener<T> {
        void onCheckedChanged(CheckableAdapter adapter, T item, boolean selected);
    }

    /**
     * Hears the CheckableItem itself: the item of the adapter whose value was toggled.
     */
    public interface Listener extends CheckListener<Object> {
        void onClick(CheckableItem item);

        /**
         * Maps the reported value back to the first item holding an equal value and passes that
         * item to onClick; if none matches, nothing is called.
         */
        @Override
        default void onCheckedChanged(CheckableAdapter adapter, Object value, boolean selected) {
            for (CheckableItem item : (ArrayList<CheckableItem>) adapter.items) {
                if (Equality.areEqual(item.value, value)) {
                    onClick(item);
                    return;
                }
            }
        }
    }

}
