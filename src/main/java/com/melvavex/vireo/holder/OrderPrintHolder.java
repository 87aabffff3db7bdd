/*
 * Builds a printable receipt snapshot for one stored order. build reads the shop settings and the
 * order from the default Realm, turns each value it needs into display text, and fills five
 * section objects in receipt order: header, sub-header, item details, sub-footer totals and footer
 * payments, plus a paid flag. dummy fills the same sections with fixed sample values and reads no
 * stored data. The section classes nested below are plain Serializable beans whose list fields
 * start empty, so the builder appends to them through their getters.
 */
package com.melvavex.vireo.holder;

import com.melvavex.vireo.R;

import app.core.CurrencyFormat;
import app.db.migration.Preferences;
import app.model.SettingsRecord;
import app.model2.Account;
import app.model2.Entry;
import app.model2.Order;
import app.model2.Payment;
import app.model2.Summary;
import app.model2.TimeSlot;
import app.model2.TimeSlotNote;

import dex.loader.DateUtils;

import model2.DiscountType;
import model2.OrderStatus;
import model2.PaymentMethod;
import model2.PreferenceKey;
import model2.PromoType;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.bson.types.Decimal128;

import text.StringUtils;

import resources.ResourceProvider;

/**
 * Root of the receipt tree, holding one instance of each section and whether the order counts as
 * paid. Both factories set all five sections; a holder made with the bare constructor has them
 * null until its setters are called.
 */
public class OrderPrintHolder implements Serializable {

    private OrderPrintHolder.DetailSection detailSection;
    private OrderPrintHolder.FooterSection footerSection;
    private OrderPrintHolder.HeaderSection headerSection;
    private OrderPrintHolder.SubFooterSection subFooterSection;
    private OrderPrintHolder.SubHeaderSection subHeaderSection;

    /**
     * build sets this to true for any status other than OPEN; dummy sets it to true
     * unconditionally.
     */
    private boolean paid;

