/*
 * Read-only line of an order. It holds item, category, promotion, pricing, discount and price-list
 * fields, a nested tracking object, and lists of modifiers, serial numbers and staff. The three
 * lists start as empty ArrayLists, so a detail with no such data returns empty lists rather than
 * null. Their getters hand out the live list, not a copy, so anything added through them changes
 * this object. Wrapper and BigDecimal fields read null when absent, while the two primitive flags
 * read false.
 */
package com.bradarex.api.endpoint.order.response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GetOrderDetail {
    private Long id;
    private Long temporaryId;
    private Long referenceId;
    private Long itemId;
    private String itemName;
    private Long categoryId;
    private String categoryName;
    private Long promotionId;
    private Long promotionUniqueId;
    private String promotionType;
    private String promotionName;
    /**
     * quantity, price, normalPrice, discountValue, discountAmount and amount are kept as given;
     * nothing in this class derives one from another or rounds them.
     */
    private BigDecimal quantity;
    private BigDecimal price;
    private BigDecimal normalPrice;
    /**
     * excludeTax is primitive, so an absent value reads false rather than null.
     */
    private boolean excludeTax;
    private String discountType;
    private BigDecimal discountValue;
    private BigDecimal discountAmount;
    /**
     * discountAppliedOnTotal is also primitive and defaults to false.
     */
    private boolean discountAppliedOnTotal;
    private BigDecimal amount;
    private String note;
    private Long priceListId;
    private String priceListReferenceType;
    private Long priceListReferenceId;
    private GetOrderDetailTracking tracking;
    /**
     * Each list is created empty so callers can iterate without a null check.
     */
    private List<GetOrderDetailModifier> modifiers = new ArrayList<>();
    private List<GetOrderDetailSN> serialNumbers = new ArrayList<>();
    private List<GetOrderDetailStaff> staffs = new ArrayList<>();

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

    public boolean isDiscountAppliedOnTotal() {
        return discountAppliedOnTotal;
    }

    public String getDiscountType() {
        return discountType;
    }

    public BigDecimal getDiscountValue() {
        return discountValue;
    }

    public boolean isExcludeTax() {
        return excludeTax;
    }

    public Long getId() {
        return id;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Returns the stored list itself; callers that must not change the order line should copy it
     * first.
     */
    public List<GetOrderDetailModifier> getModifiers() {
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

    public List<GetOrderDetailSN> getSerialNumbers() {
        return serialNumbers;
    }

    public List<GetOrderDetailStaff> getStaffs() {
        return staffs;
    }

    public Long getTemporaryId() {
        return temporaryId;
    }

    public GetOrderDetailTracking getTracking() {
        return tracking;
    }
}
