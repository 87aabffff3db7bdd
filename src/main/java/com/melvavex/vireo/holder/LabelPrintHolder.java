/*
 * Builds the data for a printed order label from the default Realm: a header with customer name,
 * delivery date and queue number, and a detail list with one item per whole unit of each
 * qualifying account line. build loads the settings and the order, then fills only the fields
 * whose character in the profile's label flags is '1'. It returns null when either record is
 * missing or no detail item results. dummy gives a fixed sample without touching Realm, and the
 * nested classes are plain serializable containers of Strings.
 */
package com.melvavex.vireo.holder;

import app.core.CurrencyFormat;

import app.model.ProfileRecord;
import app.model.SettingsRecord;

import app.model2.Account;
import app.model2.Entry;
import app.model2.Order;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LabelPrintHolder implements Serializable {

    private DetailSection detailSection;
    private HeaderSection headerSection;

    public LabelPrintHolder() {
    }

    /**
     * Precondition: label flags must be long enough for every index read (0 to 5), or charAt
     * throws. A true disableIgnoreProduct lets products with a nonzero exclude flag through, but
     * never overrides the group check.
     */
    public static LabelPrintHolder build(ProfileRecord profileRecord, Long orderId, boolean disableIgnoreProduct) {
        // Try-with-resources closes the Realm on every return path. The holder keeps only Strings,
        // so it stays usable after the close.
        try (Realm realm = Realm.getDefaultInstance()) {
            SettingsRecord settingsRecord = realm.where(SettingsRecord.class).o();
            if (settingsRecord == null) {
                return null;
            }

            RealmQuery<Order> orderQuery = realm.where(Order.class);
            orderQuery.j("id", orderId);
            Order order = orderQuery.o();
            if (order == null) {
                return null;
            }

            var result = new LabelPrintHolder();
            HeaderSection headerSection = new HeaderSection();

            // Each character of the label flags switches one printed field on ('1') or off
            if (profileRecord.getLabelFlags().charAt(0) == '1') {
                headerSection.setPelanggan(order.resolveCustomer(true).getName());
            }

            if (profileRecord.getLabelFlags().charAt(4) == '1') {
                headerSection.setNomor(order.deliveryDate());
            }

            // The queue number appears only when queuing is enabled and the number is above zero.
            // The flag at index 5 is checked last, so it is not read otherwise.
            if (settingsRecord.isQueueEnabled() && order.getQueueNumber() > 0L && profileRecord.getLabelFlags().charAt(5) == '1') {
                headerSection.setAntrian(CurrencyFormat.formatPlain(order.getQueueNumber()));
            }

            result.setHeaderSection(headerSection);

            var detailSection = new DetailSection();
            for (Account account : order.getAccounts()) {

                // Skip excluded products (unless exclusion is disabled) and products outside the profile's groups
                if (account.loadProfile().getExcludeFlag() != 0L && !disableIgnoreProduct
                        || !profileRecord.getGroupIds().contains(account.loadDetails(true).getGroupId())) {
                    // && binds before ||, so a product outside the profile's groups is skipped
                    // even when disableIgnoreProduct is true.
                    continue;
                }

                // The balance is truncated to a whole count, one label per unit: 2.7 gives two
                // items, while 0.5 or a negative balance gives none.
                for (int i = 1; i <= (long) account.getBalanceValue().doubleValue(); i++) {
                    var detailItem = new DetailItem();
                    if (profileRecord.getLabelFlags().charAt(1) == '1') {
                        detailItem.setNama(account.loadDetails(true).getName());
                    }

                    if (profileRecord.getLabelFlags().charAt(3) == '1') {
                        detailItem.setNote(account.getTitle());
                    }

                    if (profileRecord.getLabelFlags().charAt(2) == '1') {
                        // Every entry's text is appended in entry order.
                        for (Entry entry : account.getEntries()) {
                            detailItem.getModifiers().add(entry.getText());
                        }
                    }

                    detailSection.getDetailItems().add(detailItem);
                }
            }

            result.setDetailSection(detailSection);

            // The section is already attached, but an empty list still makes the whole result
            // null, so callers get nothing to print.
            if (detailSection.getDetailItems().isEmpty()) {
                return null;
            }

            return result;
        }
    }

    /**
     * Sample with every field filled, including modifiers. Here the queue uses formatNumber, not
     * the formatPlain used in build.
     */
    public static LabelPrintHolder dummy() {
        LabelPrintHolder labelHolder = new LabelPrintHolder();

        HeaderSection headerSection = new HeaderSection();
        headerSection.setPelanggan("Bang Jek");
        headerSection.setNomor("xxxxxxxxx");
        headerSection.setAntrian(CurrencyFormat.formatNumber(BigDecimal.ONE));
        labelHolder.setHeaderSection(headerSection);

        DetailSection detailSection = new DetailSection();
        DetailItem detailItem = new DetailItem();
        detailItem.setNama("Es Kopi Panas");
        detailItem.setNote("Ga pakai es");
        detailItem.getModifiers().add("Ekstra Kopi");
        detailItem.getModifiers().add("Ekstra Panas");

        detailSection.getDetailItems().add(detailItem);
        labelHolder.setDetailSection(detailSection);

        return labelHolder;
    }

    public DetailSection getDetailSection() {
        return detailSection;
    }

    public HeaderSection getHeaderSection() {
        return headerSection;
    }

    public void setDetailSection(DetailSection detailSection) {
        this.detailSection = detailSection;
    }

    public void setHeaderSection(HeaderSection headerSection) {
        this.headerSection = headerSection;
    }

    /**
     * One printed label. Modifiers starts as an empty mutable list, so build appends to it through
     * the getter.
     */
    public static class DetailItem implements Serializable {

        private List<String> modifiers;
        private String nama;
        private String note;

        public DetailItem() {
            this.modifiers = new ArrayList<>();
        }

        public List<String> getModifiers() {
            return modifiers;
        }

        public String getNama() {
            return nama;
        }

        public String getNote() {
            return note;
        }

        public void setModifiers(List<String> modifiers) {
            this.modifiers = modifiers;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }

    /**
     * Starts with an empty list, so build adds items through getDetailItems.
     */
    public static class DetailSection implements Serializable {

        private List<DetailItem> detailItems;

        public DetailSection() {
            this.detailItems = new ArrayList<>();
        }

        public List<DetailItem> getDetailItems() {
            return detailItems;
        }

        public void setDetailItems(List<DetailItem> detailItems) {
            this.detailItems = detailItems;
        }
    }

    public static class HeaderSection implements Serializable {

        private String antrian;
        private String jumlahBarang;
        private String nomor;
        private String pelanggan;

        public String getAntrian() {
            return antrian;
        }

        public String getNomor() {
            return nomor;
        }

        public String getPelanggan() {
            return pelanggan;
        }

        public void setAntrian(String antrian) {
            this.antrian = antrian;
        }

        public void setNomor(String nomor) {
            this.nomor = nomor;
        }

        public void setPelanggan(String pelanggan) {
            this.pelanggan = pelanggan;
        }
    }
}
