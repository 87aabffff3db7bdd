/*
 * Acts as one callback object for many unrelated hooks: Realm transaction bodies, the RxJava
 * Function, Predicate and Consumer, a spinner listener, and option and bottom-sheet callbacks.
 * Each hook picks its behaviour from the int type and casts target to whatever that branch needs.
 * Most execute branches copy a server response into local Realm records and then store the batch's
 * last version on a PriorityLabel under a short key such as OTL, TAT, USR, CST, PTY or PRG; type
 * 12 reads those labels back into a CheckVersionRequest. In apply, type 0 turns a check-version
 * detail into the request for its key or writes flags to Preferences, while other types schedule
 * retries. In accept, type 13 handles HTTP errors and other types push unsent customers, then
 * pending orders. Every Preferences write opens, begins, puts, commits and clears the editor in
 * finally.
 */
package app.callbacks;

import android.util.Base64;
import android.widget.RadioButton;

import app.kotlin.core.AppSetup;
import app.kotlin.core.ExportUtils;
import app.kotlin.core.OrderResponseCallback;
import app.kotlin.core.OrderSendCallback;
import app.kotlin.core.TransactionManager;

import app.sync.CustomerSyncErrorHandler;
import app.sync.FlagTransaction;
import app.sync.SendResponseHandler;

import app.db.migration.Preferences;

import app.core.MainApp;
import text.TextHelper;

import app.menu.DetailAction;

import app.model.AccountRecord;
import app.model.ContactRecord;
import app.model.FlagRecord;
import app.model.ImageAttachment;
import app.model.LimitRecord;
import app.model.PaymentTypeModel;
import app.model.PriceGroupDetailModel;
import app.model.PriceGroupModel;
import app.model.PriorityLabel;
import app.model.ProductDetail;
import app.model.SettingsRecord;

import app.model2.Order;
import app.model2.OrderItem;
import app.model2.Payment;
import app.model2.Reference2;

import model2.OrderSource;
import model2.PreferenceKey;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.AddCustomerActivity;
import com.melvavex.vireo.activity.RegisterActivity;
import com.melvavex.vireo.activity.SettingActivity;
import com.melvavex.vireo.bottomsheet.ItemBottomSheet;
import com.melvavex.vireo.service.CloudMessagingService;
import com.bradarex.api.endpoint.account.request.CheckVersionDetailRequest;
import com.bradarex.api.endpoint.account.request.CheckVersionRequest;
import com.bradarex.api.endpoint.account.response.CheckVersionDetailResponse;
import com.bradarex.api.endpoint.customer.request.CustomerRequest;
import com.bradarex.api.endpoint.customer.response.GetCustomerResponse;
import com.bradarex.api.endpoint.customer.response.GetCustomerResponseDeleted;
import com.bradarex.api.endpoint.customer.response.GetCustomerResponseDetail;
import com.bradarex.api.endpoint.order.request.OrderRequest;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;
import com.bradarex.api.endpoint.outlet.item.ChannelItem;
import com.bradarex.api.endpoint.outlet.response.GetOutletResponseDetail;
import com.bradarex.api.endpoint.outlet.response.GetUserResponse;
import com.bradarex.api.endpoint.outlet.response.GetUserResponseDetail;
import com.bradarex.api.endpoint.paymenttype.response.GetPaymentTypeResponse;
import com.bradarex.api.endpoint.paymenttype.response.GetPaymentTypeResponseDetail;
import com.bradarex.api.endpoint.pricegroup.model.Price;
import com.bradarex.api.endpoint.pricegroup.model.PriceGroup;
import com.bradarex.api.endpoint.pricegroup.model.PriceGroupDetail;
import com.bradarex.api.endpoint.pricegroup.response.GetPriceGroupResponse;
import com.bradarex.api.endpoint.tutorial.article.response.GetTutorialArticleResponse;
import com.bradarex.api.endpoint.tutorial.article.response.GetTutorialArticleResponseDetail;
import com.bradarex.api.service.RetrieveService;
import com.bradarex.api.service.SendService;
import com.bradarex.ui.adapter.OptionAdapter;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;
import com.bradarex.ui.view.SpinnerMaterialButton;

import time.DateFormatType;
import time.DateParser;
import time.QueueNumberHelper;

import ui.ViewUtils;

import io.realm.Case;
import io.realm.OrderedRealmCollectionSnapshot;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import dialog.DialogHelper;

import io.reactivex.Observable;

import dex.loader.DateUtils;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import text.StringUtils;

import app.api.ApiCalls;

import resources.ResourceProvider;

import app.sync.RetryCounter;

/**
 * Implements several callback interfaces at once, and the same type number means different things
 * in different methods: type 0 is a RealmResults of orders in execute but a CloudMessagingService
 * in apply. A type whose branch expects a different target class fails with ClassCastException
 * when that callback runs, so callers must pair the two correctly.
 */
