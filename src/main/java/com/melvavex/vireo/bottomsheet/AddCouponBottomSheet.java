/*
 * Bottom sheet that takes a coupon code and starts its validation for a payment screen.
 * couponListener must be set before the view is created, or the sheet dismisses itself at once.
 * add() checks the field, then passes the code to ApiCalls.validateCoupon2 with the listener cast
 * to PaymentActivity. It stores the returned request on that activity and closes the sheet.
 */
package com.melvavex.vireo.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.api.ApiCalls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.PaymentActivity;

import app.core.BaseActivity;
import app.core.CurrencyFormat;

import dialog.DialogHelper;
import helper.FieldValidator;

import java.util.Objects;

import resources.ResourceProvider;

public class AddCouponBottomSheet extends BottomSheetDialogFragment {
    /**
     * Whatever its declared type, this must be a PaymentActivity when add() runs, or the cast
     * there fails.
     */
    public CouponListener couponListener;

    @BindView(R.id.edtCode)
    public TextInputEditText edtCode;

    public BaseActivity host;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Assumes the hosting context is a BaseActivity; it is passed to FieldValidator.
        host = (BaseActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_add_coupon, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (couponListener == null) {
            dismiss();
        } else {
            DialogHelper.setupKeyboardHiding(this, view);
        }
    }

    @OnClick
    public void add() {
        // On invalid input nothing else happens, and the sheet stays open so the code can be
        // corrected.
        if (FieldValidator.validateText(host, edtCode, ResourceProvider.getInstance().getString(R.string.code), true)) {
            String code = CurrencyFormat.textOf(edtCode.getText());
            PaymentActivity activity = (PaymentActivity) couponListener;
            Objects.requireNonNull(activity);
            activity.couponRequest = ApiCalls.validateCoupon2(activity, code);
            dismiss();
        }
    }

    /**
     * An interface with no methods; add() casts the listener to PaymentActivity to reach its
     * fields.
     */
    public interface CouponListener {
    }
}
