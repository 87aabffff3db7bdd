/*
 * Lists FlagRecord entries by name and, when a row is tapped, opens a transaction through the
 * shared TransactionManager with that record's id and name. Items are read through n(position)
 * from the z0_2 base class. The adapter itself supplies row creation, text binding and per-item
 * ids.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.core.TransactionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import app.model.FlagRecord;

import io.realm.v0_2;
import io.realm.z0_2;

import app.core.CurrencyFormat;

import text.StringUtils;

public final class SelectChannelAdapter extends z0_2 {
  // Inner classes...
  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    // Fields...
    @BindView(R.id.txvName)
    public TextView txvName;

    // Constructor...
    public ViewHolder(View root) {
      super(root);
      ButterKnife.bind(this, root);
      // The whole row is the click target, and onClick checks that the clicked view is itemView
      // before acting.
      root.setOnClickListener(this);
    }

    // Other methods...
    @Override
    public final void onClick(View view) {
      // The position is read at click time, because the row may have moved or gone since it was
      // bound.
      if(getAdapterPosition() != RecyclerView.NO_POSITION) {
        FlagRecord flag = (FlagRecord) n(getAdapterPosition());

        // A transaction opens only for a non-null record for which v0_2.y8(flag) returns true, and
        // only when CurrencyFormat.objectsEqual(view, itemView) holds.
        if(flag != null && v0_2.y8(flag) && CurrencyFormat.objectsEqual(view, itemView)) {
          TransactionManager.getInstance().openTransaction(flag.getId(), flag.getName());

        }
      }
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final ViewHolder viewHolder = (ViewHolder) holder;

    FlagRecord flag = (FlagRecord) n(position);

    // A null record leaves the recycled row showing its earlier name.
    if(flag != null) {
      // Set views...
      viewHolder.txvName.setText(StringUtils.format(flag.getName()));

    }
  }

  @Override
  public final long getItemId(int position) {
    FlagRecord flag = (FlagRecord) n(position);

    if(flag != null) {
      return flag.getId();
    }

    // Every null record gets the same id, -1.
    return -1;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_channel, parent, false));
  }

  // Constructor...
  public SelectChannelAdapter() {
    // The base class receives null, and only after that is l() called.
    super(null);
    l();
  }
}
