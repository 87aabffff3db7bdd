/*
 * Settings screen that shows and edits two item-action choices and four on/off preferences kept in
 * Preferences. onCreate reads each stored value, falling back to a default, and shows it. The
 * click and long-click rows open an option dialog with the two DetailAction choices; the
 * SyncHandler or SyncDispatcher passed in handles the choice. Each switch writes its new state
 * back when toggled.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvavex.vireo.R;
import com.bradarex.ui.adapter.OptionAdapter;

import model2.PreferenceKey;

import app.db.migration.Preferences;

import java.util.ArrayList;

import app.menu.DetailAction;
import app.callback.SyncHandler;
import app.core.BaseActivity;
import dialog.DialogHelper;
import app.callbacks.SyncDispatcher;
import resources.ResourceProvider;

public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.txvItemClickAction)
    public TextView txvItemClickAction;
    @BindView(R.id.txvItemLongClickAction)
    public TextView txvItemLongClickAction;

    @BindView(R.id.swcShowConfirmationWhenPrint)
    public SwitchMaterial swcShowConfirmationWhenPrint;
    @BindView(R.id.swcShowConfirmationWhenPay)
    public SwitchMaterial swcShowConfirmationWhenPay;
    @BindView(R.id.swcPaidAutoPrintReceipt)
    public SwitchMaterial swcPaidAutoPrintReceipt;
    @BindView(R.id.swcPaidAutoPrintKitchen)
    public SwitchMaterial swcPaidAutoPrintKitchen;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        // The action bar comes from findViewById on the toolbar id, which is the same view the
        // toolbar field is bound to.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow this enables is handled in onOptionsItemSelected, which finishes the
            // screen.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.setting);
        }

        // The preference holds an enum name and defaults to SHOW_DETAIL_ITEM for a single click.
        // valueOf throws IllegalArgumentException if the stored string matches no constant. Only
        // the two constants tested below set the label; any other leaves the text as laid out.
        DetailAction value = DetailAction.valueOf(Preferences.get(PreferenceKey.ITEM_CLICK_ACTION, String.class, DetailAction.SHOW_DETAIL_ITEM.name()));
        if (value == DetailAction.SHOW_DETAIL_ITEM)
            txvItemClickAction.setText(ResourceProvider.getInstance().getString(R.string.show_detail_item));
        else if (value == DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL)
            txvItemClickAction.setText(ResourceProvider.getInstance().getString(R.string.add_item_to_transaction_detail));

        // Long click uses the opposite default, ADD_ITEM_TO_TRANSACTION_DETAIL, so an untouched
        // install gives the two gestures different actions.
        DetailAction value2 = DetailAction.valueOf(Preferences.get(PreferenceKey.ITEM_LONG_CLICK_ACTION, String.class, DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL.name()));
        if (value2 == DetailAction.SHOW_DETAIL_ITEM)
            txvItemLongClickAction.setText(ResourceProvider.getInstance().getString(R.string.show_detail_item));
        else if (value2 == DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL)
            txvItemLongClickAction.setText(ResourceProvider.getInstance().getString(R.string.add_item_to_transaction_detail));

        // Each switch is checked before its listener is attached, so these initial values do not
        // trigger onCheckedChanged and are not written back. The confirmation switches default to
        // on, the auto-print switches to off.
        swcShowConfirmationWhenPrint.setChecked(Preferences.get(PreferenceKey.SHOW_CONFIRMATION_WHEN_PRINT, Boolean.class, Boolean.TRUE));
        swcShowConfirmationWhenPrint.setOnCheckedChangeListener(this);
        swcShowConfirmationWhenPay.setChecked(Preferences.get(PreferenceKey.SHOW_CONFIRMATION_WHEN_PAY, Boolean.class, Boolean.TRUE));
        swcShowConfirmationWhenPay.setOnCheckedChangeListener(this);
        swcPaidAutoPrintReceipt.setChecked(Preferences.get(PreferenceKey.PAID_AUTO_PRINT_RECEIPT, Boolean.class, Boolean.FALSE));
        swcPaidAutoPrintReceipt.setOnCheckedChangeListener(this);
        swcPaidAutoPrintKitchen.setChecked(Preferences.get(PreferenceKey.PAID_AUTO_PRINT_KITCHEN, Boolean.class, Boolean.FALSE));
        swcPaidAutoPrintKitchen.setOnCheckedChangeListener(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Builds the two options in a fixed order, show detail first and then add to transaction, both
     * with the same icon. The choice goes to a SyncHandler created with this activity and 6.
     */
    @OnClick(R.id.txvItemClickAction)
    public void itemClickAction() {

        OptionAdapter.OptionItem item1 = new OptionAdapter.OptionItem();
        item1.value = DetailAction.SHOW_DETAIL_ITEM;
        item1.label = ResourceProvider.getInstance().getString(R.string.show_detail_item);
        item1.iconRes = R.drawable.ic_more_horiz_black_24dp;
        OptionAdapter.OptionItem item2 = new OptionAdapter.OptionItem();
        item2.value = DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL;
        item2.label = ResourceProvider.getInstance().getString(R.string.add_item_to_transaction_detail);
        item2.iconRes = R.drawable.ic_more_horiz_black_24dp;
        ArrayList<OptionAdapter.OptionItem> options = new ArrayList<>();
        options.add(item1);
        options.add(item2);

        DialogHelper.showOptionDialog(this, ResourceProvider.getInstance().getString(R.string.item_click_action), true, options, new SyncHandler(this, 6));
    }

    /**
     * Offers the same two options as the click action, under the long-click title. The choice goes
     * to a SyncDispatcher created with this activity and 3.
     */
    @OnClick(R.id.txvItemLongClickAction)
    public void itemLongClickAction() {

        OptionAdapter.OptionItem item1 = new OptionAdapter.OptionItem();
        item1.value = DetailAction.SHOW_DETAIL_ITEM;
        item1.label = ResourceProvider.getInstance().getString(R.string.show_detail_item);
        item1.iconRes = R.drawable.ic_more_horiz_black_24dp;
        OptionAdapter.OptionItem item2 = new OptionAdapter.OptionItem();
        item2.value = DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL;
        item2.label = ResourceProvider.getInstance().getString(R.string.add_item_to_transaction_detail);
        item2.iconRes = R.drawable.ic_more_horiz_black_24dp;
        ArrayList<OptionAdapter.OptionItem> options = new ArrayList<>();
        options.add(item1);
        options.add(item2);

        DialogHelper.showOptionDialog(this, ResourceProvider.getInstance().getString(R.string.item_long_click_action), true, options, new SyncDispatcher(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    // Each switch stores its state in its own preferences transaction
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch is identified by reference, and a view that matches none of the four is
        // ignored.
        if (buttonView == swcShowConfirmationWhenPrint) {
            // try-with-resources closes the Preferences instance even if put or commit throws. The
            // value is written between beginTransaction and commitTransaction.
            try (Preferences preferences = Preferences.getInstance()) {
                preferences.beginTransaction();
                preferences.put(PreferenceKey.SHOW_CONFIRMATION_WHEN_PRINT, isChecked);
                preferences.commitTransaction();
            }
        } else if (buttonView == swcShowConfirmationWhenPay) {
            try (Preferences preferences = Preferences.getInstance()) {
                preferences.beginTransaction();
                preferences.put(PreferenceKey.SHOW_CONFIRMATION_WHEN_PAY, isChecked);
                preferences.commitTransaction();
            }
        } else if (buttonView == swcPaidAutoPrintReceipt) {
            try (Preferences preferences = Preferences.getInstance()) {
                preferences.beginTransaction();
                preferences.put(PreferenceKey.PAID_AUTO_PRINT_RECEIPT, isChecked);
                preferences.commitTransaction();
            }
        } else if (buttonView == swcPaidAutoPrintKitchen) {
            try (Preferences preferences = Preferences.getInstance()) {
                preferences.beginTransaction();
                preferences.put(PreferenceKey.PAID_AUTO_PRINT_KITCHEN, isChecked);
                preferences.commitTransaction();
            }
        }
    }
}
