/*
 * Wires a SerialNumberAdapter.ViewHolder to its row. It finds the number image, the serial-number
 * text and the remove button, and sends remove-button clicks to the holder's remove(). unbind
 * nulls all three fields and detaches that click listener, and it can succeed only once.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;

public class SerialNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SerialNumberAdapter.ViewHolder target;

  public View removeButtonView;

  public SerialNumberAdapter$ViewHolder_ViewBinding(SerialNumberAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    target.txvSerialNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvSerialNumber, "field 'txvSerialNumber'"), R.id.txvSerialNumber, "field 'txvSerialNumber'", TextView.class);
    // The button is looked up once. The same view becomes the btnRemove field and also the click
    // source, and the description names both the field and its method.
    View view = ButterKnifeUtils.findRequiredView(source, R.id.btnRemove, "field 'btnRemove' and method 'remove'");
    target.btnRemove = ButterKnifeUtils.castView(view, R.id.btnRemove, "field 'btnRemove'", MaterialButton.class);
    // The view is kept apart from target, so unbind can still reach it after the target's fields
    // are nulled.
    removeButtonView = view;
    view.setOnClickListener(new SerialNumberAdapter$ViewHolder_ViewBinding$RemoveClickListener(target));
  }

  @Override
  public final void unbind() {
    SerialNumberAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txvSerialNumber = null;
    target.btnRemove = null;

    // Clearing the listener drops the RemoveClickListener and, with it, the view's hold on the
    // holder.
    removeButtonView.setOnClickListener(null);
    removeButtonView = null;

  }
}
