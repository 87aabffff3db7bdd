/*
 * Lists payment types in a bottom sheet, and a tap asks the user to confirm cancelling the order
 * held by CancelOrderActivity. The tapped type's name is compared with the joined names of the
 * order's payments. When a settings record exists, its refund prompt is not disabled and the names
 * differ, the question offers a refund from those payments to the tapped type. Otherwise it asks
 * to cancel the selected items. The confirmation listener gets the activity and the tapped type's
 * id, and the sheet is dismissed once the dialog is shown.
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
import com.melvavex.vireo.activity.CancelOrderActivity;
import com.melvavex.vireo.bottomsheet.SelectPaymentTypeBottomSheet;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

import app.model.SettingsRecord;
import app.model.PaymentTypeModel;

import app.model2.Payment;

import model2.PaymentMethod;

import io.realm.p0;
import io.realm.z0_2;

import app.callback.CancelOrderFinisher;
import app.callback.CancelOrderConfirmListener;
import app.callback.CancelOrderConfirmListener2;

import text.StringUtils;

import resources.ResourceProvider;

import dialog.DialogHelper;

public final class SelectPaymentTypeAdapter extends z0_2 {
  // Fields...
  public SelectPaymentTypeBottomSheet bottomSheet;

  // Inner classes...
  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    // Fields...
    @BindView(R.id.txvName)
    public TextView txvName;

    // Constructor...
    public ViewHolder(View root) {
      super(root);
      ButterKnife.bind(this, root);
      // The whole row is clickable, so every tap lands in onClick.
      root.setOnClickListener(this);
    }

    // Other methods...
    @Override
    public final void onClick(View view) {
      // Check position...
      if(getAdapterPosition() != RecyclerView.NO_POSITION) {
        // The position is read again at click time, because rows can shift after binding.
        final PaymentTypeModel paymentType = (PaymentTypeModel) n(getAdapterPosition());

        if(paymentType != null) {
          // Check if listener set...
          if(bottomSheet != null) {
            // The sheet's listener must be a CancelOrderFinisher. Any other type throws
            // ClassCastException on this tap.
            SelectPaymentTypeBottomSheet.SelectPaymentTypeListener listener = bottomSheet.listener;
            Long paymentTypeId = paymentType.getId();
            String paymentTypeName = paymentType.getName();
            // The activity is reached only through the sheet's listener, and its order and realm
            // supply the data below.
            CancelOrderActivity activity = ((CancelOrderFinisher) listener).activity;

            // Collect payment type names of the order, skipping refunds...
            StringBuilder paymentNames = new StringBuilder();
            // Example: payments of type Cash, Card and one whose type name equals the PENGEMBALIAN
            // code give "Cash, Card". A comma is added only before the second and later names.
            for(Payment payment : (p0<Payment>) activity.order.getPayments()) {
              if(!StringUtils.isEqual(payment.getPaymentType(true).getName(), PaymentMethod.PENGEMBALIAN.getCode())) {
                if(paymentNames.length() > 0) {
                  paymentNames.append(", ");
                }
                paymentNames.append(payment.getPaymentType(true).getName());
              }
            }

            // Only the first SettingsRecord is read. With none stored, the else branch is always
            // taken.
            SettingsRecord settings = (SettingsRecord) activity.realm.where(SettingsRecord.class).findFirst();
            String message;
            String noText;
            String yesText;
            ConfirmationBottomSheet.Listener confirmationListener;

            // Ask for a refund to another payment type or for cancelling the items...
            if(settings != null && !settings.isRefundPromptDisabled() && !StringUtils.isSameText(paymentTypeName, paymentNames.toString())) {
              // The result reads like "<refund question> Cash, Card <to> Debit?", with the two
              // string resources filled in.
              message = ResourceProvider.getInstance().getString(R.string.are_you_sure_want_to_refund_transaction) + " " + paymentNames + " "
                  + ResourceProvider.getInstance().getString(R.string.to) + " " + paymentTypeName + "?";
              noText = ResourceProvider.getInstance().getString(R.string.no);
              yesText = ResourceProvider.getInstance().getString(R.string.yes);
              // Both branches pass the same activity and id; they differ only in the listener
              // class and the message.
              confirmationListener = new CancelOrderConfirmListener(activity, paymentTypeId);
            } else {
              message = ResourceProvider.getInstance().getString(R.string.are_you_sure_want_to_cancel_selected_items);
              noText = ResourceProvider.getInstance().getString(R.string.no);
              yesText = ResourceProvider.getInstance().getString(R.string.yes);
              confirmationListener = new CancelOrderConfirmListener2(activity, paymentTypeId);
            }

            // The dialog is shown on the activity before the sheet is dismissed, so the activity,
            // not the sheet, hosts the confirmation.
            DialogHelper.showConfirmation(activity, message, noText, yesText, confirmationListener);

            // Close bottom sheet...
            bottomSheet.dismiss();
          }
        }
      }
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final ViewHolder viewHolder = (ViewHolder) holder;

    PaymentTypeModel paymentType = (PaymentTypeModel) n(position);

    // A null item keeps the recycled row's old name.
    if(paymentType != null) {
      // Set views...
      viewHolder.txvName.setText(paymentType.getName());

    }
  }

  @Override
  public final long getItemId(int position) {
    PaymentTypeModel paymentType = (PaymentTypeModel) n(position);

    if(paymentType != null) {
      return paymentType.getId();
    }

    // All null items share the id -1.
    return -1;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_payment_type, parent, false));
  }

  // Constructor...
  public SelectPaymentTypeAdapter(SelectPaymentTypeBottomSheet bottomSheet) {
    super(null);
    // The sheet is stored before l() runs and is read later, on each tap.
    this.bottomSheet = bottomSheet;
    l();

  }
}
