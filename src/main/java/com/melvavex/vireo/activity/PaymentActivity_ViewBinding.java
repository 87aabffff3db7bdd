/*
 * Binds the payment screen to a PaymentActivity. The constructor finds each required view in the
 * inflated source by resource id and casts it into the activity's field. It also attaches click
 * listeners for pay later, redeem, add coupon and pay, plus a text watcher on the search field.
 * The views that carry listeners are kept in this object's own fields so unbind can detach those
 * listeners later. unbind clears the activity's fields and these references and may run only once;
 * a second call throws.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  public PaymentActivity target;

  /**
   * Held only so unbind can remove the click listener; the same view is also stored on the
   * activity as btnPayLater, cast to MaterialButton.
   */
  public View payLaterView;

  public View redeemView;

  public View addCouponView;

  public View payView;

  public View searchView;

  /**
   * The exact watcher instance added in the constructor, kept because removeTextChangedListener
   * needs that same object.
   */
  public SearchTextWatcher searchTextWatcher;

  /**
   * If any required id is missing from source, findRequiredView throws with the string naming the
   * field or method, and construction stops with the earlier fields already assigned.
   */
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, and reassigned before every use below.
    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.txvTotalBeforeCurrency = Utils.castView(Utils.findRequiredView(source, R.id.txvTotalBeforeCurrency, "field 'txvTotalBeforeCurrency'"), R.id.txvTotalBeforeCurrency, "field 'txvTotalBeforeCurrency'", AppCompatTextView.class);
    target.txvTotalBeforeAmount = Utils.castView(Utils.findRequiredView(source, R.id.txvTotalBeforeAmount, "field 'txvTotalBeforeAmount'"), R.id.txvTotalBeforeAmount, "field 'txvTotalBeforeAmount'", AppCompatTextView.class);
    target.txvTotalAfterCurrency = Utils.castView(Utils.findRequiredView(source, R.id.txvTotalAfterCurrency, "field 'txvTotalAfterCurrency'"), R.id.txvTotalAfterCurrency, "field 'txvTotalAfterCurrency'", AppCompatTextView.class);
    target.txvTotalAfterAmount = Utils.castView(Utils.findRequiredView(source, R.id.txvTotalAfterAmount, "field 'txvTotalAfterAmount'"), R.id.txvTotalAfterAmount, "field 'txvTotalAfterAmount'", AppCompatTextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mcvInfoDoubleDiscount = Utils.castView(Utils.findRequiredView(source, R.id.mcvInfoDoubleDiscount, "field 'mcvInfoDoubleDiscount'"), R.id.mcvInfoDoubleDiscount, "field 'mcvInfoDoubleDiscount'", MaterialCardView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView is stored as a plain View, with no cast.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tilPaidAmount = Utils.castView(Utils.findRequiredView(source, R.id.tilPaidAmount, "field 'tilPaidAmount'"), R.id.tilPaidAmount, "field 'tilPaidAmount'", TextInputLayout.class);
    // castView throws if the view under this id is not a CurrencyEditText, so the layout must use
    // that class.
    target.edtPaidAmount = Utils.castView(Utils.findRequiredView(source, R.id.edtPaidAmount, "field 'edtPaidAmount'"), R.id.edtPaidAmount, "field 'edtPaidAmount'", CurrencyEditText.class);
    target.tilReference = Utils.castView(Utils.findRequiredView(source, R.id.tilReference, "field 'tilReference'"), R.id.tilReference, "field 'tilReference'", TextInputLayout.class);
    target.edtReference = Utils.castView(Utils.findRequiredView(source, R.id.edtReference, "field 'edtReference'"), R.id.edtReference, "field 'edtReference'", TextInputEditText.class);
    target.llLoyaltyPoint = Utils.castView(Utils.findRequiredView(source, R.id.llLoyaltyPoint, "field 'llLoyaltyPoint'"), R.id.llLoyaltyPoint, "field 'llLoyaltyPoint'", LinearLayout.class);
    target.txvPointUsed = Utils.castView(Utils.findRequiredView(source, R.id.txvPointUsed, "field 'txvPointUsed'"), R.id.txvPointUsed, "field 'txvPointUsed'", TextView.class);
    target.rcvLoyaltyPoint = Utils.castView(Utils.findRequiredView(source, R.id.rcvLoyaltyPoint, "field 'rcvLoyaltyPoint'"), R.id.rcvLoyaltyPoint, "field 'rcvLoyaltyPoint'", RecyclerView.class);
    target.llCoupon = Utils.castView(Utils.findRequiredView(source, R.id.llCoupon, "field 'llCoupon'"), R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    target.txvCouponUsed = Utils.castView(Utils.findRequiredView(source, R.id.txvCouponUsed, "field 'txvCouponUsed'"), R.id.txvCouponUsed, "field 'txvCouponUsed'", TextView.class);
    target.rcvCoupon = Utils.castView(Utils.findRequiredView(source, R.id.rcvCoupon, "field 'rcvCoupon'"), R.id.rcvCoupon, "field 'rcvCoupon'", RecyclerView.class);
    // btnPayLater both fills an activity field and gets a click listener, so the one view found is
    // cast for the field and also kept uncast in payLaterView.
    view = Utils.findRequiredView(source, R.id.btnPayLater, "field 'btnPayLater' and method 'payLater'");
    target.btnPayLater = Utils.castView(view, R.id.btnPayLater, "field 'btnPayLater'", MaterialButton.class);
    payLaterView = view;
    view.setOnClickListener(new PayLaterListener(target));
    // The redeem, add coupon and pay buttons get listeners only; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.btnRedeem, "method 'redeem'");
    redeemView = view;
    view.setOnClickListener(new RedeemListener(target));
    view = Utils.findRequiredView(source, R.id.btnAddCoupon, "method 'addCoupon'");
    addCouponView = view;
    view.setOnClickListener(new AddCouponListener(target));
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'pay'");
    payView = view;
    view.setOnClickListener(new PayListener(target));
    // The search view is cast to TextView here and again in unbind, so edtSearch must be a
    // TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.edtSearch, "method 'searchChanged'");
    searchView = view;
    searchTextWatcher = new SearchTextWatcher(target);
    ((TextView) view).addTextChangedListener(searchTextWatcher);
  }

  @Override
  public final void unbind() {
    PaymentActivity target = this.target;
    // Because target is set to null next, a repeated unbind hits this check instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txvTotalBeforeCurrency = null;
    target.txvTotalBeforeAmount = null;
    target.txvTotalAfterCurrency = null;
    target.txvTotalAfterAmount = null;
    target.progressBar = null;
    target.mcvInfoDoubleDiscount = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tilPaidAmount = null;
    target.edtPaidAmount = null;
    target.tilReference = null;
    target.edtReference = null;
    target.llLoyaltyPoint = null;
    target.txvPointUsed = null;
    target.rcvLoyaltyPoint = null;
    target.llCoupon = null;
    target.txvCouponUsed = null;
    target.rcvCoupon = null;
    target.btnPayLater = null;

    // Each listener is detached before its view reference is dropped, because the listeners hold
    // the activity.
    payLaterView.setOnClickListener(null);
    payLaterView = null;
    redeemView.setOnClickListener(null);
    redeemView = null;
    addCouponView.setOnClickListener(null);
    addCouponView = null;
    payView.setOnClickListener(null);
    payView = null;
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
  }
}
