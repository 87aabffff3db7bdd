/*
 * Prints point-of-sale documents (order bills, kitchen tickets, labels and cash recapitulations)
 * to receipt printers over Bluetooth, TCP or USB, and updates print counters on Realm orders.
 * printAll and printForTarget funnel into printAsync, which runs PrintAllCallable off the main
 * thread. The per-target methods printBill, printKitchen and printLabel each take a printer
 * profile, a connection from createConnection and, for receipts, a PrintContext from
 * createSession. They print through printDocument or LabelPrinter and append their results to two
 * caller-owned lists: the printed holders and feedback groups keyed by printer name. The increment
 * methods change managed Realm objects, so Realm requires them to run inside a write transaction.
 */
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
import app.config.PrinterConfig;
import app.migration.RealmMigrationStep;
import app.core.BaseActivity;
import core.CurrencyFormatter;
import app.printing.PrintContext;
import dialog.OptionDialog;
import app.model2.Account;
import app.model2.Order;
import escpos.PrinterCommands;
import app.print.ReceiptPrinter;
import exception.PrinterException;
import app.model.ProfileRecord;
import app.model.SettingsRecord;
import numeric.NumberUtils;
import app.print2.LabelPrinter;
import app.print2.ReceiptBuilder;
import resources.ResourceProvider;
import app.db.migration.Preferences;
import tcp.TcpPrinterConnection;
import text.StringUtils;
import usb.UsbPrinterConnection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Only static members and no instance state. The only state shared across calls is whatever
 * callers pass in: the Realm, the printedHolders list and the feedbackGroups list.
 */
public final class PrintUtils {
    /**
     * NONE gets its value in the static block below, and TAG and flags are initialised from it
     * afterwards in textual order. All three are therefore 0.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public static final int TAG = NONE;
    public static final int flags = NONE;

    /**
     * Bumps the label print counter on the order's details and marks the order as unsynced and not
     * uploaded. It mutates the Order in place and commits nothing itself.
     */
    public static void incrementLabelPrintCount(Realm realm, Long orderId, boolean reprint) {
        Order order = (Order) android.support.v4.media.a_2.h(realm, Order.class, "id", orderId);
        // A null lookup result leaves everything untouched, including the two sync flags.
        if (order != null) {
            for (Account detail : order.getDetails()) {
                // Without reprint, details that already have a non-zero label count are skipped,
                // so a first print only counts lines never labelled. With reprint, every detail
                // goes up by one. Example: counts 0 and 2 become 1 and 2 with reprint false, and 1
                // and 3 with reprint true.
                if (detail.getPrintStatus().getLabelPrintCount() != 0L && !reprint) {
                    continue;
                }
                detail.getPrintStatus().setLabelPrintCount(detail.getPrintStatus().getLabelPrintCount() + 1L);
            }
            // Both flags are cleared whenever the order exists, even if the loop changed no
            // detail.
            order.setSynced(false);
            order.setUploaded(false);
        }
    }

