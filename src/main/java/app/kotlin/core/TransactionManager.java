/*
 * Keeps point-of-sale orders in a Realm database and moves them from the first line through to
 * payment. applyOrderResponse merges server copies into local Order rows. Lines are added, merged
 * or edited through addLine, addLineNow and updateLine, and each of these can rerun
 * calculateOrder, which calls applyPromotions and resetTotals and then applies discount, coupons,
 * points, service charge, tax and rounding in that order. The open, pay-later and payment paths
 * either push the order to the server first, when the MUST_ONLINE preference or an item flag
 * demands it, or close it locally with a queue number from nextQueueNumber. Most writers need an
 * open write transaction, so the public entry points check isInTransaction and either work inline
 * or pass the same work to a task object through executeTransaction.
 */
package app.kotlin.core;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import com.melvavex.vireo.R;
import com.bradarex.api.endpoint.order.request.OrderRequest;
import com.bradarex.api.endpoint.order.response.GetOrderCoupon;
import com.bradarex.api.endpoint.order.response.GetOrderDetail;
import com.bradarex.api.endpoint.order.response.GetOrderDetailModifier;
import com.bradarex.api.endpoint.order.response.GetOrderDetailSN;
import com.bradarex.api.endpoint.order.response.GetOrderDetailStaff;
import com.bradarex.api.endpoint.order.response.GetOrderDetailTracking;
import com.bradarex.api.endpoint.order.response.GetOrderGoFood;
import com.bradarex.api.endpoint.order.response.GetOrderGrabFood;
import com.bradarex.api.endpoint.order.response.GetOrderGrabMart;
import com.bradarex.api.endpoint.order.response.GetOrderPayment;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;
import com.bradarex.api.endpoint.order.response.GetOrderResponseDetail;
import com.bradarex.api.endpoint.order.response.GetOrderStaff;
import com.bradarex.api.endpoint.order.response.GetOrderTracking;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

import app.api.ApiCalls;
import app.api.ErrorCallback;
import app.api.SimpleTaskCallback;
import app.ui.callback.SheetCallback;
import app.core.ActivityNavigator;
import app.core.BaseActivity;
import common.Equality;
import app.core.MainApp;
import common.PreferenceReader;
import model2.DiscountType;
import model2.OrderSource;
import model2.OrderStatus;
import model2.PreferenceKey;
import model2.PromoType;
import ui.ViewUtils;
import dialog.DialogHelper;
import app.callback.PaymentResultHandler;
import loading.LoadingView;
import app.model.AccountRecord;
import app.model.FixedPriceRule;
import app.model.FlagRecord;
import app.model.LimitRecord;
import app.model.MetricRecord;
import app.model.PairRecord;
import app.model.PaymentTypeModel;
import app.model.PriceGroupDetailModel;
import app.model.ProductDetail;
import app.model.PriceGroupModel;
import app.model.ProductGroup;
import app.model.PromotionRule;
import app.model.QuotaRecord;
import app.model.ScoreRecord;
import app.model.SettingsRecord;
import app.model.PriorityLabel;
import app.model.TagEntry;
import app.model.TrxDiscountRule;
import app.model2.Account;
import app.model2.Entry;
import app.model2.Order;
import app.model2.OrderStaffModel;
import app.model2.Payment;
import app.model2.Summary;
import app.model2.TimeSlot;
import app.model2.TimeSlotNote;
import app.print.OutletActionHandler;
import payment.PaymentItem;
import discount.DiscountEntry;
import dto.StaffEntry;
import app.db.migration.Preferences;
import pricing.Money;
import receipt.PaymentDoneCallback;
import resources.ResourceProvider;
import app.callbacks.StreamMapper;
import dex.loader.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.bson.types.Decimal128;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import retrofit2.Response;

/**
 * One shared manager holds all the order logic, created on first use by getInstance and kept in
 * instance. The application field supplies the context for every Toast shown here but is not
 * assigned anywhere in this class. Some Toast calls are wrapped in try/catch that ignores
 * failures; those in addLineNow and updateLine are not.
 */
public final class TransactionManager {
    public static TransactionManager instance;
    public Application application;

    /**
     * Merges the orders received from the server into the local database.
     */
    public static void applyOrderResponse(Realm realm, GetOrderResponse response, Callback<Long> callback) {
        // Before merging, the current-flag reset runs in one of two ways. When a write transaction
        // is already open it runs as the inline query chain, since Realm cannot nest
        // executeTransaction. Otherwise it runs as CurrentOrderReset through executeTransaction.
        // Any exception from either form is swallowed, so this step never stops the merge below
        // from running.
        try {
            if (realm.isInTransaction()) {
                RealmQuery query = realm.where(Order.class);
                query.y("status");
                query.b.e();
                query.i("current", Boolean.FALSE);
                query.m().o();
            } else {
                realm.executeTransaction(CurrentOrderReset.INSTANCE);
            }
        } catch (Exception e) {
            // ignored
        }
        // Each server order is matched to a local Order in two steps: a query on temporaryId, then
        // one on serverId. Only when both give null is a new Order created with the temporary id
        // as its key. The two-step match lets an order made on this device and one first seen from
        // the server land on the same row. temporaryId is rewritten only when the first query
        // missed.
        for (GetOrderResponseDetail detail : response.getDetails()) {
            RealmQuery query = realm.where(Order.class);
            query.j("temporaryId", detail.getTemporaryId());
            Order order = (Order) android.support.v4.media.a_2.g(query.b, query, "temporaryId");
            if (order == null) {
                RealmQuery serverQuery = realm.where(Order.class);
                serverQuery.j("serverId", detail.getId());
                order = (Order) android.support.v4.media.a_2.g(serverQuery.b, serverQuery, "serverId");
                if (order == null) {
                    order = realm.createObject(Order.class, detail.getTemporaryId());
                    // pending and modified are set true only for rows created here. The local
                    // open, pay-later and close paths in this class set both back to false.
                    order.realmSet$pending(true);
                    order.realmSet$modified(true);
                }
                order.realmSet$temporaryId(detail.getTemporaryId());
            }
            // From here on the server copy overwrites the local fields whichever way the row was
            // found. The exceptions are the guards below, which keep the status, print counters
            // and queue number when the server value would move them backwards or is missing.
            order.realmSet$serverId(detail.getId());
            order.realmSet$date(DateUtils.toDate(detail.getDate()));
            String localStatus = order.realmGet$status();
            String status = detail.getStatus();
            // A blank local status counts as OPEN, so a brand new row accepts OPEN, CLOSED or
            // CANCEL. A local CANCEL is never overwritten, and an unknown server status is never
            // written. E.g. local CLOSED with server OPEN stays CLOSED; local OPEN with server
            // CANCEL becomes CANCEL.
            if (org.apache.commons.lang3.StringUtils.isEmpty(localStatus)) {
                localStatus = "OPEN";
            }
            // status only moves forward: OPEN -> CLOSED/CANCEL, CLOSED -> CANCEL
            if (org.apache.commons.lang3.StringUtils.equals(localStatus, "OPEN") && org.apache.commons.lang3.StringUtils.equalsAny(status, "OPEN", "CLOSED", "CANCEL")
                    || org.apache.commons.lang3.StringUtils.equals(localStatus, "CLOSED") && org.apache.commons.lang3.StringUtils.equalsAny(status, "CLOSED", "CANCEL")) {
                order.realmSet$status(detail.getStatus());
            }
            // Once the merged status is CLOSED or CANCEL, a still-current order loses its current
            // flag. Each of its lines with a linked item record then goes through a_2.y(line,
            // true), the same call the local open and close paths in this class make on their
            // lines.
            if (org.apache.commons.lang3.StringUtils.equalsAny(order.realmGet$status(), "CLOSED", "CANCEL") && order.realmGet$current()) {
                order.realmSet$current(false);
                for (Account line : (RealmList<Account>) order.realmGet$details()) {
                    if (line.getItem(true).realmGet$item() != null) {
                        android.support.v4.media.a_2.y(line, true);
                    }
                }
            }
            // Server amounts arrive as BigDecimal and are stored as Decimal128 through
            // ViewUtils.toDecimal128. The totals written here stay as sent until calculateOrder
            // next runs on an open order, which rebuilds them.
            order.realmSet$taxableAmount(ViewUtils.toDecimal128(detail.getTaxableAmount()));
            order.realmSet$subTotalRaw(ViewUtils.toDecimal128(detail.getSubTotalRaw()));
            order.realmSet$subTotalFinal(ViewUtils.toDecimal128(detail.getSubTotalFinal()));
            order.realmSet$number(detail.getNumber());
            order.realmSet$note(detail.getNote());
            order.realmSet$channelId(detail.getChannelId());
            order.realmSet$channelType(detail.getChannelType());
            order.realmSet$payLater(detail.isPayLater());
            order.realmSet$payLaterDue(DateUtils.toDate(detail.getPayLaterDue()));
            BigDecimal pointRedeemed = detail.getPointRedeemed();
            // A null point count is stored as 0, and longValue drops any fraction, so 12.9 points
            // are stored as 12.
            order.realmSet$pointRedeemed(pointRedeemed != null ? pointRedeemed.longValue() : 0L);
            order.realmSet$pointRedeemedAmount(ViewUtils.toDecimal128(detail.getPointRedeemedAmount()));
            order.realmSet$pointRedeemedCalculationType(detail.getPointRedeemedCalculationType());
            // queueNumber is replaced only when the server sends one. A number assigned locally by
            // nextQueueNumber therefore survives a response that lacks it.
            if (detail.getQueueNumber() != null) {
                order.realmSet$queueNumber(detail.getQueueNumber());
            }
            order.getCustomer(true).set(detail.getCustomerId(), detail.getCustomerName());
            order.getTable(true).set(detail.getTableId(), detail.getTableName());
            order.getPromotion().set(detail.getPromotionId(), detail.getPromotionName());
            GetOrderTracking tracking = detail.getTracking();
            if (tracking != null) {
                // Print counters only ever rise: a server count below the local one is ignored, so
                // prints done before the sync are kept. E.g. local 3 with server 2 keeps 3; server
                // 4 writes 4. An equal count simply writes the same value again.
                if (tracking.getReceiptPrintCount() >= order.getTracking().realmGet$receiptPrintCount()) {
                    order.getTracking().realmSet$receiptPrintCount(tracking.getReceiptPrintCount());
                }
                if (tracking.getKitchenPrintCount() >= order.getTracking().realmGet$kitchenPrintCount()) {
                    order.getTracking().realmSet$kitchenPrintCount(tracking.getKitchenPrintCount());
                }
                // kitchenFinished is raised only on the step from a local kitchen status of 1 or 2
                // to a server status of 3. A local 0 or 3 leaves the flag as it was. The server
                // status is copied after this test whatever its value, so the comparison has to
                // come first or it would always see the new value.
                if (tracking.getKitchenStatus() == 3 && order.getTracking().realmGet$kitchenStatus() > 0
                        && order.getTracking().realmGet$kitchenStatus() < 3) {
                    order.getTracking().realmSet$kitchenFinished(true);
                }
                order.getTracking().realmSet$kitchenStatus(tracking.getKitchenStatus());
            }
            // Each delivery-channel block (GrabFood, GrabMart, GoFood) is written only when the
            // response carries it. A missing block leaves whatever is stored untouched rather than
            // clearing it.
            GetOrderGrabFood grabFood = detail.getGrabFood();
            if (grabFood != null) {
                order.getGrabFood(true).realmSet$number(grabFood.getNumber());
                order.getGrabFood(true).realmSet$shortNumber(grabFood.getShortNumber());
                order.getGrabFood(true).realmSet$status(grabFood.getStatus());
                order.getGrabFood(true).realmSet$type(grabFood.getType());
            }
            GetOrderGrabMart grabMart = detail.getGrabMart();
            if (grabMart != null) {
                order.getGrabMart(true).realmSet$number(grabMart.getNumber());
                order.getGrabMart(true).realmSet$shortNumber(grabMart.getShortNumber());
                order.getGrabMart(true).realmSet$status(grabMart.getStatus());
                order.getGrabMart(true).realmSet$type(grabMart.getType());
            }
            GetOrderGoFood goFood = detail.getGoFood();
            if (goFood != null) {
                order.getGoFood(true).realmSet$number(goFood.getNumber());
                order.getGoFood(true).realmSet$pin(goFood.getPin());
                order.getGoFood(true).realmSet$status(goFood.getStatus());
                order.getGoFood(true).realmSet$type(goFood.getType());
            }
            // Coupons use the same temporaryId-then-serverId match, but only inside this order's
            // coupon list. A new Summary is created and attached only when neither query finds
            // one, so coupons stored on other orders are never picked up here.
            for (GetOrderCoupon coupon : detail.getCoupons()) {
                RealmQuery couponQuery = order.realmGet$coupons().t();
                couponQuery.j("temporaryId", coupon.getTemporaryId());
                Summary summary = (Summary) android.support.v4.media.a_2.g(couponQuery.b, couponQuery, "temporaryId");
                if (summary == null) {
                    RealmQuery serverQuery = order.realmGet$coupons().t();
                    serverQuery.j("serverId", coupon.getId());
                    summary = (Summary) android.support.v4.media.a_2.g(serverQuery.b, serverQuery, "serverId");
                    if (summary == null) {
                        summary = realm.createObject(Summary.class, coupon.getTemporaryId());
                        order.realmGet$coupons().add(summary);
                    }
                    summary.realmSet$temporaryId(coupon.getTemporaryId());
                    summary.realmSet$serverId(coupon.getId());
                }
                // serverId is written again outside the fallback so that a coupon matched by
                // temporaryId also gets its server id. Every other coupon field is taken from the
                // server each time.
                summary.realmSet$serverId(coupon.getId());
                summary.realmSet$couponId(coupon.getCouponId());
                summary.realmSet$couponName(coupon.getCouponName());
                summary.realmSet$couponCode(coupon.getCouponCode());
                summary.realmSet$amountType(coupon.getAmountType());
                summary.realmSet$amount(ViewUtils.toDecimal128(coupon.getAmount()));
                summary.realmSet$finalAmount(ViewUtils.toDecimal128(coupon.getFinalAmount()));
                summary.realmSet$calculationType(coupon.getCalculationType());
                summary.realmSet$minimumAmount(ViewUtils.toDecimal128(coupon.getMinimumAmount()));
                summary.realmSet$maximumDiscount(ViewUtils.toDecimal128(coupon.getMaximumDiscount()));
            }
            // Lines get a third lookup before anything is created: a query over all Account rows
            // on temporaryId. A line found that way, or a newly created one, is then added to this
            // order's details. A stored line not yet attached to this order is therefore reused
            // instead of duplicated.
            for (GetOrderDetail orderDetail : detail.getDetails()) {
                RealmQuery lineQuery = order.realmGet$details().t();
                lineQuery.j("temporaryId", orderDetail.getTemporaryId());
                Account line = (Account) android.support.v4.media.a_2.g(lineQuery.b, lineQuery, "temporaryId");
                if (line == null) {
                    RealmQuery serverQuery = order.realmGet$details().t();
                    serverQuery.j("serverId", orderDetail.getId());
                    line = (Account) android.support.v4.media.a_2.g(serverQuery.b, serverQuery, "serverId");
                    if (line == null) {
                        RealmQuery globalQuery = realm.where(Account.class);
                        globalQuery.j("temporaryId", orderDetail.getTemporaryId());
                        line = (Account) android.support.v4.media.a_2.g(globalQuery.b, globalQuery, "temporaryId");
                        if (line == null) {
                            line = realm.createObject(Account.class, orderDetail.getTemporaryId());
                        }
                        order.realmGet$details().add(line);
                    }
                    line.realmSet$temporaryId(orderDetail.getTemporaryId());
                    line.realmSet$serverId(orderDetail.getId());
                }
                line.realmSet$serverId(orderDetail.getId());
                line.realmSet$referenceId(orderDetail.getReferenceId());
                line.getItem(true)
                        .set(orderDetail.getItemId(), orderDetail.getCategoryId(), orderDetail.getItemName(),
                        orderDetail.getCategoryName());
                line.getPromotion(true)
                        .set(orderDetail.getPromotionId(), orderDetail.getPromotionUniqueId(),
                        orderDetail.getPromotionType(), orderDetail.getPromotionName());
                line.realmSet$quantity(ViewUtils.toDecimal128(orderDetail.getQuantity()));
                line.realmSet$price(ViewUtils.toDecimal128(orderDetail.getPrice()));
                line.realmSet$normalPrice(ViewUtils.toDecimal128(orderDetail.getNormalPrice()));
                line.realmSet$excludeTax(orderDetail.isExcludeTax());
                line.realmSet$discountType(orderDetail.getDiscountType());
                line.realmSet$discountValue(ViewUtils.toDecimal128(orderDetail.getDiscountValue()));
                line.realmSet$discountAmount(ViewUtils.toDecimal128(orderDetail.getDiscountAmount()));
                line.realmSet$discountAppliedOnTotal(orderDetail.isDiscountAppliedOnTotal());
                line.realmSet$amount(ViewUtils.toDecimal128(orderDetail.getAmount()));
                line.realmSet$note(orderDetail.getNote());
                line.getPriceList().set(orderDetail.getPriceListId(), orderDetail.getPriceListReferenceType(),
                        orderDetail.getPriceListReferenceId());
                GetOrderDetailTracking lineTracking = orderDetail.getTracking();
                if (lineTracking != null) {
                    // Line print counters follow the same rise-only rule as the order counters,
                    // here also covering label prints. Kitchen status and processed quantity are
                    // copied as sent, with no guard.
                    if (lineTracking.getReceiptPrintCount() >= line.getTracking().realmGet$receiptPrintCount()) {
                        line.getTracking().realmSet$receiptPrintCount(lineTracking.getReceiptPrintCount());
                    }
                    if (lineTracking.getKitchenPrintCount() >= line.getTracking().realmGet$kitchenPrintCount()) {
                        line.getTracking().realmSet$kitchenPrintCount(lineTracking.getKitchenPrintCount());
                    }
                    if (lineTracking.getLabelPrintCount() >= line.getTracking().realmGet$labelPrintCount()) {
                        line.getTracking().realmSet$labelPrintCount(lineTracking.getLabelPrintCount());
                    }
                    line.getTracking().realmSet$kitchenStatus(lineTracking.getKitchenStatus());
                    line.getTracking().realmSet$kitchenProcessedQuantity(
                            ViewUtils.toDecimal128(lineTracking.getKitchenProcessedQuantity()));
                }
                // Modifiers, serial numbers and staff of a line each use the
                // temporaryId-then-serverId match inside the line's own list. serverId is set only
                // when a row is created, temporaryId on either fallback path, and the payload
                // fields (modifier id and name, serial number, staff id and name) on every pass.
                for (GetOrderDetailModifier modifier : orderDetail.getModifiers()) {
                    RealmQuery modifierQuery = line.realmGet$modifiers().t();
                    modifierQuery.j("temporaryId", modifier.getTemporaryId());
                    Entry entry = (Entry) android.support.v4.media.a_2.g(modifierQuery.b, modifierQuery, "temporaryId");
                    if (entry == null) {
                        RealmQuery serverQuery = line.realmGet$modifiers().t();
                        serverQuery.j("serverId", modifier.getId());
                        entry = (Entry) android.support.v4.media.a_2.g(serverQuery.b, serverQuery, "serverId");
                        if (entry == null) {
                            entry = realm.createObject(Entry.class, modifier.getTemporaryId());
                            entry.realmSet$serverId(modifier.getId());
                            line.realmGet$modifiers().add(entry);
                        }
                        entry.realmSet$temporaryId(modifier.getTemporaryId());
                    }
                    entry.realmSet$modifierId(modifier.getModifierId());
                    entry.realmSet$modifierName(modifier.getModifierName());
                }
                // Serial number rows are TimeSlot records; only the number itself is copied from
                // the server.
                for (GetOrderDetailSN sn : orderDetail.getSerialNumbers()) {
                    RealmQuery snQuery = line.realmGet$serialNumbers().t();
                    snQuery.j("temporaryId", sn.getTemporaryId());
                    TimeSlot slot = (TimeSlot) android.support.v4.media.a_2.g(snQuery.b, snQuery, "temporaryId");
                    if (slot == null) {
                        RealmQuery serverQuery = line.realmGet$serialNumbers().t();
                        serverQuery.j("serverId", sn.getId());
                        slot = (TimeSlot) android.support.v4.media.a_2.g(serverQuery.b, serverQuery, "serverId");
                        if (slot == null) {
                            slot = realm.createObject(TimeSlot.class, sn.getTemporaryId());
                            slot.realmSet$serverId(sn.getId());
                            line.realmGet$serialNumbers().add(slot);
                        }
                        slot.realmSet$temporaryId(sn.getTemporaryId());
                    }
                    slot.realmSet$number(sn.getNumber());
                }
                for (GetOrderDetailStaff staff : orderDetail.getStaffs()) {
                    RealmQuery staffQuery = line.realmGet$staffs().t();
                    staffQuery.j("temporaryId", staff.getTemporaryId());
                    TimeSlotNote note = (TimeSlotNote) android.support.v4.media.a_2.g(staffQuery.b, staffQuery, "temporaryId");
                    if (note == null) {
                        RealmQuery serverQuery = line.realmGet$staffs().t();
                        serverQuery.j("serverId", staff.getId());
                        note = (TimeSlotNote) android.support.v4.media.a_2.g(serverQuery.b, serverQuery, "serverId");
                        if (note == null) {
                            note = realm.createObject(TimeSlotNote.class, staff.getTemporaryId());
                            note.realmSet$serverId(staff.getId());
                            line.realmGet$staffs().add(note);
                        }
                        note.realmSet$temporaryId(staff.getTemporaryId());
                    }
                    note.realmSet$staffId(staff.getStaffId());
                    note.realmSet$staffName(staff.getStaffName());
                }
            }
            // Payments follow the same two-step match inside the order's payment list. Payment
            // type, card number, amount and orderAmount are overwritten on every merge, so the
            // server values win over local ones.
            for (GetOrderPayment orderPayment : detail.getPayments()) {
                RealmQuery paymentQuery = order.realmGet$payments().t();
                paymentQuery.j("temporaryId", orderPayment.getTemporaryId());
                Payment payment = (Payment) android.support.v4.media.a_2.g(paymentQuery.b, paymentQuery, "temporaryId");
                if (payment == null) {
                    RealmQuery serverQuery = order.realmGet$payments().t();
                    serverQuery.j("serverId", orderPayment.getId());
                    payment = (Payment) android.support.v4.media.a_2.g(serverQuery.b, serverQuery, "serverId");
                    if (payment == null) {
                        payment = realm.createObject(Payment.class, orderPayment.getTemporaryId());
                        payment.realmSet$serverId(orderPayment.getId());
                        order.realmGet$payments().add(payment);
                    }
                    payment.realmSet$temporaryId(orderPayment.getTemporaryId());
                }
                payment.getPaymentType(true).set(orderPayment.getPaymentTypeId(), orderPayment.getPaymentTypeName());
                payment.realmSet$cardNumber(orderPayment.getCardNumber());
                payment.realmSet$amount(ViewUtils.toDecimal128(orderPayment.getAmount()));
                payment.realmSet$orderAmount(ViewUtils.toDecimal128(orderPayment.getOrderAmount()));
            }
            // Order staff has four lookups: in the order's own list by temporaryId and then
            // serverId, then across all OrderStaffModel rows by the same two keys. A row found by
            // a global query, or created when all four fail, is added to this order's list.
            for (GetOrderStaff staff : detail.getStaffs()) {
                RealmQuery staffQuery = order.realmGet$staffs().t();
                staffQuery.j("temporaryId", staff.getTemporaryId());
                OrderStaffModel orderStaff = (OrderStaffModel) android.support.v4.media.a_2.g(staffQuery.b, staffQuery, "temporaryId");
                if (orderStaff == null) {
                    RealmQuery serverQuery = order.realmGet$staffs().t();
                    serverQuery.j("serverId", staff.getId());
                    orderStaff = (OrderStaffModel) android.support.v4.media.a_2.g(serverQuery.b, serverQuery, "serverId");
                    if (orderStaff == null) {
                        RealmQuery globalQuery = realm.where(OrderStaffModel.class);
                        globalQuery.j("temporaryId", staff.getTemporaryId());
                        orderStaff = (OrderStaffModel) android.support.v4.media.a_2.g(globalQuery.b, globalQuery, "temporaryId");
                        if (orderStaff == null) {
                            RealmQuery globalServerQuery = realm.where(OrderStaffModel.class);
                            globalServerQuery.j("serverId", staff.getId());
                            orderStaff = (OrderStaffModel) android.support.v4.media.a_2.g(globalServerQuery.b, globalServerQuery, "serverId");
                            if (orderStaff == null) {
                                orderStaff = realm.createObject(OrderStaffModel.class, staff.getTemporaryId());
                                orderStaff.realmSet$serverId(staff.getId());
                            }
                        }
                        order.realmGet$staffs().add(orderStaff);
                    }
                    orderStaff.realmSet$temporaryId(staff.getTemporaryId());
                }
                orderStaff.realmSet$staffId(staff.getStaffId());
                orderStaff.realmSet$staffName(staff.getStaffName());
            }
            // Tax, service charge, rounding and discount figures are copied after the collections
            // are merged. version is taken from the response as is.
            order.realmSet$taxRatio(ViewUtils.toDecimal128(detail.getTaxRatio()));
            order.realmSet$taxAmount(ViewUtils.toDecimal128(detail.getTaxAmount()));
            order.realmSet$serviceChargeRatio(ViewUtils.toDecimal128(detail.getServiceChargeRatio()));
            order.realmSet$serviceChargeAmount(ViewUtils.toDecimal128(detail.getServiceChargeAmount()));
            order.realmSet$rounding(ViewUtils.toDecimal128(detail.getRounding()));
            order.realmSet$discountType(detail.getDiscountType());
            order.realmSet$discountValue(ViewUtils.toDecimal128(detail.getDiscountValue()));
            order.realmSet$discountAmount(ViewUtils.toDecimal128(detail.getDiscountAmount()));
            order.realmSet$version(detail.getVersion());
            // For a GoFood order whose received date is missing,
            // ApiCalls.updateGoFoodReceivedDate2 is called with the order number. Any exception is
            // swallowed, so one failing call never stops the remaining orders from merging.
            if (goFood != null) {
                try {
                    if (goFood.getReceivedDate() == null) {
                        ApiCalls.updateGoFoodReceivedDate2(detail.getNumber());
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        }
        // After every order is merged, the PriorityLabel row keyed ORD gets
        // response.getLastVersion(). When the query finds no such row, one is created with that
        // key first. A response with no details still updates it.
        RealmQuery query = realm.where(PriorityLabel.class);
        query.l("key", "ORD", Case.SENSITIVE);
        PriorityLabel syncVersion = (PriorityLabel) query.o();
        (syncVersion == null ? (PriorityLabel) realm.createObject(PriorityLabel.class, "ORD") : syncVersion)
                .realmSet$version(response.getLastVersion());
        // A present callback receives the ID entry of the response map cast to Long; an absent
        // entry yields null. A null callback is allowed and skipped.
        if (callback != null) {
            callback.onResult((Long) response.getMap().get("ID"));
        }
    }

    /**
     * Clears occupied on the QuotaRecord whose id is the order's table id; markCouponUsed sets it.
     * Does nothing without an order, table or record. Must run inside a write transaction.
     */
    public final void releaseCoupon(Realm realm, Order order) {
        if (order != null && order.getTable(true).realmGet$id() != null) {
            RealmQuery query = realm.where(QuotaRecord.class);
            query.j("id", order.getTable(true).realmGet$id());
            QuotaRecord quotaRecord = (QuotaRecord) query.o();
            if (quotaRecord != null) {
                quotaRecord.realmSet$occupied(false);
            }
        }
    }

    /**
     * Pays every order whose id is in orderIds with the payment type whose id is productRef.id. A
     * missing payment type shows an error dialog and returns before any write and without calling
     * the callback. Otherwise payWithSelectedMethodNow does the work, inline or inside
     * SaveTransactionTask.
     */
    public final <T> void payWithSelectedMethod(BaseActivity activity, ProductRef productRef, String inputValue,
            ArrayList<Long> orderIds, Callback<T> callback) {
        // The default Realm opened here is closed by try-with-resources on every exit, including
        // the early return after the error dialog.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery query = realm.where(PaymentTypeModel.class);
            query.j("id", productRef.id);
            PaymentTypeModel paymentType = (PaymentTypeModel) query.o();
            if (paymentType == null) {
                DialogHelper.showError(activity, ResourceProvider.getInstance()
                        .getString(R.string.last_action_is_ignored_because_payment_method_data_cannot_be_found));
                return;
            }
            // Realm cannot open a write transaction inside another one. An active transaction is
            // therefore reused by calling the worker directly instead of starting a new one.
            if (realm.isInTransaction()) {
                payWithSelectedMethodNow(activity, realm, paymentType, inputValue, orderIds, callback);
            } else {
                realm.executeTransaction(new SaveTransactionTask(this, activity, paymentType, inputValue, orderIds, callback));
            }
        }
    }

    /**
     * Closes one order with a single payment, using totals prepared earlier by calculateTotals.
     * transactionTotals.paymentTypeId selects the payment type, and total becomes the payment
     * amount. A missing payment type shows an error and nothing is written or reported.
     */
    public final <T> void payWithMethod(BaseActivity activity, TransactionTotals transactionTotals, BigDecimal total,
            String inputValue, Order order, Callback<T> callback) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery query = realm.where(PaymentTypeModel.class);
            query.j("id", transactionTotals.paymentTypeId);
            PaymentTypeModel paymentType = (PaymentTypeModel) query.o();
            if (paymentType == null) {
                DialogHelper.showError(activity, ResourceProvider.getInstance()
                        .getString(R.string.last_action_is_ignored_because_payment_method_data_cannot_be_found));
                return;
            }
            // Same rule as payWithSelectedMethod: inline inside a running transaction, otherwise wrapped in
            // UpdateTransactionTask.
            if (realm.isInTransaction()) {
                settleWithTotals(activity, realm, paymentType, total, inputValue, order, transactionTotals, callback);
            } else {
                realm.executeTransaction(new UpdateTransactionTask(this, activity, paymentType, total, inputValue, order,
                        transactionTotals, callback));
            }
        }
    }

