/*
 * Builds a request snapshot of a stored Order, and otherwise serves as a plain bean with a getter
 * and setter per field. The static from method reads a version number from the default Realm,
 * copies the order's header values and amounts, and builds a tracking object. It then walks the
 * order's details, payments, staff and coupons, turning each into its matching request object and
 * appending it to the lists this class holds. Amounts become BigDecimal, dates go through
 * DateUtils.toDateParser, and each child list keeps the iteration order of the order collection it
 * came from.
 */
package com.bradarex.api.endpoint.order.request;

import time.DateParser;

import app.model.PriorityLabel;

import app.model2.Account;
import app.model2.Entry;
import app.model2.Order;
import app.model2.OrderStaffModel;
import app.model2.Payment;
import app.model2.Summary;
import app.model2.TimeSlot;
import app.model2.TimeSlotNote;

import io.realm.Case;
import io.realm.Realm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import dex.loader.DateUtils;

import ui.ViewUtils;

public class OrderRequest {
    /**
     * Filled by from with the priority of the PriorityLabel row whose key is exactly "ORD", or 0
     * when no such row exists; primitive, so it is also 0 on an instance never passed through
     * from.
     */
    private long lastVersion;

    private Long customerId;
    private String customerName;
    private Long tableId;
    private String tableName;
    private Long promotionId;
    private String promotionName;
    private DateParser date;
    private String number;
    private String status;
    private String note;
    /**
     * Primitive, so an instance built with new and never set reads false.
     */
    private boolean payLater;
    private DateParser payLaterDue;
    private Long queueNumber;

    /**
     * The field names here do not always match the order getter that from fills them with:
     * taxableAmount comes from getGrossTotal, serviceChargeRatio from getPaid, serviceChargeAmount
     * from getDeliveryFee, taxRatio from getServiceFee, rounding from getTip and subTotalFinal
     * from getCommission, so read from to learn what each one holds.
     */
    private BigDecimal taxableAmount;
    private BigDecimal subTotalRaw;
    private String discountType;
    private BigDecimal discountValue;
    private BigDecimal discountAmount;
    private BigDecimal serviceChargeRatio;
    private BigDecimal serviceChargeAmount;
    private BigDecimal taxRatio;
    private BigDecimal taxAmount;
    private BigDecimal rounding;
    private BigDecimal subTotalFinal;

    private Long channelId;
    private String channelType;
    /**
     * Held as BigDecimal although from reads it from the order as a Long; see the null handling in
     * from.
     */
    private BigDecimal pointRedeem;
    private BigDecimal pointRedeemAmount;
    private String pointRedeemCalculationType;

    private String staffId;
    private String staffName;

    /**
     * from always sets a freshly built tracking object, so it is non-null after from; an instance
     * made with new starts with null here.
     */
    private OrderTrackingRequest tracking;

    /**
     * All four lists start empty so that from can append through the getters without a null check.
     * The getters return these same list objects, not copies, so anything a caller adds shows up
     * in the request, and the setters replace a list outright.
     */
    private List<OrderDetailRequest> details = new ArrayList<>();
    private List<OrderPaymentRequest> payments = new ArrayList<>();
    private List<OrderStaffRequest> staffs = new ArrayList<>();
    private List<OrderCouponRequest> coupons = new ArrayList<>();

