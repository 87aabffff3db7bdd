/*
 * Wires the views of an item bottom sheet layout into the fields of an ItemBottomSheet and routes
 * button clicks to its methods. The constructor looks up each view by id under the given root,
 * checks its type and assigns it. For each clickable view it also keeps the view in a field of its
 * own and installs a debouncing listener that calls the matching method on the sheet. unbind may
 * run only once; afterwards the sheet's view fields are null and no listener set here remains on
 * any view.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;

/**
 * Holds the sheet being bound plus one view per click handler, so unbind can detach each listener
 * even after the sheet's own fields have been cleared.
 */
public class ItemBottomSheet_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  public ItemBottomSheet target;

  public View decreaseView;

  public View increaseView;

  public View toggleModifierView;

  public View saveView;

  public View removeView;

  public View printView;

  public View toggleStaffView;

  public View scanSerialNumberView;

  /**
   * Every lookup is required. Butter Knife's findRequiredView throws IllegalStateException when
   * the id is missing from source, and castView throws when the view has another type. A layout
   * lacking any of these ids therefore fails here rather than later with a null field. Views are
   * bound in the order listed, so an earlier failure leaves the later fields unset.
   */
  public ItemBottomSheet_ViewBinding(final ItemBottomSheet target, View source) {
    this.target = target;

    // The quoted description is used only to build the exception message when the lookup or the
    // cast fails; it has no effect on a successful bind.
    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    target.txvName = Utils.castView(Utils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
    target.txvDescription = Utils.castView(Utils.findRequiredView(source, R.id.txvDescription, "field 'txvDescription'"), R.id.txvDescription, "field 'txvDescription'", TextView.class);
    target.llVariant = Utils.castView(Utils.findRequiredView(source, R.id.llVariant, "field 'llVariant'"), R.id.llVariant, "field 'llVariant'", LinearLayout.class);
    target.rcvVariant = Utils.castView(Utils.findRequiredView(source, R.id.rcvVariant, "field 'rcvVariant'"), R.id.rcvVariant, "field 'rcvVariant'", RecyclerView.class);
    target.txvPrice = Utils.castView(Utils.findRequiredView(source, R.id.txvPrice, "field 'txvPrice'"), R.id.txvPrice, "field 'txvPrice'", TextView.class);
    target.llPricing = Utils.castView(Utils.findRequiredView(source, R.id.llPricing, "field 'llPricing'"), R.id.llPricing, "field 'llPricing'", LinearLayout.class);
    target.rcvPricing = Utils.castView(Utils.findRequiredView(source, R.id.rcvPricing, "field 'rcvPricing'"), R.id.rcvPricing, "field 'rcvPricing'", RecyclerView.class);
    target.txvStock = Utils.castView(Utils.findRequiredView(source, R.id.txvStock, "field 'txvStock'"), R.id.txvStock, "field 'txvStock'", TextView.class);
    target.prgStock = Utils.castView(Utils.findRequiredView(source, R.id.prgStock, "field 'prgStock'"), R.id.prgStock, "field 'prgStock'", ProgressBar.class);
    target.llQuantity = Utils.castView(Utils.findRequiredView(source, R.id.llQuantity, "field 'llQuantity'"), R.id.llQuantity, "field 'llQuantity'", LinearLayout.class);
    // Reused for each clickable view, so one lookup serves the sheet's field, the listener field
    // here and setOnClickListener, and all three refer to the same View object.
    View view;
    view = Utils.findRequiredView(source, R.id.btnDecrease, "field 'btnDecrease' and method 'decrease'");
    target.btnDecrease = Utils.castView(view, R.id.btnDecrease, "field 'btnDecrease'", MaterialButton.class);
    decreaseView = view;
    // The anonymous listener captures target, so while it is attached the button keeps the sheet
    // reachable, which is why unbind removes it. Butter Knife's DebouncingClickListener ignores
    // further clicks on debounced views until its posted reset runs on the main thread, and runs
    // a() for each click it accepts.
    view.setOnClickListener(new DebouncingClickListener() {
      // Called by the debouncing listener for an accepted click; it only forwards to the sheet's
      // decrease method, passing nothing about the clicked view.
      @Override
      public final void a() {
        target.decrease();
      }
    });
    target.edtQuantity = Utils.castView(Utils.findRequiredView(source, R.id.edtQuantity, "field 'edtQuantity'"), R.id.edtQuantity, "field 'edtQuantity'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnIncrease, "field 'btnIncrease' and method 'increase'");
    target.btnIncrease = Utils.castView(view, R.id.btnIncrease, "field 'btnIncrease'", MaterialButton.class);
    increaseView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void a() {
        target.increase();
      }
    });
    target.llSerialNumber = Utils.castView(Utils.findRequiredView(source, R.id.llSerialNumber, "field 'llSerialNumber'"), R.id.llSerialNumber, "field 'llSerialNumber'", LinearLayout.class);
    target.edtSerialNumber = Utils.castView(Utils.findRequiredView(source, R.id.edtSerialNumber, "field 'edtSerialNumber'"), R.id.edtSerialNumber, "field 'edtSerialNumber'", TextInputEditText.class);
    target.rcvSerialNumber = Utils.castView(Utils.findRequiredView(source, R.id.rcvSerialNumber, "field 'rcvSerialNumber'"), R.id.rcvSerialNumber, "field 'rcvSerialNumber'", RecyclerView.class);
    target.edtNote = Utils.castView(Utils.findRequiredView(source, R.id.edtNote, "field 'edtNote'"), R.id.edtNote, "field 'edtNote'", TextInputEditText.class);
    target.llCustomPrice = Utils.castView(Utils.findRequiredView(source, R.id.llCustomPrice, "field 'llCustomPrice'"), R.id.llCustomPrice, "field 'llCustomPrice'", LinearLayout.class);
    target.swcCustomPrice = Utils.castView(Utils.findRequiredView(source, R.id.swcCustomPrice, "field 'swcCustomPrice'"), R.id.swcCustomPrice, "field 'swcCustomPrice'", SwitchMaterial.class);
    target.tilCustomPrice = Utils.castView(Utils.findRequiredView(source, R.id.tilCustomPrice, "field 'tilCustomPrice'"), R.id.tilCustomPrice, "field 'tilCustomPrice'", TextInputLayout.class);
    target.edtCustomPrice = Utils.castView(Utils.findRequiredView(source, R.id.edtCustomPrice, "field 'edtCustomPrice'"), R.id.edtCustomPrice, "field 'edtCustomPrice'", CurrencyEditText.class);
    target.llModifier = Utils.castView(Utils.findRequiredView(source, R.id.llModifier, "field 'llModifier'"), R.id.llModifier, "field 'llModifier'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnToggleModifier, "field 'btnToggleModifier' and method 'toggleModifier'");
    target.btnToggleModifier = Utils.castView(view, R.id.btnToggleModifier, "field 'btnToggleModifier'", MaterialButton.class);
    toggleModifierView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void a() {
        target.toggleModifier();
      }
    });
    target.rcvModifier = Utils.castView(Utils.findRequiredView(source, R.id.rcvModifier, "field 'rcvModifier'"), R.id.rcvModifier, "field 'rcvModifier'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void a() {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRemove, "field 'btnRemove' and method 'remove'");
    target.btnRemove = Utils.castView(view, R.id.btnRemove, "field 'btnRemove'", MaterialButton.class);
    removeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void a() {
        target.remove();
      }
    });
    target.txvVariant = Utils.castView(Utils.findRequiredView(source, R.id.txvVariant, "field 'txvVariant'"), R.id.txvVariant, "field 'txvVariant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mbPrint, "field 'mbPrint' and method 'print'");
    target.mbPrint = Utils.castView(view, R.id.mbPrint, "field 'mbPrint'", MaterialButton.class);
    printView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void a() {
        target.print();
      }
    });
    target.llStaff = Utils.castView(Utils.findRequiredView(source, R.id.llStaff, "field 'llStaff'"), R.id.llStaff, "field 'llStaff'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnToggleStaff, "field 'btnToggleStaff' and method 'toggleStaff'");
    target.btnToggleStaff = Utils.castView(view, R.id.btnToggleStaff, "field 'btnToggleStaff'", MaterialButton.class);
    toggleStaffView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void a() {
        target.toggleStaff();
      }
    });
    target.rcvStaff = Utils.castView(Utils.findRequiredView(source, R.id.rcvStaff, "field 'rcvStaff'"), R.id.rcvStaff, "field 'rcvStaff'", RecyclerView.class);
    // This button gets no field on the sheet, only a click handler, so unbind has no sheet field
    // to clear for it but still detaches its listener.
    view = Utils.findRequiredView(source, R.id.btnScanSerialNumber, "method 'scanSerialNumber'");
    scanSerialNumberView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void a() {
        target.scanSerialNumber();
      }
    });
  }

  /**
   * Clears this binding exactly once. target is read into a local and nulled right after the
   * check, so a repeated call throws IllegalStateException instead of touching the fields twice.
   */
  @Override
  public final void unbind() {
    ItemBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound view field on the sheet is null, so code in the sheet that runs
    // after unbind must check for null before touching a view.
    target.imageView = null;
    target.txvName = null;
    target.txvDescription = null;
    target.llVariant = null;
    target.rcvVariant = null;
    target.txvPrice = null;
    target.llPricing = null;
    target.rcvPricing = null;
    target.txvStock = null;
    target.prgStock = null;
    target.llQuantity = null;
    target.btnDecrease = null;
    target.edtQuantity = null;
    target.btnIncrease = null;
    target.llSerialNumber = null;
    target.edtSerialNumber = null;
    target.rcvSerialNumber = null;
    target.edtNote = null;
    target.llCustomPrice = null;
    target.swcCustomPrice = null;
    target.tilCustomPrice = null;
    target.edtCustomPrice = null;
    target.llModifier = null;
    target.btnToggleModifier = null;
    target.rcvModifier = null;
    target.btnSave = null;
    target.btnRemove = null;
    target.txvVariant = null;
    target.mbPrint = null;
    target.llStaff = null;
    target.btnToggleStaff = null;
    target.rcvStaff = null;

    // Each listener is detached before its field is dropped. Nulling the field alone would leave
    // the listener, and the sheet it captures, attached to the view.
    decreaseView.setOnClickListener(null);
    decreaseView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
    toggleModifierView.setOnClickListener(null);
    toggleModifierView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    printView.setOnClickListener(null);
    printView = null;
    toggleStaffView.setOnClickListener(null);
    toggleStaffView = null;
    scanSerialNumberView.setOnClickListener(null);
    scanSerialNumberView = null;
  }
}