    /**
     * Order calculation: promotions, discount, coupons, service charge, tax and rounding.
     */
    public final void calculateOrder(Order order, Realm realm, boolean force) {
        // Orders already CLOSED or CANCEL keep their stored totals unless force is true. An open
        // order is recalculated in full every time this runs.
        if (!org.apache.commons.lang3.StringUtils.equalsAny(order.realmGet$status(), "CLOSED", "CANCEL") || force) {
            RealmQuery query = realm.where(SettingsRecord.class);
            // The outlet settings row is looked up with the OUTLET preference id; its
            // service-charge and tax ratios feed the steps below. Without it only a toast is
            // shown, with any toast failure ignored, and the order is left untouched.
            query.j("id", Preferences.get(PreferenceKey.OUTLET, Long.class));
            SettingsRecord outlet = (SettingsRecord) query.o();
            if (outlet == null) {
                try {
                    Toast.makeText(application.getApplicationContext(),
                            ResourceProvider.getInstance()
                            .getString(R.string.last_action_is_ignored_because_outlet_data_is_not_found_please_relogin_again),
                            Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    // ignored
                }
                return;
            }
            // applyPromotions runs first and may add, remove or reprice lines. It calls
            // resetTotals itself before making those changes, so resetTotals runs again here to
            // rebuild subTotalRaw and taxableAmount from the final set of lines.
            applyPromotions(realm, order);
            resetTotals(order);
            // salesType stays null when the order has no salesTypeId or no matching FlagRecord. In
            // that case neither service charge nor tax is charged, and both stay at the zero that
            // resetTotals wrote.
            FlagRecord salesType = null;
            if (order.realmGet$salesTypeId() != null) {
                RealmQuery salesTypeQuery = realm.where(FlagRecord.class);
                salesTypeQuery.j("id", order.realmGet$salesTypeId());
                salesType = (FlagRecord) salesTypeQuery.o();
            }
            BigDecimal subTotal = order.getSubTotalRaw().bigDecimalValue();
            BigDecimal taxableTotal = order.getTaxableAmount().bigDecimalValue();
            // A percentage discount is taken from the raw subtotal and rounded UP to the
            // CURRENCY_DECIMAL_PLACE preference, which defaults to 0. Any other type uses
            // discountValue as a flat amount. E.g. subtotal 25,050 at 12.5% with 0 places gives
            // 3,131.25, rounded up to 3,132.
            order.realmSet$discountAmount(org.apache.commons.lang3.StringUtils.equals(DiscountType.PERCENTAGE.getType(), order.realmGet$discountType())
                    ? ViewUtils.toDecimal128(DateUtils.multiply(subTotal,
                    DateUtils.divide(order.getDiscountValue().bigDecimalValue(), new BigDecimal(100)))
                    .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, Integer.valueOf(0)).intValue(),
                    RoundingMode.UP)) : order.getDiscountValue());
            // A positive maximumDiscount caps the discount; zero or a negative value means no cap.
            // E.g. 3,132 with a cap of 3,000 stores 3,000.
            if (DateUtils.isPositive(order.getMaximumDiscount().bigDecimalValue())
                    && DateUtils.isGreaterThan(order.getDiscountAmount().bigDecimalValue(),
                    order.getMaximumDiscount().bigDecimalValue())) {
                order.realmSet$discountAmount(order.getMaximumDiscount());
            }
            // The same discount amount is taken off both the full base and the taxable base, even
            // when part of the subtotal comes from tax-excluded lines. E.g. subtotal 100,000 of
            // which 80,000 taxable, discount 10,000: bases become 90,000 and 70,000.
            BigDecimal afterDiscount = DateUtils.subtract(subTotal, order.getDiscountAmount().bigDecimalValue());
            BigDecimal taxableAfterDiscount = DateUtils.subtract(taxableTotal, order.getDiscountAmount().bigDecimalValue());
            // Points marked BEFORE_TAX reduce both bases before service charge and tax are
            // computed. AFTER_TAX points are left for the step after tax.
            if (org.apache.commons.lang3.StringUtils.equals(order.realmGet$pointRedeemedCalculationType(), "BEFORE_TAX")) {
                afterDiscount = DateUtils.subtract(afterDiscount, order.getPointRedeemedAmount().bigDecimalValue());
                taxableAfterDiscount = DateUtils.subtract(taxableAfterDiscount, order.getPointRedeemedAmount().bigDecimalValue());
            }
            // BEFORE_TAX coupons apply in list order, and a percent coupon takes its share of what
            // is left after the earlier ones. E.g. base 100,000 with two 10% coupons gives 10,000
            // then 9,000, leaving 81,000. Each computed amount is written back to the coupon's
            // finalAmount.
            for (Summary coupon : (RealmList<Summary>) order.realmGet$coupons()) {
                if (org.apache.commons.lang3.StringUtils.equals(coupon.realmGet$calculationType(), "BEFORE_TAX")) {
                    BigDecimal couponAmount;
                    if (org.apache.commons.lang3.StringUtils.equalsIgnoreCase(coupon.realmGet$amountType(), "PERCENT")) {
                        couponAmount = DateUtils.multiply(afterDiscount,
                                DateUtils.divide(coupon.getAmount().bigDecimalValue(), new BigDecimal(100)))
                                .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, Integer.valueOf(0))
                                .intValue(), RoundingMode.UP);
                        if (DateUtils.isPositive(coupon.getMaximumDiscount().bigDecimalValue())
                                && DateUtils.isGreaterThan(couponAmount, coupon.getMaximumDiscount().bigDecimalValue())) {
                            couponAmount = coupon.getMaximumDiscount().bigDecimalValue();
                        }
                    } else {
                        couponAmount = coupon.getAmount().bigDecimalValue();
                    }
                    afterDiscount = DateUtils.subtract(afterDiscount, couponAmount);
                    taxableAfterDiscount = DateUtils.subtract(taxableAfterDiscount, couponAmount);
                    coupon.realmSet$finalAmount(ViewUtils.toDecimal128(couponAmount));
                }
            }
            // Both bases are floored at zero after discount, points and coupons, so service charge
            // and tax are never computed on a negative base.
            if (DateUtils.isNegative(afterDiscount)) {
                afterDiscount = BigDecimal.ZERO;
            }
            if (DateUtils.isNegative(taxableAfterDiscount)) {
                taxableAfterDiscount = BigDecimal.ZERO;
            }
            // Service charge uses the outlet's ratio applied to the full discounted base, rounded
            // up. The ratio is stored on the order together with the amount it produced.
            if (salesType != null && salesType.realmGet$serviceCharge()) {
                order.realmSet$serviceChargeRatio(outlet.getServiceChargeRatio());
                order.realmSet$serviceChargeAmount(ViewUtils.toDecimal128(DateUtils.multiply(afterDiscount,
                        DateUtils.divide(order.getServiceChargeRatio().bigDecimalValue(), new BigDecimal(100)))
                        .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, Integer.valueOf(0)).intValue(),
                        RoundingMode.UP)));
            }
            // Tax is computed on the taxable base plus the whole service charge. E.g. taxable
            // 90,000, service charge 5% of 100,000 = 5,000, tax 10%: (90,000 + 5,000) × 10% =
            // 9,500.
            BigDecimal withServiceCharge = DateUtils.add(afterDiscount, order.getServiceChargeAmount().bigDecimalValue());
            BigDecimal taxableWithServiceCharge = DateUtils.add(taxableAfterDiscount,
                    order.getServiceChargeAmount().bigDecimalValue());
            if (salesType != null && salesType.realmGet$tax()) {
                order.realmSet$taxRatio(outlet.getTaxRatio());
                order.realmSet$taxAmount(ViewUtils.toDecimal128(DateUtils.multiply(taxableWithServiceCharge,
                        DateUtils.divide(order.getTaxRatio().bigDecimalValue(), new BigDecimal(100)))
                        .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, Integer.valueOf(0)).intValue(),
                        RoundingMode.UP)));
            }
            // total is the tax-inclusive amount before AFTER_TAX points and coupons. Unlike the
            // earlier bases, it is not floored at zero after those reductions.
            BigDecimal total = DateUtils.add(withServiceCharge, order.getTaxAmount().bigDecimalValue());
            if (org.apache.commons.lang3.StringUtils.equals(order.realmGet$pointRedeemedCalculationType(), "AFTER_TAX")) {
                total = DateUtils.subtract(total, order.getPointRedeemedAmount().bigDecimalValue());
                taxableWithServiceCharge = DateUtils.subtract(taxableWithServiceCharge,
                        order.getPointRedeemedAmount().bigDecimalValue());
            }
            // AFTER_TAX coupons take their share of the running total after tax, in list order,
            // capped by a positive maximumDiscount. Their computed amounts are written to
            // finalAmount just as the BEFORE_TAX ones are.
            for (Summary coupon : (RealmList<Summary>) order.realmGet$coupons()) {
                if (org.apache.commons.lang3.StringUtils.equals(coupon.realmGet$calculationType(), "AFTER_TAX")) {
                    BigDecimal couponAmount;
                    if (org.apache.commons.lang3.StringUtils.equalsIgnoreCase(coupon.realmGet$amountType(), "PERCENT")) {
                        couponAmount = DateUtils.multiply(total,
                                DateUtils.divide(coupon.getAmount().bigDecimalValue(), new BigDecimal(100)))
                                .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, Integer.valueOf(0))
                                .intValue(), RoundingMode.UP);
                        if (DateUtils.isPositive(coupon.getMaximumDiscount().bigDecimalValue())
                                && DateUtils.isGreaterThan(couponAmount, coupon.getMaximumDiscount().bigDecimalValue())) {
                            couponAmount = coupon.getMaximumDiscount().bigDecimalValue();
                        }
                    } else {
                        couponAmount = coupon.getAmount().bigDecimalValue();
                    }
                    total = DateUtils.subtract(total, couponAmount);
                    taxableWithServiceCharge = DateUtils.subtract(taxableWithServiceCharge, couponAmount);
                    coupon.realmSet$finalAmount(ViewUtils.toDecimal128(couponAmount));
                }
            }
            // With COMPANY_ROUNDING on, ActivityNavigator.round(total) gives the adjustment, which
            // is stored as rounding and added to the total. With it off, rounding keeps the zero
            // written by resetTotals.
            if (Preferences.get(PreferenceKey.COMPANY_ROUNDING, Boolean.class, Boolean.FALSE).booleanValue()) {
                order.realmSet$rounding(ViewUtils.toDecimal128(ActivityNavigator.round(total)));
            }
            // subTotalFinal is the payable amount. The payment paths copy it into Payment.amount
            // or orderAmount, so it must be current before they read it.
            order.realmSet$subTotalFinal(ViewUtils.toDecimal128(DateUtils.add(total, order.getRounding().bigDecimalValue())));
        }
    }

    /**
     * Applies the promotions (buy-get, minimum quantity, transaction quantity, fixed price, minimum price)
     * and the customer's price group to an open order.
     */
    public final void applyPromotions(Realm realm, Order order) {
        // Member status is read from the customer record. A missing record, or any exception while
        // reading it (which is printed), counts as non-member, so member-only promotions are then
        // skipped.
        boolean isMember;
        try {
            if (order.getCustomer() != null && order.getCustomer().getRecord() != null) {
                isMember = order.getCustomer().getRecord().isMember();
            } else {
                isMember = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isMember = false;
        }
        // orderTotal is the gross of all lines, each price × quantity rounded up to the currency
        // places, before any discount and including negative and free lines. Every
        // minimumTransaction test compares against it with a strict greater-than. E.g. 10,000 × 2
        // plus 5,500 × 1 gives 25,500, so a minimum of exactly 25,500 fails.
        BigDecimal orderTotal = BigDecimal.ZERO;
        for (Account line : order.getDetails()) {
            orderTotal = DateUtils.add(orderTotal,
                    DateUtils.multiply(line.getPrice().bigDecimalValue(), line.getQuantity().bigDecimalValue())
                    .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, Integer.valueOf(0)).intValue(),
                    RoundingMode.UP));
        }
        // calendar gives the order's day of week for the days rule, using Calendar.DAY_OF_WEEK
        // numbering where Sunday is 1. The order date must already be set; addLineNow sets it for
        // lines added through it.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(order.getDate());
        // resetTotals rebuilds line amounts and subTotalRaw from the current lines before any
        // promotion changes them. The minimum-price rule further down reads that subTotalRaw.
        resetTotals(order);

        // quantity per item, free buy-get lines excluded
        HashMap itemQuantities = new HashMap<>();
        // Lines tagged with a BUY_GET promotion are skipped so that free units never count towards
        // earning more free units. E.g. lines of 3 and 2 of one item plus its free line of 1 give
        // that item a count of 5.
        for (Account line : order.getDetails()) {
            if (line.getPromotion().getId() != null && org.apache.commons.lang3.StringUtils.equals(line.getPromotion().getType(), PromoType.BUY_GET.name())) {
                continue;
            }
            if (!itemQuantities.containsKey(line.getItem().getId())) {
                itemQuantities.put(line.getItem().getId(), BigDecimal.ZERO);
            }
            itemQuantities.put(line.getItem().getId(), DateUtils.add((BigDecimal) itemQuantities.get(line.getItem().getId()),
                    line.getQuantity().bigDecimalValue()));
        }
        // A transaction-level promotion from the previous run is cleared, zeroing discount type,
        // value and cap. The rules below then rebuild it, so a promotion that no longer applies
        // leaves no discount behind.
        if (order.getPromotion().getId() != null) {
            order.setDiscountType(null);
            order.setDiscountValue(ViewUtils.fromInt(0));
            order.setMaximumDiscount(ViewUtils.fromInt(0));
            order.getPromotion().setId(null);
        }
        for (Long itemId : (Set<Long>) itemQuantities.keySet()) {
            BigDecimal quantity = (BigDecimal) itemQuantities.get(itemId);
            // Item-level promotions hang off the AccountRecord with this item id; an id with no
            // such record gets no item promotions.
            AccountRecord item = (AccountRecord) android.support.v4.media.a_2.h(realm, AccountRecord.class, "id", itemId);
            if (item != null) {
                itemPromotions:
                for (PromotionRule promotion : item.getPromotions()) {
                    if (org.apache.commons.lang3.StringUtils.equals(promotion.getType(), PromoType.BUY_GET.name())) {
                        MetricRecord buyGet = promotion.getBuyGet();
                        // This is the eligibility test every promotion kind uses. The order must
                        // be strictly after the start date and before the end date (null means
                        // open), on a listed day if days are given, and for the order's sales type
                        // when both sides are set. It needs a member when member-only, a gross
                        // above minimumTransaction, and here at least buyQuantity units.
                        if ((promotion.getStartDate() == null || order.getDate().after(promotion.getStartDate()))
                                && (promotion.getEndDate() == null || promotion.getEndDate() != null
                                && order.getDate().before(promotion.getEndDate()))
                                && (promotion.getDays().isEmpty() || promotion.getDays().contains(calendar.get(Calendar.DAY_OF_WEEK)))
                                && (order.getSalesTypeId() == null || promotion.getSalesTypeIds().isEmpty()
                                || promotion.getSalesTypeIds().contains(order.getSalesTypeId()))
                                && (!promotion.isMemberOnly() || isMember)
                                && DateUtils.isGreaterThan(orderTotal, promotion.getMinimumTransaction().bigDecimalValue())
                                && DateUtils.isGreaterOrEqual(quantity, buyGet.getBuyQuantity().bigDecimalValue())) {
                            // freeQuantity counts full buy sets, rounded down; a zero buyQuantity
                            // leaves it at 0. isSingleFree limits it to one set. E.g. buy 3 get 1
                            // with 7 units gives 2 sets, or 1 set when single-free.
                            BigDecimal freeQuantity = BigDecimal.ZERO;
                            if (DateUtils.isNonZero(buyGet.getBuyQuantity().bigDecimalValue())) {
                                freeQuantity = DateUtils.divide(quantity, buyGet.getBuyQuantity().bigDecimalValue())
                                        .setScale(0, RoundingMode.DOWN);
                            }
                            if (DateUtils.isGreaterOrEqual(freeQuantity, new BigDecimal(2)) && buyGet.isSingleFree()) {
                                freeQuantity = new BigDecimal(1);
                            }
                            // The newest line of this promotion by temporaryId, from a query that
                            // also involves referenceId, is taken as the free line to adjust.
                            RealmQuery<Account> freeLineQuery = order.getDetails().t();
                            freeLineQuery.x("promotion.id");
                            freeLineQuery.j("promotion.id", promotion.getId());
                            freeLineQuery.a();
                            freeLineQuery.y("referenceId");
                            freeLineQuery.I("temporaryId", Sort.DESCENDING);
                            Account freeLine = freeLineQuery.o();
                            // With no free line yet, one is added for buyGet's item with buyGet's
                            // free quantity × sets units at price zero, without recalculation. It
                            // gets one empty serial entry per unit. E.g. 2 sets of 1 free unit
                            // give quantity 2 with two empty serial strings.
                            if (freeLine == null) {
                                BigDecimal addQuantity = DateUtils.multiply(buyGet.getFreeQuantity().bigDecimalValue(), freeQuantity);
                                addLine(realm, order, buyGet.getItemId(), Collections.emptyList(),
                                        Collections.nCopies(addQuantity.abs().intValue(), ""), null, addQuantity,
                                        BigDecimal.ZERO, null, promotion.getId(), false, Collections.emptyList(), null);
                                continue;
                            }
                            // otherQuantity sums quantity over a query of this promotion's lines
                            // built around the free line's id. newQuantity is then what the free
                            // line must hold for the owed free units to be reached. E.g. 3 owed
                            // and a sum of 1 give 2.
                            RealmQuery otherLinesQuery = order.getDetails().t();
                            otherLinesQuery.x("promotion.id");
                            otherLinesQuery.a();
                            otherLinesQuery.j("promotion.id", promotion.getId());
                            otherLinesQuery.a();
                            otherLinesQuery.E(freeLine.getId());
                            Decimal128 otherQuantity = (Decimal128) otherLinesQuery.L("quantity");
                            BigDecimal newQuantity = DateUtils.subtract(
                                    DateUtils.multiply(buyGet.getFreeQuantity().bigDecimalValue(), freeQuantity),
                                    otherQuantity.bigDecimalValue());
                            // An unsynced free line is edited in place. A non-zero target goes
                            // through updateLine, a zero target removes the line through
                            // removeLine, and an unchanged quantity leaves it alone.
                            if (freeLine.getServerId() == null) {
                                if (!DateUtils.isEqual(newQuantity, freeLine.getQuantity().bigDecimalValue())) {
                                    if (DateUtils.isNonZero(newQuantity)) {
                                        updateLine(order, freeLine.getId(), Collections.emptyList(),
                                                Collections.nCopies(newQuantity.abs().intValue(), ""), null,
                                                newQuantity, BigDecimal.ZERO, false, Collections.emptyList(), null);
                                        continue;
                                    }
                                    removeLine(freeLine.getId());
                                }
                                continue;
                            }
                            // A synced free line is not edited. Instead the difference is added as
                            // a separate line of the same promotion, negative when fewer units are
                            // now owed. E.g. the line holds 3 and 2 are owed: a line of −1 is
                            // added. A zero difference adds nothing, since addLine ignores zero
                            // quantities.
                            BigDecimal difference = DateUtils.subtract(newQuantity, freeLine.getQuantity().bigDecimalValue());
                            addLine(realm, order, buyGet.getItemId(), Collections.emptyList(),
                                    Collections.nCopies(difference.abs().intValue(), ""), null, difference,
                                    BigDecimal.ZERO, null, promotion.getId(), false, Collections.emptyList(), null);
                            continue;
                        }
                        // promotion no longer applies: remove or reverse its free lines
                        RealmQuery<Account> freeLinesQuery = order.getDetails().t();
                        freeLinesQuery.x("promotion.id");
                        freeLinesQuery.a();
                        freeLinesQuery.j("promotion.id", promotion.getId());
                        freeLinesQuery.H("temporaryId");
                        RealmResults freeLines = freeLinesQuery.m();
                        // When the order has no number yet, the free lines are deleted
                        // outright after a stock update on every line's item. Otherwise the free
                        // lines are kept and offset by a negative reversal line.
                        if (org.apache.commons.lang3.StringUtils.isEmpty(order.getNumber())) {
                            for (Account line : order.getDetails()) {
                                if (line.getItem().getRecord() != null) {
                                    line.getItem().getRecord().setChanged(true);
                                }
                            }
                            freeLines.d();
                        } else {
                            RealmQuery freeItemQuery = realm.where(AccountRecord.class);
                            freeItemQuery.j("id", buyGet.getItemId());
                            AccountRecord freeItem = (AccountRecord) freeItemQuery.o();
                            if (freeItem != null) {
                                Account reversal;
                                // For serial items the reversal counts the distinct serial numbers
                                // still handed out. Numbers from non-negative free lines are
                                // collected once each, and numbers on negative lines are removed
                                // again. E.g. free lines with A and B plus a −1 line with A leave
                                // B, so the reversal is −1.
                                if (freeItem.hasSerialNumber()) {
                                    ArrayList serialNumbers = new ArrayList<>();
                                    for (Object result : freeLines) {
                                        Account freeLine = (Account) result;
                                        boolean isAdded = DateUtils.isGreaterOrEqual(freeLine.getQuantity().bigDecimalValue(),
                                                BigDecimal.ZERO);
                                        Iterator<TimeSlot> slots = freeLine.getSerialNumbers().iterator();
                                        if (isAdded) {
                                            while (slots.hasNext()) {
                                                TimeSlot slot = slots.next();
                                                if (!serialNumbers.contains(slot.getNumber())) {
                                                    serialNumbers.add(slot.getNumber());
                                                }
                                            }
                                            continue;
                                        }
                                        while (slots.hasNext()) {
                                            serialNumbers.remove(slots.next().getNumber());
                                        }
                                    }
                                    // With nothing left to reverse, the loop moves on to the next
                                    // promotion without adding a line.
                                    if (serialNumbers.isEmpty()) {
                                        continue;
                                    }
                                    // The reversal is a new Account whose temporaryId is its own
                                    // id. It is tagged with the promotion and points at the first
                                    // free line through referenceId, so later runs can relate it
                                    // to that line.
                                    reversal = (Account) android.support.v4.media.a_2.e(realm, Account.class);
                                    reversal.setTemporaryId(reversal.getId());
                                    reversal.getItem().setId(itemId);
                                    reversal.getPromotion().setId(promotion.getId());
                                    reversal.setReferenceId(((Account) freeLines.get(0)).getTemporaryId());
                                    reversal.setQuantity(ViewUtils.fromInt(-serialNumbers.size()));
                                    if (reversal.getItem().getRecord() != null) {
                                        reversal.getItem().getRecord().setChanged(true);
                                    }
                                } else {
                                    // Without serials, the reversal cancels the summed quantity of
                                    // all free lines. A sum of zero or less means the free units
                                    // are already cancelled, and nothing is added. E.g. lines of 2
                                    // and −2 sum to 0.
                                    BigDecimal soldQuantity = BigDecimal.ZERO;
                                    for (Object result : freeLines) {
                                        soldQuantity = DateUtils.add(soldQuantity,
                                                ((Account) result).getQuantity().bigDecimalValue());
                                    }
                                    if (!DateUtils.isPositive(soldQuantity)) {
                                        continue;
                                    }
                                    reversal = (Account) android.support.v4.media.a_2.e(realm, Account.class);
                                    reversal.setTemporaryId(reversal.getId());
                                    reversal.getItem().setId(itemId);
                                    reversal.getPromotion().setId(promotion.getId());
                                    reversal.setReferenceId(((Account) freeLines.get(0)).getTemporaryId());
                                    reversal.setQuantity(ViewUtils.toDecimal128(soldQuantity.negate()));
                                    if (reversal.getItem().getRecord() != null) {
                                        reversal.getItem().getRecord().setChanged(true);
                                    }
                                }
                                // The reversal is attached only when buyGet's item record exists;
                                // with no record nothing happens for this promotion.
                                order.getDetails().add(reversal);
                            }
                        }
                    } else {
                        // Minimum-quantity discount on one item. When eligible, every line of the
                        // rule's item takes the rule's discount type, value, cap and
                        // applied-on-total flag plus this promotion id, and resetTotals later
                        // turns these into amounts. When not eligible, only lines tagged with this
                        // promotion are cleared, so discounts set by other promotions stay.
                        if (org.apache.commons.lang3.StringUtils.equals(promotion.getType(), PromoType.DISC_MIN_QTY.name())) {
                            ScoreRecord rule = promotion.getDiscountQuantity();
                            RealmQuery<Account> linesQuery = order.getDetails().t();
                            linesQuery.j("item.id", rule.getItemId());
                            RealmResults lines = linesQuery.m();
                            if ((promotion.getStartDate() == null || promotion.getStartDate() != null
                                    && order.getDate().after(promotion.getStartDate()))
                                    && (promotion.getEndDate() == null || promotion.getEndDate() != null
                                    && order.getDate().before(promotion.getEndDate()))
                                    && (promotion.getDays().isEmpty() || promotion.getDays().contains(calendar.get(Calendar.DAY_OF_WEEK)))
                                    && (order.getSalesTypeId() == null || promotion.getSalesTypeIds().isEmpty()
                                    || promotion.getSalesTypeIds().contains(order.getSalesTypeId()))
                                    && (!promotion.isMemberOnly() || isMember)
                                    && DateUtils.isGreaterThan(orderTotal, promotion.getMinimumTransaction().bigDecimalValue())
                                    && DateUtils.isGreaterOrEqual(quantity, rule.getMinimumQuantity().bigDecimalValue())) {
                                for (Object result : lines) {
                                    Account line = (Account) result;
                                    line.setDiscountType(rule.getDiscountType());
                                    line.setDiscountValue(rule.getDiscountValue());
                                    line.setMaximumDiscount(rule.getMaximumDiscount());
                                    line.setDiscountAppliedOnTotal(rule.isAppliedOnTotal());
                                    line.getPromotion().setId(promotion.getId());
                                }
                                continue itemPromotions;
                            }
                            for (Object result : lines) {
                                Account line = (Account) result;
                                if (Equality.areEqual(line.getPromotion().getId(), promotion.getId())) {
                                    line.setDiscountType(null);
                                    line.setDiscountValue(ViewUtils.fromInt(0));
                                    line.setMaximumDiscount(ViewUtils.fromInt(0));
                                    line.setDiscountAppliedOnTotal(false);
                                    line.getPromotion().setId(null);
                                }
                            }
                            continue itemPromotions;
                        }
                        // The transaction quantity discount sets the order-level discount rather
                        // than line fields. It is skipped while the order already carries a
                        // discount of a different type.
                        if (org.apache.commons.lang3.StringUtils.equals(promotion.getType(), PromoType.DISC_TRX_QTY.name())) {
                            TrxDiscountRule rule = promotion.getTrxQtyDiscount();
                            if ((promotion.getStartDate() == null || promotion.getStartDate() != null
                                    && order.getDate().after(promotion.getStartDate()))
                                    && (promotion.getEndDate() == null || promotion.getEndDate() != null
                                    && order.getDate().before(promotion.getEndDate()))
                                    && (promotion.getDays().isEmpty() || promotion.getDays().contains(calendar.get(Calendar.DAY_OF_WEEK)))
                                    && (order.getSalesTypeId() == null || promotion.getSalesTypeIds().isEmpty()
                                    || promotion.getSalesTypeIds().contains(order.getSalesTypeId()))
                                    && (!promotion.isMemberOnly() || isMember)
                                    && DateUtils.isGreaterThan(orderTotal, promotion.getMinimumTransaction().bigDecimalValue())
                                    && DateUtils.isGreaterOrEqual(quantity, rule.getMinimumQuantity().bigDecimalValue())
                                    && (org.apache.commons.lang3.StringUtils.isEmpty(order.getDiscountType()) || org.apache.commons.lang3.StringUtils.equals(order.getDiscountType(), rule.getDiscountType()))) {
                                // Percentages do not add up: a rule replaces the order discount
                                // only when its value is strictly higher. E.g. 10% then 15% leaves
                                // 15%, and 15% then 10% keeps 15%. Amount rules accumulate
                                // instead: 5,000 and 3,000 give 8,000.
                                if (org.apache.commons.lang3.StringUtils.equals(rule.getDiscountType(), DiscountType.PERCENTAGE.getType())) {
                                    if (!DateUtils.isGreaterThan(rule.getDiscountValue().bigDecimalValue(),
                                            order.getDiscountValue().bigDecimalValue())) {
                                        continue;
                                    }
                                    order.setDiscountType(rule.getDiscountType());
                                    order.setDiscountValue(rule.getDiscountValue());
                                    order.setMaximumDiscount(rule.getMaximumDiscount());
                                } else {
                                    order.setDiscountType(rule.getDiscountType());
                                    order.setDiscountValue(ViewUtils.toDecimal128(DateUtils.add(
                                            order.getDiscountValue().bigDecimalValue(), rule.getDiscountValue().bigDecimalValue())));
                                }
                                // The order's promotion id comes from the rule's promotionId, not
                                // from the promotion record being looped over.
                                order.getPromotion().setId(rule.getPromotionId());
                            }
                        }
                    }
                }
            }
        }

        // quantity per category, free buy-get lines excluded
        HashMap categoryQuantities = new HashMap<>();
        // Category counts come from a line query on item. BUY_GET-tagged lines are skipped just as
        // for items, so free units never help a category qualify.
        RealmQuery<Account> itemLinesQuery = order.getDetails().t();
        itemLinesQuery.x("item");
        for (Account line : itemLinesQuery.m()) {
            if (line.getPromotion().getId() != null && org.apache.commons.lang3.StringUtils.equals(line.getPromotion().getType(), PromoType.BUY_GET.name())) {
                continue;
            }
            if (!categoryQuantities.containsKey(line.getItem().getCategoryId())) {
                categoryQuantities.put(line.getItem().getCategoryId(), BigDecimal.ZERO);
            }
            categoryQuantities.put(line.getItem().getCategoryId(), DateUtils.add(
                    (BigDecimal) categoryQuantities.get(line.getItem().getCategoryId()), line.getQuantity().bigDecimalValue()));
        }
        for (Long categoryId : (Set<Long>) categoryQuantities.keySet()) {
            BigDecimal quantity = (BigDecimal) categoryQuantities.get(categoryId);
            // Category promotions hang off the ProductGroup with this id; categories without a
            // group get no category promotions.
            ProductGroup productGroup = (ProductGroup) android.support.v4.media.a_2.h(realm, ProductGroup.class, "id", categoryId);
            if (productGroup != null) {
                categoryPromotions:
                for (PromotionRule promotion : productGroup.getPromotions()) {
                    if (org.apache.commons.lang3.StringUtils.equals(promotion.getType(), PromoType.BUY_GET.name())) {
                        MetricRecord buyGet = promotion.getBuyGet();
                        // Only the newest line of this promotion is considered as the free line. A
                        // line that has a referenceId, such as a reversal, counts as no free line,
                        // so a new free line may be created next to it.
                        RealmQuery<Account> freeLineQuery = order.getDetails().t();
                        freeLineQuery.x("promotion.id");
                        freeLineQuery.j("promotion.id", promotion.getId());
                        freeLineQuery.I("temporaryId", Sort.DESCENDING);
                        Account freeLine = freeLineQuery.o();
                        if (freeLine != null && freeLine.getReferenceId() != null) {
                            freeLine = null;
                        }
                        // This is the negated eligibility test: when it holds, the category
                        // buy-get promotion is off for this order.
                        if (promotion.getStartDate() != null && (promotion.getStartDate() == null
                                || !order.getDate().after(promotion.getStartDate()))
                                || promotion.getEndDate() != null && (promotion.getEndDate() == null
                                || !order.getDate().before(promotion.getEndDate()))
                                || !promotion.getDays().isEmpty() && !promotion.getDays().contains(calendar.get(Calendar.DAY_OF_WEEK))
                                || order.getSalesTypeId() != null && !promotion.getSalesTypeIds().isEmpty()
                                && !promotion.getSalesTypeIds().contains(order.getSalesTypeId())
                                || promotion.isMemberOnly() && !isMember
                                || !DateUtils.isGreaterThan(orderTotal, promotion.getMinimumTransaction().bigDecimalValue())
                                || !DateUtils.isGreaterOrEqual(quantity, buyGet.getBuyQuantity().bigDecimalValue())) {
                            // An ineligible promotion drops its free line. When the order has no
                            // number yet, the line is deleted outright after its item record is
                            // marked changed. Otherwise it is cancelled by a reversal line of the
                            // negated quantity that references it.
                            if (freeLine != null) {
                                if (org.apache.commons.lang3.StringUtils.isEmpty(order.getNumber())) {
                                    if (freeLine.getItem().getRecord() != null) {
                                        freeLine.getItem().getRecord().setChanged(true);
                                    }
                                    freeLine.u8();
                                } else {
                                    Account reversal = (Account) android.support.v4.media.a_2.e(realm, Account.class);
                                    reversal.setTemporaryId(reversal.getId());
                                    reversal.getItem().setId(freeLine.getItem().getId());
                                    reversal.getPromotion().setId(freeLine.getPromotion().getId());
                                    reversal.setReferenceId(freeLine.getTemporaryId());
                                    reversal.setQuantity(ViewUtils.toDecimal128(freeLine.getQuantity().bigDecimalValue().negate()));
                                    if (reversal.getItem().getRecord() != null) {
                                        reversal.getItem().getRecord().setChanged(true);
                                    }
                                    order.getDetails().add(reversal);
                                }
                            }
                        } else {
                            // When eligible, sets are full buy sets rounded down, capped at one
                            // when single-free, and the free line's quantity becomes free quantity
                            // × sets. E.g. buy 2 get 1 with 5 units gives 2 sets and so 2 free
                            // units.
                            BigDecimal freeQuantity = DateUtils.divide(quantity, buyGet.getBuyQuantity().bigDecimalValue())
                                    .setScale(0, RoundingMode.DOWN);
                            if (DateUtils.isGreaterOrEqual(freeQuantity, new BigDecimal(2)) && buyGet.isSingleFree()) {
                                freeQuantity = new BigDecimal(1);
                            }
                            // A missing free line is created directly on the order for buyGet's
                            // item rather than through addLine, so it cannot be merged into
                            // another line.
                            if (freeLine == null) {
                                RealmQuery freeItemQuery = realm.where(AccountRecord.class);
                                freeItemQuery.j("id", buyGet.getItemId());
                                AccountRecord freeItem = (AccountRecord) freeItemQuery.o();
                                freeLine = (Account) android.support.v4.media.a_2.e(realm, Account.class);
                                freeLine.setTemporaryId(freeLine.getId());
                                freeLine.getItem().setId(freeItem.getId());
                                freeLine.getPromotion().setId(promotion.getId());
                                order.getDetails().add(freeLine);
                            }
                            freeLine.setQuantity(ViewUtils.toDecimal128(
                                    DateUtils.multiply(buyGet.getFreeQuantity().bigDecimalValue(), freeQuantity)));
                            RealmQuery<TimeSlot> emptySlotsQuery = freeLine.getSerialNumbers().t();
                            emptySlotsQuery.w();
                            emptySlotsQuery.G();
                            emptySlotsQuery.y("number");
                            emptySlotsQuery.m().d();
                            // keep one serial slot per free unit
                            if (freeLine.getSerialNumbers().size() > freeLine.getQuantity().longValue()) {
                                // Surplus serial slots are dropped one at a time and missing ones
                                // are added empty, each new slot's temporaryId set to its own id.
                                // E.g. quantity 3 with 5 slots loses 2; quantity 3 with 1 slot
                                // gains 2.
                                while (freeLine.getSerialNumbers().size() > freeLine.getQuantity().longValue()) {
                                    freeLine.getSerialNumbers().p();
                                }
                            } else {
                                while (freeLine.getSerialNumbers().size() < freeLine.getQuantity().longValue()) {
                                    TimeSlot slot = (TimeSlot) android.support.v4.media.a_2.e(realm, TimeSlot.class);
                                    slot.setTemporaryId(slot.getId());
                                    freeLine.getSerialNumbers().add(slot);
                                }
                            }
                            if (freeLine.getItem().getRecord() != null) {
                                freeLine.getItem().getRecord().setChanged(true);
                            }
                        }
                    } else {
                        // Same as the item variant, but over lines whose item.categoryId matches
                        // the rule. The branches are written the other way round: the negated test
                        // clears this promotion's lines, and otherwise every matching line gets
                        // the discount.
                        if (org.apache.commons.lang3.StringUtils.equals(promotion.getType(), PromoType.DISC_MIN_QTY.name())) {
                            ScoreRecord rule = promotion.getDiscountQuantity();
                            RealmQuery<Account> linesQuery = order.getDetails().t();
                            linesQuery.j("item.categoryId", rule.getCategoryId());
                            RealmResults lines = linesQuery.m();
                            if (promotion.getStartDate() != null && (promotion.getStartDate() == null
                                    || !order.getDate().after(promotion.getStartDate()))
                                    || promotion.getEndDate() != null && (promotion.getEndDate() == null
                                    || !order.getDate().before(promotion.getEndDate()))
                                    || !promotion.getDays().isEmpty() && !promotion.getDays().contains(calendar.get(Calendar.DAY_OF_WEEK))
                                    || order.getSalesTypeId() != null && !promotion.getSalesTypeIds().isEmpty()
                                    && !promotion.getSalesTypeIds().contains(order.getSalesTypeId())
                                    || promotion.isMemberOnly() && !isMember
                                    || !DateUtils.isGreaterThan(orderTotal, promotion.getMinimumTransaction().bigDecimalValue())
                                    || !DateUtils.isGreaterOrEqual(quantity, rule.getMinimumQuantity().bigDecimalValue())) {
                                for (Object result : lines) {
                                    Account line = (Account) result;
                                    if (Equality.areEqual(line.getPromotion().getId(), promotion.getId())) {
                                        line.setDiscountType(null);
                                        line.setDiscountValue(ViewUtils.fromInt(0));
                                        line.setMaximumDiscount(ViewUtils.fromInt(0));
                                        line.setDiscountAppliedOnTotal(false);
                                        line.getPromotion().setId(null);
                                    }
                                }
                                continue categoryPromotions;
                            }
                            for (Object result : lines) {
                                Account line = (Account) result;
                                line.setDiscountType(rule.getDiscountType());
                                line.setDiscountValue(rule.getDiscountValue());
                                line.setMaximumDiscount(rule.getMaximumDiscount());
                                line.setDiscountAppliedOnTotal(rule.isAppliedOnTotal());
                                line.getPromotion().setId(promotion.getId());
                            }
                            continue categoryPromotions;
                        }
                        // Same as the item-level transaction quantity rule. Category rules run
                        // after item rules, so across both a percentage only ever rises and
                        // amounts keep adding.
                        if (org.apache.commons.lang3.StringUtils.equals(promotion.getType(), PromoType.DISC_TRX_QTY.name())) {
                            TrxDiscountRule rule = promotion.getTrxQtyDiscount();
                            if ((promotion.getStartDate() == null || promotion.getStartDate() != null
                                    && order.getDate().after(promotion.getStartDate()))
                                    && (promotion.getEndDate() == null || promotion.getEndDate() != null
                                    && order.getDate().before(promotion.getEndDate()))
                                    && (promotion.getDays().isEmpty() || promotion.getDays().contains(calendar.get(Calendar.DAY_OF_WEEK)))
                                    && (order.getSalesTypeId() == null || promotion.getSalesTypeIds().isEmpty()
                                    || promotion.getSalesTypeIds().contains(order.getSalesTypeId()))
                                    && (!promotion.isMemberOnly() || isMember)
                                    && DateUtils.isGreaterThan(orderTotal, promotion.getMinimumTransaction().bigDecimalValue())
                                    && DateUtils.isGreaterOrEqual(quantity, rule.getMinimumQuantity().bigDecimalValue())
                                    && (org.apache.commons.lang3.StringUtils.isEmpty(order.getDiscountType()) || org.apache.commons.lang3.StringUtils.equals(order.getDiscountType(), rule.getDiscountType()))) {
                                if (org.apache.commons.lang3.StringUtils.equals(rule.getDiscountType(), DiscountType.PERCENTAGE.getType())) {
                                    if (!DateUtils.isGreaterThan(rule.getDiscountValue().bigDecimalValue(),
                                            order.getDiscountValue().bigDecimalValue())) {
                                        continue;
                                    }
                                    order.setDiscountType(rule.getDiscountType());
                                    order.setDiscountValue(rule.getDiscountValue());
                                    order.setMaximumDiscount(rule.getMaximumDiscount());
                                } else {
                                    order.setDiscountType(rule.getDiscountType());
                                    order.setDiscountValue(ViewUtils.toDecimal128(DateUtils.add(
                                            order.getDiscountValue().bigDecimalValue(), rule.getDiscountValue().bigDecimalValue())));
                                }
                                order.getPromotion().setId(rule.getPromotionId());
                            }
                        }
                    }
                }
            }
        }

        // fixed price bundles
        RealmQuery fixedPriceQuery = realm.where(PromotionRule.class);
        // Every FIXED_PRICE promotion in the database is tried, ascending by fixedPrice.value,
        // whether or not the order holds its items. Promotions whose items or categories are
        // absent simply find no lines and form no bundles.
        fixedPriceQuery.k("type", PromoType.FIXED_PRICE.name());
        fixedPriceQuery.I("fixedPrice.value", Sort.ASCENDING);
        RealmResults fixedPricePromotions = fixedPriceQuery.m();
        for (Object promotionResult : fixedPricePromotions) {
            PromotionRule promotion = (PromotionRule) promotionResult;
            if ((promotion.getStartDate() == null || promotion.getStartDate() != null
                    && order.getDate().after(promotion.getStartDate()))
                    && (promotion.getEndDate() == null || promotion.getEndDate() != null
                    && order.getDate().before(promotion.getEndDate()))
                    && (promotion.getDays().isEmpty() || promotion.getDays().contains(calendar.get(Calendar.DAY_OF_WEEK)))
                    && (order.getSalesTypeId() == null || promotion.getSalesTypeIds().isEmpty()
                    || promotion.getSalesTypeIds().contains(order.getSalesTypeId())) && (!promotion.isMemberOnly() || isMember)
                    && DateUtils.isGreaterThan(orderTotal, promotion.getMinimumTransaction().bigDecimalValue())) {
                // Lines in the rule's items or categories are sorted by price, then quantity, both
                // descending, so bundles are filled with the dearest units first.
                FixedPriceRule rule = promotion.getFixedPrice();
                Long[] itemIds = new Long[rule.getItemIds().size()];
                Long[] categoryIds = new Long[rule.getCategoryIds().size()];
                RealmQuery<Account> linesQuery = order.getDetails().t();
                linesQuery.r("item.id", rule.getItemIds().toArray(itemIds));
                linesQuery.G();
                linesQuery.r("item.categoryId", rule.getCategoryIds().toArray(categoryIds));
                Sort descending = Sort.DESCENDING;
                linesQuery.J("price", descending, "quantity", descending);
                RealmResults lines = linesQuery.m();
                // Tags from this promotion are cleared first, so bundles are rebuilt from scratch
                // on every run.
                for (Object result : lines) {
                    Account line = (Account) result;
                    if (Equality.areEqual(line.getPromotion().getId(), promotion.getId())) {
                        line.getPromotion().setId(null);
                    }
                }
                // Bundling works on copies made by copyFromRealm. availableQuantity,
                // fixedPriceApplied and quantity changes are made on those copies, while promotion
                // tags are written to the object that realm.T(copy) returns.
                List copies = realm.copyFromRealm(lines);
                BigDecimal discount = BigDecimal.ZERO;
                ArrayList copiedLines = (ArrayList) copies;
                Iterator copiedIterator = copiedLines.iterator();
                // bundleSum holds the unit prices of the bundle being filled, bundleCount its
                // units so far, and discount the savings of bundles already closed.
                BigDecimal bundleSum = discount;
                long bundleCount = 0L;
                while (copiedIterator.hasNext()) {
                    Account line = (Account) copiedIterator.next();
                    RealmQuery returnedQuery = order.getDetails().t();
                    returnedQuery.j("referenceId", line.getTemporaryId());
                    returnedQuery.A();
                    // Units returned by lines that reference this one are summed and subtracted in
                    // absolute value. E.g. 5 sold and a −2 return leave 3 available.
                    Decimal128 returnedQuantity = (Decimal128) returnedQuery.L("quantity");
                    line.setAvailableQuantity(ViewUtils.toDecimal128(DateUtils.subtract(line.getQuantity().bigDecimalValue(),
                            returnedQuantity.bigDecimalValue().abs())));
                    // Only available units of lines not already under another promotion go into
                    // bundles.
                    if (DateUtils.isPositive(line.getAvailableQuantity().bigDecimalValue()) && line.getPromotion().getId() == null) {
                        int taken = 0;
                        // Units go in one at a time. When a unit would overflow the bundle, the
                        // bundle closes and saves bundleSum minus the rule price. E.g. size 3 at
                        // 50,000 with units of 20,000, 20,000 and 18,000 saves 8,000. With
                        // oncePerTransaction nothing more is bundled once discount is non-zero.
                        for (int unit = 1; unit <= line.getAvailableQuantity().longValue(); unit++) {
                            if (!rule.isOncePerTransaction() || DateUtils.isZero(discount) && rule.isOncePerTransaction()) {
                                if (bundleCount + 1L > rule.getQuantity().longValue()) {
                                    discount = DateUtils.add(discount, DateUtils.subtract(bundleSum, rule.getPrice().bigDecimalValue()));
                                    bundleSum = BigDecimal.ZERO;
                                    if (taken > 0) {
                                        // E.g. a line of 5 with 3 units taken: the copy drops to
                                        // 2, and addLine adds 3 units at the same price tagged
                                        // with this promotion, carrying the same modifiers, note
                                        // and staff.
                                        long takenCount = taken;
                                        if (takenCount < line.getAvailableQuantity().longValue()) {
                                            // split the line: the taken units go to a new line under the promotion
                                            line.setQuantity(ViewUtils.fromLong(line.getQuantity().longValue() - takenCount));
                                            addLine(realm, order, line.getItem().getId(), modifiersOf(line),
                                                    Collections.nCopies(Math.abs(taken), ""), line.getNote(), new BigDecimal(taken),
                                                    line.getPrice().bigDecimalValue(), null, promotion.getId(), false,
                                                    staffsOf(line), null);
                                        }
                                    }
                                    // In the tagging pass, copies flagged fixedPriceApplied get
                                    // this promotion id and a bundle id from System.nanoTime().
                                    // Once the rule's quantity of units has been tagged, a fresh
                                    // id starts the next bundle. Tagging requires eligibility, a
                                    // positive discount and no order discount other than AMOUNT.
                                    long bundleId = System.nanoTime();
                                    long applied = 0L;
                                    for (Account copy : (ArrayList<Account>) copiedLines) {
                                        Account managed = realm.T(copy);
                                        if (copy.isFixedPriceApplied()) {
                                            if (applied >= rule.getQuantity().longValue()) {
                                                bundleId = System.nanoTime();
                                                applied = 0L;
                                            }
                                            if ((promotion.getStartDate() == null || promotion.getStartDate() != null
                                                    && order.getDate().after(promotion.getStartDate()))
                                                    && (promotion.getEndDate() == null || promotion.getEndDate() != null
                                                    && order.getDate().before(promotion.getEndDate()))
                                                    && (promotion.getDays().isEmpty()
                                                    || promotion.getDays().contains(calendar.get(Calendar.DAY_OF_WEEK)))
                                                    && (order.getSalesTypeId() == null || promotion.getSalesTypeIds().isEmpty()
                                                    || promotion.getSalesTypeIds().contains(order.getSalesTypeId()))
                                                    && (!promotion.isMemberOnly() || isMember)
                                                    && DateUtils.isGreaterThan(orderTotal, promotion.getMinimumTransaction().bigDecimalValue())
                                                    && DateUtils.isPositive(discount)
                                                    && (org.apache.commons.lang3.StringUtils.isEmpty(order.getDiscountType())
                                                    || org.apache.commons.lang3.StringUtils.equals(order.getDiscountType(), DiscountType.AMOUNT.getType()))) {
                                                managed.getPromotion().set(promotion.getId(), bundleId);
                                            }
                                            applied += managed.getQuantity().longValue();
                                        }
                                    }
                                    // The counters restart, and the unit that closed the bundle is
                                    // then counted below as the first unit of the next one.
                                    taken = 0;
                                    bundleCount = 0L;
                                }
                                long nextCount = bundleCount + 1L;
                                if (nextCount <= rule.getQuantity().longValue()) {
                                    bundleSum = DateUtils.add(bundleSum, line.getPrice().bigDecimalValue());
                                    taken++;
                                    bundleCount = nextCount;
                                }
                            }
                        }
                        // Marks copies that gave units to a bundle; the tagging passes read this
                        // flag to decide which lines get the promotion.
                        line.setFixedPriceApplied(taken > 0);
                    }
                }
                // A last bundle filled exactly to size is closed after the loop in the same way; a
                // partly filled one saves nothing. E.g. size 3 with 7 units gives two bundles and
                // one unit left over.
                if ((!rule.isOncePerTransaction() || DateUtils.isZero(discount) && rule.isOncePerTransaction())
                        && bundleCount >= rule.getQuantity().longValue()) {
                    discount = DateUtils.add(discount, DateUtils.subtract(bundleSum, rule.getPrice().bigDecimalValue()));
                    long bundleId = System.nanoTime();
                    long applied = 0L;
                    for (Account copy : (ArrayList<Account>) copiedLines) {
                        Account managed = realm.T(copy);
                        if (copy.isFixedPriceApplied()) {
                            if (applied >= rule.getQuantity().longValue()) {
                                bundleId = System.nanoTime();
                                applied = 0L;
                            }
                            if ((promotion.getStartDate() == null || promotion.getStartDate() != null
                                    && order.getDate().after(promotion.getStartDate()))
                                    && (promotion.getEndDate() == null || promotion.getEndDate() != null
                                    && order.getDate().before(promotion.getEndDate()))
                                    && (promotion.getDays().isEmpty() || promotion.getDays().contains(calendar.get(Calendar.DAY_OF_WEEK)))
                                    && (order.getSalesTypeId() == null || promotion.getSalesTypeIds().isEmpty()
                                    || promotion.getSalesTypeIds().contains(order.getSalesTypeId()))
                                    && (!promotion.isMemberOnly() || isMember)
                                    && DateUtils.isGreaterThan(orderTotal, promotion.getMinimumTransaction().bigDecimalValue())
                                    && DateUtils.isPositive(discount)
                                    && (org.apache.commons.lang3.StringUtils.isEmpty(order.getDiscountType())
                                    || org.apache.commons.lang3.StringUtils.equals(order.getDiscountType(), DiscountType.AMOUNT.getType()))) {
                                managed.getPromotion().set(promotion.getId(), bundleId);
                            }
                            applied += managed.getQuantity().longValue();
                        }
                    }
                }
                // The total saving becomes an AMOUNT order discount, added to any existing value,
                // and the order takes this promotion's id. An order already on a percentage
                // discount is left alone.
                if ((promotion.getStartDate() == null || promotion.getStartDate() != null
                        && order.getDate().after(promotion.getStartDate()))
                        && (promotion.getEndDate() == null || promotion.getEndDate() != null
                        && order.getDate().before(promotion.getEndDate()))
                        && (promotion.getDays().isEmpty() || promotion.getDays().contains(calendar.get(Calendar.DAY_OF_WEEK)))
                        && (order.getSalesTypeId() == null || promotion.getSalesTypeIds().isEmpty()
                        || promotion.getSalesTypeIds().contains(order.getSalesTypeId())) && (!promotion.isMemberOnly() || isMember)
                        && DateUtils.isGreaterThan(orderTotal, promotion.getMinimumTransaction().bigDecimalValue())
                        && DateUtils.isPositive(discount)
                        && (org.apache.commons.lang3.StringUtils.isEmpty(order.getDiscountType()) || org.apache.commons.lang3.StringUtils.equals(order.getDiscountType(), DiscountType.AMOUNT.getType()))) {
                    order.setDiscountType(DiscountType.AMOUNT.getType());
                    order.setDiscountValue(ViewUtils.toDecimal128(DateUtils.add(order.getDiscountValue().bigDecimalValue(), discount)));
                    order.getPromotion().setId(promotion.getId());
                }
            }
        }

        // minimum price discount, only when no other transaction promotion applies
        if (order.getPromotion().getId() == null) {
            RealmQuery minPriceQuery = realm.where(PromotionRule.class);
            minPriceQuery.k("type", PromoType.DISC_MIN_PRICE.name());
            for (Object result : minPriceQuery.m()) {
                PromotionRule promotion = (PromotionRule) result;
                PairRecord rule = promotion.getDiscountAmount();
                // A DISC_MIN_PRICE rule is skipped unless it is eligible, the raw subtotal from
                // resetTotals reaches its minimumAmount, and any existing order discount is of the
                // same type.
                if (promotion.getStartDate() != null && (promotion.getStartDate() == null
                        || !order.getDate().after(promotion.getStartDate()))
                        || promotion.getEndDate() != null && (promotion.getEndDate() == null
                        || !order.getDate().before(promotion.getEndDate()))
                        || !promotion.getDays().isEmpty() && !promotion.getDays().contains(calendar.get(Calendar.DAY_OF_WEEK))
                        || order.getSalesTypeId() != null && !promotion.getSalesTypeIds().isEmpty()
                        && !promotion.getSalesTypeIds().contains(order.getSalesTypeId()) || promotion.isMemberOnly() && !isMember
                        || !DateUtils.isGreaterThan(orderTotal, promotion.getMinimumTransaction().bigDecimalValue())
                        || !DateUtils.isGreaterOrEqual(order.getSubTotalRaw().bigDecimalValue(), rule.getMinimumAmount().bigDecimalValue())
                        || !org.apache.commons.lang3.StringUtils.isEmpty(order.getDiscountType()) && !org.apache.commons.lang3.StringUtils.equals(order.getDiscountType(), rule.getDiscountType())) {
                    continue;
                }
                // Percent rules replace the discount only with a higher value; amount rules add
                // up. E.g. a subtotal of 200,000 meeting amount rules of 10,000 and 5,000 gives a
                // discount of 15,000.
                if (org.apache.commons.lang3.StringUtils.equals(rule.getDiscountType(), DiscountType.PERCENTAGE.getType())) {
                    if (DateUtils.isGreaterThan(rule.getDiscountValue().bigDecimalValue(), order.getDiscountValue().bigDecimalValue())) {
                        order.setDiscountType(rule.getDiscountType());
                        order.setDiscountValue(rule.getDiscountValue());
                        order.setMaximumDiscount(rule.getMaximumDiscount());
                        order.getPromotion().setId(promotion.getId());
                    }
                    continue;
                }
                order.setDiscountType(rule.getDiscountType());
                order.setDiscountValue(ViewUtils.toDecimal128(DateUtils.add(order.getDiscountValue().bigDecimalValue(),
                        rule.getDiscountValue().bigDecimalValue())));
                order.getPromotion().setId(rule.getPromotionId());
            }
        }

        // remove or reverse free lines whose buy-get promotion no longer applies
        RealmQuery<Account> promotedLinesQuery = order.getDetails().t();
        promotedLinesQuery.x("promotion.id");
        // A BUY_GET-tagged line stays only while its promotion is eligible and its buy item or buy
        // category is still counted in the order. Otherwise it is deleted when the order has no
        // number, or, when its quantity is positive, cancelled once by a reversal.
        for (Account line : promotedLinesQuery.m()) {
            RealmQuery promotionQuery = realm.where(PromotionRule.class);
            promotionQuery.j("id", line.getPromotion().getId());
            PromotionRule promotion = (PromotionRule) promotionQuery.o();
            if (promotion != null && org.apache.commons.lang3.StringUtils.equals(promotion.getType(), PromoType.BUY_GET.name())) {
                if (promotion.getBuyGet() != null && (promotion.getStartDate() == null || promotion.getStartDate() != null
                        && order.getDate().after(promotion.getStartDate()))
                        && (promotion.getEndDate() == null || promotion.getEndDate() != null
                        && order.getDate().before(promotion.getEndDate()))
                        && (promotion.getDays().isEmpty() || promotion.getDays().contains(calendar.get(Calendar.DAY_OF_WEEK)))
                        && (order.getSalesTypeId() == null || promotion.getSalesTypeIds().isEmpty()
                        || promotion.getSalesTypeIds().contains(order.getSalesTypeId())) && (!promotion.isMemberOnly() || isMember)
                        && DateUtils.isGreaterThan(orderTotal, promotion.getMinimumTransaction().bigDecimalValue())) {
                    if (itemQuantities.containsKey(promotion.getBuyGet().getBuyItemId())) {
                        continue;
                    }
                    if (categoryQuantities.containsKey(promotion.getBuyGet().getBuyCategoryId())) {
                        continue;
                    }
                }
                if (org.apache.commons.lang3.StringUtils.isEmpty(order.getNumber())) {
                    if (line.getItem().getRecord() != null) {
                        line.getItem().getRecord().setChanged(true);
                    }
                    line.u8();
                } else if (DateUtils.isPositive(line.getQuantity().bigDecimalValue())) {
                    // A reversal is added only when the query on referenceId counts zero, so
                    // repeated calculations never stack several reversals for one line.
                    RealmQuery<Account> reversalQuery = order.getDetails().t();
                    reversalQuery.j("referenceId", line.getTemporaryId());
                    reversalQuery.a();
                    reversalQuery.z();
                    if (reversalQuery.e() == 0L) {
                        Account reversal = (Account) android.support.v4.media.a_2.e(realm, Account.class);
                        reversal.setTemporaryId(reversal.getId());
                        reversal.getItem().setId(line.getItem().getId());
                        reversal.getPromotion().setId(line.getPromotion().getId());
                        reversal.setReferenceId(line.getTemporaryId());
                        reversal.setQuantity(ViewUtils.toDecimal128(line.getQuantity().bigDecimalValue().negate()));
                        if (reversal.getItem().getRecord() != null) {
                            reversal.getItem().getRecord().setChanged(true);
                        }
                        order.getDetails().add(reversal);
                    }
                }
            }
        }

        // re-apply the lines touched by fixed price bundles
        try {
            // This runs only if some FIXED_PRICE promotion exists. Lines passing line.x8() and
            // still in the order are resubmitted through updateLine without recalculation, so
            // price and merge rules apply to split lines. Exceptions are logged with Log.wtf and
            // ignored.
            if (!fixedPricePromotions.isEmpty()) {
                for (Account line : order.getDetails().k()) {
                    if (line.x8()) {
                        RealmQuery<Account> existsQuery = order.getDetails().t();
                        existsQuery.j("id", line.getId());
                        if (existsQuery.e() > 0L) {
                            updateLine(order, line.getId(), modifiersOf(line), serialNumbersOf(line), line.getNote(),
                                    line.getQuantity().bigDecimalValue(), line.getPrice().bigDecimalValue(), false,
                                    staffsOf(line), null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.wtf("v", e);
        }

        // price group of the customer
        if (order.getCustomer().getRecord() != null) {
            // For a customer record with a price group, a schedule is picked by a query comparing
            // its start and end with the order date. Without a schedule, a group or a customer
            // record, every line holding a price list id loses it. Passing price null makes
            // updateLine fall back to Money.priceOf(item).
            RealmQuery priceGroupQuery = realm.where(PriceGroupModel.class);
            priceGroupQuery.j("id", order.getCustomer().getRecord().getPriceGroupId());
            PriceGroupModel priceGroup = (PriceGroupModel) priceGroupQuery.o();
            if (priceGroup != null) {
                RealmQuery<PriceGroupDetailModel> scheduleQuery = priceGroup.getSchedules().t();
                scheduleQuery.C("start", calendar.getTime());
                scheduleQuery.a();
                scheduleQuery.b();
                scheduleQuery.y("end");
                scheduleQuery.G();
                scheduleQuery.q("end", calendar.getTime());
                scheduleQuery.g();
                PriceGroupDetailModel schedule = scheduleQuery.o();
                if (schedule != null) {
                    // Category tiers are handled first. Available units per category sum the lines
                    // not under BUY_GET, less units returned by lines that reference them.
                    HashMap categoryAvailable = new HashMap<>();
                    RealmQuery<Account> categoryLinesQuery = order.getDetails().t();
                    categoryLinesQuery.x("item");
                    for (Account line : categoryLinesQuery.m().c()) {
                        if (line.x8()) {
                            RealmQuery returnedQuery = order.getDetails().t();
                            returnedQuery.j("referenceId", line.getTemporaryId());
                            returnedQuery.A();
                            Decimal128 returnedQuantity = (Decimal128) returnedQuery.L("quantity");
                            line.setAvailableQuantity(ViewUtils.toDecimal128(DateUtils.subtract(line.getQuantity().bigDecimalValue(),
                                    returnedQuantity.bigDecimalValue().abs())));
                            if (DateUtils.isPositive(line.getAvailableQuantity().bigDecimalValue())
                                    && (line.getPromotion().getId() == null
                                    || !org.apache.commons.lang3.StringUtils.equals(line.getPromotion().getType(), PromoType.BUY_GET.name()))) {
                                if (!categoryAvailable.containsKey(line.getItem().getCategoryId())) {
                                    categoryAvailable.put(line.getItem().getCategoryId(), BigDecimal.ZERO);
                                }
                                categoryAvailable.put(line.getItem().getCategoryId(), DateUtils.add(
                                        (BigDecimal) categoryAvailable.get(line.getItem().getCategoryId()),
                                        line.getAvailableQuantity().bigDecimalValue()));
                            }
                        }
                    }
                    for (Long categoryId : (Set<Long>) categoryAvailable.keySet()) {
                        BigDecimal available = (BigDecimal) categoryAvailable.get(categoryId);
                        RealmQuery<LimitRecord> limitQuery = schedule.getLimits().t();
                        limitQuery.k("referenceType", "CATEGORY");
                        limitQuery.a();
                        limitQuery.j("referenceId", categoryId);
                        limitQuery.a();
                        // Candidate tiers for the category come from a query on the available
                        // count's longValue, sorted by minimalQuantity descending, so the first
                        // row is the largest tier the query admits. E.g. tiers at 5 and 10 with 12
                        // available give the 10 tier.
                        limitQuery.B(available.longValue());
                        limitQuery.I("minimalQuantity", Sort.DESCENDING);
                        LimitRecord limit = limitQuery.o();
                        RealmQuery<Account> linesQuery = order.getDetails().t();
                        linesQuery.j("item.categoryId", categoryId);
                        for (Account line : linesQuery.m().c()) {
                            if (line.x8()) {
                                RealmQuery<Account> existsQuery = order.getDetails().t();
                                existsQuery.j("id", line.getId());
                                if (existsQuery.e() > 0L) {
                                    BigDecimal price = line.getPrice().bigDecimalValue();
                                    // With a tier, a line takes the tier price and the limit id as
                                    // price list only if it is still at its normal price or
                                    // already priced by a CATEGORY list; other custom prices are
                                    // kept. Without a tier, a CATEGORY list price is dropped and
                                    // price null restores the item price.
                                    if (limit != null) {
                                        if (DateUtils.isEqual(line.getPrice().bigDecimalValue(), line.getNormalPrice().bigDecimalValue())
                                                || line.getPriceList() != null && line.getPriceList().getId() != null
                                                && org.apache.commons.lang3.StringUtils.equals(line.getPriceList().getReferenceType(), "CATEGORY")) {
                                            price = limit.getPrice().bigDecimalValue();
                                            line.getPriceList().setId(limit.getId());
                                        }
                                    } else if (line.getPriceList() != null && line.getPriceList().getId() != null
                                            && org.apache.commons.lang3.StringUtils.equals(line.getPriceList().getReferenceType(), "CATEGORY")) {
                                        line.getPriceList().setId(null);
                                        price = null;
                                    }
                                    updateLine(order, line.getId(), modifiersOf(line), Collections.emptyList(), line.getNote(),
                                            line.getQuantity().bigDecimalValue(), price, false, staffsOf(line), null);
                                }
                            }
                        }
                    }
                    // Item tiers then run the same way on the updated lines, so an ITEM tier can
                    // override a category tier. Here any line with a price list id qualifies,
                    // whatever its reference type.
                    HashMap itemAvailable = new HashMap<>();
                    for (Account line : order.getDetails().k()) {
                        if (line.x8()) {
                            RealmQuery returnedQuery = order.getDetails().t();
                            returnedQuery.j("referenceId", line.getTemporaryId());
                            returnedQuery.A();
                            Decimal128 returnedQuantity = (Decimal128) returnedQuery.L("quantity");
                            line.setAvailableQuantity(ViewUtils.toDecimal128(DateUtils.subtract(line.getQuantity().bigDecimalValue(),
                                    returnedQuantity.bigDecimalValue().abs())));
                            if (DateUtils.isPositive(line.getAvailableQuantity().bigDecimalValue())
                                    && (line.getPromotion().getId() == null
                                    || !org.apache.commons.lang3.StringUtils.equals(line.getPromotion().getType(), PromoType.BUY_GET.name()))) {
                                if (!itemAvailable.containsKey(line.getItem().getId())) {
                                    itemAvailable.put(line.getItem().getId(), BigDecimal.ZERO);
                                }
                                itemAvailable.put(line.getItem().getId(), DateUtils.add(
                                        (BigDecimal) itemAvailable.get(line.getItem().getId()),
                                        line.getAvailableQuantity().bigDecimalValue()));
                            }
                        }
                    }
                    for (Long itemId : (Set<Long>) itemAvailable.keySet()) {
                        BigDecimal available = (BigDecimal) itemAvailable.get(itemId);
                        RealmQuery<LimitRecord> limitQuery = schedule.getLimits().t();
                        limitQuery.k("referenceType", "ITEM");
                        limitQuery.a();
                        limitQuery.j("referenceId", itemId);
                        limitQuery.a();
                        limitQuery.B(available.longValue());
                        limitQuery.I("minimalQuantity", Sort.DESCENDING);
                        LimitRecord limit = limitQuery.o();
                        RealmQuery<Account> linesQuery = order.getDetails().t();
                        linesQuery.j("item.id", itemId);
                        for (Account line : linesQuery.m().c()) {
                            if (line.x8()) {
                                RealmQuery<Account> existsQuery = order.getDetails().t();
                                existsQuery.j("id", line.getId());
                                if (existsQuery.e() > 0L) {
                                    BigDecimal price = line.getPrice().bigDecimalValue();
                                    if (limit != null) {
                                        if (DateUtils.isEqual(line.getPrice().bigDecimalValue(), line.getNormalPrice().bigDecimalValue())
                                                || line.getPriceList() != null && line.getPriceList().getId() != null) {
                                            price = limit.getPrice().bigDecimalValue();
                                            line.getPriceList().setId(limit.getId());
                                        }
                                    } else if (line.getPriceList() != null && line.getPriceList().getId() != null
                                            && org.apache.commons.lang3.StringUtils.equals(line.getPriceList().getReferenceType(), "ITEM")) {
                                        line.getPriceList().setId(null);
                                        price = null;
                                    }
                                    updateLine(order, line.getId(), modifiersOf(line), Collections.emptyList(), line.getNote(),
                                            line.getQuantity().bigDecimalValue(), price, false, staffsOf(line), null);
                                }
                            }
                        }
                    }
                    // Returning here skips the clearing loops below, which run only when there is
                    // no schedule or no price group.
                    return;
                }
                // no active schedule: clear old price list prices
                for (Account line : order.getDetails()) {
                    if (line.getPriceList() != null && line.getPriceList().getId() != null) {
                        line.getPriceList().setId(null);
                        updateLine(order, line.getId(), modifiersOf(line), Collections.emptyList(), line.getNote(),
                                line.getQuantity().bigDecimalValue(), null, false, staffsOf(line), null);
                    }
                }
            } else {
                for (Account line : order.getDetails()) {
                    if (line.getPriceList() != null && line.getPriceList().getId() != null) {
                        line.getPriceList().setId(null);
                        updateLine(order, line.getId(), modifiersOf(line), Collections.emptyList(), line.getNote(),
                                line.getQuantity().bigDecimalValue(), null, false, staffsOf(line), null);
                    }
                }
            }
        } else {
            for (Account line : order.getDetails()) {
                if (line.getPriceList() != null && line.getPriceList().getId() != null) {
                    line.getPriceList().setId(null);
                    updateLine(order, line.getId(), modifiersOf(line), Collections.emptyList(), line.getNote(),
                            line.getQuantity().bigDecimalValue(), null, false, staffsOf(line), null);
                }
            }
        }
    }

    /**
     * A line's modifiers, serial numbers and staff in the form addLine and updateLine take.
     */
    private static List<TagEntry> modifiersOf(Account line) {
        List<TagEntry> modifiers = new ArrayList<>();
        for (Entry entry : line.getModifiers()) {
            TagEntry modifier = new TagEntry();
            modifier.setId(entry.realmGet$modifierId());
            modifier.setName(entry.realmGet$modifierName());
            modifiers.add(modifier);
        }
        return modifiers;
    }

    private static List<String> serialNumbersOf(Account line) {
        List<String> serialNumbers = new ArrayList<>();
        for (TimeSlot slot : line.getSerialNumberList()) {
            serialNumbers.add(slot.realmGet$number());
        }
        return serialNumbers;
    }

    private static List<StaffEntry> staffsOf(Account line) {
        List<StaffEntry> staffs = new ArrayList<>();
        for (TimeSlotNote note : line.getStaffs()) {
            StaffEntry staff = new StaffEntry();
            staff.id = note.realmGet$staffId();
            staff.name = note.getStaffName();
            staffs.add(staff);
        }
        return staffs;
    }

    /**
     * Resets the order totals and recomputes the amount of every line.
     */
    public final void resetTotals(Order order) {
        // All nine order totals are zeroed, but only subTotalRaw and taxableAmount are rebuilt
        // from the lines. Discount, service charge, tax, rounding and subTotalFinal stay zero
        // until calculateOrder fills them.
        Integer zero = 0;
        order.realmSet$taxableAmount(ViewUtils.fromInt(zero));
        order.realmSet$subTotalRaw(ViewUtils.fromInt(zero));
        order.realmSet$discountAmount(ViewUtils.fromInt(zero));
        order.realmSet$serviceChargeRatio(ViewUtils.fromInt(zero));
        order.realmSet$serviceChargeAmount(ViewUtils.fromInt(zero));
        order.realmSet$taxRatio(ViewUtils.fromInt(zero));
        order.realmSet$taxAmount(ViewUtils.fromInt(zero));
        order.realmSet$rounding(ViewUtils.fromInt(zero));
        order.realmSet$subTotalFinal(ViewUtils.fromInt(zero));
        for (Account line : (RealmList<Account>) order.realmGet$details()) {
            BigDecimal amount;
            // With discountAppliedOnTotal, the discount is taken once from the rounded line gross.
            // E.g. 3 × 3,333 = 9,999 at 10%: 999.9 rounds up to 1,000, giving an amount of 8,999.
            if (line.realmGet$discountAppliedOnTotal()) {
                BigDecimal gross = DateUtils.multiply(line.getPrice().bigDecimalValue(), line.getQuantity().bigDecimalValue());
                PreferenceKey decimalPlaceKey = PreferenceKey.CURRENCY_DECIMAL_PLACE;
                BigDecimal roundedGross = gross.setScale(Preferences.get(decimalPlaceKey, Integer.class, zero).intValue(),
                        RoundingMode.UP);
                line.realmSet$discountAmount(org.apache.commons.lang3.StringUtils.equals(DiscountType.PERCENTAGE.getType(), line.realmGet$discountType())
                        ? ViewUtils.toDecimal128(DateUtils.multiply(roundedGross,
                        DateUtils.divide(line.getDiscountValue().bigDecimalValue(), new BigDecimal(100)))
                        .setScale(PreferenceReader.get(decimalPlaceKey.name(), Integer.class, zero).intValue(), RoundingMode.UP))
                        : line.getDiscountValue());
                if (DateUtils.isPositive(line.getMaximumDiscount().bigDecimalValue())
                        && DateUtils.isGreaterThan(line.getDiscountAmount().bigDecimalValue(), line.getMaximumDiscount().bigDecimalValue())) {
                    line.realmSet$discountAmount(line.getMaximumDiscount());
                }
                amount = DateUtils.subtract(roundedGross, line.getDiscountAmount().bigDecimalValue());
            } else {
                // Otherwise the discount is per unit, rounded up, then multiplied by quantity.
                // E.g. 3 × 3,333 at 10%: 334 per unit, (3,333 − 334) × 3 = 8,997, which is two
                // less than the on-total method.
                line.realmSet$discountAmount(org.apache.commons.lang3.StringUtils.equals(DiscountType.PERCENTAGE.getType(), line.realmGet$discountType())
                        ? ViewUtils.toDecimal128(DateUtils.multiply(line.getPrice().bigDecimalValue(),
                        DateUtils.divide(line.getDiscountValue().bigDecimalValue(), new BigDecimal(100)))
                        .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, zero).intValue(),
                        RoundingMode.UP)) : line.getDiscountValue());
                if (DateUtils.isPositive(line.getMaximumDiscount().bigDecimalValue())
                        && DateUtils.isGreaterThan(line.getDiscountAmount().bigDecimalValue(), line.getMaximumDiscount().bigDecimalValue())) {
                    line.realmSet$discountAmount(line.getMaximumDiscount());
                }
                amount = DateUtils.multiply(DateUtils.subtract(line.getPrice().bigDecimalValue(),
                        line.getDiscountAmount().bigDecimalValue()), line.getQuantity().bigDecimalValue())
                        .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, zero).intValue(),
                        RoundingMode.UP);
            }
            line.realmSet$amount(ViewUtils.toDecimal128(amount));
            order.realmSet$subTotalRaw(ViewUtils.toDecimal128(DateUtils.add(order.getSubTotalRaw().bigDecimalValue(),
                    line.getAmount().bigDecimalValue())));
            // Tax-excluded lines count in subTotalRaw but not in taxableAmount.
            if (!line.realmGet$excludeTax()) {
                order.realmSet$taxableAmount(ViewUtils.toDecimal128(DateUtils.add(order.getTaxableAmount().bigDecimalValue(),
                        line.getAmount().bigDecimalValue())));
            }
            // returnedQuantity is refreshed only for positive lines not under a BUY_GET promotion;
            // every other line keeps its previous value.
            if (DateUtils.isPositive(line.getQuantity().bigDecimalValue()) && (line.getPromotion(true).realmGet$id() == null
                    || !org.apache.commons.lang3.StringUtils.equals(line.getPromotion(true).realmGet$type(), PromoType.BUY_GET.name()))) {
                Decimal128 returnedQuantity;
                // For serial items, returned units are the distinct serial numbers of this line
                // that also appear on a line referencing it, one per number. E.g. serials A, B and
                // C with a return holding B give 1.
                if (line.getItem(true).realmGet$item() != null && line.getItem(true).realmGet$item().realmGet$hasSerialNumber()) {
                    ArrayList serialNumbers = new ArrayList<>();
                    for (TimeSlot slot : line.realmGet$serialNumbers()) {
                        if (!serialNumbers.contains(slot.realmGet$number())) {
                            serialNumbers.add(slot.realmGet$number());
                        }
                    }
                    BigDecimal returnedCount = BigDecimal.ZERO;
                    for (int index = serialNumbers.size() - 1; index >= 0; index--) {
                        String serialNumber = (String) serialNumbers.get(index);
                        RealmQuery query = order.realmGet$details().t();
                        query.j("referenceId", line.realmGet$temporaryId());
                        query.b.e();
                        query.x("referenceId");
                        query.b.e();
                        query.l("serialNumbers.number", serialNumber, Case.SENSITIVE);
                        if (query.e() > 0L) {
                            returnedCount = DateUtils.add(returnedCount, new BigDecimal(1));
                        }
                    }
                    returnedQuantity = ViewUtils.toDecimal128(returnedCount);
                } else {
                    // Otherwise the summed quantity of referencing lines is used in absolute
                    // value. E.g. 5 sold with −2 returned gives 2. A sum larger than the line's
                    // quantity skips the line, which keeps its previous returnedQuantity.
                    RealmQuery query = order.realmGet$details().t();
                    query.j("referenceId", line.realmGet$temporaryId());
                    query.A();
                    Decimal128 returnedSum = (Decimal128) query.L("quantity");
                    if (!DateUtils.isLessOrEqual(returnedSum.bigDecimalValue().abs(), line.getQuantity().bigDecimalValue())) {
                        continue;
                    }
                    returnedQuantity = ViewUtils.toDecimal128(returnedSum.bigDecimalValue().abs());
                }
                line.returnedQuantity = returnedQuantity;
            }
        }
    }

    /**
     * Returns the current open order, creating one when asked and allowed.
     */
    public final void getCurrentOrder(boolean createNewOrder, Callback<Order> callback) {
        // Without the outlet row only a toast appears and the callback is never called, so a
        // caller waiting on it gets no result at all.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery query = realm.where(SettingsRecord.class);
            query.j("id", Preferences.get(PreferenceKey.OUTLET, Long.class));
            SettingsRecord outlet = (SettingsRecord) query.o();
            if (outlet != null) {
                Order[] orders = new Order[1];
                // The current order comes from a query on current = true sorted by status
                // descending. If several orders are current, the first under that sort is
                // returned.
                RealmQuery orderQuery = realm.where(Order.class);
                orderQuery.i("current", Boolean.TRUE);
                orderQuery.I("status", Sort.DESCENDING);
                orders[0] = (Order) orderQuery.o();
                if (orders[0] == null) {
                    // When no current order exists and createNewOrder is false, the callback
                    // receives null.
                    if (createNewOrder) {
                        BaseActivity activity = MainApp.instance.currentActivity;
                        // Outside the pro version, a positive DAILY_TRANSACTION_LIMIT is checked
                        // against the number of orders in a query on today's date range. At or
                        // above the limit an error shows and the callback gets null. A limit of 0
                        // means no limit.
                        if (!Preferences.get(PreferenceKey.PRO_VERSION, Boolean.class, Boolean.FALSE).booleanValue()) {
                            long dailyLimit = Preferences.get(PreferenceKey.DAILY_TRANSACTION_LIMIT, Long.class, 0L).longValue();
                            if (dailyLimit > 0L) {
                                RealmQuery todayQuery = realm.where(Order.class);
                                todayQuery.q("date", DateUtils.toDate(LocalDateTime.of(LocalDate.now(), LocalTime.MIN)));
                                todayQuery.b.e();
                                todayQuery.C("date", DateUtils.toDate(LocalDateTime.of(LocalDate.now(), LocalTime.MAX)));
                                if (todayQuery.e() >= dailyLimit) {
                                    DialogHelper.showError(activity,
                                            ResourceProvider.getInstance()
                                            .getString(R.string.your_daily_transaction_limit_has_been_reached_please_upgrade_to_pro_version_to_remove_this_limitation));
                                    callback.onResult(null);
                                    return;
                                }
                            }
                        }
                        // Creation runs as SheetCallback inside executeTransaction, handed the
                        // one-element orders array, the outlet and the callback. The callback is
                        // not called directly here.
                        realm.executeTransaction(new SheetCallback(orders, outlet, callback, 4));
                        return;
                    }
                    callback.onResult(null);
                    return;
                }
                callback.onResult(orders[0]);
                return;
            }
            try {
                Toast.makeText(application.getApplicationContext(),
                        ResourceProvider.getInstance()
                        .getString(R.string.last_action_is_ignored_because_outlet_data_is_not_found_please_relogin_again),
                        Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * Asks for confirmation, then runs OrderSaveTransaction2 with the order and 3 in a write
     * transaction. A null order, or one failing RealmObject.y8, skips the dialog and reports null
     * to a present callback.
     */
    public final void confirmDeleteTransaction(BaseActivity activity, Order order, Callback<Void> callback) {
        if (order != null && RealmObject.y8(order)) {
            try (Realm realm = Realm.getDefaultInstance()) {
                DialogHelper.showConfirmation(activity,
                        ResourceProvider.getInstance().getString(R.string.are_you_sure_want_to_delete_this_transaction),
                        ResourceProvider.getInstance().getString(R.string.back),
                        ResourceProvider.getInstance().getString(R.string.next),
                        new ConfirmationBottomSheet.ConfirmationCallback() {
                    // Declining the dialog does nothing, and the callback is never called.
                    @Override
                    public final void onNegative() {}

                    @Override
                    public final void onPositive() {
                        realm.executeTransaction(new OrderSaveTransaction2(TransactionManager.this, order, realm, callback, 3));
                    }
                });
            }
        } else if (callback != null) {
            callback.onResult(null);
        }
    }

    /**
     * Adds an item to the order inside a running transaction, merging it with an equal line.
     */
    public final void addLineNow(Realm realm, Order order, Long itemId, List<TagEntry> modifiers, List<String> serialNumbers,
            String note, BigDecimal quantity, BigDecimal price, Long referenceId, Long promotionId, boolean recalculate,
            List<StaffEntry> staffs, Callback<Void> callback) {
        // A missing order date is set to now, since applyPromotions reads it for its date and
        // weekday rules.
        if (order.realmGet$date() == null) {
            order.realmSet$date(new Date());
        }
        // An unknown item shows a toast and returns without calling the callback.
        AccountRecord item = (AccountRecord) android.support.v4.media.a_2.h(realm, AccountRecord.class, "id", itemId);
        if (item == null) {
            Toast.makeText(application.getApplicationContext(),
                    ResourceProvider.getInstance().getString(R.string.last_action_is_ignored_because_item_data_is_not_found),
                    Toast.LENGTH_LONG).show();
            return;
        }
        // For serial items the number of serial strings must equal the quantity, and empty strings
        // count. E.g. quantity 2 needs two entries, which may be blank.
        if (item.realmGet$hasSerialNumber() && !DateUtils.isEqual(new BigDecimal(serialNumbers.size()), quantity)) {
            Toast.makeText(application.getApplicationContext(),
                    ResourceProvider.getInstance().getString(R.string.quantity_is_not_match_with_serial_number_data),
                    Toast.LENGTH_LONG).show();
            return;
        }
        // A given price overrides Money.priceOf(item). normalPrice always stores the item price,
        // so applyPromotions can tell whether a line is still at its list price.
        BigDecimal unitPrice = Money.priceOf(item);
        if (price != null) {
            unitPrice = price;
        }
        Account line = null;
        // An unsynced line (no serverId) of the same item with the same modifier ids and staff ids
        // absorbs the quantity instead of a new line being added. Modifier and staff lists are
        // compared by size and membership, ignoring order.
        for (Account candidate : (RealmList<Account>) order.realmGet$details()) {
            if (candidate.realmGet$serverId() == null && Equality.areEqual(itemId, candidate.getItem(true).realmGet$id())
                    && Equality.areEqual(modifiers.size(), candidate.realmGet$modifiers().size())) {
                boolean sameModifiers = true;
                for (TagEntry modifier : modifiers) {
                    boolean found = false;
                    for (Object entry : candidate.realmGet$modifiers()) {
                        if (Equality.areEqual(modifier.getId(), ((Entry) entry).realmGet$modifierId())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        sameModifiers = false;
                        break;
                    }
                }
                if (sameModifiers && Equality.areEqual(staffs.size(), candidate.realmGet$staffs().size())) {
                    boolean sameStaffs = true;
                    for (DiscountEntry staff : staffs) {
                        boolean found = false;
                        for (Object note2 : candidate.realmGet$staffs()) {
                            if (Equality.areEqual(java.util.Objects.toString(staff.id, null), ((TimeSlotNote) note2).realmGet$staffId())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            sameStaffs = false;
                            break;
                        }
                    }
                    // Besides staff, note and unit price must match, and the promotion ids must
                    // agree. For serial items the quantity signs must also match, so a return
                    // never merges into a sale line or a sale into a return.
                    if (sameStaffs && org.apache.commons.lang3.StringUtils.equals(note, candidate.realmGet$note())
                            && DateUtils.isEqual(unitPrice, candidate.getPrice().bigDecimalValue())
                            && (promotionId == null && candidate.getPromotion(true) == null
                            || Equality.areEqual(promotionId, candidate.getPromotion(true).realmGet$id()))
                            && (!item.realmGet$hasSerialNumber() || DateUtils.isPositive(quantity)
                            && DateUtils.isPositive(candidate.getQuantity().bigDecimalValue())
                            || DateUtils.isNegative(quantity) && DateUtils.isNegative(candidate.getQuantity().bigDecimalValue()))) {
                        line = candidate;
                        break;
                    }
                }
            }
        }
        if (line == null) {
            // A new line's temporaryId is its own id. Category, names and promotion details stay
            // null until applyOrderResponse writes them.
            line = (Account) android.support.v4.media.a_2.e(realm, Account.class);
            line.realmSet$temporaryId(line.realmGet$id());
            line.getItem(true).set(item.realmGet$id(), null, null, null);
            line.getPromotion(true).set(promotionId, null, null, null);
            line.realmSet$note(note);
            line.realmSet$price(ViewUtils.toDecimal128(unitPrice));
            line.realmSet$normalPrice(ViewUtils.toDecimal128(Money.priceOf(item)));
            line.realmSet$excludeTax(item.realmGet$excludeTax());
            line.realmSet$referenceId(referenceId);
            for (TagEntry modifier : modifiers) {
                Entry entry = (Entry) android.support.v4.media.a_2.e(realm, Entry.class);
                entry.realmSet$temporaryId(entry.realmGet$id());
                entry.realmSet$modifierId(modifier.getId());
                entry.realmSet$modifierName(modifier.getName());
                line.realmGet$modifiers().add(entry);
            }
            for (DiscountEntry staff : staffs) {
                TimeSlotNote staffNote = (TimeSlotNote) android.support.v4.media.a_2.e(realm, TimeSlotNote.class);
                staffNote.realmSet$temporaryId(staffNote.realmGet$id());
                staffNote.realmSet$staffId(java.util.Objects.toString(staff.id, null));
                staffNote.realmSet$staffName(java.util.Objects.toString(staff.name, null));
                line.realmGet$staffs().add(staffNote);
            }
            order.realmGet$details().add(line);
        }
        // A number the line already holds is skipped unless it is empty.
        if (item.realmGet$hasSerialNumber()) {
            for (String serialNumber : serialNumbers) {
                RealmQuery query = line.realmGet$serialNumbers().t();
                query.l("number", serialNumber, Case.SENSITIVE);
                if (query.e() != 0L && !org.apache.commons.lang3.StringUtils.isEmpty(serialNumber)) {
                    continue;
                }
                TimeSlot slot = (TimeSlot) android.support.v4.media.a_2.e(realm, TimeSlot.class);
                slot.realmSet$temporaryId(slot.realmGet$id());
                slot.realmSet$number(serialNumber);
                line.realmGet$serialNumbers().add(slot);
            }
            // Serial items take their quantity from the slot count, negated for a return. E.g. a
            // line holding A, given A and B, adds only B, for quantity 2. Other items add the
            // quantity, so 2 merged into 3 gives 5.
            line.realmSet$quantity(ViewUtils.fromInt(line.realmGet$serialNumbers().size()));
            if (DateUtils.isNegative(quantity)) {
                line.realmSet$quantity(ViewUtils.toDecimal128(line.getQuantity().bigDecimalValue().negate()));
            }
        } else {
            line.realmSet$quantity(ViewUtils.toDecimal128(DateUtils.add(line.getQuantity().bigDecimalValue(), quantity)));
        }
        // Lines with an item record go through a_2.y(line, true), as on the close paths.
        if (line.getItem(true).realmGet$item() != null) {
            android.support.v4.media.a_2.y(line, true);
        }
        // With recalculate, calculateOrder runs in the same transaction; a present callback gets
        // null either way.
        if (recalculate) {
            calculateOrder(order, realm, false);
        }
        if (callback != null) {
            callback.onResult(null);
        }
    }

    /**
     * Sends each listed order to the server as OPEN when MUST_ONLINE is set or any line's item is
     * must-online; the callback gets the subscription. Otherwise nothing is sent and the callback
     * gets null.
     */
    public final <T> void submitOrdersOnline(ProductRef productRef, BigDecimal amount, String cardNumber, ArrayList<Long> orderIds,
            Callback<T> callback, LoadingView<Object> loadingView) {
        Realm realm = Realm.getDefaultInstance();
        Long[] ids = new Long[orderIds.size()];
        RealmQuery query = realm.where(Order.class);
        query.r("id", orderIds.toArray(ids));
        RealmResults orders = query.m();
        boolean mustOnline = Preferences.get(PreferenceKey.MUST_ONLINE, Boolean.class, Boolean.FALSE).booleanValue();
        if (!mustOnline) {
            for (Object result : orders) {
                for (Account line : (RealmList<Account>) ((Order) result).realmGet$details()) {
                    if (line.getItem(true).realmGet$item() != null && line.getItem(true).realmGet$item().realmGet$mustOnline()) {
                        mustOnline = true;
                        break;
                    }
                }
            }
        }
        if (mustOnline) {
            ArrayList requests = new ArrayList<>();
            for (Object result : orders) {
                Order order = (Order) result;
                OrderRequest request = OrderRequest.from(order);
                // Orders with a serverId are edited under that id; the rest are created under
                // their temporaryId.
                request.setStatus(OrderStatus.OPEN.toString());
                if (order.realmGet$serverId() != null) {
                    requests.add(ApiCalls.editOrder(order.realmGet$serverId(), request, false));
                    continue;
                }
                requests.add(ApiCalls.createOrder(order.realmGet$temporaryId(), request, false));
            }
            // Observable.zip emits once every request has emitted, combining them with
            // StreamMapper.LAST_ITEM. subscribe returns the Disposable that the callback receives.
            callback.onResult((T) Observable.zip(requests, StreamMapper.LAST_ITEM)
                    .subscribe(new OrderSaveTransaction2(productRef, amount, cardNumber, loadingView, 1),
                    new ErrorCallback(loadingView, 7), new SimpleTaskCallback(loadingView, 2), new ErrorCallback(loadingView, 8)));
        } else {
            callback.onResult(null);
        }
    }

    /**
     * Single-order version of submitOrdersOnline. It goes online for MUST_ONLINE, for a
     * must-online item or whenever points were redeemed, and chooses create or edit by serverId as
     * that method does.
     */
    public final <T> void submitOrder(TransactionTotals transactionTotals, BigDecimal amount, String cardNumber, Order order,
            Callback<T> callback, LoadingView<Object> loadingView) {
        boolean mustOnline = Preferences.get(PreferenceKey.MUST_ONLINE, Boolean.class, Boolean.FALSE).booleanValue();
        if (!mustOnline) {
            for (Account line : (RealmList<Account>) order.realmGet$details()) {
                if (line.getItem(true).realmGet$item() != null && line.getItem(true).realmGet$item().realmGet$mustOnline()) {
                    mustOnline = true;
                    break;
                }
            }
        }
        if (mustOnline || order.realmGet$pointRedeemed() > 0L) {
            OrderRequest request = OrderRequest.from(order);
            request.setStatus(OrderStatus.OPEN.toString());
            if (order.realmGet$serverId() != null) {
                callback.onResult((T) ApiCalls.editOrder(order.realmGet$serverId(), request, false)
                        .subscribe(new OrderSubmitCallback(transactionTotals, amount, cardNumber, loadingView, 0),
                        new ErrorCallback(loadingView, 9), new SimpleTaskCallback(loadingView, 3),
                        new ErrorCallback(loadingView, 10)));
            } else {
                callback.onResult((T) ApiCalls.createOrder(order.realmGet$temporaryId(), request, false)
                        .subscribe(new OrderSubmitCallback(transactionTotals, amount, cardNumber, loadingView, 1),
                        new ErrorCallback(loadingView, 11), new SimpleTaskCallback(loadingView, 4),
                        new ErrorCallback(loadingView, 12)));
            }
        } else {
            callback.onResult(null);
        }
    }

    /**
     * Saves the order as pay-later, due at paymentDue. Serial-numbered items also force the online
     * path here. Online with a queue number, the order is sent with payLater and due date; without
     * one, PayLaterSubscriber requests a number first. Offline, the order is opened locally with a
     * local number.
     */
    public final <T> void saveAsPayLater(BaseActivity activity, Realm realm, Order order, Callback<T> callback,
            LoadingView<Object> loadingView, Date paymentDue) {
        boolean mustOnline = Preferences.get(PreferenceKey.MUST_ONLINE, Boolean.class, Boolean.FALSE).booleanValue();
        if (!mustOnline) {
            for (Account line : (RealmList<Account>) order.realmGet$details()) {
                if (line.getItem(true).realmGet$item() != null && (line.getItem(true).realmGet$item().realmGet$mustOnline()
                        || line.getItem(true).realmGet$item().realmGet$hasSerialNumber())) {
                    mustOnline = true;
                    break;
                }
            }
        }
        if (mustOnline) {
            if (order.realmGet$queueNumber() > 0L) {
                OrderRequest request = OrderRequest.from(order);
                request.setStatus(OrderStatus.OPEN.toString());
                request.setPayLater(true);
                request.setPayLaterDue(DateUtils.fromDate(paymentDue));
                Observable observable;
                OrderIdPayLaterCallback onNext;
                SimpleTaskCallback onError;
                ErrorCallback onComplete;
                SimpleTaskCallback onSubscribe;
                if (order.realmGet$serverId() != null) {
                    observable = ApiCalls.editOrder(order.realmGet$serverId(), request, false);
                    onNext = new OrderIdPayLaterCallback(order, loadingView, 0);
                    onError = new SimpleTaskCallback(loadingView, 7);
                    onComplete = new ErrorCallback(loadingView, 17);
                    onSubscribe = new SimpleTaskCallback(loadingView, 8);
                } else {
                    observable = ApiCalls.createOrder(order.realmGet$temporaryId(), request, false);
                    onNext = new OrderIdPayLaterCallback(order, loadingView, 1);
                    onError = new SimpleTaskCallback(loadingView, 9);
                    onComplete = new ErrorCallback(loadingView, 18);
                    onSubscribe = new SimpleTaskCallback(loadingView, 10);
                }
                callback.onResult((T) observable.subscribe(onNext, onError, onComplete, onSubscribe));
            } else {
                ApiCalls.requestQueueNumber(Preferences.get(PreferenceKey.OUTLET, Long.class),
                        new PayLaterSubscriber(realm, order, paymentDue, callback, loadingView, activity), false);
            }
        } else {
            // A queue number already on the order is kept; otherwise nextQueueNumber takes one,
            // and the stored counter advances before the write below.
            long queue = order.realmGet$queueNumber() > 0L ? order.realmGet$queueNumber() : nextQueueNumber().longValue();
            if (realm.isInTransaction()) {
                // Inside a caller's transaction: the order stops being current and lines go
                // through a_2.y. Status becomes OPEN with pay-later and the due date set, pending
                // and modified are cleared, and markCouponUsed marks the table occupied.
                order.realmSet$current(false);
                for (Account line : (RealmList<Account>) order.realmGet$details()) {
                    if (line.getItem(true).realmGet$item() != null) {
                        android.support.v4.media.a_2.y(line, true);
                    }
                }
                order.realmSet$queueNumber(queue);
                order.realmSet$status(OrderStatus.OPEN.toString());
                order.realmSet$payLater(true);
                order.realmSet$payLaterDue(paymentDue);
                order.realmSet$pending(false);
                order.realmSet$modified(false);
                markCouponUsed(realm, order);
            } else {
                realm.executeTransaction(new OpenCashRecapTransaction(this, order, queue, paymentDue));
            }
            // The callback gets the order id straight away. executeTransaction runs synchronously,
            // so the OpenCashRecapTransaction write has finished by then.
            callback.onResult((T) order.realmGet$id());
        }
    }

    /**
     * Opens the order as OPEN without paying. Online, it needs a queue number first, which
     * OpenOrderSubscriber requests when one is missing. Offline, it takes a local number and
     * writes inline or through ImportFlag.
     */
    public final <T> void openOrder(BaseActivity activity, Realm realm, Order order, Callback<T> callback,
            LoadingView<GetOrderResponse> loadingView) {
        boolean mustOnline = Preferences.get(PreferenceKey.MUST_ONLINE, Boolean.class, Boolean.FALSE).booleanValue();
        if (!mustOnline) {
            for (Account line : (RealmList<Account>) order.realmGet$details()) {
                if (line.getItem(true).realmGet$item() != null && (line.getItem(true).realmGet$item().realmGet$mustOnline()
                        || line.getItem(true).realmGet$item().realmGet$hasSerialNumber())) {
                    mustOnline = true;
                    break;
                }
            }
        }
        Object result;
        if (mustOnline) {
            // Without a queue number this path returns early, and the callback is not called here.
            if (order.realmGet$queueNumber() <= 0L) {
                ApiCalls.requestQueueNumber(Preferences.get(PreferenceKey.OUTLET, Long.class),
                        new OpenOrderSubscriber(realm, order, callback, loadingView, activity), false);
                return;
            }
            OrderRequest request = OrderRequest.from(order);
            request.setStatus(OrderStatus.OPEN.toString());
            Observable observable;
            OrderIdCallback onNext;
            ErrorCallback onError;
            SimpleTaskCallback onComplete;
            ErrorCallback onSubscribe;
            if (order.realmGet$serverId() != null) {
                observable = ApiCalls.editOrder(order.realmGet$serverId(), request, false);
                onNext = new OrderIdCallback(order, loadingView, 0);
                onError = new ErrorCallback(loadingView, 13);
                onComplete = new SimpleTaskCallback(loadingView, 5);
                onSubscribe = new ErrorCallback(loadingView, 14);
            } else {
                observable = ApiCalls.createOrder(order.realmGet$temporaryId(), request, false);
                onNext = new OrderIdCallback(order, loadingView, 1);
                onError = new ErrorCallback(loadingView, 15);
                onComplete = new SimpleTaskCallback(loadingView, 6);
                onSubscribe = new ErrorCallback(loadingView, 16);
            }
            result = observable.subscribe(onNext, onError, onComplete, onSubscribe);
        } else {
            long queue;
            if (order.realmGet$queueNumber() > 0L) {
                queue = order.realmGet$queueNumber();
            } else {
                queue = nextQueueNumber();
            }
            if (realm.isInTransaction()) {
                order.realmSet$current(false);
                for (Account line : (RealmList<Account>) order.realmGet$details()) {
                    if (line.getItem(true).realmGet$item() != null) {
                        android.support.v4.media.a_2.y(line, true);
                    }
                }
                order.realmSet$queueNumber(queue);
                order.realmSet$status(OrderStatus.OPEN.toString());
                order.realmSet$pending(false);
                order.realmSet$modified(false);
                markCouponUsed(realm, order);
            } else {
                realm.executeTransaction(new ImportFlag(this, order, queue));
            }
            result = order.realmGet$id();
        }
        // The callback gets either the subscription Disposable or the order id, hence the
        // unchecked cast to T.
        callback.onResult((T) result);
    }

    /**
     * Makes the order's staff list match staffs: staff ids not yet present become new
     * OrderStaffModel rows, then entries not in staffs are removed. Must run inside a write
     * transaction.
     */
    public final void syncStaffs(Order order, Realm realm, ArrayList<StaffEntry> staffs, Callback<Void> callback) {
        for (DiscountEntry staff : staffs) {
            RealmQuery query = order.realmGet$staffs().t();
            // Staff ids are compared as strings; Objects.toString keeps a null id as null.
            query.l("staffId", java.util.Objects.toString(staff.id, null), Case.SENSITIVE);
            if (query.e() <= 0L) {
                OrderStaffModel orderStaff = (OrderStaffModel) android.support.v4.media.a_2.e(realm, OrderStaffModel.class);
                orderStaff.realmSet$temporaryId(orderStaff.realmGet$id());
                orderStaff.realmSet$staffId(java.util.Objects.toString(staff.id, null));
                orderStaff.realmSet$staffName(java.util.Objects.toString(staff.name, null));
                order.realmGet$staffs().add(orderStaff);
            }
        }
        // Removal walks backwards so that deleting at index i does not shift entries still to be
        // checked.
        for (int index = order.realmGet$staffs().size() - 1; index >= 0; index--) {
            OrderStaffModel orderStaff = (OrderStaffModel) order.realmGet$staffs().get(index);
            if (orderStaff != null) {
                boolean selected = false;
                for (DiscountEntry staff : staffs) {
                    if (org.apache.commons.lang3.StringUtils.equals(java.util.Objects.toString(staff.id, null), orderStaff.realmGet$staffId())) {
                        selected = true;
                        break;
                    }
                }
                if (!selected) {
                    order.realmGet$staffs().o(index);
                }
            }
        }
        if (callback != null) {
            callback.onResult(null);
        }
    }

    /**
     * Records split payments. Every item's payment type must exist, or an error shows and nothing
     * is written. payWithItemsNow then runs inline or inside OrderPaymentTask.
     */
    public final <T> void settlePayments(BaseActivity activity, Order order, List<PaymentItem> items, Callback<T> callback) {
        try (Realm realm = Realm.getDefaultInstance()) {
            for (PaymentItem item : items) {
                RealmQuery query = realm.where(PaymentTypeModel.class);
                query.j("id", item.paymentTypeId);
                if ((PaymentTypeModel) query.o() == null) {
                    DialogHelper.showError(activity, ResourceProvider.getInstance()
                            .getString(R.string.last_action_is_ignored_because_payment_method_data_cannot_be_found));
                    return;
                }
            }
            if (realm.isInTransaction()) {
                payWithItemsNow(activity, realm, order, items, callback);
            } else {
                realm.executeTransaction(new OrderPaymentTask(this, activity, order, items, callback));
            }
        }
    }

    /**
     * Pays and closes each order in orderIds with one payment type, for its full subTotalFinal,
     * using inputValue as the card number. Must run inside a write transaction.
     */
    public final <T> void payWithSelectedMethodNow(BaseActivity activity, Realm realm, PaymentTypeModel paymentType,
            String inputValue, ArrayList<Long> orderIds, Callback<T> callback) {
        Long[] ids = new Long[orderIds.size()];
        RealmQuery query = realm.where(Order.class);
        query.r("id", orderIds.toArray(ids));
        RealmResults orders = query.m();
        // Online mode: orders with a queue number close at once, and the rest request a server
        // number and close inside the observer.
        if (Preferences.get(PreferenceKey.MUST_ONLINE, Boolean.class, Boolean.FALSE).booleanValue()) {
            for (Object result : orders) {
                Order order = (Order) result;
                if (order.realmGet$queueNumber() > 0L) {
                    // amount takes subTotalFinal before recalculation and orderAmount after it, so
                    // the two differ whenever calculateOrder changes the total.
                    Payment payment = (Payment) android.support.v4.media.a_2.e(realm, Payment.class);
                    payment.realmSet$temporaryId(payment.realmGet$id());
                    payment.getPaymentType(true).set(paymentType.realmGet$id(), null);
                    payment.realmSet$amount(order.getSubTotalFinal());
                    payment.realmSet$cardNumber(inputValue);
                    order.realmGet$payments().add(payment);
                    order.realmSet$current(false);
                    for (Account line : (RealmList<Account>) order.realmGet$details()) {
                        if (line.getItem(true).realmGet$item() != null) {
                            android.support.v4.media.a_2.y(line, true);
                        }
                    }
                    // calculateOrder runs while the status is still open. Once the order is
                    // CLOSED, later calls without force leave these totals as they are.
                    calculateOrder(order, realm, false);
                    payment.realmSet$orderAmount(order.getSubTotalFinal());
                    order.realmSet$payLater(false);
                    order.realmSet$payLaterDue(null);
                    order.realmSet$status(OrderStatus.CLOSED.toString());
                    order.realmSet$pending(false);
                    order.realmSet$modified(false);
                    continue;
                }
                // The observer closes the order only on a successful response with a positive
                // queue number; otherwise, or on error, an error dialog shows. If no transaction
                // is open at that moment, OrderPaymentTask does the write.
                ApiCalls.requestQueueNumber(Preferences.get(PreferenceKey.OUTLET, Long.class), new Observer() {
                    @Override
                    public final void onNext(Object o) {
                        Response response = (Response) o;
                        Long queueNumber = (Long) response.body();
                        if (response.isSuccessful() && queueNumber != null && queueNumber > 0L) {
                            if (realm.isInTransaction()) {
                                Payment payment = (Payment) android.support.v4.media.a_2.e(realm, Payment.class);
                                payment.realmSet$temporaryId(payment.realmGet$id());
                                payment.getPaymentType(true).set(paymentType.realmGet$id(), null);
                                payment.realmSet$amount(order.getSubTotalFinal());
                                payment.realmSet$cardNumber(inputValue);
                                order.realmGet$payments().add(payment);
                                order.realmSet$current(false);
                                for (Account line : (RealmList<Account>) order.realmGet$details()) {
                                    if (line.getItem(true).realmGet$item() != null) {
                                        android.support.v4.media.a_2.y(line, true);
                                    }
                                }
                                TransactionManager.this.calculateOrder(order, realm, false);
                                payment.realmSet$orderAmount(order.getSubTotalFinal());
                                order.realmSet$queueNumber(queueNumber);
                                order.realmSet$payLater(false);
                                order.realmSet$payLaterDue(null);
                                order.realmSet$status(OrderStatus.CLOSED.toString());
                                order.realmSet$pending(false);
                                order.realmSet$modified(false);
                            } else {
                                realm.executeTransaction(new OrderPaymentTask(TransactionManager.this, paymentType, order, inputValue, queueNumber, 2));
                            }
                        } else {
                            DialogHelper.showError(activity, ResourceProvider.getInstance().getString(R.string.failed_to_retrieve_queue_number));
                        }
                    }

                    @Override
                    public final void onComplete() {}

                    @Override
                    public final void onError(Throwable e) {
                        Log.wtf("v", e);
                        DialogHelper.showError(activity, ResourceProvider.getInstance().getString(R.string.failed_to_retrieve_queue_number));
                    }

                    @Override
                    public final void onSubscribe(Disposable disposable) {}
                }, false);
            }
        } else {
            for (Object result : orders) {
                Order order = (Order) result;
                long queue = order.realmGet$queueNumber() > 0L ? order.realmGet$queueNumber() : nextQueueNumber().longValue();
                Payment payment = (Payment) android.support.v4.media.a_2.e(realm, Payment.class);
                payment.realmSet$temporaryId(payment.realmGet$id());
                payment.getPaymentType(true).set(paymentType.realmGet$id(), null);
                payment.realmSet$amount(order.getSubTotalFinal());
                payment.realmSet$cardNumber(inputValue);
                order.realmGet$payments().add(payment);
                order.realmSet$current(false);
                for (Account line : (RealmList<Account>) order.realmGet$details()) {
                    if (line.getItem(true).realmGet$item() != null) {
                        android.support.v4.media.a_2.y(line, true);
                    }
                }
                calculateOrder(order, realm, false);
                payment.realmSet$orderAmount(order.getSubTotalFinal());
                order.realmSet$queueNumber(queue);
                order.realmSet$payLater(false);
                order.realmSet$payLaterDue(null);
                order.realmSet$status(OrderStatus.CLOSED.toString());
                order.realmSet$pending(false);
                order.realmSet$modified(false);
            }
        }
        // The callback is called at once, while queue-number requests may still be running.
        callback.onResult(null);
    }

    /**
     * Closes one order with one payment of payTotal, replacing its discount, points and coupons
     * with those in totals. Must run inside a write transaction.
     */
    public final <T> void settleWithTotals(BaseActivity activity, Realm realm, PaymentTypeModel paymentType, BigDecimal payTotal,
            String inputValue, Order order, TransactionTotals totals, Callback<T> callback) {
        if (Preferences.get(PreferenceKey.MUST_ONLINE, Boolean.class, Boolean.FALSE).booleanValue()) {
            // Online without a queue number: a server number is fetched and the order closed in
            // onNext, which calls the callback itself or passes it to CloseOrderTask. This method
            // returns without calling it.
            if (order.realmGet$queueNumber() <= 0L) {
                ApiCalls.requestQueueNumber(Preferences.get(PreferenceKey.OUTLET, Long.class), new Observer() {
                    @Override
                    public final void onNext(Object o) {
                        Response response = (Response) o;
                        Long queueNumber = (Long) response.body();
                        if (response.isSuccessful() && queueNumber != null && queueNumber > 0L) {
                            if (realm.isInTransaction()) {
                                Payment payment;
                                // An existing payment from payments().q() is reused and
                                // overwritten; an empty payment list gets a new one.
                                if (!order.realmGet$payments().isEmpty()) {
                                    payment = (Payment) order.realmGet$payments().q();
                                } else {
                                    payment = null;
                                }
                                if (payment == null) {
                                    payment = (Payment) android.support.v4.media.a_2.e(realm, Payment.class);
                                    order.realmGet$payments().add(payment);
                                }
                                payment.realmSet$temporaryId(payment.realmGet$id());
                                payment.getPaymentType(true).set(paymentType.realmGet$id(), null);
                                payment.realmSet$amount(ViewUtils.toDecimal128(payTotal));
                                payment.realmSet$cardNumber(inputValue);
                                // Discount, points and coupons come from the precomputed totals
                                // instead of the order's own. New Summary rows built from
                                // totals.coupons are added after coupons().m().
                                order.realmSet$discountType(totals.discountType);
                                order.realmSet$discountValue(ViewUtils.toDecimal128(totals.discountValue));
                                order.realmSet$discountAmount(ViewUtils.toDecimal128(totals.discountAmount));
                                order.realmSet$maximumDiscount(ViewUtils.toDecimal128(totals.maximumDiscount));
                                order.realmSet$pointRedeemed(totals.pointRedeemed);
                                order.realmSet$pointRedeemedAmount(ViewUtils.toDecimal128(totals.pointRedeemedAmount));
                                order.realmSet$pointRedeemedCalculationType(totals.pointRedeemedCalculationType);
                                order.realmSet$current(false);
                                order.realmGet$coupons().m();
                                for (AdjustmentLine couponLine : (ArrayList<AdjustmentLine>) totals.coupons) {
                                    Summary coupon = (Summary) android.support.v4.media.a_2.e(realm, Summary.class);
                                    coupon.realmSet$temporaryId(coupon.realmGet$id());
                                    coupon.realmSet$couponId(couponLine.couponId);
                                    coupon.realmSet$couponName(couponLine.couponName);
                                    coupon.realmSet$couponCode(couponLine.couponCode);
                                    coupon.realmSet$amountType(couponLine.amountType);
                                    coupon.realmSet$amount(ViewUtils.toDecimal128(couponLine.amount));
                                    coupon.realmSet$finalAmount(ViewUtils.toDecimal128(couponLine.finalAmount));
                                    coupon.realmSet$calculationType(couponLine.calculationType);
                                    coupon.realmSet$minimumAmount(ViewUtils.toDecimal128(couponLine.minimumAmount));
                                    coupon.realmSet$maximumDiscount(ViewUtils.toDecimal128(couponLine.maximumDiscount));
                                    order.realmGet$coupons().add(coupon);
                                }
                                for (Account line : (RealmList<Account>) order.realmGet$details()) {
                                    if (line.getItem(true).realmGet$item() != null) {
                                        android.support.v4.media.a_2.y(line, true);
                                    }
                                }
                                // calculateOrder recomputes from these inputs, so the stored total
                                // may differ from payTotal; orderAmount records the recalculated
                                // figure.
                                TransactionManager.this.calculateOrder(order, realm, false);
                                payment.realmSet$orderAmount(order.getSubTotalFinal());
                                order.realmSet$queueNumber(queueNumber);
                                order.realmSet$payLater(false);
                                order.realmSet$payLaterDue(null);
                                order.realmSet$status(OrderStatus.CLOSED.toString());
                                order.realmSet$pending(false);
                                order.realmSet$modified(false);
                                callback.onResult(null);
                            } else {
                                realm.executeTransaction(new CloseOrderTask(TransactionManager.this, order, realm, paymentType, payTotal, inputValue,
                                        totals, queueNumber, callback));
                            }
                        } else {
                            DialogHelper.showError(activity, ResourceProvider.getInstance().getString(R.string.failed_to_retrieve_queue_number));
                        }
                    }

                    @Override
                    public final void onComplete() {}

                    @Override
                    public final void onError(Throwable e) {
                        Log.wtf("v", e);
                        DialogHelper.showError(activity, ResourceProvider.getInstance().getString(R.string.failed_to_retrieve_queue_number));
                    }

                    @Override
                    public final void onSubscribe(Disposable disposable) {}
                }, false);
                return;
            }
            // Online with a queue number: the same writes run inline, and the existing number is
            // kept.
            Payment payment;
            if (!order.realmGet$payments().isEmpty()) {
                payment = (Payment) order.realmGet$payments().q();
            } else {
                payment = null;
            }
            if (payment == null) {
                payment = (Payment) android.support.v4.media.a_2.e(realm, Payment.class);
                order.realmGet$payments().add(payment);
            }
            payment.realmSet$temporaryId(payment.realmGet$id());
            payment.getPaymentType(true).set(paymentType.realmGet$id(), null);
            payment.realmSet$amount(ViewUtils.toDecimal128(payTotal));
            payment.realmSet$cardNumber(inputValue);
            order.realmSet$discountType(totals.discountType);
            order.realmSet$discountValue(ViewUtils.toDecimal128(totals.discountValue));
            order.realmSet$discountAmount(ViewUtils.toDecimal128(totals.discountAmount));
            order.realmSet$maximumDiscount(ViewUtils.toDecimal128(totals.maximumDiscount));
            order.realmSet$pointRedeemed(totals.pointRedeemed);
            order.realmSet$pointRedeemedAmount(ViewUtils.toDecimal128(totals.pointRedeemedAmount));
            order.realmSet$pointRedeemedCalculationType(totals.pointRedeemedCalculationType);
            order.realmSet$current(false);
            order.realmGet$coupons().m();
            for (AdjustmentLine couponLine : (ArrayList<AdjustmentLine>) totals.coupons) {
                Summary coupon = (Summary) android.support.v4.media.a_2.e(realm, Summary.class);
                coupon.realmSet$temporaryId(coupon.realmGet$id());
                coupon.realmSet$couponId(couponLine.couponId);
                coupon.realmSet$couponName(couponLine.couponName);
                coupon.realmSet$couponCode(couponLine.couponCode);
                coupon.realmSet$amountType(couponLine.amountType);
                coupon.realmSet$amount(ViewUtils.toDecimal128(couponLine.amount));
                coupon.realmSet$finalAmount(ViewUtils.toDecimal128(couponLine.finalAmount));
                coupon.realmSet$calculationType(couponLine.calculationType);
                coupon.realmSet$minimumAmount(ViewUtils.toDecimal128(couponLine.minimumAmount));
                coupon.realmSet$maximumDiscount(ViewUtils.toDecimal128(couponLine.maximumDiscount));
                order.realmGet$coupons().add(coupon);
            }
            for (Account line : (RealmList<Account>) order.realmGet$details()) {
                if (line.getItem(true).realmGet$item() != null) {
                    android.support.v4.media.a_2.y(line, true);
                }
            }
            calculateOrder(order, realm, false);
            payment.realmSet$orderAmount(order.getSubTotalFinal());
        } else {
            // Offline: the existing queue number is kept or a local one taken, then the same
            // writes run and the number is stored.
            long queue = order.realmGet$queueNumber() > 0L ? order.realmGet$queueNumber() : nextQueueNumber().longValue();
            Payment payment;
            if (!order.realmGet$payments().isEmpty()) {
                payment = (Payment) order.realmGet$payments().q();
            } else {
                payment = null;
            }
            if (payment == null) {
                payment = (Payment) android.support.v4.media.a_2.e(realm, Payment.class);
                order.realmGet$payments().add(payment);
            }
            payment.realmSet$temporaryId(payment.realmGet$id());
            payment.getPaymentType(true).set(paymentType.realmGet$id(), null);
            payment.realmSet$amount(ViewUtils.toDecimal128(payTotal));
            payment.realmSet$cardNumber(inputValue);
            order.realmSet$discountType(totals.discountType);
            order.realmSet$discountValue(ViewUtils.toDecimal128(totals.discountValue));
            order.realmSet$discountAmount(ViewUtils.toDecimal128(totals.discountAmount));
            order.realmSet$maximumDiscount(ViewUtils.toDecimal128(totals.maximumDiscount));
            order.realmSet$pointRedeemed(totals.pointRedeemed);
            order.realmSet$pointRedeemedAmount(ViewUtils.toDecimal128(totals.pointRedeemedAmount));
            order.realmSet$pointRedeemedCalculationType(totals.pointRedeemedCalculationType);
            order.realmSet$current(false);
            order.realmGet$coupons().m();
            for (AdjustmentLine couponLine : (ArrayList<AdjustmentLine>) totals.coupons) {
                Summary coupon = (Summary) android.support.v4.media.a_2.e(realm, Summary.class);
                coupon.realmSet$temporaryId(coupon.realmGet$id());
                coupon.realmSet$couponId(couponLine.couponId);
                coupon.realmSet$couponName(couponLine.couponName);
                coupon.realmSet$couponCode(couponLine.couponCode);
                coupon.realmSet$amountType(couponLine.amountType);
                coupon.realmSet$amount(ViewUtils.toDecimal128(couponLine.amount));
                coupon.realmSet$finalAmount(ViewUtils.toDecimal128(couponLine.finalAmount));
                coupon.realmSet$calculationType(couponLine.calculationType);
                coupon.realmSet$minimumAmount(ViewUtils.toDecimal128(couponLine.minimumAmount));
                coupon.realmSet$maximumDiscount(ViewUtils.toDecimal128(couponLine.maximumDiscount));
                order.realmGet$coupons().add(coupon);
            }
            for (Account line : (RealmList<Account>) order.realmGet$details()) {
                if (line.getItem(true).realmGet$item() != null) {
                    android.support.v4.media.a_2.y(line, true);
                }
            }
            calculateOrder(order, realm, false);
            payment.realmSet$orderAmount(order.getSubTotalFinal());
            order.realmSet$queueNumber(queue);
        }
        // Shared end of the inline paths: the order is closed locally and the callback called.
        order.realmSet$payLater(false);
        order.realmSet$payLaterDue(null);
        order.realmSet$status(OrderStatus.CLOSED.toString());
        order.realmSet$pending(false);
        order.realmSet$modified(false);
        callback.onResult(null);
    }

    /**
     * Adds one Payment per PaymentItem, each with its own amount, order amount and reference
     * number, then closes the order. Online orders without a queue number fetch one first, as
     * settleWithTotals does.
     */
    public final <T> void payWithItemsNow(BaseActivity activity, Realm realm, Order order, List<PaymentItem> items,
            Callback<T> callback) {
        if (Preferences.get(PreferenceKey.MUST_ONLINE, Boolean.class, Boolean.FALSE).booleanValue()) {
            if (order.realmGet$queueNumber() <= 0L) {
                // The ReceiptStep observer is passed as this to OutletActionHandler; its manager
                // field keeps the TransactionManager reachable there.
                ApiCalls.requestQueueNumber(Preferences.get(PreferenceKey.OUTLET, Long.class), new ReceiptStep(this) {
                    @Override
                    public final void onNext(Object o) {
                        Response response = (Response) o;
                        Long queueNumber = (Long) response.body();
                        if (response.isSuccessful() && queueNumber != null && queueNumber > 0L) {
                            if (realm.isInTransaction()) {
                                for (PaymentItem item : items) {
                                    Payment payment = (Payment) android.support.v4.media.a_2.e(realm, Payment.class);
                                    payment.realmSet$temporaryId(payment.realmGet$id());
                                    payment.getPaymentType(true).set(item.paymentTypeId, null);
                                    payment.realmSet$amount(ViewUtils.toDecimal128(item.amount));
                                    payment.realmSet$orderAmount(ViewUtils.toDecimal128(item.orderAmount));
                                    payment.realmSet$cardNumber(item.referenceNumber);
                                    order.realmGet$payments().add(payment);
                                }
                                order.realmSet$current(false);
                                for (Account line : (RealmList<Account>) order.realmGet$details()) {
                                    if (line.getItem(true).realmGet$item() != null) {
                                        android.support.v4.media.a_2.y(line, true);
                                    }
                                }
                                TransactionManager.this.calculateOrder(order, realm, false);
                                order.realmSet$payLater(false);
                                order.realmSet$payLaterDue(null);
                                order.realmSet$status(OrderStatus.CLOSED.toString());
                                order.realmSet$pending(false);
                                order.realmSet$modified(false);
                                callback.onResult(null);
                            } else {
                                realm.executeTransaction(new OutletActionHandler(this, items, realm, order, callback, 4));
                            }
                        } else {
                            DialogHelper.showError(activity, ResourceProvider.getInstance().getString(R.string.failed_to_retrieve_queue_number));
                        }
                    }

                    @Override
                    public final void onComplete() {}

                    @Override
                    public final void onError(Throwable e) {
                        Log.wtf("v", e);
                        DialogHelper.showError(activity, ResourceProvider.getInstance().getString(R.string.failed_to_retrieve_queue_number));
                    }

                    @Override
                    public final void onSubscribe(Disposable disposable) {}
                }, false);
                return;
            }
            // Online with a queue number, and offline, the same payment writes run here. The
            // offline branch assigns no queue number.
            for (PaymentItem item : items) {
                Payment payment = (Payment) android.support.v4.media.a_2.e(realm, Payment.class);
                payment.realmSet$temporaryId(payment.realmGet$id());
                payment.getPaymentType(true).set(item.paymentTypeId, null);
                payment.realmSet$amount(ViewUtils.toDecimal128(item.amount));
                payment.realmSet$orderAmount(ViewUtils.toDecimal128(item.orderAmount));
                payment.realmSet$cardNumber(item.referenceNumber);
                order.realmGet$payments().add(payment);
            }
            order.realmSet$current(false);
            for (Account line : (RealmList<Account>) order.realmGet$details()) {
                if (line.getItem(true).realmGet$item() != null) {
                    android.support.v4.media.a_2.y(line, true);
                }
            }
        } else {
            for (PaymentItem item : items) {
                Payment payment = (Payment) android.support.v4.media.a_2.e(realm, Payment.class);
                payment.realmSet$temporaryId(payment.realmGet$id());
                payment.getPaymentType(true).set(item.paymentTypeId, null);
                payment.realmSet$amount(ViewUtils.toDecimal128(item.amount));
                payment.realmSet$orderAmount(ViewUtils.toDecimal128(item.orderAmount));
                payment.realmSet$cardNumber(item.referenceNumber);
                order.realmGet$payments().add(payment);
            }
            order.realmSet$current(false);
            for (Account line : (RealmList<Account>) order.realmGet$details()) {
                if (line.getItem(true).realmGet$item() != null) {
                    android.support.v4.media.a_2.y(line, true);
                }
            }
        }
        // calculateOrder runs after the payments are added, and each payment keeps the orderAmount
        // from its item rather than the recalculated total.
        calculateOrder(order, realm, false);
        order.realmSet$payLater(false);
        order.realmSet$payLaterDue(null);
        order.realmSet$status(OrderStatus.CLOSED.toString());
        order.realmSet$pending(false);
        order.realmSet$modified(false);
        callback.onResult(null);
    }

    /**
     * Takes the next local queue number; the counter restarts every day.
     */
    public final Long nextQueueNumber() {
        // Days are compared as epoch-day numbers. With no stored day the default is today, so the
        // stored counter (default 0) continues and the first call returns 1.
        Long today = LocalDate.now().toEpochDay();
        PreferenceKey lastTakenKey = PreferenceKey.LAST_TAKEN_QUEUE_NUMBER;
        Long lastTaken = Preferences.get(lastTakenKey, Long.class, today);
        PreferenceKey queueKey = PreferenceKey.QUEUE_NUMBER;
        Long queueNumber = 0L;
        Long storedQueueNumber = Preferences.get(queueKey, Long.class, queueNumber);
        // The stored counter is continued only when lastTaken is today; otherwise counting
        // restarts at 1. For example, a stored 41 gives 42, and after a restart the first
        // number is 1.
        if (LocalDate.ofEpochDay(lastTaken).isEqual(LocalDate.now())) {
            queueNumber = storedQueueNumber;
        }
        // Both values are written in one edit; editor is cleared in finally even if commit throws.
        Preferences preferences = Preferences.edit();
        Long next;
        try {
            preferences.beginEdit();
            next = queueNumber + 1L;
            preferences.put(queueKey, next);
            preferences.put(lastTakenKey, today);
            preferences.commit();
        } finally {
            preferences.editor = null;
        }
        return next;
    }

    /**
     * Changes the quantity, price or serial numbers of an existing order line.
     */
    public final void updateLine(Order order, Long lineId, List<TagEntry> modifiers, List<String> serialNumbers, String note,
            BigDecimal quantity, BigDecimal price, boolean recalculate, List<StaffEntry> staffs, Callback<Void> callback) {
        // A zero quantity changes nothing and calls no callback. A null order only calls a present
        // callback.
        if (DateUtils.isNonZero(quantity)) {
            if (order != null) {
                RealmQuery query = order.realmGet$details().t();
                query.j("id", lineId);
                Account line = (Account) query.o();
                if (line == null) {
                    Toast.makeText(application.getApplicationContext(),
                            ResourceProvider.getInstance().getString(R.string.last_action_is_ignored_because_transaction_detail_is_not_found),
                            Toast.LENGTH_LONG).show();
                    return;
                }
                if (line.realmGet$serverId() != null && !DateUtils.isEqual(line.getQuantity().bigDecimalValue(), quantity)) {
                    // a synced line is never edited; the difference goes to a new line referencing it
                    try (Realm realm = Realm.getDefaultInstance()) {
                        RealmQuery itemQuery = realm.where(AccountRecord.class);
                        itemQuery.j("id", line.getItem(true).realmGet$id());
                        AccountRecord item = (AccountRecord) itemQuery.o();
                        // added holds requested numbers the line lacks, and removed holds line
                        // numbers no longer requested. A removed number already on a referencing
                        // line is dropped, so one unit is not returned twice. Two addSimpleItem
                        // calls then add a sale line and a return line referencing this line; an
                        // empty list means quantity zero, which adds nothing.
                        if (item != null && item.realmGet$hasSerialNumber()) {
                            ArrayList added = new ArrayList<>();
                            ArrayList removed = new ArrayList<>();
                            for (String serialNumber : serialNumbers) {
                                RealmQuery slotQuery = line.realmGet$serialNumbers().t();
                                slotQuery.l("number", serialNumber, Case.SENSITIVE);
                                if (slotQuery.e() == 0L) {
                                    added.add(serialNumber);
                                }
                            }
                            for (TimeSlot slot : line.realmGet$serialNumbers()) {
                                if (!serialNumbers.contains(slot.realmGet$number())) {
                                    removed.add(slot.realmGet$number());
                                }
                            }
                            for (int index = removed.size() - 1; index >= 0; index--) {
                                String serialNumber = (String) removed.get(index);
                                RealmQuery returnedQuery = realm.where(Account.class);
                                returnedQuery.j("referenceId", line.realmGet$temporaryId());
                                returnedQuery.b.e();
                                returnedQuery.x("referenceId");
                                returnedQuery.b.e();
                                returnedQuery.l("serialNumbers.number", serialNumber, Case.SENSITIVE);
                                if (returnedQuery.e() > 0L) {
                                    removed.remove(serialNumber);
                                }
                            }
                            addSimpleItem(realm, order, line.getItem(true).realmGet$id(), modifiers, added, note,
                                    new BigDecimal(added.size()), price, line.realmGet$temporaryId(), staffs, callback);
                            addSimpleItem(realm, order, line.getItem(true).realmGet$id(), modifiers, removed, note,
                                    new BigDecimal(-removed.size()), price, line.realmGet$temporaryId(), staffs, callback);
                        } else {
                            RealmQuery returnedQuery = realm.where(Account.class);
                            returnedQuery.j("referenceId", line.realmGet$temporaryId());
                            returnedQuery.b.e();
                            returnedQuery.x("referenceId");
                            Decimal128 returnedQuantity = (Decimal128) returnedQuery.L("quantity");
                            // difference is the requested quantity minus the current one. With a
                            // return sum present, line + returned + difference must stay
                            // non-negative. E.g. sold 5, returned −2, new quantity 1: 5 − 2 − 4 =
                            // −1, which is refused with a toast.
                            BigDecimal difference = DateUtils.subtract(quantity, line.getQuantity().bigDecimalValue());
                            if (returnedQuantity != null) {
                                BigDecimal remaining = DateUtils.add(DateUtils.add(line.getQuantity().bigDecimalValue(),
                                        returnedQuantity.bigDecimalValue()), difference);
                                if (DateUtils.isNegative(remaining)) {
                                    Toast.makeText(application.getApplicationContext(),
                                            ResourceProvider.getInstance().getString(R.string.total_does_not_match_defisit_as_much)
                                            + " " + remaining + " pcs.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                            // The difference becomes a new line referencing this one through
                            // addSimpleItem, which recalculates the order.
                            addSimpleItem(realm, order, line.getItem(true).realmGet$id(), modifiers, Collections.emptyList(),
                                    note, difference, price, line.realmGet$temporaryId(), staffs, callback);
                        }
                    }
                    return;
                }
                try (Realm realm = Realm.getDefaultInstance()) {
                    RealmQuery itemQuery = realm.where(AccountRecord.class);
                    itemQuery.j("id", line.getItem(true).realmGet$id());
                    AccountRecord item = (AccountRecord) itemQuery.o();
                    // prices holds one value that OrderSaveTransaction also reads; it is zero when
                    // the item record is missing and no price is given.
                    BigDecimal[] prices = new BigDecimal[]{BigDecimal.ZERO};
                    if (item != null) {
                        prices[0] = Money.priceOf(item);
                    }
                    if (price != null) {
                        prices[0] = price;
                    }
                    // another unsynced line with the same content to merge into
                    Account[] matches = new Account[]{null};
                    for (Object result : order.realmGet$details()) {
                        Account candidate = (Account) result;
                        // This is the same merge test as addLineNow, but it skips the line itself
                        // and also requires the same promotion uniqueId. The edited line must be
                        // unsynced too.
                        if (line.realmGet$serverId() == null && candidate.realmGet$serverId() == null
                                && !Equality.areEqual(candidate.realmGet$id(), line.realmGet$id())
                                && Equality.areEqual(line.getItem(true).realmGet$id(), candidate.getItem(true).realmGet$id())
                                && Equality.areEqual(modifiers.size(), candidate.realmGet$modifiers().size())) {
                            boolean sameModifiers = true;
                            for (TagEntry modifier : modifiers) {
                                boolean found = false;
                                for (Object entry : candidate.realmGet$modifiers()) {
                                    if (Equality.areEqual(modifier.getId(), ((Entry) entry).realmGet$modifierId())) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    sameModifiers = false;
                                    break;
                                }
                            }
                            if (sameModifiers && Equality.areEqual(staffs.size(), candidate.realmGet$staffs().size())) {
                                boolean sameStaffs = true;
                                for (DiscountEntry staff : staffs) {
                                    boolean found = false;
                                    for (Object staffNote : candidate.realmGet$staffs()) {
                                        if (Equality.areEqual(java.util.Objects.toString(staff.id, null), ((TimeSlotNote) staffNote).realmGet$staffId())) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        sameStaffs = false;
                                        break;
                                    }
                                }
                                if (sameStaffs && org.apache.commons.lang3.StringUtils.equals(note, candidate.realmGet$note())
                                        && DateUtils.isEqual(prices[0], candidate.getPrice().bigDecimalValue())
                                        && Equality.areEqual(line.getPromotion(true).realmGet$id(), candidate.getPromotion(true).realmGet$id())
                                        && Equality.areEqual(line.getPromotion(true).realmGet$uniqueId(),
                                        candidate.getPromotion(true).realmGet$uniqueId())) {
                                    if (item == null || !item.realmGet$hasSerialNumber()
                                            || DateUtils.isPositive(quantity) && DateUtils.isPositive(candidate.getQuantity().bigDecimalValue())
                                            || DateUtils.isNegative(quantity) && DateUtils.isNegative(candidate.getQuantity().bigDecimalValue())) {
                                        matches[0] = candidate;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // OrderSaveTransaction runs the same edit in its own transaction, since Realm does
                    // not allow a nested one.
                    if (!realm.isInTransaction()) {
                        realm.executeTransaction(new OrderSaveTransaction(this, matches, item, serialNumbers, quantity, line, realm,
                                note, prices, modifiers, recalculate, order));
                    } else {
                        // With no match, the line itself is rewritten. Serial items get their
                        // slots replaced and take quantity from the slot count, and modifiers are
                        // replaced by new Entry rows keyed by System.nanoTime().
                        if (matches[0] == null) {
                            Decimal128 newQuantity;
                            if (item != null && item.realmGet$hasSerialNumber()) {
                                line.realmGet$serialNumbers().m();
                                for (String serialNumber : serialNumbers) {
                                    TimeSlot slot = realm.createObject(TimeSlot.class, System.nanoTime());
                                    slot.realmSet$temporaryId(slot.realmGet$id());
                                    slot.realmSet$number(serialNumber);
                                    line.realmGet$serialNumbers().add(slot);
                                }
                                newQuantity = ViewUtils.fromInt(line.realmGet$serialNumbers().size());
                            } else {
                                newQuantity = ViewUtils.toDecimal128(quantity);
                            }
                            line.realmSet$quantity(newQuantity);
                            line.realmSet$note(note);
                            line.realmSet$price(ViewUtils.toDecimal128(prices[0]));
                            if (item != null) {
                                line.realmSet$normalPrice(ViewUtils.toDecimal128(Money.priceOf(item)));
                                line.realmSet$excludeTax(item.realmGet$excludeTax());
                            }
                            if (line.getItem(true).realmGet$item() != null) {
                                line.getItem(true).realmGet$item().setChanged(true);
                            }
                            line.realmGet$modifiers().m();
                            for (TagEntry modifier : modifiers) {
                                Entry entry = realm.createObject(Entry.class, System.nanoTime());
                                entry.realmSet$modifierId(modifier.getId());
                                entry.realmSet$modifierName(modifier.getName());
                                entry.realmSet$temporaryId(entry.realmGet$id());
                                line.realmGet$modifiers().add(entry);
                            }
                        } else {
                            Account target;
                            Decimal128 newQuantity;
                            if (item != null && item.realmGet$hasSerialNumber()) {
                                for (String serialNumber : serialNumbers) {
                                    RealmQuery slotQuery = matches[0].realmGet$serialNumbers().t();
                                    slotQuery.l("number", serialNumber, Case.SENSITIVE);
                                    if (slotQuery.e() == 0L) {
                                        TimeSlot slot = realm.createObject(TimeSlot.class, System.nanoTime());
                                        slot.realmSet$temporaryId(slot.realmGet$id());
                                        slot.realmSet$number(serialNumber);
                                        matches[0].realmGet$serialNumbers().add(slot);
                                    }
                                }
                                target = matches[0];
                                newQuantity = ViewUtils.fromInt(matches[0].realmGet$serialNumbers().size());
                            } else {
                                target = matches[0];
                                newQuantity = ViewUtils.toDecimal128(matches[0].getQuantity().bigDecimalValue().add(quantity));
                            }
                            target.realmSet$quantity(newQuantity);
                            if (matches[0].getItem(true).realmGet$item() != null) {
                                matches[0].getItem(true).realmGet$item().setChanged(true);
                            }
                            if (line.getItem(true).realmGet$item() != null) {
                                line.getItem(true).realmGet$item().setChanged(true);
                            }
                            line.u8();
                        }
                        if (recalculate) {
                            calculateOrder(order, realm, false);
                        }
                    }
                    // The callback also fires after the OrderSaveTransaction path, once
                    // executeTransaction returns.
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
                return;
            }
            if (callback != null) {
                callback.onResult(null);
            }
        }
    }

    /**
     * Marks as occupied the QuotaRecord whose id is the order's table id; releaseCoupon clears the
     * same flag. Must run inside a write transaction.
     */
    public final void markCouponUsed(Realm realm, Order order) {
        if (order != null && order.getTable(true).realmGet$id() != null) {
            RealmQuery query = realm.where(QuotaRecord.class);
            query.j("id", order.getTable(true).realmGet$id());
            QuotaRecord quotaRecord = (QuotaRecord) query.o();
            if (quotaRecord != null) {
                quotaRecord.realmSet$occupied(true);
            }
        }
    }

    /**
     * Creates the shared instance on the first call; application is not set here.
     */
    public static TransactionManager getInstance() {
        if (instance == null) {
            instance = new TransactionManager();
        }
        return instance;
    }

    /**
     * getCurrentOrder under the names its callers use.
     */
    public final void loadOpenTransaction(boolean createNewOrder, Callback<Order> callback) {
        getCurrentOrder(createNewOrder, callback);
    }

    /**
     * Same as getCurrentOrder.
     */
    public final void execute(boolean createNewOrder, Callback<Order> callback) {
        getCurrentOrder(createNewOrder, callback);
    }

    /**
     * Same as getCurrentOrder.
     */
    public final void runWithOutlet(boolean createNewOrder, Callback<Order> callback) {
        getCurrentOrder(createNewOrder, callback);
    }

    /**
     * Same as calculateOrder, with the same force rule.
     */
    public final void recalculateTotals(Order order, Realm realm, boolean force) {
        calculateOrder(order, realm, force);
    }

    /**
     * Same as applyOrderResponse; needs an open write transaction for the rows it creates.
     */
    public final void importOrder(Realm realm, GetOrderResponse response, Callback<Long> callback) {
        applyOrderResponse(realm, response, callback);
    }

    /**
     * Marks the table of a reopened order occupied again. Must run inside a write transaction.
     */
    public final void saveOrder(Realm realm, Order order) {
        markCouponUsed(realm, order);
    }

    /**
     * Raw-typed form of addSimpleItem.
     */
    public final void addItem(Realm realm, Order order, Long itemId, List modifiers, List serialNumbers, String note,
            BigDecimal quantity, BigDecimal price, Long referenceId, List staffs, Callback callback) {
        addSimpleItem(realm, order, itemId, modifiers, serialNumbers, note, quantity, price, referenceId, staffs, callback);
    }

    /**
     * Same as addLine.
     */
    public final void addOrUpdateItem(Realm realm, Order order, Long itemId, List<TagEntry> modifiers, List<String> serialNumbers,
            String note, BigDecimal quantity, BigDecimal price, Long referenceId, Long promotionId, boolean recalculate,
            List<StaffEntry> staffs, Callback<Void> callback) {
        addLine(realm, order, itemId, modifiers, serialNumbers, note, quantity, price, referenceId, promotionId, recalculate,
                staffs, callback);
    }

    /**
     * Same as settlePayments.
     */
    public final <T> void saveSplitPayments(BaseActivity activity, Order order, List<PaymentItem> items, Callback<T> callback) {
        settlePayments(activity, order, items, callback);
    }

    /**
     * Gets or creates the current order and passes it to SheetCallback with orderId, referenceCode
     * and 3.
     */
    public final void openTransaction(Long orderId, String referenceCode) {
        getCurrentOrder(true, new SheetCallback(orderId, referenceCode, null, 3));
    }

    /**
     * Gets or creates the current order for CustomerSelectCallback with recordId and 1.
     */
    public final void loadTotals(Long recordId, Callback<ProductDetail> callback) {
        getCurrentOrder(true, new CustomerSelectCallback(this, recordId, callback, 1));
    }

    /**
     * Gets or creates the current order for CustomerSelectCallback with tableId and 0.
     */
    public final void loadVoucher(Long tableId, Callback<QuotaRecord> callback) {
        getCurrentOrder(true, new CustomerSelectCallback(this, tableId, callback, 0));
    }

    /**
     * Passes the current order to ValidateTransactionCallback with 0. No order is created, so
     * without one that callback receives null.
     */
    public final void checkout(BaseActivity activity, Callback<Void> receiver, Callback<Void> sendCallback) {
        getCurrentOrder(false, new ValidateTransactionCallback(this, activity, receiver, sendCallback, 0));
    }

    /**
     * Dispatches to addLineNow. A zero quantity does nothing; a null order is first fetched or
     * created through SaveWithRealmCallback; an open transaction runs inline; otherwise
     * SaveOrderTask runs in a new transaction.
     */
    public final void addLine(Realm realm, Order order, Long itemId, List<TagEntry> modifiers, List<String> serialNumbers,
            String note, BigDecimal quantity, BigDecimal price, Long referenceId, Long promotionId, boolean recalculate,
            List<StaffEntry> staffs, Callback<Void> callback) {
        if (DateUtils.isNonZero(quantity)) {
            if (order == null) {
                getCurrentOrder(true, new SaveWithRealmCallback(this, realm, itemId, modifiers, serialNumbers, note, quantity,
                        price, referenceId, promotionId, recalculate, staffs, callback));
            } else if (realm != null && realm.isInTransaction()) {
                addLineNow(realm, order, itemId, modifiers, serialNumbers, note, quantity, price, referenceId, promotionId,
                        recalculate, staffs, callback);
            } else {
                // The transaction runs on a fresh default Realm, since realm may be null or
                // outside a transaction at this point.
                try (Realm transactionRealm = Realm.getDefaultInstance()) {
                    transactionRealm.executeTransaction(new SaveOrderTask(this, order, itemId, modifiers, serialNumbers, note,
                            quantity, price, referenceId, promotionId, recalculate, staffs, callback, 0));
                }
            }
        }
    }

    /**
     * addLine with no promotion and recalculation always on.
     */
    public final void addSimpleItem(Realm realm, Order order, Long itemId, List modifiers, List serialNumbers, String note,
            BigDecimal quantity, BigDecimal price, Long referenceId, List staffs, Callback callback) {
        addLine(realm, order, itemId, modifiers, serialNumbers, note, quantity, price, referenceId, null, true, staffs, callback);
    }

    /**
     * Records payments for the order's current subTotalFinal inside OrderPaymentTask; an empty
     * list does nothing. The callback is cast to PaymentDoneCallback, so it must be one.
     */
    public final void addPayments(Order order, List items, Callback callback) {
        if (!items.isEmpty()) {
            try (Realm realm = Realm.getDefaultInstance()) {
                BigDecimal total = order.getSubTotalFinal().bigDecimalValue();
                realm.executeTransaction(new OrderPaymentTask(this, items, order, total, null, 0));
                ((PaymentDoneCallback) callback).onResult(null);
            }
        }
    }

    /**
     * Role group Pelayan is refused with an error. Other roles run ValidateTransactionCallback
     * with 1 on the current order, without creating one.
     */
    public final void voidTransaction(BaseActivity activity, Callback<Void> receiver, Callback<Void> sendCallback) {
        if (org.apache.commons.lang3.StringUtils.equals(Preferences.get(PreferenceKey.ROLE_GROUP, String.class), "Pelayan")) {
            DialogHelper.showError(activity, ResourceProvider.getInstance().getString(R.string.you_dont_have_priviliged_to_do_this_action));
        } else {
            getCurrentOrder(false, new ValidateTransactionCallback(this, activity, receiver, sendCallback, 1));
        }
    }

    /**
     * Removal goes through the current order rather than a given one, via PaymentResultHandler
     * with the line id.
     */
    public final void removeLine(Long lineId) {
        getCurrentOrder(false, new PaymentResultHandler(this, lineId, false, null));
    }

    /**
     * SHOW_CONFIRMATION_WHEN_PAY defaults to true. With it off, submitOrder runs at once;
     * declining the dialog calls nothing.
     */
    public final <T> void payWithConfirmation(BaseActivity activity, TransactionTotals transactionTotals, BigDecimal amountToSettle,
            String paymentReference, Order order, Callback<T> resultCallback, LoadingView<Object> loadingView) {
        if (Preferences.get(PreferenceKey.SHOW_CONFIRMATION_WHEN_PAY, Boolean.class, Boolean.TRUE).booleanValue()) {
            DialogHelper.showConfirmation(activity,
                    ResourceProvider.getInstance().getString(R.string.are_you_sure_want_to_finish_this_transaction),
                    ResourceProvider.getInstance().getString(R.string.no),
                    ResourceProvider.getInstance().getString(R.string.yes), new ConfirmationBottomSheet.ConfirmationCallback() {
                @Override
                public final void onNegative() {}

                @Override
                public final void onPositive() {
                    TransactionManager.this.submitOrder(transactionTotals, amountToSettle, paymentReference, order,
                            resultCallback, loadingView);
                }
            });
        } else {
            submitOrder(transactionTotals, amountToSettle, paymentReference, order, resultCallback, loadingView);
        }
    }

    /**
     * Computes the totals of an order paid with the given payment type, points and coupons.
     */
    public final void calculateTotals(Long orderId, PaymentTypeModel paymentType, List<ChargeLine> points,
            List<AdjustmentLine> coupons, Callback<TransactionTotals> callback) {
        // Preview for payment: follows calculateOrder on the stored order but writes only into a
        // new TransactionTotals, adding the payment type's discount and the chosen points and
        // coupons. The toast paths never call the callback.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery outletQuery = realm.where(SettingsRecord.class);
            outletQuery.j("id", Preferences.get(PreferenceKey.OUTLET, Long.class));
            SettingsRecord outlet = (SettingsRecord) outletQuery.o();
            if (outlet == null) {
                try {
                    Toast.makeText(application.getApplicationContext(),
                            ResourceProvider.getInstance()
                            .getString(R.string.last_action_is_ignored_because_outlet_data_is_not_found_please_relogin_again),
                            Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    // ignored
                }
                return;
            }
            RealmQuery orderQuery = realm.where(Order.class);
            orderQuery.j("id", orderId);
            Order order = (Order) orderQuery.o();
            if (order == null) {
                try {
                    Toast.makeText(application.getApplicationContext(),
                            ResourceProvider.getInstance()
                            .getString(R.string.last_action_is_ignored_because_transaction_data_is_not_found),
                            Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    // ignored
                }
                return;
            }
            FlagRecord salesType = null;
            if (order.getSalesTypeId() != null) {
                RealmQuery salesTypeQuery = realm.where(FlagRecord.class);
                salesTypeQuery.j("id", order.getSalesTypeId());
                salesType = (FlagRecord) salesTypeQuery.o();
            }
            TransactionTotals totals = new TransactionTotals();
            totals.setPaymentTypeId(paymentType.getId());
            totals.setPaymentTypeName(paymentType.getName());
            totals.setDiscountType(order.getDiscountType());
            totals.setDiscountValue(order.getDiscountValue().bigDecimalValue());
            totals.setMaximumDiscount(order.getMaximumDiscount().bigDecimalValue());
            // Line amounts are recomputed with the same two discount methods as resetTotals,
            // without storing them.
            for (Account line : order.getDetails()) {
                BigDecimal lineAmount;
                if (line.isDiscountAppliedOnTotal()) {
                    BigDecimal gross = DateUtils.multiply(line.getPrice().bigDecimalValue(), line.getQuantity().bigDecimalValue());
                    PreferenceKey decimalPlaceKey = PreferenceKey.CURRENCY_DECIMAL_PLACE;
                    BigDecimal roundedGross = gross.setScale(Preferences.get(decimalPlaceKey, Integer.class,
                            Integer.valueOf(0)).intValue(), RoundingMode.UP);
                    BigDecimal lineDiscount;
                    if (org.apache.commons.lang3.StringUtils.equals(DiscountType.PERCENTAGE.getType(), line.getDiscountType())) {
                        lineDiscount = DateUtils.multiply(roundedGross,
                                DateUtils.divide(line.getDiscountValue().bigDecimalValue(), new BigDecimal(100)))
                                .setScale(Preferences.get(decimalPlaceKey, Integer.class, Integer.valueOf(0))
                                .intValue(), RoundingMode.UP);
                    } else {
                        lineDiscount = line.getDiscountValue().bigDecimalValue();
                    }
                    if (DateUtils.isPositive(line.getMaximumDiscount().bigDecimalValue())
                            && DateUtils.isGreaterThan(lineDiscount, line.getMaximumDiscount().bigDecimalValue())) {
                        lineDiscount = line.getMaximumDiscount().bigDecimalValue();
                    }
                    lineAmount = DateUtils.subtract(roundedGross, lineDiscount);
                } else {
                    BigDecimal lineDiscount;
                    if (org.apache.commons.lang3.StringUtils.equals(DiscountType.PERCENTAGE.getType(), line.getDiscountType())) {
                        lineDiscount = DateUtils.multiply(line.getPrice().bigDecimalValue(),
                                DateUtils.divide(line.getDiscountValue().bigDecimalValue(), new BigDecimal(100)))
                                .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE,
                                Integer.class, Integer.valueOf(0)).intValue(),
                                RoundingMode.UP);
                    } else {
                        lineDiscount = line.getDiscountValue().bigDecimalValue();
                    }
                    if (DateUtils.isPositive(line.getMaximumDiscount().bigDecimalValue())
                            && DateUtils.isGreaterThan(lineDiscount, line.getMaximumDiscount().bigDecimalValue())) {
                        lineDiscount = line.getMaximumDiscount().bigDecimalValue();
                    }
                    lineAmount = DateUtils.multiply(DateUtils.subtract(line.getPrice().bigDecimalValue(), lineDiscount),
                            line.getQuantity().bigDecimalValue())
                            .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class,
                            Integer.valueOf(0)).intValue(), RoundingMode.UP);
                }
                totals.setSubTotal(DateUtils.add(totals.getSubTotal(), lineAmount));
                if (!line.isExcludeTax()) {
                    totals.setTaxableTotal(DateUtils.add(totals.getTaxableTotal(), lineAmount));
                }
            }
            // First pass: order discount, floors, service charge, tax and rounding give total,
            // with no points, coupons or payment discount.
            BigDecimal subTotal = totals.getSubTotal();
            BigDecimal taxableTotal = totals.getTaxableTotal();
            DiscountType percentage = DiscountType.PERCENTAGE;
            if (org.apache.commons.lang3.StringUtils.equals(percentage.getType(), totals.getDiscountType())) {
                totals.setDiscountAmount(DateUtils.multiply(subTotal, DateUtils.divide(totals.getDiscountValue(), new BigDecimal(100)))
                        .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class,
                        Integer.valueOf(0)).intValue(), RoundingMode.UP));
            } else {
                totals.setDiscountAmount(totals.getDiscountValue());
            }
            if (DateUtils.isPositive(totals.getMaximumDiscount())
                    && DateUtils.isGreaterThan(totals.getDiscountAmount(), totals.getMaximumDiscount())) {
                totals.setDiscountAmount(totals.getMaximumDiscount());
            }
            BigDecimal afterDiscount = DateUtils.subtract(subTotal, totals.getDiscountAmount());
            BigDecimal taxableAfterDiscount = DateUtils.subtract(taxableTotal, totals.getDiscountAmount());
            if (DateUtils.isNegative(afterDiscount)) {
                afterDiscount = BigDecimal.ZERO;
            }
            if (DateUtils.isNegative(taxableAfterDiscount)) {
                taxableAfterDiscount = BigDecimal.ZERO;
            }
            if (salesType != null && salesType.hasServiceCharge()) {
                totals.setServiceChargeRatio(outlet.getServiceChargeRatio().bigDecimalValue());
                totals.setServiceChargeAmount(DateUtils.multiply(afterDiscount,
                        DateUtils.divide(totals.getServiceChargeRatio(), new BigDecimal(100)))
                        .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class,
                        Integer.valueOf(0)).intValue(), RoundingMode.UP));
            }
            BigDecimal withServiceCharge = DateUtils.add(afterDiscount, totals.getServiceChargeAmount());
            BigDecimal taxableWithServiceCharge = DateUtils.add(taxableAfterDiscount, totals.getServiceChargeAmount());
            if (salesType != null && salesType.hasTax()) {
                totals.setTaxRatio(outlet.getTaxRatio().bigDecimalValue());
                totals.setTaxAmount(DateUtils.multiply(taxableWithServiceCharge,
                        DateUtils.divide(totals.getTaxRatio(), new BigDecimal(100)))
                        .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class,
                        Integer.valueOf(0)).intValue(), RoundingMode.UP));
            }
            BigDecimal withTax = DateUtils.add(withServiceCharge, totals.getTaxAmount());
            if (Preferences.get(PreferenceKey.COMPANY_ROUNDING, Boolean.class, Boolean.FALSE).booleanValue()) {
                totals.setRounding(ActivityNavigator.round(withTax));
            }
            totals.setTotal(DateUtils.add(withTax, totals.getRounding()));

            // the payment method's own discount, only without another transaction promotion
            BigDecimal paymentSubTotal = totals.getSubTotal();
            BigDecimal paymentTaxableTotal = totals.getTaxableTotal();
            // Orders with a transaction promotion, and delivery-channel orders (GRABFOOD,
            // GRABMART, GOFOOD), get no payment type discount.
            if (order.getPromotion().getId() == null && !org.apache.commons.lang3.StringUtils.equalsAny(order.getChannelType(), OrderSource.GRABFOOD.name(),
                    OrderSource.GRABMART.name(), OrderSource.GOFOOD.name())) {
                // The payment discount is a percentage unless its type is AMOUNT, and its value is
                // added to the order's discount value. E.g. order 5% plus payment 5% gives 10% of
                // the subtotal; order 2,000 plus payment 1,000 gives 3,000.
                String type = percentage.getType();
                String paymentDiscountType = paymentType.getDiscountType();
                DiscountType amount = DiscountType.AMOUNT;
                if (org.apache.commons.lang3.StringUtils.equals(paymentDiscountType, amount.getType())) {
                    type = amount.getType();
                }
                totals.setDiscountType(type);
                totals.setDiscountValue(DateUtils.add(totals.getDiscountValue(), paymentType.getDiscountValue().bigDecimalValue()));
                totals.setMaximumDiscount(totals.getMaximumDiscount());
                if (org.apache.commons.lang3.StringUtils.equals(percentage.getType(), type)) {
                    totals.setDiscountAmount(DateUtils.multiply(paymentSubTotal,
                            DateUtils.divide(totals.getDiscountValue(), new BigDecimal(100)))
                            .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class,
                            Integer.valueOf(0)).intValue(), RoundingMode.UP));
                } else {
                    totals.setDiscountAmount(totals.getDiscountValue());
                }
                if (DateUtils.isPositive(totals.getMaximumDiscount())
                        && DateUtils.isGreaterThan(totals.getDiscountAmount(), totals.getMaximumDiscount())) {
                    totals.setDiscountAmount(totals.getMaximumDiscount());
                }
            }
            // The second pass starts again from the subtotals with the possibly updated discount
            // and overwrites the first pass's service charge and tax.
            BigDecimal net = DateUtils.subtract(paymentSubTotal, totals.getDiscountAmount());
            BigDecimal taxableNet = DateUtils.subtract(paymentTaxableTotal, totals.getDiscountAmount());
            boolean pointsAfterTax;
            // The first point line decides whether all points go before or after tax. AMOUNT
            // points reduce by their amount; points of other types are counted but reduce nothing.
            if (!points.isEmpty()) {
                pointsAfterTax = org.apache.commons.lang3.StringUtils.equals(points.get(0).getCalculationType(), "AFTER_TAX");
            } else {
                pointsAfterTax = false;
            }
            if (!pointsAfterTax) {
                totals.setPointRedeemedCalculationType("BEFORE_TAX");
                for (ChargeLine point : points) {
                    totals.setPointRedeemed(totals.getPointRedeemed() + point.getPoints());
                    BigDecimal pointAmount = BigDecimal.ZERO;
                    if (org.apache.commons.lang3.StringUtils.equalsIgnoreCase(point.getType(), "AMOUNT")) {
                        pointAmount = point.getAmount();
                    }
                    net = DateUtils.subtract(net, pointAmount);
                    taxableNet = DateUtils.subtract(taxableNet, pointAmount);
                    totals.setPointRedeemedAmount(DateUtils.add(totals.getPointRedeemedAmount(), pointAmount));
                }
            }
            // BEFORE_TAX coupons apply in list order on the running net. A non-zero
            // maximumDiscount caps a percent coupon, and each coupon is added to
            // totals.getCoupons().
            for (AdjustmentLine coupon : coupons) {
                if (org.apache.commons.lang3.StringUtils.equals(coupon.getCalculationType(), "BEFORE_TAX")) {
                    BigDecimal couponAmount;
                    if (org.apache.commons.lang3.StringUtils.equalsIgnoreCase(coupon.getAmountType(), "PERCENT")) {
                        couponAmount = DateUtils.multiply(net, DateUtils.divide(coupon.getAmount(), new BigDecimal(100)))
                                .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class,
                                Integer.valueOf(0)).intValue(), RoundingMode.UP);
                        if (DateUtils.isNonZero(coupon.getMaximumDiscount())
                                && DateUtils.isGreaterThan(couponAmount, coupon.getMaximumDiscount())) {
                            couponAmount = coupon.getMaximumDiscount();
                        }
                    } else {
                        couponAmount = coupon.getAmount();
                    }
                    coupon.setFinalAmount(couponAmount);
                    net = DateUtils.subtract(net, couponAmount);
                    taxableNet = DateUtils.subtract(taxableNet, couponAmount);
                    ((ArrayList) totals.getCoupons()).add(coupon);
                }
            }
            if (DateUtils.isNegative(net)) {
                net = BigDecimal.ZERO;
            }
            if (DateUtils.isNegative(taxableNet)) {
                taxableNet = BigDecimal.ZERO;
            }
            // Service charge and tax are recomputed on the reduced bases, as in calculateOrder.
            if (salesType != null && salesType.hasServiceCharge()) {
                totals.setServiceChargeRatio(outlet.getServiceChargeRatio().bigDecimalValue());
                totals.setServiceChargeAmount(DateUtils.multiply(net, DateUtils.divide(totals.getServiceChargeRatio(),
                        new BigDecimal(100)))
                        .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, Integer.valueOf(0))
                        .intValue(), RoundingMode.UP));
            }
            BigDecimal netWithServiceCharge = DateUtils.add(net, totals.getServiceChargeAmount());
            BigDecimal taxableNetWithServiceCharge = DateUtils.add(taxableNet, totals.getServiceChargeAmount());
            if (salesType != null && salesType.hasTax()) {
                totals.setTaxRatio(outlet.getTaxRatio().bigDecimalValue());
                totals.setTaxAmount(DateUtils.multiply(taxableNetWithServiceCharge, DateUtils.divide(totals.getTaxRatio(),
                        new BigDecimal(100)))
                        .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, Integer.valueOf(0))
                        .intValue(), RoundingMode.UP));
            }
            BigDecimal grandTotal = DateUtils.add(netWithServiceCharge, totals.getTaxAmount());
            // AFTER_TAX points come off the tax-inclusive figure.
            if (pointsAfterTax) {
                totals.setPointRedeemedCalculationType("AFTER_TAX");
                for (ChargeLine point : points) {
                    totals.setPointRedeemed(totals.getPointRedeemed() + point.getPoints());
                    BigDecimal pointAmount = BigDecimal.ZERO;
                    if (org.apache.commons.lang3.StringUtils.equalsIgnoreCase(point.getType(), "AMOUNT")) {
                        pointAmount = point.getAmount();
                    }
                    grandTotal = DateUtils.subtract(grandTotal, pointAmount);
                    taxableNetWithServiceCharge = DateUtils.subtract(taxableNetWithServiceCharge, pointAmount);
                    totals.setPointRedeemedAmount(DateUtils.add(totals.getPointRedeemedAmount(), pointAmount));
                }
            }
            // AFTER_TAX coupons follow, so totals.getCoupons() lists the BEFORE_TAX coupons first.
            for (AdjustmentLine coupon : coupons) {
                if (org.apache.commons.lang3.StringUtils.equals(coupon.getCalculationType(), "AFTER_TAX")) {
                    BigDecimal couponAmount;
                    if (org.apache.commons.lang3.StringUtils.equalsIgnoreCase(coupon.getAmountType(), "PERCENT")) {
                        couponAmount = DateUtils.multiply(grandTotal, DateUtils.divide(coupon.getAmount(), new BigDecimal(100)))
                                .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class,
                                Integer.valueOf(0)).intValue(), RoundingMode.UP);
                        if (DateUtils.isNonZero(coupon.getMaximumDiscount())
                                && DateUtils.isGreaterThan(couponAmount, coupon.getMaximumDiscount())) {
                            couponAmount = coupon.getMaximumDiscount();
                        }
                    } else {
                        couponAmount = coupon.getAmount();
                    }
                    coupon.setFinalAmount(couponAmount);
                    grandTotal = DateUtils.subtract(grandTotal, couponAmount);
                    taxableNetWithServiceCharge = DateUtils.subtract(taxableNetWithServiceCharge, couponAmount);
                    ((ArrayList) totals.getCoupons()).add(coupon);
                }
            }
            // grandTotal, which includes the payment discount, points and coupons, is the amount
            // to pay. total from the first pass is the figure without them.
            if (Preferences.get(PreferenceKey.COMPANY_ROUNDING, Boolean.class, Boolean.FALSE).booleanValue()) {
                totals.setRounding(ActivityNavigator.round(grandTotal));
            }
            totals.setGrandTotal(DateUtils.add(grandTotal, totals.getRounding()));
            callback.onResult(totals);
        }
    }

    /**
     * A coupon chosen for payment. calculateTotals fills finalAmount, and settleWithTotals copies
     * every field into a Summary row.
     */
    public static final class AdjustmentLine implements Serializable {
        public Long couponId;
        public String couponName;
        public String couponCode;
        /**
         * PERCENT, in any letter case, makes amount a percentage; any other value makes it a flat
         * amount.
         */
        public String amountType;
        public BigDecimal amount;
        public BigDecimal finalAmount;
        /**
         * BEFORE_TAX or AFTER_TAX. Any other value leaves the coupon out of both passes and out of
         * totals.coupons.
         */
        public String calculationType;
        public BigDecimal minimumAmount;
        /**
         * Caps a percent coupon in calculateTotals when it is non-zero.
         */
        public BigDecimal maximumDiscount;

        public final BigDecimal getAmount() {
            return amount;
        }

        public final String getAmountType() {
            return amountType;
        }

        public final String getCalculationType() {
            return calculationType;
        }

        public final BigDecimal getMaximumDiscount() {
            return maximumDiscount;
        }

        public final void setFinalAmount(BigDecimal finalAmount) {
            this.finalAmount = finalAmount;
        }
    }

    /**
     * A point redemption chosen for payment, read by calculateTotals.
     */
    public static final class ChargeLine implements Serializable {
        /**
         * Added to pointRedeemed whatever the type.
         */
        public long points;
        /**
         * Only AMOUNT, in any letter case, gives the line a money value.
         */
        public String type;
        public BigDecimal amount;
        /**
         * Only the first line's value is read, and it applies to all lines.
         */
        public String calculationType;

        public final BigDecimal getAmount() {
            return amount;
        }

        public final String getType() {
            return type;
        }

        public final String getCalculationType() {
            return calculationType;
        }

        public final long getPoints() {
            return points;
        }
    }

    /**
     * Result of calculateTotals, consumed by payWithMethod and settleWithTotals. The fields are
     * public and are also written directly.
     */
    public static final class TransactionTotals implements Serializable {
        public Long paymentTypeId;
        public String paymentTypeName;
        public BigDecimal taxableTotal;
        public BigDecimal subTotal;
        public String discountType;
        public BigDecimal discountValue;
        public BigDecimal discountAmount;
        public BigDecimal maximumDiscount;
        public long pointRedeemed;
        /**
         * Starts at zero so point amounts can be summed onto it; the other BigDecimal fields start
         * null.
         */
        public BigDecimal pointRedeemedAmount = BigDecimal.ZERO;
        public String pointRedeemedCalculationType;
        public BigDecimal serviceChargeRatio;
        public BigDecimal serviceChargeAmount;
        public BigDecimal taxRatio;
        public BigDecimal taxAmount;
        public BigDecimal rounding;
        /**
         * First-pass amount without the payment discount, points or coupons; grandTotal is the
         * amount to pay.
         */
        public BigDecimal total;
        public BigDecimal grandTotal;
        /**
         * Raw list of AdjustmentLine in the order they were applied, copied into Summary rows by
         * settleWithTotals.
         */
        public ArrayList coupons = new ArrayList<>();

        public final void setGrandTotal(BigDecimal grandTotal) {
            this.grandTotal = grandTotal;
        }

        public final void setTotal(BigDecimal total) {
            this.total = total;
        }

        public final void setSubTotal(BigDecimal subTotal) {
            this.subTotal = subTotal;
        }

        public final void setTaxAmount(BigDecimal taxAmount) {
            this.taxAmount = taxAmount;
        }

        public final void setTaxRatio(BigDecimal taxRatio) {
            this.taxRatio = taxRatio;
        }

        public final void setTaxableTotal(BigDecimal taxableTotal) {
            this.taxableTotal = taxableTotal;
        }

        public final List<AdjustmentLine> getCoupons() {
            return coupons;
        }

        public final BigDecimal getDiscountAmount() {
            return discountAmount;
        }

        public final String getDiscountType() {
            return discountType;
        }

        public final BigDecimal getDiscountValue() {
            return discountValue;
        }

        public final BigDecimal getMaximumDiscount() {
            return maximumDiscount;
        }

        public final long getPointRedeemed() {
            return pointRedeemed;
        }

        public final BigDecimal getPointRedeemedAmount() {
            return pointRedeemedAmount;
        }

        public final BigDecimal getRounding() {
            return rounding;
        }

        public final BigDecimal getServiceChargeAmount() {
            return serviceChargeAmount;
        }

        public final BigDecimal getServiceChargeRatio() {
            return serviceChargeRatio;
        }

        public final BigDecimal getSubTotal() {
            return subTotal;
        }

        public final BigDecimal getTaxAmount() {
            return taxAmount;
        }

        public final BigDecimal getTaxRatio() {
            return taxRatio;
        }

        public final BigDecimal getTaxableTotal() {
            return taxableTotal;
        }

        public final void setDiscountAmount(BigDecimal discountAmount) {
            this.discountAmount = discountAmount;
        }

        public final void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public final void setDiscountValue(BigDecimal discountValue) {
            this.discountValue = discountValue;
        }

        public final void setMaximumDiscount(BigDecimal maximumDiscount) {
            this.maximumDiscount = maximumDiscount;
        }

        public final void setPaymentTypeId(Long paymentTypeId) {
            this.paymentTypeId = paymentTypeId;
        }

        public final void setPaymentTypeName(String paymentTypeName) {
            this.paymentTypeName = paymentTypeName;
        }

        public final void setPointRedeemed(long pointRedeemed) {
            this.pointRedeemed = pointRedeemed;
        }

        public final void setPointRedeemedAmount(BigDecimal pointRedeemedAmount) {
            this.pointRedeemedAmount = pointRedeemedAmount;
        }

        public final void setPointRedeemedCalculationType(String pointRedeemedCalculationType) {
            this.pointRedeemedCalculationType = pointRedeemedCalculationType;
        }

        public final void setRounding(BigDecimal rounding) {
            this.rounding = rounding;
        }

        public final void setServiceChargeAmount(BigDecimal serviceChargeAmount) {
            this.serviceChargeAmount = serviceChargeAmount;
        }

        public final void setServiceChargeRatio(BigDecimal serviceChargeRatio) {
            this.serviceChargeRatio = serviceChargeRatio;
        }
    }

    /**
     * The queue-number observer of payWithItemsNow; the transaction it starts reads manager.
     */
    public abstract static class ReceiptStep implements Observer {
        public final TransactionManager manager;

        public ReceiptStep(TransactionManager manager) {
            this.manager = manager;
        }
    }

    /**
     * In payWithSelectedMethod, id is looked up as a payment type id.
     */
    public static final class ProductRef implements Serializable {
        public Long id;
        public BigDecimal price;
    }

    /**
     * Result callback used throughout. Several paths pass null as the result to mean there is no
     * order or nothing to report.
     */
    public interface Callback<T> {
        void onResult(T result);
    }
}
