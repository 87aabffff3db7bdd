/*
 * Builds a printable cash recap for one shift record, loaded from Realm by id, and turns its
 * ledger, manual cash and tier records into three sections of display values. get reads the record
 * and fills the sales section by merging line entries and summing ledger fields. It then fills the
 * manual section from tagged records and the payment section from price tiers, and calls format
 * once to turn the remaining raw numbers into text. While sums are being built, every amount is
 * kept as plain decimal text that is parsed again with new BigDecimal on each step, so formatting
 * has to come last. The finished holder keeps only strings, BigDecimals and plain lists, not Realm
 * objects.
 */
package com.melvavex.vireo.holder;

import app.model.LedgerRecord;
import app.model.Promotion;
import app.model.PriceTier;
import app.model.RangeEntry;
import app.model.TaggedRecord;

import app.core.CurrencyFormat;

import math.DecimalUtils;

import dex.loader.DateUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model2.AttendanceType;

import text.StringUtils;

/**
 * Header fields hold display text. The three sections hold the sales, manual cash and payment
 * parts, and get sets each of them before format runs.
 */
public class CashRecapitulationPrintHolder {
    private String mulaiShift;
    private String akhirShift;
    private String staff;
    private String gerai;
    private String perangkat;
    /**
     * Holds the record's final total, first as plain decimal text written by get and then as
     * currency text once format has run.
     */
    private String totalAkhir;
    private ManualSection manualSection;
    private PembayaranSection pembayaranSection;
    private PenjualanSection penjualanSection;

