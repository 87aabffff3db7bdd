/*
 * Carries one record's settings as a flat bean: identity and contact strings, many boolean flags,
 * three long fields, two BigDecimal ratios, a default channel reference and a list of ChannelItem
 * entries. Values enter only through the setters and leave through the getters, with no checks,
 * derived values or links between fields, so the object holds whatever was last written. Fields
 * never set keep Java defaults: false for flags, 0 for the long fields, and null for the strings,
 * the Long ids, the ratios and lastTakenQueueNumber; channels alone starts as an empty list.
 */
package com.bradarex.api.endpoint.outlet.response;

import com.bradarex.api.endpoint.outlet.item.ChannelItem;

import time.QueueNumberHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutable and unsynchronized: every setter writes a plain, non-volatile field, so an instance
 * shared across threads needs outside locking for writes to be seen reliably.
 */
public class GetOutletResponseDetail {
    /**
     * Every flag is a primitive boolean, so a flag that is never set reads as false and can never
     * be null.
     */
    private boolean activateCancelSales;
    private boolean activatePromotion;
    private boolean activateSplitBill;
    /**
     * Two String fields share one declaration; both start null.
     */
    private String address, code;
    private boolean allowReprintKitchen;
    private boolean allowReprintReceipt;
    private boolean channelShownOnReceipt;
    private boolean chooseChannelEverytimeWhenCreateSale;
    private boolean customerAddressMandatory;
    private boolean customerEmailMandatory;
    private boolean customerInfoMandatory;
    private boolean customerMandatory;
    private boolean customPrice;
    /**
     * A wrapper Long, unlike the primitive long fields, so it can hold null when no default
     * channel id is set.
     */
    private Long defaultChannelId;
    /**
     * Kept apart from defaultChannelId; nothing in this class keeps the id and the name in step.
     */
    private String defaultChannelName;
    private boolean disableCashRecapitulation;
    private boolean disableChannel;
    private boolean disableDifferenceRefundMethodReminder;
    private boolean disablePayLater;
    private boolean disableSavedTransaction;
    private boolean disableTransactionHistory;
    private boolean printPriceOnBarcode;
    private boolean onlyMemberCanPayLater;
    private String image;
    /**
     * A wrapper Long that stays null until setId runs, whereas version below is a primitive that
     * reads 0 until set.
     */
    private Long id;
    /**
     * Separate from both the queueNumber flag and lastTakenQueueNumber; no method here updates any
     * of them from another.
     */
    private long lastQueueNumber;
    /**
     * Starts at 0, and the setter stores any long, negatives included.
     */
    private long maximumPaymentMethodUsage;
    /**
     * Null until setLastTakenQueueNumber runs; the getter hands back that same object.
     */
    private QueueNumberHelper lastTakenQueueNumber;
    private String name;
    private String notification;
    private boolean notificationInPaid;
    private boolean notificationInSave;
    private boolean notificationManageable;
    private String note;
    private boolean salesNotePrinted;
    private boolean salesOnApps;
    private boolean showItemQuantityOnReceipt;
    private boolean showStaffInfoOnReceipt;
    private String phoneNumber;
    /**
     * A boolean despite its name; its getter isQueueNumber yields the bean property name
     * queueNumber.
     */
    private boolean queueNumber;
    private String roleGroup;
    /**
     * Two BigDecimal ratios in one declaration, both null until set, so callers doing arithmetic
     * must check for null first because BigDecimal operations reject a null operand.
     */
    private BigDecimal serviceChargeRatio, taxRatio;
    private boolean staffManageable;
    private boolean staffMandatory;
    private boolean staffSelected;
    private boolean tableManageable;
    private boolean tableMandatory;
    /**
     * Primitive long that reads 0 on a fresh object, indistinguishable from an explicit 0.
     */
    private long version;
    /**
     * Two caption strings in one declaration, both null until set.
     */
    private String dynamicCaption, customKitchenCaption;
    /**
     * The only field with a starting value, so getChannels returns an empty list rather than null
     * on a fresh object.
     */
    private List<ChannelItem> channels = new ArrayList<>();


