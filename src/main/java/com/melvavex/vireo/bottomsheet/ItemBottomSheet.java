/*
 * Shows one catalog item in a bottom sheet and turns the chosen quantity or serial numbers,
 * variant, modifiers, staff, note and custom price into an order line, either new or replacing an
 * existing detail. onCreateView opens a Realm and installs every list adapter, and onViewCreated
 * reads the newInstance arguments and loads the item and its child records. showItem fills the
 * modifier, staff and pricing lists, setVariants builds variant groups from the children, and
 * fillOrderDetail preloads an existing detail; all three need the adapters from onCreateView.
 * Picking a full set of variant options resolves one child through onCheckedChanged and shows it.
 * save and print act on selectedItem.
 */
package com.melvavex.vireo.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCalls;
import scanner.ScannerBuilder;
import app.callback.PaymentResultHandler;
import app.callbacks.SyncDispatcher;
import model2.PreferenceKey;
import model2.PromoType;
import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CurrencyFormat;
import app.core.EmojiInputFilter;
import app.db.migration.Preferences;
import widget.RecyclerSpacingDecoration;
import dialog.DialogHelper;
import app.display.DeviceUtils;
import app.display.sunmi.LcdDisplayManager;
import app.display.sunmi.LoggingSendCallback;
import drawable.IconDrawable;
import discount.DiscountEntry;
import app.kotlin.core.AppSetup;
import app.kotlin.core.DelegatingTransactionCallback;
import app.kotlin.core.TransactionManager;
import app.model.AccountRecord;
import app.model.ContactRecord;
import app.model.SettingsRecord;
import app.model.TagEntry;
import pricing.Money;
import resources.ResourceProvider;
import io.reactivex.disposables.Disposable;
import app.scanner.DetailShowcaseTask;
import app.scanner.FragmentTaskRunner;
import app.ui.callback.DismissCallback;
import app.ui.callback.ItemSelectionDispatcher;
import app.ui.callback.ItemSelectionListener;
import app.ui.callback.SerialNumberEditorActionListener;
import app.ui.callback.SheetCallback;
import app.ui.callback.StockCallback;
import model2.OrderSource;
import text.StringUtils;
import ui.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CustomScannerActivity;
import com.melvavex.vireo.activity.PrinterListActivity;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.adapter.ItemPricingAdapter;
import com.melvavex.vireo.adapter.ItemVariantAdapter;
import com.melvavex.vireo.adapter.SerialNumberAdapter;
import com.bradarex.ui.adapter.CheckableAdapter;

import dex.loader.DateUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.model2.Account;

import org.json.JSONObject;

import sunmi.ds.DSKernel;

/**
 * Bottom sheet for adding an item to the order or editing an existing order detail:
 * quantity or serial numbers, variants, pricing, modifiers, staff, note and custom price.
 */

