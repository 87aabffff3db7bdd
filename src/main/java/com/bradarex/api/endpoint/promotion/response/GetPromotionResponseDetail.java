/*
 * Describes one record with several optional sub-objects (buyGet, discountAmount,
 * discountQuantity, discountTransactionQuantity, fixedPrice), a type string, DateParser start and
 * end values, channel ids, day numbers, a member-only flag, a minimum amount and a version. The
 * class sets none of the sub-objects itself and does not tie the type string to which of them is
 * filled, so readers must null-check each one. Only channelIds and days are created in the
 * constructor.
 */
package com.bradarex.api.endpoint.promotion.response;

import time.DateParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GetPromotionResponseDetail {
    /**
     * Each of the sub-object fields is null until its own setter is called.
     */
    private GetPromotionBuyGet buyGet;
    private List<Long> channelIds;
    /**
     * Days are boxed Integer values in a list, and any duplicates or values in any range are kept
     * exactly as given.
     */
    private List<Integer> days;
    private GetPromotionDiscountAmount discountAmount;
    private GetPromotionDiscountQuantity discountQuantity;
    private GetPromotionDiscountTransactionQuantity discountTransactionQuantity;
    private DateParser end;
    private GetPromotionFixedPrice fixedPrice;
    private Long id;
    private boolean memberOnly;
    /**
     * minimumAmount is a BigDecimal and is null when unset, unlike the primitive memberOnly and
     * version, which default to false and 0.
     */
    private BigDecimal minimumAmount;
    private DateParser start;
    private String type;
    private long version;

    public GetPromotionResponseDetail()
    {
        // Only the two list fields get instances; calling setChannelIds or setDays with null
        // brings back a null list.
        channelIds = new ArrayList<>();
        days = new ArrayList<>();
    }

    public GetPromotionBuyGet getBuyGet() {
        return buyGet;
    }

    public List<Long> getChannelIds() {
        return channelIds;
    }

    public List<Integer> getDays() {
        return days;
    }

    public GetPromotionDiscountAmount getDiscountAmount() {
        return discountAmount;
    }

    public GetPromotionDiscountQuantity getDiscountQuantity() {
        return discountQuantity;
    }

    public GetPromotionDiscountTransactionQuantity getDiscountTransactionQuantity() {
        return discountTransactionQuantity;
    }

    public DateParser getEnd() {
        return end;
    }

    public GetPromotionFixedPrice getFixedPrice() {
        return fixedPrice;
    }

    public Long getId() {
        return id;
    }

    public BigDecimal getMinimumAmount() {
        return minimumAmount;
    }

    public DateParser getStart() {
        return start;
    }

    public String getType() {
        return type;
    }

    public long getVersion() {
        return version;
    }

    public boolean isMemberOnly() {
        return memberOnly;
    }

    public void setBuyGet(GetPromotionBuyGet buyGet) {
        this.buyGet = buyGet;
    }

    public void setChannelIds(List<Long> channelIds) {
        this.channelIds = channelIds;
    }

    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public void setDiscountAmount(GetPromotionDiscountAmount discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountQuantity(GetPromotionDiscountQuantity discountQuantity) {
        this.discountQuantity = discountQuantity;
    }

    public void setDiscountTransactionQuantity(GetPromotionDiscountTransactionQuantity discountTransactionQuantity) {
        this.discountTransactionQuantity = discountTransactionQuantity;
    }

    public void setEnd(DateParser end) {
        this.end = end;
    }

    public void setFixedPrice(GetPromotionFixedPrice fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMemberOnly(boolean memberOnly) {
        this.memberOnly = memberOnly;
    }

    public void setMinimumAmount(BigDecimal minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public void setStart(DateParser start) {
        this.start = start;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
