/*
 * Holds one order as a mutable bean. It carries header values such as channel, customer, table,
 * staff and status, plus money totals. It also carries lists of lines, payments, staff entries and
 * coupons, optional GetOrderGoFood, GetOrderGrabFood and GetOrderGrabMart parts, and a
 * GetOrderTracking. Values are only stored and returned: no method computes a total, checks one
 * amount against another or validates status. Each list field starts as an empty ArrayList, and
 * each getter returns the stored object itself, so a caller can add to details, payments, staffs
 * or coupons in place through the getter.
 */
package com.bradarex.api.endpoint.order.response;

import time.DateParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GetOrderResponseDetail {

    private Long channelId;
    private String channelType;
    private Long customerId;
    private String customerName;
    /**
     * date and payLaterDue are held as DateParser objects and handed out unchanged; this class
     * does no date handling of its own.
     */
    private DateParser date;
    /**
     * discountAmount and discountValue are separate BigDecimal fields beside a String
     * discountType; nothing here derives the amount from the value and type.
     */
    private BigDecimal discountAmount;
    private String discountType;
    private BigDecimal discountValue;
    /**
     * Starts empty rather than null, so a loop over getDetails runs zero times on an order with no
     * lines, unless setDetails was given null.
     */
    private List<GetOrderDetail> details = new ArrayList<>();
    private Long id;
    /**
     * Primitive, so it is false until set, while payLaterDue stays null; the two are not checked
     * against each other.
     */
    private boolean payLater;
    private DateParser payLaterDue;
    private List<GetOrderPayment> payments = new ArrayList<>();
    /**
     * pointRedeemed, pointRedeemedAmount and pointRedeemedCalculationType are set one at a time,
     * with no link enforced between them.
     */
    private BigDecimal pointRedeemed;
    private BigDecimal pointRedeemedAmount;
    private String pointRedeemedCalculationType;
    private Long promotionId;
    private String promotionName;
    private String qrCodeLink;
    private Long queueNumber;
    /**
     * rounding and the service charge and tax fields are all BigDecimal values that read null
     * until set. Callers doing arithmetic must handle null, because a BigDecimal operation on or
     * with null throws NullPointerException.
     */
    private BigDecimal rounding;
    private BigDecimal serviceChargeAmount;
    private BigDecimal serviceChargeRatio;
    /**
     * staffId is a String, unlike the other identifiers, which are Long. The staffs list holds
     * GetOrderStaff entries and is kept apart from staffId and staffName.
     */
    private String staffId;
    private String staffName;
    private List<GetOrderStaff> staffs = new ArrayList<>();
    private String status;
    /**
     * subTotalRaw and subTotalFinal are both stored as given; no code here relates them to the
     * discount, tax or rounding fields.
     */
    private BigDecimal subTotalFinal;
    private BigDecimal subTotalRaw;
    private Long tableId;
    private String tableName;
    private BigDecimal taxAmount;
    private BigDecimal taxRatio;
    private BigDecimal taxableAmount;
    private Long temporaryId;
    /**
     * Reads null until setTracking is called, unlike the list fields, which start empty.
     */
    private GetOrderTracking tracking;
    /**
     * Primitive long starting at 0. GetOrderResponse carries a separate lastVersion, and nothing
     * here compares the two.
     */
    private long version;
    /**
     * goFood, grabFood and grabMart each read null unless set, so callers must check each before
     * use.
     */
    private GetOrderGoFood goFood;
    private GetOrderGrabFood grabFood;
    private GetOrderGrabMart grabMart;
    private List<GetOrderCoupon> coupons = new ArrayList<>();
    private String number;
    private String note;

    public Long getChannelId() {
        return channelId;
    }

    public String getChannelType() {
        return channelType;
    }

    public List<GetOrderCoupon> getCoupons() {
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

    public List<GetOrderDetail> getDetails() {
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

    public GetOrderGoFood getGoFood() {
        return goFood;
    }

    public GetOrderGrabFood getGrabFood() {
        return grabFood;
    }

    public GetOrderGrabMart getGrabMart() {
        return grabMart;
    }

    public Long getId() {
        return id;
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

    public List<GetOrderPayment> getPayments() {
        return payments;
    }

    public BigDecimal getPointRedeemed() {
        return pointRedeemed;
    }

    public BigDecimal getPointRedeemedAmount() {
        return pointRedeemedAmount;
    }

    public String getPointRedeemedCalculationType() {
        return pointRedeemedCalculationType;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getQrCodeLink() {
        return qrCodeLink;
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

    public List<GetOrderStaff> getStaffs() {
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

    public Long getTemporaryId() {
        return temporaryId;
    }

    public GetOrderTracking getTracking() {
        return tracking;
    }

    public long getVersion() {
        return version;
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
     * Replaces the list reference instead of copying it, so the caller's list becomes this order's
     * coupons and later changes to it show here; passing null makes getCoupons return null.
     */
    public void setCoupons(List<GetOrderCoupon> coupons) {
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
     * Replaces the reference the same way as setCoupons: a null argument drops the empty-list
     * default, so getDetails then returns null.
     */
    public void setDetails(List<GetOrderDetail> details) {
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

    public void setGoFood(GetOrderGoFood goFood) {
        this.goFood = goFood;
    }

    public void setGrabFood(GetOrderGrabFood grabFood) {
        this.grabFood = grabFood;
    }

    public void setGrabMart(GetOrderGrabMart grabMart) {
        this.grabMart = grabMart;
    }

    public void setId(Long id) {
        this.id = id;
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
     * Stores the given payments list itself; entries already added through getPayments are
     * dropped, not merged.
     */
    public void setPayments(List<GetOrderPayment> payments) {
        this.payments = payments;
    }

    public void setPointRedeemed(BigDecimal pointRedeemed) {
        this.pointRedeemed = pointRedeemed;
    }

    public void setPointRedeemedAmount(BigDecimal pointRedeemedAmount) {
        this.pointRedeemedAmount = pointRedeemedAmount;
    }

    public void setPointRedeemedCalculationType(String pointRedeemedCalculationType) {
        this.pointRedeemedCalculationType = pointRedeemedCalculationType;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setQrCodeLink(String qrCodeLink) {
        this.qrCodeLink = qrCodeLink;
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
     * Stores the given staffs list reference in place of the current one.
     */
    public void setStaffs(List<GetOrderStaff> staffs) {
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

    public void setTemporaryId(Long temporaryId) {
        this.temporaryId = temporaryId;
    }

    /**
     * Accepts null, which returns tracking to its unset state.
     */
    public void setTracking(GetOrderTracking tracking) {
        this.tracking = tracking;
    }

    /**
     * Stored as given, with no comparison to the current value.
     */
    public void setVersion(long version) {
        this.version = version;
    }

}
