/*
 * Lets the user add, edit or view one printer profile stored in Realm as a ProfileRecord. onCreate
 * reads an id and a mode from the intent, then either loads the record and fills the form through
 * populateForm, or starts blank through resetForm. The connection-type toggle drives the brand,
 * paper-size and label-type lists and the defaults. A brand pick fills the model list, and a model
 * pick rebuilds the function list, whose KITCHEN and LABEL checks show or hide the category and
 * label cards. save writes the form into Realm after validation and confirmation, while test
 * prints with an unsaved copy built from the same fields.
 */
package com.melvavex.vireo.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.config.PrinterConfig;
import app.config.PrinterConfig.ConnectionType;
import app.config.PrinterConfig.FunctionType;
import app.config.PrinterConfig.LabelType;
import app.config.PrinterConfig.PaperSize;
import app.config.PrinterConfig.PrinterBrand;
import app.config.PrinterConfig.PrinterModel;
import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.TextUtil;
import app.model.ProductGroup;
import app.model.ProfileRecord;
import app.model.SettingsRecord;
import app.print.PrintOrderCallable;
import app.print.PrintUtils;
import resources.ResourceProvider;
import dialog.DialogHelper;
import helper.FieldValidator;
import text.StringUtils;
import ui.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;
import com.melvavex.vireo.dialog.DeviceListDialog;
import com.bradarex.ui.adapter.CheckableAdapter;
import com.bradarex.ui.adapter.CheckableAdapter.CheckableItem;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;
import com.bradarex.ui.view.SpinnerMaterialButton;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.a1_2;
import io.realm.internal.OsResults;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PrinterFormActivity extends BaseActivity implements MaterialButtonToggleGroup.OnButtonCheckedListener, SpinnerMaterialButton.SpinnerSelectionListener, CheckableAdapter.CheckListener {

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.btgType)
    public MaterialButtonToggleGroup btgType;
    @BindView(R.id.btnBluetooth)
    public MaterialButton btnBluetooth;
    @BindView(R.id.btnEthernet)
    public MaterialButton btnEthernet;
    @BindView(R.id.btnBrand)
    public SpinnerMaterialButton btnBrand;
    @BindView(R.id.btnModel)
    public SpinnerMaterialButton btnModel;
    @BindView(R.id.btnPaperSize)
    public SpinnerMaterialButton btnPaperSize;
    @BindView(R.id.btnLabelType)
    public SpinnerMaterialButton btnLabelType;
    @BindView(R.id.rcvFunction)
    public RecyclerView rcvFunction;
    @BindView(R.id.tilName)
    public TextInputLayout tilName;
    @BindView(R.id.edtName)
    public TextInputEditText edtName;
    @BindView(R.id.tilIdentifier)
    public TextInputLayout tilIdentifier;
    @BindView(R.id.edtIdentifier)
    public TextInputEditText edtIdentifier;
    @BindView(R.id.btnScan)
    public MaterialButton btnScan;
    @BindView(R.id.cvCategory)
    public MaterialCardView cvCategory;
    @BindView(R.id.rcvCategory)
    public RecyclerView rcvCategory;
    @BindView(R.id.llKitchenReceiptPrintHeaderEachCategory)
    public LinearLayout llKitchenReceiptPrintHeaderEachCategory;
    @BindView(R.id.swcKitchenReceiptPrintHeaderEachCategory)
    public SwitchMaterial swcKitchenReceiptPrintHeaderEachCategory;
    @BindView(R.id.swcHasAutoCutter)
    public SwitchMaterial swcHasAutoCutter;
    @BindView(R.id.llHasAutoCutter)
    public LinearLayout llHasAutoCutter;
    @BindView(R.id.edtHeaderSpacing)
    public TextInputEditText edtHeaderSpacing;
    @BindView(R.id.edtFooterSpacing)
    public TextInputEditText edtFooterSpacing;
    @BindView(R.id.cvLabelConfiguration)
    public MaterialCardView cvLabelConfiguration;
    @BindView(R.id.edtWidth)
    public TextInputEditText edtWidth;
    @BindView(R.id.edtHeight)
    public TextInputEditText edtHeight;
    @BindView(R.id.edtHorizontalOffset)
    public TextInputEditText edtHorizontalOffset;
    @BindView(R.id.edtVerticalOffset)
    public TextInputEditText edtVerticalOffset;
    @BindView(R.id.rcvLabelConfiguration)
    public RecyclerView rcvLabelConfiguration;
    @BindView(R.id.efabSave)
    public ExtendedFloatingActionButton efabSave;

    /**
     * Default Realm instance opened in onCreate and closed in onDestroy; every query in this
     * activity, including those in resetForm, loadFunctions and save, goes through it.
     */
    public Realm realm;
    /**
     * Record loaded by id in onCreate when printerId is nonzero; it stays null for a new printer
     * or when the Realm check fails, and onDestroy touches it only when set.
     */
    public ProfileRecord printer;
    /**
     * Toggle button id restored from the "CHECKED_ID" saved state; 0 means nothing was saved, and
     * resetForm then falls back to the Bluetooth button.
     */
    public int checkedId;
    /**
     * Key of the record to show, read from the "ID" entry of the "BUNDLE" extra; the default 0
     * means the screen adds a new printer.
     */
    public long printerId;
    /**
     * Read from "MODE": populateForm shows the edit title for 2 and the view title for any other
     * value, save rewrites the existing record only for 2, and 3 locks the whole form.
     */
    public int mode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Intent arguments and saved state are read before any view setup, so that resetForm,
        // called at the end, already sees checkedId.
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_printer_form);
        ButterKnife.bind(this);

        // Without the "BUNDLE" extra, printerId and mode both keep 0, so the screen behaves as
        // add-printer.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        if (bundle != null) {
            printerId = bundle.getLong("ID", 0L);
            mode = bundle.getInt("MODE", 0);
        }

        // Restores the connection type picked before recreation; onSaveInstanceState is the only
        // writer of this key.
        if (savedInstanceState != null) {
            checkedId = savedInstanceState.getInt("CHECKED_ID");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Listeners are attached before resetForm or populateForm run, so checking a toggle button
        // there reaches onButtonChecked and fills the spinner lists.
        btgType.addOnButtonCheckedListener(this);
        btnBrand.setOnSelectedChangeListener(this);
        btnModel.setOnSelectedChangeListener(this);
        btnPaperSize.setOnSelectedChangeListener(this);
        btnLabelType.setOnSelectedChangeListener(this);

        // The function and category lists get the same pair of a_2 calls around their divider; the
        // label list gets a plain vertical LinearLayoutManager instead of the second call.
        android.support.v4.media.a_2.x(rcvFunction);
        rcvFunction.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, rcvFunction);

        android.support.v4.media.a_2.x(rcvCategory);
        rcvCategory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, rcvCategory);

        android.support.v4.media.a_2.x(rcvLabelConfiguration);
        rcvLabelConfiguration.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rcvLabelConfiguration.setLayoutManager(new LinearLayoutManager(this));

        // One adapter per list, each with this activity as its CheckListener; onCheckedChanged
        // tells them apart by comparing the sender with rcvFunction's adapter.
        CheckableAdapter checkableAdapter = new CheckableAdapter(this);
        checkableAdapter.listener = this;

        CheckableAdapter checkableAdapterSecond = new CheckableAdapter(this);
        checkableAdapterSecond.listener = this;

        CheckableAdapter checkableAdapterThird = new CheckableAdapter(this);
        checkableAdapterThird.listener = this;

        rcvFunction.setAdapter(checkableAdapter);
        rcvCategory.setAdapter(checkableAdapterSecond);
        rcvLabelConfiguration.setAdapter(checkableAdapterThird);

        // Must be opened before resetForm or the record query below, since both read from it.
        realm = Realm.getDefaultInstance();

        if (printerId != 0L) {
            // When L() returns true, no record is read: an alert is posted to the Handler's queue
            // so it shows after onCreate returns, printer stays null and the form is neither reset
            // nor populated.
            if (realm.L()) {
                new Handler().post(() -> DialogHelper.alert(this, ResourceProvider.getInstance().getString(R.string.cannot_open_realm_instance_please_restart_the_app)));
            } else {
                RealmQuery query = realm.where(ProfileRecord.class);
                query.j("id", printerId);
                // The result of p() is cast to ProfileRecord, and the form is filled only through
                // the lambda handed to t8, which passes this record to populateForm.
                printer = (ProfileRecord) query.p();
                printer.t8(changed -> PrinterFormActivity.populateForm(PrinterFormActivity.this, printer));
            }
        } else {
            // A new printer gets the add title; edit and view titles are set later by
            // populateForm.
            if (actionBar != null) {
                actionBar.setTitle(ResourceProvider.getInstance().getString(R.string.add_printer));
            }

            // A new printer starts from resetForm: the saved or Bluetooth toggle, empty name and
            // identifier, default spinner values, and fresh function, category and label lists.
            resetForm();
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves the checked toggle id so onCreate can hand it back to resetForm after recreation.
        super.onSaveInstanceState(outState);

        if (btgType != null) {
            outState.putInt("CHECKED_ID", btgType.getCheckedButtonId());
        }
    }

    @Override
    public final void onDestroy() {
        // printer is only set on the load path, hence the null check; its z8 call comes before
        // realm.close(), which runs last.
        super.onDestroy();

        if (printer != null) {
            printer.z8();
        }

        realm.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate just finishes the activity; nothing is saved.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick
    public void save() {
        // Validation runs first, and only onConfirm writes to Realm; a cancel leaves the form open
        // and unchanged.
        if (!validateForm()) {
            return;
        }

        DialogHelper.confirmation(this,
                ResourceProvider.getInstance().getString(R.string.are_you_sure_want_to_save_this_data),
                ResourceProvider.getInstance().getString(R.string.this_action_cannot_be_undone_after_performed),
                ResourceProvider.getInstance().getString(R.string.cancel), ResourceProvider.getInstance().getString(R.string.save),
                new ConfirmationBottomSheet.ConfirmationCallback() {
                    @Override
                    public final void onConfirm() {
                        // Saving runs inside this block. Mode 2 rewrites the record found by
                        // printerId. Any other mode creates a new ProfileRecord with a new key.
                        // If the mode-2 query finds nothing,
                        // printer is null, no field is written, and the screen still closes at the
                        // end of the block.
                        PrinterFormActivity.this.realm.X(r -> {
                            ProfileRecord printer;

                            if (mode == 2) {
                                RealmQuery query = realm.where(ProfileRecord.class);
                                query.j("id", printerId);
                                printer = (ProfileRecord) query.p();
                            } else {
                                // When no settings record exists yet, a fresh one is copied
                                // into Realm first.
                                SettingsRecord record = (SettingsRecord) realm.where(SettingsRecord.class).o();

                                if (record == null) {
                                    record = new SettingsRecord();
                                    r.copyToRealm(record);
                                }

                                printer = r.createObject(ProfileRecord.class, System.nanoTime());
                            }

                            if (printer != null) {
                                // Maps the toggle to a type name: the Ethernet button gives
                                // ETHERNET, Bluetooth gives BLUETOOTH, and any other id, USB
                                // included, gives USB. Enum names are stored as strings, and
                                // populateForm turns them back with valueOf.
                                printer.setType(btgType.getCheckedButtonId() == R.id.btnEthernet ? PrinterConfig.ConnectionType.ETHERNET.name() : btgType.getCheckedButtonId() == R.id.btnBluetooth ? PrinterConfig.ConnectionType.BLUETOOTH.name() : PrinterConfig.ConnectionType.USB.name());
                                // getSelectedItem is used without a null check; validateForm has
                                // already run FieldValidator on brand, model and paper size before
                                // this point.
                                printer.setBrand(((PrinterBrand) btnBrand.getSelectedItem().getValue()).name());
                                printer.setModel(((PrinterModel) btnModel.getSelectedItem().getValue()).name());
                                // Both lists are replaced by empty RealmLists and refilled below
                                // from the checked rows only, so a row unchecked in the form
                                // disappears from the record.
                                printer.setCategoryIds(new RealmList<>());
                                printer.setFunctions(new RealmList<>());
                                printer.setPaperSize(((PaperSize) btnPaperSize.getSelectedItem().getValue()).name());
                                printer.setName(TextUtil.textOf(edtName.getText()));
                                printer.setIdentifier(TextUtil.textOf(edtIdentifier.getText()));
                                printer.setKitchenReceiptPrintHeaderEachCategory(swcKitchenReceiptPrintHeaderEachCategory.isChecked());
                                printer.setHasAutoCutter(swcHasAutoCutter.isChecked());

                                // A spacing that is blank or not an integer stays 0 because the
                                // parse exception is swallowed; for example, header "3" and footer
                                // "" save 3 and 0.
                                int headerSpacing = 0, footerSpacing = 0;

                                try {
                                    headerSpacing = Integer.parseInt(TextUtil.textOf(edtHeaderSpacing.getText()));
                                } catch (Exception e) {
                                    // Guys, don't do anything
                                }

                                try {
                                    footerSpacing = Integer.parseInt(TextUtil.textOf(edtFooterSpacing.getText()));
                                } catch (Exception e) {
                                    // Guys, don't do anything
                                }

                                printer.setHeaderSpacing(headerSpacing);
                                printer.setFooterSpacing(footerSpacing);

                                // Each checked function row adds its FunctionType name, in adapter
                                // order.
                                CheckableAdapter checkableAdapter = (CheckableAdapter) rcvFunction.getAdapter();

                                if (checkableAdapter != null) {
                                    for (int i = 0; i < checkableAdapter.items.size(); i++) {
                                        if (checkableAdapter.items.get(i).isSelected()) {
                                            printer.getFunctions().add(((PrinterConfig.FunctionType) checkableAdapter.items.get(i).value).name());
                                        }
                                    }
                                }

                                // Category rows carry product group ids as Long, set that way in
                                // resetForm, so the cast matches what the list holds.
                                CheckableAdapter checkableAdapter2 = (CheckableAdapter) rcvCategory.getAdapter();

                                if (checkableAdapter2 != null) {
                                    for (int i = 0; i < checkableAdapter2.items.size(); i++) {
                                        if (checkableAdapter2.items.get(i).isSelected()) {
                                            printer.getCategoryIds().add((Long) checkableAdapter2.items.get(i).value);
                                        }
                                    }
                                }

                                // Label fields are written only while the label card is visible,
                                // which onCheckedChanged ties to the LABEL function being checked;
                                // otherwise the record keeps whatever label values it already had.
                                if (ViewUtils.isVisible(cvLabelConfiguration)) {
                                    CheckableAdapter checkableAdapter3 = (CheckableAdapter) rcvLabelConfiguration.getAdapter();

                                    if (checkableAdapter3 != null) {
                                        StringBuilder labelConfiguration = new StringBuilder();

                                        // Row 0 is the adapter's check-all row, so the loop
                                        // starts at 1: one character per label field, in list
                                        // order. For example, product name and note checked
                                        // gives "010100".
                                        for (int i = 1; i < checkableAdapter3.items.size(); i++) {
                                            labelConfiguration.append(checkableAdapter3.items.get(i).isSelected() ? "1" : "0");
                                        }

                                        printer.setLabelConfiguration(labelConfiguration.toString());

                                        // The label type is written only when the spinner has a
                                        // selection; otherwise the record keeps its former value.
                                        if (btnLabelType.getSelectedItem() != null) {
                                            printer.setLabelType(((LabelType) btnLabelType.getSelectedItem().getValue()).name());
                                        }
                                    }

                                    // Same rule as the spacings: a blank or non-numeric size or
                                    // offset is saved as 0.
                                    int width = 0, height = 0, horizontalOffset = 0, verticalOffset = 0;

                                    try {
                                        width = Integer.parseInt(TextUtil.textOf(edtWidth.getText()));
                                    } catch (Exception e) {
                                        // Guys, don't do anything
                                    }

                                    try {
                                        height = Integer.parseInt(TextUtil.textOf(edtHeight.getText()));
                                    } catch (Exception e) {
                                        // Guys, don't do anything
                                    }

                                    try {
                                        horizontalOffset = Integer.parseInt(TextUtil.textOf(edtHorizontalOffset.getText()));
                                    } catch (Exception e) {
                                        // Guys, don't do anything
                                    }

                                    try {
                                        verticalOffset = Integer.parseInt(TextUtil.textOf(edtVerticalOffset.getText()));
                                    } catch (Exception e) {
                                        // Guys, don't do anything
                                    }

                                    printer.setWidth(width);
                                    printer.setHeight(height);
                                    printer.setHorizontalOffset(horizontalOffset);
                                    printer.setVerticalOffset(verticalOffset);
                                }
                            }

                            // finish() runs inside the block on both paths, after every field has
                            // been set.
                            finish();
                        });
                    }

                    @Override
                    public final void onCancel() {
                    }
                }
        );
    }

    @OnClick
    public void brand() {
        // Opens the brand list that onButtonChecked built for the current connection type.
        btnBrand.show(this, ResourceProvider.getInstance().getString(R.string.merek));
    }

    @OnClick
    public void model() {
        // Opens the model list, which onSelectionChanged fills after a brand is chosen; it may be
        // empty when the brand has no models for this type.
        btnModel.show(this, ResourceProvider.getInstance().getString(R.string.model));
    }

    @OnClick
    public void paperSize() {
        // Opens the paper-size list, which onButtonChecked fills with every PaperSize value.
        btnPaperSize.show(this, ResourceProvider.getInstance().getString(R.string.paper_size));
    }

    @OnClick
    public void labelType() {
        // Opens the label-type list, which onButtonChecked fills with every LabelType value.
        btnLabelType.show(this, ResourceProvider.getInstance().getString(R.string.label_type));
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        btnPaperSize.clear();
        btnLabelType.clear();

        if (isChecked) {
            btnBrand.clear();
            btnModel.clear();

            // Brands come from PrinterConfig.brandsFor for the matching connection type; any
            // checked id other than Ethernet or Bluetooth is treated as USB.
            if (checkedId == R.id.btnEthernet) {
                for (PrinterBrand brand : PrinterConfig.brandsFor(PrinterConfig.ConnectionType.ETHERNET)) {
                    SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
                    item.value = brand;
                    item.label = brand.getText();
                    btnBrand.getItems().add(item);
                }
            } else if (checkedId == R.id.btnBluetooth) {
                for (PrinterBrand brand : PrinterConfig.brandsFor(PrinterConfig.ConnectionType.BLUETOOTH)) {
                    SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
                    item.value = brand;
                    item.label = brand.getText();
                    btnBrand.getItems().add(item);
                }
            } else {
                for (PrinterBrand brand : PrinterConfig.brandsFor(PrinterConfig.ConnectionType.USB)) {
                    SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
                    item.value = brand;
                    item.label = brand.getText();
                    btnBrand.getItems().add(item);
                }
            }
        }

        // All PaperSize and LabelType values are offered whatever the connection type.
        for (PaperSize paperSize : PaperSize.values()) {
            SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
            item.value = paperSize;
            item.label = paperSize.getText();
            btnPaperSize.getItems().add(item);
        }

        for (LabelType labelType : LabelType.values()) {
            SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
            item.value = labelType;
            item.label = labelType.getText();
            btnLabelType.getItems().add(item);
        }

        // Selects GENERAL brand and model, a paper size chosen by type and CPCL, replacing
        // anything picked before.
        applyDefaults();
    }

    @Override
    public final void onSelectionChanged(SpinnerMaterialButton sender, SpinnerAdapter.SpinnerItem item) {
        if (sender == btnBrand) {
            // Old models are cleared before the new brand's models are added.
            btnModel.clear();

            ConnectionType connectionType;

            if (btgType.getCheckedButtonId() == R.id.btnEthernet) {
                connectionType = ConnectionType.ETHERNET;
            } else if (btgType.getCheckedButtonId() == R.id.btnBluetooth) {
                connectionType = ConnectionType.BLUETOOTH;
            } else {
                connectionType = ConnectionType.USB;
            }

            // The cast holds because onButtonChecked and applyDefaults only ever put PrinterBrand
            // values in this list.
            PrinterBrand printerBrand = (PrinterBrand) item.getValue();

            List<PrinterModel> printerModels;

            // Example: Ethernet with BIXOLON gives two models, SRP_275_II and SLP_DX220. A brand
            // with no entry for its type gets an empty list, leaving the model spinner with
            // nothing to pick.
            if (connectionType == ConnectionType.ETHERNET) {
                if (printerBrand == PrinterBrand.GENERAL) {
                    printerModels = Collections.singletonList(PrinterModel.GENERAL);
                } else if (printerBrand == PrinterBrand.BIXOLON) {
                    printerModels = Arrays.asList(PrinterModel.SRP_275_II, PrinterModel.SLP_DX220);
                } else if (printerBrand == PrinterBrand.SAM4S) {
                    printerModels = Collections.singletonList(PrinterModel.GIANT100);
                } else if (printerBrand == PrinterBrand.BROTHER) {
                    printerModels = Collections.singletonList(PrinterModel.PT950NW);
                } else {
                    printerModels = Collections.emptyList();
                }
            } else if (connectionType == ConnectionType.BLUETOOTH) {
                if (printerBrand == PrinterBrand.GENERAL) {
                    printerModels = Collections.singletonList(PrinterModel.GENERAL);
                } else if (printerBrand == PrinterBrand.SUNMI) {
                    printerModels = Arrays.asList(PrinterModel.V1, PrinterModel.T1, PrinterModel.T2);
                } else if (printerBrand == PrinterBrand.STAR) {
                    printerModels = Collections.singletonList(PrinterModel.MPOP);
                } else if (printerBrand == PrinterBrand.JANZ) {
                    printerModels = Collections.singletonList(PrinterModel.SM870);
                } else if (printerBrand == PrinterBrand.POSNDROID) {
                    printerModels = Collections.singletonList(PrinterModel.XA_10);
                } else if (printerBrand == PrinterBrand.SMARTLOGIC) {
                    printerModels = Collections.singletonList(PrinterModel.SMT_P58B);
                } else if (printerBrand == PrinterBrand.PANDA) {
                    printerModels = Arrays.asList(PrinterModel.RPJ_R58D, PrinterModel.PRJ_80BL);
                } else if (printerBrand == PrinterBrand.HARVARD) {
                    printerModels = Collections.singletonList(PrinterModel.O1);
                } else if (printerBrand == PrinterBrand.KASSEN) {
                    printerModels = Collections.singletonList(PrinterModel.XA_02_PRO);
                } else {
                    printerModels = Collections.emptyList();
                }
            } else if (connectionType == ConnectionType.USB && printerBrand == PrinterBrand.HP) {
                printerModels = Collections.singletonList(PrinterModel.GENERAL);
            } else {
                printerModels = Collections.emptyList();
            }

            for (PrinterModel printerModel : printerModels) {
                SpinnerAdapter.SpinnerItem item2 = new SpinnerAdapter.SpinnerItem();
                item2.value = printerModel;
                item2.label = printerModel.getText();
                btnModel.getItems().add(item2);
            }
        } else if (sender == btnModel) {
            // A model pick rebuilds the function rows, so any checks on the previous rows are
            // lost.
            loadFunctions();
        }
    }

    @OnClick
    public void scan() {
        Class<?> cls;

        if (btgType.getCheckedButtonId() == R.id.btnBluetooth) {
            // On Android 12 (API level S) and later, both BLUETOOTH_CONNECT and BLUETOOTH_SCAN
            // must be granted. If either is missing, both are requested with code 555 and scan
            // returns, to be entered again from onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}, 555);
                return;
            }

            cls = DeviceListDialog.class;
        } else {
            cls = ShowUSBDeviceActivity.class;
        }

        ActivityNavigator.startForResult(this, cls, null, 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for request code 1 is handled: "device_name" fills the name field and
        // "device_address" the identifier. A cancel, no data or no extras leaves both fields as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        Bundle extras = data.getExtras();

                        if (extras != null) {
                            String selectedName = extras.getString("device_name");
                            String selectedAddress = extras.getString("device_address");

                            edtName.setText(selectedName);
                            edtIdentifier.setText(selectedAddress);
                        }
                    }

                    break;
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 555 is the Bluetooth request from scan. When every result is granted, scan runs
        // again and now passes its permission check; a single denial shows an alert instead. If
        // the two arrays differ in length, nothing happens.
        switch (requestCode) {
            case 555:
                if (permissions.length == grantResults.length) {
                    boolean isPermissionsGranted = true;

                    // Stops at the first denial. Empty permission and result arrays have equal
                    // length and no denial, so they count as granted and call scan again.
                    for (int grantResult : grantResults) {
                        if (grantResult == PackageManager.PERMISSION_DENIED) {
                            isPermissionsGranted = false;

                            break;
                        }
                    }

                    if (isPermissionsGranted) {
                        scan();
                    } else {
                        DialogHelper.alert(this, ResourceProvider.getInstance().getString(R.string.please_allow_that_permission));
                    }
                }
                break;
        }
    }

    @Override
    public final void onCheckedChanged(CheckableAdapter sender, Object value, boolean checked) {
        if (sender == rcvFunction.getAdapter()) {
            if (value == PrinterConfig.FunctionType.KITCHEN) {
                // Hides first and shows again only when checked, so one path handles both
                // directions. Unchecking KITCHEN also hides the category card even while LABEL is
                // still checked, and the reverse holds for LABEL.
                ViewUtils.hide(true, cvCategory, llKitchenReceiptPrintHeaderEachCategory);

                if (checked) {
                    ViewUtils.show(true, cvCategory, llKitchenReceiptPrintHeaderEachCategory);
                }
            } else if (value == PrinterConfig.FunctionType.LABEL) {
                ViewUtils.hide(true, cvCategory, cvLabelConfiguration);

                if (checked) {
                    ViewUtils.show(true, cvCategory, cvLabelConfiguration);
                }
            }
        }
    }

    /**
     * Returns the form to its blank state and rebuilds the category and label lists; populateForm
     * calls it first and then lays the stored record over it.
     */
    public final void resetForm() {
        setFormEnabled(true);

        // 0 means no toggle id was saved, so Bluetooth is chosen. Checking a button reaches
        // onButtonChecked, which fills the brand, paper and label lists.
        int checkedId = this.checkedId;

        if (checkedId == 0) {
            btgType.check(R.id.btnBluetooth);
        } else {
            btgType.check(checkedId);
        }

        // Passing null clears both fields, so a reused form carries over no device from earlier.
        edtName.setText(null);
        edtIdentifier.setText(null);

        swcKitchenReceiptPrintHeaderEachCategory.setChecked(false);
        swcHasAutoCutter.setChecked(false);

        // applyDefaults is called directly as well, so defaults are set even if the check above
        // produced no toggle event. loadFunctions then builds the rows for the GENERAL model it
        // selected.
        applyDefaults();
        loadFunctions();

        CheckableAdapter checkableAdapter = (CheckableAdapter) rcvCategory.getAdapter();

        if (checkableAdapter != null) {
            checkableAdapter.items.clear();

            // Each ProductGroup from the query becomes a row whose value is the group id and whose
            // label is the group name; the list is cleared first so calls do not pile up
            // duplicates.
            a1_2 productGroups = realm.where(ProductGroup.class).m();
            OsResults.a_2 iterator = productGroups.new c_2();

            while (iterator.hasNext()) {
                ProductGroup productGroup = (ProductGroup) iterator.next();
                CheckableAdapter.CheckableItem checkableItem = new CheckableAdapter.CheckableItem();
                checkableItem.value = productGroup.getProductGroupId();
                checkableItem.label = productGroup.getProductGroupName();
                checkableAdapter.items.add(checkableItem);
            }

            checkableAdapter.notifyDataSetChanged();
        }

        CheckableAdapter checkableAdapter2 = (CheckableAdapter) rcvLabelConfiguration.getAdapter();

        if (checkableAdapter2 != null) {
            checkableAdapter2.items.clear();

            // Six label fields in a fixed order, and this order is the order of the '0' and '1'
            // characters kept in labelConfiguration. Each row's text is the string resource with
            // the same name as its key.
            List<String> labelConfiguration = Arrays.asList("customer_name", "product_name", "modifier", "note", "transaction_number", "queue_number");

            for (String item : labelConfiguration) {
                CheckableAdapter.CheckableItem checkableItem = new CheckableAdapter.CheckableItem();
                checkableItem.value = item;
                checkableItem.label = ResourceProvider.getInstance().getString(getResources().getIdentifier(item, "string", getPackageName()));
                checkableAdapter2.items.add(checkableItem);
            }

            checkableAdapter2.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadFunctions() {
        SettingsRecord settings = (SettingsRecord) realm.where(SettingsRecord.class).o();

        // Starts from PrinterConfig.functionsFor(null) so the list is set even with no model
        // selected; a selected model replaces it.
        PrinterModel printerModel = null;
        List<PrinterConfig.FunctionType> functions = PrinterConfig.functionsFor(printerModel);

        if (btnModel.getSelectedItem() != null) {
            functions = PrinterConfig.functionsFor((PrinterConfig.PrinterModel) btnModel.getSelectedItem().getValue());
        }

        CheckableAdapter checkableAdapter = (CheckableAdapter) rcvFunction.getAdapter();

        if (checkableAdapter != null) {
            checkableAdapter.items.clear();

            for (PrinterConfig.FunctionType function : functions) {
                CheckableAdapter.CheckableItem checkableItem = new CheckableAdapter.CheckableItem();
                checkableItem.value = function;
                checkableItem.label = function.getText();

                // Example: a settings record with a non-empty kitchen label shows that text on the
                // KITCHEN row, while no settings record or an empty label keeps getText().
                if (function == FunctionType.KITCHEN) {
                    if (settings != null && StringUtils.isNotEmpty(settings.getKitchenLabel())) {
                        checkableItem.label = settings.getKitchenLabel();
                    }
                }

                checkableAdapter.items.add(checkableItem);
            }

            checkableAdapter.notifyDataSetChanged();
        }
    }

    public final void applyDefaults() {
        // Ethernet printers are typed in by hand; Bluetooth and USB printers are picked with the scan button
        if (btgType.getCheckedButtonId() == R.id.btnEthernet) {
            ViewUtils.enable(edtName, edtIdentifier);
            ViewUtils.hide(true, btnScan);
        } else if (btgType.getCheckedButtonId() != R.id.btnBluetooth && btgType.getCheckedButtonId() != R.id.btnUsb) {
            ViewUtils.disable(true, edtName, edtIdentifier);
            ViewUtils.hide(true, btnScan);
        } else {
            ViewUtils.disable(true, edtName, edtIdentifier);
            ViewUtils.show(true, btnScan);
        }

        // The selections are fresh SpinnerItems rather than items from the lists: brand and model
        // become GENERAL, paper becomes 80 mm for Ethernet and 50 mm otherwise, and label type
        // becomes CPCL. populateForm later matches list items by value.
        SpinnerAdapter.SpinnerItem spinnerItem = new SpinnerAdapter.SpinnerItem();
        PrinterConfig.PrinterBrand printerBrand = PrinterConfig.PrinterBrand.GENERAL;
        spinnerItem.value = printerBrand;
        spinnerItem.label = printerBrand.getText();
        btnBrand.setSelectedItem(spinnerItem);

        SpinnerAdapter.SpinnerItem spinnerItem2 = new SpinnerAdapter.SpinnerItem();
        PrinterConfig.PrinterModel printerModel = PrinterConfig.PrinterModel.GENERAL;
        spinnerItem2.value = printerModel;
        spinnerItem2.label = printerModel.getText();
        btnModel.setSelectedItem(spinnerItem2);

        PaperSize paperSize;

        if (btgType.getCheckedButtonId() == R.id.btnEthernet) {
            paperSize = PaperSize.PAPER80MM;
        } else {
            paperSize = PaperSize.PAPER50MM;
        }

        SpinnerAdapter.SpinnerItem spinnerItem3 = new SpinnerAdapter.SpinnerItem();
        spinnerItem3.value = paperSize;
        spinnerItem3.label = paperSize.getText();
        btnPaperSize.setSelectedItem(spinnerItem3);

        LabelType labelType = LabelType.CPCL;
        SpinnerAdapter.SpinnerItem spinnerItem4 = new SpinnerAdapter.SpinnerItem();
        spinnerItem4.value = labelType;
        spinnerItem4.label = labelType.getText();
        btnLabelType.setSelectedItem(spinnerItem4);
    }

    public final void setFormEnabled(boolean enabled) {
        // Enables or disables every input in one fixed list, sets each adapter's clickable flag to
        // match, and shows the save button only when enabled. populateForm passes false for mode
        // 3.
        if (enabled) {
            ViewUtils.enable(btgType, btnEthernet, btnBluetooth, btnBrand, btnModel, btnPaperSize, btnScan, btnLabelType, edtWidth, edtHeight, edtHorizontalOffset, edtVerticalOffset, edtHeaderSpacing, edtFooterSpacing, edtName, edtIdentifier, swcKitchenReceiptPrintHeaderEachCategory, swcHasAutoCutter);
        } else {
            ViewUtils.disable(true, btgType, btnEthernet, btnBluetooth, btnBrand, btnModel, btnPaperSize, btnScan, btnLabelType, edtWidth, edtHeight, edtHorizontalOffset, edtVerticalOffset, edtHeaderSpacing, edtFooterSpacing, edtName, edtIdentifier, swcKitchenReceiptPrintHeaderEachCategory, swcHasAutoCutter);
        }

        // Each adapter is null-checked; its clickable flag decides whether its rows take taps.
        CheckableAdapter checkableAdapter = (CheckableAdapter) rcvFunction.getAdapter();

        if (checkableAdapter != null) {
            checkableAdapter.clickable = enabled;
        }

        CheckableAdapter checkableAdapter2 = (CheckableAdapter) rcvCategory.getAdapter();

        if (checkableAdapter2 != null) {
            checkableAdapter2.clickable = enabled;
        }

        CheckableAdapter checkableAdapter3 = (CheckableAdapter) rcvLabelConfiguration.getAdapter();

        if (checkableAdapter3 != null) {
            checkableAdapter3.clickable = enabled;
        }

        if (enabled) {
            ViewUtils.show(true, efabSave);
        } else {
            ViewUtils.hide(true, efabSave);
        }
    }

    @OnClick
    public void test() {
        if (!validateForm()) {
            return;
        }

        // A plain new ProfileRecord, never given to Realm here, so its public fields are set
        // directly and its lists are appended to in place.
        ProfileRecord printer = new ProfileRecord();

        printer.setType(btgType.getCheckedButtonId() == R.id.btnEthernet ? PrinterConfig.ConnectionType.ETHERNET.name() : btgType.getCheckedButtonId() == R.id.btnBluetooth ? PrinterConfig.ConnectionType.BLUETOOTH.name() : PrinterConfig.ConnectionType.USB.name());
        printer.setName(TextUtil.textOf(edtName.getText()));
        printer.brand = ((PrinterBrand) btnBrand.getSelectedItem().getValue()).name();
        printer.model = ((PrinterModel) btnModel.getSelectedItem().getValue()).name();
        printer.paperSize = ((PaperSize) btnPaperSize.getSelectedItem().getValue()).name();
        printer.identifier = TextUtil.textOf(edtIdentifier.getText());
        printer.kitchenReceiptPrintHeaderEachCategory = swcKitchenReceiptPrintHeaderEachCategory.isChecked();
        printer.hasAutoCutter = swcHasAutoCutter.isChecked();

        // As in save, a blank or non-numeric spacing becomes 0.
        int headerSpacing = 0, footerSpacing = 0;

        try {
            headerSpacing = Integer.parseInt(TextUtil.textOf(edtHeaderSpacing.getText()));
        } catch (Exception e) {
            // Guys, don't do anything
        }

        try {
            footerSpacing = Integer.parseInt(TextUtil.textOf(edtFooterSpacing.getText()));
        } catch (Exception e) {
            // Guys, don't do anything
        }

        printer.headerSpacing = headerSpacing;
        printer.footerSpacing = footerSpacing;

        CheckableAdapter checkableAdapter = (CheckableAdapter) rcvFunction.getAdapter();

        if (checkableAdapter != null) {
            for (CheckableItem checkableItem : checkableAdapter.items) {
                if (checkableItem.isSelected()) {
                    printer.functions.add(((PrinterConfig.FunctionType) checkableItem.value).name());
                }
            }
        }

        CheckableAdapter checkableAdapter2 = (CheckableAdapter) rcvCategory.getAdapter();

        if (checkableAdapter2 != null) {
            for (CheckableItem checkableItem : checkableAdapter2.items) {
                if (checkableItem.isSelected()) {
                    printer.categoryIds.add((Long) checkableItem.value);
                }
            }
        }

        // Label settings are copied only while the label card is visible, just as in save.
        if (ViewUtils.isVisible(cvLabelConfiguration)) {
            CheckableAdapter checkableAdapter3 = (CheckableAdapter) rcvLabelConfiguration.getAdapter();

            if (checkableAdapter3 != null) {
                StringBuilder labelConfiguration = new StringBuilder();

                // Same encoding as in save: rows from index 1 onward, one '1' or '0' each, in list
                // order.
                for (int i = 1; i < checkableAdapter3.items.size(); i++) {
                    CheckableItem checkableItem = checkableAdapter3.items.get(i);
                    labelConfiguration.append(checkableItem.isSelected() ? "1" : "0");
                }

                printer.labelConfiguration = labelConfiguration.toString();

                if (btnLabelType.getSelectedItem() != null) {
                    printer.labelType = ((LabelType) btnLabelType.getSelectedItem().getValue()).name();
                }

                // A blank or non-numeric size or offset becomes 0 for the test print too.
                int width = 0, height = 0, horizontalOffset = 0, verticalOffset = 0;

                try {
                    width = Integer.parseInt(TextUtil.textOf(edtWidth.getText()));
                } catch (Exception e) {
                    // Guys, don't do anything
                }

                try {
                    height = Integer.parseInt(TextUtil.textOf(edtHeight.getText()));
                } catch (Exception e) {
                    // Guys, don't do anything
                }

                try {
                    horizontalOffset = Integer.parseInt(TextUtil.textOf(edtHorizontalOffset.getText()));
                } catch (Exception e) {
                    // Guys, don't do anything
                }

                try {
                    verticalOffset = Integer.parseInt(TextUtil.textOf(edtVerticalOffset.getText()));
                } catch (Exception e) {
                    // Guys, don't do anything
                }

                printer.width = width;
                printer.height = height;
                printer.horizontalOffset = horizontalOffset;
                printer.verticalOffset = verticalOffset;
            }
        }

        int printFlags = PrintUtils.flags;
        // fromCallable runs PrintOrderCallable only on subscribe. subscribeOn moves that work to
        // the computation scheduler, and observeOn returns to the main thread for the empty
        // success handler; errors are only printed as a stack trace.
        Observable.fromCallable(new PrintOrderCallable(printer)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
        }, error -> ((Throwable) error).printStackTrace());
    }

    public final boolean validateForm() {
        // Checks brand, model, paper size, name and identifier in that order and stops at the
        // first failure, returning false. For Ethernet, the identifier must also pass
        // FieldValidator.isValidIdentifier.
        if (!FieldValidator.validate(this, btnBrand, ResourceProvider.getInstance().getString(R.string.merek), true)) {
            return false;
        }

        if (!FieldValidator.validate(this, btnModel, ResourceProvider.getInstance().getString(R.string.model), true)) {
            return false;
        }

        if (!FieldValidator.validate(this, btnPaperSize, ResourceProvider.getInstance().getString(R.string.paper_size), true)) {
            return false;
        }

        if (!FieldValidator.validate(this, edtName, ResourceProvider.getInstance().getString(R.string.name), true)) {
            return false;
        }

        if (!FieldValidator.validate(this, edtIdentifier, ResourceProvider.getInstance().getString(R.string.identifier), true)) {
            return false;
        }

        TextInputEditText editText = edtIdentifier;
        String fieldName = ResourceProvider.getInstance().getString(R.string.identifier);

        if (btgType.getCheckedButtonId() == R.id.btnEthernet) {
            // The message is format_at_field, the field name and is_invalid joined by single
            // spaces.
            String errorMessage = ResourceProvider.getInstance().getString(R.string.format_at_field) + " " + fieldName + " " + ResourceProvider.getInstance().getString(R.string.is_invalid);
            TextInputLayout textInputLayout = null;

            // The field may sit directly inside a TextInputLayout or one level deeper, so both its
            // parent and its grandparent are tried; if neither matches, the error goes on the
            // field itself.
            if (editText.getParent() instanceof TextInputLayout) {
                textInputLayout = (TextInputLayout) editText.getParent();
            } else if (editText.getParent().getParent() instanceof TextInputLayout) {
                textInputLayout = (TextInputLayout) editText.getParent().getParent();
            }

            // Any earlier error is cleared before the check, so a value that is now valid shows no
            // message.
            if (textInputLayout != null) {
                textInputLayout.setErrorEnabled(false);
                textInputLayout.setError(null);
            } else {
                editText.setError(null);
            }

            if (!FieldValidator.isValidIdentifier(TextUtil.textOf(editText.getText()))) {
                if (textInputLayout != null) {
                    textInputLayout.setErrorEnabled(true);
                    textInputLayout.setError(errorMessage);
                } else {
                    editText.setError(errorMessage);
                }

                // Focus moves to the identifier so the user lands on the rejected value.
                editText.requestFocus();
                return false;
            }
        }

        return true;
    }

    /**
     * Static, taking the activity as a parameter, so the lambda in onCreate can call it. Resets
     * the form, sets the toggle, then picks brand, model, paper size and label type by matching
     * each list item's value with the stored enum. After that it fills the text fields, switches
     * and checked rows.
     */
    public static void populateForm(PrinterFormActivity activity, ProfileRecord printer) {
        activity.resetForm();

        ActionBar actionBar = activity.getSupportActionBar();

        if (actionBar != null) {
            // Mode 2 shows the edit title and any other mode the view title; the subtitle is the
            // printer's name.
            actionBar.setTitle(activity.mode == 2 ? ResourceProvider.getInstance().getString(R.string.edit_printer) : ResourceProvider.getInstance().getString(R.string.view_printer));
            actionBar.setSubtitle(printer.getName());
        }

        // valueOf throws IllegalArgumentException when the stored text is not a ConnectionType
        // name; the same holds below for brand, model, paper size and label type.
        if (ConnectionType.valueOf(printer.getType()) == ConnectionType.ETHERNET) {
            activity.btgType.check(R.id.btnEthernet);
        } else if (ConnectionType.valueOf(printer.getType()) == ConnectionType.BLUETOOTH) {
            activity.btgType.check(R.id.btnBluetooth);
        } else {
            activity.btgType.check(R.id.btnUsb);
        }

        // A stored value with no matching list item leaves the selection that applyDefaults set.
        for (SpinnerAdapter.SpinnerItem item : activity.btnBrand.getItems()) {
            if (item.getValue() == PrinterConfig.PrinterBrand.valueOf(printer.getBrand())) {
                activity.btnBrand.setSelectedItem(item);
                break;
            }
        }

        for (SpinnerAdapter.SpinnerItem item : activity.btnModel.getItems()) {
            if (item.getValue() == PrinterConfig.PrinterModel.valueOf(printer.getModel())) {
                activity.btnModel.setSelectedItem(item);
                break;
            }
        }

        for (SpinnerAdapter.SpinnerItem item : activity.btnPaperSize.getItems()) {
            if (item.getValue() == PrinterConfig.PaperSize.valueOf(printer.getPaperSize())) {
                activity.btnPaperSize.setSelectedItem(item);
                break;
            }
        }

        // Label type is matched only when one is stored; an empty value keeps the CPCL default.
        if (StringUtils.isNotEmpty(printer.getLabelType())) {
            for (SpinnerAdapter.SpinnerItem item : activity.btnLabelType.getItems()) {
                if (item.getValue() == PrinterConfig.LabelType.valueOf(printer.getLabelType())) {
                    activity.btnLabelType.setSelectedItem(item);
                    break;
                }
            }
        }

        activity.edtName.setText(printer.getName());
        activity.edtIdentifier.setText(printer.getIdentifier());
        // Numbers are shown as text, so a stored 0 appears as "0" rather than a blank field.
        activity.edtHeaderSpacing.setText(String.valueOf(printer.getHeaderSpacing()));
        activity.edtFooterSpacing.setText(String.valueOf(printer.getFooterSpacing()));
        activity.edtWidth.setText(String.valueOf(printer.getWidth()));
        activity.edtHeight.setText(String.valueOf(printer.getHeight()));
        activity.edtHorizontalOffset.setText(String.valueOf(printer.getHorizontalOffset()));
        activity.edtVerticalOffset.setText(String.valueOf(printer.getVerticalOffset()));
        activity.swcKitchenReceiptPrintHeaderEachCategory.setChecked(printer.isKitchenReceiptPrintHeaderEachCategory());
        activity.swcHasAutoCutter.setChecked(printer.isHasAutoCutter());

        // A function row is checked when its enum name is in the stored list; stored functions
        // with no row in the current list are skipped.
        CheckableAdapter checkableAdapter = (CheckableAdapter) activity.rcvFunction.getAdapter();

        if (checkableAdapter != null) {
            for (CheckableItem checkableItem : checkableAdapter.items) {
                if (printer.getFunctions().contains(((FunctionType) checkableItem.value).name())) {
                    checkableAdapter.checkItem(checkableItem);
                }
            }

            checkableAdapter.notifyDataSetChanged();
        }

        CheckableAdapter checkableAdapterSecond = (CheckableAdapter) activity.rcvCategory.getAdapter();

        if (checkableAdapterSecond != null) {
            for (CheckableItem checkableItem : checkableAdapterSecond.items) {
                // contains compares each row's Long group id with the stored ids.
                if (printer.getCategoryIds().contains(checkableItem.value)) {
                    checkableAdapterSecond.checkItem(checkableItem);
                }
            }

            checkableAdapterSecond.notifyDataSetChanged();
        }

        if (StringUtils.isNotEmpty(printer.getLabelConfiguration())) {
            CheckableAdapter checkableAdapterThird = (CheckableAdapter) activity.rcvLabelConfiguration.getAdapter();

            if (checkableAdapterThird != null) {
                // Row i is matched against character i, and '1' checks it. Example: "010100" over
                // six rows checks rows 1 and 3. A string shorter than the list throws
                // StringIndexOutOfBoundsException for the remaining rows, which is caught and
                // printed, leaving them unchecked.
                for (int i = 0; i < checkableAdapterThird.items.size(); i++) {
                    CheckableItem checkableItem = checkableAdapterThird.items.get(i);

                    try {
                        char labelConfiguration = printer.getLabelConfiguration().charAt(i);

                        if (labelConfiguration == '1') {
                            checkableAdapterThird.checkItem(checkableItem);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                checkableAdapterThird.notifyDataSetChanged();
            }
        }

        // View mode locks every input and hides save only after all values are filled, so the user
        // sees the record without being able to change it.
        if (activity.mode == 3) {
            activity.setFormEnabled(false);
        }
    }

    /**
     * The save confirmation handed to SyncHandler kind 3, which writes the form through activity.
     */
    public static final class PrinterSaveListener {
        public final PrinterFormActivity activity;

        /**
         * Keeps the given activity in the final field; the class holds no other state.
         */
        public PrinterSaveListener(PrinterFormActivity activity) {
            this.activity = activity;
        }
    }
}
