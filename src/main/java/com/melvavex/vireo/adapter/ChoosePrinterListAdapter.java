/*
 * Shows the saved printer profiles as a tappable list and prints a web-order ticket on the one the
 * user picks. onCreateViewHolder inflates a row, and its holder binds the row views through
 * ButterKnife. onBindViewHolder fills those views from the profile at the position. A tap reads
 * the same printers list, hands the job to ReceiptPrinter.printTicketAsync and closes the owning
 * activity, whose fields supply the outlet and table values at tap time.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.print.ReceiptPrinter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.ChoosePrinterActivity;

import app.config.PrinterConfig;

import app.model.ProfileRecord;

import model2.PreferenceKey;

import app.db.migration.Preferences;

import io.realm.a1_2;

import resources.ResourceProvider;

public final class ChoosePrinterListAdapter extends RecyclerView.Adapter {

    /**
     * Read at click time for tableId, outletCode, outletName and tableNumber, and finished after
     * every tap.
     */
    public ChoosePrinterActivity activity;

    /**
     * Held by reference, not copied; getItemCount and both lookups read it directly, so its size
     * is the row count.
     */
    public a1_2<ProfileRecord> printers;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imageView)
        public ImageView imageView;

        @BindView(R.id.txvName)
        public TextView txvName;

        @BindView(R.id.txvIdentifier)
        public TextView txvIdentifier;

        @BindView(R.id.txvBrand)
        public TextView txvBrand;

        @BindView(R.id.txvModel)
        public TextView txvModel;

        /**
         * Builds the order link from the WEB_ORDER_BASE_PATH preference plus the outlet code,
         * adding the table id only when tableId is nonzero. With base B, code A1 and table 7 the
         * link is B?code=A1&table=7; with table 0 it is B?code=A1. The other arguments are the
         * same in both branches.
         */
        @Override
        public final void onClick(View view) {
            ProfileRecord ppr = printers.get(getAdapterPosition());
            if (ppr != null) {
                if (activity.tableId != 0) {
                    ReceiptPrinter.printTicketAsync(
                            ppr.getId(),
                            (String) Preferences.get(PreferenceKey.WEB_ORDER_BASE_PATH, String.class)
                                    + "?code=" + activity.outletCode + "&table=" + activity.tableId,
                            ResourceProvider.getInstance().getString(R.string.bradarex_web_order),
                            activity.outletName,
                            activity.tableNumber);
                } else {
                    ReceiptPrinter.printTicketAsync(
                            ppr.getId(),
                            (String) Preferences.get(PreferenceKey.WEB_ORDER_BASE_PATH, String.class)
                                    + "?code=" + activity.outletCode,
                            ResourceProvider.getInstance().getString(R.string.bradarex_web_order),
                            activity.outletName,
                            activity.tableNumber);
                }
            }
            // Runs even when no profile was found at the position, so any tap closes the chooser.
            activity.finish();
        }

        public ViewHolder(View view) {
            super(view);
            // Binding comes before the listener is set so the view fields are filled, and the
            // whole row, not a child view, takes the tap.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder vh = (ViewHolder) holder;
        ProfileRecord ppr = printers.get(i);
        if (ppr != null) {
            vh.txvName.setText(ppr.getName());

            // Picks the row icon from the stored connection type. A type matching none of the
            // three branches leaves the icon as it was, which on a recycled holder is the previous
            // row's icon.
            PrinterConfig.ConnectionType connectionType = PrinterConfig.ConnectionType.valueOf(ppr.getConnectionType());
            if (connectionType == PrinterConfig.ConnectionType.ETHERNET) {
                vh.imageView.setImageResource(R.drawable.ic_device_hub_black_24dp);
            } else if (connectionType == PrinterConfig.ConnectionType.BLUETOOTH) {
                vh.imageView.setImageResource(R.drawable.ic_bluetooth_black_24dp);
            } else if (connectionType == PrinterConfig.ConnectionType.USB) {
                vh.imageView.setImageResource(R.drawable.ic_usb_black_24dp);
            }

            vh.txvIdentifier.setText(ppr.getIdentifier());

            // Brand and model each read as the localized label, " : ", then the text of the
            // PrinterConfig entry named by the stored value.
            vh.txvBrand.setText(
                    ResourceProvider.getInstance().getString(R.string.merek)
                                    + " : " + PrinterConfig.PrinterBrand.valueOf(ppr.getBrand()).getText());
            vh.txvModel.setText(
                    ResourceProvider.getInstance().getString(R.string.model)
                                    + " : " + PrinterConfig.PrinterModel.valueOf(ppr.getModel()).getText());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_printer_list, parent, false));
    }

    @Override
    public final int getItemCount() {
        return printers.size();
    }

    public ChoosePrinterListAdapter(a1_2<ProfileRecord> printers,
                                    ChoosePrinterActivity activity) {
        this.printers = printers;
        this.activity = activity;
    }
}
