/*
 * Flattens an order into display-ready strings for the customer display: a store header, receipt
 * details, charge lines, coupons, payments and change, plus one detail row per ordered account.
 * The static from(settings, order) is the only shown code that fills it. It reads SettingsRecord
 * for store data and display switches, resolves label text through ResourceProvider, and formats
 * every number with CurrencyFormat before storing it. Optional lines set their title and value
 * together, and only when the source amount is nonzero, so an absent line leaves both fields null.
 * The constructor creates the three lists empty, and from() appends to them in order.
 */
package com.melvavex.vireo.holder.customerdisplay;

import android.util.Base64;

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

import model2.DiscountType;
import model2.OrderStatus;
import model2.PaymentMethod;
import model2.PreferenceKey;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.bson.types.Decimal128;

import dex.loader.DateUtils;

import text.StringUtils;

import resources.ResourceProvider;

public class OrderHolder extends GeneralHolder {

    /**
     * Copied from settings.isChannelEnabled(). It is stored apart from channel, which from() sets
     * from the order even when this flag is false.
     */
    private boolean adaChannel;
    private String namaToko;
    private String gambarToko;
    private String alamatToko;
    private String ponselToko;
    private String tanggal;
    private String jam;
    private String nomor;
    private String nomorTitle;
    private String pelangganTitle;
    private String pelanggan;
    private String mejaTitle;
    private String meja;
    private String kasirTitle;
    private String kasir;
    /**
     * Each xxxTitle field holds a localized label and pairs with the value field after it; for
     * optional lines from() sets both or neither.
     */
    private String subTotalTitle;
    private String subTotal;
    private String diskonTitle;
    private String diskon;
    /**
     * poinTerpakai already holds its label with the point count in parentheses, so it has no title
     * field of its own; diskonPoin holds the formatted amount.
     */
    private String poinTerpakai;
    private String diskonPoin;
    /**
     * Copied unformatted from order.getPointDiscountType(), and set only together with the points
     * line.
     */
    private String tipePerhitunganDiskonPoin;
    private String biayaLayananTitle;
    private String biayaLayanan;
    private String pajakTitle;
    private String pajak;
    private String pembulatanTitle;
    private String pembulatan;
    private String total;
    private String totalTitle;
    private String kembalianTitle;
    private String kembalian;
    private String keterangan;
    private String jumlahBarang;
    private String catatan;
    private String legal;
    private String channel;
    private String status;
    private String antrian;
    private String staff;
    private String staffTitle;

    /**
     * The constructor creates these lists empty. payments and coupons have no setters, so from()
     * fills them through their getters, while setDetails can replace the detail list outright.
     */
    private List<OrderDetailHolder> details;
    private List<OrderPaymentHolder> payments;
    private List<OrderCouponHolder> coupons;

    /**
     * Tags the holder with type ORDER through the inherited setType, the same way QrCodeHolder
     * uses QR_CODE.
     */
    public OrderHolder() {
        super();

        this.details = new ArrayList<>();
        this.payments = new ArrayList<>();
        this.coupons = new ArrayList<>();
        this.setType("ORDER");
    }

    public boolean isAdaChannel() {
        return adaChannel;
    }

    public void setAdaChannel(boolean adaChannel) {
        this.adaChannel = adaChannel;
    }

    public String getNamaToko() {
        return namaToko;
    }

    public void setNamaToko(String namaToko) {
        this.namaToko = namaToko;
    }

    public String getGambarToko() {
        return gambarToko;
    }

    public void setGambarToko(String gambarToko) {
        this.gambarToko = gambarToko;
    }

    public String getAlamatToko() {
        return alamatToko;
    }

    public void setAlamatToko(String alamatToko) {
        this.alamatToko = alamatToko;
    }

    public String getPonselToko() {
        return ponselToko;
    }