    /**
     * Needs a non-null order, since the first lines after the Realm block call methods on it. The
     * Realm lookup finishes before any order data is read, then header fields, amounts, tracking,
     * details with their nested lists, payments, staff and coupons are copied in that order. Each
     * resolver or loader on the order or a detail is called again for every field read from it
     * rather than once per object.
     */
    public static OrderRequest from(Order order) {
        long version;

        // try-with-resources closes the Realm instance when the block ends, even if the query
        // throws; only the primitive priority is copied out, so nothing read from the closed
        // instance is used afterwards.
        try (Realm realm = Realm.getDefaultInstance()) {
            // Case.SENSITIVE makes the match exact, so a row keyed "ord" is not found; findFirst
            // yields null when no row matches.
            PriorityLabel transactionVersion = realm.where(PriorityLabel.class)
                    .equalTo("key", "ORD", Case.SENSITIVE)
                    .findFirst();

            // A missing row gives version 0; a row whose priority is 12 gives lastVersion 12.
            version = transactionVersion == null ? 0 : transactionVersion.getPriority();
        }

        OrderRequest request = new OrderRequest();
        request.setLastVersion(version);
        // Customer, table and promotion each take id and name from two separate calls, for example
        // resolveCustomer(true) is called once for the id and again for the name.
        request.setCustomerId(order.resolveCustomer(true).getId());
        request.setCustomerName(order.resolveCustomer(true).getName());
        request.setTableId(order.resolveMerchantIfAbsent(true).getId());
        request.setTableName(order.resolveMerchantIfAbsent(true).getName());
        request.setPromotionId(order.resolveVehicle().getId());
        request.setPromotionName(order.resolveVehicle().getName());
        // Both the order date and the pay-later due date are converted the same way through
        // DateUtils.toDateParser.
        request.setDate(DateUtils.toDateParser(order.getDate()));
        request.setNumber(order.getNumber());
        request.setStatus(order.getStatus());
        request.setNote(order.getNote());
        request.setQueueNumber(order.getQueueNumber());
        request.setPayLater(order.isPayLater());
        request.setPayLaterDue(DateUtils.toDateParser(order.getPayLaterDue()));

        // Every amount goes through bigDecimalValue, so the request carries BigDecimal values
        // whatever number type the Order uses.
        request.setTaxableAmount(order.getGrossTotal().bigDecimalValue());
        request.setSubTotalRaw(order.getNetTotal().bigDecimalValue());
        request.setDiscountType(order.getDiscountType());
        request.setDiscountValue(order.getPromoAmount().bigDecimalValue());
        request.setDiscountAmount(order.getCashback().bigDecimalValue());
        // From here the request name and the order getter diverge, for example serviceChargeRatio
        // is filled from getPaid and taxRatio from getServiceFee.
        request.setServiceChargeRatio(order.getPaid().bigDecimalValue());
        request.setServiceChargeAmount(order.getDeliveryFee().bigDecimalValue());
        request.setTaxRatio(order.getServiceFee().bigDecimalValue());
        request.setTaxAmount(order.getTax().bigDecimalValue());
        request.setRounding(order.getTip().bigDecimalValue());
        request.setSubTotalFinal(order.getCommission().bigDecimalValue());

        request.setChannelId(order.getChannelId());
        request.setChannelType(order.getChannelType());
        // Read once into a local so the null check and the conversion see the same value.
        Long pointRedeem = order.getPointRedeem();
        // A null point count becomes BigDecimal.ZERO instead of a null field; 150 becomes the
        // BigDecimal 150 with scale 0, converted exactly from the long.
        request.setPointRedeem(pointRedeem != null ? new BigDecimal(pointRedeem.longValue()) : BigDecimal.ZERO);
        // The redeemed-points amount is taken from the order's getSurcharge value.
        request.setPointRedeemAmount(order.getSurcharge().bigDecimalValue());
        request.setPointRedeemCalculationType(order.getPointRedeemCalculationType());

        // Each of the three tracking values comes from its own call to resolvePickup.
        OrderTrackingRequest tracking = new OrderTrackingRequest();
        tracking.setReceiptPrintCount(order.resolvePickup().getReceiptPrintCount());
        tracking.setKitchenPrintCount(order.resolvePickup().getKitchenPrintCount());
        tracking.setKitchenStatus(order.resolvePickup().getKitchenStatus());
        request.setTracking(tracking);

        // One OrderDetailRequest per entry of getDetails, in that order; its tracking, modifiers,
        // serial numbers and staff are filled before it is appended to the request.
        for (Account detail : order.getDetails()) {
            OrderDetailRequest detailRequest = new OrderDetailRequest();
            // serverId comes from getOwnerId, temporaryId from getParentId and referenceId from
            // getVersion.
            detailRequest.setServerId(detail.getOwnerId());
            detailRequest.setTemporaryId(detail.getParentId());
            detailRequest.setReferenceId(detail.getVersion());
            // loadDetails(true) is called four times, once for each item and category field, and
            // loadContact(true) four times for the promotion fields.
            detailRequest.setItemId(detail.loadDetails(true).getId());
            detailRequest.setItemName(detail.loadDetails(true).getName());
            detailRequest.setCategoryId(detail.loadDetails(true).getCategoryId());
            detailRequest.setCategoryName(detail.loadDetails(true).getCategoryName());
            detailRequest.setPromotionId(detail.loadContact(true).getId());
            detailRequest.setPromotionUniqueId(detail.loadContact(true).getUniqueId());
            detailRequest.setPromotionType(detail.loadContact(true).getType());
            detailRequest.setPromotionName(detail.loadContact(true).getName());
            detailRequest.setNote(detail.getTitle());
            // quantity comes from getBalanceValue, price from getTotalValue, normalPrice from
            // getLimitValue and amount from getRateValue, each converted with bigDecimalValue.
            detailRequest.setQuantity(detail.getBalanceValue().bigDecimalValue());
            detailRequest.setPrice(detail.getTotalValue().bigDecimalValue());
            detailRequest.setNormalPrice(detail.getLimitValue().bigDecimalValue());
            detailRequest.setDiscountType(detail.getCodeValue());
            detailRequest.setDiscountValue(detail.getMarginValue().bigDecimalValue());
            detailRequest.setDiscountAmount(detail.getFeeValue().bigDecimalValue());
            // The two flags come from isActive and isFrozen on the detail.
            detailRequest.setDiscountAppliedOnTotal(detail.isActive());
            detailRequest.setAmount(detail.getRateValue().bigDecimalValue());
            detailRequest.setExcludeTax(detail.isFrozen());
            // All three price-list values come from separate getGroupOrLoad calls.
            detailRequest.setPriceListId(detail.getGroupOrLoad().getId());
            detailRequest.setPriceListReferenceType(detail.getGroupOrLoad().getReferenceType());
            detailRequest.setPriceListReferenceId(detail.getGroupOrLoad().getVersion());

            // Per-detail tracking adds a label print count and a processed quantity to the three
            // values the order-level tracking carries; each value comes from its own loadProfile
            // call.
            OrderDetailTrackingRequest detailTracking = new OrderDetailTrackingRequest();
            detailTracking.setReceiptPrintCount(detail.loadProfile().getReceiptPrintCount());
            detailTracking.setKitchenPrintCount(detail.loadProfile().getKitchenPrintCount());
            detailTracking.setLabelPrintCount(detail.loadProfile().getLabelPrintCount());
            detailTracking.setKitchenStatus(detail.loadProfile().getKitchenStatus());
            // The raw quantity passes through ViewUtils.orZero before bigDecimalValue. A payment's
            // order amount and a coupon's minimum amount below take the same path.
            detailTracking.setKitchenProcessedQuantity(ViewUtils.orZero(detail.loadProfile().getKitchenProcessedQuantity()).bigDecimalValue());
            detailRequest.setTracking(detailTracking);

            // Modifiers are appended in getEntries order, taking the id from getVersion and the
            // name from getText.
            for (Entry modifier : detail.getEntries()) {
                OrderDetailModifierRequest modifierRequest = new OrderDetailModifierRequest();
                modifierRequest.setServerId(modifier.getOwnerId());
                modifierRequest.setTemporaryId(modifier.getParentId());
                modifierRequest.setModifierId(modifier.getVersion());
                modifierRequest.setModifierName(modifier.getText());
                detailRequest.getModifiers().add(modifierRequest);
            }

            // Serial numbers come from the detail's getItems list and keep its order.
            for (TimeSlot serialNumber : detail.getItems()) {
                OrderDetailSerialNumberRequest serialNumberRequest = new OrderDetailSerialNumberRequest();
                serialNumberRequest.setServerId(serialNumber.getServerId());
                serialNumberRequest.setTemporaryId(serialNumber.getTemporaryId());
                serialNumberRequest.setNumber(serialNumber.getNumber());
                detailRequest.getSerialNumbers().add(serialNumberRequest);
            }

            // Staff for a single detail come from getNotes, distinct from the order-level staff
            // copied further down.
            for (TimeSlotNote staff : detail.getNotes()) {
                OrderDetailStaffRequest staffRequest = new OrderDetailStaffRequest();
                staffRequest.setServerId(staff.getServerId());
                staffRequest.setTemporaryId(staff.getTemporaryId());
                staffRequest.setStaffId(staff.getStaffId());
                staffRequest.setStaffName(staff.getStaffName());
                detailRequest.getStaffs().add(staffRequest);
            }

            request.getDetails().add(detailRequest);
        }

        // One OrderPaymentRequest per order payment, in getPayments order.
        for (Payment payment : order.getPayments()) {
            OrderPaymentRequest paymentRequest = new OrderPaymentRequest();
            paymentRequest.setServerId(payment.getServerId());
            paymentRequest.setTemporaryId(payment.getTemporaryId());
            // The payment type comes from resolvePrimaryItemIfAbsent(true), called once for the id
            // and once for the name.
            paymentRequest.setPaymentTypeId(payment.resolvePrimaryItemIfAbsent(true).getId());
            paymentRequest.setPaymentTypeName(payment.resolvePrimaryItemIfAbsent(true).getName());
            paymentRequest.setCardNumber(payment.getReferenceNumber());
            paymentRequest.setAmount(payment.getAmount2().bigDecimalValue());
            paymentRequest.setOrderAmount(ViewUtils.orZero(payment.getOrderAmount()).bigDecimalValue());
            // The refund type comes from getSecondaryItem, again called once for the id and once
            // for the name.
            paymentRequest.setRefundPaymentTypeId(payment.getSecondaryItem().getId());
            paymentRequest.setRefundPaymentTypeName(payment.getSecondaryItem().getName());
            request.getPayments().add(paymentRequest);
        }

        // Order-level staff copy straight across, field for field.
        for (OrderStaffModel staff : order.getStaffs()) {
            OrderStaffRequest staffRequest = new OrderStaffRequest();
            staffRequest.setServerId(staff.getServerId());
            staffRequest.setTemporaryId(staff.getTemporaryId());
            staffRequest.setStaffId(staff.getStaffId());
            staffRequest.setStaffName(staff.getStaffName());
            request.getStaffs().add(staffRequest);
        }

        // One OrderCouponRequest per coupon, in getCoupons order.
        for (Summary coupon : order.getCoupons()) {
            OrderCouponRequest couponRequest = new OrderCouponRequest();
            couponRequest.setServerId(coupon.getServerId());
            couponRequest.setTemporaryId(coupon.getTemporaryId());
            couponRequest.setCouponId(coupon.getCouponId());
            couponRequest.setCouponName(coupon.getCouponName());
            couponRequest.setCouponCode(coupon.getCouponCode());
            couponRequest.setAmountType(coupon.getAmountType());
            couponRequest.setAmount(coupon.getAmountValue().bigDecimalValue());
            // finalAmount comes from getTotalValue and maximumDiscount from getLimitValue.
            couponRequest.setFinalAmount(coupon.getTotalValue().bigDecimalValue());
            couponRequest.setCalculationType(coupon.getCalculationType());
            couponRequest.setMinimumAmount(ViewUtils.orZero(coupon.getMinimumAmount()).bigDecimalValue());
            couponRequest.setMaximumDiscount(coupon.getLimitValue().bigDecimalValue());
            request.getCoupons().add(couponRequest);
        }

        // The returned request shares no lists with the order; every nested entry is a new request
        // object.
        return request;
    }

