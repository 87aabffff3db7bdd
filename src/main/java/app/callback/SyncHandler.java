/*
 * Routes many unrelated callbacks through one class: the constructor keeps a target object and an
 * integer kind, and each interface method casts target to the type it expects. As a Realm
 * transaction, execute picks a branch by kind; kinds 11 to 18 store server sync responses by
 * upserting each detail by id, rebuilding its child lists, deleting the listed ids (kind 18 has no
 * deletion pass) and writing the response's last version into a PriorityLabel under a fixed key.
 * The other execute kinds save the printer form, delete a printer, release an order's coupon or
 * give a payment a new order item. onResult also switches on kind, to fill an order holder, a list
 * row or the payment screen, while the spinner, option, predicate, task-completion and update
 * listeners ignore kind.
 */
package app.callback;

import android.text.method.KeyListener;
import android.util.Base64;

import com.google.firebase.iid.FirebaseInstanceId;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.HomeActivity;
import com.melvavex.vireo.activity.InvoiceActivity;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.activity.PrinterFormActivity.PrinterSaveListener;
import com.melvavex.vireo.activity.RegisterActivity;
import com.melvavex.vireo.activity.SettingActivity;
import com.melvavex.vireo.activity.SignInActivity;
import com.melvavex.vireo.adapter.ItemListAdapter;
import com.bradarex.api.endpoint.cashrecapitulation.response.GetCashRecapitulationAuto;
import com.bradarex.api.endpoint.cashrecapitulation.response.GetCashRecapitulationAutoItem;
import com.bradarex.api.endpoint.cashrecapitulation.response.GetCashRecapitulationManual;
import com.bradarex.api.endpoint.cashrecapitulation.response.GetCashRecapitulationPayment;
import com.bradarex.api.endpoint.cashrecapitulation.response.GetCashRecapitulationResponse;
import com.bradarex.api.endpoint.cashrecapitulation.response.GetCashRecapitulationResponseDetail;
import com.bradarex.api.endpoint.item.response.GetItemAttribute;
import com.bradarex.api.endpoint.item.response.GetItemChannel;
import com.bradarex.api.endpoint.item.response.GetItemComponent;
import com.bradarex.api.endpoint.item.response.GetItemModifier;
import com.bradarex.api.endpoint.item.response.GetItemResponse;
import com.bradarex.api.endpoint.item.response.GetItemResponseDetail;
import com.bradarex.api.endpoint.loyalty.response.GetLoyaltyProgramResponse;
import com.bradarex.api.endpoint.loyalty.response.GetLoyaltyProgramResponseDetail;
import com.bradarex.api.endpoint.loyalty.response.GetLoyaltyProgramResponseDetailData;
import com.bradarex.api.endpoint.news.response.GetNewsResponse;
import com.bradarex.api.endpoint.news.response.GetNewsResponseDetail;
import com.bradarex.api.endpoint.outlet.response.GetTableResponse;
import com.bradarex.api.endpoint.outlet.response.GetTableResponseDetail;
import com.bradarex.api.endpoint.promotion.response.GetPromotionBuyGet;
import com.bradarex.api.endpoint.promotion.response.GetPromotionDiscountAmount;
import com.bradarex.api.endpoint.promotion.response.GetPromotionDiscountQuantity;
import com.bradarex.api.endpoint.promotion.response.GetPromotionDiscountTransactionQuantity;
import com.bradarex.api.endpoint.promotion.response.GetPromotionFixedPrice;
import com.bradarex.api.endpoint.promotion.response.GetPromotionResponse;
import com.bradarex.api.endpoint.promotion.response.GetPromotionResponseDetail;
import com.bradarex.api.endpoint.runningtext.response.GetRunningTextResponse;
import com.bradarex.api.endpoint.runningtext.response.GetRunningTextResponseDetail;
import com.bradarex.api.endpoint.tutorial.video.GetTutorialVideoResponse;
import com.bradarex.api.endpoint.tutorial.video.GetTutorialVideoResponseDetail;
import com.bradarex.api.service.RetrieveService;
import com.bradarex.ui.adapter.CheckableAdapter;
import com.bradarex.ui.adapter.OptionAdapter;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;
import com.bradarex.ui.view.SpinnerMaterialButton;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

import app.kotlin.core.TransactionManager;
import app.menu.DetailAction;
import app.migration.RealmMigrationStep;
import app.model.AmountRecord;
import app.model.AppSetting;
import app.model.AccountRecord;
import app.model.BlobAttachment;
import app.model.FileAttachment;
import app.model.FixedPriceRule;
import app.model.LedgerRecord;
import app.model.MetricRecord;
import app.model.PairRecord;
import app.model.PriceTier;
import app.model.PriorityLabel;
import app.model.Promotion;
import app.model.PromotionRule;
import app.model.ProductGroup;
import app.model.ProfileRecord;
import app.model.QuotaRecord;
import app.model.RangeEntry;
import app.model.RevisionedRecord;
import app.model.ScheduleRecord;
import app.model.ScoreRecord;
import app.model.TagEntry;
import app.model.Tag;
import app.model.TaggedRecord;
import app.model.TrxDiscountRule;
import app.model.ValueEntry;
import app.model2.Assignment;
import app.model2.Contact;
import app.model2.Order;
import app.model2.OrderItem;
import app.model2.OrderPromotionModel;
import app.model2.OrderTableModel;
import app.model2.Payment;
import model2.PaymentMethod;
import model2.PreferenceKey;
import app.db.migration.Preferences;
import app.core.ActivityNavigator;
import app.core.CurrencyFormat;
import dex.loader.DateUtils;
import ui.ViewUtils;
import text.StringUtils;
import app.config.PrinterConfig;
import resources.ResourceProvider;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import retrofit2.Response;

/**
 * Multi-purpose callback that dispatches on {@link #kind}: Realm transactions that store
 * synchronization responses in the local database, and several UI callbacks.
 */
public final class SyncHandler implements TransactionManager.Callback, Realm.Transaction, Predicate, OnCompleteListener, OnSuccessListener<AppUpdateInfo>, SpinnerMaterialButton.SpinnerSelectionListener, OptionBottomSheet.OptionCallback {

    // ─── State tunggal yang dirawat handler ───────────────────────────────────

    public final int kind;
    /**
     * Holds the object every callback casts to its expected type. Which type is expected depends
     * on kind, or on the interface method being called. A mismatch throws ClassCastException at
     * the cast, before any state is touched.
     */
    public final Object target;

