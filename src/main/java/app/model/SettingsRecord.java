/*
 * Persistent Realm record for settings. One list of boolean flags, names, ids, an image and two
 * Decimal128 amounts sits behind short accessors. A second list of sales, receipt, customer,
 * staff, table and channel settings sits behind named setters and getters. The resolve methods
 * read through the short accessors, passing credit and balance through
 * util.ViewUtils.formatAmount. Many named getters are aliases that return the same field, and a
 * few named setters write short-accessor fields such as nickname, address, avatar and accountId.
 * getWebOrderUrl reads no field and returns a value from Preferences.
 */
package app.model;

import app.db.migration.Preferences;
import io.realm.RealmObject;
import io.realm.v2_2;

import java.io.Serializable;

import org.bson.types.Decimal128;

import model2.PreferenceKey;

import proxy.ModelProxy;

public class SettingsRecord extends RealmObject implements Serializable, v2_2 {

    /**
     * Only the proxy hook runs, and no field gets a value here. On a fresh object the strings,
     * Longs, Decimal128 values and avatar start null, and the booleans and longs start false and
     * 0.
     */
    public SettingsRecord() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }
    }

    /**
     * Every field in this block, from blocked to avatar, has exactly one short-name setter and one
     * short-name getter. For instance, blocked is written by B2 and read by A2.
     */
    public boolean blocked;
    public boolean locked;
    public boolean premium;
    public boolean alertsOn;
    public boolean trusted;
    public boolean verified;
    public boolean active;
    public boolean testMode;
    public boolean syncEnabled;
    public boolean dark;
    public String category;
    public boolean archivedFlag;
    public String firstName;
    public String lastName;
    public String locale;
    public boolean draft;
    public boolean expired;
    public boolean published;
    public boolean guest;
    public boolean remember;
    public String bio;
    public boolean approved;
    public boolean readOnly;
    public boolean admin;
    public boolean notify;
    public boolean subscribed;
    /**
     * accountId is written by b and setId and read by a and getId. ownerId below is a different
     * Long with its own pair, G6 and j2.
     */
    public Long accountId;
    /**
     * address is shared by y, t, resolveAddress, setAddress and getStoreAddress.
     */
    public String address;
    public boolean beta;
    /**
     * nickname is written by c and setName. d, resolveNickname, getName, getOutletName and
     * getStoreName all return it.
     */
    public String nickname;
    public long loginCount;
    public boolean mediaEnabled;
    public boolean emailVerified;
    public boolean flagged;
    public boolean seen;
    public boolean pinnedFlag;
    /**
     * credit and balance are read raw by l0 and y0. resolveCreditAmount and resolveBalanceAmount
     * read them through util.ViewUtils.formatAmount.
     */
    public Decimal128 credit;
    public boolean optIn;
    public Decimal128 balance;
    public boolean visible;
    public boolean starred;
    public boolean muted;
    public boolean suspended;
    public String displayName;
    public boolean internal;
    public Long ownerId;
    /**
     * avatar holds the array passed to A or setImage. o, resolveAvatar, getLogo and getStoreImage
     * all return that same reference.
     */
    public byte[] avatar;

    /**
     * Each resolve method calls a short accessor instead of reading the field, so it returns
     * whatever an override of that accessor returns. For example, resolveTestMode returns l1(),
     * which here is testMode.
     */
    public final boolean resolveTestMode() {
        return l1();
    }

    public final boolean resolveNotify() {
        return n8();
    }

    /**
     * Returns what util.ViewUtils.formatAmount makes of l0(); the stored credit field is not
     * reassigned.
     */
    public final Decimal128 resolveCreditAmount() {
        return util.ViewUtils.formatAmount(l0());
    }

    public final byte[] resolveAvatar() {
        return o();
    }

    public final String resolveFirstName() {
        return W();
    }

    public final boolean resolveSeen() {
        return Y1();
    }

    public final Decimal128 resolveBalanceAmount() {
        return util.ViewUtils.formatAmount(y0());
    }

    public final boolean resolveApproved() {
        return m4();
    }

    public final String resolveAddress() {
        return t();
    }

    public final boolean resolveLocked() {
        return Z2();
    }

    public final String resolveNickname() {
        return d();
    }

    public final String resolveLastName() {
        return k0();
    }

    public final boolean resolveSyncEnabled() {
        return M1();
    }

    @Override
    public void A(byte[] avatar) { this.avatar = avatar; }

    @Override
    public boolean A2() { return blocked; }

    @Override
    public boolean A3() { return suspended; }

    @Override
    public void B2(boolean blocked) { this.blocked = blocked; }

    @Override
    public void B4(boolean alertsOn) { this.alertsOn = alertsOn; }

    @Override
    public boolean B7() { return visible; }

    @Override
    public void E5(boolean trusted) { this.trusted = trusted; }

    @Override
    public void F6(boolean testMode) { this.testMode = testMode; }

    @Override
    public long F7() { return loginCount; }

    @Override
    public void G1(String category) { this.category = category; }

    @Override
    public boolean G2() { return muted; }

    @Override
    public void G6(Long ownerId) { this.ownerId = ownerId; }

    @Override
    public boolean G7() { return pinnedFlag; }

    @Override
    public void H2(boolean locked) { this.locked = locked; }

    @Override
    public void H7(boolean guest) { this.guest = guest; }

    @Override
    public void I3(boolean beta) { this.beta = beta; }

    @Override
    public boolean J6() { return admin; }

    @Override
    public boolean J7() { return trusted; }

    @Override
    public void K1(boolean syncEnabled) { this.syncEnabled = syncEnabled; }

    @Override
    public void K5(boolean active) { this.active = active; }

    @Override
    public String K7() { return bio; }

    @Override
    public void L2(boolean published) { this.published = published; }

    @Override
    public boolean L6() { return readOnly; }

    @Override
    public boolean M1() { return syncEnabled; }

    @Override
    public boolean M2() { return premium; }

    @Override
    public boolean M6() { return starred; }

    @Override
    public boolean N5() { return mediaEnabled; }

    @Override
    public boolean O4() { return dark; }

    @Override
    public void P3(long loginCount) { this.loginCount = loginCount; }

    @Override
    public void Q3(boolean premium) { this.premium = premium; }

    @Override
    public void Q7(boolean remember) { this.remember = remember; }

    @Override
    public void S3(boolean optIn) { this.optIn = optIn; }

    @Override
    public void T7(boolean dark) { this.dark = dark; }

    @Override
    public void U3(boolean muted) { this.muted = muted; }

    @Override
    public boolean V6() { return verified; }

    @Override
    public String W() { return firstName; }

    @Override
    public void W0(Decimal128 credit) { this.credit = credit; }

    @Override
    public boolean Y1() { return seen; }

    @Override
    public boolean Y2() { return emailVerified; }

    @Override
    public boolean Y3() { return subscribed; }

    @Override
    public void Y4(boolean seen) { this.seen = seen; }

    @Override
    public void Y6(boolean draft) { this.draft = draft; }

    /**
     * Z writes displayName and i0 reads it. displayName is a separate field from nickname,
     * firstName and lastName.
     */
    @Override
    public void Z(String displayName) { this.displayName = displayName; }

    @Override
    public boolean Z2() { return locked; }

    @Override
    public Long a() { return accountId; }

    @Override
    public void a7(boolean archivedFlag) { this.archivedFlag = archivedFlag; }

    @Override
    public void b(Long accountId) { this.accountId = accountId; }

    @Override
    public void b0(String firstName) { this.firstName = firstName; }

    @Override
    public void c(String nickname) { this.nickname = nickname; }

    @Override
    public void c2(boolean mediaEnabled) { this.mediaEnabled = mediaEnabled; }

    @Override
    public boolean c5() { return published; }

    @Override
    public String d() { return nickname; }

    @Override
    public void d0(String lastName) { this.lastName = lastName; }

    @Override
    public void d4(boolean starred) { this.starred = starred; }

    @Override
    public void d8(boolean suspended) { this.suspended = suspended; }

    @Override
    public void e3(boolean flagged) { this.flagged = flagged; }

    @Override
    public void e4(boolean verified) { this.verified = verified; }

    @Override
    public String f7() { return locale; }

    @Override
    public boolean f8() { return alertsOn; }

    @Override
    public void g2(boolean emailVerified) { this.emailVerified = emailVerified; }

    @Override
    public boolean h4() { return flagged; }

    @Override
    public boolean h5() { return expired; }

    @Override
    public String i0() { return displayName; }

    @Override
    public void i7(boolean approved) { this.approved = approved; }

    @Override
    public Long j2() { return ownerId; }

    @Override
    public void j5(boolean notify) { this.notify = notify; }

    @Override
    public String k0() { return lastName; }

    @Override
    public String k3() { return category; }

    @Override
    public void k4(boolean subscribed) { this.subscribed = subscribed; }

    @Override
    public Decimal128 l0() { return credit; }

    @Override
    public boolean l1() { return testMode; }

    @Override
    public boolean m4() { return approved; }

    @Override
    public void n2(boolean expired) { this.expired = expired; }

    @Override
    public boolean n3() { return beta; }

    @Override
    public boolean n8() { return notify; }

    @Override
    public byte[] o() { return avatar; }

    @Override
    public void o0(boolean internal) { this.internal = internal; }

    @Override
    public boolean o7() { return optIn; }

    @Override
    public boolean q5() { return archivedFlag; }

    @Override
    public boolean r1() { return internal; }

    @Override
    public void r2(boolean pinnedFlag) { this.pinnedFlag = pinnedFlag; }

    @Override
    public boolean r8() { return guest; }

    @Override
    public void s1(Decimal128 balance) { this.balance = balance; }

    @Override
    public boolean s3() { return active; }

    @Override
    public String t() { return address; }

    @Override
    public boolean t4() { return remember; }

    @Override
    public void v3(boolean admin) { this.admin = admin; }

    @Override
    public boolean v5() { return draft; }

    @Override
    public void v7(String locale) { this.locale = locale; }

    @Override
    public void w2(boolean visible) { this.visible = visible; }

    @Override
    public void w4(String bio) { this.bio = bio; }

    @Override
    public void y(String address) { this.address = address; }

    @Override
    public Decimal128 y0() { return balance; }

    @Override
    public void y7(boolean readOnly) { this.readOnly = readOnly; }

    // Schema properties that the app reads and writes by name.
    public boolean activateCancelSales;
    public boolean activatePromotion;
    public boolean activateSplitBill;
    public boolean allowReprintKitchen;
    public boolean allowReprintReceipt;
    public boolean channelShownOnReceipt;
    public boolean chooseChannelEverytimeWhenCreateSale;
    /**
     * code is written by setCode, and this class has no getter for it. note is read by getFooter.
     */
    public String code;
    public String customKitchenCaption;
    public boolean customPrice;
    /**
     * customerMandatory, customerAddressMandatory, customerEmailMandatory and
     * customerInfoMandatory are four independent flags. They are read by isCustomerRequired,
     * isAddressRequired, isEmailRequired and isNikNpwpRequired in turn, and setting one does not
     * change the others.
     */
    public boolean customerAddressMandatory;
    public boolean customerEmailMandatory;
    public boolean customerInfoMandatory;
    public boolean customerMandatory;
    /**
     * defaultChannelId is read by getChannelId and getDefaultSourceId. defaultChannelName is read
     * by getChannelType and getDefaultSource.
     */
    public Long defaultChannelId;
    public String defaultChannelName;
    public boolean disableCashRecapitulation;
    /**
     * disableChannel is written by setDisableChannel and read in opposite senses by
     * isChannelHidden and isChannelEnabled.
     */
    public boolean disableChannel;
    public boolean disableDifferenceRefundMethodReminder;
    public boolean disablePayLater;
    public boolean disableSavedTransaction;
    public boolean disableTransactionHistory;
    /**
     * maximumPaymentMethodUsage is returned by both getMaxPaymentCount and getStatus.
     */
    public long maximumPaymentMethodUsage;
    public String note;
    /**
     * getConfirmMessage, getConfirmationMessage and getPopupMessage all return this one string.
     * The three boolean notification fields below are separate from it.
     */
    public String notification;
    public boolean notificationInPaid;
    public boolean notificationInSave;
    public boolean notificationManageable;
    public boolean onlyMemberCanPayLater;
    /**
     * phone here is a settings field written by setPhone and read by getStorePhone. It has no
     * short accessor.
     */
    public String phone;
    public boolean printPriceOnBarcode;
    public boolean queueNumber;
    public boolean salesNotePrinted;
    public boolean salesOnApps;
    /**
     * serviceChargeRatio and taxRatio are stored as given by setServiceChargeRatio and
     * setTaxRatio, and their getters return them as stored.
     */
    public Decimal128 serviceChargeRatio;
    public boolean showItemQuantityOnReceipt;
    public boolean showStaffInfoOnReceipt;
    public boolean staffManageable;
    /**
     * staffManageable, staffMandatory and staffSelected are read by isStaffEnabled,
     * isStaffRequired and isAutoAssignStaff. isShowStaffNames reads showStaffInfoOnReceipt
     * instead.
     */
    public boolean staffMandatory;
    public boolean staffSelected;
    public boolean tableManageable;
    public boolean tableMandatory;
    public Decimal128 taxRatio;
    /**
     * profileId is read by getProfileId, and this class has no setter for it.
     */
    public Long profileId;

    /**
     * Each setter from here through setTaxRatio writes the field of the same name, except
     * setImage, which writes avatar, and setName, which writes nickname.
     */
    public void setActivateCancelSales(boolean value) {
        activateCancelSales = value;
    }

    public void setActivatePromotion(boolean value) {
        activatePromotion = value;
    }

    public void setActivateSplitBill(boolean value) {
        activateSplitBill = value;
    }

    public void setAddress(String value) {
        address = value;
    }

    public void setAllowReprintKitchen(boolean value) {
        allowReprintKitchen = value;
    }

    public void setAllowReprintReceipt(boolean value) {
        allowReprintReceipt = value;
    }

    public void setChannelShownOnReceipt(boolean value) {
        channelShownOnReceipt = value;
    }

    public void setChooseChannelEverytimeWhenCreateSale(boolean value) {
        chooseChannelEverytimeWhenCreateSale = value;
    }

    public void setCode(String value) {
        code = value;
    }

    public void setCustomKitchenCaption(String value) {
        customKitchenCaption = value;
    }

    public void setCustomPrice(boolean value) {
        customPrice = value;
    }

    public void setCustomerAddressMandatory(boolean value) {
        customerAddressMandatory = value;
    }

    public void setCustomerEmailMandatory(boolean value) {
        customerEmailMandatory = value;
    }

    public void setCustomerInfoMandatory(boolean value) {
        customerInfoMandatory = value;
    }

    public void setCustomerMandatory(boolean value) {
        customerMandatory = value;
    }

    public void setDefaultChannelId(Long value) {
        defaultChannelId = value;
    }

    public void setDefaultChannelName(String value) {
        defaultChannelName = value;
    }

    public void setDisableCashRecapitulation(boolean value) {
        disableCashRecapitulation = value;
    }

    public void setDisableChannel(boolean value) {
        disableChannel = value;
    }

    public void setDisableDifferenceRefundMethodReminder(boolean value) {
        disableDifferenceRefundMethodReminder = value;
    }

    public void setDisablePayLater(boolean value) {
        disablePayLater = value;
    }

    public void setDisableSavedTransaction(boolean value) {
        disableSavedTransaction = value;
    }

    public void setDisableTransactionHistory(boolean value) {
        disableTransactionHistory = value;
    }

    /**
     * setImage and A write the same avatar field, so whichever runs last sets what every avatar
     * getter returns.
     */
    public void setImage(byte[] value) {
        avatar = value;
    }

    public void setMaximumPaymentMethodUsage(long value) {
        maximumPaymentMethodUsage = value;
    }

    /**
     * setName and c both write nickname, so the later call decides what getName, getStoreName,
     * getOutletName, d and resolveNickname return.
     */
    public void setName(String value) {
        nickname = value;
    }

    public void setNote(String value) {
        note = value;
    }

    public void setNotification(String value) {
        notification = value;
    }

    public void setNotificationInPaid(boolean value) {
        notificationInPaid = value;
    }

    public void setNotificationInSave(boolean value) {
        notificationInSave = value;
    }

    public void setNotificationManageable(boolean value) {
        notificationManageable = value;
    }

    public void setOnlyMemberCanPayLater(boolean value) {
        onlyMemberCanPayLater = value;
    }

    public void setPhone(String value) {
        phone = value;
    }

    public void setPrintPriceOnBarcode(boolean value) {
        printPriceOnBarcode = value;
    }

    public void setQueueNumber(boolean value) {
        queueNumber = value;
    }

    public void setSalesNotePrinted(boolean value) {
        salesNotePrinted = value;
    }

    public void setSalesOnApps(boolean value) {
        salesOnApps = value;
    }

    public void setServiceChargeRatio(Decimal128 value) {
        serviceChargeRatio = value;
    }

    public void setShowItemQuantityOnReceipt(boolean value) {
        showItemQuantityOnReceipt = value;
    }

    public void setShowStaffInfoOnReceipt(boolean value) {
        showStaffInfoOnReceipt = value;
    }

    public void setStaffManageable(boolean value) {
        staffManageable = value;
    }

    public void setStaffMandatory(boolean value) {
        staffMandatory = value;
    }

    public void setStaffSelected(boolean value) {
        staffSelected = value;
    }

    public void setTableManageable(boolean value) {
        tableManageable = value;
    }

    public void setTableMandatory(boolean value) {
        tableMandatory = value;
    }

    public void setTaxRatio(Decimal128 value) {
        taxRatio = value;
    }

    /**
     * setId writes accountId, which a and getId return. It does not touch ownerId or profileId.
     */
    public void setId(Long value) {
        accountId = value;
    }

    /**
     * Most getters from here return a settings field under a name that differs from the field.
     * Several names share a field, so changing one field affects more than one getter.
     */
    public Long getChannelId() {
        return defaultChannelId;
    }

    public String getChannelType() {
        return defaultChannelName;
    }

    public String getConfirmMessage() {
        return notification;
    }

    public String getConfirmationMessage() {
        return notification;
    }

    public String getDefaultSource() {
        return defaultChannelName;
    }

    public Long getDefaultSourceId() {
        return defaultChannelId;
    }

    /**
     * getFooter returns note, the string setNote stores.
     */
    public String getFooter() {
        return note;
    }

    public Long getId() {
        return accountId;
    }

    /**
     * getKitchenLabel, getKitchenTitle and getKitchenName all return customKitchenCaption.
     */
    public String getKitchenLabel() {
        return customKitchenCaption;
    }

    public String getKitchenTitle() {
        return customKitchenCaption;
    }

    public byte[] getLogo() {
        return avatar;
    }

    public long getMaxPaymentCount() {
        return maximumPaymentMethodUsage;
    }

    public String getName() {
        return nickname;
    }

    public String getOutletName() {
        return nickname;
    }

    public String getPopupMessage() {
        return notification;
    }

    public Long getProfileId() {
        return profileId;
    }

    public Decimal128 getServiceChargeRatio() {
        return serviceChargeRatio;
    }

    public String getStoreAddress() {
        return address;
    }

    public byte[] getStoreImage() {
        return avatar;
    }

    public String getStoreName() {
        return nickname;
    }

    public String getStorePhone() {
        return phone;
    }

    public Decimal128 getTaxRatio() {
        return taxRatio;
    }

    /** The web order address is the company's, which sign-in stores (AppSetup.saveSession). */
    public String getWebOrderUrl() {
        // Reads PreferenceKey.WEB_ORDER_BASE_PATH as a String through Preferences.get. No field of
        // this record is involved, so no setter here changes the result.
        return Preferences.get(PreferenceKey.WEB_ORDER_BASE_PATH, String.class);
    }

    /**
     * hasPopup reads notificationInSave, isConfirmationEnabled reads notificationInPaid, and
     * isConfirmRequired reads notificationManageable.
     */
    public boolean hasPopup() {
        return notificationInSave;
    }

    public boolean isAddressRequired() {
        return customerAddressMandatory;
    }

    public boolean isAutoAssignStaff() {
        return staffSelected;
    }

    public boolean isCashRecapitulationDisabled() {
        return disableCashRecapitulation;
    }

    public boolean isChannelHidden() {
        return disableChannel;
    }

    /**
     * isChannelSelectionRequired returns chooseChannelEverytimeWhenCreateSale as stored.
     */
    public boolean isChannelSelectionRequired() {
        return chooseChannelEverytimeWhenCreateSale;
    }

    public boolean isConfirmRequired() {
        return notificationManageable;
    }

    public boolean isConfirmationEnabled() {
        return notificationInPaid;
    }

    public boolean isCustomPriceAllowed() {
        return customPrice;
    }

    public boolean isCustomerRequired() {
        return customerMandatory;
    }

    public boolean isEmailRequired() {
        return customerEmailMandatory;
    }

    /**
     * isHistoryLocked returns disableTransactionHistory, and isCashRecapitulationDisabled returns
     * disableCashRecapitulation, both as stored.
     */
    public boolean isHistoryLocked() {
        return disableTransactionHistory;
    }

    /**
     * isManager returns allowReprintKitchen, requiresAuth returns allowReprintReceipt, and
     * isAvatar returns printPriceOnBarcode. Each is a plain read of that one flag.
     */
    public boolean isManager() {
        return allowReprintKitchen;
    }

    public boolean requiresAuth() {
        return allowReprintReceipt;
    }

    public boolean isAvatar() {
        return printPriceOnBarcode;
    }

    public long getStatus() {
        return maximumPaymentMethodUsage;
    }

    public boolean isNikNpwpRequired() {
        return customerInfoMandatory;
    }

    /**
     * isPayLaterDisabled reads disablePayLater and isPayLaterMemberOnly reads
     * onlyMemberCanPayLater. Neither getter consults the other flag.
     */
    public boolean isPayLaterDisabled() {
        return disablePayLater;
    }

    public boolean isPayLaterMemberOnly() {
        return onlyMemberCanPayLater;
    }

    public boolean isPromotionEnabled() {
        return activatePromotion;
    }

    public boolean isQueueEnabled() {
        return queueNumber;
    }

    /**
     * isRefundPromptDisabled returns disableDifferenceRefundMethodReminder.
     */
    public boolean isRefundPromptDisabled() {
        return disableDifferenceRefundMethodReminder;
    }

    /**
     * isSalesVisible returns salesOnApps.
     */
    public boolean isSalesVisible() {
        return salesOnApps;
    }

    /**
     * isShowDescription returns salesNotePrinted.
     */
    public boolean isShowDescription() {
        return salesNotePrinted;
    }

    public boolean isShowItemCount() {
        return showItemQuantityOnReceipt;
    }

    public boolean isShowStaffNames() {
        return showStaffInfoOnReceipt;
    }

    public boolean isStaffEnabled() {
        return staffManageable;
    }

    public boolean isStaffRequired() {
        return staffMandatory;
    }

    /**
     * isTableEnabled and isTablesEnabled both read tableManageable. isTableRequired reads
     * tableMandatory.
     */
    public boolean isTableEnabled() {
        return tableManageable;
    }

    public boolean isTableRequired() {
        return tableMandatory;
    }

    public boolean isTablesEnabled() {
        return tableManageable;
    }

    public String getKitchenName() {
        return customKitchenCaption;
    }

    /**
     * Negates disableChannel rather than returning it, so this method and isChannelHidden always
     * give opposite answers. On a fresh object disableChannel is false, so the channel reports as
     * enabled.
     */
    public boolean isChannelEnabled() {
        return !disableChannel;
    }
}
