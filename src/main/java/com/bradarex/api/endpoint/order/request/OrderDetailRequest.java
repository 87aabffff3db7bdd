/*
 * Describes one order line with item, category, pricing, discount and promotion values, three
 * child lists (modifiers, serial numbers, staffs) and an optional tracking object, all exposed
 * through plain getters and setters. The class does no arithmetic, so amount, price, normalPrice,
 * quantity and discountAmount are stored independently and never checked against each other. The
 * child lists start empty rather than null, but the setters may replace them with any list,
 * including null. The getters return the stored list itself, so changes made through a getter
 * alter this request.
 */
package com.bradarex.api.endpoint.order.request;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailRequest {

    private BigDecimal amount;

    private Long categoryId;

    private String categoryName;

    private BigDecimal discountAmount;

    /**
     * This is a primitive boolean, so an unset value reads false and cannot be told apart from an
     * explicit false, unlike the nullable Long and BigDecimal fields.
     */
    private boolean discountAppliedOnTotal;

    private String discountType;

    private BigDecimal discountValue;

    /**
     * This is also a primitive boolean, so it reads false when it has never been set.
     */
    private boolean excludeTax;

    private Long itemId;

    private String itemName;

    /**
     * Starts as an empty ArrayList so that a freshly built request can be iterated or appended to
     * without a null check. This holds only until setModifiers stores something else.
     * serialNumbers and staffs follow the same rule.
     */
    private List<OrderDetailModifierRequest> modifiers = new ArrayList<>();

    private BigDecimal normalPrice;

    private String note;

    private BigDecimal price;

    private Long priceListId;

    private Long priceListReferenceId;

    private String priceListReferenceType;

    private Long promotionId;

    private String promotionName;

    private String promotionType;

    private Long promotionUniqueId;

    /**
     * A BigDecimal keeps fractional quantities such as 0.5 exact. The class never multiplies
     * quantity by price or compares the result with amount.
     */
    private BigDecimal quantity;

    private Long referenceId;

    private List<OrderDetailSerialNumberRequest> serialNumbers = new ArrayList<>();

    private Long serverId;

    private List<OrderDetailStaffRequest> staffs = new ArrayList<>();

    private Long temporaryId;

    /**
     * Unlike the lists, tracking starts as null and stays null until setTracking is called, so
     * readers must check it before use.
     */
    private OrderDetailTrackingRequest tracking;

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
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

    public Long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Returns the stored list, not a copy, so adding to or removing from it changes this request's
     * modifiers directly. getSerialNumbers and getStaffs behave the same way.
     */
    public List<OrderDetailModifierRequest> getModifiers() {
        return modifiers;
    }

    public BigDecimal getNormalPrice() {
        return normalPrice;
    }

    public String getNote() {
        return note;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Long getPriceListId() {
        return priceListId;
    }

    public Long getPriceListReferenceId() {
        return priceListReferenceId;
    }

    public String getPriceListReferenceType() {
        return priceListReferenceType;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public Long getPromotionUniqueId() {
        return promotionUniqueId;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public Long getReferenceId() {
        return referenceId;
    }

    public List<OrderDetailSerialNumberRequest> getSerialNumbers() {
        return serialNumbers;
    }

    public Long getServerId() {
        return serverId;
    }

    public List<OrderDetailStaffRequest> getStaffs() {
        return staffs;
    }

    public Long getTemporaryId() {
        return temporaryId;
    }

    public OrderDetailTrackingRequest getTracking() {
        return tracking;
    }

    public boolean isDiscountAppliedOnTotal() {
        return discountAppliedOnTotal;
    }

    public boolean isExcludeTax() {
        return excludeTax;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountAppliedOnTotal(boolean discountAppliedOnTotal) {
        this.discountAppliedOnTotal = discountAppliedOnTotal;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(BigDecimal discountValue) {
        this.discountValue = discountValue;
    }

    public void setExcludeTax(boolean excludeTax) {
        this.excludeTax = excludeTax;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Stores the given reference as it is. Passing null removes the empty-list default, and later
     * getModifiers calls then return null.
     */
    public void setModifiers(List<OrderDetailModifierRequest> modifiers) {
        this.modifiers = modifiers;
    }

    public void setNormalPrice(BigDecimal normalPrice) {
        this.normalPrice = normalPrice;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPriceListId(Long priceListId) {
        this.priceListId = priceListId;
    }

    public void setPriceListReferenceId(Long priceListReferenceId) {
        this.priceListReferenceId = priceListReferenceId;
    }

    public void setPriceListReferenceType(String priceListReferenceType) {
        this.priceListReferenceType = priceListReferenceType;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setPromotionUniqueId(Long promotionUniqueId) {
        this.promotionUniqueId = promotionUniqueId;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setReferenceId(Long referenceId) {
        this.referenceId = referenceId;
    }

    public void setSerialNumbers(List<OrderDetailSerialNumberRequest> serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setStaffs(List<OrderDetailStaffRequest> staffs) {
        this.staffs = staffs;
    }

    public void setTemporaryId(Long temporaryId) {
        this.temporaryId = temporaryId;
    }

    public void setTracking(OrderDetailTrackingRequest tracking) {
        this.tracking = tracking;
    }
}
