/*
 * Shows the transaction detail layout and adds no behavior of its own beyond the base activity.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.BaseActivity;

import com.melvavex.vireo.R;

public class TransactionDetailActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_transaction_detail);
    }
}
