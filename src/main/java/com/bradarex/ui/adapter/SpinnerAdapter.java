/*
 * Lists SpinnerItem labels inside a SpinnerBottomSheet; tapping a row passes that row's item to
 * the sheet's listener and then dismisses the sheet.
 */
package com.bradarex.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;

import java.io.Serializable;
import java.util.ArrayList;

public final class SpinnerAdapter extends RecyclerView.Adapter {
	public ArrayList items = new ArrayList<java.lang.Object>();
	public SpinnerBottomSheet bottomSheet;

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		ViewHolder h = (ViewHolder) viewHolder;
		SpinnerItem item = (SpinnerItem) items.get(i);
		// Only the label is shown; value and detail travel with the item to the listener on a tap.
		h.txvName.setText(item.getLabel());
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int vt) {
		return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_spinner, parent, false));
	}

	public static class SpinnerItem implements Serializable {
		public String label;
		public Object value;
		public String detail;

		public String getLabel() {
			return label;
		}

		public Object getValue() {
			return value;
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txvName)
        public TextView txvName;

		public ViewHolder(View v) {
			super(v);
            ButterKnife.bind(this, v);
            // Set once per holder; onClick resolves the item from the current adapter position, so
            // a recycled holder reports the item it currently shows.
            v.setOnClickListener(this);
		}

		@Override
		public final void onClick(View v) {
			SpinnerItem item = (SpinnerItem) items.get(getAdapterPosition());
            if (item != null) {
                if (v == itemView) {
                    bottomSheet.listener.onSpinnerItemSelected(item);
                    // Dismissal here is unconditional, unlike OptionAdapter, which first checks
                    // dismissWhenClicked.
                    bottomSheet.dismiss();
                }
            }
		}
	}

	public SpinnerAdapter(SpinnerBottomSheet bottomSheet) {
		this.bottomSheet = bottomSheet;
	}

}