    /**
     * Returns null when no record has the given id. The Realm instance is opened and closed inside
     * this method, so everything the holder needs is read within the try block.
     */
    public static CashRecapitulationPrintHolder get(Long id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            Promotion promotion = realm.where(Promotion.class).equalTo("id", id).findFirst();
            if (promotion != null) {
                CashRecapitulationPrintHolder holder = new CashRecapitulationPrintHolder();
                holder.setStaff(promotion.getStaffName());
                holder.setGerai(promotion.getOutletName());
                holder.setPerangkat(promotion.getDeviceName());
                // Shift start and end are printed as day/month/year with 24-hour time.
                holder.setMulaiShift(DateUtils.formatDate(promotion.getStartedAt(), "dd/MM/yyyy HH:mm"));
                holder.setAkhirShift(DateUtils.formatDate(promotion.getEndedAt(), "dd/MM/yyyy HH:mm"));
                // A missing final total counts as zero. It stays as plain decimal text here so
                // that format can parse it later.
                holder.setTotalAkhir(String.valueOf(DecimalUtils.orZero(promotion.getFinalTotal())));
                PenjualanSection penjualanSection = new PenjualanSection();
                // Every running total starts at "0" so that the first new BigDecimal parse in the
                // ledger loop has a valid number to read.
                penjualanSection.setSubTotal("0");
                penjualanSection.setDiskon("0");
                penjualanSection.setBiayaTambahan("0");
                penjualanSection.setRedeemPoinSebelumPajak("0");
                penjualanSection.setKuponSebelumPajak("0");
                penjualanSection.setServiceCharge("0");
                penjualanSection.setPajak("0");
                penjualanSection.setRedeemPoinSetelahPajak("0");
                penjualanSection.setKuponSetelahPajak("0");
                penjualanSection.setPembulatan("0");
                penjualanSection.setTotal("0");
                // Each ledger record adds its line entries to the merged sales lines, then adds
                // its own amount fields to the section totals.
                for (LedgerRecord ledgerRecord : promotion.getLedgerRecords()) {
                    RealmList<RangeEntry> entries = ledgerRecord.getEntries();
                    // entries.where() can only be used on a managed list, so an unmanaged list
                    // stops the whole build with an exception instead of being read.
                    if (!entries.isManaged()) {
                        throw new UnsupportedOperationException("This method is only available in managed mode.");
                    }
                    // Entries are visited in ascending order of their "item" field.
                    RealmResults<RangeEntry> sortedEntries = entries.where().sort("item", Sort.ASCENDING).findAll();
                    for (RangeEntry rangeEntry : sortedEntries) {
                        // The merged lines are sorted by product name through
                        // PenjualanItem.compareTo before each entry is matched, so product names
                        // must not be null.
                        Collections.sort(penjualanSection.getPenjualanItems());
                        // Entries with the same product and price are merged into one line
                        PenjualanItem penjualanItem = null;
                        // For example, Tea at 5000 with quantity 1 and Tea at 5000 with quantity 2
                        // end up as one line with quantity 3 and the two nominals added. Tea at
                        // 6000 starts a line of its own.
                        for (PenjualanItem existing : penjualanSection.getPenjualanItems()) {
                            if (StringUtils.equals(existing.getProduk(), rangeEntry.getProductName()) && StringUtils.equals(existing.getHarga(), String.valueOf(DecimalUtils.orZero(rangeEntry.getPrice())))) {
                                penjualanItem = existing;
                                break;
                            }
                        }
                        // A new line starts at quantity and nominal "0" so that the additions
                        // below can parse it.
                        if (penjualanItem == null) {
                            penjualanItem = new PenjualanItem();
                            penjualanItem.setProduk(rangeEntry.getProductName());
                            penjualanItem.setHarga(String.valueOf(DecimalUtils.orZero(rangeEntry.getPrice())));
                            penjualanItem.setQuantity("0");
                            penjualanItem.setNominal("0");
                            penjualanSection.getPenjualanItems().add(penjualanItem);
                        }
                        // Quantity and nominal grow by this entry's values, and a missing value
                        // counts as zero.
                        penjualanItem.setQuantity(String.valueOf(DateUtils.add(new BigDecimal(penjualanItem.getQuantity()), DecimalUtils.orZero(rangeEntry.getQuantity()).bigDecimalValue())));
                        penjualanItem.setNominal(String.valueOf(DateUtils.add(new BigDecimal(penjualanItem.getNominal()), DecimalUtils.orZero(rangeEntry.getAmount()).bigDecimalValue())));
                    }
                    // Sub total accumulates each ledger record's fee, with a missing fee counting
                    // as zero.
                    penjualanSection.setSubTotal(String.valueOf(DateUtils.add(new BigDecimal(penjualanSection.getSubTotal()), DecimalUtils.orZero(ledgerRecord.getFee()).bigDecimalValue())));
                    // A positive secondary amount counts as an extra charge. Anything else, zero
                    // included, counts as a discount. Both are stored as absolute values, so -5000
                    // adds 5000 to diskon and 3000 adds 3000 to biayaTambahan.
                    if (DateUtils.isPositive(ledgerRecord.getSecondaryAmount().bigDecimalValue())) {
                        penjualanSection.setBiayaTambahan(String.valueOf(DateUtils.add(new BigDecimal(penjualanSection.getBiayaTambahan()), ledgerRecord.getSecondaryAmount().bigDecimalValue().abs())));
                    } else {
                        penjualanSection.setDiskon(String.valueOf(DateUtils.add(new BigDecimal(penjualanSection.getDiskon()), ledgerRecord.getSecondaryAmount().bigDecimalValue().abs())));
                    }
                    // Point redemption and coupon amounts, before and after tax, are added as
                    // absolute values, so the sign stored on the ledger record does not change
                    // these totals.
                    penjualanSection.setRedeemPoinSebelumPajak(String.valueOf(DateUtils.add(new BigDecimal(penjualanSection.getRedeemPoinSebelumPajak()), ledgerRecord.getBalance().bigDecimalValue().abs())));
                    penjualanSection.setKuponSebelumPajak(String.valueOf(DateUtils.add(new BigDecimal(penjualanSection.getKuponSebelumPajak()), ledgerRecord.getCredit().bigDecimalValue().abs())));
                    // Service charge, tax, rounding and total keep their sign, and a missing value
                    // counts as zero.
                    penjualanSection.setServiceCharge(String.valueOf(DateUtils.add(new BigDecimal(penjualanSection.getServiceCharge()), DecimalUtils.orZero(ledgerRecord.getSurcharge()).bigDecimalValue())));
                    penjualanSection.setPajak(String.valueOf(DateUtils.add(new BigDecimal(penjualanSection.getPajak()), DecimalUtils.orZero(ledgerRecord.getTax()).bigDecimalValue())));
                    penjualanSection.setRedeemPoinSetelahPajak(String.valueOf(DateUtils.add(new BigDecimal(penjualanSection.getRedeemPoinSetelahPajak()), ledgerRecord.getDeposit().bigDecimalValue().abs())));
                    penjualanSection.setKuponSetelahPajak(String.valueOf(DateUtils.add(new BigDecimal(penjualanSection.getKuponSetelahPajak()), ledgerRecord.getWithdrawal().bigDecimalValue().abs())));
                    penjualanSection.setPembulatan(String.valueOf(DateUtils.add(new BigDecimal(penjualanSection.getPembulatan()), DecimalUtils.orZero(ledgerRecord.getRounding()).bigDecimalValue())));
                    penjualanSection.setTotal(String.valueOf(DateUtils.add(new BigDecimal(penjualanSection.getTotal()), DecimalUtils.orZero(ledgerRecord.getTotalAmount()).bigDecimalValue())));
                }
                // The sales totals are formatted with formatValid only after every ledger record
                // has been added. format does not touch these fields again.
                penjualanSection.setSubTotal(CurrencyFormat.formatValid(new BigDecimal(penjualanSection.getSubTotal())));
                penjualanSection.setDiskon(CurrencyFormat.formatValid(new BigDecimal(penjualanSection.getDiskon())));
                penjualanSection.setBiayaTambahan(CurrencyFormat.formatValid(new BigDecimal(penjualanSection.getBiayaTambahan())));
                penjualanSection.setRedeemPoinSebelumPajak(CurrencyFormat.formatValid(new BigDecimal(penjualanSection.getRedeemPoinSebelumPajak())));
                penjualanSection.setKuponSebelumPajak(CurrencyFormat.formatValid(new BigDecimal(penjualanSection.getKuponSebelumPajak())));
                penjualanSection.setServiceCharge(CurrencyFormat.formatValid(new BigDecimal(penjualanSection.getServiceCharge())));
                penjualanSection.setPajak(CurrencyFormat.formatValid(new BigDecimal(penjualanSection.getPajak())));
                penjualanSection.setRedeemPoinSetelahPajak(CurrencyFormat.formatValid(new BigDecimal(penjualanSection.getRedeemPoinSetelahPajak())));
                penjualanSection.setKuponSetelahPajak(CurrencyFormat.formatValid(new BigDecimal(penjualanSection.getKuponSetelahPajak())));
                penjualanSection.setPembulatan(CurrencyFormat.formatValid(new BigDecimal(penjualanSection.getPembulatan())));
                penjualanSection.setTotal(CurrencyFormat.formatValid(new BigDecimal(penjualanSection.getTotal())));
                holder.setPenjualanSection(penjualanSection);
                // Manual totals start at "0" for the same parsing reason as the sales totals.
                ManualSection manualSection = new ManualSection();
                manualSection.setKasMasuk("0");
                manualSection.setKasKeluar("0");
                manualSection.setTotal("0");
                // Each tagged record becomes one printed line with its date, note and signed
                // amount.
                for (TaggedRecord taggedRecord : promotion.getTaggedRecords()) {
                    ManualItem manualItem = new ManualItem();
                    manualItem.setTanggal(DateUtils.formatDate(taggedRecord.getOccurredAt(), "dd/MM/yyyy HH:mm"));
                    manualItem.setCatatan(taggedRecord.getNote());
                    // Records whose key equals the KELUAR constant's name count as cash out: the
                    // line shows the amount negated, kasKeluar grows by the amount and the total
                    // drops by it. Any other key counts as cash in. For example, 100000 in and
                    // 20000 out give kasMasuk 100000, kasKeluar 20000 and total 80000.
                    if (StringUtils.equals(AttendanceType.KELUAR.name(), taggedRecord.getKey())) {
                        manualItem.setNominal(String.valueOf(taggedRecord.getAmount().bigDecimalValue().negate()));
                        manualSection.setKasKeluar(String.valueOf(DateUtils.add(new BigDecimal(manualSection.getKasKeluar()), taggedRecord.getAmount().bigDecimalValue())));
                        manualSection.setTotal(String.valueOf(DateUtils.subtract(new BigDecimal(manualSection.getTotal()), taggedRecord.getAmount().bigDecimalValue())));
                    } else {
                        manualItem.setNominal(String.valueOf(taggedRecord.getAmount()));
                        manualSection.setKasMasuk(String.valueOf(DateUtils.add(new BigDecimal(manualSection.getKasMasuk()), taggedRecord.getAmount().bigDecimalValue())));
                        manualSection.setTotal(String.valueOf(DateUtils.add(new BigDecimal(manualSection.getTotal()), taggedRecord.getAmount().bigDecimalValue())));
                    }
                    manualSection.getManualItems().add(manualItem);
                }
                holder.setManualSection(manualSection);
                // Payment amounts stay BigDecimal and format leaves them as they are. Each tier's
                // min, max and value become an item's masuk, keluar and total.
                PembayaranSection pembayaranSection = new PembayaranSection();
                pembayaranSection.setTotal(BigDecimal.ZERO);
                for (PriceTier priceTier : promotion.getPriceTiers()) {
                    PembayaranItem pembayaranItem = new PembayaranItem();
                    pembayaranItem.setNama(priceTier.getTierName());
                    pembayaranItem.setMasuk(priceTier.getTierMin().bigDecimalValue());
                    pembayaranItem.setKeluar(priceTier.getTierMax().bigDecimalValue());
                    pembayaranItem.setTotal(priceTier.getTierValue().bigDecimalValue());
                    pembayaranSection.getPembayaranItems().add(pembayaranItem);
                    // The section total is the sum of all tier values. It stays zero when the
                    // record has no tiers.
                    pembayaranSection.setTotal(DateUtils.add(pembayaranSection.getTotal(), pembayaranItem.getTotal()));
                }
                holder.setPembayaranSection(pembayaranSection);
                // format runs after every section is set, because it reads both the sales and
                // manual sections.
                holder.format();
                return holder;
            }
            return null;
        }
    }

    /**
     * Turns the remaining raw numbers into display text. The final total, each sales line's price
     * and nominal, the manual totals and each manual line become currency text, while sales
     * quantities become plain numbers. Every field is parsed with new BigDecimal, so it must still
     * hold plain decimal text, and format runs only once, at the end of get.
     */
    private void format() {
        setTotalAkhir(CurrencyFormat.formatCurrency(new BigDecimal(getTotalAkhir()), false));
        for (PenjualanItem item : getPenjualanSection().getPenjualanItems()) {
            item.setQuantity(CurrencyFormat.formatPlain(new BigDecimal(item.getQuantity())));
            item.setHarga(CurrencyFormat.formatCurrency(new BigDecimal(item.getHarga()), false));
            item.setNominal(CurrencyFormat.formatCurrency(new BigDecimal(item.getNominal()), false));
        }
        getManualSection().setKasMasuk(CurrencyFormat.formatCurrency(new BigDecimal(getManualSection().getKasMasuk()), false));
        getManualSection().setKasKeluar(CurrencyFormat.formatCurrency(new BigDecimal(getManualSection().getKasKeluar()), false));
        getManualSection().setTotal(CurrencyFormat.formatCurrency(new BigDecimal(getManualSection().getTotal()), false));
        for (ManualItem item : getManualSection().getManualItems()) {
            item.setNominal(CurrencyFormat.formatCurrency(new BigDecimal(item.getNominal()), false));
        }
    }

    public String getMulaiShift() {
        return mulaiShift;
    }

    public void setMulaiShift(String mulaiShift) {
        this.mulaiShift = mulaiShift;
    }

    public String getAkhirShift() {
        return akhirShift;
    }

    public void setAkhirShift(String akhirShift) {
        this.akhirShift = akhirShift;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public String getGerai() {
        return gerai;
    }

    public void setGerai(String gerai) {
        this.gerai = gerai;
    }

    public String getPerangkat() {
        return perangkat;
    }

    public void setPerangkat(String perangkat) {
        this.perangkat = perangkat;
    }

    public String getTotalAkhir() {
        return totalAkhir;
    }

    public void setTotalAkhir(String totalAkhir) {
        this.totalAkhir = totalAkhir;
    }

    public ManualSection getManualSection() {
        return manualSection;
    }

    public void setManualSection(ManualSection manualSection) {
        this.manualSection = manualSection;
    }

    public PembayaranSection getPembayaranSection() {
        return pembayaranSection;
    }

    public void setPembayaranSection(PembayaranSection pembayaranSection) {
        this.pembayaranSection = pembayaranSection;
    }

    public PenjualanSection getPenjualanSection() {
        return penjualanSection;
    }

    public void setPenjualanSection(PenjualanSection penjualanSection) {
        this.penjualanSection = penjualanSection;
    }


    /**
     * Sales totals are kept as plain decimal strings while get sums them, and as formatted text
     * after the formatValid step.
     */
    public static class PenjualanSection {
        private String subTotal;
        private String diskon;
        private String biayaTambahan;
        private String redeemPoinSebelumPajak;
        private String kuponSebelumPajak;
        private String serviceCharge;
        private String pajak;
        private String redeemPoinSetelahPajak;
        private String kuponSetelahPajak;
        private String pembulatan;
        private String total;
        /**
         * Merged sales lines, one per product and price pair, sorted by product name as they are
         * matched.
         */
        private List<PenjualanItem> penjualanItems = new ArrayList<>();

        public String getSubTotal() {
            return subTotal;
        }

        public void setSubTotal(String subTotal) {
            this.subTotal = subTotal;
        }

        public String getDiskon() {
            return diskon;
        }

        public void setDiskon(String diskon) {
            this.diskon = diskon;
        }

        public String getBiayaTambahan() {
            return biayaTambahan;
        }

        public void setBiayaTambahan(String biayaTambahan) {
            this.biayaTambahan = biayaTambahan;
        }

        public String getRedeemPoinSebelumPajak() {
            return redeemPoinSebelumPajak;
        }

        public void setRedeemPoinSebelumPajak(String redeemPoinSebelumPajak) {
            this.redeemPoinSebelumPajak = redeemPoinSebelumPajak;
        }

        public String getKuponSebelumPajak() {
            return kuponSebelumPajak;
        }

        public void setKuponSebelumPajak(String kuponSebelumPajak) {
            this.kuponSebelumPajak = kuponSebelumPajak;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public String getPajak() {
            return pajak;
        }

        public void setPajak(String pajak) {
            this.pajak = pajak;
        }

        public String getRedeemPoinSetelahPajak() {
            return redeemPoinSetelahPajak;
        }

        public void setRedeemPoinSetelahPajak(String redeemPoinSetelahPajak) {
            this.redeemPoinSetelahPajak = redeemPoinSetelahPajak;
        }

        public String getKuponSetelahPajak() {
            return kuponSetelahPajak;
        }

        public void setKuponSetelahPajak(String kuponSetelahPajak) {
            this.kuponSetelahPajak = kuponSetelahPajak;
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

        public List<PenjualanItem> getPenjualanItems() {
            return penjualanItems;
        }
    }

    /**
     * Manual cash totals. kasMasuk and kasKeluar are both positive sums, and total is cash in
     * minus cash out.
     */
    public static class ManualSection {
        private String kasMasuk;
        private String kasKeluar;
        private String total;
        /**
         * One line per tagged record, in the record list's order.
         */
        private List<ManualItem> manualItems = new ArrayList<>();

        public String getKasMasuk() {
            return kasMasuk;
        }

        public void setKasMasuk(String kasMasuk) {
            this.kasMasuk = kasMasuk;
        }

        public String getKasKeluar() {
            return kasKeluar;
        }

        public void setKasKeluar(String kasKeluar) {
            this.kasKeluar = kasKeluar;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ManualItem> getManualItems() {
            return manualItems;
        }
    }

    /**
     * Payment part of the recap. Its total is the sum of the item totals, kept as BigDecimal.
     */
    public static class PembayaranSection {
        private BigDecimal total;
        private List<PembayaranItem> pembayaranItems = new ArrayList<>();

        public BigDecimal getTotal() {
            return total;
        }

        public void setTotal(BigDecimal total) {
            this.total = total;
        }

        public List<PembayaranItem> getPembayaranItems() {
            return pembayaranItems;
        }

        public void setPembayaranItems(List<PembayaranItem> pembayaranItems) {
            this.pembayaranItems = pembayaranItems;
        }
    }

    /**
     * One manual cash line. nominal is negative for cash out and positive for cash in until format
     * turns it into currency text.
     */
    public static class ManualItem {
        private String catatan;
        private String nominal;
        private String tanggal;

        public String getCatatan() {
            return catatan;
        }

        public void setCatatan(String catatan) {
            this.catatan = catatan;
        }

        public String getNominal() {
            return nominal;
        }

        public void setNominal(String nominal) {
            this.nominal = nominal;
        }

        public String getTanggal() {
            return tanggal;
        }

        public void setTanggal(String tanggal) {
            this.tanggal = tanggal;
        }
    }

    /**
     * One payment line whose masuk, keluar and total are read from a tier's min, max and value.
     */
    public static class PembayaranItem {
        private String nama;
        private BigDecimal masuk;
        private BigDecimal keluar;
        private BigDecimal total;

        public String getNama() {
            return nama;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public BigDecimal getMasuk() {
            return masuk;
        }

        public void setMasuk(BigDecimal masuk) {
            this.masuk = masuk;
        }

        public BigDecimal getKeluar() {
            return keluar;
        }

        public void setKeluar(BigDecimal keluar) {
            this.keluar = keluar;
        }

        public BigDecimal getTotal() {
            return total;
        }

        public void setTotal(BigDecimal total) {
            this.total = total;
        }
    }

    /**
     * One merged sales line. Lines are ordered by product name only, so lines with the same
     * product at different prices compare as equal, and Collections.sort, being stable, keeps them
     * in the order they were added.
     */
    public static class PenjualanItem implements Comparable<PenjualanItem> {
        private String produk;
        private String quantity;
        private String harga;
        private String nominal;

        @Override
        public int compareTo(PenjualanItem o) {
            return getProduk().compareTo(o.getProduk());
        }

        public String getProduk() {
            return produk;
        }

        public void setProduk(String produk) {
            this.produk = produk;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getHarga() {
            return harga;
        }

        public void setHarga(String harga) {
            this.harga = harga;
        }

        public String getNominal() {
            return nominal;
        }

        public void setNominal(String nominal) {
            this.nominal = nominal;
        }
    }
}