    public Long getChannelId() {
        return channelId;
    }

    public String getChannelType() {
        return channelType;
    }

    public List<OrderCouponRequest> getCoupons() {
        return coupons;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public DateParser getDate() {
        return date;
    }

    public List<OrderDetailRequest> getDetails() {
        return details;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public BigDecimal getDiscountValue() {
        return discountValue;
    }

    public long getLastVersion() {
        return lastVersion;
    }

    public String getNote() {
        return note;
    }

    public String getNumber() {
        return number;
    }

    public DateParser getPayLaterDue() {
        return payLaterDue;
    }

    public List<OrderPaymentRequest> getPayments() {
        return payments;
    }

    public BigDecimal getPointRedeem() {
        return pointRedeem;
    }

    public BigDecimal getPointRedeemAmount() {
        return pointRedeemAmount;
    }

    public String getPointRedeemCalculationType() {
        return pointRedeemCalculationType;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public Long getQueueNumber() {
        return queueNumber;
    }

    public BigDecimal getRounding() {
        return rounding;
    }

    public BigDecimal getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public BigDecimal getServiceChargeRatio() {
        return serviceChargeRatio;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public List<OrderStaffRequest> getStaffs() {
        return staffs;
    }

    public String getStatus() {
        return status;
    }

    public BigDecimal getSubTotalFinal() {
        return subTotalFinal;
    }

    public BigDecimal getSubTotalRaw() {
        return subTotalRaw;
    }

    public Long getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public BigDecimal getTaxRatio() {
        return taxRatio;
    }

    public BigDecimal getTaxableAmount() {
        return taxableAmount;
    }

    public OrderTrackingRequest getTracking() {
        return tracking;
    }

    public boolean isPayLater() {
        return payLater;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    /**
     * Replaces the list outright; passing null leaves getCoupons returning null.
     */
    public void setCoupons(List<OrderCouponRequest> coupons) {
        this.coupons = coupons;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDate(DateParser date) {
        this.date = date;
    }

    /**
     * Replaces the list outright; passing null leaves getDetails returning null.
     */
    public void setDetails(List<OrderDetailRequest> details) {
        this.details = details;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(BigDecimal discountValue) {
        this.discountValue = discountValue;
    }

    public void setLastVersion(long lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPayLater(boolean payLater) {
        this.payLater = payLater;
    }

    public void setPayLaterDue(DateParser payLaterDue) {
        this.payLaterDue = payLaterDue;
    }

    /**
     * Replaces the list outright; passing null leaves getPayments returning null.
     */
    public void setPayments(List<OrderPaymentRequest> payments) {
        this.payments = payments;
    }

    public void setPointRedeem(BigDecimal pointRedeem) {
        this.pointRedeem = pointRedeem;
    }

    public void setPointRedeemAmount(BigDecimal pointRedeemAmount) {
        this.pointRedeemAmount = pointRedeemAmount;
    }

    public void setPointRedeemCalculationType(String pointRedeemCalculationType) {
        this.pointRedeemCalculationType = pointRedeemCalculationType;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setQueueNumber(Long queueNumber) {
        this.queueNumber = queueNumber;
    }

    public void setRounding(BigDecimal rounding) {
        this.rounding = rounding;
    }

    public void setServiceChargeAmount(BigDecimal serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public void setServiceChargeRatio(BigDecimal serviceChargeRatio) {
        this.serviceChargeRatio = serviceChargeRatio;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    /**
     * Replaces the list outright; passing null leaves getStaffs returning null.
     */
    public void setStaffs(List<OrderStaffRequest> staffs) {
        this.staffs = staffs;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTotalFinal(BigDecimal subTotalFinal) {
        this.subTotalFinal = subTotalFinal;
    }

    public void setSubTotalRaw(BigDecimal subTotalRaw) {
        this.subTotalRaw = subTotalRaw;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxRatio(BigDecimal taxRatio) {
        this.taxRatio = taxRatio;
    }

    public void setTaxableAmount(BigDecimal taxableAmount) {
        this.taxableAmount = taxableAmount;
    }

    public void setTracking(OrderTrackingRequest tracking) {
        this.tracking = tracking;
    }
}
