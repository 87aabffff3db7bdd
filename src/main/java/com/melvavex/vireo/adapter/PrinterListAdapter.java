/*
 * Lists saved printer profiles for the printer list screen and handles taps on them. printers
 * holds ProfileRecord objects. Binding turns each record's stored connection type, brand and model
 * strings into enum constants to choose an icon and build labels. A tap either returns the
 * printer's id to the caller, when the activity's mode is 0x6f, or opens a popup menu sheet whose
 * tag carries the row position.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.PrinterListActivity;

import app.config.PrinterConfig;

import app.model.ProfileRecord;

import java.util.ArrayList;

import popup.PopupMenuSheet;

import resources.ResourceProvider;

public final class PrinterListAdapter extends RecyclerView.Adapter {

	public PrinterListActivity activity;
    public static final int POPUP_ID = 0;
    /**
     * Raw list; onClick and onBindViewHolder both cast each element to ProfileRecord.
     */
    public ArrayList printers = new ArrayList();

    public class ViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {

        @BindView(R.id.imageView) public ImageView imageView;
        @BindView(R.id.txvBrand) public TextView txvBrand;
        @BindView(R.id.txvIdentifier) public TextView txvIdentifier;
        @BindView(R.id.txvModel) public TextView txvModel;
        @BindView(R.id.txvName) public TextView txvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            ProfileRecord printerconfigdb = (ProfileRecord)printers.get(getAdapterPosition());
            // The listener is registered only on itemView, so the view check matches every click
            // set up here; a null record makes the tap do nothing.
            if (printerconfigdb != null && view == itemView) {
                // In mode 0x6f the screen acts as a picker: the record id goes back as the
                // PRINTER_ID extra with result code -1, the value of Activity.RESULT_OK, and the
                // activity closes. Any other mode shows the printer popup menu instead.
                if (activity.mode == 0x6f) {
                    Intent intent = new Intent();
                    intent.putExtra("PRINTER_ID", printerconfigdb.getId());
                    activity.setResult(-1, intent);
                    activity.finish();
                    return;
                } else {
                    PopupMenuSheet.Builder builder = new PopupMenuSheet.Builder();
                    builder.setMenu(R.menu.menu_popup_printer_list);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    int popupId = PrinterListAdapter.POPUP_ID;
                    // The tag joins "PrinterListAdapter|" with the row position, e.g.
                    // "PrinterListAdapter|2" for the third row, so the shown sheet's tag carries
                    // which row was tapped.
                    builder.show(fragmentManager, "PrinterListAdapter|" + getAdapterPosition());
                    return;
                }
            } else {
                return;
            }
        }
    }


    public PrinterListAdapter(PrinterListActivity printerlistactivity) {
        printers = new ArrayList();
        activity = printerlistactivity;
    }

    @Override
    public int getItemCount() {
        return printers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.adapter_printer_list, viewgroup, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewholder = (ViewHolder) holder;
        ProfileRecord printerConfigDb = (ProfileRecord) printers.get(i);
        // Enum valueOf throws IllegalArgumentException when the stored string names no constant.
        // Only ETHERNET, BLUETOOTH and USB set an icon; for any other constant the ImageView keeps
        // what the recycled holder last showed.
        PrinterConfig.ConnectionType connectionType = PrinterConfig.ConnectionType.valueOf(printerConfigDb.getConnectionType());
        if (connectionType == PrinterConfig.ConnectionType.ETHERNET) {
            viewholder.imageView.setImageResource(R.drawable.ic_device_hub_black_24dp);
        } else if (connectionType == PrinterConfig.ConnectionType.BLUETOOTH) {
            viewholder.imageView.setImageResource(R.drawable.ic_bluetooth_black_24dp);
        } else if (connectionType == PrinterConfig.ConnectionType.USB) {
            viewholder.imageView.setImageResource(R.drawable.ic_usb_black_24dp);
        }
        viewholder.txvName.setText(printerConfigDb.getName());
        viewholder.txvIdentifier.setText(printerConfigDb.getAddress());
        TextView textView = viewholder.txvBrand;
        StringBuilder stringBuilder = new StringBuilder();
        // The brand and model lines each read "<label> : <text>", where the text comes from the
        // enum constant's getText after valueOf on the stored string. An unknown stored name
        // throws here, just as for the connection type.
        stringBuilder.append(ResourceProvider.get().getString(R.string.merek));
        stringBuilder.append(" : ");
        stringBuilder.append(PrinterConfig.PrinterBrand.valueOf(printerConfigDb.getBrand()).getText());
        textView.setText(stringBuilder.toString());
        textView = viewholder.txvModel;
        stringBuilder = new StringBuilder();
        stringBuilder.append(ResourceProvider.get().getString(R.string.model));
        stringBuilder.append(" : ");
        stringBuilder.append(PrinterConfig.PrinterModel.valueOf(printerConfigDb.getModel()).getText());
        textView.setText(stringBuilder.toString());
    }
}