public class ItemBottomSheet extends BottomSheetDialogFragment implements ChipGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Used both as the index of the first listener entry in fillOrderDetail and as the last
     * SheetCallback argument in showItem.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.llSerialNumber) public LinearLayout llSerialNumber;
    @BindView(R.id.rcvSerialNumber) public RecyclerView rcvSerialNumber;
    @BindView(R.id.edtSerialNumber) public TextInputEditText edtSerialNumber;
    @BindView(R.id.llQuantity) public LinearLayout llQuantity;
    @BindView(R.id.btnDecrease) public MaterialButton btnDecrease;
    @BindView(R.id.edtQuantity) public TextInputEditText edtQuantity;
    @BindView(R.id.btnIncrease) public MaterialButton btnIncrease;
    @BindView(R.id.llVariant) public LinearLayout llVariant;
    @BindView(R.id.btnToggleModifier) public MaterialButton btnToggleModifier;
    @BindView(R.id.btnToggleStaff) public MaterialButton btnToggleStaff;
    @BindView(R.id.llModifier) public LinearLayout llModifier;
    @BindView(R.id.llStaff) public LinearLayout llStaff;
    @BindView(R.id.prgStock) public ProgressBar prgStock;
    @BindView(R.id.llPricing) public LinearLayout llPricing;
    @BindView(R.id.rcvVariant) public RecyclerView rcvVariant;
    @BindView(R.id.rcvPricing) public RecyclerView rcvPricing;
    @BindView(R.id.rcvModifier) public RecyclerView rcvModifier;
    @BindView(R.id.rcvStaff) public RecyclerView rcvStaff;
    @BindView(R.id.imageView) public ImageView imageView;
    @BindView(R.id.txvName) public TextView txvName;
    @BindView(R.id.txvVariant) public TextView txvVariant;
    @BindView(R.id.txvDescription) public TextView txvDescription;
    @BindView(R.id.txvStock) public TextView txvStock;
    @BindView(R.id.txvPrice) public TextView txvPrice;
    @BindView(R.id.llCustomPrice) public LinearLayout llCustomPrice;
    @BindView(R.id.swcCustomPrice) public SwitchMaterial swcCustomPrice;
    @BindView(R.id.tilCustomPrice) public TextInputLayout tilCustomPrice;
    @BindView(R.id.edtCustomPrice) public CurrencyEditText edtCustomPrice;
    @BindView(R.id.edtNote) public TextInputEditText edtNote;
    @BindView(R.id.btnSave) public MaterialButton btnSave;
    @BindView(R.id.mbPrint) public MaterialButton mbPrint;
    @BindView(R.id.btnRemove) public MaterialButton btnRemove;

    /**
     * Set in onAttach by casting the context, so the sheet can only attach to a BaseActivity; it
     * is used for dialogs, Glide and the fragment manager.
     */
    public BaseActivity host;
    /**
     * Item id from the "ID" argument; child variants are the records whose parent.id equals it.
     */
    public long id;
    /**
     * Order detail id from the arguments; showItem only looks up a detail when this is above zero,
     * so zero means a new line.
     */
    public long orderDetailId;

    /**
     * Opened in onCreateView and closed last in onDestroyView; item, childItems and orderDetail
     * all come from it.
     */
    public Realm realm;
    public AccountRecord item;
    /**
     * The record that save, print and the stock check use; it is set only by showItem for a record
     * without children and reset to null when the variant selection changes.
     */
    public AccountRecord selectedItem;

    public RealmResults<AccountRecord> childItems;
    public Account orderDetail;

    /**
     * Disposed in onDestroyView when non-null; nothing in this class assigns it.
     */
    public Disposable disposable;

    /**
     * Read from "CHANNEL_ID"; because Bundle.getLong gives 0 for a missing key, it is null only
     * when there were no arguments at all.
     */
    public Long channelId;
    public String channelType;

    /**
     * Holds the ButterKnife binding from onCreateView so onDestroyView can unbind the views.
     */
    public Unbinder unbinder;

    /**
     * Merges the variant tags of every child item into unique groups keyed by variant id, each
     * with unique options keyed by option id. For example, children tagged (Size=S, Color=Red) and
     * (Size=M, Color=Red) give Size with S and M, and Color with Red only.
     */
    public static void setVariants(ItemBottomSheet instance, RealmResults<AccountRecord> childItems) {
        // The section stays hidden unless at least one group is built, so invalid or empty results
        // leave it hidden with an empty list.
        ViewUtils.hide(true, instance.llVariant);
        var variantAdapter = (ItemVariantAdapter)instance.rcvVariant.getAdapter();
        if (variantAdapter != null) {
            variantAdapter.items.clear();
            if (childItems.isValid() && !childItems.isEmpty()) {
                var iterator = childItems.iterator();
                while (iterator.hasNext()) {
                    var item = iterator.next();
                    var tags = item.getVariants();
                    for (var tag : tags) {
                        ItemVariantAdapter.VariantGroup variant = null;
                        // Linear search for an existing group; groups keep the order in which
                        // their variant ids first appear.
                        for (var v : variantAdapter.items) {
                            if (CurrencyFormat.objectsEqual(v.groupId, tag.getVariantId())) {
                                variant = v;
                                break;
                            }
                        }
                        if (variant == null) {
                            variant = new ItemVariantAdapter.VariantGroup();
                            variant.groupId = tag.getVariantId();
                            variant.title = tag.getVariantName();
                            variantAdapter.items.add(variant);
                        }
                        ItemVariantAdapter.VariantOption option = null;
                        // Options are deduplicated inside their own group only, so equal option
                        // ids under different variants stay separate.
                        for (var o : variant.options) {
                            if (CurrencyFormat.objectsEqual(o.optionId, tag.getOptionId())) {
                                option = o;
                                break;
                            }
                        }
                        if (option == null) {
                            option = new ItemVariantAdapter.VariantOption();
                            option.optionId = tag.getOptionId();
                            option.label = tag.getOptionName();
                            variant.options.add(option);
                        }
                    }
                }
                if (!variantAdapter.items.isEmpty()) {
                    ViewUtils.show(true, instance.llVariant);
                }
            }
            // Runs even when childItems is invalid or empty, so the cleared list is redrawn.
            variantAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets the remove button and custom price first. Only when orderDetail passes RealmObject.y8
     * does it copy the stored quantity, note, modifiers, staff and serial numbers into the views
     * and lock the fields that cannot change on an existing line.
     */
    public static void fillOrderDetail(ItemBottomSheet instance, Account orderDetail) {
        ViewUtils.hide(true, instance.btnRemove);
        instance.swcCustomPrice.setChecked(false);
        instance.edtCustomPrice.setText(null);

        if (RealmObject.y8(orderDetail)) {
            ViewUtils.show(true, instance.btnRemove);
            // The stored balance is shown as the quantity, replacing the default of 1 set in
            // onCreateView.
            instance.edtQuantity.setText(CurrencyFormat.formatPlain(orderDetail.getBalanceValue().bigDecimalValue()));
            instance.edtNote.setText(orderDetail.getTitle());
            // The custom price switch and field are locked for every existing line; a differing
            // price is only displayed below.
            ViewUtils.disable(true, instance.swcCustomPrice, instance.edtCustomPrice);
            if (orderDetail.getListeners().isValid() && !orderDetail.getListeners().isEmpty()) {
                var lastOrder = orderDetail.getListeners().get(DEFAULT_VALUE);
                if (lastOrder != null && RealmObject.y8(lastOrder)) {
                    // The note is locked when the first listener entry carries a non-empty note;
                    // the first entry must pass RealmObject.y8 before it is read.
                    ViewUtils.disable(StringUtils.isNotEmpty(lastOrder.getNote()), instance.edtNote);
                }
            }
            // Quantity editing and both step buttons are locked when the detail has a version, or
            // when its contact has an id and the BUY_GET promo type.
            ViewUtils.disable((orderDetail.getVersion() != null || (orderDetail.loadContact(true).getId() != null && StringUtils.equals(orderDetail.loadContact(true).getType(), PromoType.BUY_GET.name()))), instance.edtQuantity, instance.btnDecrease, instance.btnIncrease);
            // Save is hidden for a versioned detail, or for a BUY_GET line whose item exists and
            // has no serial numbers; a BUY_GET line with serial numbers keeps Save.
            ViewUtils.hide(orderDetail.getVersion() != null || (orderDetail.loadContact(true).getId() != null && StringUtils.equals(orderDetail.loadContact(true).getType(), PromoType.BUY_GET.name()) && orderDetail.loadDetails(true).getItem() != null && !orderDetail.loadDetails(true).getItem().hasSerialNumber()), instance.btnSave);
            // Remove, shown just above, is hidden again for a versioned line whose item has no
            // serial numbers, or for any BUY_GET line with a contact id.
            ViewUtils.hide((orderDetail.getVersion() != null && orderDetail.loadDetails(true).getItem() != null && !orderDetail.loadDetails(true).getItem().hasSerialNumber()) || (orderDetail.loadContact(true).getId() != null && StringUtils.equals(orderDetail.loadContact(true).getType(), PromoType.BUY_GET.name())), instance.btnRemove);
            if (instance.selectedItem != null && RealmObject.y8(instance.selectedItem)) {
                // A stored total that differs from the current list price counts as a custom
                // price: the row is shown with the switch on and the stored total in the field.
                // This check is skipped while selectedItem is null, as it is before a variant
                // resolves.
                if (!DateUtils.isEqual(orderDetail.getTotalValue().bigDecimalValue(), Money.priceOf(instance.selectedItem))) {
                    ViewUtils.show(true, instance.llCustomPrice);
                    instance.swcCustomPrice.setChecked(true);
                    instance.edtCustomPrice.setText(CurrencyFormat.formatCurrency(orderDetail.getTotalValue().bigDecimalValue(), true));
                }
            }
            var modifierAdapter = (CheckableAdapter)instance.rcvModifier.getAdapter();
            if (modifierAdapter != null) {
                // Modifiers of an existing line are display only; an option is ticked when some
                // entry's getVersion equals its value. Options are only set to checked here, never
                // cleared.
                modifierAdapter.clickable = false;
                for (CheckableAdapter.CheckableItem item : modifierAdapter.items) {
                    var checked = false;
                    for (var subitem : orderDetail.getEntries()) {
                        if (CurrencyFormat.objectsEqual(subitem.getVersion(), item.value)) {
                            checked = true;
                            break;
                        }
                    }
                    if (checked) {
                        item.checked = true;
                    }
                }
            }
            var staffAdapter = (CheckableAdapter)instance.rcvStaff.getAdapter();
            if (staffAdapter != null) {
                // Staff are matched the same way, by comparing each note's staff id with the
                // option value.
                staffAdapter.clickable = false;
                for (CheckableAdapter.CheckableItem item : staffAdapter.items) {
                    var checked = false;
                    for (var discount : orderDetail.getNotes()) {
                        if (CurrencyFormat.objectsEqual(discount.getStaffId(), item.value)) {
                            checked = true;
                            break;
                        }
                    }
                    if (checked) {
                        item.checked = true;
                    }
                }
            }
            var serialNumberAdapter = (SerialNumberAdapter)instance.rcvSerialNumber.getAdapter();
            if (serialNumberAdapter != null) {
                // nullOnRemove is set from whether the detail's contact type is BUY_GET.
                serialNumberAdapter.nullOnRemove = StringUtils.equals(orderDetail.loadContact(true).getType(), PromoType.BUY_GET.name());
                // The serial number list is replaced, not merged, with one row per stored entry.
                serialNumberAdapter.items.clear();
                var timeSlotIterator = orderDetail.getItems().iterator();
                while (timeSlotIterator.hasNext()) {
                    var timeSlot = timeSlotIterator.next();
                    serialNumberAdapter.items.add(timeSlot.getSerialNumber());
                }
                serialNumberAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick
    public void scanSerialNumber() {
        try {
            var builder = ScannerBuilder.forFragment(this);
            var settings = new Bundle();
            settings.putInt("SCAN_OPTION", 3);
            // The settings bundle travels to CustomScannerActivity under the "BUNDLE" extra;
            // results return through onActivityResult under "SCAN_RESULTS".
            builder.addExtra("BUNDLE", settings);
            builder.setPrompt(ResourceProvider.getInstance().getString(R.string.scan_serial_number));
            builder.disableBeep();
            builder.unlockOrientation();
            builder.captureActivity = CustomScannerActivity.class;
            builder.initiateScan();
        } catch (Exception ex) {
            DialogHelper.showMessage(host, ResourceProvider.getInstance().getString(R.string.device_is_not_supported));
        }
    }

    /**
     * Adds a scanned or typed serial number once. A value already in the list is ignored;
     * otherwise it fills the first empty row, or is appended when none is empty. For example,
     * ["A", "", "B"] plus "C" gives ["A", "C", "B"], while adding "A" again changes nothing.
     */
    public void addSerialNumber(String serialNumber) {
        var adapter = (SerialNumberAdapter)rcvSerialNumber.getAdapter();
        if (adapter != null) {
            var existing = false;
            // Duplicates are compared with StringUtils.equals across all rows, including empty
            // ones.
            for (var item : adapter.items) {
                if (StringUtils.equals(serialNumber, item)) {
                    existing = true;
                    break;
                }
            }
            if (!existing) {
                // reuse the first empty slot before appending a new row
                var index = -1;
                for (var i = 0; i < adapter.items.size(); i++) {
                    if (StringUtils.isEmpty(adapter.items.get(i))) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    adapter.items.set(index, serialNumber);
                    adapter.notifyItemChanged(index);
                    // Scrolling is needed only when a slot is reused, because the reused row can
                    // be far up the list.
                    rcvSerialNumber.scrollToPosition(index);
                } else {
                    adapter.items.add(serialNumber);
                    adapter.notifyItemInserted(adapter.items.size() - 1);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 111) {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing "PRINTER_ID" extra gives 0. The SKU, name and price of
                    // selectedItem go to PrintSkuBottomSheet together with the chosen printer.
                    var printerId = data.getLongExtra("PRINTER_ID", 0);
                    var sku = selectedItem.getSku();
                    var name = selectedItem.getName();
                    var price = Money.priceOf(selectedItem);
                    var bottomSheet = new PrintSkuBottomSheet();
                    var args = new Bundle();
                    args.putString("SKU", sku);
                    args.putString("NAME", name);
                    args.putSerializable("PRICE", price);
                    args.putLong("PRINTER", printerId);
                    bottomSheet.setArguments(args);
                    bottomSheet.show(host.getSupportFragmentManager(), "PrintSkuBottomSheet");
                }
            } else {
                if (resultCode == Activity.RESULT_OK) {
                    var results = (ArrayList<CustomScannerActivity.ScanItem>)data.getSerializableExtra("SCAN_RESULTS");
                    if (results != null) {
                        for (var scanResult : results) {
                            // Each scan result is cast to String and goes through addSerialNumber,
                            // so repeated codes in one batch collapse to one row.
                            addSerialNumber((String)scanResult.code);
                        }
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        var v = inflater.inflate(R.layout.bottom_sheet_item, container, false);

        unbinder = ButterKnife.bind(this, v);

        // Each sheet opens its own Realm instance, and onDestroyView must close it.
        realm = Realm.getDefaultInstance();

        android.support.v4.media.a_2.x(rcvVariant);
        rcvVariant.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(host, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, rcvVariant);
        rcvVariant.setAdapter(new ItemVariantAdapter(this));

        android.support.v4.media.a_2.x(rcvPricing);
        rcvPricing.addItemDecoration(new RecyclerSpacingDecoration());
        android.support.v4.media.a_2.w(1, rcvPricing);
        rcvPricing.setAdapter(new ItemPricingAdapter());

        android.support.v4.media.a_2.x(rcvModifier);
        rcvModifier.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(host, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, rcvModifier);
        rcvModifier.setAdapter(new CheckableAdapter(host));

        android.support.v4.media.a_2.x(rcvStaff);
        rcvStaff.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(host, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, rcvStaff);
        rcvStaff.setAdapter(new CheckableAdapter(host));

        android.support.v4.media.a_2.x(rcvSerialNumber);
        rcvSerialNumber.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(host, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, rcvSerialNumber);
        rcvSerialNumber.setAdapter(new SerialNumberAdapter(host));

        // The sheet itself listens to the switch; onCheckedChanged(CompoundButton, boolean) shows
        // or hides the price field.
        swcCustomPrice.setOnCheckedChangeListener(this);

        // With the default "Rp" currency, or any preference equal to it, the field uses locale
        // "id"; every other currency uses "en".
        edtCustomPrice.setLocale(StringUtils.equals(Preferences.get(PreferenceKey.CURRENCY, String.class, "Rp"), "Rp") ? "id" : "en");
        // The signed flag lets a negative custom price be typed.
        edtCustomPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        edtSerialNumber.setFilters(new InputFilter[] { EmojiInputFilter.INSTANCE });
        edtNote.setFilters(new InputFilter[] { EmojiInputFilter.INSTANCE });
        // A new line starts at quantity 1; fillOrderDetail overwrites it for an existing detail.
        edtQuantity.setText(CurrencyFormat.formatPlain(BigDecimal.ONE));

        // Typing a serial number and pressing the editor action is handled by
        // SerialNumberEditorActionListener.
        edtSerialNumber.setOnEditorActionListener(new SerialNumberEditorActionListener(this));

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        DialogHelper.setupBottomSheet(this, view);

        if (getArguments() != null) {
            id = getArguments().getLong("ID");
            orderDetailId = getArguments().getLong("ORDER_DETAIL_ID");
            channelId = getArguments().getLong("CHANNEL_ID");
            channelType = getArguments().getString("CHANNEL_TYPE");
        }

        // When realm.L() is true, the lookup is posted as a FragmentTaskRunner to this thread's
        // looper and runs later instead of now.
        if (realm.L()) {
            new Handler().post(new FragmentTaskRunner(this, 12));
        } else {
            // The item is matched by its id, and childItems collects every record whose parent.id
            // is that id.
            item = realm.where(AccountRecord.class).j("id", id).p();
            childItems = realm.where(AccountRecord.class).j("parent.id", id).n();

            // ItemSelectionListener is handed the item and ItemSelectionDispatcher the child
            // results, each tied to this sheet with its own int code.
            item.t8(new ItemSelectionListener(this, 0));
            childItems.h(new ItemSelectionDispatcher(this, 1));
        }
    }

    /**
     * Rebuilds the sheet for one record: header, image, price and stock, the quantity or serial
     * number section, and the modifier, staff and pricing lists. Afterwards it loads the order
     * detail when orderDetailId is set. It runs again when a variant resolves, so each list is
     * cleared before it is filled.
     */
    public void showItem(AccountRecord item) {
        // modifier example : extra cheese, no chicken
        ViewUtils.hide(true, llModifier);
        var modifierAdapter = (CheckableAdapter)rcvModifier.getAdapter();
        if (modifierAdapter != null) {
            modifierAdapter.items.clear();
            if (RealmObject.y8(item)) {
                // isStockTracked() is passed to ViewUtils.disable for the save button.
                ViewUtils.disable(item.isStockTracked(), btnSave);
                var setting = realm.where(SettingsRecord.class).o();
                // The custom price row shows when there is no SettingsRecord, when the settings
                // allow custom prices, or when the item itself allows them.
                if ((setting == null || setting.isCustomPriceAllowed()) || item.isCustomPriceAllowed()) {
                    ViewUtils.show(true, llCustomPrice);
                } else {
                    ViewUtils.hide(true, llCustomPrice);
                }
                if (item.getImage() != null) {
                    Glide.with(host).load(item.getImage()).into(imageView);
                } else {
                    // Without an image, a red icon built from the uppercased initials of the name
                    // stands in.
                    imageView.setImageDrawable(new IconDrawable.Builder().build(StringUtils.upperCase(CurrencyFormat.initials(item.getName())), Color.RED));
                }
                // The print button needs a SKU, because print sends the SKU to the label sheet.
                if (StringUtils.isNotEmpty(item.getSku())) {
                    ViewUtils.show(true, mbPrint);
                } else {
                    ViewUtils.hide(true, mbPrint);
                }
                txvName.setText(item.getName());
                txvDescription.setText(item.getDescription());
                // only items without variants have their own price and stock
                if (realm.where(AccountRecord.class).j("parent.id", item.getId()).e() <= 0) {
                    // Only here is selectedItem set, so a parent with variants shows "-" for price
                    // and stock and cannot be saved until a variant resolves.
                    selectedItem = item;
                    txvPrice.setText(CurrencyFormat.formatCurrency(Money.priceOf(item), true));
                    // Stock is fetched remotely for this item id, and StockCallback receives the
                    // result with the item.
                    ApiCalls.checkStock2(item.getId(), new StockCallback(this, item), false);
                } else {
                    txvPrice.setText("-");
                    txvStock.setText("-");
                }
                // Items with serial numbers hide the quantity stepper, since save then uses the
                // number of serial rows as the quantity.
                if (item.hasSerialNumber()) {
                    ViewUtils.hide(true, llQuantity);
                    ViewUtils.show(true, llSerialNumber);
                } else {
                    ViewUtils.hide(true, llSerialNumber);
                    ViewUtils.show(true, llQuantity);
                }
                var tagIterator = item.getModifiers().iterator();
                while (tagIterator.hasNext()) {
                    var tag = tagIterator.next();
                    var tagOption = new CheckableAdapter.CheckableItem();
                    // The modifier id is stored as the option value; save casts it back to Long.
                    tagOption.value = tag.getId();
                    tagOption.label = tag.getName();
                    modifierAdapter.items.add(tagOption);
                }
                ViewUtils.hide(true, llStaff);
                var discountAdapter = (CheckableAdapter)rcvStaff.getAdapter();
                if (discountAdapter != null) {
                    discountAdapter.items.clear();
                    // Every ContactRecord becomes a staff option whose value is the contact id;
                    // save casts that value back to String.
                    var contacts = realm.where(ContactRecord.class).H("name").m();
                    for (var contact : contacts) {
                        var discountOption = new CheckableAdapter.CheckableItem();
                        discountOption.value = contact.getId();
                        discountOption.label = contact.getName();
                        discountAdapter.items.add(discountOption);
                    }
                    if (!discountAdapter.items.isEmpty()) {
                        ViewUtils.show(true, llStaff);
                    }
                    discountAdapter.notifyDataSetChanged();
                }
                ViewUtils.hide(true, llPricing);
                var pricingAdapter = (ItemPricingAdapter)rcvPricing.getAdapter();
                if (pricingAdapter != null) {
                    pricingAdapter.items.clear();
                    // The pricing rows are filled by SheetCallback after TransactionManager loads
                    // the open transaction, so the list is empty when it is first redrawn.
                    TransactionManager.getInstance().loadOpenTransaction(false, new SheetCallback(this, item, pricingAdapter, DEFAULT_VALUE));
                    pricingAdapter.notifyDataSetChanged();
                }
            }
            if (!modifierAdapter.items.isEmpty()) {
                ViewUtils.show(true, llModifier);
            }
            modifierAdapter.notifyDataSetChanged();
        }
        // With orderDetailId at 0, a new line, no detail is looked up and save goes the
        // addSimpleItem way.
        if (orderDetailId > 0) {
            // A repeated showItem call first handles the previous orderDetail before the lookup
            // replaces it.
            if (orderDetail != null) {
                orderDetail.z8();
            }
            if (realm.L()) {
                new Handler().post(new DetailShowcaseTask(this, 8));
            } else {
                // The detail is matched when either its temporaryId or its serverId equals
                // orderDetailId.
                orderDetail = realm.where(Account.class).j("temporaryId", orderDetailId).G().j("serverId", orderDetailId).p();
                orderDetail.t8(new ItemSelectionDispatcher(this, 0));
            }
        }
    }

    @Override
    public void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        // Any change clears the current selection first, so save and print do nothing until a full
        // match is found again.
        selectedItem = null;
        txvPrice.setText("-");
        txvStock.setText("-");
        final var adapter = (ItemVariantAdapter) rcvVariant.getAdapter();

        if (adapter != null) {
            // The ChipGroup tag holds its VariantGroup and each Chip tag its VariantOption; a
            // missing tag is skipped.
            final var group = (ItemVariantAdapter.VariantGroup) chipGroup.getTag();

            if (group != null) {
                for (var option : group.options) {
                    option.selected = false;
                }
            }

            final var chip = (Chip) chipGroup.findViewById(checkedId);

            if (chip != null) {
                var option = (ItemVariantAdapter.VariantOption) chip.getTag();
                if (option != null) {
                    option.selected = true;
                }
            }

            final var selectedVariants = new ArrayList<Long[]>();

            for (var item : adapter.items) {
                // Slot 0 holds the group id and slot 1 the chosen option id, which stays null when
                // the group has no selected option.
                final Long[] selected = new Long[2];
                selected[0] = item.groupId;

                for (var option : item.options) {
                    if (option.selected) {
                        selected[1] = option.optionId;
                        break;
                    }
                }

                selectedVariants.add(selected);
            }

            // With Size=S picked but Color not yet picked, the pairs are [Size, S] and [Color,
            // null], so no lookup runs.
            boolean complete = true;

            // ! CANNOT continue with incomplete selection !
            for (var item : selectedVariants) {
                if ((item[0] == null) || (item[1] == null)) {
                    complete = false;
                    break;
                }
            }

            if (complete) {
                var query = realm.b0(AccountRecord.class);
                query.b();

                // Each pair adds a condition on attributes.id and attributes.detailId, and the
                // query also requires parent.id to equal this item's id.
                for (var item : selectedVariants) {
                    query.j("attributes.id", item[0]);
                    query.b.e();
                    query.j("attributes.detailId", item[1]);
                }

                query.g();
                query.b.e();
                query.j("parent.id", id);

                // The channel condition applies to every channel type except INSTORE; a null
                // channelId is replaced by 0 before use.
                if (!StringUtils.areEqual(channelType, OrderSource.INSTORE.name())) {
                    if (channelId == null) {
                        channelId = 0L;
                    }

                    query.b.e();
                    query.j("channels.channelId", channelId);
                }

                var variant = (AccountRecord) query.o();

                // When no child matches, the sheet keeps showing "-" with no selectedItem.
                if (variant != null) {
                    showItem(variant);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == swcCustomPrice) {
            if (isChecked) {
                ViewUtils.show(true, tilCustomPrice);
            } else {
                ViewUtils.hide(true, tilCustomPrice);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (BaseActivity)context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (item != null) {
            item.z8();
        }

        if (childItems != null) {
            childItems.m();
        }

        if (orderDetail != null) {
            orderDetail.z8();
        }

        if (realm != null) {
            realm.close();
        }

        if (disposable != null) {
            disposable.dispose();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick
    public void print() {
        if (selectedItem != null && RealmObject.y8(selectedItem)) {
            var args = new Bundle();
            args.putInt("MODE", 111);
            ActivityNavigator.startForResult(this, PrinterListActivity.class, args, 111);
        }
    }

    @OnClick
    public void decrease() {
        BigDecimal quantity = BigDecimal.ZERO;
        try {
            quantity = new BigDecimal(CurrencyFormat.textOf(edtQuantity.getText()));
        } catch (Exception ignored) {
        }
        if (quantity.compareTo(BigDecimal.ONE) > 0) {
            quantity = quantity.subtract(BigDecimal.ONE);
        }
        edtQuantity.setText(CurrencyFormat.formatPlain(quantity));
    }

    @OnClick
    public void increase() {
        BigDecimal quantity = BigDecimal.ZERO;
        try {
            quantity = new BigDecimal(CurrencyFormat.textOf(edtQuantity.getText()));
        } catch (Exception ignored) {
        }
        quantity = quantity.add(BigDecimal.ONE);
        edtQuantity.setText(CurrencyFormat.formatPlain(quantity));
    }

    @OnClick
    public void save() {
        if (selectedItem != null && RealmObject.y8(selectedItem)) {
            List<String> serialNumbers = new ArrayList<>();
            try {
                if (selectedItem.hasSerialNumber()) {
                    var serialNumberAdapter = (SerialNumberAdapter)rcvSerialNumber.getAdapter();
                    if (serialNumberAdapter != null) {
                        // This is the adapter's own list, not a copy, so it holds every row, empty
                        // ones included.
                        serialNumbers = serialNumberAdapter.items;
                    }
                }
            } catch (Exception ignored) {
            }
            BigDecimal quantity = BigDecimal.ZERO;
            try {
                if (selectedItem.hasSerialNumber()) {
                    // For serial-numbered items the quantity is the row count: three rows give 3,
                    // whatever is typed in edtQuantity.
                    quantity = new BigDecimal(serialNumbers.size());
                } else {
                    quantity = new BigDecimal(CurrencyFormat.textOf(edtQuantity.getText()));
                }
            } catch (Exception ignored) {
            }
            // The stock check runs only for stock-tracked items whose txvStock tag holds a Long.
            // With a stock of 3 and a quantity of 5, the insufficient stock message shows and
            // nothing is saved.
            if (selectedItem.isStockTracked() && txvStock.getTag() != null && txvStock.getTag() instanceof Long) {
                var stock = (Long)txvStock.getTag();
                if (stock < quantity.longValue()) {
                    DialogHelper.showMessage(host, ResourceProvider.getInstance().getString(R.string.insufficient_stock));
                    return;
                }
            }
            // A zero, negative or unparseable quantity skips saving, but the toolbar is still
            // restored below.
            if (quantity.compareTo(BigDecimal.ZERO) > 0) {
                var modifiers = new ArrayList<TagEntry>();
                var modifierAdapter = (CheckableAdapter)rcvModifier.getAdapter();
                if (modifierAdapter != null) {
                    for (CheckableAdapter.CheckableItem modifierOption : modifierAdapter.items) {
                        if (modifierOption.isChecked()) {
                            var modifier = new TagEntry();
                            // The casts must match the value types set in showItem: Long for
                            // modifier ids and String for contact ids.
                            modifier.ownerId = (Long)modifierOption.value;
                            modifier.code = modifierOption.label;
                            modifiers.add(modifier);
                        }
                    }
                }
                var discounts = new ArrayList<DiscountEntry>();
                var discountAdapter = (CheckableAdapter)rcvStaff.getAdapter();
                if (discountAdapter != null) {
                    for (CheckableAdapter.CheckableItem discountOption : discountAdapter.items) {
                        if (discountOption.isChecked()) {
                            var discount = new DiscountEntry();
                            discount.id = (String)discountOption.value;
                            discount.name = discountOption.label;
                            discounts.add(discount);
                        }
                    }
                }
                // customPrice stays null when the switch is off or the field cannot be parsed,
                // which the TransactionManager calls receive as no custom price.
                BigDecimal customPrice = null;
                if (swcCustomPrice.isChecked()) {
                    try {
                        customPrice = edtCustomPrice.getNumericValueBigDecimal();
                    } catch (Exception ignored) {
                    }
                }
                if (orderDetail != null) {
                    var transactionManager = TransactionManager.getInstance();
                    // Editing replaces the existing detail by its id through
                    // DelegatingTransactionCallback once the open transaction is loaded;
                    // SyncDispatcher(this, 5) receives the result.
                    transactionManager.loadOpenTransaction(false, new DelegatingTransactionCallback(transactionManager, orderDetail.getId(), modifiers, serialNumbers, CurrencyFormat.textOf(edtNote.getText()), quantity, customPrice, discounts, new SyncDispatcher(this, 5)));
                } else {
                    var itemId = selectedItem.getId();
                    // A new line is added directly with this sheet's realm and the selected id,
                    // and DismissCallback(this, 1) receives the result.
                    TransactionManager.getInstance().addSimpleItem(realm, null, itemId, modifiers, serialNumbers, CurrencyFormat.textOf(edtNote.getText()), quantity, customPrice, null, discounts, new DismissCallback(this, 1));
                }
                if (DeviceUtils.isSunmiDevice()) {
                    // show the added item on the customer display
                    var displayManager = LcdDisplayManager.getInstance();
                    var itemId = selectedItem.getId();
                    // A separate Realm instance is opened for the display lookup and closed in the
                    // finally block, so any exception while building the payload is logged and not
                    // thrown.
                    var displayRealm = Realm.getDefaultInstance();
                    try {
                        var displayItem = displayRealm.where(AccountRecord.class).j("id", itemId).o();
                        var payload = new JSONObject();
                        if (displayItem != null) {
                            if (displayItem.getImage() != null) {
                                // The item image, or an icon made from the name, is saved as a
                                // bitmap keyed by the item id before the payload is sent.
                                ActivityNavigator.saveBitmap(BitmapFactory.decodeByteArray(displayItem.getImage(), 0, displayItem.getImage().length), displayItem.getId().toString());
                            } else {
                                AppSetup.saveIconBitmap(itemId.toString(), displayItem.getName());
                            }
                            // The title shows the name and then "quantity x unit price"; the
                            // content shows the line total.
                            payload.put("title", displayItem.getName() + "\n" + quantity + " x " + CurrencyFormat.formatCurrency(Money.priceOf(displayItem), true) + " : ");
                            BigDecimal total = DateUtils.multiply(quantity, Money.priceOf(displayItem));
                            int decimalPlaces = Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, 0).intValue();
                            // The total is rounded up to the configured number of decimal places,
                            // so 10.121 with 2 places shows as 10.13, and 10.1 with 0 places shows
                            // as 11.
                            payload.put("content", CurrencyFormat.formatCurrency(total.setScale(decimalPlaces, RoundingMode.UP), true));
                            File file = new File(Environment.getExternalStorageDirectory().toString() + "/.vireo");
                            // The file is sent only when the ".vireo" folder exists on external
                            // storage; the path is Image-<itemId>.png inside that folder.
                            if (file.exists()) {
                                displayManager.kernel.sendFile(DSKernel.getDSDPackageName(), payload.toString(), file.getPath() + "/Image-" + itemId.toString() + ".png", new LoggingSendCallback(displayManager));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        displayRealm.close();
                    }
                }
            }
        }
        // Runs on every tap, including when nothing was saved, so the selling screen's item list
        // toolbar comes back.
        if (host instanceof SellingActivity) {
            if (((SellingActivity)host).itemListFragment != null) {
                ((SellingActivity)host).itemListFragment.showToolbar();
            }
        }
    }

    @OnClick
    public void remove() {
        // Removes the detail with the orderDetailId argument once the open transaction is loaded;
        // DismissCallback(this, 0) receives the result.
        var transactionManager = TransactionManager.getInstance();
        transactionManager.loadOpenTransaction(false, new PaymentResultHandler(transactionManager, orderDetailId, true, new DismissCallback(this, 0)));
    }

    @OnClick
    public void toggleModifier() {
        ViewUtils.toggle(rcvModifier);
    }

    @OnClick
    public void toggleStaff() {
        ViewUtils.toggle(rcvStaff);
    }

    /**
     * orderId is unboxed into the bundle, so it must not be null; pass 0 for a new line. channelId
     * is left out of the bundle when null, and onViewCreated then reads it as 0.
     */
    public static ItemBottomSheet newInstance(long id, Long orderId, Long channelId, String channelType) {
        ItemBottomSheet instance = new ItemBottomSheet();
        Bundle args = new Bundle();
        args.putLong("ID", id);
        args.putLong("ORDER_DETAIL_ID", orderId);
        if (channelId != null) {
            args.putLong("CHANNEL_ID", channelId);
        }
        args.putString("CHANNEL_TYPE", channelType);
        instance.setArguments(args);
        return instance;
    }

}
