/*
 * Renders one stored order as a receipt on screen and lets the user share it as a PNG. onCreate
 * binds the views, gives each list its adapter and starts an asynchronous Realm query for the
 * order whose id is passed as "ID" in the "BUNDLE" extra; a DispatchingCallback is registered on
 * those results for their updates. handleResults takes the activity and the results and fills
 * every field from an OrderHolder built from the outlet's SettingsRecord and the first order,
 * using row to hide any line whose value is empty. share captures the card as it is drawn, so it
 * reflects whatever handleResults last set. The Realm and its listener live until onDestroy.
 */
package com.melvavex.vireo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.ShareInvoiceAdapter;
import com.melvavex.vireo.adapter.ShareInvoiceCouponAdapter;
import com.melvavex.vireo.adapter.ShareInvoicePaymentAdapter;
import com.melvavex.vireo.holder.customerdisplay.OrderCouponHolder;
import com.melvavex.vireo.holder.customerdisplay.OrderHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import model2.PreferenceKey;

import app.core.BaseActivity;
import app.core.MainApp;
import app.db.migration.Preferences;
import app.migration.DispatchingCallback;
import app.model.SettingsRecord;
import app.model2.Order;

import dialog.DialogHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import resources.ResourceProvider;

import text.StringUtils;

import ui.ViewUtils;

/**
 * The receipt of one order ("ID" in the "BUNDLE" extra) laid out as an image, shared with share().
 */
public class ShareInvoiceActivity extends BaseActivity {