    /**
     * Stores both values without checking them. Only onResult and execute read kind; onSelected,
     * onOptionSelected, test, onComplete and onSuccess cast target directly, so the caller must
     * pair each kind with a target that fits the method the listener is registered for.
     */
    public SyncHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // ─── Handler interface implementations ────────────────────────────────────

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onSelected(SpinnerMaterialButton button, SpinnerAdapter.SpinnerItem item) {
        // Both the button and the chosen item are ignored. Every selection on this spinner clears
        // btnCity in the RegisterActivity held as target.
        RegisterActivity activity = (RegisterActivity) target;

        activity.btnCity.clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void dismiss() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onOptionSelected(OptionAdapter.OptionItem item) {
        // A null target is rejected with NullPointerException before anything is written to
        // preferences.
        SettingActivity activity = (SettingActivity) target;

        Objects.requireNonNull(activity);

        // Only options whose value is a DetailAction are handled. Any other value leaves both the
        // stored preference and the label unchanged.
        Object value = item.value;
        if (value instanceof DetailAction) {
            final DetailAction action = (DetailAction) value;

            // The action is stored as its enum constant name, inside a begin and commit pair. The
            // finally block sets session to null whether put and commit succeed or throw.
            Preferences preferences = Preferences.open();
            try {
                preferences.begin();
                preferences.put(PreferenceKey.ITEM_CLICK_ACTION, action.name());
                preferences.commit();
            } finally {
                preferences.session = null;
            }
            // Only two actions have label text. Any other DetailAction constant is still saved,
            // but txvItemClickAction keeps its previous text.
            if (action == DetailAction.SHOW_DETAIL_ITEM) {
                activity.txvItemClickAction.setText(ResourceProvider.getInstance().getString(R.string.show_detail_item));
            } else if (action == DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL) {
                activity.txvItemClickAction.setText(ResourceProvider.getInstance().getString(R.string.add_item_to_transaction_detail));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onResult(Object value) {
        // Java matches case labels regardless of where default appears, so kinds 8 and 2 reach
        // their own blocks. Every other kind falls to the order-holder branch.
        switch (kind) {
            default: {
                // The target is an Order array that serves as an out parameter, and the result
                // goes into index 0. A null result leaves the element as it was, so a value the
                // caller set earlier survives.
                Order[] holder = (Order[]) target;
                Order order = (Order) value;

                if (order != null) {
                    holder[0] = order;
                }
                break;
            }
            case 8: {
                // The target is a list row's view holder, and the result is the quantity as a
                // BigDecimal.
                ItemListAdapter.ViewHolder holder = (ItemListAdapter.ViewHolder) target;
                BigDecimal decimal = (BigDecimal) value;

                // The quantity badge is shown and filled only when DateUtils.isValidAmount accepts
                // the value. Otherwise cvQuantity keeps whatever visibility and text it already
                // had.
                if (DateUtils.isValidAmount(decimal)) {
                    ViewUtils.showAll(true, holder.cvQuantity);
                    holder.txvQuantity.setText(CurrencyFormat.formatPlain(decimal));
                }
                break;
            }
            case 2: {
                // The target is the payment screen, and the result is the computed totals of the
                // transaction.
                PaymentActivity activity = (PaymentActivity) target;
                TransactionManager.TransactionTotals totals = (TransactionManager.TransactionTotals) value;

                // The selected method's code is compared with the code of PaymentMethod.TUNAI. On
                // a match the reference field's text is set to null, so a reference typed for an
                // earlier method does not remain.
                if (StringUtils.isEqual(activity.selectedPaymentMethod.getCode(), PaymentMethod.TUNAI.getCode())) {
                    ViewUtils.show(true, activity.tilReference);
                    activity.edtReference.setText(null);
                } else {
                    ViewUtils.showAll(true, activity.tilReference);
                }

                // The before-total is hidden first, then shown again only when total and grand
                // total differ, so no stale value remains from an earlier call.
                ViewUtils.hide(activity.txvTotalBeforeCurrency, activity.txvTotalBeforeAmount);
                // Worked example: total 100000 and grandTotal 90000 differ, so the before-total
                // shows 100000 and the after-total shows 90000. When both values are equal, only
                // the after-total stays visible.
                if (!DateUtils.isSame(totals.total, totals.grandTotal)) {
                    activity.txvTotalBeforeAmount.setText(CurrencyFormat.formatCurrency(totals.total, false));
                    ViewUtils.showAll(true, activity.txvTotalBeforeCurrency, activity.txvTotalBeforeAmount);
                }
                activity.txvTotalAfterAmount.setText(CurrencyFormat.formatCurrency(totals.grandTotal, false));
                // The totals object is attached to the after-amount view through setTag, so it can
                // be read back later from that view with getTag.
                activity.txvTotalAfterAmount.setTag(totals);

                // The paid amount is filled with the grand total. The branch below decides whether
                // the cashier may change it.
                activity.edtPaidAmount.setText(CurrencyFormat.formatCurrency(totals.grandTotal, false));
                // An editable method gets a 52 dp left inset and the key listener kept in the edit
                // text's tag. That tag must hold a KeyListener or the cast throws. A non-editable
                // method gets a null key listener, which blocks keyboard input, and a zero left
                // inset with the end icon hidden.
                if (activity.selectedPaymentMethod.isAmountEditable()) {
                    activity.edtPaidAmount.setPadding(
                            (int) ActivityNavigator.dpToPx(52F, activity),
                            (int) ActivityNavigator.dpToPx(16F, activity),
                            0, (int) ActivityNavigator.dpToPx(16F, activity));
                    activity.edtPaidAmount.setKeyListener((KeyListener) activity.edtPaidAmount.getTag());
                    activity.tilPaidAmount.setEndIconVisible(true);
                } else {
                    activity.edtPaidAmount.setPadding(
                            0, (int) ActivityNavigator.dpToPx(16F, activity),
                            0, (int) ActivityNavigator.dpToPx(16F, activity));
                    activity.edtPaidAmount.setKeyListener(null);
                    activity.tilPaidAmount.setEndIconVisible(false);
                }
                // This applies only when the end icon is visible and the stored currency is not
                // "Rp" in any letter case. An unset currency defaults to "Rp" and leaves the layout
                // above unchanged.
                if(activity.tilPaidAmount.isEndIconVisible() && !StringUtils.isEqualIgnoreCase(Preferences.get(PreferenceKey.CURRENCY, String.class, "Rp"), "Rp")) {
                    // The padding is the same as in the non-editable layout, but the key listener
                    // chosen above stays in place, so the amount remains editable without the end
                    // icon.
                    activity.edtPaidAmount.setPadding(0, (int) ActivityNavigator.dpToPx(16F, activity), 0, (int) ActivityNavigator.dpToPx(16F, activity));
                    activity.tilPaidAmount.setEndIconVisible(false);
                }
                break;
            }
        }
    }

    // ─── Predicate / OnCompleteListener implementations ────────────────────────

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean test(Object value) {
        // Filters Retrofit responses for the RetrieveService held as target. A null target fails
        // with NullPointerException before the response is examined.
        RetrieveService service = (RetrieveService) target;
        Response response = (Response) value;
        Objects.requireNonNull(service);

        // A 401 status records SESSION_EXPIRED as true in preferences, then stops the service. The
        // method still goes on to the return below.
        if ((response != null) && (response.code() == 401)) {
            Preferences preferences = Preferences.open();
            try {
                preferences.begin();
                preferences.put(PreferenceKey.SESSION_EXPIRED, Boolean.TRUE);
                preferences.commit();
            } finally {
                preferences.session = null;
            }
            service.stopSelf();
        }
        // Worked cases: a 200 with a body returns true. A 200 or 204 with a null body returns
        // false. A 401 returns false, because isSuccessful covers only 2xx codes, after the flag
        // has been written. A null response returns false.
        return ((response != null) && response.isSuccessful() && (response.body() != null));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onComplete(Task value) {
        // Runs after the sign-in task completes. The task's own result is not checked here; the
        // task is passed on unchanged.
        SignInActivity activity = (SignInActivity) target;

        Objects.requireNonNull(activity);
        // The completion handler gets the push token task's result; a failure is also printed.
        Task tokenTask = FirebaseInstanceId.getInstance().getInstanceId();
        // Both listeners run on the main thread executor. DispatchCallback receives the activity,
        // the sign-in task that just completed, and kind 4.
        tokenTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new DispatchCallback(activity, value, 4));
        tokenTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, RealmMigrationStep.STEP_1);
    }

    /**
     * Kind 0: the in-app update check's answer. The banner that offers the store page is shown
     * only when the store has a newer version.
     */
    @Override
    public final void onSuccess(AppUpdateInfo info) {
        HomeActivity activity = (HomeActivity) target;
        // Any other availability value leaves llBanner as it is. This callback only shows the
        // banner and never hides it.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            ViewUtils.show(true, activity.llBanner);
        }
    }

    // ─── Execution strategies ─────────────────────────────────────────────────

    /**
     * {@inheritDoc}
     */
    @Override
    public final void execute(Realm realm) {
        // Realm runs this body inside a write transaction, so each branch may create and delete
        // objects. When it runs through executeTransaction, an exception thrown anywhere here
        // cancels every write the branch has made.
        switch (kind) {
            case 3: {
                // The target is the printer form's save listener. Every value saved below is read
                // from that listener's activity.
                PrinterSaveListener listener = (PrinterSaveListener) target;

                // Mode 1 replaces the activity's printer with the ProfileRecord returned by a_2.e
                // for this realm. Any other mode keeps editing the printer object the activity
                // already holds.
                if (listener.activity.mode == 1) {
                    listener.activity.printer = (ProfileRecord) android.support.v4.media.a_2.e(realm, ProfileRecord.class);
                }
                // Worked mapping: the Ethernet button gives ETHERNET and the Bluetooth button
                // gives BLUETOOTH. Any other checked id, including none checked, falls through to
                // USB.
                listener.activity.printer.setConnectionType(
                        listener.activity.btgType.getCheckedButtonId() == R.id.btnEthernet ? PrinterConfig.ConnectionType.ETHERNET.name() :
                                listener.activity.btgType.getCheckedButtonId() == R.id.btnBluetooth ? PrinterConfig.ConnectionType.BLUETOOTH.name() :
                                        PrinterConfig.ConnectionType.USB.name());
                listener.activity.printer.setName(CurrencyFormat.textOf(listener.activity.edtName.getText()));
                // Brand, model and paper size each need a selected item whose value is the
                // matching PrinterConfig enum. Only the enum constant's name is stored on the
                // printer.
                listener.activity.printer.setBrand(((PrinterConfig.Brand) listener.activity.btnBrand.getSelectedItem().getValue()).name());
                listener.activity.printer.setModel(((PrinterConfig.Model) listener.activity.btnModel.getSelectedItem().getValue()).name());
                listener.activity.printer.setPaperSize(((PrinterConfig.PaperSize) listener.activity.btnPaperSize.getSelectedItem().getValue()).name());
                listener.activity.printer.setIdentifier(CurrencyFormat.textOf(listener.activity.edtIdentifier.getText()));
                listener.activity.printer.setKitchenReceiptPrintHeaderEachCategory(listener.activity.swcKitchenReceiptPrintHeaderEachCategory.isChecked());
                listener.activity.printer.setHasAutoCutter(listener.activity.swcHasAutoCutter.isChecked());

                // Unparsable spacing falls back to 0. For example, "12" gives 12, "abc" gives 0,
                // and "99999999999" overflows int, throws NumberFormatException and also gives 0.
                // Negative text such as "-3" parses and is stored as -3.
                int headerSpacing = 0;
                try {
                    headerSpacing = Integer.parseInt(CurrencyFormat.textOf(listener.activity.edtHeaderSpacing.getText()));
                } catch (Exception ignored) {
                }
                int footerSpacing = 0;
                try {
                    footerSpacing = Integer.parseInt(CurrencyFormat.textOf(listener.activity.edtFooterSpacing.getText()));
                } catch (Exception ignored) {
                }
                listener.activity.printer.setHeaderSpacing(headerSpacing);
                listener.activity.printer.setFooterSpacing(footerSpacing);

                // Both lists are emptied before being refilled from the adapters. The saved lists
                // therefore match only the items selected now, and a null adapter leaves its list
                // empty.
                listener.activity.printer.getFunctions().deleteAllFromRealm();
                listener.activity.printer.getCategoryIds().deleteAllFromRealm();
                CheckableAdapter functionAdapter = ((CheckableAdapter) listener.activity.rcvFunction.getAdapter());

                if (functionAdapter != null) {
                    // Each selected function is saved as the name of its
                    // PrinterConfig.FunctionType value, so every item value in this adapter must
                    // be that enum.
                    for (CheckableAdapter.CheckableItem item : (ArrayList<CheckableAdapter.CheckableItem>) functionAdapter.items) {
                        if (item.isSelected()) {
                            listener.activity.printer.getFunctions().add(((PrinterConfig.FunctionType) item.value).name());
                        }
                    }
                }
                CheckableAdapter categoryAdapter = ((CheckableAdapter) listener.activity.rcvCategory.getAdapter());
                if (categoryAdapter != null) {
                    // Category items must carry Long values, and the stored ids are those values.
                    // A value of any other type throws at the cast.
                    for (CheckableAdapter.CheckableItem item : (ArrayList<CheckableAdapter.CheckableItem>) categoryAdapter.items) {
                        if (item.isSelected()) {
                            listener.activity.printer.getCategoryIds().add((Long) item.value);
                        }
                    }
                }
                // Label settings are written only while the label card is visible. When it is
                // hidden, the printer's label configuration, type, size and offsets keep their
                // previous values.
                if (ViewUtils.isVisible(listener.activity.cvLabelConfiguration)) {
                    CheckableAdapter labelConfigurationAdapter = ((CheckableAdapter) listener.activity.rcvLabelConfiguration.getAdapter());
                    if (labelConfigurationAdapter != null) {
                        StringBuilder chars = new StringBuilder();
                        // The loop starts at index 1, so item 0 is never encoded. Worked example:
                        // items [first, selected, unselected, selected] produce "101". An adapter
                        // with one item or none produces no characters.
                        for (int i = 1; i < labelConfigurationAdapter.items.size(); i++) {
                            chars.append(((CheckableAdapter.CheckableItem) labelConfigurationAdapter.items.get(i)).isSelected() ? "1" : "0");
                        }
                        listener.activity.printer.setLabelConfiguration(chars.toString());
                        // The label type is updated only when an item is selected. With no
                        // selection, the earlier label type stays.
                        if (listener.activity.btnLabelType.getSelectedItem() != null) {
                            listener.activity.printer.setLabelType(((PrinterConfig.LabelType) listener.activity.btnLabelType.getSelectedItem().getValue()).name());
                        }
                        // The width, height and both offsets use the same parsing rule as the
                        // spacings: any text that is not an int becomes 0.
                        int width = 0;
                        try {
                            width = Integer.parseInt(CurrencyFormat.textOf(listener.activity.edtWidth.getText()));
                        } catch (Exception ignored) {
                        }
                        int height = 0;
                        try {
                            height = Integer.parseInt(CurrencyFormat.textOf(listener.activity.edtHeight.getText()));
                        } catch (Exception ignored) {
                        }
                        int horizontalOffset = 0;
                        try {
                            horizontalOffset = Integer.parseInt(CurrencyFormat.textOf(listener.activity.edtHorizontalOffset.getText()));
                        } catch (Exception ignored) {
                        }
                        int verticalOffset = 0;
                        try {
                            verticalOffset = Integer.parseInt(CurrencyFormat.textOf(listener.activity.edtVerticalOffset.getText()));
                        } catch (Exception ignored) {
                        }
                        listener.activity.printer.setLabelWidth(width);
                        listener.activity.printer.setLabelHeight(height);
                        listener.activity.printer.setHorizontalOffset(horizontalOffset);
                        listener.activity.printer.setVerticalOffset(verticalOffset);
                    }
                }
                // finish is called inside the transaction body, after every field has been set and
                // before the transaction commits.
                listener.activity.finish();
                break;
            }
            case 18: {
                // The cash-recapitulation response held as target is stored by the helper below.
                saveCashRecapitulations(realm);
                break;
            }
            case 17: {
                // The running-text response held as target is stored by the helper below.
                saveRunningTexts(realm);
                break;
            }
            case 16: {

                // The item sync response. Its details are stored first, parents are wired second,
                // and deletions and empty-category cleanup come last.
                GetItemResponse response = (GetItemResponse) target;

                for (GetItemResponseDetail detail : response.getDetails()) {
                    // Upsert by primary key: an existing record is updated in place; otherwise a
                    // record is created with the detail's id. Each scalar field is then
                    // overwritten from the detail.
                    RealmQuery<AccountRecord> itemQuery = realm.where(AccountRecord.class);
                    itemQuery.equalTo("id", detail.getId());
                    AccountRecord record = itemQuery.findFirst();
                    if (record == null) {
                        record = realm.createObject(AccountRecord.class, detail.getId());
                    }
                    record.setName(detail.getName());
                    record.setDescription(detail.getDescription());
                    record.setCode(detail.getCode());
                    record.setPrice(ViewUtils.toDecimal(detail.getPrice()));
                    record.setPriceMin(ViewUtils.toDecimal(detail.getPriceMin()));
                    record.setPriceMax(ViewUtils.toDecimal(detail.getPriceMax()));
                    record.setUom(detail.getUom());
                    // The image is replaced only when the Base64 text is non-empty. A missing
                    // image keeps the bytes stored by an earlier sync.
                    if (StringUtils.isNotEmpty(detail.getImage())) {
                        record.setImage(Base64.decode(detail.getImage(), Base64.DEFAULT));
                    }
                    record.setVersion(detail.getVersion());
                    record.setSerialized(detail.isSerialized());
                    record.setCustomPrice(detail.isCustomPrice());
                    record.setForbidMinusStock(detail.isForbidMinusStock());
                    record.setExcludeTax(detail.isExcludeTax());
                    record.setFavorite(detail.isFavorite());

                    // The old child objects are deleted from Realm, not just unlinked, and then
                    // rebuilt from the detail. Without this, each sync would add duplicate
                    // children and leave the old ones in the database.
                    record.getAttributes().deleteAllFromRealm();
                    for (GetItemAttribute itemAttribute : detail.getAttributes()) {
                        Tag attribute = realm.createObject(Tag.class);
                        attribute.setId(itemAttribute.getId());
                        attribute.setName(itemAttribute.getName());
                        attribute.setValueId(itemAttribute.getValueId());
                        attribute.setValueName(itemAttribute.getValueName());
                        record.getAttributes().add(attribute);
                    }
                    record.getModifiers().deleteAllFromRealm();
                    for (GetItemModifier itemModifier : detail.getModifiers()) {
                        // createObject with a primary key fails if that key already exists. The
                        // deletion just above removes this item's earlier modifiers, so re-syncing
                        // the same modifier ids succeeds.
                        TagEntry modifier = realm.createObject(TagEntry.class, itemModifier.getId());
                        modifier.setName(itemModifier.getName());
                        record.getModifiers().add(modifier);
                    }
                    record.getComponents().deleteAllFromRealm();
                    for (GetItemComponent itemComponent : detail.getComponents()) {
                        ValueEntry component = realm.createObject(ValueEntry.class);
                        component.setItemId(itemComponent.getItemId());
                        component.setQuantity(ViewUtils.toDecimal(itemComponent.getQuantity()));
                        record.getComponents().add(component);
                    }
                    record.getChannels().deleteAllFromRealm();
                    for (GetItemChannel itemChannel : detail.getChannels()) {
                        AmountRecord channel = realm.createObject(AmountRecord.class);
                        channel.setChannelId(itemChannel.getChannelId());
                        // A channel price is set only when the response gives one. Otherwise the
                        // new channel keeps the model's default price.
                        if (itemChannel.getPrice() != null) {
                            channel.setPrice(ViewUtils.toDecimal(itemChannel.getPrice()));
                        }
                        record.getChannels().add(channel);
                    }
                    // Links the item to every promotion rule whose buy-get source item,
                    // quantity-discount item or transaction-discount item matches its id. The list
                    // is cleared and refilled, so it holds exactly the current matches.
                    // Fixed-price rules are not matched here; the promotion branch links them.
                    RealmQuery<PromotionRule> promotionQuery = realm.where(PromotionRule.class);
                    promotionQuery.equalTo("buyGet.sourceItemId", record.getId());
                    promotionQuery.or();
                    promotionQuery.equalTo("discountQuantity.itemId", record.getId());
                    promotionQuery.or();
                    promotionQuery.equalTo("discountTransactionQuantity.itemId", record.getId());
                    RealmResults<PromotionRule> promotionResults = promotionQuery.findAll();
                    record.getPromotions().clear();
                    record.getPromotions().addAll(promotionResults);
                    // The category is upserted by the detail's category id and renamed. Its rule
                    // list is rebuilt the same way, from the category fields of those three rule
                    // kinds.
                    RealmQuery<ProductGroup> groupQuery = realm.where(ProductGroup.class);
                    groupQuery.equalTo("id", detail.getCategoryId());
                    ProductGroup group = groupQuery.findFirst();
                    if (group == null) {
                        group = realm.createObject(ProductGroup.class, detail.getCategoryId());
                    }
                    group.setName(detail.getCategoryName());
                    RealmQuery<PromotionRule> groupPromotionQuery = realm.where(PromotionRule.class);
                    groupPromotionQuery.equalTo("buyGet.sourceCategoryId", group.getId());
                    groupPromotionQuery.or();
                    groupPromotionQuery.equalTo("discountQuantity.categoryId", group.getId());
                    groupPromotionQuery.or();
                    groupPromotionQuery.equalTo("discountTransactionQuantity.categoryId", group.getId());
                    RealmResults<PromotionRule> groupPromotionResults = groupPromotionQuery.findAll();
                    group.getPromotionRules().clear();
                    group.getPromotionRules().addAll(groupPromotionResults);
                    record.setCategory(group);
                    // Each Assignment whose id equals this item's id is passed to linkRecord with
                    // the item id and three nulls.
                    RealmQuery<Assignment> favoriteQuery = realm.where(Assignment.class);
                    favoriteQuery.equalTo("id", record.getId());
                    RealmResults<Assignment> favoriteResults = favoriteQuery.findAll();
                    Iterator<Assignment> favoriteIterator = favoriteResults.iterator();
                    while (favoriteIterator.hasNext()) {
                        Assignment favorite = (Assignment) favoriteIterator.next();
                        favorite.linkRecord(record.getId(), null, null, null);
                    }
                }
                // Parents are linked in a second pass, after every detail has been stored, so a
                // parent that appears later in the same response is still found. An unknown parent
                // id sets the parent to null. A detail with no parent id keeps its current parent.
                for (GetItemResponseDetail detail : response.getDetails()) {
                    if (detail.getParentId() != null) {
                        RealmQuery<AccountRecord> recordQuery = realm.where(AccountRecord.class);
                        recordQuery.equalTo("id", detail.getId());
                        AccountRecord record = recordQuery.findFirst();
                        if (record != null) {
                            RealmQuery<AccountRecord> parentQuery = realm.where(AccountRecord.class);
                            parentQuery.equalTo("id", detail.getParentId());
                            record.setParent(parentQuery.findFirst());
                        }
                    }
                }
                // Deletions run after the upserts, so an id present in both lists ends up deleted.
                // The child objects are removed before the record itself.
                for (Long id : response.getDeleteds()) {
                    AccountRecord record = (AccountRecord) android.support.v4.media.a_2.h(realm, AccountRecord.class, "id", id);
                    if (record != null) {
                        record.getAttributes().deleteAllFromRealm();
                        record.getModifiers().deleteAllFromRealm();
                        record.getComponents().deleteAllFromRealm();
                        record.getChannels().deleteAllFromRealm();
                        record.deleteFromRealm();
                    }
                }
                RealmResults<ProductGroup> groups = realm.where(ProductGroup.class).findAll();

                // Categories without any item left are removed
                for (int i = groups.size(); --i >= 0; ) {
                    ProductGroup group = groups.get(i);
                    if (group == null) {
                        continue;
                    }
                    RealmQuery<AccountRecord> cleanupQuery = realm.where(AccountRecord.class);
                    cleanupQuery.equalTo("category.id", group.getId());
                    // A category is deleted when no item's category.id refers to it, which also
                    // drops categories left empty by the deletions above.
                    if (cleanupQuery.count() <= 0) {
                        group.deleteFromRealm();
                    }
                }
                // The version marker under key "ITM" is upserted and given the response's last
                // version. It is written in the same transaction as the data, so both commit
                // together or not at all.
                RealmQuery<PriorityLabel> labelQuery = realm.where(PriorityLabel.class);
                labelQuery.equalTo("key", "ITM", Case.SENSITIVE);
                PriorityLabel label = labelQuery.findFirst();
                if (label == null) {
                    label = realm.createObject(PriorityLabel.class, "ITM");
                }
                label.setLastVersion(response.getLastVersion());
                break;
            }
            case 15: {
                // The table sync response, handled with the same upsert-then-delete pattern.
                GetTableResponse response = (GetTableResponse) target;

                for (GetTableResponseDetail detail : response.getDetails()) {
                    RealmQuery<QuotaRecord> tableQuery = realm.where(QuotaRecord.class);
                    tableQuery.equalTo("id", detail.getId());
                    QuotaRecord table = tableQuery.findFirst();
                    if (table == null) {
                        table = realm.createObject(QuotaRecord.class, detail.getId());
                    }
                    table.setName(detail.getName());
                    table.setCapacity(detail.getCapacity());
                    table.setStatus(detail.isStatus());
                    table.setVersion(detail.getVersion());
                    // Each OrderTableModel whose id equals the table's account id is passed to
                    // updateTable with that account id and null.
                    RealmQuery<OrderTableModel> orderTableQuery = realm.where(OrderTableModel.class);
                    orderTableQuery.equalTo("id", table.getAccountId());
                    RealmResults<OrderTableModel> orderTableResults = orderTableQuery.findAll();
                    Iterator<OrderTableModel> iterator = orderTableResults.iterator();
                    while (iterator.hasNext()) {
                        OrderTableModel orderTable = (OrderTableModel) iterator.next();
                        orderTable.updateTable(table.getAccountId(), null);
                    }
                }
                // Each id in the deleted list is passed to a_2.h. Only a non-null result is
                // deleted from Realm.
                for (Long id : response.getDeleteds()) {
                    QuotaRecord table = (QuotaRecord) android.support.v4.media.a_2.h(realm, QuotaRecord.class, "id", (id));
                    if (table != null) {
                        table.deleteFromRealm();
                    }
                }
                // The version marker under key "OTT" receives the response's last version.
                RealmQuery<PriorityLabel> labelQuery = realm.where(PriorityLabel.class);
                labelQuery.equalTo("key", "OTT", Case.SENSITIVE);
                PriorityLabel label = labelQuery.findFirst();
                if (label == null) {
                    label = realm.createObject(PriorityLabel.class, "OTT");
                }
                label.setLastVersion(response.getLastVersion());
                break;
            }
            case 14: {
                // The loyalty program response. Start and end use DateUtils.toDateTime, while
                // other branches use toDate.
                GetLoyaltyProgramResponse response = (GetLoyaltyProgramResponse) target;

                for (GetLoyaltyProgramResponseDetail detail : response.getDetails()) {
                    RealmQuery<ScheduleRecord> scheduleQuery = realm.where(ScheduleRecord.class);
                    scheduleQuery.equalTo("id", detail.getId());
                    ScheduleRecord schedule = scheduleQuery.findFirst();
                    if (schedule == null) {
                        schedule = realm.createObject(ScheduleRecord.class, detail.getId());
                    }
                    schedule.setTitle(detail.getName());
                    schedule.setSummary(detail.getDescription());
                    schedule.setCalculationType(detail.getCalculationType());
                    schedule.setStartDate(DateUtils.toDateTime(detail.getStart()));
                    schedule.setEndDate(DateUtils.toDateTime(detail.getEnd()));
                    schedule.setCost(ViewUtils.toDecimal(detail.getAmount()));
                    schedule.setPoint(detail.getPoint());
                    schedule.setInitialPoint(detail.getInitialPoint());
                    schedule.setVersion(detail.getVersion());
                    // The program's entries are deleted and recreated from the detail data, so
                    // points, amounts and amount types always mirror the latest response.
                    schedule.getEntries().deleteAllFromRealm();
                    for (GetLoyaltyProgramResponseDetailData data : detail.getDetails()) {
                        RevisionedRecord entry = realm.createObject(RevisionedRecord.class);
                        entry.setPoints(data.getPoint());
                        entry.setAmount(ViewUtils.toDecimal(data.getAmount()));
                        entry.setAmountType(data.getAmountType());
                        schedule.getEntries().add(entry);
                    }
                }
                // A deleted program's entries are removed first, so no entry objects remain in the
                // database without a parent.
                for (Long id : response.getDeleteds()) {
                    ScheduleRecord schedule = (ScheduleRecord) android.support.v4.media.a_2.h(realm, ScheduleRecord.class, "id", (id));
                    if (schedule != null) {
                        schedule.getEntries().deleteAllFromRealm();
                        schedule.deleteFromRealm();
                    }
                }
                // The version marker under key "LYT" receives the response's last version.
                RealmQuery<PriorityLabel> labelQuery = realm.where(PriorityLabel.class);
                labelQuery.equalTo("key", "LYT", Case.SENSITIVE);
                PriorityLabel label = labelQuery.findFirst();
                if (label == null) {
                    label = realm.createObject(PriorityLabel.class, "LYT");
                }
                label.setLastVersion(response.getLastVersion());
                break;
            }
            case 13: {

                // The news response. The text fields are overwritten on every sync.
                GetNewsResponse response = (GetNewsResponse) target;

                for (GetNewsResponseDetail detail : response.getDetails()) {
                    RealmQuery<FileAttachment> newsQuery = realm.where(FileAttachment.class);
                    newsQuery.equalTo("id", detail.getId());
                    FileAttachment attachment = newsQuery.findFirst();
                    if (attachment == null) {
                        attachment = realm.createObject(FileAttachment.class, detail.getId());
                    }
                    attachment.setTitle(detail.getTitle());
                    attachment.setDescription(detail.getDescription());
                    attachment.setTags(detail.getTags());
                    attachment.setTargetType(detail.getTargetType());
                    attachment.setTargetUrl(detail.getTargetUrl());
                    attachment.setTargetYoutubeId(detail.getTargetYoutubeId());
                    attachment.setMainApp(detail.isMainApp());
                    attachment.setMembershipApp(detail.isMembershipApp());
                    // Each image is decoded only when its Base64 text is non-empty. An absent
                    // image keeps the bytes already stored.
                    if (StringUtils.isNotEmpty(detail.getImage())) {
                        attachment.setImage(Base64.decode(detail.getImage(), Base64.DEFAULT));
                    }
                    if (StringUtils.isNotEmpty(detail.getTargetImage())) {
                        attachment.setTargetImage(Base64.decode(detail.getTargetImage(), Base64.DEFAULT));
                    }
                }
                // Each deleted id is passed to a_2.h, and only a non-null result is removed.
                for (Long id : response.getDeleteds()) {
                    FileAttachment attachment = (FileAttachment) android.support.v4.media.a_2.h(realm, FileAttachment.class, "id", (id));
                    if (attachment != null) {
                        attachment.deleteFromRealm();
                    }
                }
                // The version marker under key "NWS" receives the response's last version.
                RealmQuery<PriorityLabel> labelQuery = realm.where(PriorityLabel.class);
                labelQuery.equalTo("key", "NWS", Case.SENSITIVE);
                PriorityLabel label = labelQuery.findFirst();
                if (label == null) {
                    label = realm.createObject(PriorityLabel.class, "NWS");
                }
                label.setLastVersion(response.getLastVersion());
                break;
            }
            case 12: {
                // The tutorial video response, upserted by id.
                GetTutorialVideoResponse response = (GetTutorialVideoResponse) target;

                for (GetTutorialVideoResponseDetail detail : response.getDetails()) {
                    RealmQuery<BlobAttachment> tutorialQuery = realm.where(BlobAttachment.class);
                    tutorialQuery.equalTo("id", detail.getId());
                    BlobAttachment video = tutorialQuery.findFirst();
                    if (video == null) {
                        video = realm.createObject(BlobAttachment.class, detail.getId());
                    }
                    video.setMainApp(detail.isMainApp());
                    video.setYoutubeId(detail.getYoutubeId());
                    video.setMembershipApp(detail.isMembershipApp());
                    // Unlike the item and news branches, an empty image clears the stored bytes to
                    // null, so an image removed on the server disappears locally too.
                    video.setImage(StringUtils.isNotEmpty(detail.getImage()) ? Base64.decode(detail.getImage(), Base64.DEFAULT) : null);
                }
                for (Long id : response.getDeleteds()) {
                    BlobAttachment video = (BlobAttachment) android.support.v4.media.a_2.h(realm, BlobAttachment.class, "id", (id));
                    if (video != null) {
                        video.deleteFromRealm();
                    }
                }
                // The version marker under key "TVO" receives the response's last version.
                RealmQuery<PriorityLabel> labelQuery = realm.where(PriorityLabel.class);
                labelQuery.equalTo("key", "TVO", Case.SENSITIVE);
                PriorityLabel label = labelQuery.findFirst();
                if (label == null) {
                    label = realm.createObject(PriorityLabel.class, "TVO");
                }
                label.setLastVersion(response.getLastVersion());
                break;
            }
            case 11: {
                // The promotion response. Each rule is rebuilt, unlinked from every item and
                // category, and then relinked only where its new sub-rules point.
                GetPromotionResponse response = (GetPromotionResponse) target;

                for (GetPromotionResponseDetail detail : response.getDetails()) {
                    RealmQuery<PromotionRule> promotionQuery = realm.where(PromotionRule.class);
                    promotionQuery.equalTo("id", detail.getId());
                    PromotionRule promotion = promotionQuery.findFirst();
                    if (promotion == null) {
                        promotion = realm.createObject(PromotionRule.class, detail.getId());
                    }
                    promotion.setType(detail.getType());
                    // Start and end dates are overwritten only when present. A null in the
                    // response keeps the dates stored before.
                    if (detail.getStart() != null) {
                        promotion.setStartDate(DateUtils.toDate(detail.getStart()));
                    }
                    if (detail.getEnd() != null) {
                        promotion.setEndDate(DateUtils.toDate(detail.getEnd()));
                    }
                    promotion.setMemberOnly(detail.isMemberOnly());
                    promotion.setMinimumAmount(ViewUtils.toDecimal(detail.getMinimumAmount()));
                    promotion.setVersion(detail.getVersion());
                    // The day and channel lists, and each sub-rule object, are deleted before
                    // rebuilding. The sub-rules are recreated with the response's ids as primary
                    // keys, so deleting them first avoids a key clash when those ids repeat.
                    promotion.getDays().deleteAllFromRealm();
                    promotion.getChannelIds().deleteAllFromRealm();
                    if (promotion.getBuyGet() != null) {
                        promotion.getBuyGet().deleteFromRealm();
                    }
                    if (promotion.getDiscountQuantity() != null) {
                        promotion.getDiscountQuantity().deleteFromRealm();
                    }
                    if (promotion.getDiscountAmount() != null) {
                        promotion.getDiscountAmount().deleteFromRealm();
                    }
                    if (promotion.getFixedPrice() != null) {
                        promotion.getFixedPrice().deleteFromRealm();
                    }
                    if (promotion.getDiscountTransactionQuantity() != null) {
                        promotion.getDiscountTransactionQuantity().deleteFromRealm();
                    }
                    for (Integer day : detail.getDays()) {
                        promotion.getDays().add(day);
                    }
                    for (Long channelId : detail.getChannelIds()) {
                        promotion.getChannelIds().add(channelId);
                    }
                    // Every occurrence of this promotion is removed from each item's promotion
                    // list. The loop walks backward so remove(i) does not skip the next entry.
                    // Null or invalid entries are skipped.
                    RealmQuery<AccountRecord> favoriteQuery = realm.where(AccountRecord.class);
                    favoriteQuery.equalTo("promotions.id", promotion.getId());
                    RealmResults<AccountRecord> favoriteResults = favoriteQuery.findAll();
                    Iterator<AccountRecord> favoriteIterator = favoriteResults.iterator();
                    while (favoriteIterator.hasNext()) {
                        AccountRecord favorite = (AccountRecord) favoriteIterator.next();
                        for (int i = favorite.getPromotions().size(); --i >= 0; ) {
                            PromotionRule rule = favorite.getPromotions().get(i);
                            if ((rule == null) || !RealmObject.isValid(rule)) {
                                continue;
                            }
                            if (CurrencyFormat.objectsEqual(rule.getId(), promotion.getId())) {
                                favorite.getPromotions().remove(i);
                            }
                        }
                    }
                    // The same backward removal is applied to each category's rule list, so stale
                    // links are gone before the new sub-rules are added.
                    RealmQuery<ProductGroup> groupQuery = realm.where(ProductGroup.class);
                    groupQuery.equalTo("promotions.id", promotion.getId());
                    RealmResults<ProductGroup> groupResults = groupQuery.findAll();
                    Iterator<ProductGroup> groupIterator = groupResults.iterator();
                    while (groupIterator.hasNext()) {
                        ProductGroup group = (ProductGroup) groupIterator.next();
                        for (int i = group.getPromotionRules().size(); --i >= 0; ) {
                            PromotionRule rule = group.getPromotionRules().get(i);
                            if ((rule == null) || !RealmObject.isValid(rule)) {
                                continue;
                            }
                            if (CurrencyFormat.objectsEqual(rule.getId(), promotion.getId())) {
                                group.getPromotionRules().remove(i);
                            }
                        }
                    }
                    // A buy-get rule links the promotion to the item found by getBuyItemId and the
                    // category found by getCategoryId. The contains checks prevent the same
                    // promotion from being added twice.
                    GetPromotionBuyGet buyGet = detail.getBuyGet();
                    if (buyGet != null) {
                        MetricRecord record = realm.createObject(MetricRecord.class, buyGet.getId());
                        record.setSourceQuantity(ViewUtils.toDecimal(buyGet.getSourceQuantity()));
                        record.setSourceItemId(buyGet.getSourceItemId());
                        record.setSourceCategoryId(buyGet.getSourceCategoryId());
                        record.setDestinationQuantity(ViewUtils.toDecimal(buyGet.getDestinationQuantity()));
                        record.setDestinationItemId(buyGet.getDestinationItemId());
                        record.setDestinationCategoryId(buyGet.getDestinationCategoryId());
                        record.setNotMultiple(buyGet.isNotMultiple());
                        promotion.setBuyGet(record);
                        RealmQuery<AccountRecord> itemQuery = realm.where(AccountRecord.class);
                        itemQuery.equalTo("id", record.getBuyItemId());
                        AccountRecord promotionRecord = itemQuery.findFirst();
                        if ((promotionRecord != null) && !promotionRecord.getPromotions().contains(promotion)) {
                            promotionRecord.getPromotions().add(promotion);
                        }
                        RealmQuery<ProductGroup> groupLookup = realm.where(ProductGroup.class);
                        groupLookup.equalTo("id", record.getCategoryId());
                        ProductGroup promotionGroup = groupLookup.findFirst();
                        if ((promotionGroup != null) && !promotionGroup.getPromotionRules().contains(promotion)) {
                            promotionGroup.getPromotionRules().add(promotion);
                        }
                    }
                    GetPromotionDiscountQuantity discount = detail.getDiscountQuantity();
                    if (discount != null) {
                        // A quantity discount links the promotion to its item and category in the
                        // same way, again only once per list.
                        ScoreRecord record = realm.createObject(ScoreRecord.class, discount.getId());
                        record.setItemId(discount.getItemId());
                        record.setCategoryId(discount.getCategoryId());
                        record.setQuantity(ViewUtils.toDecimal(discount.getQuantity()));
                        record.setType(discount.getType());
                        record.setValue(ViewUtils.toDecimal(discount.getValue()));
                        record.setAppliedOnTotal(discount.isAppliedOnTotal());
                        record.setMaximumDiscount(ViewUtils.toDecimal(discount.getMaximumDiscount()));
                        promotion.setDiscountQuantity(record);
                        RealmQuery<AccountRecord> itemQuery = realm.where(AccountRecord.class);
                        itemQuery.equalTo("id", record.getItemId());
                        AccountRecord promotionRecord = itemQuery.findFirst();
                        if ((promotionRecord != null) && !promotionRecord.getPromotions().contains(promotion)) {
                            promotionRecord.getPromotions().add(promotion);
                        }
                        RealmQuery<ProductGroup> groupLookup = realm.where(ProductGroup.class);
                        groupLookup.equalTo("id", record.getCategoryId());
                        ProductGroup promotionGroup = groupLookup.findFirst();
                        if ((promotionGroup != null) && !promotionGroup.getPromotionRules().contains(promotion)) {
                            promotionGroup.getPromotionRules().add(promotion);
                        }
                    }
                    GetPromotionDiscountAmount amount = detail.getDiscountAmount();
                    if (amount != null) {
                        // An amount discount stores the promotion's id on the record. It is not
                        // linked to any item or category.
                        PairRecord record = realm.createObject(PairRecord.class, amount.getId());
                        record.setAmount(ViewUtils.toDecimal(amount.getAmount()));
                        record.setType(amount.getType());
                        record.setValue(ViewUtils.toDecimal(amount.getValue()));
                        record.setMaximumDiscount(ViewUtils.toDecimal(amount.getMaximumDiscount()));
                        record.setPromotionId(promotion.getId());
                        promotion.setDiscountAmount(record);
                    }
                    GetPromotionFixedPrice price = detail.getFixedPrice();
                    if (price != null) {
                        // The fixed price copies its item and category id lists. Each listed item
                        // and category that a_2.h returns gets the promotion once; ids with no
                        // match are skipped.
                        FixedPriceRule record = realm.createObject(FixedPriceRule.class, price.getId());
                        record.setName(price.getName());
                        record.setQuantity(ViewUtils.toDecimal(price.getQuantity()));
                        record.setValue(ViewUtils.toDecimal(price.getValue()));
                        record.setNotMultiple(price.isNotMultiple());
                        record.getProductIds().deleteAllFromRealm();
                        record.getProductIds().addAll(price.getItemIds());
                        record.getProductGroupIds().deleteAllFromRealm();
                        record.getProductGroupIds().addAll(price.getCategoryIds());
                        promotion.setFixedPrice(record);
                        for (Long itemId : price.getItemIds()) {
                            AccountRecord promotionRecord = (AccountRecord) android.support.v4.media.a_2.h(realm, AccountRecord.class, "id", (itemId));
                            if ((promotionRecord != null) && !promotionRecord.getPromotions().contains(promotion)) {
                                promotionRecord.getPromotions().add(promotion);
                            }
                        }
                        for (Long categoryId : price.getCategoryIds()) {
                            ProductGroup promotionGroup = (ProductGroup) android.support.v4.media.a_2.h(realm, ProductGroup.class, "id", (categoryId));
                            if ((promotionGroup != null) && !promotionGroup.getPromotionRules().contains(promotion)) {
                                promotionGroup.getPromotionRules().add(promotion);
                            }
                        }
                    }
                    GetPromotionDiscountTransactionQuantity transactionDiscount = detail.getDiscountTransactionQuantity();
                    if (transactionDiscount != null) {
                        // A transaction quantity discount stores the promotion id and links the
                        // promotion to its item and category once each.
                        TrxDiscountRule record = realm.createObject(TrxDiscountRule.class, transactionDiscount.getId());
                        record.setItemId(transactionDiscount.getItemId());
                        record.setCategoryId(transactionDiscount.getCategoryId());
                        record.setQuantity(ViewUtils.toDecimal(transactionDiscount.getQuantity()));
                        record.setType(transactionDiscount.getType());
                        record.setValue(ViewUtils.toDecimal(transactionDiscount.getValue()));
                        record.setMaximumDiscount(ViewUtils.toDecimal(transactionDiscount.getMaximumDiscount()));
                        record.setPromotionId(promotion.getId());
                        promotion.setDiscountTransactionQuantity(record);
                        RealmQuery<AccountRecord> itemQuery = realm.where(AccountRecord.class);
                        itemQuery.equalTo("id", record.getItemId());
                        AccountRecord promotionRecord = itemQuery.findFirst();
                        if ((promotionRecord != null) && !promotionRecord.getPromotions().contains(promotion)) {
                            promotionRecord.getPromotions().add(promotion);
                        }
                        RealmQuery<ProductGroup> groupLookup = realm.where(ProductGroup.class);
                        groupLookup.equalTo("id", record.getCategoryId());
                        ProductGroup promotionGroup = groupLookup.findFirst();
                        if ((promotionGroup != null) && !promotionGroup.getPromotionRules().contains(promotion)) {
                            promotionGroup.getPromotionRules().add(promotion);
                        }
                    }
                    // Each OrderPromotionModel whose id equals the promotion's id is passed to
                    // updatePromotion with that id and null.
                    RealmQuery<OrderPromotionModel> transactionPromotionQuery = realm.where(OrderPromotionModel.class);
                    transactionPromotionQuery.equalTo("id", promotion.getId());
                    RealmResults<OrderPromotionModel> transactionPromotionResults = transactionPromotionQuery.findAll();
                    Iterator<OrderPromotionModel> transactionPromotionIterator = transactionPromotionResults.iterator();
                    while (transactionPromotionIterator.hasNext()) {
                        OrderPromotionModel appliedPromotion = (OrderPromotionModel) transactionPromotionIterator.next();
                        appliedPromotion.updatePromotion(promotion.getId(), null);
                    }
                    // Each Contact whose id equals the promotion's id is passed to linkFull with
                    // that id and three nulls.
                    RealmQuery<Contact> customerQuery = realm.where(Contact.class);
                    customerQuery.equalTo("id", promotion.getId());
                    RealmResults<Contact> customerResults = customerQuery.findAll();
                    Iterator<Contact> customerIterator = customerResults.iterator();
                    while (customerIterator.hasNext()) {
                        Contact customer = (Contact) customerIterator.next();
                        customer.linkFull(promotion.getId(), null, null, null);
                    }
                }
                // Deletions remove the day list, the channel list and each sub-rule object before
                // the promotion, so none of them remain in the database without their promotion.
                for (Long id : response.getDeleteds()) {
                    PromotionRule promotion = (PromotionRule) android.support.v4.media.a_2.h(realm, PromotionRule.class, "id", (id));
                    if (promotion != null) {
                        promotion.getDays().deleteAllFromRealm();
                        promotion.getChannelIds().deleteAllFromRealm();
                        if (promotion.getBuyGet() != null) {
                            promotion.getBuyGet().deleteFromRealm();
                        }
                        if (promotion.getDiscountQuantity() != null) {
                            promotion.getDiscountQuantity().deleteFromRealm();
                        }
                        if (promotion.getDiscountAmount() != null) {
                            promotion.getDiscountAmount().deleteFromRealm();
                        }
                        if (promotion.getFixedPrice() != null) {
                            promotion.getFixedPrice().deleteFromRealm();
                        }
                        if (promotion.getDiscountTransactionQuantity() != null) {
                            promotion.getDiscountTransactionQuantity().deleteFromRealm();
                        }
                        promotion.deleteFromRealm();
                    }
                }
                // The version marker under key "PRM" receives the response's last version.
                RealmQuery<PriorityLabel> labelQuery = realm.where(PriorityLabel.class);
                labelQuery.equalTo("key", "PRM", Case.SENSITIVE);
                PriorityLabel label = labelQuery.findFirst();
                if (label == null) {
                    label = realm.createObject(PriorityLabel.class, "PRM");
                }
                label.setLastVersion(response.getLastVersion());
                break;
            }
            case 4: {
                // The target printer is deleted; it must be a managed object of this realm.
                ProfileRecord printer = (ProfileRecord) target;
                printer.deleteFromRealm();
                break;
            }
            case 1: {
                // A null activity fails before the coupon call. The coupon release for the
                // activity's order runs inside this same transaction.
                InvoiceActivity activity = (InvoiceActivity) target;

                Objects.requireNonNull(activity);
                TransactionManager.getInstance().releaseCoupon(realm, activity.order);
                break;
            }
            default: {
                // Any kind not listed above lands here. A new OrderItem is created in the
                // payment's own realm and set as its item; the earlier item is not deleted here.
                Payment payment = (Payment) target;
                payment.setItem(payment.getRealm().createObject(OrderItem.class));
            }
        }
    }

    /**
     * Persists running-text data from server response into Realm,
     * using upsert (update-or-create) for each record.
     */
    private void saveRunningTexts(Realm realm) {
        // The target must be a running-text response. Each detail is upserted by id, with its
        // description and app flags overwritten.
        GetRunningTextResponse response = (GetRunningTextResponse) target;

        for (GetRunningTextResponseDetail detail : response.getDetails()) {
            RealmQuery<AppSetting> appQuery = realm.where(AppSetting.class);
            appQuery.equalTo("id", detail.getId());
            AppSetting appSetting = appQuery.findFirst();
            if (appSetting == null) {
                appSetting = realm.createObject(AppSetting.class, detail.getId());
            }
            appSetting.setDescription(detail.getDescription());
            appSetting.setMainApp(detail.isMainApp());
            appSetting.setMembershipApp(detail.isMembershipApp());
        }
        // Each deleted id is passed to a_2.h, and only a non-null result is removed.
        for (Long id : response.getDeleteds()) {
            AppSetting appSetting = (AppSetting) android.support.v4.media.a_2.h(realm, AppSetting.class, "id", (id));
            if (appSetting != null) {
                appSetting.deleteFromRealm();
            }
        }
        // The version marker under key "RNT" receives the response's last version.
        RealmQuery<PriorityLabel> labelQuery = realm.where(PriorityLabel.class);
        labelQuery.equalTo("key", "RNT", Case.SENSITIVE);
        PriorityLabel label = labelQuery.findFirst();
        if (label == null) {
            label = realm.createObject(PriorityLabel.class, "RNT");
        }
        label.setLastVersion(response.getLastVersion());
    }

    /**
     * Persists cash-recapitulation data from server response into Realm,
     * using upsert (update-or-create) for each record.
     */
    private void saveCashRecapitulations(Realm realm) {
        // The target must be a cash-recapitulation response. Its details are stored as Promotion
        // objects, keyed by the detail id.
        GetCashRecapitulationResponse response = (GetCashRecapitulationResponse) target;

        for (GetCashRecapitulationResponseDetail detail : response.getDetails()) {
            RealmQuery<Promotion> appQuery = realm.where(Promotion.class);
            appQuery.equalTo("id", detail.getId());
            Promotion promotion = appQuery.findFirst();
            if (promotion == null) {
                promotion = realm.createObject(Promotion.class, detail.getId());
            }
            promotion.setStartDate(DateUtils.toDate(detail.getStart()));
            promotion.setEndDate(DateUtils.toDate(detail.getEnd()));
            promotion.setTotalAmount(ViewUtils.toDecimal(detail.getAmount()));
            promotion.setStaff(detail.getStaff());
            promotion.setOutlet(detail.getOutlet());
            promotion.setTerminalId(detail.getTerminalId());
            // The flag is reset to false on every sync, whatever value it held before.
            promotion.setFlag(false);
            // Realm does not cascade deletes, so the nested items of each auto entry are deleted
            // first. After the autos are gone, those items could no longer be reached from here.
            for (LedgerRecord ledgerRecord : promotion.getAutos()) {
                ledgerRecord.getItems().deleteAllFromRealm();
            }
            promotion.getAutos().deleteAllFromRealm();
            promotion.getManuals().deleteAllFromRealm();
            promotion.getPayments().deleteAllFromRealm();

            // Each auto entry is recreated with its totals converted to BigDecimal. Its line items
            // are attached before the entry is added to the record.
            for (GetCashRecapitulationAuto auto : detail.getAutos()) {
                LedgerRecord cashRecapitulationAuto = realm.createObject(LedgerRecord.class);
                cashRecapitulationAuto.setDate(DateUtils.toDate(auto.getDate()));
                cashRecapitulationAuto.setAmount(ViewUtils.toDecimal(auto.getAmount()));
                cashRecapitulationAuto.setNumber(auto.getNumber());
                cashRecapitulationAuto.setCustomer(auto.getCustomer());
                cashRecapitulationAuto.setTableNumber(auto.getTableNumber());
                cashRecapitulationAuto.setNote(auto.getNote());
                cashRecapitulationAuto.setSubTotal(ViewUtils.toDecimal(auto.getSubTotal()));
                cashRecapitulationAuto.setDiscount(ViewUtils.toDecimal(auto.getDiscount()));
                cashRecapitulationAuto.setBeforeTaxPointRedeem(ViewUtils.toDecimal(auto.getBeforeTaxPointRedeem()));
                cashRecapitulationAuto.setBeforeTaxCoupon(ViewUtils.toDecimal(auto.getBeforeTaxCoupon()));
                cashRecapitulationAuto.setServiceCharge(ViewUtils.toDecimal(auto.getServiceCharge()));
                cashRecapitulationAuto.setTax(ViewUtils.toDecimal(auto.getTax()));
                cashRecapitulationAuto.setAfterTaxPointRedeem(ViewUtils.toDecimal(auto.getAfterTaxPointRedeem()));
                cashRecapitulationAuto.setAfterTaxCoupon(ViewUtils.toDecimal(auto.getAfterTaxCoupon()));
                cashRecapitulationAuto.setRounding(ViewUtils.toDecimal(auto.getRounding()));
                cashRecapitulationAuto.setTotal(ViewUtils.toDecimal(auto.getTotal()));
                for (GetCashRecapitulationAutoItem item : auto.getItems()) {
                    RangeEntry cashRecapitulationAutoItem = realm.createObject(RangeEntry.class);
                    cashRecapitulationAutoItem.setItem(item.getItem());
                    cashRecapitulationAutoItem.setQuantity(ViewUtils.toDecimal(item.getQuantity()));
                    cashRecapitulationAutoItem.setPrice(ViewUtils.toDecimal(item.getPrice()));
                    cashRecapitulationAutoItem.setAmount(ViewUtils.toDecimal(item.getAmount()));
                    cashRecapitulationAuto.getItems().add(cashRecapitulationAutoItem);
                }
                promotion.getAutos().add(cashRecapitulationAuto);
            }
            // Manual entries are recreated from the response, each keeping its type, amount, note
            // and date.
            for (GetCashRecapitulationManual manual : detail.getManuals()) {
                TaggedRecord cashRecapitulationManual = realm.createObject(TaggedRecord.class);
                cashRecapitulationManual.setType(manual.getType());
                cashRecapitulationManual.setAmount(ViewUtils.toDecimal(manual.getAmount()));
                cashRecapitulationManual.setNote(manual.getNote());
                cashRecapitulationManual.setDate(DateUtils.toDate(manual.getDate()));
                promotion.getManuals().add(cashRecapitulationManual);
            }
            // Payment rows are recreated with the received, returned and total amounts.
            for (GetCashRecapitulationPayment payment : detail.getPayments()) {
                PriceTier cashRecapitulationPayment = realm.createObject(PriceTier.class);
                cashRecapitulationPayment.setName(payment.getName());
                cashRecapitulationPayment.setReceived(ViewUtils.toDecimal(payment.getReceived()));
                cashRecapitulationPayment.setReturned(ViewUtils.toDecimal(payment.getReturned()));
                cashRecapitulationPayment.setTotal(ViewUtils.toDecimal(payment.getTotal()));
                promotion.getPayments().add(cashRecapitulationPayment);
            }
        }
        // No deletion pass runs for this response; after the upserts, the version marker under key
        // "CRP" receives the last version.
        RealmQuery<PriorityLabel> labelQuery = realm.where(PriorityLabel.class);
        labelQuery.equalTo("key", "CRP", Case.SENSITIVE);
        PriorityLabel label = labelQuery.findFirst();
        if (label == null) {
            label = realm.createObject(PriorityLabel.class, "CRP");
        }
        label.setLastVersion(response.getLastVersion());
    }
}
