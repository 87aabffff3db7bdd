/*
 * Shows a list of ModifierHolder entries, one row each, with the modifier text prefixed by a dash.
 * For example, a modifier "Extra cheese" reads "- Extra cheese". Callers fill the public items
 * list directly and must notify the adapter themselves, because nothing here does; getItemCount
 * just reports the list's size.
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
import com.melvavex.vireo.holder.customerdisplay.ModifierHolder;

import java.util.ArrayList;

public final class SecondaryDisplayModifierAdapter extends RecyclerView.Adapter {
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
      // Binding happens once, when the holder is created, so txvName is set before any
      // onBindViewHolder call.
      ButterKnife.bind(this, root);
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final ViewHolder viewHolder = (ViewHolder) holder;

    // NO_POSITION is -1, and items.get(-1) would throw, so binding is skipped for it.
    if(position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
      // Each element must be a ModifierHolder or null; any other type throws ClassCastException. A
      // null element leaves the recycled row showing its earlier text.
      ModifierHolder modifierHolder = (ModifierHolder) items.get(position);

      if(modifierHolder != null) {
        viewHolder.txvName.setText("- " + modifierHolder.getModifier());

      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies the
    // layout params.
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_secondary_display_modifier, parent, false));

  }

  @Override
  public final int getItemCount() {
    return items.size();
  }
}
