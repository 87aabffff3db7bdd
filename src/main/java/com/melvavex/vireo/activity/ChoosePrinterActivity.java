/*
 * Shows every stored ProfileRecord in a list for picking a printer, using a Realm opened in
 * onCreate and closed in onDestroy. Outlet and table details are copied from the nested BUNDLE
 * extra into public fields before the views are bound.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.ChoosePrinterListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.model.ProfileRecord;

import io.realm.Realm;
import io.realm.a1_2;

public class ChoosePrinterActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public String outletCode, outletName, tableNumber;
    public long tableId;

    public Realm realm;
    public a1_2<ProfileRecord> printers;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_printer);

        realm = Realm.getDefaultInstance();

        // The values sit in a Bundle stored under the BUNDLE extra, not directly on the intent;
        // without it the three strings stay null and tableId stays 0.
        Bundle intent = getIntent().getBundleExtra("BUNDLE");
        if (intent != null) {
            outletCode = intent.getString("outletCode");
            outletName = intent.getString("outletName");
            tableNumber = intent.getString("tableNumber");
            tableId = intent.getLong("tableId");
        }

        ButterKnife.bind(this);

        printers = realm.where(ProfileRecord.class).m();

        android.support.v4.media.a_2.w(1, recyclerView);
        recyclerView.setAdapter(new ChoosePrinterListAdapter(printers, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (realm != null)
            realm.close();
    }
}
