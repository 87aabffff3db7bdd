/*
 * Shows a bill's serial numbers as a numbered RecyclerView list and lets the user remove one. The
 * activity is set in the constructor; the bill and the bill-adapter item are set from outside. The
 * rows read serialNumbers directly, so a caller that changes the list must notify the adapter
 * before the change shows. Removing a row re-enables the bill tag whose name matches that serial
 * number, then asks the activity to remove the split item.
 */
package com.melvavex.vireo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.SplitBillActivity;

import app.model2.Account;

import drawable.IconDrawable;

import java.util.ArrayList;

import text.TextHelper;

public final class SplitBillSerialNumberAdapter extends RecyclerView.Adapter<SplitBillSerialNumberAdapter.ViewHolder> {

    public SplitBillActivity activity;
    public ArrayList<String> serialNumbers = new ArrayList<>();
    public SplitBillAdapter.DataItem billAdapter;
    public Account bill;

    public SplitBillSerialNumberAdapter(SplitBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.serialNumbers.size();
    }

    @Override
    public SplitBillSerialNumberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_split_bill_serial_number, parent, false);
        return new SplitBillSerialNumberAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SplitBillSerialNumberAdapter.ViewHolder holder, int position) {
        // The icon shows the 1-based position as text, so position 0 reads 1 and position 4 reads
        // 5.
        holder.imageView.setImageDrawable(new IconDrawable.Builder().drawText(String.valueOf(position + 1), ContextCompat.getColor(activity, R.color.colorPrimaryShaded)));

        holder.txvSerialNumber.setText(serialNumbers.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        public ImageView imageView;

        @BindView(R.id.txvSerialNumber)
        public TextView txvSerialNumber;

        @BindView(R.id.btnRemove)
        public MaterialButton btnRemove;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.btnRemove)
        public void remove() {
            // Skips taps on a row with no adapter position, such as one that is being removed.
            // Without this check, serialNumbers.get would be called with -1.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                String serialNumber = serialNumbers.get(getAdapterPosition());
                for (Account.Option tag : (ArrayList<Account.Option>) bill.tags) {
                    // Only the first tag with a matching name is re-enabled, because the loop
                    // stops there.
                    if (TextHelper.textEquals(tag.name, serialNumber)) {
                        tag.enabled = true;
                        break;
                    }
                }
                // bill and billAdapter must both be set before any tap, since bill is read above
                // and both are passed here.
                activity.removeSplitItem(billAdapter, bill);
            }
        }
    }
}
