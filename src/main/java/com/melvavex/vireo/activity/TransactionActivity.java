/*
 * Sets the transaction layout and title, and holds a default Realm instance from onCreate until
 * onDestroy closes it.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.BaseActivity;

import com.melvavex.vireo.R;

import io.realm.Realm;

public class TransactionActivity extends BaseActivity {

    public Realm realm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_transaction);
        realm = Realm.getDefaultInstance();
        setTitle(R.string.transaction_history);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(realm != null)
            realm.close();
    }
}
