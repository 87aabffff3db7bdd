/*
 * Fills each input layout, edit text and the toolbar of ItemProductFormActivity from the source
 * view by passing each view id and field description to c_2.b and c_2.a. unbind() clears them all
 * again. No click listeners are attached, so unbinding only nulls the fields and the target.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import c1.c_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;

public class ItemProductFormActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() reads and clears it first, which makes it the guard against a
   * second unbind.
   */
  public ItemProductFormActivity target;

  public ItemProductFormActivity_ViewBinding(ItemProductFormActivity target, View source) {
    this.target = target;

    // Every field is assigned in declaration order from the source view, with the id and a field
    // description passed alongside each target type.
    target.tilName = c_2.a(c_2.b(source, R.id.til_item_name, "field 'tilName'"), R.id.til_item_name, "field 'tilName'", TextInputLayout.class);
    target.tilBarcode = c_2.a(c_2.b(source, R.id.til_item_barcode, "field 'tilBarcode'"), R.id.til_item_barcode, "field 'tilBarcode'", TextInputLayout.class);
    target.tilPrice = c_2.a(c_2.b(source, R.id.til_item_price, "field 'tilPrice'"), R.id.til_item_price, "field 'tilPrice'", TextInputLayout.class);
    target.tilItemUOM = c_2.a(c_2.b(source, R.id.til_item_uom, "field 'tilItemUOM'"), R.id.til_item_uom, "field 'tilItemUOM'", TextInputLayout.class);
    target.tilItemDescription = c_2.a(c_2.b(source, R.id.til_item_description, "field 'tilItemDescription'"), R.id.til_item_description, "field 'tilItemDescription'", TextInputLayout.class);
    target.tietName = c_2.a(c_2.b(source, R.id.tiet_name, "field 'tietName'"), R.id.tiet_name, "field 'tietName'", TextInputEditText.class);
    target.tietBarcode = c_2.a(c_2.b(source, R.id.tiet_barcode, "field 'tietBarcode'"), R.id.tiet_barcode, "field 'tietBarcode'", TextInputEditText.class);
    target.tietPrice = c_2.a(c_2.b(source, R.id.tiet_price, "field 'tietPrice'"), R.id.tiet_price, "field 'tietPrice'", TextInputEditText.class);
    target.tietUom = c_2.a(c_2.b(source, R.id.tiet_uom, "field 'tietUom'"), R.id.tiet_uom, "field 'tietUom'", TextInputEditText.class);
    target.tietDescription = c_2.a(c_2.b(source, R.id.tiet_description, "field 'tietDescription'"), R.id.tiet_description, "field 'tietDescription'", TextInputEditText.class);
    target.toolbar = c_2.a(c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public final void unbind() {
    ItemProductFormActivity target = this.target;
    // A second unbind() fails here with IllegalStateException, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references once unbound; any later use of them
    // sees null.
    target.tilName = null;
    target.tilBarcode = null;
    target.tilPrice = null;
    target.tilItemUOM = null;
    target.tilItemDescription = null;
    target.tietName = null;
    target.tietBarcode = null;
    target.tietPrice = null;
    target.tietUom = null;
    target.tietDescription = null;
    target.toolbar = null;
  }
}
