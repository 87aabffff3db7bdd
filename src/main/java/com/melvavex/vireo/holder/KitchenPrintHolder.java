/*
 * Builds the data for a kitchen ticket for one order: a header with title, number and time plus
 * optional reprint, customer, table, channel and queue lines, and a detail list of items grouped
 * by category. build reads the settings record and the order from Realm. It keeps only the order's
 * items whose category belongs to the given profile and that have no kitchen print count yet, or
 * all such items when reprint is set. It returns null when there is nothing to print. Category
 * labels get their prefix only after grouping, because grouping compares bare category names.
 */
package com.melvavex.vireo.holder;

import com.melvavex.vireo.R;

import app.model.ProfileRecord;
import app.model.SettingsRecord;

import app.model2.Account;
import app.model2.Entry;
import app.model2.Order;

import model2.PreferenceKey;

import app.db.migration.Preferences;

import io.realm.Realm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.CurrencyFormat;

import dex.loader.DateUtils;

import text.StringUtils;

import resources.ResourceProvider;

/**
 * The holder and every section class implement Serializable and hold only strings and lists of
 * these classes.
 */
public class KitchenPrintHolder implements Serializable {
    private HeaderSection headerSection;
    private DetailSection detailSection;

    /**
     * Returns null when there is no settings record, no order with the given id, or no item passes
     * the category and print-count filter.
     */
    public static KitchenPrintHolder build(ProfileRecord profileRecord, Long id, boolean reprint) {
        try (Realm realm = Realm.getDefaultInstance()) {
            SettingsRecord settingsRecord = realm.where(SettingsRecord.class).findFirst();
            if (settingsRecord != null) {
                Order order = realm.where(Order.class).equalTo("id", id).findFirst();
                if (order != null) {
                    KitchenPrintHolder holder = new KitchenPrintHolder();
                    HeaderSection headerSection = new HeaderSection();
                    // The reprint label is set only on reprint. Otherwise cetakUlang stays null.
                    if (reprint) {
                        headerSection.setCetakUlang(ResourceProvider.get().getString(R.string.reprint));
                    }
                    // An empty kitchen title in settings falls back to the default kitchen string.
                    headerSection.setJudul(StringUtils.isNotEmpty(settingsRecord.getKitchenTitle()) ? settingsRecord.getKitchenTitle() : ResourceProvider.get().getString(R.string.kitchen));
                    // The channel line is filled only when channels are enabled in settings.
                    if (settingsRecord.isChannelEnabled()) {
                        headerSection.setChannel(StringUtils.normalize(order.getChannel()));
                    }
                    headerSection.setNomor(order.getNumber());
                    headerSection.setTanggalDanWaktu(DateUtils.formatDateTime(order.getCreatedAt()));
                    // Customer and table lines appear only when the resolved name is not empty,
                    // each as "label : name".
                    if (StringUtils.isNotEmpty(order.resolveCustomer(true).getName())) {
                        headerSection.setPelanggan(ResourceProvider.get().getString(R.string.customer) + " : " + order.resolveCustomer(true).getName());
                    }
                    if (StringUtils.isNotEmpty(order.resolveMerchantIfAbsent(true).getName())) {
                        // The table label is read from the DYNAMIC_CAPTION preference, with the
                        // built-in table string as the default.
                        headerSection.setMeja(Preferences.getValue(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.get().getString(R.string.table)) + " : " + order.resolveMerchantIfAbsent(true).getName());
                    }
                    // The queue number is shown only when queues are enabled and the number is
                    // above zero, so a queue number of 0 prints nothing.
                    if (settingsRecord.isQueueEnabled() && order.getQueueNumber() > 0) {
                        headerSection.setAntrian(CurrencyFormat.formatNumber(order.getQueueNumber()));
                    }
                    holder.setHeaderSection(headerSection);
                    DetailSection detailSection = new DetailSection();
                    for (Account account : order.getAccounts()) {
                        // Items not yet sent to the kitchen, or any item on reprint, limited to this profile's categories
                        if ((account.loadProfile().getKitchenPrintCount() == 0L || reprint) && profileRecord.getCategoryIds().contains(account.loadDetails(true).getCategoryId())) {
                            // An item joins the first group whose bare category name matches, so
                            // groups keep the order in which their categories first appear among
                            // the order's items.
                            DetailItem detailItem = null;
                            for (DetailItem existing : detailSection.getDetailItems()) {
                                if (StringUtils.equals(existing.getNama(), account.loadDetails(true).getCategoryName())) {
                                    detailItem = existing;
                                    break;
                                }
                            }
                            if (detailItem == null) {
                                detailItem = new DetailItem();
                                detailItem.setNama(account.loadDetails(true).getCategoryName());
                                detailSection.getDetailItems().add(detailItem);
                            }
                            // Each item becomes one sub line: its name, its balance value as a
                            // plain number for quantity, its title as the note, and each entry's
                            // text as a modifier in entry order.
                            DetailSubItem detailSubItem = new DetailSubItem();
                            detailSubItem.setNama(account.loadDetails(true).getName());
                            detailSubItem.setQuantity(CurrencyFormat.formatPlain(account.getBalanceValue().bigDecimalValue()));
                            detailSubItem.setCatatan(account.getTitle());
                            for (Entry entry : account.getEntries()) {
                                detailSubItem.getModifiers().add(entry.getText());
                            }
                            detailItem.getDetailSubItems().add(detailSubItem);
                        }
                    }
                    // The category prefix is added only after all items are grouped, because the
                    // grouping loop matches on the bare name. A group named Drinks becomes the
                    // category label followed by " : Drinks".
                    for (DetailItem item : detailSection.getDetailItems()) {
                        item.setNama(ResourceProvider.get().getString(R.string.category) + " : " + item.getNama());
                    }
                    holder.setDetailSection(detailSection);
                    // A ticket with no matching items returns null instead of a holder with only a
                    // header.
                    return detailSection.getDetailItems().isEmpty() ? null : holder;
                }
            }
        }
        return null;
    }

