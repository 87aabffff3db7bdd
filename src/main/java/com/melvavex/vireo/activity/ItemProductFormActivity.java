/*
 * Shows the item form with its name, barcode, price, unit and description inputs bound by
 * ButterKnife. The toolbar gets the item title and a PaymentAmountClickListener for navigation. A
 * Realm is opened in onCreate and closed in onDestroy.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;

import androidx.appcompat.app.AppCompatActivity;

import io.realm.Realm;

import app.callback.PaymentAmountClickListener;

import resources.ResourceProvider;

public class ItemProductFormActivity extends AppCompatActivity {
	@BindView(R.id.til_item_name)
	public TextInputLayout tilName;
	@BindView(R.id.til_item_barcode)
	public TextInputLayout tilBarcode;
	@BindView(R.id.til_item_price)
	public TextInputLayout tilPrice;
	@BindView(R.id.til_item_uom)
	public TextInputLayout tilItemUOM;
	@BindView(R.id.til_item_description)
	public TextInputLayout tilItemDescription;
	@BindView(R.id.tiet_name)
	public TextInputEditText tietName;
	@BindView(R.id.tiet_barcode)
	public TextInputEditText tietBarcode;
	@BindView(R.id.tiet_price)
	public TextInputEditText tietPrice;
	@BindView(R.id.tiet_uom)
	public TextInputEditText tietUom;
	@BindView(R.id.tiet_description)
	public TextInputEditText tietDescription;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;

	/**
	 * Passed as the code to the PaymentAmountClickListener on the toolbar's navigation button.
	 */
	public final static int DEFAULT_VALUE = 0;

	/**
	 * Both this and unbinder are assigned in onCreate, so onDestroy calls close() and unbind() on
	 * them without null checks.
	 */
	public Realm realm;
	public Unbinder unbinder;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_item_product_form);
		unbinder = ButterKnife.bind(this);

		realm = Realm.Y();

		getIntent();

		setSupportActionBar(toolbar);
		// The title, the up buttons and the navigation click listener are set only when
		// getSupportActionBar() returns non-null.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(ResourceProvider.getInstance().getString(R.string.item));
			toolbar.setNavigationOnClickListener(new PaymentAmountClickListener(this, DEFAULT_VALUE));
		}
	}

	@Override
	protected void onDestroy() {
		// The bindings are released and the Realm is closed before super.onDestroy(). A second
		// unbind() on the same binding throws IllegalStateException.
		unbinder.unbind();
		realm.close();
		super.onDestroy();
	}
}