    /**
     * All the annotated fields are assigned by ButterKnife.bind in onCreate and are null before
     * it.
     */
    @BindView(R.id.coordinatorLayout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.materialCardView) public MaterialCardView materialCardView;
    @BindView(R.id.appCompatImageView) public AppCompatImageView appCompatImageView;
    @BindView(R.id.txvOutletName) public TextView txvOutletName;
    @BindView(R.id.txvOutletAddress) public TextView txvOutletAddress;
    @BindView(R.id.txvOutletPhone) public TextView txvOutletPhone;
    @BindView(R.id.llChannelAndQueueNumber) public LinearLayout llChannelAndQueueNumber;
    @BindView(R.id.txvQueueNumber) public TextView txvQueueNumber;
    @BindView(R.id.txvChannel) public TextView txvChannel;
    @BindView(R.id.txvTanggal) public TextView txvTanggal;
    @BindView(R.id.txvTime) public TextView txvTime;
    @BindView(R.id.txvNumberTitle) public TextView txvNumberTitle;
    @BindView(R.id.txvNumber) public TextView txvNumber;
    @BindView(R.id.llCustomer) public LinearLayout llCustomer;
    @BindView(R.id.txvCustomerTitle) public TextView txvCustomerTitle;
    @BindView(R.id.txvCustomer) public TextView txvCustomer;
    @BindView(R.id.llTable) public LinearLayout llTable;
    @BindView(R.id.txvTableTitle) public TextView txvTableTitle;
    @BindView(R.id.txvTable) public TextView txvTable;
    @BindView(R.id.llStaff) public LinearLayout llStaff;
    @BindView(R.id.txvStaffTitle) public TextView txvStaffTitle;
    @BindView(R.id.txvStaff) public TextView txvStaff;
    @BindView(R.id.llCashier) public LinearLayout llCashier;
    @BindView(R.id.txvCashierTitle) public TextView txvCashierTitle;
    @BindView(R.id.txvCashier) public TextView txvCashier;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.llItemQuantity) public LinearLayout llItemQuantity;
    @BindView(R.id.txvItemQuantity) public TextView txvItemQuantity;
    @BindView(R.id.txvSubTotalTitle) public TextView txvSubTotalTitle;
    @BindView(R.id.txvSubTotal) public TextView txvSubTotal;
    @BindView(R.id.llDiscount) public LinearLayout llDiscount;
    @BindView(R.id.txvDiscountTitle) public TextView txvDiscountTitle;
    @BindView(R.id.txvDiscount) public TextView txvDiscount;
    @BindView(R.id.llPointRedeemBefore) public LinearLayout llPointRedeemBefore;
    @BindView(R.id.txvPointRedeemTitleBefore) public TextView txvPointRedeemTitleBefore;
    @BindView(R.id.txvPointRedeemBefore) public TextView txvPointRedeemBefore;
    @BindView(R.id.rcvCouponBefore) public RecyclerView rcvCouponBefore;
    @BindView(R.id.llServiceCharge) public LinearLayout llServiceCharge;
    @BindView(R.id.txvServiceChargeTitle) public TextView txvServiceChargeTitle;
    @BindView(R.id.txvServiceCharge) public TextView txvServiceCharge;
    @BindView(R.id.llTax) public LinearLayout llTax;
    @BindView(R.id.txvTaxTitle) public TextView txvTaxTitle;
    @BindView(R.id.txvTax) public TextView txvTax;
    @BindView(R.id.llPointRedeemAfter) public LinearLayout llPointRedeemAfter;
    @BindView(R.id.txvPointRedeemTitleAfter) public TextView txvPointRedeemTitleAfter;
    @BindView(R.id.txvPointRedeemAfter) public TextView txvPointRedeemAfter;
    @BindView(R.id.rcvCouponAfter) public RecyclerView rcvCouponAfter;
    @BindView(R.id.llRounding) public LinearLayout llRounding;
    @BindView(R.id.txvRoundingTitle) public TextView txvRoundingTitle;
    @BindView(R.id.txvRounding) public TextView txvRounding;
    @BindView(R.id.txvTotalTitle) public TextView txvTotalTitle;
    @BindView(R.id.txvTotal) public TextView txvTotal;
    @BindView(R.id.llPayment) public LinearLayout llPayment;
    @BindView(R.id.rcvPayment) public RecyclerView rcvPayment;
    @BindView(R.id.llChange) public LinearLayout llChange;
    @BindView(R.id.txvChangeTitle) public TextView txvChangeTitle;
    @BindView(R.id.txvChange) public TextView txvChange;
    @BindView(R.id.llRemark) public LinearLayout llRemark;
    @BindView(R.id.txvRemark) public TextView txvRemark;
    @BindView(R.id.txvNote) public TextView txvNote;
    @BindView(R.id.txvLegal) public TextView txvLegal;
    @BindView(R.id.txvStatus) public TextView txvStatus;

    /**
     * Opened in onCreate and closed in onDestroy; handleResults also uses it to look up the outlet
     * settings, so it must stay open while results arrive.
     */
    public Realm realm;
    /**
     * Null when the intent carries no "BUNDLE" extra, in which case no query runs and the receipt
     * stays empty.
     */
    public RealmResults<Order> orders;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_invoice);
        // Binding must come before any use of the annotated fields, including the toolbar set just
        // below.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.share_button_title);
        }
        // Each adapter starts empty; handleResults later casts getAdapter() back to these exact
        // types, so swapping an adapter type here would make that cast fail.
        recyclerView.setAdapter(new ShareInvoiceAdapter(this));
        rcvCouponBefore.setAdapter(new ShareInvoiceCouponAdapter());
        rcvCouponAfter.setAdapter(new ShareInvoiceCouponAdapter());
        rcvPayment.setAdapter(new ShareInvoicePaymentAdapter(this));

        // Released in onDestroy, after the results taken from it.
        realm = Realm.getDefaultInstance();
        Bundle extra = getIntent().getBundleExtra("BUNDLE");
        if (extra != null) {
            // findAllAsync returns at once with unloaded results, and the order arrives later
            // through the change listener, which is why the receipt is filled in handleResults and
            // not here.
            orders = realm.where(Order.class).equalTo("id", extra.getLong("ID")).findAllAsync();
            orders.addChangeListener(new DispatchingCallback(this, 9));
        }
    }

    /**
     * Fills the receipt from the first order, with the same rows the customer display shows.
     */
    public static void handleResults(ShareInvoiceActivity activity, RealmResults<Order> results) {
        // Nothing is drawn while the async query has not loaded or the order is missing; isValid
        // is also false for results of a closed Realm.
        if (!results.isValid() || results.isEmpty()) return;
        // The outlet id saved under PreferenceKey.OUTLET picks the settings row; if no row
        // matches, the receipt stays empty.
        SettingsRecord settings = activity.realm.where(SettingsRecord.class).equalTo("id", Preferences.get(PreferenceKey.OUTLET, Long.class)).findFirst();
        if (settings == null) return;
        // OrderHolder turns the settings and the order into display strings; only the first result
        // is read.
        OrderHolder holder = OrderHolder.from(settings, results.get(0));

        if (StringUtils.isNotEmpty(holder.getGambarToko())) {
            // The shop image is stored as Base64 text and decoded to bytes for Glide; when there
            // is no image the logo view is hidden.
            Glide.with(activity).load(Base64.decode(holder.getGambarToko(), Base64.DEFAULT)).into(activity.appCompatImageView);
        } else {
            ViewUtils.hide(true, activity.appCompatImageView);
        }
        activity.txvOutletName.setText(holder.getNamaToko());
        activity.txvOutletAddress.setText(holder.getAlamatToko());
        activity.txvOutletPhone.setText(holder.getPonselToko());
        activity.txvChannel.setText(holder.getChannel());
        activity.txvQueueNumber.setText(holder.getAntrian());
        // The channel and queue line shows if either part exists, e.g. a queue number with no
        // channel still shows the line.
        ViewUtils.show(holder.isAdaChannel() || StringUtils.isNotEmpty(holder.getAntrian()), activity.llChannelAndQueueNumber);
        activity.txvTanggal.setText(holder.getTanggal());
        activity.txvTime.setText(holder.getJam());
        activity.txvNumberTitle.setText(holder.getNomorTitle());
        activity.txvNumber.setText(holder.getNomor());
        // row sets the title and value and hides the whole line when the value is empty, e.g. an
        // order with no table hides llTable.
        row(activity.llCustomer, activity.txvCustomerTitle, holder.getPelangganTitle(), activity.txvCustomer, holder.getPelanggan());
        row(activity.llTable, activity.txvTableTitle, holder.getMejaTitle(), activity.txvTable, holder.getMeja());
        row(activity.llStaff, activity.txvStaffTitle, holder.getStaffTitle(), activity.txvStaff, holder.getStaff());
        row(activity.llCashier, activity.txvCashierTitle, holder.getKasirTitle(), activity.txvCashier, holder.getKasir());

        ShareInvoiceAdapter adapter = (ShareInvoiceAdapter) activity.recyclerView.getAdapter();
        adapter.items.clear();
        adapter.items.addAll(holder.getDetails());
        adapter.notifyDataSetChanged();

        // A null title view leaves the title untouched, and a null layout, as for subtotal and
        // total, keeps that line always visible.
        row(activity.llItemQuantity, null, null, activity.txvItemQuantity, holder.getJumlahBarang());
        row(null, activity.txvSubTotalTitle, holder.getSubTotalTitle(), activity.txvSubTotal, holder.getSubTotal());
        row(activity.llDiscount, activity.txvDiscountTitle, holder.getDiskonTitle(), activity.txvDiscount, holder.getDiskon());

        // Points and coupons counted after tax are listed below the tax row, the others above it,
        // as on the printed receipt.
        boolean pointsAfterTax = StringUtils.isEqual(holder.getTipePerhitunganDiskonPoin(), "AFTER_TAX");
        // Exactly one of the two point rows gets the discount value: with AFTER_TAX the before row
        // receives null and is hidden, otherwise the after row is. Both rows use the points used
        // as their title.
        row(activity.llPointRedeemBefore, activity.txvPointRedeemTitleBefore, holder.getPoinTerpakai(), activity.txvPointRedeemBefore, pointsAfterTax ? null : holder.getDiskonPoin());
        row(activity.llPointRedeemAfter, activity.txvPointRedeemTitleAfter, holder.getPoinTerpakai(), activity.txvPointRedeemAfter, pointsAfterTax ? holder.getDiskonPoin() : null);
        ShareInvoiceCouponAdapter before = (ShareInvoiceCouponAdapter) activity.rcvCouponBefore.getAdapter();
        ShareInvoiceCouponAdapter after = (ShareInvoiceCouponAdapter) activity.rcvCouponAfter.getAdapter();
        before.items.clear();
        after.items.clear();
        // Each coupon goes to exactly one list by the same AFTER_TAX test as the points; both
        // lists are cleared first, so a repeat call does not duplicate them.
        for (OrderCouponHolder coupon : holder.getCoupons()) {
            (StringUtils.isEqual(coupon.getTipePerhitungan(), "AFTER_TAX") ? after : before).items.add(coupon);
        }
        before.notifyDataSetChanged();
        after.notifyDataSetChanged();

        row(activity.llServiceCharge, activity.txvServiceChargeTitle, holder.getBiayaLayananTitle(), activity.txvServiceCharge, holder.getBiayaLayanan());
        row(activity.llTax, activity.txvTaxTitle, holder.getPajakTitle(), activity.txvTax, holder.getPajak());
        row(activity.llRounding, activity.txvRoundingTitle, holder.getPembulatanTitle(), activity.txvRounding, holder.getPembulatan());
        row(null, activity.txvTotalTitle, holder.getTotalTitle(), activity.txvTotal, holder.getTotal());

        ShareInvoicePaymentAdapter payments = (ShareInvoicePaymentAdapter) activity.rcvPayment.getAdapter();
        payments.items.clear();
        payments.items.addAll(holder.getPayments());
        payments.notifyDataSetChanged();
        // The payment block is hidden when the order has no payments, in the same way row hides
        // empty lines.
        ViewUtils.show(!holder.getPayments().isEmpty(), activity.llPayment);

        row(activity.llChange, activity.txvChangeTitle, holder.getKembalianTitle(), activity.txvChange, holder.getKembalian());
        row(activity.llRemark, null, null, activity.txvRemark, holder.getKeterangan());
        // For single views such as the note, the view is both layout and value, so it hides itself
        // when empty.
        row(activity.txvNote, null, null, activity.txvNote, holder.getCatatan());
        row(activity.txvLegal, null, null, activity.txvLegal, holder.getLegal());
        row(activity.txvStatus, null, null, activity.txvStatus, holder.getStatus());
    }

    /**
     * A row is shown only when it has a value; the title is set along with the value.
     */
    private static void row(View layout, TextView titleView, String title, TextView valueView, String value) {
        // The value is set even when empty, so a stale value from an earlier call is cleared
        // before the line is hidden.
        if (titleView != null) titleView.setText(title);
        valueView.setText(value);
        if (layout != null) ViewUtils.show(StringUtils.isNotEmpty(value), layout);
    }

    /**
     * Draws the receipt card into a PNG and offers it to the apps that take an image.
     */
    public void share() {
        // The bitmap takes the card's current laid-out size, so share must run after layout; a
        // card of zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(materialCardView.getWidth(), materialCardView.getHeight(), Bitmap.Config.ARGB_8888);
        materialCardView.draw(new Canvas(bitmap));
        // A fixed name in the cache directory means each share overwrites the previous image.
        File file = new File(getCacheDir(), "invoice.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure the error is shown and no share intent is sent.
            DialogHelper.showError(this, e.getMessage());
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        // The file is exposed through a FileProvider whose authority is the app tag plus
        // ".provider", which must match the provider declared for the app; the read grant lets the
        // chosen app open it.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, MainApp.instance.tag + ".provider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, ResourceProvider.getInstance().getString(R.string.share_button_title)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The listener is removed before Realm closes, so no callback reaches a destroyed activity
        // or a closed instance.
        if (orders != null)
            orders.removeAllChangeListeners();
        if (realm != null)
            realm.close();
    }
}
