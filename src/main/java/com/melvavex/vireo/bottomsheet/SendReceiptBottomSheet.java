/*
 * Collects an email address in a bottom sheet, sends the order's receipt to it through an API
 * call, and then stores that address on the order's cached Realm record. newInstance packs the
 * order id, a prefilled email and an OrderPrintHolder into the fragment arguments, and
 * onCreateView unpacks them once the views are bound. send checks the email field, copies the
 * holder's header, detail, footer, coupon and payment sections into one SendReceiptRequest, and
 * starts the call. The sheet passes itself as the LoadingView, and the call's Disposable is kept
 * so onDestroy can cancel it.
 */
package com.melvavex.vireo.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.api.ApiCalls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import loading.LoadingView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;
import com.melvavex.vireo.holder.OrderPrintHolder;
import com.bradarex.api.endpoint.order.request.SendReceiptRequest;
import com.bradarex.api.endpoint.order.request.SendReceiptRequestCoupon;
import com.bradarex.api.endpoint.order.request.SendReceiptRequestDetail;
import com.bradarex.api.endpoint.order.request.SendReceiptRequestPayment;

import app.core.BaseActivity;
import app.core.CurrencyFormat;

import dialog.DialogHelper;
import helper.FieldValidator;

import io.realm.Realm;

import model2.PreferenceKey;

import io.reactivex.disposables.Disposable;

import resources.ResourceProvider;

import app.db.migration.Preferences;

/**
 * Acts as its own LoadingView. onRequestStart and onRequestEnd do nothing, and getProgressBar and
 * getHostActivity expose the bound bar and the attached activity.
 */
public class SendReceiptBottomSheet extends BottomSheetDialogFragment implements LoadingView {

