/*
 * Lists OptionItem entries, each an icon and a label, inside an OptionBottomSheet, using a grid or
 * a list row layout chosen at construction. A tap on a row hands its item to the sheet's listener
 * and then closes the sheet when the sheet's dismissWhenClicked flag is set.
 */
package com.bradarex.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;

import java.io.Serializable;
import java.util.ArrayList;

public final class OptionAdapter extends RecyclerView.Adapter {
	public ArrayList items = new ArrayList<java.lang.Object>();
	public OptionBottomSheet bottomSheet;
	/**
	 * Read in onCreateViewHolder to pick the row layout; changing it later only affects holders
	 * created after the change.
	 */
	public boolean grid;

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		ViewHolder h = (ViewHolder)viewHolder;
		OptionItem item = (OptionItem)items.get(i);
		h.imageView.setImageResource(item.iconRes);
		h.txvName.setText(item.label);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int vt) {
		if (grid) {
			return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_option_grid, parent, false));
		} else {
			return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_option_list, parent, false));
		}
	}

	public static final class OptionItem implements Serializable {
		/**
		 * A drawable resource id handed to setImageResource when the row is bound.
		 */
		public int iconRes;
		public String label;
		public Object value;
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {

        @BindView(R.id.imageView)
        public ImageView imageView;

        @BindView(R.id.txvName)
        public TextView txvName;

		public ViewHolder(View v) {
			super(v);
            ButterKnife.bind(this, v);
            // The listener is set once per holder and onClick looks up the item from the current
            // adapter position, so a recycled holder answers for whatever item it shows at the
            // moment of the tap.
            v.setOnClickListener(this);
		}

		@Override
		public final void onClick(View v) {
			OptionItem item = (OptionItem) items.get(getAdapterPosition());
            if (item != null) {
                if (v == itemView) {
                    bottomSheet.listener.onOptionSelected(item);
                    if (bottomSheet.dismissWhenClicked) {
                        bottomSheet.dismiss();
                    }
                }
            }
		}
	}

	public OptionAdapter(OptionBottomSheet bottomSheet, boolean grid) {
		this.grid = grid;
		this.bottomSheet = bottomSheet;
	}

}
