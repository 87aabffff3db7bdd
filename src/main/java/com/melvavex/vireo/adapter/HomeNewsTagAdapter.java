/*
 * Adapter for the row of news filter chips built from the tags list. Binding copies each TagItem's
 * label and checked flag onto its chip and colors the chip by its checked state. A tap passes the
 * label to HomeFragment.filterNews, marks the tapped tag as the only checked one and redraws every
 * row.
 */
package com.melvavex.vireo.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.melvavex.vireo.R;
import com.melvavex.vireo.fragment.HomeFragment;

import java.util.ArrayList;

public final class HomeNewsTagAdapter extends RecyclerView.Adapter<HomeNewsTagAdapter.ViewHolder> {

    public HomeFragment fragment;
    public TagListener listener;
    public ArrayList<TagItem> tags = new ArrayList<>();

    public HomeNewsTagAdapter(HomeFragment fragment, TagListener listener){
        this.fragment = fragment;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_news_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == RecyclerView.NO_POSITION) {return;}
        TagItem item = tags.get(position);
        holder.chip.setText(item.label);
        holder.chip.setChecked(item.checked);

        // ColorStateList uses the first entry whose states match, so the checked entry must come
        // before the empty one, which matches anything. A checked chip gets the shaded primary
        // background and primary text, and any other chip gets light grey with black text.
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_checked },
                new int[] {}
        };
        int[] backgroundColor = new int[] {
                fragment.getResources().getColor(R.color.colorPrimaryShaded),
                fragment.getResources().getColor(R.color.colorLightGrey)};
        holder.chip.setChipBackgroundColor(new ColorStateList(states, backgroundColor));

        int[] textColor = new int[] {
                fragment.getResources().getColor(R.color.colorPrimary),
                fragment.getResources().getColor(R.color.colorBlack)};
        holder.chip.setTextColor(new ColorStateList(states, textColor));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chip) public Chip chip;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reached through the ChipClickListener that the generated binding puts on the chip.
         */
        @OnClick(R.id.chip)
        public void click() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {return;}
            TagItem item = tags.get(getAdapterPosition());
            if (listener == null) {return;}

            ((HomeFragment) listener).filterNews(item.label);
            // Single selection: with tag A checked and tag B unchecked, tapping B calls filterNews
            // with B's label, clears A and checks B.
            for (TagItem tag : tags) {
                tag.checked = false;
            }
            item.checked = true;
            // Rebinding all rows is what moves the checked look from the old chip to the new one.
            notifyDataSetChanged();
        }
    }

    public interface TagListener {}

    public static final class TagItem {
        public String label;
        public boolean checked;
    }
}