    /**
     * Same as incrementLabelPrintCount but on the kitchen counter. It is also limited to details
     * whose product category is in printer.getCategoryIds(), so each kitchen printer counts only
     * the lines routed to it.
     */
    public static void incrementKitchenPrintCount(Realm realm, Long orderId, boolean reprint, ProfileRecord printer) {
        Order order = (Order) android.support.v4.media.a_2.h(realm, Order.class, "id", orderId);
        if (order != null) {
            for (Account detail : order.getDetails()) {
                // && binds tighter than ||. A detail is skipped when it was already printed and
                // this is not a reprint, or when its category is not on this printer. Reprint
                // never overrides the category filter, and getProduct(true) must return non-null
                // for every detail.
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

    /**
     * Adds one to the order-level receiptPrintCount and clears the sync flags. Nothing happens
     * when no Order comes back for orderId.
     */
    public static void incrementReceiptPrintCount(Long orderId, Realm realm) {
        Order order = (Order) android.support.v4.media.a_2.h(realm, Order.class, "id", orderId);
        if (order != null) {
            order.getPrintStatus().setReceiptPrintCount(order.getPrintStatus().getReceiptPrintCount() + 1L);
            order.setSynced(false);
            order.setUploaded(false);
        }
    }

    public static void incrementBillPrintCount(Long orderId, Realm realm) {
        Order order = (Order) android.support.v4.media.a_2.h(realm, Order.class, "id", orderId);
        if (order != null) {
            order.getPrintStatus().setReceiptPrintCount(order.getPrintStatus().getReceiptPrintCount() + 1L);
            order.setSynced(false);
            order.setUploaded(false);
        }
    }

    /**
     * Shows a four-entry print choice dialog. The chosen entry's value is a PrintTarget, or
     * Boolean.TRUE for the last entry. It is handled by PrintOptionHandler together with reprint,
     * activity, setting, orderId and the role group.
     */
    public static void showPrintOptions(Long orderId, boolean reprint, BaseActivity activity, SettingsRecord setting) {
        // Does nothing for a null setting or when the RealmObject check on it returns false, so no
        // dialog appears in either case.
        if (setting != null && RealmObject.y8(setting)) {
            // The role group preference is read once here and passed to the handler rather than
            // read again on selection.
            String roleGroup = Preferences.get(PreferenceKey.ROLE_GROUP, String.class);
            OptionAdapter.OptionItem receiptOption = new OptionAdapter.OptionItem();
            receiptOption.value = ReceiptPrinter.PrintTarget.BILL;
            receiptOption.label = ResourceProvider.getInstance().getString(R.string.receipt);
            receiptOption.iconRes = R.drawable.ic_assignment_black_24dp;
            OptionAdapter.OptionItem kitchenOption = new OptionAdapter.OptionItem();
            kitchenOption.value = ReceiptPrinter.PrintTarget.KITCHEN;
            // A non-empty kitchen name from the settings record replaces the generic kitchen
            // string. The same fallback is used for feedback in printKitchen.
            kitchenOption.label = StringUtils.isNotEmpty(setting.getKitchenName()) ? setting.getKitchenName()
                    : ResourceProvider.getInstance().getString(R.string.kitchen);
            kitchenOption.iconRes = R.drawable.ic_assignment_turned_in_black_24dp;
            OptionAdapter.OptionItem labelOption = new OptionAdapter.OptionItem();
            labelOption.value = ReceiptPrinter.PrintTarget.LABEL;
            labelOption.label = ResourceProvider.getInstance().getString(R.string.label);
            labelOption.iconRes = R.drawable.ic_label_black_24dp;
            OptionAdapter.OptionItem allOption = new OptionAdapter.OptionItem();
            // A Boolean instead of a PrintTarget marks this entry apart from the three
            // single-target options.
            allOption.value = Boolean.TRUE;
            allOption.label = ResourceProvider.getInstance().getString(R.string.all_of_them);
            allOption.iconRes = R.drawable.ic_done_all_black_24dp;
            // List order is the order the options appear in the dialog: receipt, kitchen, label,
            // all.
            ArrayList<OptionAdapter.OptionItem> options = new ArrayList<>();
            options.add(receiptOption);
            options.add(kitchenOption);
            options.add(labelOption);
            options.add(allOption);
            OptionDialog.show(activity, ResourceProvider.getInstance().getString(R.string.print_option), false, options,
                    new PrintOptionHandler(reprint, activity, setting, orderId, roleGroup));
        }
    }

    /**
     * Prints the order's bill on one printer. This happens only if the printer's functions contain
     * PAID_BILL for a paid order or UNPAID_BILL for an unpaid one. Otherwise it returns with no
     * feedback, no status write and nothing added to printedHolders. A holder passed in holders is
     * used as is and skips the status transaction; otherwise one is built from orderId and
     * reprint.
     */
    public static void printBill(Long orderId, boolean reprint, ProfileRecord printer, List<Object> printedHolders, Realm realm,
            ArrayList<PrintFeedbackBottomSheet.FeedbackGroup> feedbackGroups, PrinterConfig.PaperSize paperSize,
            PrinterConnection connection, PrintContext session, Object... holders) {
        // Only the first OrderPrintHolder among holders is used; entries of other types are
        // ignored here.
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
        // A null holder, from build or otherwise, ends the call silently with no feedback entry.
        if (holder != null) {
            if (holder.isPaid()) {
                RealmList functions = printer.getFunctions();
                PrinterConfig.FunctionType function = PrinterConfig.FunctionType.PAID_BILL;
                if (functions.contains(function.name())) {
                    PrintFeedbackBottomSheet.FeedbackItem feedback = new PrintFeedbackBottomSheet.FeedbackItem();
                    feedback.action = ReceiptPrinter.PrintTarget.BILL;
                    feedback.message = function.getText();
                    // failed starts true and is cleared when printDocument returns or throws a
                    // PrinterException. Only other exceptions leave it true.
                    boolean failed = true;
                    try {
                        // With no connection the actual print is skipped, yet the attempt still
                        // ends with failed false and is recorded and reported like a print.
                        if (connection != null) {
                            printDocument(paperSize, printer, holder, connection, session);
                        }
                        failed = false;
                    } catch (PrinterException ex) {
                        Log.wtf("", ex);
                        // A printer error's own localized message is shown when it is non-empty;
                        // otherwise the generic "something wrong" text is used.
                        feedback.detail = StringUtils.isNotEmpty(ex.getLocalizedMessage()) ? ex.getLocalizedMessage()
                                : ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                        failed = false;
                    } catch (Exception ex) {
                        Log.wtf("", ex);
                        feedback.detail = ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                    } finally {
                        // In finally, so the holder reaches printedHolders on every outcome,
                        // including after an exception.
                        printedHolders.add(holder);
                        if (givenHolder == null) {
                            // The status write happens only for holders built in this call. For a
                            // paid bill the code is 1 when failed and 0 otherwise.
                            realm.X(new OrderStatusTransaction(orderId, failed ? 1 : 0));
                        }
                    }
                    PrintFeedbackBottomSheet.FeedbackGroup group = null;
                    // Feedback is grouped by printer name. An existing group with an equal title
                    // is reused, so several targets printed on one printer end up under one
                    // heading; otherwise a new group is appended.
                    for (PrintFeedbackBottomSheet.FeedbackGroup existing : feedbackGroups) {
                        if (StringUtils.isEqual(existing.title, printer.getName())) {
                            group = existing;
                            break;
                        }
                    }
                    if (group == null) {
                        group = new PrintFeedbackBottomSheet.FeedbackGroup();
                        group.title = printer.getName();
                        feedbackGroups.add(group);
                    }
                    group.items.add(feedback);
                    return;
                }
            } else {
                RealmList functions = printer.getFunctions();
                // Same flow as the paid branch, gated by UNPAID_BILL. The status written for a
                // built holder is 3 when failed and 2 otherwise.
                PrinterConfig.FunctionType function = PrinterConfig.FunctionType.UNPAID_BILL;
                if (functions.contains(function.name())) {
                    PrintFeedbackBottomSheet.FeedbackItem feedback = new PrintFeedbackBottomSheet.FeedbackItem();
                    feedback.action = ReceiptPrinter.PrintTarget.BILL;
                    feedback.message = function.getText();
                    boolean failed = true;
                    try {
                        if (connection != null) {
                            printDocument(paperSize, printer, holder, connection, session);
                        }
                        failed = false;
                    } catch (PrinterException ex) {
                        Log.wtf("", ex);
                        feedback.detail = StringUtils.isNotEmpty(ex.getLocalizedMessage()) ? ex.getLocalizedMessage()
                                : ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                        failed = false;
                    } catch (Exception ex) {
                        Log.wtf("", ex);
                        feedback.detail = ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                    } finally {
                        printedHolders.add(holder);
                        if (givenHolder == null) {
                            realm.X(new OrderStatusTransaction(orderId, failed ? 3 : 2));
                        }
                    }
                    PrintFeedbackBottomSheet.FeedbackGroup group = null;
                    for (PrintFeedbackBottomSheet.FeedbackGroup existing : feedbackGroups) {
                        if (StringUtils.isEqual(existing.title, printer.getName())) {
                            group = existing;
                            break;
                        }
                    }
                    if (group == null) {
                        group = new PrintFeedbackBottomSheet.FeedbackGroup();
                        group.title = printer.getName();
                        feedbackGroups.add(group);
                    }
                    group.items.add(feedback);
                    return;
                }
            }
        }
    }

    /**
     * Renders one holder and sends it. OrderPrintHolder and CashRecapitulationPrintHolder each
     * become one receipt printed through session.printer at the end. KitchenPrintHolder prints and
     * returns inside its own branch, possibly as several cuts, and any other object prints
     * nothing. session must be non-null and hold a ReceiptPrinter; connection itself is written
     * directly only for the cash drawer. Exceptions from the builder or printer propagate to the
     * caller.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public static void printDocument(PrinterConfig.PaperSize paperSize, ProfileRecord printer, Object document,
            PrinterConnection connection, PrintContext session) throws Exception {
        // The Kassen XA_02_PRO profile gets a feed of 0 and every other profile gets 15. The value
        // goes to every printAndCut call in this method.
        float feed;
        if (StringUtils.equalsIgnoreCase(PrinterConfig.PrinterBrand.KASSEN.name(), printer.getBrand())
                && StringUtils.equalsIgnoreCase(PrinterConfig.PrinterModel.XA_02_PRO.name(), printer.getModel())) {
            feed = 0.0F;
        } else {
            feed = 15.0F;
        }
        String text;
        ReceiptPrinter receiptPrinter;
        if (document instanceof OrderPrintHolder) {
            OrderPrintHolder holder = (OrderPrintHolder) document;
            // cash drawer for paid bills
            if (printer.getFunctions().contains(PrinterConfig.FunctionType.CASH_DRAWER.name()) && holder.isPaid()) {
                // The drawer command is written and sent before any receipt text. A Sunmi T1 sends
                // with no argument, while a Sunmi T2 and every other printer call send(100).
                PrinterConfig.PrinterBrand sunmi = PrinterConfig.PrinterBrand.SUNMI;
                if (StringUtils.equalsIgnoreCase(sunmi.name(), printer.getBrand())
                        && StringUtils.equalsIgnoreCase(PrinterConfig.PrinterModel.T2.name(), printer.getModel())) {
                    connection.write(PrinterCommands.CASH_DRAWER);
                    connection.send(100);
                } else if (StringUtils.equalsIgnoreCase(sunmi.name(), printer.getBrand())
                        && StringUtils.equalsIgnoreCase(PrinterConfig.PrinterModel.T1.name(), printer.getModel())) {
                    connection.write(PrinterCommands.CASH_DRAWER);
                    connection.send();
                } else {
                    connection.write(PrinterCommands.CASH_DRAWER);
                    connection.send(100);
                }
            }
            // receiptPrinter is assigned here and in the recapitulation branch and used after the
            // if/else. The kitchen branch returns before that point, so it never needs it.
            receiptPrinter = (ReceiptPrinter) session.printer;
            // Leading and trailing line counts come from the printer profile, and paperSize is
            // handed to the builder with the session.
            ReceiptBuilder builder = ReceiptBuilder.create(session, paperSize, printer.getLeadingLines(), printer.getTrailingLines());
            builder.startReceipt();
            OrderPrintHolder.HeaderSection headerSection = holder.getHeaderSection();
            // The getCetakUlang() text goes first, right-aligned, followed by a blank line whether
            // or not it is empty.
            builder.appendLine(headerSection.getCetakUlang(), ReceiptBuilder.Alignment.RIGHT, ReceiptBuilder.FontStyle.NORMAL, false);
            builder.appendNewLine();
            // If the image bytes fail to decode (bitmap null), the logo is skipped. The blank line
            // after it is still added because it sits outside the bitmap check.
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
                        // The image is written straight into builder.buffer as <img>, hex, </img>
                        // and a newline, bypassing appendLine. textBuilder is that same buffer,
                        // since append returns it, so the later append at the end of this block
                        // lands in place.
                        StringBuilder textBuilder = builder.buffer.append("").append("<img>");
                        ReceiptPrinter sessionPrinter = (ReceiptPrinter) builder.printer.printer;
                        Objects.requireNonNull(sessionPrinter);
                        int width = grayBitmap.getWidth();
                        int height = grayBitmap.getHeight();
                        // Scaling keeps the aspect ratio: first it fits the session printer's
                        // widthPx, then it caps the height at 256. With widthPx 384, a 600x300
                        // logo becomes 384x192 and a 200x400 logo becomes 128x256. The height cap
                        // can only shrink the width, so the width stays within widthPx.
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
                            // filter false makes createScaledBitmap sample without bilinear
                            // smoothing, keeping edges hard for the threshold below.
                            grayBitmap = Bitmap.createScaledBitmap(grayBitmap, width, height, false);
                        }
                        int scaledWidth = grayBitmap.getWidth();
                        int scaledHeight = grayBitmap.getHeight();
                        // Each row takes ceil(width/8) bytes, so 128 px gives 16 bytes and 130 px
                        // gives 17 with the last one padded. Because index starts at 8, bytes must
                        // be at least 8 plus rows times bytes-per-row long.
                        byte[] bytes = PrinterCommands.rasterHeader((int) Math.ceil(scaledWidth / 8.0F), scaledHeight);
                        // raster data follows the 8-byte header, one bit per pixel
                        int index = 8;
                        for (int y = 0; y < scaledHeight; y++) {
                            int x = 0;
                            // Eight horizontally adjacent pixels make one byte, built as a "0"/"1"
                            // string. Parsing in base 2 puts the leftmost pixel in the highest
                            // bit.
                            while (x < scaledWidth) {
                                StringBuilder bits = new StringBuilder();
                                for (int bit = 0; bit < 8; bit++) {
                                    int pixelX = x + bit;
                                    String value;
                                    if (pixelX < scaledWidth) {
                                        int pixel = grayBitmap.getPixel(pixelX, y);
                                        // A pixel becomes a dot (1) when any of its red, green or
                                        // blue channels is 160 or lower. On the grey copy the
                                        // channels are close, so in effect pixels darker than 160
                                        // print. Example: grey 0xA0 (160) prints, 0xA1 does not.
                                        if ((pixel >> 16 & 0xff) <= 160 || (pixel >> 8 & 0xff) <= 160
                                                || (pixel & 0xff) <= 160) {
                                            value = "1";
                                        } else {
                                            value = "0";
                                        }
                                    } else {
                                        // Positions past the right edge pad the last byte of a row
                                        // with 0, meaning no dot.
                                        value = "0";
                                    }
                                    bits.append(value);
                                }
                                // parseInt gives 0 to 255; the byte cast keeps the low 8 bits, so
                                // 255 is stored as -1.
                                bytes[index] = (byte) Integer.parseInt(bits.toString(), 2);
                                x += 8;
                                index++;
                            }
                        }
                        // The whole array, header included, is turned into hex text so it can sit
                        // inside the receipt string.
                        StringBuilder hex = new StringBuilder();
                        for (byte b : bytes) {
                            // b & 0xff turns the signed byte back into 0 to 255 before formatting.
                            // Values below 16 yield a single hex digit and are handled on the next
                            // lines.
                            String value = Integer.toHexString(b & 0xff);
                            if (value.length() == 1) {
                                value = android.support.v4.media.a_2.n("0", value);
                            }
                            hex.append(value);
                        }
                        textBuilder.append(hex.toString()).append("</img>").append("\n");
                    }
                }
                builder.appendNewLine();
            }
            String nama = headerSection.getNama();
            ReceiptBuilder.Alignment center = ReceiptBuilder.Alignment.CENTER;
            ReceiptBuilder.FontStyle normal = ReceiptBuilder.FontStyle.NORMAL;
            // The name line passes true as the last argument, while the address and phone lines
            // below pass false.
            builder.appendLine(nama, center, normal, true);
            builder.appendLine(headerSection.getAlamat(), center, normal, false);
            builder.appendLine(headerSection.getTelepon(), center, normal, false);
            builder.appendDivider();
            OrderPrintHolder.SubHeaderSection subHeaderSection = holder.getSubHeaderSection();
            // Channel and queue lines appear only when present. They share one divider that is
            // added if either of them was printed.
            if (subHeaderSection.isAdaChannel()) {
                builder.appendLine(StringUtils.capitalize(subHeaderSection.getChannel()), center, normal, true);
            }
            if (StringUtils.isNotEmpty(subHeaderSection.getAntrian())) {
                builder.appendLine(ResourceProvider.getInstance().getString(R.string.queue_number) + " : "
                        + subHeaderSection.getAntrian(), center, normal, true);
            }
            if (subHeaderSection.isAdaChannel() || StringUtils.isNotEmpty(subHeaderSection.getAntrian())) {
                builder.appendDivider();
            }
            // Date and time share one row with false as the third argument; the labelled rows
            // below pass true.
            builder.appendRow(subHeaderSection.getTanggal(), subHeaderSection.getJam(), false, normal);
            builder.appendRow(ResourceProvider.getInstance().getString(R.string.receipt_number), subHeaderSection.getNomor(),
                    true, normal);
            builder.appendRow(ResourceProvider.getInstance().getString(R.string.customer), subHeaderSection.getPelanggan(),
                    true, normal);
            // The table row's label comes from the DYNAMIC_CAPTION preference, falling back to the
            // plain table string.
            builder.appendRow(Preferences.get(PreferenceKey.DYNAMIC_CAPTION, String.class,
                    ResourceProvider.getInstance().getString(R.string.table)), subHeaderSection.getMeja(), true, normal);
            builder.appendRow(ResourceProvider.getInstance().getString(R.string.staff), subHeaderSection.getStaff(), true,
                    normal);
            builder.appendRow(ResourceProvider.getInstance().getString(R.string.cashier), subHeaderSection.getKasir(), true,
                    normal);
            builder.appendDivider();
            OrderPrintHolder.DetailSection detailSection = holder.getDetailSection();
            // items grouped by promotion, in order of appearance
            LinkedHashMap<ReceiptBuilder.TextPair, List<OrderPrintHolder.DetailItem>> groups = new LinkedHashMap<>();
            // Grouping scans the existing keys and compares TextPair.first with the item's
            // getIdUnikPromosi(). Items with the same id join the first group created for it,
            // whatever their getNamaPromosi(). The LinkedHashMap keeps first-seen order, so ids A,
            // B, A give A:[1st, 3rd] and B:[2nd].
            for (OrderPrintHolder.DetailItem item : detailSection.getDetailItems()) {
                ReceiptBuilder.TextPair group = null;
                for (ReceiptBuilder.TextPair existing : groups.keySet()) {
                    if (StringUtils.isEqual(existing.first, item.getIdUnikPromosi())) {
                        group = existing;
                        break;
                    }
                }
                if (group == null) {
                    group = new ReceiptBuilder.TextPair(item.getIdUnikPromosi(), item.getNamaPromosi());
                    groups.put(group, new ArrayList<>());
                }
                List<OrderPrintHolder.DetailItem> items = groups.get(group);
                items.add(item);
                groups.put(group, items);
            }
            // number runs across all groups. Groups A with two items and B with one are numbered
            // 1, 2, 3 in group order, which can differ from the holder's item order.
            int number = 0;
            for (ReceiptBuilder.TextPair group : groups.keySet()) {
                List<OrderPrintHolder.DetailItem> items = groups.get(group);
                if (!items.isEmpty()) {
                    // A group heading line is printed only when the group's second text (the
                    // promotion name) is non-empty. Items without one follow directly.
                    if (StringUtils.isNotEmpty(group.second)) {
                        builder.appendLine(android.support.v4.media.a_2.p(android.support.v4.media.a_2.r("**"), group.second,
                                "**"), ReceiptBuilder.Alignment.LEFT, ReceiptBuilder.FontStyle.NORMAL, false);
                    }
                    for (OrderPrintHolder.DetailItem item : items) {
                        number++;
                        builder.appendLine(number + ". " + item.getNama(), ReceiptBuilder.Alignment.LEFT,
                                ReceiptBuilder.FontStyle.NORMAL, false);
                        for (String modifier : item.getModifiers()) {
                            builder.appendLine(android.support.v4.media.a_2.n("- ", modifier), ReceiptBuilder.Alignment.LEFT,
                                    ReceiptBuilder.FontStyle.NORMAL, false);
                        }
                        // The left side of the row shows quantity and price, and the right side
                        // shows getNominal(). The row passes false, like the date row.
                        String quantityLine = android.support.v4.media.a_2.r("  ").append(item.getQuantity()).append(" x ")
                                .append(item.getHarga()).toString();
                        String nominal = item.getNominal();
                        ReceiptBuilder.FontStyle itemStyle = ReceiptBuilder.FontStyle.NORMAL;
                        builder.appendRow(quantityLine, nominal, false, itemStyle);
                        // Tax-included note, staff, getHemat() text and serial numbers are each
                        // printed only when present, in that fixed order under the item.
                        if (item.isTermasukPajak()) {
                            builder.appendLine(android.support.v4.media.a_2.r("**")
                                    .append(StringUtils.capitalize(
                                            ResourceProvider.getInstance().getString(R.string.include_tax)))
                                    .toString(), ReceiptBuilder.Alignment.LEFT, itemStyle, false);
                        }
                        if (StringUtils.isNotEmpty(item.getStaff())) {
                            builder.appendLine(item.getStaff(), ReceiptBuilder.Alignment.LEFT, itemStyle, false);
                        }
                        if (StringUtils.isNotEmpty(item.getHemat())) {
                            builder.appendLine(android.support.v4.media.a_2.r("**")
                                    .append(StringUtils.capitalize(item.getHemat())).toString(),
                                    ReceiptBuilder.Alignment.LEFT, itemStyle, false);
                        }
                        // The serial-number heading is printed once, followed by one "- " line per
                        // serial number.
                        if (!item.getSerialNumbers().isEmpty()) {
                            builder.appendLine(ResourceProvider.getInstance().getString(R.string.serial_number),
                                    ReceiptBuilder.Alignment.LEFT, itemStyle, false);
                            for (String serialNumber : item.getSerialNumbers()) {
                                builder.appendLine(android.support.v4.media.a_2.n("- ", serialNumber),
                                        ReceiptBuilder.Alignment.LEFT, ReceiptBuilder.FontStyle.NORMAL, false);
                            }
                        }
                    }
                }
            }
            builder.appendDivider();
            OrderPrintHolder.SubFooterSection subFooterSection = holder.getSubFooterSection();
            String itemQuantityLabel = ResourceProvider.getInstance().getString(R.string.item_quantity);
            String jumlahBarang = subFooterSection.getJumlahBarang();
            ReceiptBuilder.FontStyle summaryStyle = ReceiptBuilder.FontStyle.NORMAL;
            builder.appendRow(itemQuantityLabel, jumlahBarang, true, summaryStyle);
            builder.appendRow(ResourceProvider.getInstance().getString(R.string.subtotal), subFooterSection.getSubTotal(),
                    true, summaryStyle);
            builder.appendRow(subFooterSection.getPersentaseDiskon(), subFooterSection.getNominalDiskon(), true,
                    summaryStyle);
            // Point-discount rows go before service charge and tax for any calculation type other
            // than AFTER_TAX, and after them for AFTER_TAX. Coupons are split per coupon by the
            // same test in two loops, so each coupon is printed exactly once.
            if (StringUtils.isNotEmpty(subFooterSection.getPoinTerpakai())
                    && !StringUtils.isEqual(subFooterSection.getTipePerhitunganDiskonPoin(), "AFTER_TAX")) {
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.point_used) + " ("
                        + subFooterSection.getPoinTerpakai() + ")", subFooterSection.getDiskonPoin(), true,
                        summaryStyle);
            }
            for (OrderPrintHolder.CouponItem item : subFooterSection.getCouponItems()) {
                if (!StringUtils.isEqual(item.getTipePerhitungan(), "AFTER_TAX")) {
                    builder.appendRow(ResourceProvider.getInstance().getString(R.string.coupon) + " (" + item.getKode()
                            + ")", item.getNominal(), true, ReceiptBuilder.FontStyle.NORMAL);
                }
            }
            String persentaseBiayaLayanan = subFooterSection.getPersentaseBiayaLayanan();
            String nominalBiayaLayanan = subFooterSection.getNominalBiayaLayanan();
            ReceiptBuilder.FontStyle chargeStyle = ReceiptBuilder.FontStyle.NORMAL;
            builder.appendRow(persentaseBiayaLayanan, nominalBiayaLayanan, true, chargeStyle);
            builder.appendRow(subFooterSection.getPersentasePajak(), subFooterSection.getNominalPajak(), true, chargeStyle);
            if (StringUtils.isNotEmpty(subFooterSection.getPoinTerpakai())
                    && StringUtils.isEqual(subFooterSection.getTipePerhitunganDiskonPoin(), "AFTER_TAX")) {
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.point_used) + " ("
                        + subFooterSection.getPoinTerpakai() + ")", subFooterSection.getDiskonPoin(), true,
                        chargeStyle);
            }
            for (OrderPrintHolder.CouponItem item : subFooterSection.getCouponItems()) {
                if (StringUtils.isEqual(item.getTipePerhitungan(), "AFTER_TAX")) {
                    builder.appendRow(ResourceProvider.getInstance().getString(R.string.coupon) + " (" + item.getKode()
                            + ")", item.getNominal(), true, ReceiptBuilder.FontStyle.NORMAL);
                }
            }
            String roundingLabel = ResourceProvider.getInstance().getString(R.string.rounding);
            String pembulatan = subFooterSection.getPembulatan();
            ReceiptBuilder.FontStyle totalStyle = ReceiptBuilder.FontStyle.NORMAL;
            // The rounding row closes the charges block; the total row follows after a divider.
            builder.appendRow(roundingLabel, pembulatan, true, totalStyle);
            builder.appendDivider();
            OrderPrintHolder.FooterSection footerSection = holder.getFooterSection();
            builder.appendRow(ResourceProvider.getInstance().getString(R.string.total), footerSection.getTotal(), true,
                    totalStyle);
            // Payment rows get dividers above and below only when there is at least one payment.
            // The change row is printed either way.
            if (!footerSection.getPaymentItems().isEmpty()) {
                builder.appendDivider();
                for (OrderPrintHolder.PaymentItem item : footerSection.getPaymentItems()) {
                    builder.appendRow(item.getMetodePembayaran(), item.getPembayaran(), true, ReceiptBuilder.FontStyle.NORMAL);
                }
                builder.appendDivider();
            }
            String changeLabel = ResourceProvider.getInstance().getString(R.string.change);
            String kembalian = footerSection.getKembalian();
            ReceiptBuilder.FontStyle footerStyle = ReceiptBuilder.FontStyle.NORMAL;
            builder.appendRow(changeLabel, kembalian, true, footerStyle);
            // A non-empty getKeterangan() text is centred between two dividers; when it is empty
            // no dividers are added.
            if (StringUtils.isNotEmpty(footerSection.getKeterangan())) {
                builder.appendDivider();
                builder.appendLine(footerSection.getKeterangan(), ReceiptBuilder.Alignment.CENTER, footerStyle, false);
                builder.appendDivider();
            }
            builder.appendNewLine();
            String catatan = footerSection.getCatatan();
            ReceiptBuilder.Alignment footerAlign = ReceiptBuilder.Alignment.CENTER;
            builder.appendLine(catatan, footerAlign, footerStyle, false);
            // Only the getLegal() line passes true; the note and status lines around it pass
            // false.
            builder.appendLine(footerSection.getLegal(), footerAlign, footerStyle, true);
            builder.appendNewLine();
            builder.appendLine(footerSection.getStatus(), footerAlign, footerStyle, false);
            // finishReceipt returns the complete text, which is printed once after the branches.
            text = builder.finishReceipt();
        } else {
            // headerPerItem repeats the ticket header before every item instead of once at the
            // top. cutPerItem prints and cuts after each item instead of once at the end. The four
            // combinations are handled inside one loop.
            if (document instanceof KitchenPrintHolder) {
                ReceiptBuilder builder = ReceiptBuilder.create(session, paperSize, printer.getLeadingLines(), printer.getTrailingLines());
                KitchenPrintHolder holder = (KitchenPrintHolder) document;
                boolean headerPerItem = printer.isHeaderPerItem();
                boolean cutPerItem = printer.isCutPerItem();
                builder.startReceipt();
                // Shared header, printed once before the first item when headers are not repeated
                // per item.
                if (!headerPerItem) {
                    KitchenPrintHolder.HeaderSection headerSection = holder.getHeaderSection();
                    String cetakUlang = headerSection.getCetakUlang();
                    ReceiptBuilder.Alignment right = ReceiptBuilder.Alignment.RIGHT;
                    ReceiptBuilder.FontStyle normal = ReceiptBuilder.FontStyle.NORMAL;
                    builder.appendLine(cetakUlang, right, normal, false);
                    String judul = headerSection.getJudul();
                    ReceiptBuilder.Alignment center = ReceiptBuilder.Alignment.CENTER;
                    builder.appendLine(judul, center, normal, true);
                    builder.appendDivider();
                    builder.appendLine(headerSection.getChannel(), center, normal, true);
                    builder.appendDivider();
                    builder.appendLine(headerSection.getNomor(), center, normal, false);
                    builder.appendLine(headerSection.getTanggalDanWaktu(), center, normal, false);
                    builder.appendLine(headerSection.getPelanggan(), center, normal, false);
                    builder.appendLine(headerSection.getMeja(), center, normal, false);
                    if (StringUtils.isNotEmpty(headerSection.getAntrian())) {
                        builder.appendDivider();
                        builder.appendLine(ResourceProvider.getInstance().getString(R.string.queue_number) + " : "
                                + headerSection.getAntrian(), center, normal, true);
                    }
                    builder.appendDivider();
                }
                KitchenPrintHolder.DetailSection detailSection = holder.getDetailSection();
                for (int index = 0; index < detailSection.getDetailItems().size(); index++) {
                    KitchenPrintHolder.DetailItem item = detailSection.getDetailItems().get(index);
                    if (headerPerItem) {
                        KitchenPrintHolder.HeaderSection headerSection = holder.getHeaderSection();
                        // Without per-item cuts, items after the first are separated by one blank
                        // line. This check covers the per-item-header case and the one below
                        // covers the shared-header case, so exactly one blank line is added in
                        // either case.
                        if (!cutPerItem && index > 0) {
                            builder.appendNewLine();
                        }
                        String cetakUlang = headerSection.getCetakUlang();
                        ReceiptBuilder.Alignment right = ReceiptBuilder.Alignment.RIGHT;
                        ReceiptBuilder.FontStyle normal = ReceiptBuilder.FontStyle.NORMAL;
                        builder.appendLine(cetakUlang, right, normal, false);
                        String judul = headerSection.getJudul();
                        ReceiptBuilder.Alignment center = ReceiptBuilder.Alignment.CENTER;
                        builder.appendLine(judul, center, normal, true);
                        builder.appendDivider();
                        builder.appendLine(headerSection.getChannel(), center, normal, true);
                        builder.appendDivider();
                        builder.appendLine(headerSection.getNomor(), center, normal, false);
                        builder.appendLine(headerSection.getTanggalDanWaktu(), center, normal, false);
                        builder.appendLine(headerSection.getPelanggan(), center, normal, false);
                        builder.appendLine(headerSection.getMeja(), center, normal, false);
                        if (StringUtils.isNotEmpty(headerSection.getAntrian())) {
                            builder.appendDivider();
                            builder.appendLine(ResourceProvider.getInstance().getString(R.string.queue_number) + " : "
                                    + headerSection.getAntrian(), center, normal, true);
                        }
                        builder.appendDivider();
                    }
                    if (!cutPerItem && !headerPerItem && index > 0) {
                        builder.appendNewLine();
                    }
                    // The item name is centred. Each sub-item line is followed by its modifiers
                    // and, when non-empty, its note.
                    builder.appendLine(item.getNama(), ReceiptBuilder.Alignment.CENTER, ReceiptBuilder.FontStyle.NORMAL, false);
                    for (KitchenPrintHolder.DetailSubItem subItem : item.getDetailSubItems()) {
                        builder.appendLine(android.support.v4.media.a_2.r("- ").append(subItem.getNama()).append(" : ")
                                .append(subItem.getQuantity()).toString(), ReceiptBuilder.Alignment.LEFT,
                                ReceiptBuilder.FontStyle.NORMAL, false);
                        for (String modifier : subItem.getModifiers()) {
                            builder.appendLine(android.support.v4.media.a_2.n("* ", modifier), ReceiptBuilder.Alignment.LEFT,
                                    ReceiptBuilder.FontStyle.NORMAL, false);
                        }
                        if (StringUtils.isNotEmpty(subItem.getCatatan())) {
                            builder.appendLine(android.support.v4.media.a_2.r("  ").append(subItem.getCatatan()).toString(),
                                    ReceiptBuilder.Alignment.LEFT, ReceiptBuilder.FontStyle.NORMAL, false);
                        }
                    }
                    // Each item becomes its own cut ticket and a fresh receipt is started for the
                    // next item. Printing goes through builder.printer.printer rather than through
                    // the local receiptPrinter.
                    if (cutPerItem) {
                        ((ReceiptPrinter) builder.printer.printer).printAndCut(builder.finishReceipt(), feed);
                        builder.startReceipt();
                    }
                }
                // With cutPerItem and no items nothing prints at all. Without cutPerItem the
                // header alone still prints when there are no items.
                if (!cutPerItem) {
                    ((ReceiptPrinter) builder.printer.printer).printAndCut(builder.finishReceipt(), feed);
                }
                // Returns so the shared printAndCut after the branches is not reached for kitchen
                // tickets.
                return;
            }
            // Any other holder type prints nothing and raises no error.
            if (!(document instanceof CashRecapitulationPrintHolder)) {
                return;
            }
            receiptPrinter = (ReceiptPrinter) session.printer;
            ReceiptBuilder builder = ReceiptBuilder.create(session, paperSize, printer.getLeadingLines(), printer.getTrailingLines());
            CashRecapitulationPrintHolder holder = (CashRecapitulationPrintHolder) document;
            builder.startReceipt();
            String title = ResourceProvider.getInstance().getString(R.string.cash_recapitulation);
            ReceiptBuilder.Alignment center = ReceiptBuilder.Alignment.CENTER;
            ReceiptBuilder.FontStyle normal = ReceiptBuilder.FontStyle.NORMAL;
            builder.appendLine(title, center, normal, true);
            builder.appendDivider();
            // Staff, outlet, device and shift start and end rows are always printed, even when the
            // sections below are empty.
            builder.appendRow(ResourceProvider.getInstance().getString(R.string.staff), holder.getStaff(), true, normal);
            builder.appendRow(ResourceProvider.getInstance().getString(R.string.outlet), holder.getGerai(), true, normal);
            builder.appendRow(ResourceProvider.getInstance().getString(R.string.device), holder.getPerangkat(), true, normal);
            builder.appendRow(ResourceProvider.getInstance().getString(R.string.shift_start), holder.getMulaiShift(), true,
                    normal);
            builder.appendRow(ResourceProvider.getInstance().getString(R.string.shift_end), holder.getAkhirShift(), true,
                    normal);
            CashRecapitulationPrintHolder.PenjualanSection penjualanSection = holder.getPenjualanSection();
            if (!penjualanSection.getPenjualanItems().isEmpty()) {
                builder.appendDivider();
                int index = 0;
                // index is incremented before the line is built, so items are numbered from 1.
                while (index < penjualanSection.getPenjualanItems().size()) {
                    CashRecapitulationPrintHolder.PenjualanItem item = penjualanSection.getPenjualanItems().get(index);
                    index++;
                    String line = index + ". " + item.getProduk();
                    ReceiptBuilder.Alignment left = ReceiptBuilder.Alignment.LEFT;
                    ReceiptBuilder.FontStyle itemStyle = ReceiptBuilder.FontStyle.NORMAL;
                    builder.appendLine(line, left, itemStyle, false);
                    builder.appendRow("  " + item.getQuantity() + " x " + item.getHarga(), item.getNominal(), false,
                            itemStyle);
                }
                builder.appendDivider();
                String subtotalLabel = ResourceProvider.getInstance().getString(R.string.subtotal);
                String subTotal = penjualanSection.getSubTotal();
                ReceiptBuilder.FontStyle summaryStyle = ReceiptBuilder.FontStyle.NORMAL;
                builder.appendRow(subtotalLabel, subTotal, true, summaryStyle);
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.discount), penjualanSection.getDiskon(),
                        true, summaryStyle);
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.additional_charge),
                        penjualanSection.getBiayaTambahan(), true, summaryStyle);
                // Redeem-point and coupon rows appear twice with the same labels. The before-tax
                // amounts come above service charge and tax, and the after-tax amounts below them.
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.redeemPoint),
                        penjualanSection.getRedeemPoinSebelumPajak(), true, summaryStyle);
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.coupon),
                        penjualanSection.getKuponSebelumPajak(), true, summaryStyle);
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.service_charge),
                        penjualanSection.getServiceCharge(), true, summaryStyle);
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.tax), penjualanSection.getPajak(), true,
                        summaryStyle);
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.redeemPoint),
                        penjualanSection.getRedeemPoinSetelahPajak(), true, summaryStyle);
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.coupon),
                        penjualanSection.getKuponSetelahPajak(), true, summaryStyle);
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.rounding),
                        penjualanSection.getPembulatan(), true, summaryStyle);
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.total), penjualanSection.getTotal(), true,
                        summaryStyle);
            }
            CashRecapitulationPrintHolder.ManualSection manualSection = holder.getManualSection();
            // The cash in/out block with its own subtotal rows is printed only when there are
            // manual entries.
            if (!manualSection.getManualItems().isEmpty()) {
                builder.appendNewLine();
                builder.appendLine(ResourceProvider.getInstance().getString(R.string.cash_in) + " & "
                        + ResourceProvider.getInstance().getString(R.string.cash_out), ReceiptBuilder.Alignment.CENTER,
                        ReceiptBuilder.FontStyle.NORMAL, true);
                builder.appendDivider();
                int index = 0;
                while (index < manualSection.getManualItems().size()) {
                    CashRecapitulationPrintHolder.ManualItem item = manualSection.getManualItems().get(index);
                    index++;
                    String line = index + ". " + item.getTanggal();
                    ReceiptBuilder.Alignment left = ReceiptBuilder.Alignment.LEFT;
                    ReceiptBuilder.FontStyle itemStyle = ReceiptBuilder.FontStyle.NORMAL;
                    builder.appendLine(line, left, itemStyle, false);
                    builder.appendRow(item.getCatatan(), item.getNominal(), false, itemStyle);
                }
                builder.appendDivider();
                String cashInLabel = ResourceProvider.getInstance().getString(R.string.cash_in);
                String kasMasuk = manualSection.getKasMasuk();
                ReceiptBuilder.FontStyle summaryStyle = ReceiptBuilder.FontStyle.NORMAL;
                builder.appendRow(cashInLabel, kasMasuk, true, summaryStyle);
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.cash_out), manualSection.getKasKeluar(),
                        true, summaryStyle);
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.total), manualSection.getTotal(), true,
                        summaryStyle);
            }
            builder.appendDivider();
            String grandTotalLabel = ResourceProvider.getInstance().getString(R.string.grand_total);
            String totalAkhir = holder.getTotalAkhir();
            ReceiptBuilder.FontStyle totalStyle = ReceiptBuilder.FontStyle.NORMAL;
            // The grand total is always printed, after a divider, whether or not the sections
            // above had rows.
            builder.appendRow(grandTotalLabel, totalAkhir, true, totalStyle);
            CashRecapitulationPrintHolder.PembayaranSection pembayaranSection = holder.getPembayaranSection();
            // The payment breakdown is printed only when payment items exist. Amounts here are
            // numbers formatted with CurrencyFormatter, unlike the pre-formatted strings used
            // above.
            if (!pembayaranSection.getPembayaranItems().isEmpty()) {
                builder.appendNewLine();
                builder.appendLine(ResourceProvider.getInstance().getString(R.string.payment), ReceiptBuilder.Alignment.CENTER,
                        totalStyle, true);
                builder.appendDivider();
                int index = 0;
                while (index < pembayaranSection.getPembayaranItems().size()) {
                    CashRecapitulationPrintHolder.PembayaranItem item = pembayaranSection.getPembayaranItems().get(index);
                    // Checked before index++, so a blank line separates payment entries and the
                    // first entry gets none.
                    if (index > 0) {
                        builder.appendNewLine();
                    }
                    index++;
                    String line = index + ". " + item.getNama();
                    ReceiptBuilder.Alignment left = ReceiptBuilder.Alignment.LEFT;
                    ReceiptBuilder.FontStyle itemStyle = ReceiptBuilder.FontStyle.NORMAL;
                    builder.appendLine(line, left, itemStyle, false);
                    // Received and returned rows appear only for non-zero amounts, and the
                    // per-method total only when both are non-zero. Example: received 50 000 and
                    // returned 0 gives one received row and no total line.
                    if (!NumberUtils.isZero(item.getMasuk())) {
                        builder.appendRow(ResourceProvider.getInstance().getString(R.string.received),
                                CurrencyFormatter.format(item.getMasuk(), false), true, itemStyle);
                    }
                    if (!NumberUtils.isZero(item.getKeluar())) {
                        builder.appendRow(ResourceProvider.getInstance().getString(R.string.returned),
                                CurrencyFormatter.format(item.getKeluar(), false), true, itemStyle);
                    }
                    if (!NumberUtils.isZero(item.getMasuk()) && !NumberUtils.isZero(item.getKeluar())) {
                        builder.appendDivider();
                        builder.appendRow(ResourceProvider.getInstance().getString(R.string.total) + " " + item.getNama(),
                                CurrencyFormatter.format(item.getTotal(), false), true, itemStyle);
                    }
                }
                builder.appendDivider();
                builder.appendRow(ResourceProvider.getInstance().getString(R.string.grand_total),
                        CurrencyFormatter.format(pembayaranSection.getTotal(), false), true, ReceiptBuilder.FontStyle.NORMAL);
            }
            text = builder.finishReceipt();
        }
        // Single send point for the order and recapitulation receipts, using the feed chosen at
        // the top.
        receiptPrinter.printAndCut(text, feed);
    }

    /**
     * Builds a connection from printer.getConnectionType(): the Bluetooth device at getAddress(),
     * a TCP connection to getAddress(), or the USB device whose id equals getAddress() parsed as
     * an int. It returns null for any other type. For USB it also returns null when there is no
     * UsbManager, no attached device, no id match or no permission.
     */
    public static PrinterConnection createConnection(Context context, ProfileRecord printer) {
        boolean bluetooth = StringUtils.isEqual(printer.getConnectionType(),
                PrinterConfig.ConnectionType.BLUETOOTH.name());
        PrinterConnection connection = null;
        if (bluetooth) {
            // getRemoteDevice throws IllegalArgumentException when getAddress() is not a valid
            // Bluetooth MAC address.
            BluetoothDevice remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(printer.getAddress());
            connection = new BluetoothPrinterConnection(remoteDevice);
        } else if (StringUtils.isEqual(printer.getConnectionType(), PrinterConfig.ConnectionType.ETHERNET.name())) {
            connection = new TcpPrinterConnection(printer.getAddress());
        } else if (StringUtils.isEqual(printer.getConnectionType(), PrinterConfig.ConnectionType.USB.name())) {
            // "usb" is the value of Context.USB_SERVICE.
            UsbManager usbManager = (UsbManager) context.getSystemService("usb");
            if (usbManager != null && usbManager.getDeviceList().size() > 0) {
                UsbDevice device = null;
                for (UsbDevice candidate : usbManager.getDeviceList().values()) {
                    // parseInt throws NumberFormatException for a non-numeric address and runs
                    // again for each candidate. Only the first matching device is taken.
                    if (candidate != null && candidate.getDeviceId() == Integer.parseInt(printer.getAddress())) {
                        device = candidate;
                        break;
                    }
                }
                // Permission is checked, not requested. Without it the method returns null even
                // though the device is attached.
                if (device != null && usbManager.hasPermission(device)) {
                    connection = new UsbPrinterConnection(usbManager, device);
                }
                return connection;
            }
        }
        return connection;
    }

    /**
     * Prints one kitchen ticket on this printer when its functions include KITCHEN; otherwise it
     * returns with no feedback. It uses the first KitchenPrintHolder in holders or builds one for
     * this printer, orderId and reprint. A Realm transaction is written only for holders built
     * here, and feedback is filed under the printer's name as in printBill.
     */
    public static void printKitchen(Long orderId, boolean reprint, ProfileRecord printer, List<Object> printedHolders,
            Realm realm, ArrayList<PrintFeedbackBottomSheet.FeedbackGroup> feedbackGroups,
            PrinterConfig.PaperSize paperSize, PrinterConnection connection, PrintContext session,
            Object... holders) {
        RealmList functions = printer.getFunctions();
        PrinterConfig.FunctionType function = PrinterConfig.FunctionType.KITCHEN;
        if (functions.contains(function.name())) {
            SettingsRecord setting = realm.b0(SettingsRecord.class).o();
            PrintFeedbackBottomSheet.FeedbackItem feedback = new PrintFeedbackBottomSheet.FeedbackItem();
            feedback.action = ReceiptPrinter.PrintTarget.KITCHEN;
            // A null settings result or an empty kitchen name falls back to the KITCHEN function
            // text.
            feedback.message = setting != null && StringUtils.isNotEmpty(setting.getKitchenName())
                    ? setting.getKitchenName() : function.getText();
            PrintFeedbackBottomSheet.FeedbackGroup group = null;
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
            // Outcomes map to transactions as follows. A normal return writes PrintTransaction
            // with status 0, and a PrinterException writes OutletDataTransaction with status 0.
            // Any other exception writes PrintTransaction with status 1. A null connection counts
            // as a normal return.
            boolean useKitchenTransaction = false;
            int status = 1;
            try {
                if (connection != null) {
                    printDocument(paperSize, printer, holder, connection, session);
                }
                useKitchenTransaction = true;
                status = 0;
            } catch (PrinterException ex) {
                Log.wtf("", ex);
                feedback.detail = StringUtils.isNotEmpty(ex.getLocalizedMessage()) ? ex.getLocalizedMessage()
                        : ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                status = 0;
            } catch (Exception ex) {
                Log.wtf("", ex);
                feedback.detail = ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                useKitchenTransaction = true;
            } finally {
                // In finally, so the holder is recorded whatever happened during printing.
                printedHolders.add(holder);
                if (givenHolder == null) {
                    if (useKitchenTransaction) {
                        realm.X(new PrintTransaction(realm, orderId, reprint, printer, status));
                    } else {
                        realm.X(new OutletDataTransaction(realm, orderId, reprint, printer, status));
                    }
                }
            }
            for (PrintFeedbackBottomSheet.FeedbackGroup existing : feedbackGroups) {
                if (StringUtils.isEqual(existing.title, printer.getName())) {
                    group = existing;
                    break;
                }
            }
            if (group == null) {
                group = new PrintFeedbackBottomSheet.FeedbackGroup();
                group.title = printer.getName();
                feedbackGroups.add(group);
            }
            group.items.add(feedback);
            return;
        }
    }

    /**
     * Label counterpart of printBill, gated by LABEL. It prints with LabelPrinter.printLabel
     * directly on the connection, without a session or paper size. For holders built here it
     * writes OutletStateTransaction with 1 after a non-PrinterException failure and 0 otherwise,
     * including when connection is null.
     */
    public static void printLabel(Long orderId, boolean reprint, ProfileRecord printer, List<Object> printedHolders,
            Realm realm, ArrayList<PrintFeedbackBottomSheet.FeedbackGroup> feedbackGroups, PrinterConnection connection,
            Object... holders) {
        RealmList functions = printer.getFunctions();
        PrinterConfig.FunctionType function = PrinterConfig.FunctionType.LABEL;
        if (functions.contains(function.name())) {
            PrintFeedbackBottomSheet.FeedbackItem feedback = new PrintFeedbackBottomSheet.FeedbackItem();
            feedback.action = ReceiptPrinter.PrintTarget.LABEL;
            feedback.message = function.getText();
            PrintFeedbackBottomSheet.FeedbackGroup group = null;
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
                if (connection != null) {
                    // Errors thrown here are caught below, so this method itself never throws for
                    // a failed print.
                    LabelPrinter.printLabel(printer, holder, connection);
                }
                failed = false;
            } catch (PrinterException ex) {
                Log.wtf("", ex);
                feedback.detail = StringUtils.isNotEmpty(ex.getLocalizedMessage()) ? ex.getLocalizedMessage()
                        : ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                failed = false;
            } catch (Exception ex) {
                Log.wtf("", ex);
                feedback.detail = ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
            } finally {
                printedHolders.add(holder);
                if (givenHolder == null) {
                    realm.X(new OutletStateTransaction(realm, orderId, reprint, failed ? 1 : 0));
                }
            }
            for (PrintFeedbackBottomSheet.FeedbackGroup existing : feedbackGroups) {
                if (StringUtils.isEqual(existing.title, printer.getName())) {
                    group = existing;
                    break;
                }
            }
            if (group == null) {
                group = new PrintFeedbackBottomSheet.FeedbackGroup();
                group.title = printer.getName();
                feedbackGroups.add(group);
            }
            group.items.add(feedback);
            return;
        }
    }

    /**
     * Runs PrintAllCallable on the RxJava computation scheduler and delivers its result on the
     * Android main thread. STEP_4 and STEP_3 are the onNext and onError consumers. The returned
     * Disposable is not kept, so the work cannot be cancelled from here. holders and background
     * are passed through unchanged.
     */
    @SuppressLint("CheckResult")
    public static void printAsync(Long orderId, ArrayList<ReceiptPrinter.PrintTarget> types, boolean reprint, boolean background,
            Object... holders) {
        Observable.fromCallable(new PrintAllCallable(types, orderId, reprint, holders, background)).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(RealmMigrationStep.STEP_4, RealmMigrationStep.STEP_3);
    }

    /**
     * Same scheduling as printAsync but with PrintReceiptCallable, whose result goes to STEP_6 and
     * errors to STEP_5. The strings reach the callable in the order second, first, third, fourth.
     */
    @SuppressLint("CheckResult")
    public static void printRecapitulation(long id, String first, String second, String third, String fourth) {
        Observable.fromCallable(new PrintReceiptCallable(id, second, first, third, fourth)).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(RealmMigrationStep.STEP_6, RealmMigrationStep.STEP_5);
    }

    /**
     * 50 mm paper gets a 48 mm printable width and 32 characters per line. Any other size, null
     * included, gets 78 mm and 48 characters. A null connection yields a null session, and
     * printDocument reads session.printer, so a null session must not be paired with a live
     * connection.
     */
    public static PrintContext createSession(PrinterConnection connection, PrinterConfig.PaperSize paperSize)
            throws Exception {
        PrinterConfig.PaperSize smallPaper = PrinterConfig.PaperSize.PAPER50MM;
        float widthMm = paperSize == smallPaper ? 48.0F : 78.0F;
        int charsPerLine = paperSize == smallPaper ? 32 : 48;
        if (connection != null) {
            ReceiptPrinter receiptPrinter = new ReceiptPrinter(connection, widthMm, charsPerLine);
            return new PrintContext(receiptPrinter);
        }
        return null;
    }

    /**
     * A null type yields an empty list rather than a list holding null; PrintAllCallable decides
     * what an empty list prints. background is always false on this path.
     */
    public static void printForTarget(Long orderId, ReceiptPrinter.PrintTarget type, boolean reprint, Object... holders) {
        ArrayList<ReceiptPrinter.PrintTarget> types = new ArrayList<>();
        if (type != null) {
            types.add(type);
        }
        printAsync(orderId, types, reprint, false, holders);
    }

    /**
     * Passes a null target and no holders, so printAsync receives an empty type list and every
     * holder is built inside the callable.
     */
    public static void printAll(Long orderId, boolean reprint) {
        printForTarget(orderId, null, reprint);
    }

    public enum PrintScope {
        ALL,
        NOT_PRINTED_YET
    }
}
