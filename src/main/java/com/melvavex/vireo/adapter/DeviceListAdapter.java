/*
 * Adapter for DeviceListActivity that lists device details returned by the server and lets the
 * user pick one. Binding draws each row's avatar, name, terminal id and expiry date. Tapping a row
 * sends a select-device request for that row's id, together with the signed-in account, this
 * phone's Android ID and the stored FCM token. The call object goes back to the activity through
 * its selectDeviceCall field.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.provider.Settings;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.DeviceListActivity;
import com.bradarex.api.endpoint.account.request.SelectDeviceRequest;
import com.bradarex.api.endpoint.device.response.GetDeviceResponseDetail;

import app.api.ApiCalls;
import app.core.CurrencyFormat;
import common.ShiftRecord;
import model2.PreferenceKey;
import app.db.migration.Preferences;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import org.threeten.bp.format.DateTimeFormatter;

public final class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {

    /**
     * Serves as the Glide context, the source of the account details and the place where the
     * select call is stored.
     */
    public DeviceListActivity activity;
    /**
     * Filled by the activity, and adapter positions map straight to indexes here.
     */
    public ArrayList<GetDeviceResponseDetail> details = new ArrayList<>();

    public DeviceListAdapter(DeviceListActivity deviceListActivity) {this.activity = deviceListActivity;}

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_list, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetDeviceResponseDetail detail = details.get(position);

        // When the image string is not empty, it is decoded from Base64 and loaded. Otherwise a
        // red drawable built from the name's initials is shown.
        if (StringUtils.isNotEmpty(detail.getImage())){
            Glide.with(activity).load(Base64.decode(detail.getImage(), Base64.DEFAULT)).into(holder.imageView);
        } else {
            // Clearing first cancels any earlier Glide request on this recycled view, so a late
            // image from a previous row cannot replace the initials drawable.
            Glide.with(activity).clear(holder.imageView);
            holder.imageView.setImageDrawable(new j1.a_2.a_3().a(StringUtils.upperCase(CurrencyFormat.initials(detail.getName())), Color.RED));
        }

        holder.txvName.setText(detail.getName());
        holder.txvTerminalId.setText(detail.getTerminalId());

        if(detail.getExpirationDate() != null){
            holder.txvExpirationDate.setText(detail.getExpirationDate().format(DateTimeFormatter.ofPattern(ShiftRecord.DISPLAY_DATE.getFormat())));
        } else {
            // A null date sets empty text, so a recycled row does not keep the date of the item it
            // showed before.
            holder.txvExpirationDate.setText(null);
        }
    }

    @Override
    public int getItemCount() {return details.size();}

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.imageView) public ImageView imageView;
        @BindView(R.id.txvName) public TextView txvName;
        @BindView(R.id.txvTerminalId) public TextView txvTerminalId;
        @BindView(R.id.txvExpirationDate) public TextView txvExpirationDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the whole row listens, which is why onClick ignores any view other than
            // itemView.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The holder reports NO_POSITION while a data change is waiting for layout, and the
            // tap is then ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {return;}
            GetDeviceResponseDetail detail = details.get(getAdapterPosition());
            if (detail == null) {return;}
            if (v != itemView) {return;}

            // bind the chosen device to the signed-in account on this phone
            DeviceListActivity activity = DeviceListAdapter.this.activity;
            SelectDeviceRequest request = new SelectDeviceRequest();
            request.setId(detail.getId());
            request.setUserId(activity.account.getEmail());
            // ANDROID_ID is the per-device identifier Android keeps in secure settings, and it is
            // sent as the fingerprint.
            request.setFingerprintId(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
            request.setTokenId(Preferences.get(PreferenceKey.TOKEN_FCM, String.class));
            request.setOutletId(activity.account.getOutletId());
            activity.selectDeviceCall = ApiCalls.selectDevice2(activity, request, false);
        }
    }
}