    public void setPonselToko(String ponselToko) {
        this.ponselToko = ponselToko;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getJam() {
        return jam;
    }

    public void setJam(String jam) {
        this.jam = jam;
    }

    public String getNomor() {
        return nomor;
    }

    public void setNomor(String nomor) {
        this.nomor = nomor;
    }

    public String getNomorTitle() {
        return nomorTitle;
    }

    public void setNomorTitle(String nomorTitle) {
        this.nomorTitle = nomorTitle;
    }

    public String getPelangganTitle() {
        return pelangganTitle;
    }

    public void setPelangganTitle(String pelangganTitle) {
        this.pelangganTitle = pelangganTitle;
    }

    public String getPelanggan() {
        return pelanggan;
    }

    public void setPelanggan(String pelanggan) {
        this.pelanggan = pelanggan;
    }

    public String getMejaTitle() {
        return mejaTitle;
    }

    public void setMejaTitle(String mejaTitle) {
        this.mejaTitle = mejaTitle;
    }

    public String getMeja() {
        return meja;
    }

    public void setMeja(String meja) {
        this.meja = meja;
    }

    public String getKasirTitle() {
        return kasirTitle;
    }

    public void setKasirTitle(String kasirTitle) {
        this.kasirTitle = kasirTitle;
    }

    public String getKasir() {
        return kasir;
    }

    public void setKasir(String kasir) {
        this.kasir = kasir;
    }

    public String getSubTotalTitle() {
        return subTotalTitle;
    }

    public void setSubTotalTitle(String subTotalTitle) {
        this.subTotalTitle = subTotalTitle;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getDiskonTitle() {
        return diskonTitle;
    }

    public void setDiskonTitle(String diskonTitle) {
        this.diskonTitle = diskonTitle;
    }

    public String getDiskon() {
        return diskon;
    }

    public void setDiskon(String diskon) {
        this.diskon = diskon;
    }

    public String getPoinTerpakai() {
        return poinTerpakai;
    }

    public void setPoinTerpakai(String poinTerpakai) {
        this.poinTerpakai = poinTerpakai;
    }

    public String getDiskonPoin() {
        return diskonPoin;
    }

    public void setDiskonPoin(String diskonPoin) {
        this.diskonPoin = diskonPoin;
    }

    public String getBiayaLayananTitle() {
        return biayaLayananTitle;
    }

    public void setBiayaLayananTitle(String biayaLayananTitle) {
        this.biayaLayananTitle = biayaLayananTitle;
    }

    public String getBiayaLayanan() {
        return biayaLayanan;
    }

    public void setBiayaLayanan(String biayaLayanan) {
        this.biayaLayanan = biayaLayanan;
    }

    public String getPajakTitle() {
        return pajakTitle;
    }

    public void setPajakTitle(String pajakTitle) {
        this.pajakTitle = pajakTitle;
    }

    public String getPajak() {
        return pajak;
    }

    public void setPajak(String pajak) {
        this.pajak = pajak;
    }

    public String getPembulatanTitle() {
        return pembulatanTitle;
    }

    public void setPembulatanTitle(String pembulatanTitle) {
        this.pembulatanTitle = pembulatanTitle;
    }

    public String getPembulatan() {
        return pembulatan;
    }

    public void setPembulatan(String pembulatan) {
        this.pembulatan = pembulatan;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalTitle() {
        return totalTitle;
    }

    public void setTotalTitle(String totalTitle) {
        this.totalTitle = totalTitle;
    }

    public String getKembalianTitle() {
        return kembalianTitle;
    }

    public void setKembalianTitle(String kembalianTitle) {
        this.kembalianTitle = kembalianTitle;
    }

    public String getKembalian() {
        return kembalian;
    }

    public void setKembalian(String kembalian) {
        this.kembalian = kembalian;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getJumlahBarang() {
        return jumlahBarang;
    }

    public void setJumlahBarang(String jumlahBarang) {
        this.jumlahBarang = jumlahBarang;
    }

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public String getLegal() {
        return legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public List<OrderDetailHolder> getDetails() {
        return details;
    }

    public void setDetails(List<OrderDetailHolder> details) {
        this.details = details;
    }

    public List<OrderCouponHolder> getCoupons() {
        return coupons;
    }

    public List<OrderPaymentHolder> getPayments() {
        return payments;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAntrian() {
        return antrian;
    }

    public void setAntrian(String antrian) {
        this.antrian = antrian;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public String getStaffTitle() {
        return staffTitle;
    }

    public void setStaffTitle(String staffTitle) {
        this.staffTitle = staffTitle;
    }

    /**
     * Fills the holder in this sequence: store header, date and number, customer/table/staff,
     * cashier and subtotal, then the discount, points, service, tax and rounding lines, coupons,
     * total, payments and change, open status, description and footer, and finally per-account
     * details and the item count. Each optional line is gated by its own nonzero check or settings
     * switch. The item count check must come after netTotal has been summed over every account.
     */
    public static OrderHolder from(SettingsRecord settings, Order order) {
        OrderHolder filter = new OrderHolder();

        // The image bytes are Base64-encoded with Android's DEFAULT flag, which wraps lines.
        // Without an image, gambarToko stays null.
        if (settings.getStoreImage() != null) {
            filter.setGambarToko(Base64.encodeToString(settings.getStoreImage(), Base64.DEFAULT));
        }
        filter.setNamaToko(settings.getStoreName());
        filter.setAlamatToko(settings.getStoreAddress());
        filter.setPonselToko(settings.getStorePhone());
        filter.setAdaChannel(settings.isChannelEnabled());
        filter.setChannel(order.getChannelName());

        // The queue line appears only when queueing is enabled and the number is positive, so a
        // queue number of 0 or below prints nothing. The label and the number are joined with " :
        // ".
        if (settings.isQueueEnabled() && order.getQueueNumber() > 0) {
            filter.setAntrian(ResourceProvider.get().getString(R.string.queue_number) + " : " + CurrencyFormat
                    .formatPlain(order.getQueueNumber()));
        }

        // Date and time both come from order.getDate() and are formatted separately.
        filter.setTanggal(DateUtils.formatDate(order.getDate()));
        filter.setJam(DateUtils.formatTime(order.getDate()));
        filter.setNomorTitle(ResourceProvider.get().getString(R.string.receipt_number));
        filter.setNomor(order.getOrderNumber());

        // The customer line is skipped when the resolved customer name is empty.
        // resolveCustomer(true) is called a second time to read the name.
        if (StringUtils.isNotEmpty(order.resolveCustomer(true).getName())) {
            filter.setPelangganTitle(ResourceProvider.get().getString(R.string.customer));
            filter.setPelanggan(order.resolveCustomer(true).getName());
        }

        // The DYNAMIC_CAPTION preference can override the table label; without it the label falls
        // back to the R.string.table text.
        if (StringUtils.isNotEmpty(order.resolveMerchantIfAbsent(true).getName())) {
            filter.setMejaTitle(Preferences.getWithDefault(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.get().getString(R.string.table)));
            filter.setMeja(order.resolveMerchantIfAbsent(true).getName());
        }

        if (!order.getStaffList().isEmpty()) {
            filter.setStaffTitle(ResourceProvider.get().getString(R.string.staff));

            StringBuilder staffNameBuilder = new StringBuilder();

            for (int i = 0; i < order.getStaffList().size(); i++) {
                // The separator goes before every name except the first, so three staff give "A,
                // B, C" with no trailing comma.
                if (i > 0) {
                    staffNameBuilder.append(", ");
                }

                staffNameBuilder.append(order.getStaffList().get(i).getName());
            }

            filter.setStaff(staffNameBuilder.toString());
        }

        filter.setKasirTitle(ResourceProvider.get().getString(R.string.cashier));
        // The cashier name is the stored USERNAME preference, not a value read from the order.
        filter.setKasir(Preferences.get(PreferenceKey.USERNAME, String.class));
        filter.setSubTotalTitle(ResourceProvider.get().getString(R.string.subtotal));
        // Subtotal shows order.getNetTotal(). All amounts here are Decimal128 values converted to
        // BigDecimal before formatting.
        filter.setSubTotal(CurrencyFormat.formatCurrency(order.getNetTotal().bigDecimalValue(), true));

        // Whether the discount line appears depends on getCashback() being nonzero, while
        // getPromoAmount() decides its label.
        if (DateUtils.isNonZero(order.getCashback().bigDecimalValue())) {
            // The label has four cases. A negative promo amount gives additional charge, otherwise
            // discount, and a percentage discount type appends the absolute promo amount with %.
            // For example, promo -10 with the percentage type gives additional charge followed by
            // (10%).
            filter.setDiskonTitle(DateUtils.isNegative(order.getPromoAmount().bigDecimalValue())
                    ? StringUtils.isEqual(order.getDiscountType(), DiscountType.PERCENTAGE.getType())
                    ? ResourceProvider.get().getString(R.string.additional_charge) + " ("
                    + CurrencyFormat.formatNumber(order.getPromoAmount().bigDecimalValue().abs().doubleValue()) + "%)" :
                    ResourceProvider.get().getString(R.string.additional_charge) : StringUtils
                    .isEqual(order.getDiscountType(), DiscountType.PERCENTAGE.getType()) ?
                    ResourceProvider.get().getString(R.string.discount) + " ("
                            + CurrencyFormat.formatNumber(order.getPromoAmount().bigDecimalValue().abs().doubleValue()) + "%)" :
                    ResourceProvider.get().getString(R.string.discount));
            // The amount is shown as an absolute value; only the title tells a charge apart from a
            // discount.
            filter.setDiskon(CurrencyFormat.formatCurrency(order.getCashback().bigDecimalValue().abs(), true));
        }

        // The points line needs a nonzero getSurcharge() and a positive points count. A count of 0
        // or below suppresses it even when the amount is nonzero.
        if (DateUtils.isNonZero(order.getSurcharge().bigDecimalValue()) && order.getPointsUsed() != 0L && order.getPointsUsed() > 0L) {
            filter.setPoinTerpakai(ResourceProvider.get().getString(R.string.point_used) + " (" + order.getPointsUsed() + ")");
            filter.setDiskonPoin(CurrencyFormat.formatCurrency(order.getSurcharge().bigDecimalValue(), true));
            filter.setTipePerhitunganDiskonPoin(order.getPointDiscountType());
        }

        // The service charge amount comes from getDeliveryFee(), and the percentage in its title
        // from getPaid().
        if (DateUtils.isNonZero(order.getDeliveryFee().bigDecimalValue())) {
            filter.setBiayaLayananTitle(ResourceProvider.get().getString(R.string.service_charge) + " ("
                    + CurrencyFormat.formatNumber(order.getPaid().doubleValue()) + "%)");
            filter.setBiayaLayanan(CurrencyFormat.formatCurrency(order.getDeliveryFee().bigDecimalValue(), true));
        }

        // The tax amount comes from getTax(), and the percentage in its title from
        // getServiceFee().
        if (DateUtils.isNonZero(order.getTax().bigDecimalValue())) {
            filter.setPajakTitle(ResourceProvider.get().getString(R.string.tax) + " ("
                    + CurrencyFormat.formatNumber(order.getServiceFee().doubleValue()) + "%)");
            filter.setPajak(CurrencyFormat.formatCurrency(order.getTax().bigDecimalValue(), true));
        }

        // The rounding line uses getTip() and appears for any value that DateUtils.isNonZero
        // accepts.
        if (DateUtils.isNonZero(order.getTip().bigDecimalValue())) {
            filter.setPembulatanTitle(ResourceProvider.get().getString(R.string.rounding));
            filter.setPembulatan(CurrencyFormat.formatCurrency(order.getTip().bigDecimalValue(), true));
        }

        // Adds one coupon row per summary, in the order's own sequence, carrying the code, name
        // and formatted total value.
        for (Summary summary : order.getSummaries()) {
            filter.getCoupons().add(new OrderCouponHolder(summary.getCode(), summary.getName(),
                    CurrencyFormat.formatCurrency(summary.getTotalValue().bigDecimalValue(), true)));
        }

        filter.setTotalTitle(ResourceProvider.get().getString(R.string.total));
        // The total is order.getCommission(); the change calculation below uses the same value.
        filter.setTotal(CurrencyFormat.formatCurrency(order.getCommission().bigDecimalValue(), true));

        // Payments and change are handled only when the order has payments. Two separate queries
        // are built from the payment list, each given type.name and PaymentMethod.PENGEMBALIAN's
        // name. The first yields refundPayments and refundTotal, and the second yields
        // paymentTotal.
        if (!order.getPaymentList().isEmpty()) {
            RealmQuery<Payment> paymentQuery = order.getPaymentList().t();

            paymentQuery.F("type.name", PaymentMethod.PENGEMBALIAN.getName());

            final RealmResults<Payment> refundPayments = paymentQuery.m();
            final Decimal128 refundTotal = (Decimal128) paymentQuery.L("amount");

            paymentQuery = order.getPaymentList().t();
            paymentQuery.l("type.name", PaymentMethod.PENGEMBALIAN.getName(), Case.SENSITIVE);

            final Decimal128 paymentTotal = (Decimal128) paymentQuery.L("amount");
            // netRefund stays zero unless refundTotal is nonzero, so with no refund the change is
            // paymentTotal alone.
            BigDecimal netRefund = BigDecimal.ZERO;

            // Only the refundPayments rows become payment lines, each named by PaymentMethod.spell
            // applied to its primary item's name.
            if (DateUtils.isNonZero(refundTotal.bigDecimalValue())) {
                for (Payment refundPayment : refundPayments) {
                    filter.getPayments()
                            .add(new OrderPaymentHolder(
                                    PaymentMethod.spell(refundPayment.resolvePrimaryItemIfAbsent(true).getName()), CurrencyFormat.formatCurrency(refundPayment.getAmount().bigDecimalValue(), true)));
                }

                // netRefund is refundTotal minus the sum of total and paymentTotal. For example,
                // refundTotal 100, total 80 and paymentTotal 0 give 20.
                netRefund = DateUtils.subtract(refundTotal.bigDecimalValue(), DateUtils.add(order.getCommission().bigDecimalValue(),
                        paymentTotal.bigDecimalValue()));
            }

            // Change is netRefund plus paymentTotal; in the example, 20 + 0 gives change 20. A
            // zero result hides the change line.
            BigDecimal netChange = DateUtils.add(netRefund, paymentTotal.bigDecimalValue());

            if (DateUtils.isNonZero(netChange)) {
                filter.setKembalianTitle(ResourceProvider.get().getString(R.string.change));
                filter.setKembalian(CurrencyFormat.formatCurrency(netChange, true));
            }
        }

        // Only an OPEN order gets a status line: the not-yet-paid text, passed through
        // StringUtils.clean and wrapped in double asterisks.
        if (StringUtils.isEqual(OrderStatus.OPEN.name(), order.getStatus())) {
            filter.setStatus("**" + StringUtils.clean(ResourceProvider.get().getString(R.string.not_yet_paid_off)) + "**");
        }

        // The description is copied only when its settings switch is on, while the footer and
        // legal text are always set.
        if (settings.isShowDescription()) {
            filter.setKeterangan(order.getDescription());
        }

        filter.setCatatan(settings.getFooter());
        filter.setLegal(ResourceProvider.get().getString(R.string.powered_by_bradarex));

        // Running sum of account balances, which are the quantities printed before " x " in each
        // row; it feeds the item count.
        BigDecimal netTotal = BigDecimal.ZERO;

        for (Account account : order.getAccounts()) {
            OrderDetailHolder holder = new OrderDetailHolder();

            holder.setName(account.loadDetails(false).getName());
            // Each row shows getBalanceValue as the quantity, then " x ", then getTotalValue as
            // currency. The row amount is getRateValue.
            holder.setPriceAndQuantity(CurrencyFormat.formatQuantity(account.getBalanceValue().bigDecimalValue()) + " x " + CurrencyFormat.formatCurrency(account.getTotalValue().bigDecimalValue(), true));
            holder.setAmount(CurrencyFormat.formatCurrency(account.getRateValue().bigDecimalValue(), true));

            // Frozen accounts get the include-tax note, prefixed with double asterisks.
            if (account.isFrozen()) {
                holder.setTermasukPajak("**" + StringUtils.clean(ResourceProvider.get().getString(R.string.include_tax)));
            }

            // Active accounts use the fee value as the saving directly. Otherwise the saving is
            // DateUtils.percentOf of the fee and balance, scaled to CURRENCY_DECIMAL_PLACE
            // (default 0) with RoundingMode.UP, which rounds away from zero: 12.3 becomes 13 and
            // -12.3 becomes -13.
            final BigDecimal netSavings = account.isActive() ? account.getFeeValue().bigDecimalValue() :
                    DateUtils.percentOf(account.getFeeValue().bigDecimalValue(), account.getBalanceValue().bigDecimalValue()).setScale(Preferences.getWithDefault(PreferenceKey.CURRENCY_DECIMAL_PLACE, Integer.class, 0), RoundingMode.UP);

            // A zero saving adds no saving line to the row.
            if (DateUtils.isNonZero(netSavings)) {
                holder.setHemat("**" + ResourceProvider.get().getString(R.string.saving) + " " +
                        CurrencyFormat.formatCurrency(netSavings, true));
            }

            // Each entry becomes a modifier row and each time slot a serial number row, both in
            // list order.
            for (Entry entry : account.getEntries()) {
                holder.getModifiers().add(new ModifierHolder(entry.getText()));
            }

            for (TimeSlot timeSlot : account.getItems()) {
                holder.getSerialNumbers().add(new SerialNumberHolder(timeSlot.getSerialNumber()));
            }

            // Notes are joined only when the account has some and the staff-names setting is on.
            // The separator goes before each label after the first.
            if (!account.getNotes().isEmpty() && settings.isShowStaffNames()) {
                StringBuilder builder = new StringBuilder();

                for (TimeSlotNote note : account.getNotes()) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }

                    builder.append(note.getLabel());
                }

                holder.setStaff(ResourceProvider.get().getString(R.string.staff) + ": " + builder);
            }

            // Added after the row is built, so netTotal counts every account, including those with
            // no saving or notes.
            netTotal = DateUtils.add(netTotal, account.getBalanceValue().bigDecimalValue());
            filter.getDetails().add(holder);
        }

        // The item count appears only when enabled and the summed quantity is positive, so an
        // order with no accounts, or with zero total quantity, leaves jumlahBarang null.
        if (settings.isShowItemCount() && DateUtils.isPositive(netTotal)) {
            filter.setJumlahBarang(CurrencyFormat.formatQuantity(netTotal));
        }

        return filter;
    }

    public String getTipePerhitunganDiskonPoin() {
        return tipePerhitunganDiskonPoin;
    }

    public void setTipePerhitunganDiskonPoin(String tipePerhitunganDiskonPoin) {
        this.tipePerhitunganDiskonPoin = tipePerhitunganDiskonPoin;
    }
}
