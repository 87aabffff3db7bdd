package app.print;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.melvavex.vireo.R;
import com.melvavex.vireo.bottomsheet.PrintFeedbackBottomSheet;
import com.melvavex.vireo.holder.CashRecapitulationPrintHolder;
import com.melvavex.vireo.holder.KitchenPrintHolder;
import com.melvavex.vireo.holder.LabelPrintHolder;
import com.melvavex.vireo.holder.OrderPrintHolder;
import com.bradarex.ui.adapter.OptionAdapter;

import bluetooth.BluetoothPrinterConnection;
import model2.PreferenceKey;
import connection.PrinterConnection;
import constant.PrinterConstant;
import consumer.JobCallbacks;
import consumer.PrintCallbacks;
import core.AppState;
import app.core.BaseActivity;
import core.CurrencyFormatter;
import device.PrinterSession;
import dialog.OptionDialog;
import app.model2.Order;
import entity.OrderDetail;
import escpos.PrinterCommands;
import app.print.ReceiptPrinter;
import exception.PrinterException;
import model.Printer;
import model.Setting;
import numeric.NumberUtils;
import app.print2.LabelPrinter;
import app.print2.ReceiptBuilder;
import resource.ResourceProvider;
import app.db.migration.Preferences;
import tcp.TcpPrinterConnection;
import text.StringUtils;
import usb.UsbPrinterConnection;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class PrintUtils {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public static void incrementLabelPrintCount(Realm realm, Long orderId, boolean reprint) {
        Order order = (Order) android.support.v4.media.a_2.h(realm, Order.class, "", orderId);
        if (order != null) {
            for (OrderDetail detail : order.getDetails()) {
                if (detail.getPrintStatus().getLabelPrintCount() != 0L && !reprint) {
                    continue;
                }
                detail.getPrintStatus().setLabelPrintCount(detail.getPrintStatus().getLabelPrintCount() + 1L);
            }
            order.setSynced(false);
            order.setUploaded(false);
        }
    }

    public static void incrementKitchenPrintCount(Realm realm, Long orderId, boolean reprint, Printer printer) {
        Order order = (Order) android.support.v4.media.a_2.h(realm, Order.class, "", orderId);
        if (order != null) {
            for (OrderDetail detail : order.getDetails()) {
                if (detail.getPrintStatus().getKitchenPrintCount() != 0L && !reprint
                        || !printer.getCategoryIds().contains(detail.getProduct(true).getCategoryId())) {
                    continue;
                }
                detail.getPrintStatus().setKitchenPrintCount(detail.getPrintStatus().getKitchenPrintCount() + 1L);
            }
            order.setSynced(false);
            order.setUploaded(false);
        }
    }

    public static void incrementReceiptPrintCount(Long orderId, Realm realm) {
        Order order = (Order) android.support.v4.media.a_2.h(realm, Order.class, "", orderId);
        if (order != null) {
            order.getPrintStatus().setReceiptPrintCount(order.getPrintStatus().getReceiptPrintCount() + 1L);
            order.setSynced(false);
            order.setUploaded(false);
        }
    }

    public static void incrementBillPrintCount(Long orderId, Realm realm) {
        Order order = (Order) android.support.v4.media.a_2.h(realm, Order.class, "", orderId);
        if (order != null) {
            order.getPrintStatus().setReceiptPrintCount(order.getPrintStatus().getReceiptPrintCount() + 1L);
            order.setSynced(false);
            order.setUploaded(false);
        }
    }

    public static void showPrintOptions(Long orderId, boolean reprint, BaseActivity activity, Setting setting) {
        if (setting != null && RealmObject.y8(setting)) {
            String roleGroup = Preferences.get(PreferenceKey.ROLE_GROUP, String.class);
            OptionAdapter.Option receiptOption = new OptionAdapter.Option();
            receiptOption.value = PrintType.BILL;
            receiptOption.title = ResourceProvider.getInstance().getString(R.string.receipt);
            receiptOption.icon = R.drawable.ic_assignment_black_24dp;
            OptionAdapter.Option kitchenOption = new OptionAdapter.Option();
            kitchenOption.value = PrintType.KITCHEN;
            kitchenOption.title = StringUtils.isNotEmpty(setting.getKitchenName()) ? setting.getKitchenName()
                    : ResourceProvider.getInstance().getString(R.string.kitchen);
            kitchenOption.icon = R.drawable.ic_assignment_turned_in_black_24dp;
            OptionAdapter.Option labelOption = new OptionAdapter.Option();
            labelOption.value = PrintType.LABEL;
            labelOption.title = ResourceProvider.getInstance().getString(R.string.label);
            labelOption.icon = R.drawable.ic_label_black_24dp;
            OptionAdapter.Option allOption = new OptionAdapter.Option();
            allOption.value = Boolean.TRUE;
            allOption.title = ResourceProvider.getInstance().getString(R.string.all_of_them);
            allOption.icon = R.drawable.ic_done_all_black_24dp;
            ArrayList<OptionAdapter.Option> options = new ArrayList<>();
            options.add(receiptOption);
            options.add(kitchenOption);
            options.add(labelOption);
            options.add(allOption);
            OptionDialog.show(activity, ResourceProvider.getInstance().getString(R.string.print_option), false, options,
                    new PrintOptionListener(reprint, activity, setting, orderId, roleGroup));
        }
    }

    public static void printBill(Long orderId, boolean reprint, Printer printer, List<Object> printedHolders, Realm realm,
            ArrayList<PrintFeedbackBottomSheet.PrinterGroup> feedbackGroups, PrinterConstant.PaperSize paperSize,
            PrinterConnection connection, PrinterSession session, Object... holders) {
        OrderPrintHolder givenHolder = null;
        if (holders != null) {
            for (Object candidate : holders) {
                if (candidate instanceof OrderPrintHolder) {
                    givenHolder = (OrderPrintHolder) candidate;
                    break;
                }
            }
        }
        OrderPrintHolder holder;
        if (givenHolder != null) {
            holder = givenHolder;
        } else {
            holder = OrderPrintHolder.build(orderId, reprint);
        }
        if (holder != null) {
            if (holder.isPaid()) {
                RealmList functions = printer.getFunctions();
                PrinterConstant.PrinterFunction function = PrinterConstant.PrinterFunction.PAID_BILL;
                if (functions.contains(function.name())) {
                    PrintFeedbackBottomSheet.Item feedback = new PrintFeedbackBottomSheet.Item();
                    feedback.type = PrintType.BILL;
                    feedback.title = function.getText();
                    boolean failed = true;
                    try {
                        if (AppState.current.printerService != null) {
                            printDocument(paperSize, printer, holder, connection, session);
                        }
                        failed = false;
                    } catch (PrinterException ex) {
                        Log.wtf("", ex);
                        feedback.message = StringUtils.isNotEmpty(ex.getLocalizedMessage()) ? ex.getLocalizedMessage()
                                : ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                        failed = false;
                    } catch (Exception ex) {
                        Log.wtf("", ex);
                        feedback.message = ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                    } finally {
                        printedHolders.add(holder);
                        if (givenHolder == null) {
                            realm.X(new BillPrintTransaction(orderId, failed ? 1 : 0));
                        }
                    }
                    PrintFeedbackBottomSheet.PrinterGroup group = null;
                    for (PrintFeedbackBottomSheet.PrinterGroup existing : feedbackGroups) {
                        if (StringUtils.isEqual(existing.printerName, printer.getName())) {
                            group = existing;
                            break;
                        }
                    }
                    if (group == null) {
                        group = new PrintFeedbackBottomSheet.PrinterGroup();
                        group.printerName = printer.getName();
                        feedbackGroups.add(group);
                    }
                    group.items.add(feedback);
                    return;
                }
            } else {
                RealmList functions = printer.getFunctions();
                PrinterConstant.PrinterFunction function = PrinterConstant.PrinterFunction.UNPAID_BILL;
                if (functions.contains(function.name())) {
                    PrintFeedbackBottomSheet.Item feedback = new PrintFeedbackBottomSheet.Item();
                    feedback.type = PrintType.BILL;
                    feedback.title = function.getText();
                    boolean failed = true;
                    try {
                        if (AppState.current.printerService != null) {
                            printDocument(paperSize, printer, holder, connection, session);
                        }
                        failed = false;
                    } catch (PrinterException ex) {
                        Log.wtf("", ex);
                        feedback.message = StringUtils.isNotEmpty(ex.getLocalizedMessage()) ? ex.getLocalizedMessage()
                                : ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                        failed = false;
                    } catch (Exception ex) {
                        Log.wtf("", ex);
                        feedback.message = ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                    } finally {
                        printedHolders.add(holder);
                        if (givenHolder == null) {
                            realm.X(new BillPrintTransaction(orderId, failed ? 3 : 2));
                        }
                    }
                    PrintFeedbackBottomSheet.PrinterGroup group = null;
                    for (PrintFeedbackBottomSheet.PrinterGroup existing : feedbackGroups) {
                        if (StringUtils.isEqual(existing.printerName, printer.getName())) {
                            group = existing;
                            break;
                        }
                    }
                    if (group == null) {
                        group = new PrintFeedbackBottomSheet.PrinterGroup();
                        group.printerName = printer.getName();
                        feedbackGroups.add(group);
                    }
                    group.items.add(feedback);
                    return;
                }
            }
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    public static void printDocument(PrinterConstant.PaperSize paperSize, Printer printer, Object document,
            PrinterConnection connection, PrinterSession session) throws Exception {
        float feed;
        if (StringUtils.equalsIgnoreCase(PrinterConstant.PrinterBrand.KASSEN.name(), printer.getBrand())
                && StringUtils.equalsIgnoreCase(PrinterConstant.PrinterModel.XA_02_PRO.name(), printer.getModel())) {
            feed = 0.0F;
        } else {
            feed = 15.0F;
        }
        String text;
        ReceiptPrinter receiptPrinter;
        if (document instanceof OrderPrintHolder) {
            OrderPrintHolder holder = (OrderPrintHolder) document;
            // cash drawer for paid bills
            if (printer.getFunctions().contains(PrinterConstant.PrinterFunction.CASH_DRAWER.name()) && holder.isPaid()) {
                PrinterConstant.PrinterBrand sunmi = PrinterConstant.PrinterBrand.SUNMI;
                if (StringUtils.equalsIgnoreCase(sunmi.name(), printer.getBrand())
                        && StringUtils.equalsIgnoreCase(PrinterConstant.PrinterModel.T2.name(), printer.getModel())) {
                    connection.write(new byte[]{});
                    connection.send(100);
                } else if (StringUtils.equalsIgnoreCase(sunmi.name(), printer.getBrand())
                        && StringUtils.equalsIgnoreCase(PrinterConstant.PrinterModel.T1.name(), printer.getModel())) {
                    connection.write(new byte[]{});
                    connection.send();
                } else {
                    connection.write(new byte[]{});
                    connection.send(100);
                }
            }
            receiptPrinter = (ReceiptPrinter) session.printer;
            ReceiptBuilder builder = ReceiptBuilder.create(session, paperSize, printer.getTextScale(), printer.getCharset());
            builder.reset();
            OrderPrintHolder.HeaderSection headerSection = holder.getHeaderSection();
            builder.addLine(headerSection.getCetakUlang(), ReceiptBuilder.Align.RIGHT, ReceiptBuilder.Style.NORMAL, false);
            builder.addBlankLine();
            if (headerSection.getImage() != null) {
                byte[] image = headerSection.getImage();
                if (image != null) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                    if (bitmap != null) {
                        // grayscale copy of the logo
                        Bitmap grayBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(grayBitmap);
                        ColorMatrix matrix = new ColorMatrix();
                        matrix.setSaturation(0.0F);
                        Paint paint = new Paint();
                        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
                        StringBuilder textBuilder = builder.text.append("").append("<img>");
                        ReceiptPrinter sessionPrinter = (ReceiptPrinter) builder.session.printer;
                        Objects.requireNonNull(sessionPrinter);
                        int width = grayBitmap.getWidth();
                        int height = grayBitmap.getHeight();
                        int maxWidth = sessionPrinter.widthPx;
                        int resize;
                        if (width > maxWidth) {
                            height = Math.round((float) height * maxWidth / width);
                            width = maxWidth;
                            resize = 1;
                        } else {
                            resize = 0;
                        }
                        if (height > 256) {
                            width = Math.round((float) width * 256 / height);
                            resize = 1;
                            height = 256;
                        }
                        if (resize != 0) {
                            grayBitmap = Bitmap.createScaledBitmap(grayBitmap, width, height, false);
                        }
                        int scaledWidth = grayBitmap.getWidth();
                        int scaledHeight = grayBitmap.getHeight();
                        byte[] bytes = PrinterCommands.rasterHeader((int) Math.ceil(scaledWidth / 8.0F), scaledHeight);
                        // raster data follows the 8-byte header, one bit per pixel
                        int index = 8;
                        for (int y = 0; y < scaledHeight; y++) {
                            int x = 0;
                            while (x < scaledWidth) {
                                StringBuilder bits = new StringBuilder();
                                for (int bit = 0; bit < 8; bit++) {
                                    int pixelX = x + bit;
                                    String value;
                                    if (pixelX < scaledWidth) {
                                        int pixel = grayBitmap.getPixel(pixelX, y);
                                        if ((pixel >> 16 & 0xff) <= 160 || (pixel >> 8 & 0xff) <= 160
                                                || (pixel & 0xff) <= 160) {
                                            value = "1";
                                        } else {
                                            value = "0";
                                        }
                                    } else {
                                        value = "0";
                                    }
                                    bits.append(value);
                                }
                                bytes[index] = (byte) Integer.parseInt(bits.toString(), 2);
                                x += 8;
                                index++;
                            }
                        }
                        StringBuilder hex = new StringBuilder();
                        for (byte b : bytes) {
                            String value = Integer.toHexString(b & 0xff);
                            if (value.length() == 1) {
                                value = android.support.v4.media.a_2.n("0", value);
                            }
                            hex.append(value);
                        }
                        textBuilder.append(hex.toString()).append("</img>").append("\n");
                    }
                }
                builder.addBlankLine();
            }
            String nama = headerSection.getNama();
            ReceiptBuilder.Align center = ReceiptBuilder.Align.CENTER;
            ReceiptBuilder.Style normal = ReceiptBuilder.Style.NORMAL;
            builder.addLine(nama, center, normal, true);
            builder.addLine(headerSection.getAlamat(), center, normal, false);
            builder.addLine(headerSection.getTelepon(), center, normal, false);
            builder.addDivider();
            OrderPrintHolder.SubHeaderSection subHeaderSection = holder.getSubHeaderSection();
            if (subHeaderSection.isAdaChannel()) {
                builder.addLine(StringUtils.capitalize(subHeaderSection.getChannel()), center, normal, true);
            }
            if (StringUtils.isNotEmpty(subHeaderSection.getAntrian())) {
                builder.addLine(ResourceProvider.getInstance().getString(R.string.queue_number) + " : "
                        + subHeaderSection.getAntrian(), center, normal, true);
            }
            if (subHeaderSection.isAdaChannel() || StringUtils.isNotEmpty(subHeaderSection.getAntrian())) {
                builder.addDivider();
            }
            builder.addRow(subHeaderSection.getTanggal(), subHeaderSection.getJam(), false, normal);
            builder.addRow(ResourceProvider.getInstance().getString(R.string.receipt_number), subHeaderSection.getNomor(),
                    true, normal);
            builder.addRow(ResourceProvider.getInstance().getString(R.string.customer), subHeaderSection.getPelanggan(),
                    true, normal);
            builder.addRow(Preferences.get(PreferenceKey.DYNAMIC_CAPTION, String.class,
                    ResourceProvider.getInstance().getString(R.string.table)), subHeaderSection.getMeja(), true, normal);
            builder.addRow(ResourceProvider.getInstance().getString(R.string.staff), subHeaderSection.getStaff(), true,
                    normal);
            builder.addRow(ResourceProvider.getInstance().getString(R.string.cashier), subHeaderSection.getKasir(), true,
                    normal);
            builder.addDivider();
            OrderPrintHolder.DetailSection detailSection = holder.getDetailSection();
            // items grouped by promotion, in order of appearance
            LinkedHashMap<ReceiptBuilder.PromoGroup, List<OrderPrintHolder.DetailItem>> groups = new LinkedHashMap<>();
            for (OrderPrintHolder.DetailItem item : detailSection.getDetailItems()) {
                ReceiptBuilder.PromoGroup group = null;
                for (ReceiptBuilder.PromoGroup existing : groups.keySet()) {
                    if (StringUtils.isEqual(existing.id, item.getIdUnikPromosi())) {
                        group = existing;
                        break;
                    }
                }
                if (group == null) {
                    group = new ReceiptBuilder.PromoGroup(item.getIdUnikPromosi(), item.getNamaPromosi());
                    groups.put(group, new ArrayList<>());
                }
                List<OrderPrintHolder.DetailItem> items = groups.get(group);
                items.add(item);
                groups.put(group, items);
            }
            int number = 0;
            for (ReceiptBuilder.PromoGroup group : groups.keySet()) {
                List<OrderPrintHolder.DetailItem> items = groups.get(group);
                if (!items.isEmpty()) {
                    if (StringUtils.isNotEmpty(group.name)) {
                        builder.addLine(android.support.v4.media.a_2.p(android.support.v4.media.a_2.r("**"), group.name,
                                "**"), ReceiptBuilder.Align.LEFT, ReceiptBuilder.Style.NORMAL, false);
                    }
                    for (OrderPrintHolder.DetailItem item : items) {
                        number++;
                        builder.addLine(number + ". " + item.getNama(), ReceiptBuilder.Align.LEFT,
                                ReceiptBuilder.Style.NORMAL, false);
                        for (String modifier : item.getModifiers()) {
                            builder.addLine(android.support.v4.media.a_2.n("- ", modifier), ReceiptBuilder.Align.LEFT,
                                    ReceiptBuilder.Style.NORMAL, false);
                        }
                        String quantityLine = android.support.v4.media.a_2.r("  ").append(item.getQuantity()).append("")
                                .append(item.getHarga()).toString();
                        String nominal = item.getNominal();
                        ReceiptBuilder.Style itemStyle = ReceiptBuilder.Style.NORMAL;
                        builder.addRow(quantityLine, nominal, false, itemStyle);
                        if (item.isTermasukPajak()) {
                            builder.addLine(android.support.v4.media.a_2.r("**")
                                    .append(StringUtils.capitalize(
                                            ResourceProvider.getInstance().getString(R.string.include_tax)))
                                    .toString(), ReceiptBuilder.Align.LEFT, itemStyle, false);
                        }
                        if (StringUtils.isNotEmpty(item.getStaff())) {
                            builder.addLine(item.getStaff(), ReceiptBuilder.Align.LEFT, itemStyle, false);
                        }
                        if (StringUtils.isNotEmpty(item.getHemat())) {
                            builder.addLine(android.support.v4.media.a_2.r("**")
                                    .append(StringUtils.capitalize(item.getHemat())).toString(),
                                    ReceiptBuilder.Align.LEFT, itemStyle, false);
                        }
                        if (!item.getSerialNumbers().isEmpty()) {
                            builder.addLine(ResourceProvider.getInstance().getString(R.string.serial_number),
                                    ReceiptBuilder.Align.LEFT, itemStyle, false);
                            for (String serialNumber : item.getSerialNumbers()) {
                                builder.addLine(android.support.v4.media.a_2.n("- ", serialNumber),
                                        ReceiptBuilder.Align.LEFT, ReceiptBuilder.Style.NORMAL, false);
                            }
                        }
                    }
                }
            }
            builder.addDivider();
            OrderPrintHolder.SubFooterSection subFooterSection = holder.getSubFooterSection();
            String itemQuantityLabel = ResourceProvider.getInstance().getString(R.string.item_quantity);
            String jumlahBarang = subFooterSection.getJumlahBarang();
            ReceiptBuilder.Style summaryStyle = ReceiptBuilder.Style.NORMAL;
            builder.addRow(itemQuantityLabel, jumlahBarang, true, summaryStyle);
            builder.addRow(ResourceProvider.getInstance().getString(R.string.subtotal), subFooterSection.getSubTotal(),
                    true, summaryStyle);
            builder.addRow(subFooterSection.getPersentaseDiskon(), subFooterSection.getNominalDiskon(), true,
                    summaryStyle);
            if (StringUtils.isNotEmpty(subFooterSection.getPoinTerpakai())
                    && !StringUtils.isEqual(subFooterSection.getTipePerhitunganDiskonPoin(), "AFTER_TAX")) {
                builder.addRow(ResourceProvider.getInstance().getString(R.string.point_used) + " ("
                        + subFooterSection.getPoinTerpakai() + ")", subFooterSection.getDiskonPoin(), true,
                        summaryStyle);
            }
            for (OrderPrintHolder.CouponItem item : subFooterSection.getCouponItems()) {
                if (!StringUtils.isEqual(item.getTipePerhitungan(), "AFTER_TAX")) {
                    builder.addRow(ResourceProvider.getInstance().getString(R.string.coupon) + " (" + item.getKode()
                            + ")", item.getNominal(), true, ReceiptBuilder.Style.NORMAL);
                }
            }
            String persentaseBiayaLayanan = subFooterSection.getPersentaseBiayaLayanan();
            String nominalBiayaLayanan = subFooterSection.getNominalBiayaLayanan();
            ReceiptBuilder.Style chargeStyle = ReceiptBuilder.Style.NORMAL;
            builder.addRow(persentaseBiayaLayanan, nominalBiayaLayanan, true, chargeStyle);
            builder.addRow(subFooterSection.getPersentasePajak(), subFooterSection.getNominalPajak(), true, chargeStyle);
            if (StringUtils.isNotEmpty(subFooterSection.getPoinTerpakai())
                    && StringUtils.isEqual(subFooterSection.getTipePerhitunganDiskonPoin(), "AFTER_TAX")) {
                builder.addRow(ResourceProvider.getInstance().getString(R.string.point_used) + " ("
                        + subFooterSection.getPoinTerpakai() + ")", subFooterSection.getDiskonPoin(), true,
                        chargeStyle);
            }
            for (OrderPrintHolder.CouponItem item : subFooterSection.getCouponItems()) {
                if (StringUtils.isEqual(item.getTipePerhitungan(), "AFTER_TAX")) {
                    builder.addRow(ResourceProvider.getInstance().getString(R.string.coupon) + " (" + item.getKode()
                            + ")", item.getNominal(), true, ReceiptBuilder.Style.NORMAL);
                }
            }
            String roundingLabel = ResourceProvider.getInstance().getString(R.string.rounding);
            String pembulatan = subFooterSection.getPembulatan();
            ReceiptBuilder.Style totalStyle = ReceiptBuilder.Style.NORMAL;
            builder.addRow(roundingLabel, pembulatan, true, totalStyle);
            builder.addDivider();
            OrderPrintHolder.FooterSection footerSection = holder.getFooterSection();
            builder.addRow(ResourceProvider.getInstance().getString(R.string.total), footerSection.getTotal(), true,
                    totalStyle);
            if (!footerSection.getPaymentItems().isEmpty()) {
                builder.addDivider();
                for (OrderPrintHolder.PaymentItem item : footerSection.getPaymentItems()) {
                    builder.addRow(item.getMetodePembayaran(), item.getPembayaran(), true, ReceiptBuilder.Style.NORMAL);
                }
                builder.addDivider();
            }
            String changeLabel = ResourceProvider.getInstance().getString(R.string.change);
            String kembalian = footerSection.getKembalian();
            ReceiptBuilder.Style footerStyle = ReceiptBuilder.Style.NORMAL;
            builder.addRow(changeLabel, kembalian, true, footerStyle);
            if (StringUtils.isNotEmpty(footerSection.getKeterangan())) {
                builder.addDivider();
                builder.addLine(footerSection.getKeterangan(), ReceiptBuilder.Align.CENTER, footerStyle, false);
                builder.addDivider();
            }
            builder.addBlankLine();
            String catatan = footerSection.getCatatan();
            ReceiptBuilder.Align footerAlign = ReceiptBuilder.Align.CENTER;
            builder.addLine(catatan, footerAlign, footerStyle, false);
            builder.addLine(footerSection.getLegal(), footerAlign, footerStyle, true);
            builder.addBlankLine();
            builder.addLine(footerSection.getStatus(), footerAlign, footerStyle, false);
            text = builder.build();
        } else {
            if (document instanceof KitchenPrintHolder) {
                ReceiptBuilder builder = ReceiptBuilder.create(session, paperSize, printer.getTextScale(),
                        printer.getCharset());
                KitchenPrintHolder holder = (KitchenPrintHolder) document;
                boolean headerPerItem = printer.isHeaderPerItem();
                boolean cutPerItem = printer.isCutPerItem();
                builder.reset();
                if (!headerPerItem) {
                    KitchenPrintHolder.HeaderSection headerSection = holder.getHeaderSection();
                    String cetakUlang = headerSection.getCetakUlang();
                    ReceiptBuilder.Align right = ReceiptBuilder.Align.RIGHT;
                    ReceiptBuilder.Style normal = ReceiptBuilder.Style.NORMAL;
                    builder.addLine(cetakUlang, right, normal, false);
                    String judul = headerSection.getJudul();
                    ReceiptBuilder.Align center = ReceiptBuilder.Align.CENTER;
                    builder.addLine(judul, center, normal, true);
                    builder.addDivider();
                    builder.addLine(headerSection.getChannel(), center, normal, true);
                    builder.addDivider();
                    builder.addLine(headerSection.getNomor(), center, normal, false);
                    builder.addLine(headerSection.getTanggalDanWaktu(), center, normal, false);
                    builder.addLine(headerSection.getPelanggan(), center, normal, false);
                    builder.addLine(headerSection.getMeja(), center, normal, false);
                    if (StringUtils.isNotEmpty(headerSection.getAntrian())) {
                        builder.addDivider();
                        builder.addLine(ResourceProvider.getInstance().getString(R.string.queue_number) + " : "
                                + headerSection.getAntrian(), center, normal, true);
                    }
                    builder.addDivider();
                }
                KitchenPrintHolder.DetailSection detailSection = holder.getDetailSection();
                for (int index = 0; index < detailSection.getDetailItems().size(); index++) {
                    KitchenPrintHolder.DetailItem item = detailSection.getDetailItems().get(index);
                    if (headerPerItem) {
                        KitchenPrintHolder.HeaderSection headerSection = holder.getHeaderSection();
                        if (!cutPerItem && index > 0) {
                            builder.addBlankLine();
                        }
                        String cetakUlang = headerSection.getCetakUlang();
                        ReceiptBuilder.Align right = ReceiptBuilder.Align.RIGHT;
                        ReceiptBuilder.Style normal = ReceiptBuilder.Style.NORMAL;
                        builder.addLine(cetakUlang, right, normal, false);
                        String judul = headerSection.getJudul();
                        ReceiptBuilder.Align center = ReceiptBuilder.Align.CENTER;
                        builder.addLine(judul, center, normal, true);
                        builder.addDivider();
                        builder.addLine(headerSection.getChannel(), center, normal, true);
                        builder.addDivider();
                        builder.addLine(headerSection.getNomor(), center, normal, false);
                        builder.addLine(headerSection.getTanggalDanWaktu(), center, normal, false);
                        builder.addLine(headerSection.getPelanggan(), center, normal, false);
                        builder.addLine(headerSection.getMeja(), center, normal, false);
                        if (StringUtils.isNotEmpty(headerSection.getAntrian())) {
                            builder.addDivider();
                            builder.addLine(ResourceProvider.getInstance().getString(R.string.queue_number) + " : "
                                    + headerSection.getAntrian(), center, normal, true);
                        }
                        builder.addDivider();
                    }
                    if (!cutPerItem && !headerPerItem && index > 0) {
                        builder.addBlankLine();
                    }
                    builder.addLine(item.getNama(), ReceiptBuilder.Align.CENTER, ReceiptBuilder.Style.NORMAL, false);
                    for (KitchenPrintHolder.DetailSubItem subItem : item.getDetailSubItems()) {
                        builder.addLine(android.support.v4.media.a_2.r("- ").append(subItem.getNama()).append(" : ")
                                .append(subItem.getQuantity()).toString(), ReceiptBuilder.Align.LEFT,
                                ReceiptBuilder.Style.NORMAL, false);
                        for (String modifier : subItem.getModifiers()) {
                            builder.addLine(android.support.v4.media.a_2.n("* ", modifier), ReceiptBuilder.Align.LEFT,
                                    ReceiptBuilder.Style.NORMAL, false);
                        }
                        if (StringUtils.isNotEmpty(subItem.getCatatan())) {
                            builder.addLine(android.support.v4.media.a_2.r("  ").append(subItem.getCatatan()).toString(),
                                    ReceiptBuilder.Align.LEFT, ReceiptBuilder.Style.NORMAL, false);
                        }
                    }
                    if (cutPerItem) {
                        ((ReceiptPrinter) builder.session.printer).printAndCut(builder.build(), feed);
                        builder.reset();
                    }
                }
                if (!cutPerItem) {
                    ((ReceiptPrinter) builder.session.printer).printAndCut(builder.build(), feed);
                }
                return;
            }
            if (!(document instanceof CashRecapitulationPrintHolder)) {
                return;
            }
            receiptPrinter = (ReceiptPrinter) session.printer;
            ReceiptBuilder builder = ReceiptBuilder.create(session, paperSize, printer.getTextScale(), printer.getCharset());
            CashRecapitulationPrintHolder holder = (CashRecapitulationPrintHolder) document;
            builder.reset();
            String title = ResourceProvider.getInstance().getString(R.string.cash_recapitulation);
            ReceiptBuilder.Align center = ReceiptBuilder.Align.CENTER;
            ReceiptBuilder.Style normal = ReceiptBuilder.Style.NORMAL;
            builder.addLine(title, center, normal, true);
            builder.addDivider();
            builder.addRow(ResourceProvider.getInstance().getString(R.string.staff), holder.getStaff(), true, normal);
            builder.addRow(ResourceProvider.getInstance().getString(R.string.outlet), holder.getGerai(), true, normal);
            builder.addRow(ResourceProvider.getInstance().getString(R.string.device), holder.getPerangkat(), true, normal);
            builder.addRow(ResourceProvider.getInstance().getString(R.string.shift_start), holder.getMulaiShift(), true,
                    normal);
            builder.addRow(ResourceProvider.getInstance().getString(R.string.shift_end), holder.getAkhirShift(), true,
                    normal);
            CashRecapitulationPrintHolder.PenjualanSection penjualanSection = holder.getPenjualanSection();
            if (!penjualanSection.getPenjualanItems().isEmpty()) {
                builder.addDivider();
                int index = 0;
                while (index < penjualanSection.getPenjualanItems().size()) {
                    CashRecapitulationPrintHolder.PenjualanItem item = penjualanSection.getPenjualanItems().get(index);
                    index++;
                    String line = index + ". " + item.getProduk();
                    ReceiptBuilder.Align left = ReceiptBuilder.Align.LEFT;
                    ReceiptBuilder.Style itemStyle = ReceiptBuilder.Style.NORMAL;
                    builder.addLine(line, left, itemStyle, false);
                    builder.addRow("  " + item.getQuantity() + "" + item.getHarga(), item.getNominal(), false,
                            itemStyle);
                }
                builder.addDivider();
                String subtotalLabel = ResourceProvider.getInstance().getString(R.string.subtotal);
                String subTotal = penjualanSection.getSubTotal();
                ReceiptBuilder.Style summaryStyle = ReceiptBuilder.Style.NORMAL;
                builder.addRow(subtotalLabel, subTotal, true, summaryStyle);
                builder.addRow(ResourceProvider.getInstance().getString(R.string.discount), penjualanSection.getDiskon(),
                        true, summaryStyle);
                builder.addRow(ResourceProvider.getInstance().getString(R.string.additional_charge),
                        penjualanSection.getBiayaTambahan(), true, summaryStyle);
                builder.addRow(ResourceProvider.getInstance().getString(R.string.redeemPoint),
                        penjualanSection.getRedeemPoinSebelumPajak(), true, summaryStyle);
                builder.addRow(ResourceProvider.getInstance().getString(R.string.coupon),
                        penjualanSection.getKuponSebelumPajak(), true, summaryStyle);
                builder.addRow(ResourceProvider.getInstance().getString(R.string.service_charge),
                        penjualanSection.getServiceCharge(), true, summaryStyle);
                builder.addRow(ResourceProvider.getInstance().getString(R.string.tax), penjualanSection.getPajak(), true,
                        summaryStyle);
                builder.addRow(ResourceProvider.getInstance().getString(R.string.redeemPoint),
                        penjualanSection.getRedeemPoinSetelahPajak(), true, summaryStyle);
                builder.addRow(ResourceProvider.getInstance().getString(R.string.coupon),
                        penjualanSection.getKuponSetelahPajak(), true, summaryStyle);
                builder.addRow(ResourceProvider.getInstance().getString(R.string.rounding),
                        penjualanSection.getPembulatan(), true, summaryStyle);
                builder.addRow(ResourceProvider.getInstance().getString(R.string.total), penjualanSection.getTotal(), true,
                        summaryStyle);
            }
            CashRecapitulationPrintHolder.ManualSection manualSection = holder.getManualSection();
            if (!manualSection.getManualItems().isEmpty()) {
                builder.addBlankLine();
                builder.addLine(ResourceProvider.getInstance().getString(R.string.cash_in) + " & "
                        + ResourceProvider.getInstance().getString(R.string.cash_out), ReceiptBuilder.Align.CENTER,
                        ReceiptBuilder.Style.NORMAL, true);
                builder.addDivider();
                int index = 0;
                while (index < manualSection.getManualItems().size()) {
                    CashRecapitulationPrintHolder.ManualItem item = manualSection.getManualItems().get(index);
                    index++;
                    String line = index + ". " + item.getTanggal();
                    ReceiptBuilder.Align left = ReceiptBuilder.Align.LEFT;
                    ReceiptBuilder.Style itemStyle = ReceiptBuilder.Style.NORMAL;
                    builder.addLine(line, left, itemStyle, false);
                    builder.addRow(item.getCatatan(), item.getNominal(), false, itemStyle);
                }
                builder.addDivider();
                String cashInLabel = ResourceProvider.getInstance().getString(R.string.cash_in);
                String kasMasuk = manualSection.getKasMasuk();
                ReceiptBuilder.Style summaryStyle = ReceiptBuilder.Style.NORMAL;
                builder.addRow(cashInLabel, kasMasuk, true, summaryStyle);
                builder.addRow(ResourceProvider.getInstance().getString(R.string.cash_out), manualSection.getKasKeluar(),
                        true, summaryStyle);
                builder.addRow(ResourceProvider.getInstance().getString(R.string.total), manualSection.getTotal(), true,
                        summaryStyle);
            }
            builder.addDivider();
            String grandTotalLabel = ResourceProvider.getInstance().getString(R.string.grand_total);
            String totalAkhir = holder.getTotalAkhir();
            ReceiptBuilder.Style totalStyle = ReceiptBuilder.Style.NORMAL;
            builder.addRow(grandTotalLabel, totalAkhir, true, totalStyle);
            CashRecapitulationPrintHolder.PembayaranSection pembayaranSection = holder.getPembayaranSection();
            if (!pembayaranSection.getPembayaranItems().isEmpty()) {
                builder.addBlankLine();
                builder.addLine(ResourceProvider.getInstance().getString(R.string.payment), ReceiptBuilder.Align.CENTER,
                        totalStyle, true);
                builder.addDivider();
                int index = 0;
                while (index < pembayaranSection.getPembayaranItems().size()) {
                    CashRecapitulationPrintHolder.PembayaranItem item = pembayaranSection.getPembayaranItems().get(index);
                    if (index > 0) {
                        builder.addBlankLine();
                    }
                    index++;
                    String line = index + ". " + item.getNama();
                    ReceiptBuilder.Align left = ReceiptBuilder.Align.LEFT;
                    ReceiptBuilder.Style itemStyle = ReceiptBuilder.Style.NORMAL;
                    builder.addLine(line, left, itemStyle, false);
                    if (!NumberUtils.isZero(item.getMasuk())) {
                        builder.addRow(ResourceProvider.getInstance().getString(R.string.received),
                                CurrencyFormatter.format(item.getMasuk(), false), true, itemStyle);
                    }
                    if (!NumberUtils.isZero(item.getKeluar())) {
                        builder.addRow(ResourceProvider.getInstance().getString(R.string.returned),
                                CurrencyFormatter.format(item.getKeluar(), false), true, itemStyle);
                    }
                    if (!NumberUtils.isZero(item.getMasuk()) && !NumberUtils.isZero(item.getKeluar())) {
                        builder.addDivider();
                        builder.addRow(ResourceProvider.getInstance().getString(R.string.total) + " " + item.getNama(),
                                CurrencyFormatter.format(item.getTotal(), false), true, itemStyle);
                    }
                }
                builder.addDivider();
                builder.addRow(ResourceProvider.getInstance().getString(R.string.grand_total),
                        CurrencyFormatter.format(pembayaranSection.getTotal(), false), true, ReceiptBuilder.Style.NORMAL);
            }
            text = builder.build();
        }
        receiptPrinter.printAndCut(text, feed);
    }

    public static PrinterConnection createConnection(Context context, Printer printer) {
        boolean bluetooth = StringUtils.isEqual(printer.getConnectionType(),
                PrinterConstant.ConnectionType.BLUETOOTH.name());
        PrinterConnection connection = null;
        if (bluetooth) {
            BluetoothDevice remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(printer.getAddress());
            connection = new BluetoothPrinterConnection(remoteDevice);
        } else if (StringUtils.isEqual(printer.getConnectionType(), PrinterConstant.ConnectionType.ETHERNET.name())) {
            connection = new TcpPrinterConnection(printer.getAddress());
        } else if (StringUtils.isEqual(printer.getConnectionType(), PrinterConstant.ConnectionType.USB.name())) {
            UsbManager usbManager = (UsbManager) context.getSystemService("usb");
            if (usbManager != null && usbManager.getDeviceList().size() > 0) {
                UsbDevice device = null;
                for (UsbDevice candidate : usbManager.getDeviceList().values()) {
                    if (candidate != null && candidate.getDeviceId() == Integer.parseInt(printer.getAddress())) {
                        device = candidate;
                        break;
                    }
                }
                if (device != null && usbManager.hasPermission(device)) {
                    connection = new UsbPrinterConnection(usbManager, device);
                }
                return connection;
            }
        }
        return connection;
    }

    public static void printKitchen(Long orderId, boolean reprint, Printer printer, List<Object> printedHolders,
            Realm realm, ArrayList<PrintFeedbackBottomSheet.PrinterGroup> feedbackGroups,
            PrinterConstant.PaperSize paperSize, PrinterConnection connection, PrinterSession session,
            Object... holders) {
        RealmList functions = printer.getFunctions();
        PrinterConstant.PrinterFunction function = PrinterConstant.PrinterFunction.KITCHEN;
        if (functions.contains(function.name())) {
            Setting setting = realm.b0(Setting.class).o();
            PrintFeedbackBottomSheet.Item feedback = new PrintFeedbackBottomSheet.Item();
            feedback.type = PrintType.KITCHEN;
            feedback.title = setting != null && StringUtils.isNotEmpty(setting.getKitchenName())
                    ? setting.getKitchenName() : function.getText();
            PrintFeedbackBottomSheet.PrinterGroup group = null;
            KitchenPrintHolder givenHolder = null;
            if (holders != null) {
                for (Object candidate : holders) {
                    if (candidate instanceof KitchenPrintHolder) {
                        givenHolder = (KitchenPrintHolder) candidate;
                        break;
                    }
                }
            }
            KitchenPrintHolder holder;
            if (givenHolder != null) {
                holder = givenHolder;
            } else {
                holder = KitchenPrintHolder.build(printer, orderId, reprint);
            }
            boolean useKitchenTransaction = false;
            int status = 1;
            try {
                if (AppState.current.printerService != null) {
                    printDocument(paperSize, printer, holder, connection, session);
                }
                useKitchenTransaction = true;
                status = 0;
            } catch (PrinterException ex) {
                Log.wtf("", ex);
                feedback.message = StringUtils.isNotEmpty(ex.getLocalizedMessage()) ? ex.getLocalizedMessage()
                        : ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                status = 0;
            } catch (Exception ex) {
                Log.wtf("", ex);
                feedback.message = ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                useKitchenTransaction = true;
            } finally {
                printedHolders.add(holder);
                if (givenHolder == null) {
                    if (useKitchenTransaction) {
                        realm.X(new KitchenPrintTransaction(realm, orderId, reprint, printer, status));
                    } else {
                        realm.X(new KitchenPrintFailureTransaction(realm, orderId, reprint, printer, status));
                    }
                }
            }
            for (PrintFeedbackBottomSheet.PrinterGroup existing : feedbackGroups) {
                if (StringUtils.isEqual(existing.printerName, printer.getName())) {
                    group = existing;
                    break;
                }
            }
            if (group == null) {
                group = new PrintFeedbackBottomSheet.PrinterGroup();
                group.printerName = printer.getName();
                feedbackGroups.add(group);
            }
            group.items.add(feedback);
            return;
        }
    }

    public static void printLabel(Long orderId, boolean reprint, Printer printer, List<Object> printedHolders,
            Realm realm, ArrayList<PrintFeedbackBottomSheet.PrinterGroup> feedbackGroups, PrinterConnection connection,
            Object... holders) {
        RealmList functions = printer.getFunctions();
        PrinterConstant.PrinterFunction function = PrinterConstant.PrinterFunction.LABEL;
        if (functions.contains(function.name())) {
            PrintFeedbackBottomSheet.Item feedback = new PrintFeedbackBottomSheet.Item();
            feedback.type = PrintType.LABEL;
            feedback.title = function.getText();
            PrintFeedbackBottomSheet.PrinterGroup group = null;
            LabelPrintHolder givenHolder = null;
            if (holders != null) {
                for (Object candidate : holders) {
                    if (candidate instanceof LabelPrintHolder) {
                        givenHolder = (LabelPrintHolder) candidate;
                        break;
                    }
                }
            }
            LabelPrintHolder holder;
            if (givenHolder != null) {
                holder = givenHolder;
            } else {
                holder = LabelPrintHolder.build(printer, orderId, reprint);
            }
            boolean failed = true;
            try {
                if (AppState.current.printerService != null) {
                    LabelPrinter.print(printer, holder, connection);
                }
                failed = false;
            } catch (PrinterException ex) {
                Log.wtf("", ex);
                feedback.message = StringUtils.isNotEmpty(ex.getLocalizedMessage()) ? ex.getLocalizedMessage()
                        : ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                failed = false;
            } catch (Exception ex) {
                Log.wtf("", ex);
                feedback.message = ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
            } finally {
                printedHolders.add(holder);
                if (givenHolder == null) {
                    realm.X(new LabelPrintTransaction(realm, orderId, reprint, failed ? 1 : 0));
                }
            }
            for (PrintFeedbackBottomSheet.PrinterGroup existing : feedbackGroups) {
                if (StringUtils.isEqual(existing.printerName, printer.getName())) {
                    group = existing;
                    break;
                }
            }
            if (group == null) {
                group = new PrintFeedbackBottomSheet.PrinterGroup();
                group.printerName = printer.getName();
                feedbackGroups.add(group);
            }
            group.items.add(feedback);
            return;
        }
    }

    @SuppressLint("CheckResult")
    public static void printAsync(Long orderId, ArrayList<PrintType> types, boolean reprint, boolean background,
            Object... holders) {
        o9.l_2.fromCallable(new PrintTask(types, orderId, reprint, holders, background)).subscribeOn(ja.a_2.b)
                .observeOn(p9.a_2.a()).subscribe(PrintCallbacks.onPrinted, JobCallbacks.onPrintError);
    }

    @SuppressLint("CheckResult")
    public static void printRecapitulation(long id, String first, String second, String third, String fourth) {
        o9.l_2.fromCallable(new RecapitulationPrintTask(id, second, first, third, fourth)).subscribeOn(ja.a_2.b)
                .observeOn(p9.a_2.a()).subscribe(JobCallbacks.onRecapitulationPrinted, PrintCallbacks.onRecapitulationError);
    }

    public static PrinterSession createSession(PrinterConnection connection, PrinterConstant.PaperSize paperSize)
            throws Exception {
        PrinterConstant.PaperSize smallPaper = PrinterConstant.PaperSize.PAPER50MM;
        float widthMm = paperSize == smallPaper ? 48.0F : 78.0F;
        int charsPerLine = paperSize == smallPaper ? 32 : 48;
        if (connection != null) {
            ReceiptPrinter receiptPrinter = new ReceiptPrinter(connection, widthMm, charsPerLine);
            return new PrinterSession(receiptPrinter, connection, 7);
        }
        return null;
    }

    public static void print(Long orderId, PrintType type, boolean reprint, Object... holders) {
        ArrayList<PrintType> types = new ArrayList<>();
        if (type != null) {
            types.add(type);
        }
        printAsync(orderId, types, reprint, false, holders);
    }

    public static void printAll(Long orderId, boolean reprint) {
        print(orderId, null, reprint);
    }

    public enum PrintScope {
        ALL,
        NOT_PRINTED_YET
    }

    public enum PrintType {
        BILL,
        KITCHEN,
        LABEL;

        public static PrintType get(PrinterConstant.PrinterFunction function) {
            if (function == PrinterConstant.PrinterFunction.UNPAID_BILL) {
                return BILL;
            }
            if (function == PrinterConstant.PrinterFunction.PAID_BILL) {
                return BILL;
            }
            if (function == PrinterConstant.PrinterFunction.KITCHEN) {
                return KITCHEN;
            }
            if (function == PrinterConstant.PrinterFunction.LABEL) {
                return LABEL;
            }
            return null;
        }
    }
}
