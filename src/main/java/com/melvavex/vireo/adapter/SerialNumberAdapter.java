/*
 * Shows serial numbers as numbered rows. Each row gets an icon with its 1-based position and the
 * serial text; tapping the row copies that text to the clipboard, and its button removes the
 * entry. Removal either deletes the entry, shifting later rows up, or, when nullOnRemove is set,
 * puts null in its slot so the size and positions stay fixed. Callers fill the public items list
 * and must notify the adapter of their own changes.
 */
package com.melvavex.vireo.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;

import app.core.BaseActivity;

import drawable.IconDrawable;

import dialog.DialogHelper;

import compat.ColorCompat;

import java.util.ArrayList;

public final class SerialNumberAdapter extends RecyclerView.Adapter {
  // Fields...
  public ArrayList items = new ArrayList();
  /**
   * Supplies the clipboard service, the copy message host and the icon colour; it is set once, by
   * the constructor.
   */
  public BaseActivity context;
  /**
   * When true, remove keeps the list's length and rebinds the row with a null item instead of
   * deleting it.
   */
  public boolean nullOnRemove;

  // Inner classes...
  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    // Fields...
    @BindView(R.id.imageView)
    public ImageView imageView;

    @BindView(R.id.txvSerialNumber)
    public TextView txvSerialNumber;

    @BindView(R.id.btnRemove)
    public MaterialButton btnRemove;

    // Constructor...
    public ViewHolder(View root) {
      super(root);
      ButterKnife.bind(this, root);
      // The row itself is the click target for copying; the remove button gets its own listener
      // from the binding.
      root.setOnClickListener(this);
    }

    // Other methods...
    @Override
    public final void onClick(View v) {
      // Check click...
      if(v == itemView) {
        // An exception from the clipboard or the message is logged here instead of escaping the
        // click handler.
        try {
          ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

          // getSystemService can return null; the copy and the message are then both skipped.
          if(clipboardManager != null) {
            // Set clipboard...
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(txvSerialNumber.getText(), txvSerialNumber.getText())
            );

            // Show message...
            DialogHelper.showMessage(context, txvSerialNumber.getText() + " copied.");

          }
        } catch(Exception ex) {
          Log.wtf(SerialNumberAdapter.class.getSimpleName(), ex);
        }
      }
    }

    @OnClick(R.id.btnRemove)
    public void remove() {
      int position = getAdapterPosition();
      // A row without a position, for example while it is being removed, is ignored, so no wrong
      // index is changed.
      if(position == RecyclerView.NO_POSITION) {
        return;
      }

      // Remove...
      if(nullOnRemove) {
        // Set value to null...
        items.set(position, null);

        // Notify adapter...
        notifyItemChanged(position);

      } else {
        // Remove item...
        items.remove(position);

        // Notify adapter...
        notifyItemRemoved(position);
      }
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final ViewHolder viewHolder = (ViewHolder) holder;

    // Set views...
    IconDrawable.Builder drawable = new IconDrawable.Builder();
    // The icon shows position plus one, so position 0 reads "1" and position 4 reads "5".
    viewHolder.imageView.setImageDrawable(drawable.build(String.valueOf((position + 1)), ColorCompat.getColor(context, R.color.colorPrimaryShaded)));
    // Elements are cast to CharSequence. A null slot, left by nullOnRemove, sets empty text.
    viewHolder.txvSerialNumber.setText((CharSequence) items.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_serial_number, parent, false));
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  // Constructor...
  public SerialNumberAdapter(BaseActivity context) {
    // This activity is the one used for the clipboard, the messages and the colour lookup.
    this.context = context;
  }
}