    /**
     * Returns null when no SettingsRecord exists or no Order has the given id, otherwise a fully
     * populated holder; reprint only picks the label text at the top. Every value copied into the
     * holder is a String, boolean or byte array read while the Realm instance is open. The
     * try-with-resources closes that instance on return, and Realm objects read here must not be
     * used after it closes, so any new field must also be read inside the try.
     */
    public static OrderPrintHolder build(Long id, boolean reprint) {
        try (Realm rs = Realm.getDefaultInstance()) {
            // Only the first settings record is used, and its resolve flags decide which optional
            // lines appear further down.
            SettingsRecord config = rs.where(SettingsRecord.class).findFirst();
            if (config != null) {
                final Order order = rs.where(Order.class).equalTo("id", id).findFirst();
                if (order != null) {
                    final OrderPrintHolder result = new OrderPrintHolder();

                    final HeaderSection headerSection = new HeaderSection();
                    if (reprint) {
                        headerSection.setCetakUlang(ResourceProvider.getInstance().getString(R.string.reprint));
                    } else {
                        headerSection.setCetakUlang(ResourceProvider.getInstance().getString(R.string.original_print));
                    }
                    // Nama, Alamat and Telepon are taken from resolveNickname, resolveFirstName
                    // and resolveLastName respectively.
                    headerSection.setNama(config.resolveNickname());
                    headerSection.setAlamat(config.resolveFirstName());
                    headerSection.setTelepon(config.resolveLastName());
                    headerSection.setImage(config.resolveAvatar());

                    // When the phone text begins with the dial-code resource, StringUtils.replace
                    // substitutes the zero resource for it; a number without that prefix is left
                    // as read.
                    if (StringUtils.startsWith(headerSection.getTelepon(), ResourceProvider.getInstance().getString(R.string.indonesian_dial_code))) {
                        headerSection.setTelepon(StringUtils.replace(headerSection.getTelepon(), ResourceProvider.getInstance().getString(R.string.indonesian_dial_code), ResourceProvider.getInstance().getString(R.string.zero)));
                    }

                    result.setHeaderSection(headerSection);

                    final SubHeaderSection subHeaderSection = new SubHeaderSection();

                    // adaChannel comes straight from a settings flag, independent of the channel
                    // text, which is filled only from a non-blank order note and only while
                    // settings are not locked.
                    subHeaderSection.setAdaChannel(config.resolveApproved());
                    if (StringUtils.isNotBlank(order.getNote()) && !config.resolveLocked()) {
                        subHeaderSection.setChannel(order.getNote());
                    }

                    // Antrian carries the order's total item count, and only in test mode with a
                    // count above zero; otherwise it stays null.
                    if (config.resolveTestMode()) {
                        if (order.getTotalItems() > 0) {
                            subHeaderSection.setAntrian(CurrencyFormat.formatPlain(order.getTotalItems()));
                        }
                    }

                    // Date and time are both formatted from the same createdAt value.
                    subHeaderSection.setTanggal(DateUtils.formatDate(order.getCreatedAt()));
                    subHeaderSection.setJam(DateUtils.formatTime(order.getCreatedAt()));
                    subHeaderSection.setNomor(order.getOrderNumber());

                    // Customer and merchant names are copied only when not blank, leaving the
                    // field null otherwise; getName is called on both results directly, so
                    // getCustomer and resolveMerchant are expected to return an object.
                    if (StringUtils.isNotBlank(order.getCustomer().getName())) {
                        subHeaderSection.setPelanggan(order.getCustomer().getName());
                    }

                    if (StringUtils.isNotBlank(order.resolveMerchant().getName())) {
                        subHeaderSection.setMeja(order.resolveMerchant().getName());
                    }

                    // History names are joined with ", " in list order, so histories named A and B
                    // give "A, B"; with no histories staff stays null.
                    if (!order.getHistories().isEmpty()) {
                        StringBuilder staff = new StringBuilder();
                        for (int i = 0; i < order.getHistories().size(); i++) {
                            if (i > 0) {
                                staff.append(", ");
                            }
                            staff.append(order.getHistories().get(i).getName());
                        }
                        subHeaderSection.setStaff(staff.toString());
                    }

                    // The cashier comes from the stored USERNAME preference, not from the order.
                    subHeaderSection.setKasir(Preferences.get(PreferenceKey.USERNAME, String.class));

                    result.setSubHeaderSection(subHeaderSection);

                    final DetailSection detailSection = new DetailSection();
                    // Running sum of every line's balance value, used after the loop for the
                    // item-count line.
                    BigDecimal totalItems = BigDecimal.ZERO;

                    // One DetailItem per order item, in the order getItems returns them. Quantity
                    // comes from the balance value, harga from the total value and nominal from
                    // the rate value, each converted from Decimal128 to BigDecimal before
                    // formatting.
                    for (Account account : order.getItems()) {
                        DetailItem detailItem = new DetailItem();

                        detailItem.setNama(account.getDetailsOrLoad().getName());
                        detailItem.setQuantity(CurrencyFormat.formatQuantity(account.getBalanceValue().bigDecimalValue()));
                        detailItem.setHarga(CurrencyFormat.formatCurrency(account.getTotalValue().bigDecimalValue(), false));
                        detailItem.setNominal(CurrencyFormat.formatCurrency(account.getRateValue().bigDecimalValue(), false));

                        // The code is left null when the details carry no code.
                        if (account.getDetailsOrLoad().getCode() != null) {
                            detailItem.setCode(account.getDetailsOrLoad().getCode());
                        }

                        // termasukPajak mirrors the item's frozen flag.
                        detailItem.setTermasukPajak(account.isFrozenFlag());

                        BigDecimal saving;

                        // With the active flag the fee value is the saving as it stands; otherwise
                        // the fee and balance go through DateUtils.multiply and the result is set
                        // to the CURRENCY_DECIMAL_PLACE preference scale, 0 when unset, rounding
                        // UP (away from zero). At scale 0 a result of 4.5 becomes 5, 4.01 also
                        // becomes 5, and -4.5 becomes -5.
                        if (account.isActiveFlag()) {
                            saving = account.getFeeValue().bigDecimalValue();
                        } else {
                            saving = DateUtils.multiply(
                                    account.getFeeValue().bigDecimalValue(),
                                    account.getBalanceValue().bigDecimalValue())
                                    .setScale(Preferences.get(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, 0), RoundingMode.UP);
                        }

                        // hemat is filled only for a non-zero saving, as the saving label, a space
                        // and the prefixed currency amount.
                        if (DateUtils.isNonZero(saving)) {
                            detailItem.setHemat(ResourceProvider.getInstance().getString(R.string.saving) + " " + CurrencyFormat.formatCurrencyWithPrefix(saving));
                        }

                        // Promotion id and name are recorded only when the promotion type string
                        // equals the FIXED_PRICE enum name.
                        if (StringUtils.equals(account.getPromotion().getType(), PromoType.FIXED_PRICE.name())) {
                            detailItem.setIdUnikPromosi(String.valueOf(account.getPromotion().getId()));
                            detailItem.setNamaPromosi(account.getPromotion().getName());
                        }

                        // Modifiers take each entry's text copy and serial numbers each time
                        // slot's note, both appended in list order to the item's live lists.
                        for (Entry entry : account.getEntriesList()) {
                            detailItem.getModifiers().add(entry.getTextCopy());
                        }

                        for (TimeSlot timeSlot : account.getItemsList()) {
                            detailItem.getSerialNumbers().add(timeSlot.getNote());
                        }

                        // Notes are printed only when the notify setting is on, as the staff
                        // label, ": " and the comments joined with ", ". The separator depends on
                        // the builder length, so an empty first comment leaves the next one
                        // without a leading comma.
                        if (!account.getNotesList().isEmpty()) {
                            if (config.resolveNotify()) {
                                StringBuilder staff = new StringBuilder();
                                for (TimeSlotNote timeSlotNote : account.getNotesList()) {
                                    if (staff.length() > 0) {
                                        staff.append(", ");
                                    }
                                    staff.append(timeSlotNote.getComment());
                                }
                                detailItem.setStaff(ResourceProvider.getInstance().getString(R.string.staff) + ": " + staff);
                            }
                        }

                        // The balance is added after all the item's fields are set, and the
                        // finished item is then appended to the section.
                        totalItems = DateUtils.add(totalItems, account.getBalanceValue().bigDecimalValue());
                        detailSection.getDetailItems().add(detailItem);
                    }

                    result.setDetailSection(detailSection);

                    final SubFooterSection subFooterSection = new SubFooterSection();

                    // The item count prints only when the settings flag is on and the summed
                    // balance is positive.
                    if (config.resolveSeen() && DateUtils.isPositive(totalItems)) {
                        subFooterSection.setJumlahBarang(CurrencyFormat.formatQuantity(totalItems));
                    }

                    // Subtotal is taken from the net total and omitted when that is zero.
                    if (DateUtils.isNonZero(order.getNetTotal().bigDecimalValue())) {
                        subFooterSection.setSubTotal(CurrencyFormat.formatCurrency(order.getNetTotal().bigDecimalValue(), false));
                    }

                    // The block runs only when the cashback amount is non-zero; the sign of the
                    // promo amount, not of the cashback, picks the label, and both branches print
                    // the cashback's absolute value. With a PERCENTAGE currency value and a promo
                    // amount of -5 the label is the additional-charge text plus " (5%)"; with 5 it
                    // is the discount text plus " (5%)".
                    if (DateUtils.isNonZero(order.getCashback().bigDecimalValue())) {
                        if (DateUtils.isNegative(order.getPromoAmount().bigDecimalValue())) {
                            // A negative amount is printed as an additional charge instead of a discount
                            if (StringUtils.equals(order.getCurrency(), DiscountType.PERCENTAGE.getType())) {
                                subFooterSection.setPersentaseDiskon(ResourceProvider.getInstance().getString(R.string.additional_charge) + " (" + CurrencyFormat.formatNumber(Math.abs(order.getPromoAmount().doubleValue())) + "%)");
                            } else {
                                subFooterSection.setPersentaseDiskon(ResourceProvider.getInstance().getString(R.string.additional_charge));
                            }

                            subFooterSection.setNominalDiskon(CurrencyFormat.formatCurrency(order.getCashback().bigDecimalValue().abs(), false));
                        } else {
                            if (StringUtils.equals(order.getCurrency(), DiscountType.PERCENTAGE.getType())) {
                                subFooterSection.setPersentaseDiskon(ResourceProvider.getInstance().getString(R.string.discount) + " (" + CurrencyFormat.formatNumber(Math.abs(order.getPromoAmount().doubleValue())) + "%)");
                            } else {
                                subFooterSection.setPersentaseDiskon(ResourceProvider.getInstance().getString(R.string.discount));
                            }

                            subFooterSection.setNominalDiskon(CurrencyFormat.formatCurrency(order.getCashback().bigDecimalValue().abs(), false));
                        }
                    }

                    // Point lines need a non-zero surcharge and a positive estimated-minutes
                    // value: poinTerpakai holds that value, diskonPoin the surcharge and the
                    // calculation type the driver note.
                    if (DateUtils.isNonZero(order.getSurcharge().bigDecimalValue()) && order.getEstimatedMinutes() != 0 && order.getEstimatedMinutes() > 0) {
                        subFooterSection.setPoinTerpakai(String.valueOf(order.getEstimatedMinutes()));
                        subFooterSection.setDiskonPoin(CurrencyFormat.formatCurrency(order.getSurcharge().bigDecimalValue(), false));
                        subFooterSection.setTipePerhitunganDiskonPoin(order.getDriverNote());
                    }

                    // The service-charge amount is the delivery fee, and the percentage inside its
                    // label comes from getPaid.
                    if (DateUtils.isNonZero(order.getDeliveryFee().bigDecimalValue())) {
                        subFooterSection.setPersentaseBiayaLayanan(ResourceProvider.getInstance().getString(R.string.service_charge) + " (" + CurrencyFormat.formatNumber(order.getPaid().doubleValue()) + "%)");
                        subFooterSection.setNominalBiayaLayanan(CurrencyFormat.formatCurrency(order.getDeliveryFee().bigDecimalValue(), false));
                    }

                    // The tax amount is getTax, and the percentage inside its label comes from
                    // getServiceFee.
                    if (DateUtils.isNonZero(order.getTax().bigDecimalValue())) {
                        subFooterSection.setPersentasePajak(ResourceProvider.getInstance().getString(R.string.tax) + " (" + CurrencyFormat.formatNumber(order.getServiceFee().doubleValue()) + "%)");
                        subFooterSection.setNominalPajak(CurrencyFormat.formatCurrency(order.getTax().bigDecimalValue(), false));
                    }

                    // Pembulatan is taken from the tip amount and omitted when zero.
                    if (DateUtils.isNonZero(order.getTip().bigDecimalValue())) {
                        subFooterSection.setPembulatan(CurrencyFormat.formatCurrency(order.getTip().bigDecimalValue(), false));
                    }

                    // One coupon line per event, with code text, note text as calculation type,
                    // and the formatted total.
                    for (Summary summary : order.getEvents()) {
                        CouponItem couponItem = new CouponItem();
                        couponItem.setKode(summary.getCodeText());
                        couponItem.setTipePerhitungan(summary.getNoteText());
                        couponItem.setNominal(CurrencyFormat.formatCurrency(summary.getTotalValue().bigDecimalValue(), false));

                        subFooterSection.getCouponItems().add(couponItem);
                    }

                    result.setSubFooterSection(subFooterSection);

                    final FooterSection footerSection = new FooterSection();

                    // The total line comes from the commission amount; the same value is used
                    // again in the change calculation below.
                    if (DateUtils.isNonZero(order.getCommission().bigDecimalValue())) {
                        footerSection.setTotal(CurrencyFormat.formatCurrency(order.getCommission().bigDecimalValue(), false));
                    }

                    // The whole payment block, change included, is skipped for an order with no
                    // payments.
                    if (!order.getPayments().isEmpty()) {
                        // Payments other than refunds are listed; refunds are added to the change
                        final RealmQuery<Payment> paymentQuery = order.getPayments().where().notEqualTo("type.name", PaymentMethod.PENGEMBALIAN.getName());
                        final RealmResults<Payment> payments = paymentQuery.findAll();
                        final Decimal128 paymentBalance = (Decimal128) paymentQuery.sum("amount");

                        final RealmQuery<Payment> refundQuery = order.getPayments().where().equalTo("type.name", PaymentMethod.PENGEMBALIAN.getName());
                        final Decimal128 refundBalance = (Decimal128) refundQuery.sum("amount");

                        BigDecimal change = BigDecimal.ZERO;
                        // Payment lines and the payment-based change are produced only when
                        // non-refund payments sum to a non-zero amount; each line holds the
                        // spelled name of the payment's primary item and its amount2 value.
                        if (DateUtils.isNonZero(paymentBalance.bigDecimalValue())) {
                            for (Payment payment : payments) {
                                footerSection.getPaymentItems().add(new PaymentItem(PaymentMethod.spell(payment.getPrimaryItem().getName()), CurrencyFormat.formatCurrency(payment.getAmount2().bigDecimalValue(), false)));
                            }
                            // Change is the non-refund sum minus the commission plus refund sum;
                            // with the sample's 50000 paid, a 49700 total and no refunds it is
                            // 300.
                            change = DateUtils.subtract(paymentBalance.bigDecimalValue(), DateUtils.add(order.getCommission().bigDecimalValue(), refundBalance.bigDecimalValue()));
                        }

                        // The refund sum goes through DateUtils.add again here even when the block
                        // above was skipped, so an order paid only through refunds still gets a
                        // change value from them.
                        change = DateUtils.add(change, refundBalance.bigDecimalValue());
                        // Kembalian is set only for a non-zero change.
                        if (DateUtils.isNonZero(change)) {
                            footerSection.setKembalian(CurrencyFormat.formatCurrency(change, false));
                        }
                    }

                    // An OPEN order gets the capitalized not-yet-paid text wrapped in double
                    // asterisks.
                    if (StringUtils.equals(OrderStatus.OPEN.name(), order.getStatus())) {
                        footerSection.setStatus("**" + StringUtils.capitalize(ResourceProvider.getInstance().getString(R.string.not_yet_paid_off)) + "**");
                    }

                    // The tracking code prints only when the sync setting is on.
                    if (config.resolveSyncEnabled()) {
                        footerSection.setKeterangan(order.getTrackingCode());
                    }

                    // The closing note comes from the settings address resolver, and the legal
                    // line is always set.
                    footerSection.setCatatan(config.resolveAddress());
                    footerSection.setLegal(ResourceProvider.getInstance().getString(R.string.powered_by_bradarex));

                    result.setFooterSection(footerSection);
                    // Paid is the inverse of the OPEN check used for the status line above.
                    result.setPaid(!StringUtils.equals(OrderStatus.OPEN.name(), order.getStatus()));
                    return result;
                }
            }
        }
        // Reached when either the settings record or the order is missing, after the Realm
        // instance has been closed.
        return null;
    }

