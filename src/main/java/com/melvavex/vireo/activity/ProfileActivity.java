/*
 * Shows the signed-in user's profile, filling bound text views with the name, email, phone and
 * address stored in Preferences when the activity is created. A button opens a
 * ChangePasswordBottomSheet that reports back to this activity as its listener. When a USERCODE
 * preference is set, a menu item shows that code as a QR image in a dialog that back and outside
 * touches do not close. The dialog and any subscription are kept in fields so onDestroy can
 * dismiss and dispose them.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback.ViewClickHandler;

import com.google.zxing.BarcodeFormat;
import com.melvavex.vireo.R;
import com.melvavex.vireo.bottomsheet.ChangePasswordBottomSheet;

import app.core.BaseActivity;

import app.kotlin.core.AppSetup;

import io.reactivex.disposables.Disposable;

import model2.PreferenceKey;

import org.apache.commons.lang3.StringUtils;

import app.db.migration.Preferences;

public class ProfileActivity extends BaseActivity implements ChangePasswordBottomSheet.PasswordChangeListener {
    public Disposable disposable;
    public AlertDialog dialog;
    public ChangePasswordBottomSheet changePasswordSheet;

    @BindView(R.id.txvName)
    public TextView txvName;
    @BindView(R.id.txvEmail)
    public TextView mUserEmail;
    @BindView(R.id.txvPhone)
    public TextView mUserPhone;
    @BindView(R.id.txvAddress)
    public TextView mUserAddress;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setContentView(R.layout.activity_profile);
        // Binding must follow setContentView because it looks up views in the layout just set;
        // toolbar and the text views are null before it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar may return null, so the up arrow and hidden title are set only when
        // an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Each view shows whatever Preferences returns for its key, with no formatting or check of
        // the value.
        txvName.setText(Preferences.get(PreferenceKey.USERNAME, String.class));
        mUserEmail.setText(Preferences.get(PreferenceKey.EMAIL, String.class));
        mUserPhone.setText(Preferences.get(PreferenceKey.PHONE, String.class));
        mUserAddress.setText(Preferences.get(PreferenceKey.ADDRESS, String.class));
    }

    /**
     * A new sheet is built on every call and replaces any earlier one in changePasswordSheet. The
     * listener is assigned before show so the sheet can call back into this activity.
     */
    @OnClick
    public void changePassword(){
        changePasswordSheet = new ChangePasswordBottomSheet();
        changePasswordSheet.passwordListener = this;
        changePasswordSheet.show(getSupportFragmentManager(), "ChangePasswordBottomSheet");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The profile menu is inflated only when a USERCODE is stored. True
        // is returned either way, so the menu is still shown.
        if (!StringUtils.isNotEmpty(Preferences.get(PreferenceKey.USERCODE, String.class))) {
            return true;
        }
        menuInflater.inflate(R.menu.menu_profile, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity rather than starting a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // mniCode exists only after onCreateOptionsMenu inflated the menu, which it does only with
        // a non-empty USERCODE, so the code read below is set.
        if (item.getItemId() == R.id.mniCode) {
            AlertDialog.Builder alertDialog;
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_profile_scan, null);
            ImageView imageView = inflate.findViewById(R.id.dialog_profile_scan_image);
            // The stored USERCODE goes to AppSetup.loadBitmap with the QR_CODE format to produce
            // the image.
            imageView.setImageBitmap(AppSetup.loadBitmap(Preferences.get(PreferenceKey.USERCODE, String.class), BarcodeFormat.QR_CODE));
            Button btnScan = inflate.findViewById(R.id.dialog_profile_scan_close);
            btnScan.setText(getResources().getString(R.string.close));
            btnScan.setOnClickListener(new ViewClickHandler(this, 1));
            alertDialog = new AlertDialog.Builder(this);
            alertDialog.setView(inflate);
            // Non-cancelable, so back and a touch outside leave the dialog open; only its own
            // button's handler remains.
            alertDialog.setCancelable(false);
            // Kept in the field so onDestroy can dismiss it; opening the item again replaces the
            // reference.
            this.dialog = alertDialog.create();
            this.dialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        // A dialog still showing is dismissed so its window does not outlive the destroyed
        // activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