    @BindView(R.id.edtEmail)
    public TextInputEditText edtEmail;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onAttach by casting the context. Attaching to an activity that is not a BaseActivity
     * throws ClassCastException there.
     */
    public BaseActivity host;
    /**
     * Filled from the "ID" argument. Bundle.getLong returns 0 when the key is absent, so a null id
     * given to newInstance arrives here as 0, not null.
     */
    public Long orderId;
    public OrderPrintHolder holder;
    public Disposable disposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_send_receipt, container, false);
        // Binding must come before the argument handling below, because edtEmail is null until
        // ButterKnife injects it.
        ButterKnife.bind(this, view);

        // Arguments are null only when the sheet was built without newInstance; orderId and holder
        // then stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            CharSequence email = bundle.getCharSequence("EMAIL");
            orderId = bundle.getLong("ID");
            holder = (OrderPrintHolder) bundle.getSerializable("ORDER_PRINT_HOLDER");

            edtEmail.setText(email);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposable != null)
            disposable.dispose();
    }

    @OnClick
    public void send() {
        boolean isValidated = true;

        // A failed required check clears the flag, so no request is built and the validator's own
        // feedback is all the user sees.
        if (!FieldValidator.validateRequired(host, edtEmail, R.string.email))
            isValidated = false;

        if (isValidated) {
            SendReceiptRequest req = new SendReceiptRequest();

            req.setEmail(CurrencyFormat.textOf(edtEmail.getText()));
            req.setPaid(holder.isPaid());

            // Header-section values are copied one for one into the request under the same names.
            req.setAdaChannel(holder.getSubHeaderSection().isAdaChannel());
            // The outlet id comes from stored preferences, not from the holder.
            req.setOutletId(Preferences.get(PreferenceKey.OUTLET, Long.class));
            req.setChannel(holder.getSubHeaderSection().getChannel());
            req.setAntrian(holder.getSubHeaderSection().getAntrian());
            req.setTanggal(holder.getSubHeaderSection().getTanggal());
            req.setJam(holder.getSubHeaderSection().getJam());
            req.setNomor(holder.getSubHeaderSection().getNomor());
            req.setPelanggan(holder.getSubHeaderSection().getPelanggan());
            req.setMeja(holder.getSubHeaderSection().getMeja());
            req.setKasir(holder.getSubHeaderSection().getKasir());
            req.setStaff(holder.getSubHeaderSection().getStaff());

            // Sub-footer values (counts, discounts, points, service charge, tax, rounding) are
            // copied unchanged. No totals are recomputed here.
            req.setJumlahBarang(holder.getSubFooterSection().getJumlahBarang());
            req.setSubTotal(holder.getSubFooterSection().getSubTotal());
            req.setPersentaseDiskon(holder.getSubFooterSection().getPersentaseDiskon());
            req.setNominalDiskon(holder.getSubFooterSection().getNominalDiskon());
            req.setPoinTerpakai(holder.getSubFooterSection().getPoinTerpakai());
            req.setDiskonPoin(holder.getSubFooterSection().getDiskonPoin());
            req.setTipePerhitunganDiskonPoin(holder.getSubFooterSection().getTipePerhitunganDiskonPoin());
            req.setPersentaseBiayaLayanan(holder.getSubFooterSection().getPersentaseBiayaLayanan());
            req.setNominalBiayaLayanan(holder.getSubFooterSection().getNominalBiayaLayanan());
            req.setPersentasePajak(holder.getSubFooterSection().getPersentasePajak());
            req.setNominalPajak(holder.getSubFooterSection().getNominalPajak());
            req.setPembulatan(holder.getSubFooterSection().getPembulatan());

            req.setTotal(holder.getFooterSection().getTotal());
            req.setKembalian(holder.getFooterSection().getKembalian());
            req.setKeterangan(holder.getFooterSection().getKeterangan());
            req.setCatatan(holder.getFooterSection().getCatatan());
            req.setLegal(holder.getFooterSection().getLegal());

            // Each detail item becomes one SendReceiptRequestDetail appended in holder order, so
            // the request's details list must already exist when the request is constructed.
            for (OrderPrintHolder.DetailItem item : holder.getDetailSection().getDetailItems()) {
                SendReceiptRequestDetail detail = new SendReceiptRequestDetail();

                detail.setNama(item.getNama());
                detail.setQuantity(item.getQuantity());
                detail.setHarga(item.getHarga());
                detail.setNominal(item.getNominal());
                detail.setHemat(item.getHemat());
                detail.setIdUnikPromosi(item.getIdUnikPromosi());
                detail.setNamaPromosi(item.getNamaPromosi());
                detail.setTermasukPajak(item.isTermasukPajak());
                detail.setStaff(item.getStaff());
                detail.setModifiers(item.getModifiers());
                detail.setSerialNumbers(item.getSerialNumbers());

                req.getDetails().add(detail);
            }

            // Coupons are read from the sub-footer section, not the footer, and are appended in
            // the same order.
            for (OrderPrintHolder.CouponItem x : holder.getSubFooterSection().getCouponItems()) {
                SendReceiptRequestCoupon coupon = new SendReceiptRequestCoupon();

                coupon.setKode(x.getKode());
                coupon.setTipePerhitungan(x.getTipePerhitungan());
                coupon.setNominal(x.getNominal());

                req.getCoupons().add(coupon);
            }

            // Each payment is built through the two-argument constructor as a (method, amount)
            // pair.
            for (OrderPrintHolder.PaymentItem item : holder.getFooterSection().getPaymentItems()) {
                req.getPayments().add(new SendReceiptRequestPayment(item.getMetodePembayaran(), item.getPembayaran()));
            }

            // The returned Disposable is stored so onDestroy can cancel a request still in flight.
            disposable = ApiCalls.sendReceipt2(this, req, false);
        }
    }

    public static SendReceiptBottomSheet newInstance(Long id, CharSequence email, OrderPrintHolder holder) {
        SendReceiptBottomSheet sheet = new SendReceiptBottomSheet();

        Bundle bundle = new Bundle();

        // A null id leaves the "ID" key out, which onCreateView later reads back as 0.
        if (id != null)
            bundle.putLong("ID", id);

        bundle.putCharSequence("EMAIL", email);
        // putSerializable requires the holder to be Serializable, and the holder is read back with
        // getSerializable under the same key.
        bundle.putSerializable("ORDER_PRINT_HOLDER", holder);

        sheet.setArguments(bundle);

        return sheet;
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        host = (BaseActivity) context;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public void onSuccess(Object object) {
        // The success payload is cast to String and treated as the address the receipt went to.
        // Any other type throws ClassCastException here.
        final String email = (String) object;
        // The sheet is dismissed first, and the confirmation is shown on the host activity rather
        // than on the sheet.
        dismiss();
        DialogHelper.showMessage(host, ResourceProvider.getInstance().getString(R.string.email_queue_has_been_successfully_sent_to_server));

        // Remember the address the receipt went to
        try (Realm realm = Realm.getDefaultInstance()) {
            // The update runs in a transaction on the default Realm, and try-with-resources closes
            // that instance afterwards.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Looks the order up by orderId. When no record matches, for example when
                    // orderId is 0 from a missing argument, nothing is written.
                    OrderCache oc = realm.where(OrderCache.class).equalTo("id", orderId).findFirst();
                    if (oc != null)
                        oc.setCachedCustomerEmail(email);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // All bottom-sheet setup for the inflated view is delegated to DialogHelper.
        DialogHelper.setUpBottomSheet(this, v);
    }

    @Override
    public BaseActivity getHostActivity() {
        return host;
    }
}
