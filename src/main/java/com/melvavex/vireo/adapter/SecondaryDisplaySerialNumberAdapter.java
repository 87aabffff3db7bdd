/*
 * Lists SerialNumberHolder entries, one dash-prefixed serial number per row. For example, a serial
 * "SN-001" is shown as "- SN-001". The public items list is filled by callers, and the row count
 * is its size, so callers must notify the adapter after changing it.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.holder.customerdisplay.SerialNumberHolder;

import java.util.ArrayList;

public final class SecondaryDisplaySerialNumberAdapter extends RecyclerView.Adapter {
  // Fields...
  public ArrayList items = new ArrayList();

  // Inner classes...
  public class ViewHolder extends RecyclerView.ViewHolder {
    // Fields...
    @BindView(R.id.txvName)
    public TextView txvName;

    // Constructor...
    public ViewHolder(View root) {
      super(root);
      // txvName is bound once, when the holder is created, and reused each time the row is
      // rebound.
      ButterKnife.bind(this, root);
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final ViewHolder viewHolder = (ViewHolder) holder;

    // The -1 NO_POSITION value is skipped, because items.get would throw for it.
    if(position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
      // Elements must be SerialNumberHolder or null. A wrong type throws ClassCastException, and a
      // null keeps the row's old text.
      SerialNumberHolder serialNumberHolder = (SerialNumberHolder) items.get(position);

      if(serialNumberHolder != null) {
        viewHolder.txvName.setText("- " + serialNumberHolder.getSerialNumber());

      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The row is inflated against parent for its layout params but is not attached, since
    // RecyclerView attaches it.
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_secondary_display_serial_number, parent, false));

  }

  @Override
  public final int getItemCount() {
    return items.size();
  }
}