public final class SyncDispatcher implements Function,
        Realm.Transaction,
        SpinnerMaterialButton.SpinnerSelectionListener,
        OptionBottomSheet.OptionCallback,
        TransactionManager.Callback,
        Predicate,
        Consumer {

    /**
     * The object the chosen branch casts and works on; the constructor does no check, so a
     * mismatch only shows when a callback runs.
     */
    public final Object target;
    /**
     * Branch selector read by execute, accept and apply; test, onResult, onSpinnerSelected,
     * dismiss and onOptionSelected ignore it.
     */
    public final int type;

    /**
     * Stores both values as given; nothing is validated until a callback casts target.
     */
    public SyncDispatcher(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    /**
     * Filter for HTTP responses that passes only a non-null, successful response with a non-null
     * body. target is cast on every call, so it must be a CloudMessagingService even when the
     * response is fine. On a 401 the method records SESSION_EXPIRED and stops the service, yet it
     * still only returns false for that response rather than throwing.
     */
    @Override
    public boolean test(Object res) {
        CloudMessagingService s = (CloudMessagingService) target;
        Response response = (Response) res;
        // A null response skips the expiry handling and fails the test on the return line.
        if (response != null && response.code() == 401) {
            Preferences p = Preferences.open();
            try {
                p.beginTransaction();
                p.put(PreferenceKey.SESSION_EXPIRED, true);
                p.commitTransaction();
            } finally {
                // The editor field is cleared in finally, so this runs even when put or commit
                // throws.
                p.editor = null;
            }
            // stopSelf comes after the commit, so the expired flag is already stored when the
            // service is asked to stop.
            s.stopSelf();
        }
        return response != null && response.isSuccessful() && response.body() != null;
    }

    /**
     * Transaction body; writes go through the realm passed in. Types with no case of their own,
     * such as 2 to 6, 13 and 16, reach the default branch.
     */
    @Override
    public void execute(Realm realm) {
        switch (type) {
            case 0: {
                RealmResults<Order> results = (RealmResults<Order>) target;
                for (Order order : results) {
                    // Clears the picked-up flag on the object resolvePickup returns for every
                    // order in the results; no other field of the order changes.
                    order.resolvePickup().setPickedUp(false);
                }
                break;
            }
            // Saves the customer form of the AddCustomerActivity held in target, then finishes the
            // activity.
            case 1: {
                AddCustomerActivity a = (AddCustomerActivity) target;
                // Mode 1 takes a fresh ProductDetail from a_2.e and copies its localId into
                // temporaryId, which type 10 later matches when the server's customer list comes
                // back. Other modes edit the customer the activity already holds.
                if (a.mode == 1) {
                    a.customer = (ProductDetail) android.support.v4.media.a_2.e(realm, ProductDetail.class);
                    a.customer.setTemporaryId(a.customer.getLocalId());
                }
                // Text fields are copied through TextHelper.toText with no emptiness check, unlike
                // the phone number below.
                a.customer.setName(TextHelper.toText(a.edtName.getText()));
                a.customer.setNpwp(TextHelper.toText(a.edtNpwp.getText()));
                a.customer.setNik(TextHelper.toText(a.edtNik.getText()));
                // getCheckedRadioButtonId gives -1 when no button is checked, and findViewById
                // then returns null, so the gender is left as it was.
                RadioButton rdb = (RadioButton) a.findViewById(a.rdgGender.getCheckedRadioButtonId());
                if (rdb != null) {
                    a.customer.setGender(String.valueOf(rdb.getText()));
                }
                // The birth date is set only when the activity holds a calendar; a null calendar
                // keeps the previous date.
                Calendar c = a.birthDateCalendar;
                if (c != null) {
                    a.customer.setBirthDate(c.getTime());
                }
                // The phone is stored as the selected country-code value followed by the typed
                // digits. For example, code value 62 and input 8123 give 628123. An empty input
                // leaves the stored number unchanged.
                if (StringUtils.isNotEmpty(a.edtPhone.getText())) {
                    a.customer.setPhoneNumber(a.btnPhoneCountryCode.getSelectedItem().getValue() +
                            TextHelper.toText(a.edtPhone.getText()));
                }
                a.customer.setEmail(TextHelper.toText(a.edtEmail.getText()));
                a.customer.setAddress(TextHelper.toText(a.edtAddress.getText()));
                a.customer.setCity(TextHelper.toText(a.edtCity.getText()));
                a.customer.setZip(TextHelper.toText(a.edtZip.getText()));
                a.customer.setNote(TextHelper.toText(a.edtNote.getText()));
                // Marking the record unsent puts it among the ProductDetail rows that the send
                // branch of accept selects on sent being FALSE, so every save is pushed again.
                a.customer.setSent(false);
                // finish is called from within execute itself, while the transaction body is still
                // running.
                a.finish();
                break;
            }

            // Copies the OTL response onto the SettingsRecord that realm.V returns for the
            // response id, then writes its channels, settles a default channel, stores the version
            // and may advance the queue number.
            case 7: {
                GetOutletResponseDetail detail = (GetOutletResponseDetail) target;
                realm.W(SettingsRecord.class);
                SettingsRecord r = realm.V(SettingsRecord.class, detail.getId());
                r.setName(detail.getName());
                r.setAddress(detail.getAddress());
                r.setPhone(detail.getPhoneNumber());
                r.setCode(detail.getCode());
                // The image arrives as Base64 and is decoded only when non-empty, so a missing
                // image keeps the bytes already stored. Base64.decode throws
                // IllegalArgumentException on malformed input, and that exception propagates out
                // of execute.
                if (StringUtils.isNotEmpty(detail.getImage())) {
                    r.setImage(Base64.decode(detail.getImage(), Base64.DEFAULT));
                }
                r.setStaffManageable(detail.isStaffManageable());
                r.setStaffMandatory(detail.isStaffMandatory());
                r.setStaffSelected(detail.isStaffSelected());
                r.setTableManageable(detail.isTableManageable());
                r.setTableMandatory(detail.isTableMandatory());
                r.setCustomPrice(detail.isCustomPrice());
                // The tax and service-charge ratios pass through ViewUtils.toDecimal before they
                // are stored.
                r.setTaxRatio(ViewUtils.toDecimal(detail.getTaxRatio()));
                r.setServiceChargeRatio(ViewUtils.toDecimal(detail.getServiceChargeRatio()));
                r.setNote(detail.getNote());
                r.setNotificationManageable(detail.isNotificationManageable());
                r.setNotificationInPaid(detail.isNotificationInPaid());
                r.setNotificationInSave(detail.isNotificationInSave());
                r.setNotification(detail.getNotification());
                r.setQueueNumber(detail.isQueueNumber());
                r.setCustomerMandatory(detail.isCustomerMandatory());
                r.setMaximumPaymentMethodUsage(detail.getMaximumPaymentMethodUsage());
                r.setActivatePromotion(detail.isActivatePromotion());
                r.setCustomerInfoMandatory(detail.isCustomerInfoMandatory());
                r.setActivateCancelSales(detail.isActivateCancelSales());
                r.setActivateSplitBill(detail.isActivateSplitBill());
                r.setSalesNotePrinted(detail.isSalesNotePrinted());
                r.setCustomerEmailMandatory(detail.isCustomerEmailMandatory());
                r.setCustomerAddressMandatory(detail.isCustomerAddressMandatory());
                r.setSalesOnApps(detail.isSalesOnApps());
                r.setAllowReprintKitchen(detail.isAllowReprintKitchen());
                r.setAllowReprintReceipt(detail.isAllowReprintReceipt());
                r.setPrintPriceOnBarcode(detail.isPrintPriceOnBarcode());
                r.setChannelShownOnReceipt(detail.isChannelShownOnReceipt());
                r.setChooseChannelEverytimeWhenCreateSale(detail.isChooseChannelEverytimeWhenCreateSale());
                r.setDefaultChannelId(detail.getDefaultChannelId());
                r.setDefaultChannelName(detail.getDefaultChannelName());
                r.setDisablePayLater(detail.isDisablePayLater());
                r.setDisableChannel(detail.isDisableChannel());
                r.setDisableCashRecapitulation(detail.isDisableCashRecapitulation());
                r.setDisableTransactionHistory(detail.isDisableTransactionHistory());
                r.setDisableSavedTransaction(detail.isDisableSavedTransaction());
                r.setCustomKitchenCaption(detail.getCustomKitchenCaption());
                r.setShowStaffInfoOnReceipt(detail.isShowStaffInfoOnReceipt());
                r.setDisableDifferenceRefundMethodReminder(detail.isDisableDifferenceRefundMethodReminder());
                r.setShowItemQuantityOnReceipt(detail.isShowItemQuantityOnReceipt());
                r.setOnlyMemberCanPayLater(detail.isOnlyMemberCanPayLater());
                // Each channel in the response is written to the FlagRecord that V returns for its
                // id, setting the name and both calculation flags; channels absent from the
                // response are not touched here.
                realm.W(FlagRecord.class);
                for (ChannelItem ci : detail.getChannels()) {
                    FlagRecord cr = realm.V(FlagRecord.class, ci.getId());
                    cr.setName(ci.getName());
                    cr.setCalculateTax(ci.isCalculateTax());
                    cr.setCalculateServiceCharge(ci.isCalculateServiceCharge());
                }
                // The default channel name from the response was already stored above. It is
                // replaced only when the fallback finds a FlagRecord named exactly after
                // OrderSource.INSTORE that also passes RealmObject.y8. If no such record exists,
                // the unknown id stays.
                if (detail.getDefaultChannelId() != null) {
                    RealmQuery<FlagRecord> cq = realm.b0(FlagRecord.class)
                            .j("id", detail.getDefaultChannelId());
                    // Fall back to the in-store channel when the default channel is unknown
                    if (cq.e() == 0) {
                        cq = realm.b0(FlagRecord.class)
                                .l("name", OrderSource.INSTORE.name(), Case.SENSITIVE);
                        FlagRecord c = cq.o();
                        if (c != null && RealmObject.y8(c)) {
                            r.setDefaultChannelId(c.getId());
                            r.setDefaultChannelName(c.getName());
                        }
                    }
                } else {
                    // With no default id in the response, the same in-store name lookup runs, so
                    // the null id is replaced whenever a matching channel record exists.
                    RealmQuery<FlagRecord> cq = realm.b0(FlagRecord.class)
                            .l("name", OrderSource.INSTORE.name(), Case.SENSITIVE);
                    FlagRecord c = cq.o();
                    if (c != null && RealmObject.y8(c)) {
                        r.setDefaultChannelId(c.getId());
                        r.setDefaultChannelName(c.getName());
                    }
                }
                // Finds the PriorityLabel keyed OTL with a case-sensitive match, or takes the one
                // V returns for that key, and stores the response version on it. Cases 8, 9, 10,
                // 11 and 15 end with the same pattern under their own keys.
                RealmQuery<PriorityLabel> lq = realm.b0(PriorityLabel.class)
                        .l("key", "OTL", Case.SENSITIVE);
                PriorityLabel l = lq.o();
                if (l == null) {
                    l = realm.V(PriorityLabel.class, "OTL");
                }
                l.setVersion(detail.getVersion());
                Long value = QueueNumberHelper.getInstance().getLastNumber();
                // The last-taken queue number defaults to the helper's current last number when no
                // preference exists; the queue number itself defaults to 1.
                Long lastTakenQueueNumber = Preferences.getOrDefault(PreferenceKey.LAST_TAKEN_QUEUE_NUMBER, Long.class, value);
                Long queueNumber = Preferences.getOrDefault(PreferenceKey.QUEUE_NUMBER, Long.class, 1L);
                // Both conditions must hold: the server's last queue number must exceed the local
                // one, and isWithin must accept the server's last-taken value. For example, local
                // 7 against server 12 passes the first test, while server 5 would fail it.
                boolean update = detail.getLastQueueNumber() > queueNumber
                        && QueueNumberHelper.of(lastTakenQueueNumber).isWithin(detail.getLastTakenQueueNumber());
                // The queue number is written only inside this block, so when the response has an
                // empty role group the update is dropped even if update is true.
                boolean resetDynamicCaption = StringUtils.isNotEmpty(detail.getRoleGroup());
                if (resetDynamicCaption) {
                    Preferences p = Preferences.open();
                    try {
                        p.beginTransaction();
                        p.put(PreferenceKey.ROLE_GROUP, detail.getRoleGroup());
                        p.put(PreferenceKey.DYNAMIC_CAPTION, detail.getDynamicCaption());
                        if (update) {
                            p.putByName(PreferenceKey.QUEUE_NUMBER.name(), detail.getLastQueueNumber());
                        }
                        p.commitTransaction();
                    } finally {
                        p.editor = null;
                    }
                }
                break;
            }

            // Applies the TAT response to ImageAttachment records. Each detail is found by id or
            // taken from V and its fields are overwritten. Each deleted id is looked up through
            // a_2.h and, when found, has u8 called on it.
            case 8: {
                GetTutorialArticleResponse res = (GetTutorialArticleResponse) target;
                for (GetTutorialArticleResponseDetail detail : res.getDetails()) {
                    RealmQuery<ImageAttachment> q = realm.b0(ImageAttachment.class).j("id", detail.getId());
                    ImageAttachment a = q.o();
                    if (a == null) a = realm.V(ImageAttachment.class, detail.getId());
                    a.setName(detail.getName());
                    // parentId arrives as text and is parsed with Long.parseLong. Null becomes 0,
                    // and non-numeric text throws NumberFormatException out of execute.
                    long pid = detail.getParentId() != null ? Long.parseLong(detail.getParentId()) : 0;
                    a.setParentId(pid);
                    a.setUrl(detail.getUrl());
                    a.setMainApp(detail.isMainApp());
                    a.setMembershipApp(detail.isMembershipApp());
                    // The icon follows the same rule as the image above: it is decoded only when
                    // non-empty, otherwise the old bytes stay.
                    if (StringUtils.isNotEmpty(detail.getIcon())) {
                        a.setIcon(Base64.decode(detail.getIcon(), Base64.DEFAULT));
                    }
                }
                for (Long id : res.getDeleteds()) {
                    ImageAttachment a = (ImageAttachment) android.support.v4.media.a_2.h(realm, ImageAttachment.class, "id", id);
                    if (a != null) a.u8();
                }

                RealmQuery<PriorityLabel> lq = realm.b0(PriorityLabel.class)
                        .l("key", "TAT", Case.SENSITIVE);
                PriorityLabel l = lq.o();
                if (l == null) l = realm.V(PriorityLabel.class, "TAT");
                l.setVersion(res.getLastVersion());
                break;
            }
            // Follows the same update-then-delete shape for ContactRecord under key USR, but
            // matches string ids case-sensitively with l rather than j.
            case 9: {
                GetUserResponse res = (GetUserResponse) target;
                for (GetUserResponseDetail detail : res.getDetails()) {
                    RealmQuery<ContactRecord> q = realm.b0(ContactRecord.class)
                            .l("id", detail.getId(), Case.SENSITIVE);
                    ContactRecord c = q.o();
                    if (c == null) c = realm.V(ContactRecord.class, detail.getId());
                    c.setEmail(detail.getEmail());
                    c.setName(detail.getName());
                    c.setPhone(detail.getPhone());
                    c.setAddress(detail.getAddress());
                    c.setImage(detail.getImage());
                    c.setCanLogin(detail.isCanLogin());
                    // lastLogin is converted with DateUtils.toDate. Each contact keeps its own
                    // version, apart from the batch version stored under USR after the loops.
                    c.setLastLogin(DateUtils.toDate(detail.getLastLogin()));
                    c.setVersion(detail.getVersion());
                }
                for (String id : res.getDeleteds()) {
                    ContactRecord c = realm.b0(ContactRecord.class)
                            .l("id", id, Case.SENSITIVE)
                            .o();
                    if (c != null) c.u8();
                }
                RealmQuery<PriorityLabel> lq = realm.b0(PriorityLabel.class)
                        .l("key", "USR", Case.SENSITIVE);
                PriorityLabel l = lq.o();
                if (l == null) l = realm.V(PriorityLabel.class, "USR");
                l.setVersion(res.getLastVersion());
                break;
            }
            // Merges the CST response into ProductDetail customers, keeping the link between
            // locally created records and server ids, then repoints matching Reference2 rows and
            // removes deleted customers.
            case 10: {
                GetCustomerResponse res = (GetCustomerResponse) target;
                for (GetCustomerResponseDetail detail : res.getDetails()) {
                    ProductDetail p;
                    // A detail carrying a temporaryId is first matched on the local temporaryId,
                    // which type 1 copied from localId. Otherwise it is matched on serverId. Both
                    // lookups pass the field name to a_2.g.
                    if (detail.getTemporaryId() != null) {
                        RealmQuery<ProductDetail> q = realm.b0(ProductDetail.class)
                                .j("temporaryId", detail.getTemporaryId());
                        p = (ProductDetail) android.support.v4.media.a_2.g(q.b, q, "temporaryId");
                    } else {
                        RealmQuery<ProductDetail> q = realm.b0(ProductDetail.class)
                                .j("serverId", detail.getId());
                        p = (ProductDetail) android.support.v4.media.a_2.g(q.b, q, "serverId");
                    }
                    // This path runs only when the first lookup finds nothing. With a temporaryId,
                    // serverId is tried next, and only if that also fails does V supply a record
                    // keyed by the temporaryId. Without a temporaryId, a_2.e supplies it. Only
                    // here are serverId set and sent forced to TRUE, so a record found by the
                    // first lookup keeps its existing sent flag.
                    if (p == null) {
                        if (detail.getTemporaryId() != null) {
                            RealmQuery<ProductDetail> q = realm.b0(ProductDetail.class).j("serverId", detail.getId());
                            p = (ProductDetail) android.support.v4.media.a_2.g(q.b, q, "serverId");
                            if (p == null) {
                                p = realm.V(ProductDetail.class, detail.getTemporaryId());
                            }
                            p.setTemporaryId(detail.getTemporaryId());
                        } else {
                            p = (ProductDetail) android.support.v4.media.a_2.e(realm, ProductDetail.class);
                        }
                        p.setServerId(detail.getId());
                        p.setSent(Boolean.TRUE);
                    }
                    // The remaining fields are copied without null checks; only the membership
                    // expiry below is guarded.
                    p.setPriceGroupId(detail.getPriceGroupId());
                    p.setName(detail.getName());
                    p.setGender(detail.getGender());
                    p.setBirthDate(DateUtils.parseDate(detail.getBirthDate()));
                    p.setEmail(detail.getEmail());
                    p.setPhoneNumber(detail.getPhoneNumber());
                    p.setAddress(detail.getAddress());
                    p.setCity(detail.getCity());
                    p.setZip(detail.getZip());
                    p.setNote(detail.getNote());
                    p.setNik(detail.getNik());
                    p.setNpwp(detail.getNpwp());
                    p.setVersion(detail.getVersion());
                    p.setCode(detail.getCode());
                    p.setForceUsingPriceGroup(detail.isForceUsingPriceGroup());
                    p.setMembership(detail.isMembership());
                    p.setMembershipCode(detail.getMembershipCode());
                    // The expiry is parsed with DateFormatType.END and converted to a Date; a null
                    // value keeps the stored expiry.
                    if (detail.getMembershipExpirationDate() != null) {
                        p.setMembershipExpirationDate(DateUtils.toDate(
                                DateParser.parse(detail.getMembershipExpirationDate(), DateFormatType.END)));
                    }
                    // Builds a Reference2 query from whichever of serverId and temporaryId the
                    // record now has, joining the two id conditions through G when both exist.
                    // Each match is rebound to serverId if set, otherwise to temporaryId. For
                    // example, a record with serverId 55 and temporaryId 9 rebinds its rows to 55.
                    RealmQuery<Reference2> q = realm.b0(Reference2.class);
                    if (p.getServerId() != null) {
                        q.j("id", p.getServerId());
                    }
                    if (p.getTemporaryId() != null) {
                        if (p.getServerId() != null) {
                            q.G();
                        }
                        q.j("id", p.getTemporaryId());
                    }
                    RealmResults<Reference2> list = q.m();
                    for (Reference2 r2 : list) {
                        r2.bindTo(p.getServerId() != null ? p.getServerId() : p.getTemporaryId(), null);
                    }
                }
                // Each deleted entry is matched by temporaryId when it has one, otherwise by
                // serverId. The query also calls x with the same field before o picks the record,
                // which gets u8 when found.
                for (GetCustomerResponseDeleted d : res.getDeleteds()) {
                    RealmQuery<ProductDetail> q;
                    if (d.getTemporaryId() != null) {
                        q = realm.b0(ProductDetail.class);
                        q.j("temporaryId", d.getTemporaryId());
                        q.b.e();
                        q.x("temporaryId");
                    } else {
                        q = realm.b0(ProductDetail.class);
                        q.j("serverId", d.getId());
                        q.b.e();
                        q.x("serverId");
                    }
                    ProductDetail p = q.o();
                    if (p != null) p.u8();
                }
                RealmQuery<PriorityLabel> lq = realm.b0(PriorityLabel.class)
                        .l("key", "CST", Case.SENSITIVE);
                PriorityLabel l = lq.o();
                if (l == null) l = realm.V(PriorityLabel.class, "CST");
                l.setVersion(res.getLastVersion());
                break;
            }
            // Applies the PTY response to PaymentTypeModel records, found by id or taken from V,
            // then handles deleted ids the same way as case 8.
            case 11: {
                GetPaymentTypeResponse res = (GetPaymentTypeResponse) target;
                for (GetPaymentTypeResponseDetail detail : res.getDetails()) {
                    RealmQuery<PaymentTypeModel> q = realm.b0(PaymentTypeModel.class)
                            .j("id", detail.getId());
                    PaymentTypeModel p = q.o();
                    if (p == null) p = realm.V(PaymentTypeModel.class, detail.getId());
                    p.setName(detail.getName());
                    p.setDiscountType(detail.getDiscountType());
                    p.setDiscount(ViewUtils.toDecimal(detail.getDiscount()));
                    p.setInputable(detail.isInputable());
                    p.setReferenceNumberMandatory(detail.isReferenceNumberMandatory());
                    // Start and end are set only when present, so absent values keep what was
                    // stored. The end is parsed with DateFormatType.END while the start goes
                    // through DateUtils.parseDate.
                    if (detail.getStart() != null) {
                        p.setStart(DateUtils.parseDate(detail.getStart()));
                    }
                    if (detail.getEnd() != null) {
                        p.setEnd(DateUtils.toDate(DateParser.parse(detail.getEnd(), DateFormatType.END)));
                    }
                    p.setVersion(detail.getVersion());
                    // After each payment type is written, OrderItem rows whose id equals that
                    // payment type's id get updateItem with that id and null.
                    RealmQuery<OrderItem> itemQuery = realm.b0(OrderItem.class).j("id", p.getId());
                    RealmResults<OrderItem> itemResults = itemQuery.m();
                    for (OrderItem i : itemResults) {
                        i.updateItem(p.getId(), null);
                    }
                }
                for (Long id : res.getDeleteds()) {
                    PaymentTypeModel p = (PaymentTypeModel) android.support.v4.media.a_2.h(realm, PaymentTypeModel.class, "id", id);
                    if (p != null) p.u8();
                }
                RealmQuery<PriorityLabel> lq = realm.b0(PriorityLabel.class)
                        .l("key", "PTY", Case.SENSITIVE);
                PriorityLabel l = lq.o();
                if (l == null) l = realm.V(PriorityLabel.class, "PTY");
                l.setVersion(res.getLastVersion());
                break;
            }
            // Fills the CheckVersionRequest in target. AppSetup.resetSettings runs first with
            // false. Then each PriorityLabel whose key is one of the fifteen listed keys adds one
            // detail holding its key and value. Keys with no label row add nothing, and
            // request.getDetails() must already be a list, since add is called on it directly.
            case 12: {
                CheckVersionRequest request = (CheckVersionRequest) target;
                AppSetup.resetSettings(realm, false);

                // Apply type 0 maps each of these keys to a fetch call. SLG, APV, NFR and MSO are
                // handled there too but are not in this list.
                String[] keys = {"CRP", "CST",
                        "ITM", "ORD",
                        "OTL", "OTT",
                        "USR", "PTY",
                        "PRM", "PRG",
                        "NWS", "TAT",
                        "TVO", "RNT",
                        "LYT"
                };
                RealmQuery<PriorityLabel> q = realm.b0(PriorityLabel.class)
                        .s("key", keys, Case.SENSITIVE);
                RealmResults<PriorityLabel> list = q.m();
                for (PriorityLabel l : list) {
                    CheckVersionDetailRequest d = new CheckVersionDetailRequest();
                    d.setKey(l.getKey());
                    d.setValue(l.getValue());
                    request.getDetails().add(d);
                }
                break;
            }
            case 14: {
                GetOrderResponse res = (GetOrderResponse) target;
                // The whole order response is handed to TransactionManager.applyOrderResponse with
                // this realm and a null third argument.
                TransactionManager.applyOrderResponse(realm, res, null);
                break;
            }
            // Applies the PRG response. Each price group is found by id or taken from V and gets
            // its name. Its details and their prices are then rebuilt from the response rather
            // than merged.
            case 15: {
                GetPriceGroupResponse res = (GetPriceGroupResponse) target;
                for (PriceGroup priceGroup : res.getPriceGroups()) {
                    RealmQuery<PriceGroupModel> q = realm.b0(PriceGroupModel.class).j("id", priceGroup.getId());
                    PriceGroupModel m = q.o();
                    if (m == null) {
                        m = realm.V(PriceGroupModel.class, priceGroup.getId());
                    }
                    m.setName(priceGroup.getName());
                    // Delete old prices
                    for (PriceGroupDetailModel d : (RealmList<PriceGroupDetailModel>) m.getDetails()) {
                        d.getPrices().m();
                    }
                    // The inner price lists are handled before the detail list itself, while each
                    // detail is still reachable through the group.
                    m.getDetails().m();
                    // Create new prices
                    for (PriceGroupDetail detail : priceGroup.getDetails()) {
                        // Each detail and each price comes from V keyed by its server id and is
                        // appended to its parent list, so both lists end up in response order.
                        PriceGroupDetailModel d = realm.V(PriceGroupDetailModel.class, detail.getId());
                        // The start is parsed with DateFormatType.START without a null check; the
                        // end uses END and is set only when present.
                        d.setStart(DateUtils.toDate(DateParser.parse(detail.getStart(), DateFormatType.START)));

                        if (detail.getEnd() != null) {
                            d.setEnd(DateUtils.toDate(DateParser.parse(detail.getEnd(), DateFormatType.END)));
                        }
                        // Add prices
                        for (Price price : detail.getPrices()) {
                            LimitRecord p = realm.V(LimitRecord.class, price.getId());
                            p.setReferenceType(price.getReferenceType());
                            p.setReferenceId(price.getReferenceId());
                            p.setMinimalQuantity(ViewUtils.toDecimal(price.getMinimalQuantity()));
                            p.setPrice(ViewUtils.toDecimal(price.getPrice()));
                            d.getPrices().add(p);
                        }
                        m.getDetails().add(d);
                    }
                }
                // A deleted group found through a_2.h gets the same clearing of prices and details
                // before u8 is called on the group.
                for (Long id : res.getDeleteds()) {
                    PriceGroupModel m = (PriceGroupModel) android.support.v4.media.a_2.h(realm, PriceGroupModel.class, "id", id);
                    if (m != null) {
                        // Delete old prices
                        for (PriceGroupDetailModel d : (RealmList<PriceGroupDetailModel>) m.getDetails()) {
                            d.getPrices().m();
                        }
                        m.getDetails().m();
                        // Delete group
                        m.u8();
                    }
                }
                RealmQuery<PriorityLabel> lq = realm.b0(PriorityLabel.class)
                        .l("key", "PRG", Case.SENSITIVE);
                PriorityLabel l = lq.o();
                if (l == null) {
                    l = realm.V(PriorityLabel.class, "PRG");
                }
                l.setVersion(res.getLastVersion());
                break;
            }
            // Flips the selection of the account and of its parent, if any (AccountRecord.
            // toggleSelection outside a transaction). Running it twice restores both values.
            case 17: {
                AccountRecord a = (AccountRecord) target;
                if (a.X1() != null) {
                    a.X1().X4(!a.X1().S1());
                }
                a.X4(!a.S1());
                break;
            }
            // Every type not listed above lands here and expects a Payment as target.
            default: {
                Payment container = (Payment) target;
                container.A4(container.v8().U(OrderItem.class));
                break;
            }
        }
    }

    /**
     * The argument is only read by type 13, where it is the error. Other types ignore it and run
     * one send pass for the SendService held in target.
     */
    @Override
    public void accept(Object o) {
        switch (type) {
            case 13: {
                RetrieveService s = (RetrieveService) target;
                Throwable e = (Throwable) o;

                // Only HttpException is handled; any other throwable is ignored. A 401 marks the
                // session expired, shows a dialog on the app's current activity if there is one,
                // and stops the service. Any other HTTP status sets ApiCalls.useLiveServer to
                // false.
                if (e instanceof HttpException) {
                    HttpException he = (HttpException) e;
                    Response r = he.response();
                    if (r != null && r.code() == 401) {
                        Preferences p = Preferences.open();
                        try {
                            p.beginTransaction();
                            p.put(PreferenceKey.SESSION_EXPIRED, true);
                            p.commitTransaction();
                        } finally {
                            p.editor = null;
                        }

                        // A null target passes the earlier cast, so here it only skips the dialog
                        // and the stop; the expired flag is still written.
                        if (s != null) {
                            MainApp a = (MainApp) s.getApplicationContext();
                            // With no current activity, no dialog is shown, but the service is
                            // still stopped.
                            if (a.currentActivity != null) {
                                DialogHelper.show(a.currentActivity,
                                        ResourceProvider.getInstance().getString(R.string.your_session_has_been_expired),
                                        ResourceProvider.getInstance().getString(R.string.expired_message),
                                        ResourceProvider.getInstance().getString(R.string.got_it),
                                        false, false, null
                                );
                            }
                            s.stopSelf();
                        }
                    } else {
                        ApiCalls.useLiveServer = false;
                    }
                }
                break;
            }
            default: {
                SendService s = (SendService) target;

                // Stays false unless the order step runs and finds nothing to send. The session
                // flag below is therefore cleared only on a pass that found no unsent customer and
                // no pending order.
                boolean allOrdersSynced = false;
                // Sync customers
                boolean customersEmpty;
                // The realm from Realm.Y is closed in finally even if a request or the
                // FlagTransaction throws.
                Realm realm = Realm.Y();
                try {
                    realm.M();
                    RealmQuery<ProductDetail> q = realm.b0(ProductDetail.class)
                            .i("sent", Boolean.FALSE);
                    // The loop runs over an OrderedRealmCollectionSnapshot, whose contents do not
                    // change as the records it holds are updated during the loop.
                    OrderedRealmCollectionSnapshot<ProductDetail> customers = q.m().c();
                    for (ProductDetail c : customers) {
                        // Each customer first has a FlagTransaction passed to X, then its fields
                        // are copied into a CustomerRequest; the birth date is formatted with
                        // DateUtils.formatDate.
                        realm.X(new FlagTransaction(c, 0));
                        CustomerRequest request = new CustomerRequest();
                        request.setName(c.getName());
                        request.setGender(c.getGender());
                        request.setBirthDate(DateUtils.formatDate(c.getBirthDate()));
                        request.setPhoneNumber(c.getPhoneNumber());
                        request.setEmail(c.getEmail());
                        request.setAddress(c.getAddress());
                        request.setCity(c.getCity());
                        request.setZip(c.getZip());
                        request.setNote(c.getNote());
                        request.setNpwp(c.getNpwp());
                        request.setNik(c.getNik());
                        Observable o_customer;
                        // A serverId means the customer is edited by that id, with handler tag 0.
                        // Otherwise it is added keyed by localId, with tag 1. subscribe and
                        // dispose run back to back, so delivery to SendResponseHandler depends on
                        // the observable emitting during subscribe.
                        if (c.getServerId() != null) {
                            o_customer = ApiCalls.editCustomer2(c.getServerId(), request, false)
                                    .doOnError(new CustomerSyncErrorHandler(c, 0));
                            o_customer.subscribe(new SendResponseHandler(s, c, 0))
                                    .dispose();
                        } else {
                            o_customer = ApiCalls.addCustomer2(c.getLocalId(), request, false)
                                    .doOnError(new CustomerSyncErrorHandler(c, 1));
                            o_customer.subscribe(new SendResponseHandler(s, c, 1))
                                    .dispose();
                        }
                    }
                    // Reflects the snapshot taken before sending. Orders therefore wait for a
                    // later pass whenever any customer was unsent on this one, even if every send
                    // just succeeded.
                    customersEmpty = customers.isEmpty();
                } finally {
                    realm.close();
                }

                // Send pending orders once every customer is sent
                if (customersEmpty) {
                    Realm realm2 = Realm.Y();
                    try {
                        realm2.M();
                        // Two groups of conditions are joined through G: sent FALSE with current
                        // FALSE, and sent TRUE with synced FALSE and current FALSE. Orders marked
                        // current fall in neither group.
                        RealmQuery<Order> oq = realm2.b0(Order.class);
                        oq.b();
                        oq.i("sent", Boolean.FALSE);
                        oq.b.e();
                        oq.i("current", Boolean.FALSE);
                        oq.g();
                        oq.G();
                        oq.b();
                        oq.i("sent", Boolean.TRUE);
                        oq.b.e();
                        oq.i("synced", Boolean.FALSE);
                        oq.b.e();
                        oq.i("current", Boolean.FALSE);
                        oq.g();
                        OrderedRealmCollectionSnapshot<Order> orders = oq.m().c();
                        for (Order order : orders) {
                            // Each order gets an OrderResponseCallback tagged 1 passed to X before
                            // its request is built. Orders with a serverId are edited using tags
                            // 2, and the rest are created from localId using tags 3.
                            // OrderSendCallback handles errors and OrderResponseCallback is the
                            // subscriber.
                            realm2.X(new OrderResponseCallback(order, 1));
                            OrderRequest r = OrderRequest.from(order);
                            Observable os;
                            if (order.getServerId() != null) {
                                os = ApiCalls.editOrderAndObserve(order.getServerId(), r, false)
                                        .doOnError(new OrderSendCallback(order, 2));
                                os.subscribe(new OrderResponseCallback(order, 2));
                            } else {
                                os = ApiCalls.createOrder2(order.getLocalId(), r, false)
                                        .doOnError(new OrderSendCallback(order, 3));
                                os.subscribe(new OrderResponseCallback(order, 3));
                            }
                        }
                        // True only when the order query matched nothing at all.
                        allOrdersSynced = orders.isEmpty();
                    } finally {
                        realm2.close();
                    }
                }

                // Clear the expired-session flag once every local order is synced
                boolean expiredSession = Preferences.getOrDefault(PreferenceKey.SESSION_EXPIRED, Boolean.class, false);
                // Both conditions are needed: the stored flag is set and the pass found nothing
                // left to send. Only then is the flag cleared and AppSetup.migrateRealm called
                // with the service.
                if (expiredSession && allOrdersSynced) {
                    Preferences p = Preferences.open();
                    try {
                        p.beginTransaction();
                        p.putByName(PreferenceKey.SESSION_EXPIRED.name(), false);
                        p.commitTransaction();
                    } finally {
                        p.editor = null;
                    }

                    AppSetup.migrateRealm(s);
                }
                break;
            }
        }
    }

    /**
     * Type 0 maps one check-version detail to the Observable for its key. Every other type treats
     * target as a RetryCounter and the argument as the failure.
     */
    @Override
    public Object apply(Object res) {
        switch (type) {
            case 0: {
                CloudMessagingService s = (CloudMessagingService) target;
                CheckVersionDetailResponse r = (CheckVersionDetailResponse) res;
                // The key is compared with each fixed code in turn, and the first match returns.
                // Most fetches pass the detail's last value and current value. OTL takes no range,
                // and OTT and USR also pass the OUTLET preference.
                if (StringUtils.isEqual("CRP", r.getKey())) {
                    return ApiCalls.getCashRecapitulation2(r.getLastValue(), r.getValue(), false);
                }
                if (StringUtils.isEqual("CST", r.getKey())) {
                    return ApiCalls.getCustomer2(r.getLastValue(), r.getValue(), false);
                }
                if (StringUtils.isEqual("ITM", r.getKey())) {
                    return ApiCalls.getItem2(r.getLastValue(), r.getValue(), false);
                }
                if (StringUtils.isEqual("ORD", r.getKey())) {
                    return ApiCalls.getOrder2(r.getLastValue(), r.getValue(), false);
                }
                if (StringUtils.isEqual("OTL", r.getKey())) {
                    return ApiCalls.getOutletDetail(false);
                }
                if (StringUtils.isEqual("OTT", r.getKey())) {
                    return ApiCalls.getTable2(Preferences.get(PreferenceKey.OUTLET, Long.class), r.getLastValue(), r.getValue(), false);
                }
                if (StringUtils.isEqual("USR", r.getKey())) {
                    return ApiCalls.getUser2(Preferences.get(PreferenceKey.OUTLET, Long.class), r.getLastValue(), r.getValue(), false);
                }
                if (StringUtils.isEqual("PTY", r.getKey())) {
                    return ApiCalls.getPaymentType2(r.getLastValue(), r.getValue(), false);
                }
                if (StringUtils.isEqual("PRM", r.getKey())) {
                    return ApiCalls.getPromotion2(r.getLastValue(), r.getValue(), false);
                }
                if (StringUtils.isEqual("PRG", r.getKey())) {
                    return ApiCalls.getPriceGroup2(r.getLastValue(), r.getValue(), false);
                }
                if (StringUtils.isEqual("NWS", r.getKey())) {
                    return ApiCalls.getNews2(r.getLastValue(), r.getValue(), false);
                }
                if (StringUtils.isEqual("TAT", r.getKey())) {
                    return ApiCalls.getTutorialArticle2(r.getLastValue(), r.getValue(), false);
                }
                if (StringUtils.isEqual("TVO", r.getKey())) {
                    return ApiCalls.getTutorialVideo2(r.getLastValue(), r.getValue(), false);
                }
                if (StringUtils.isEqual("RNT", r.getKey())) {
                    return ApiCalls.getRunningText2(r.getLastValue(), r.getValue(), false);
                }
                if (StringUtils.isEqual("LYT", r.getKey())) {
                    return ApiCalls.getLoyaltyProgram(r.getLastValue(), r.getValue(), false);
                }
                // SLG returns whatever ExportUtils.createBackup gives for the service's
                // application instead of a fetch.
                if (StringUtils.isEqual("SLG", r.getKey())) {
                    return ExportUtils.createBackup(s.getApplication());
                }

                // APV, NFR and MSO write Preferences instead of fetching. Each returns
                // Observable.just(Response.success(key)), a successful response with a non-null
                // body, which passes test.
                if (StringUtils.isEqual("APV", r.getKey())) {
                    Preferences p = Preferences.open();
                    try {
                        p.beginTransaction();
                        p.put(PreferenceKey.LATEST_VERSION, r.getValue());
                        // FORCE_UPDATE stores Boolean.valueOf applied to the detail's tag.
                        p.put(PreferenceKey.FORCE_UPDATE, Boolean.valueOf(r.getTag()));
                        p.commitTransaction();
                    } finally {
                        p.editor = null;
                    }
                    return Observable.just(Response.success("APV"));
                }
                if (StringUtils.isEqual("NFR", r.getKey())) {
                    Preferences p = Preferences.open();
                    try {
                        p.beginTransaction();
                        p.put(PreferenceKey.NOT_VERIFIED, true);
                        // NFR stores the tag as the company phone number alongside NOT_VERIFIED
                        // set to true.
                        p.put(PreferenceKey.COMPANY_PHONE_NUMBER, r.getTag());
                        p.commitTransaction();
                    } finally {
                        p.editor = null;
                    }
                    return Observable.just(Response.success("NFR"));
                }
                if (StringUtils.isEqual("MSO", r.getKey())) {
                    Preferences p = Preferences.open();
                    try {
                        p.beginTransaction();
                        // A value of 1 stores MUST_ONLINE as true; 0 or any other value stores
                        // false.
                        p.put(PreferenceKey.MUST_ONLINE, r.getValue() == 1 ? true : false);
                        p.commitTransaction();
                    } finally {
                        p.editor = null;
                    }
                    return Observable.just(Response.success("MSO"));
                }

                // Keys with no branch return null, and RxJava 2 rejects a null result from a
                // Function with a NullPointerException. Any new key therefore needs its own
                // branch.
                return null;
            }
            default: {
                RetryCounter c = (RetryCounter) target;
                Throwable e = (Throwable) res;
                // The counter is incremented before the comparison. For example, the first failure
                // turns attempts from 0 into 1 and returns a 5000 ms timer. The error is returned
                // only once attempts reaches Long.MAX_VALUE.
                return ++c.attempts < Long.MAX_VALUE
                        ? Observable.timer(5000, TimeUnit.MILLISECONDS)
                        : Observable.error(e);
            }
        }
    }

    /**
     * Closes the ItemBottomSheet held in target whatever result arrives; the argument is not read.
     */
    @Override
    public void onResult(Object o) {
        ItemBottomSheet items = (ItemBottomSheet) target;
        items.dismiss();
    }

    @Override
    public void onSpinnerSelected(SpinnerMaterialButton spinner, SpinnerAdapter.SpinnerItem item) {
        RegisterActivity a = (RegisterActivity) target;
        // The extra business-type field is shown only when the selected item's detail equals
        // "Lain-Lain"; any other selection hides it again.
        if (StringUtils.isEqual(item.detail, "Lain-Lain")) {
            ViewUtils.show(true, a.tilOtherBusinessType);
        } else {
            ViewUtils.hide(true, a.tilOtherBusinessType);
        }
    }

    /**
     * Dismissal needs no action, since onOptionSelected has already stored the choice.
     */
    @Override
    public void dismiss() {

    }

    /**
     * Only DetailAction values are handled. The enum name is stored under ITEM_LONG_CLICK_ACTION
     * before the label changes. The two known actions set their matching text, and any other
     * DetailAction is stored but leaves the label as it was.
     */
    @Override
    public void onOptionSelected(OptionAdapter.OptionItem i) {
        SettingActivity a = (SettingActivity) target;
        if (i.value instanceof DetailAction) {
            DetailAction d = (DetailAction) i.value;
            Preferences p = Preferences.open();
            try {
                p.beginTransaction();
                p.put(PreferenceKey.ITEM_LONG_CLICK_ACTION, d.name());
                p.commitTransaction();
            } finally {
                p.editor = null;
            }
            if (d == DetailAction.SHOW_DETAIL_ITEM) {
                a.txvItemLongClickAction.setText(ResourceProvider.getInstance().getString(R.string.show_detail_item));
            } else if (d == DetailAction.ADD_ITEM_TO_TRANSACTION_DETAIL) {
                a.txvItemLongClickAction.setText(ResourceProvider.getInstance().getString(R.string.add_item_to_transaction_detail));
            }
        }
    }

}
