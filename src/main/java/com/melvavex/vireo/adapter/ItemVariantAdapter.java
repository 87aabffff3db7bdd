/*
 * Shows each VariantGroup as a title and a set of checkable chips, one per VariantOption.
 * Selection handling lives in the listener passed in at construction, which the adapter attaches
 * to every chip group. The group view is tagged with its VariantGroup and each chip with its
 * VariantOption, so that listener can map a checked chip back to the data.
 */
package com.melvavex.vireo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melvavex.vireo.R;

import java.util.ArrayList;

public final class ItemVariantAdapter
        extends RecyclerView.Adapter {

    public ArrayList<VariantGroup> items = new ArrayList<>();

    public ChipGroup.OnCheckedChangeListener checkListener;

    public ItemVariantAdapter(ChipGroup.OnCheckedChangeListener checkedListener) {

        checkListener = checkedListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_variant, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;

        VariantGroup item = (VariantGroup) items.get(i);

        holder.txvName.setText(item.title);

        holder.chipGroup.setTag(item);

        // a recycled holder still carries the chips of its previous group
        holder.chipGroup.removeAllViews();

        for (int j = 0; j < item.options.size(); j++) {
            VariantOption option = (VariantOption) item.options.get(j);

            // Passing null attributes gives the theme's default chip style. New chips are created
            // on every bind.
            Chip chip = new Chip(holder.chipGroup.getContext(), null);

            // A chip's id is its option's index in the group, so a checked id of 2 means
            // options.get(2). Ids repeat across rows but are unique within one group.
            chip.setId(j);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setText(option.label);
            chip.setTag(option);
            holder.chipGroup.addView(chip);

        }

        // Set on every bind, so a replaced checkListener reaches recycled holders too.
        holder.chipGroup.setOnCheckedChangeListener(checkListener);

    }

    @Override
    public final int getItemCount() {

        return items.size();
    }

    public static final class VariantGroup {
        public long groupId;
        public String title;
        public ArrayList<VariantOption> options = new ArrayList<>();
    }

    public static final class VariantOption {
        public long optionId;
        public String label;
        public boolean selected;
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder {

        @BindView(R.id.chipGroup)
        public ChipGroup chipGroup;
        @BindView(R.id.txvName)
        public TextView txvName;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

    }
}