    /**
     * Getters only return fields; none computes or substitutes a default, so a string never set
     * comes back as null.
     */
    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object's channels; after setChannels(null) it returns null.
     */
    public List<ChannelItem> getChannels() {
        return channels;
    }

    public String getCode() {
        return code;
    }

    public String getCustomKitchenCaption() {
        return customKitchenCaption;
    }

    /**
     * May return null; assigning the result to a primitive, as in long c = getDefaultChannelId()
     * on a fresh object, unboxes it and throws NullPointerException.
     */
    public Long getDefaultChannelId() {
        return defaultChannelId;
    }

    public String getDefaultChannelName() {
        return defaultChannelName;
    }

    public String getDynamicCaption() {
        return dynamicCaption;
    }

    /**
     * Returns null until setId runs, so unboxing the result has the same NullPointerException risk
     * as the default channel id.
     */
    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns 0 when the setter was never called, which cannot be told apart from an explicit 0.
     */
    public long getLastQueueNumber() {
        return lastQueueNumber;
    }

    public QueueNumberHelper getLastTakenQueueNumber() {
        return lastTakenQueueNumber;
    }

    public long getMaximumPaymentMethodUsage() {
        return maximumPaymentMethodUsage;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getNotification() {
        return notification;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRoleGroup() {
        return roleGroup;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference lets no caller alter the ratio
     * held here.
     */
    public BigDecimal getServiceChargeRatio() {
        return serviceChargeRatio;
    }

    public BigDecimal getTaxRatio() {
        return taxRatio;
    }

    public long getVersion() {
        return version;
    }

    /**
     * Boolean getters use the is prefix that JavaBeans expects for primitive booleans; dropping it
     * and lowercasing the next letter gives the property name, e.g. isActivateCancelSales gives
     * activateCancelSales.
     */
    public boolean isActivateCancelSales() {
        return activateCancelSales;
    }

    public boolean isActivatePromotion() {
        return activatePromotion;
    }

    public boolean isActivateSplitBill() {
        return activateSplitBill;
    }

    public boolean isAllowReprintKitchen() {
        return allowReprintKitchen;
    }

    public boolean isAllowReprintReceipt() {
        return allowReprintReceipt;
    }

    public boolean isChannelShownOnReceipt() {
        return channelShownOnReceipt;
    }

    /**
     * Field, getter and setter all carry the name chooseChannelEverytimeWhenCreateSale exactly;
     * renaming only one of them breaks the pairing that bean introspection relies on.
     */
    public boolean isChooseChannelEverytimeWhenCreateSale() {
        return chooseChannelEverytimeWhenCreateSale;
    }

    public boolean isCustomPrice() {
        return customPrice;
    }

    public boolean isCustomerAddressMandatory() {
        return customerAddressMandatory;
    }

    public boolean isCustomerEmailMandatory() {
        return customerEmailMandatory;
    }

    public boolean isCustomerInfoMandatory() {
        return customerInfoMandatory;
    }

    public boolean isCustomerMandatory() {
        return customerMandatory;
    }

    public boolean isDisableCashRecapitulation() {
        return disableCashRecapitulation;
    }

    public boolean isDisableChannel() {
        return disableChannel;
    }

    public boolean isDisableDifferenceRefundMethodReminder() {
        return disableDifferenceRefundMethodReminder;
    }

    public boolean isDisablePayLater() {
        return disablePayLater;
    }

    public boolean isDisableSavedTransaction() {
        return disableSavedTransaction;
    }

    public boolean isDisableTransactionHistory() {
        return disableTransactionHistory;
    }

    public boolean isNotificationInPaid() {
        return notificationInPaid;
    }

    public boolean isNotificationInSave() {
        return notificationInSave;
    }

    public boolean isNotificationManageable() {
        return notificationManageable;
    }

    public boolean isOnlyMemberCanPayLater() {
        return onlyMemberCanPayLater;
    }

    public boolean isPrintPriceOnBarcode() {
        return printPriceOnBarcode;
    }

    /**
     * Reports the boolean flag, not a number; the counter is read through getLastQueueNumber.
     */
    public boolean isQueueNumber() {
        return queueNumber;
    }

    public boolean isSalesNotePrinted() {
        return salesNotePrinted;
    }

    public boolean isSalesOnApps() {
        return salesOnApps;
    }

    public boolean isShowItemQuantityOnReceipt() {
        return showItemQuantityOnReceipt;
    }

    public boolean isShowStaffInfoOnReceipt() {
        return showStaffInfoOnReceipt;
    }

    public boolean isStaffManageable() {
        return staffManageable;
    }

    public boolean isStaffMandatory() {
        return staffMandatory;
    }

    public boolean isStaffSelected() {
        return staffSelected;
    }

    public boolean isTableManageable() {
        return tableManageable;
    }

    public boolean isTableMandatory() {
        return tableMandatory;
    }

    /**
     * Setters only assign their own field, with no validation, events or effect on other fields,
     * so the order in which they are called does not matter.
     */
    public void setActivateCancelSales(boolean activateCancelSales) {
        this.activateCancelSales = activateCancelSales;
    }

    public void setActivatePromotion(boolean activatePromotion) {
        this.activatePromotion = activatePromotion;
    }

    public void setActivateSplitBill(boolean activateSplitBill) {
        this.activateSplitBill = activateSplitBill;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllowReprintKitchen(boolean allowReprintKitchen) {
        this.allowReprintKitchen = allowReprintKitchen;
    }

    public void setAllowReprintReceipt(boolean allowReprintReceipt) {
        this.allowReprintReceipt = allowReprintReceipt;
    }

    public void setChannelShownOnReceipt(boolean channelShownOnReceipt) {
        this.channelShownOnReceipt = channelShownOnReceipt;
    }

    /**
     * Keeps the caller's list object rather than copying it, so later changes the caller makes to
     * that list show through getChannels; passing null replaces the starting empty list with null.
     */
    public void setChannels(List<ChannelItem> channels) {
        this.channels = channels;
    }

    public void setChooseChannelEverytimeWhenCreateSale(boolean chooseChannelEverytimeWhenCreateSale) {
        this.chooseChannelEverytimeWhenCreateSale = chooseChannelEverytimeWhenCreateSale;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomKitchenCaption(String customKitchenCaption) {
        this.customKitchenCaption = customKitchenCaption;
    }

    public void setCustomPrice(boolean customPrice) {
        this.customPrice = customPrice;
    }

    public void setCustomerAddressMandatory(boolean customerAddressMandatory) {
        this.customerAddressMandatory = customerAddressMandatory;
    }

    public void setCustomerEmailMandatory(boolean customerEmailMandatory) {
        this.customerEmailMandatory = customerEmailMandatory;
    }

    public void setCustomerInfoMandatory(boolean customerInfoMandatory) {
        this.customerInfoMandatory = customerInfoMandatory;
    }

    public void setCustomerMandatory(boolean customerMandatory) {
        this.customerMandatory = customerMandatory;
    }

    /**
     * Accepts null to clear the id; defaultChannelName is left unchanged.
     */
    public void setDefaultChannelId(Long defaultChannelId) {
        this.defaultChannelId = defaultChannelId;
    }

    public void setDefaultChannelName(String defaultChannelName) {
        this.defaultChannelName = defaultChannelName;
    }

    public void setDisableCashRecapitulation(boolean disableCashRecapitulation) {
        this.disableCashRecapitulation = disableCashRecapitulation;
    }

    public void setDisableChannel(boolean disableChannel) {
        this.disableChannel = disableChannel;
    }

    public void setDisableDifferenceRefundMethodReminder(boolean disableDifferenceRefundMethodReminder) {
        this.disableDifferenceRefundMethodReminder = disableDifferenceRefundMethodReminder;
    }

    public void setDisablePayLater(boolean disablePayLater) {
        this.disablePayLater = disablePayLater;
    }

    public void setDisableSavedTransaction(boolean disableSavedTransaction) {
        this.disableSavedTransaction = disableSavedTransaction;
    }

    public void setDisableTransactionHistory(boolean disableTransactionHistory) {
        this.disableTransactionHistory = disableTransactionHistory;
    }

    public void setDynamicCaption(String dynamicCaption) {
        this.dynamicCaption = dynamicCaption;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Stores any long as given; nothing compares it with lastTakenQueueNumber or requires it to
     * grow.
     */
    public void setLastQueueNumber(long lastQueueNumber) {
        this.lastQueueNumber = lastQueueNumber;
    }

    /**
     * Passing null clears the stored reference.
     */
    public void setLastTakenQueueNumber(QueueNumberHelper lastTakenQueueNumber) {
        this.lastTakenQueueNumber = lastTakenQueueNumber;
    }

    public void setMaximumPaymentMethodUsage(long maximumPaymentMethodUsage) {
        this.maximumPaymentMethodUsage = maximumPaymentMethodUsage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public void setNotificationInPaid(boolean notificationInPaid) {
        this.notificationInPaid = notificationInPaid;
    }

    public void setNotificationInSave(boolean notificationInSave) {
        this.notificationInSave = notificationInSave;
    }

    public void setNotificationManageable(boolean notificationManageable) {
        this.notificationManageable = notificationManageable;
    }

    public void setOnlyMemberCanPayLater(boolean onlyMemberCanPayLater) {
        this.onlyMemberCanPayLater = onlyMemberCanPayLater;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPrintPriceOnBarcode(boolean printPriceOnBarcode) {
        this.printPriceOnBarcode = printPriceOnBarcode;
    }

    /**
     * Takes a boolean flag, not a count, despite the name.
     */
    public void setQueueNumber(boolean queueNumber) {
        this.queueNumber = queueNumber;
    }

    public void setRoleGroup(String roleGroup) {
        this.roleGroup = roleGroup;
    }

    public void setSalesNotePrinted(boolean salesNotePrinted) {
        this.salesNotePrinted = salesNotePrinted;
    }

    public void setSalesOnApps(boolean salesOnApps) {
        this.salesOnApps = salesOnApps;
    }

    /**
     * Stores the given BigDecimal as is, whatever its scale, sign or null-ness; no rounding
     * happens here, so 0.1 and 0.10 stay distinct values under BigDecimal.equals.
     */
    public void setServiceChargeRatio(BigDecimal serviceChargeRatio) {
        this.serviceChargeRatio = serviceChargeRatio;
    }

    public void setShowItemQuantityOnReceipt(boolean showItemQuantityOnReceipt) {
        this.showItemQuantityOnReceipt = showItemQuantityOnReceipt;
    }

    public void setShowStaffInfoOnReceipt(boolean showStaffInfoOnReceipt) {
        this.showStaffInfoOnReceipt = showStaffInfoOnReceipt;
    }

    public void setStaffManageable(boolean staffManageable) {
        this.staffManageable = staffManageable;
    }

    public void setStaffMandatory(boolean staffMandatory) {
        this.staffMandatory = staffMandatory;
    }

    public void setStaffSelected(boolean staffSelected) {
        this.staffSelected = staffSelected;
    }

    public void setTableManageable(boolean tableManageable) {
        this.tableManageable = tableManageable;
    }

    public void setTableMandatory(boolean tableMandatory) {
        this.tableMandatory = tableMandatory;
    }

    /**
     * Like setServiceChargeRatio, it stores the value with no rounding, range check or null check.
     */
    public void setTaxRatio(BigDecimal taxRatio) {
        this.taxRatio = taxRatio;
    }

    /**
     * Overwrites the version with any long; nothing here compares it with the previous value.
     */
    public void setVersion(long version) {
        this.version = version;
    }
}
