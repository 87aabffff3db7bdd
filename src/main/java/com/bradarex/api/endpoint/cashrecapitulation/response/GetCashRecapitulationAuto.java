/*
 * Holds one automatically recorded transaction in a cash recapitulation reply. It carries
 * identifying strings (number, customer, table number, note), a LocalDateTime date and a list of
 * item entries. Its BigDecimal money fields cover amount, subtotal, discount, service charge, tax,
 * rounding and total, plus coupon and point-redeem amounts split into before-tax and after-tax.
 * The class stores what it is given and computes none of these from one another, so any relation
 * between subtotal, tax and total must come from whoever fills it.
 */
package com.bradarex.api.endpoint.cashrecapitulation.response;

import org.threeten.bp.LocalDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GetCashRecapitulationAuto {
    /**
     * The coupon and point-redeem amounts each have a before-tax and an after-tax field. Nothing
     * here adds them into discount or total.
     */
    private BigDecimal afterTaxCoupon;
    private BigDecimal afterTaxPointRedeem;
    private BigDecimal amount;
    private BigDecimal beforeTaxCoupon;
    private BigDecimal beforeTaxPointRedeem;
    private String customer;
    private LocalDateTime date;
    private BigDecimal discount;
    /**
     * Starts as an empty list, so getItems returns a non-null list until setItems is given null.
     * The getter hands out the live list, so adding to it changes this object.
     */
    private List<GetCashRecapitulationAutoItem> items = new ArrayList<>();
    private String note;
    private String number;
    /**
     * Here rounding is a BigDecimal amount, while SignInResponse keeps a boolean field of the same
     * name; the two are unrelated fields.
     */
    private BigDecimal rounding;
    private BigDecimal serviceCharge;
    private BigDecimal subTotal;
    private String tableNumber;
    private BigDecimal tax;
    /**
     * Stored as given; nothing checks it against subTotal, tax, serviceCharge or discount.
     */
    private BigDecimal total;

    public BigDecimal getAfterTaxCoupon() {
        return afterTaxCoupon;
    }

    public BigDecimal getAfterTaxPointRedeem() {
        return afterTaxPointRedeem;
    }

    /**
     * Returns the stored value, which may be null, so arithmetic on it needs a null check first.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getBeforeTaxCoupon() {
        return beforeTaxCoupon;
    }

    public BigDecimal getBeforeTaxPointRedeem() {
        return beforeTaxPointRedeem;
    }

    public String getCustomer() {
        return customer;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<GetCashRecapitulationAutoItem> getItems() {
        return items;
    }

    public String getNote() {
        return note;
    }

    public String getNumber() {
        return number;
    }

    public BigDecimal getRounding() {
        return rounding;
    }

    public BigDecimal getServiceCharge() {
        return serviceCharge;
    }

    public BigDecimal getSubTotal() {
        return subTotal;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public BigDecimal getTax() {
        return tax;
    }

    /**
     * Null until set, like every money field in this class.
     */
    public BigDecimal getTotal() {
        return total;
    }

    public void setAfterTaxCoupon(BigDecimal afterTaxCoupon) {
        this.afterTaxCoupon = afterTaxCoupon;
    }

    public void setAfterTaxPointRedeem(BigDecimal afterTaxPointRedeem) {
        this.afterTaxPointRedeem = afterTaxPointRedeem;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBeforeTaxCoupon(BigDecimal beforeTaxCoupon) {
        this.beforeTaxCoupon = beforeTaxCoupon;
    }

    public void setBeforeTaxPointRedeem(BigDecimal beforeTaxPointRedeem) {
        this.beforeTaxPointRedeem = beforeTaxPointRedeem;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setItems(List<GetCashRecapitulationAutoItem> items) {
        this.items = items;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRounding(BigDecimal rounding) {
        this.rounding = rounding;
    }

    public void setServiceCharge(BigDecimal serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setSubTotal(BigDecimal subTotal) {
        this.subTotal = subTotal;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }
}