    public HeaderSection getHeaderSection() {
        return headerSection;
    }

    public void setHeaderSection(HeaderSection headerSection) {
        this.headerSection = headerSection;
    }

    public DetailSection getDetailSection() {
        return detailSection;
    }

    public void setDetailSection(DetailSection detailSection) {
        this.detailSection = detailSection;
    }


    /**
     * Groups of kitchen items, one per category name.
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
     * Ticket header text. Optional fields stay null when their condition in build is not met.
     */
    public static class HeaderSection implements Serializable {
        private String judul;
        private String cetakUlang;
        private String nomor;
        private String pelanggan;
        private String meja;
        private String tanggalDanWaktu;
        private String channel;
        private String antrian;

        public String getJudul() {
            return judul;
        }

        public void setJudul(String judul) {
            this.judul = judul;
        }

        public String getCetakUlang() {
            return cetakUlang;
        }

        public void setCetakUlang(String cetakUlang) {
            this.cetakUlang = cetakUlang;
        }

        public String getNomor() {
            return nomor;
        }

        public void setNomor(String nomor) {
            this.nomor = nomor;
        }

        public String getPelanggan() {
            return pelanggan;
        }

        public void setPelanggan(String pelanggan) {
            this.pelanggan = pelanggan;
        }

        public String getMeja() {
            return meja;
        }

        public void setMeja(String meja) {
            this.meja = meja;
        }

        public String getTanggalDanWaktu() {
            return tanggalDanWaktu;
        }

        public void setTanggalDanWaktu(String tanggalDanWaktu) {
            this.tanggalDanWaktu = tanggalDanWaktu;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getAntrian() {
            return antrian;
        }

        public void setAntrian(String antrian) {
            this.antrian = antrian;
        }
    }

    /**
     * One category group. nama holds the prefixed label once build finishes.
     */
    public static class DetailItem implements Serializable {
        private String nama;
        private List<DetailSubItem> detailSubItems = new ArrayList<>();

        public String getNama() {
            return nama;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public List<DetailSubItem> getDetailSubItems() {
            return detailSubItems;
        }

        public void setDetailSubItems(List<DetailSubItem> detailSubItems) {
            this.detailSubItems = detailSubItems;
        }
    }

    /**
     * One kitchen line with name, plain quantity, note and modifier texts.
     */
    public static class DetailSubItem implements Serializable {
        private String nama;
        private String quantity;
        private String catatan;
        private List<String> modifiers = new ArrayList<>();

        public String getNama() {
            return nama;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getCatatan() {
            return catatan;
        }

        public void setCatatan(String catatan) {
            this.catatan = catatan;
        }

        public List<String> getModifiers() {
            return modifiers;
        }

        public void setModifiers(List<String> modifiers) {
            this.modifiers = modifiers;
        }
    }
}