    /**
     * Returns a sample receipt without touching Realm; labels still come from ResourceProvider and
     * the date and time from the current clock. The amounts agree: 2 x 10000 and 3 x 8000 make the
     * 44000 subtotal, the 5% discount of 2200 leaves 41800, 8% service of 3344 gives 45144, 10%
     * tax of 4514 gives 49658, rounding of 42 gives the 49700 total, and 50000 cash leaves 300
     * change.
     */
    public static OrderPrintHolder dummy() {
        final OrderPrintHolder result = new OrderPrintHolder();

        final HeaderSection headerSection = new HeaderSection();
        // The sample header always uses the reprint label and sets no image, so getImage returns
        // null.
        headerSection.setCetakUlang(ResourceProvider.getInstance().getString(R.string.reprint));
        headerSection.setNama("Toko BradaRex");
        headerSection.setAlamat("Jalan Contoh No. 1");
        headerSection.setTelepon("08xx-xxxx-xxxx");
        result.setHeaderSection(headerSection);

        final SubHeaderSection subHeaderSection = new SubHeaderSection();

        // Channel and queue lines are filled here even though build fills them only under settings
        // flags.
        subHeaderSection.setAdaChannel(true);
        subHeaderSection.setChannel("INSTORE");
        subHeaderSection.setAntrian("12");

        subHeaderSection.setTanggal(DateUtils.formatDate(new Date()));
        subHeaderSection.setJam(DateUtils.formatTime(new Date()));
        subHeaderSection.setNomor("xxxxxxxxx");

        subHeaderSection.setPelanggan("Bang Jek");
        subHeaderSection.setMeja("MJ001");
        subHeaderSection.setStaff("Sari");

        subHeaderSection.setKasir("Budi");

        result.setSubHeaderSection(subHeaderSection);

        final DetailSection detailSection = new DetailSection();

        DetailItem detailItem = new DetailItem();
        detailItem.setNama("Nasi Goreng Seafood Spesial");
        detailItem.setQuantity(CurrencyFormat.formatPlain(2L));
        detailItem.setHarga(CurrencyFormat.formatLong(10000L));
        detailItem.setNominal(CurrencyFormat.formatLong(20000L));
        // Replaces the item's empty list with a fixed-size Arrays.asList list, so a later add on
        // getModifiers would throw UnsupportedOperationException.
        detailItem.setModifiers(Arrays.asList("Ekstra Pedas", "Tidak Pakai Tomat"));
        detailSection.getDetailItems().add(detailItem);

        detailItem = new DetailItem();
        detailItem.setNama("Jus Alpukat");
        detailItem.setQuantity(CurrencyFormat.formatPlain(3L));
        detailItem.setHarga(CurrencyFormat.formatLong(8000L));
        detailItem.setNominal(CurrencyFormat.formatLong(24000L));
        // The second sample line sets no modifiers, so its lists remain the initial empty ones.
        detailSection.getDetailItems().add(detailItem);

        result.setDetailSection(detailSection);

        final SubFooterSection subFooterSection = new SubFooterSection();

        subFooterSection.setSubTotal(CurrencyFormat.formatLong(44000L));
        // The label is built the same way as build's percentage discount label, with the absolute
        // percentage in brackets.
        subFooterSection.setPersentaseDiskon(ResourceProvider.getInstance().getString(R.string.discount) + " (" + CurrencyFormat.formatNumber(Math.abs(5)) + "%)");
        subFooterSection.setNominalDiskon(CurrencyFormat.formatLong(Math.abs(2200L)));

        subFooterSection.setPersentaseBiayaLayanan(ResourceProvider.getInstance().getString(R.string.service_charge) + " (" + CurrencyFormat.formatNumber(8.00) + "%)");
        subFooterSection.setNominalBiayaLayanan(CurrencyFormat.formatLong(3344L));

        subFooterSection.setPersentasePajak(ResourceProvider.getInstance().getString(R.string.tax) + " (" + CurrencyFormat.formatNumber(10.00) + "%)");
        subFooterSection.setNominalPajak(CurrencyFormat.formatLong(4514L));

        subFooterSection.setPembulatan(CurrencyFormat.formatLong(42L));

        result.setSubFooterSection(subFooterSection);

        final FooterSection footerSection = new FooterSection();

        footerSection.setTotal(CurrencyFormat.formatLong(49700L));
        footerSection.getPaymentItems().add(new PaymentItem(ResourceProvider.getInstance().getString(R.string.cash), CurrencyFormat.formatLong(50000L)));
        footerSection.setKembalian(CurrencyFormat.formatLong(300L));

        // The unpaid marker is shown while the paid flag below is still set to true.
        footerSection.setStatus("**" + StringUtils.capitalize(ResourceProvider.getInstance().getString(R.string.not_yet_paid_off)) + "**");

        // The closing note here is the thank-you resource, where build uses the settings address.
        footerSection.setCatatan(ResourceProvider.getInstance().getString(R.string.thank_you));
        footerSection.setLegal(ResourceProvider.getInstance().getString(R.string.powered_by_bradarex));

        result.setFooterSection(footerSection);
        result.setPaid(true);
        return result;
    }

    public DetailSection getDetailSection() {
        return detailSection;
    }

    public FooterSection getFooterSection() {
        return footerSection;
    }

    public HeaderSection getHeaderSection() {
        return headerSection;
    }

    public SubFooterSection getSubFooterSection() {
        return subFooterSection;
    }

    public SubHeaderSection getSubHeaderSection() {
        return subHeaderSection;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setDetailSection(DetailSection value) {
        this.detailSection = value;
    }

    public void setFooterSection(FooterSection value) {
        this.footerSection = value;
    }

    public void setHeaderSection(HeaderSection value) {
        this.headerSection = value;
    }

    public void setPaid(boolean value) {
        this.paid = value;
    }

    public void setSubFooterSection(SubFooterSection value) {
        this.subFooterSection = value;
    }

    public void setSubHeaderSection(SubHeaderSection value) {
        this.subHeaderSection = value;
    }

    /**
     * One coupon line: kode, formatted nominal and tipePerhitungan, each taken from a Summary in
     * build.
     */
    public static class CouponItem implements Serializable {

        private String kode;
        private String nominal;
        private String tipePerhitungan;

        public String getKode() {
            return kode;
        }

        public String getNominal() {
            return nominal;
        }

        public String getTipePerhitungan() {
            return tipePerhitungan;
        }

        public void setKode(String value) {
            this.kode = value;
        }

        public void setNominal(String value) {
            this.nominal = value;
        }

        public void setTipePerhitungan(String value) {
            this.tipePerhitungan = value;
        }

    }

    /**
     * Pair of payment-method label and formatted amount; both are set only through the
     * constructor, as there are no setters.
     */
    public static class PaymentItem implements Serializable {

        private String metodePembayaran;
        private String pembayaran;

        public PaymentItem(String metodePembayaran, String pembayaran) {
            this.metodePembayaran = metodePembayaran;
            this.pembayaran = pembayaran;
        }

        public String getMetodePembayaran() {
            return metodePembayaran;
        }

        public String getPembayaran() {
            return pembayaran;
        }

    }

    /**
     * One printed order line; amounts arrive as preformatted strings, and any field whose
     * condition failed in build stays null.
     */
    public static class DetailItem implements Serializable {

        private String code;
        private String harga;
        private String hemat;
        private String idUnikPromosi;
        private String nama;
        private String namaPromosi;
        private String nominal;
        private String quantity;
        private String staff;
        private boolean termasukPajak;

        /**
         * Both lists start empty and their getters return the live list, which is how build
         * appends modifiers and serial numbers.
         */
        private List<String> modifiers = new ArrayList<>();
        private List<String> serialNumbers = new ArrayList<>();

        public String getCode() {
            return code;
        }

        public String getHarga() {
            return harga;
        }

        public String getHemat() {
            return hemat;
        }

        public String getIdUnikPromosi() {
            return idUnikPromosi;
        }

        public List<String> getModifiers() {
            return modifiers;
        }

        public String getNama() {
            return nama;
        }

        public String getNamaPromosi() {
            return namaPromosi;
        }

        public String getNominal() {
            return nominal;
        }

        public String getQuantity() {
            return quantity;
        }

        public List<String> getSerialNumbers() {
            return serialNumbers;
        }

        public String getStaff() {
            return staff;
        }

        public boolean isTermasukPajak() {
            return termasukPajak;
        }

        public void setCode(String value) {
            this.code = value;
        }

        public void setHarga(String value) {
            this.harga = value;
        }

        public void setHemat(String value) {
            this.hemat = value;
        }

        public void setIdUnikPromosi(String value) {
            this.idUnikPromosi = value;
        }

        /**
         * Replaces the list the builder appends to; whatever list is passed in is used as given.
         */
        public void setModifiers(List<String> modifiers) {
            this.modifiers = modifiers;
        }

        public void setNama(String value) {
            this.nama = value;
        }

        public void setNamaPromosi(String value) {
            this.namaPromosi = value;
        }

        public void setNominal(String value) {
            this.nominal = value;
        }

        public void setQuantity(String value) {
            this.quantity = value;
        }

        /**
         * Replaces the serial list outright, so later appends go into the list passed in.
         */
        public void setSerialNumbers(List<String> serialNumbers) {
            this.serialNumbers = serialNumbers;
        }

        public void setStaff(String value) {
            this.staff = value;
        }

        public void setTermasukPajak(boolean value) {
            this.termasukPajak = value;
        }
    }

    /**
     * Closing block of the receipt; every optional string is null when its condition in build
     * failed, and paymentItems stays empty without non-refund payments.
     */
    public static class FooterSection implements Serializable {

        private String catatan;
        private String kembalian;
        private String keterangan;
        private String legal;
        private String status;
        private String total;

        /**
         * Lines appear in the order the non-refund query returns them; refunds are never listed
         * here.
         */
        private List<PaymentItem> paymentItems = new ArrayList<>();

        public String getCatatan() {
            return catatan;
        }

        public String getKembalian() {
            return kembalian;
        }

        public String getKeterangan() {
            return keterangan;
        }

        public String getLegal() {
            return legal;
        }

        public List<PaymentItem> getPaymentItems() {
            return paymentItems;
        }

        public String getStatus() {
            return status;
        }

        public String getTotal() {
            return total;
        }

        public void setCatatan(String value) {
            this.catatan = value;
        }

        public void setKembalian(String value) {
            this.kembalian = value;
        }

        public void setKeterangan(String value) {
            this.keterangan = value;
        }

        public void setLegal(String value) {
            this.legal = value;
        }

        public void setStatus(String value) {
            this.status = value;
        }

        public void setTotal(String value) {
            this.total = value;
        }
    }

    /**
     * Totals block between the items and the footer. The percentage fields hold label text and
     * percentage together, while the nominal fields hold only formatted amounts.
     */
    public static class SubFooterSection implements Serializable {

        private String diskonPoin;
        private String jumlahBarang;
        private String nominalBiayaLayanan;
        private String nominalDiskon;
        private String nominalPajak;
        private String pembulatan;
        private String persentaseBiayaLayanan;
        private String persentaseDiskon;
        private String persentasePajak;
        private String poinTerpakai;
        private String subTotal;
        private String tipePerhitunganDiskonPoin;

        /**
         * Starts empty and is filled through its getter, one entry per order event.
         */
        private List<CouponItem> couponItems = new ArrayList<>();

        public List<CouponItem> getCouponItems() {
            return couponItems;
        }

        public String getDiskonPoin() {
            return diskonPoin;
        }

        public String getJumlahBarang() {
            return jumlahBarang;
        }

        public String getNominalBiayaLayanan() {
            return nominalBiayaLayanan;
        }

        public String getNominalDiskon() {
            return nominalDiskon;
        }

        public String getNominalPajak() {
            return nominalPajak;
        }

        public String getPembulatan() {
            return pembulatan;
        }

        public String getPersentaseBiayaLayanan() {
            return persentaseBiayaLayanan;
        }

        public String getPersentaseDiskon() {
            return persentaseDiskon;
        }

        public String getPersentasePajak() {
            return persentasePajak;
        }

        public String getPoinTerpakai() {
            return poinTerpakai;
        }

        public String getSubTotal() {
            return subTotal;
        }

        public String getTipePerhitunganDiskonPoin() {
            return tipePerhitunganDiskonPoin;
        }


        /**
         * Replaces the live list, so later appends through getCouponItems go into the list passed
         * in.
         */
        public void setCouponItems(List<CouponItem> couponItems) {
            this.couponItems = couponItems;
        }

        public void setDiskonPoin(String value) {
            this.diskonPoin = value;
        }

        public void setJumlahBarang(String value) {
            this.jumlahBarang = value;
        }

        public void setNominalBiayaLayanan(String value) {
            this.nominalBiayaLayanan = value;
        }

        public void setNominalDiskon(String value) {
            this.nominalDiskon = value;
        }

        public void setNominalPajak(String value) {
            this.nominalPajak = value;
        }

        public void setPembulatan(String value) {
            this.pembulatan = value;
        }

        public void setPersentaseBiayaLayanan(String value) {
            this.persentaseBiayaLayanan = value;
        }

        public void setPersentaseDiskon(String value) {
            this.persentaseDiskon = value;
        }

        public void setPersentasePajak(String value) {
            this.persentasePajak = value;
        }

        public void setPoinTerpakai(String value) {
            this.poinTerpakai = value;
        }

        public void setSubTotal(String value) {
            this.subTotal = value;
        }

        public void setTipePerhitunganDiskonPoin(String value) {
            this.tipePerhitunganDiskonPoin = value;
        }
    }

    /**
     * Wrapper around the ordered item lines; the list starts empty and is appended to through its
     * getter.
     */
    public static class DetailSection implements Serializable {

        private List<DetailItem> detailItems = new ArrayList<>();

        public List<DetailItem> getDetailItems() {
            return detailItems;
        }

        public void setDetailItems(List<DetailItem> detailItems) {
            this.detailItems = detailItems;
        }
    }

    /**
     * Order metadata printed under the header. adaChannel is a settings flag, so it can be true
     * while channel is null.
     */
    public static class SubHeaderSection implements Serializable {

        private boolean adaChannel;
        private String antrian;
        private String channel;
        private String jam;
        private String kasir;
        private String meja;
        private String nomor;
        private String pelanggan;
        private String staff;
        private String tanggal;

        public String getAntrian() {
            return antrian;
        }

        public String getChannel() {
            return channel;
        }

        public String getJam() {
            return jam;
        }

        public String getKasir() {
            return kasir;
        }

        public String getMeja() {
            return meja;
        }

        public String getNomor() {
            return nomor;
        }

        public String getPelanggan() {
            return pelanggan;
        }

        public String getStaff() {
            return staff;
        }

        public String getTanggal() {
            return tanggal;
        }

        public boolean isAdaChannel() {
            return adaChannel;
        }

        public void setAdaChannel(boolean value) {
            this.adaChannel = value;
        }

        public void setAntrian(String value) {
            this.antrian = value;
        }

        public void setChannel(String value) {
            this.channel = value;
        }

        public void setJam(String value) {
            this.jam = value;
        }

        public void setKasir(String value) {
            this.kasir = value;
        }

        public void setMeja(String value) {
            this.meja = value;
        }

        public void setNomor(String value) {
            this.nomor = value;
        }

        public void setPelanggan(String value) {
            this.pelanggan = value;
        }

        public void setStaff(String value) {
            this.staff = value;
        }

        public void setTanggal(String value) {
            this.tanggal = value;
        }
    }

    /**
     * Shop identity block plus the original or reprint label; image holds the avatar bytes from
     * settings.
     */
    public static class HeaderSection implements Serializable {

        private String alamat;
        private String cetakUlang;
        /**
         * The accessors hand this array over without copying, so changes through either reference
         * show in the other.
         */
        private byte[] image;
        private String nama;
        private String telepon;

        public String getAlamat() {
            return alamat;
        }

        public String getCetakUlang() {
            return cetakUlang;
        }

        public byte[] getImage() {
            return image;
        }

        public String getNama() {
            return nama;
        }

        public String getTelepon() {
            return telepon;
        }

        public void setAlamat(String value) {
            this.alamat = value;
        }

        public void setCetakUlang(String value) {
            this.cetakUlang = value;
        }

        public void setImage(byte[] value) {
            this.image = value;
        }

        public void setNama(String value) {
            this.nama = value;
        }

        /**
         * build calls this twice, once with the raw settings value and once more when the
         * dial-code prefix is replaced.
         */
        public void setTelepon(String value) {
            this.telepon = value;
        }

    }
}
