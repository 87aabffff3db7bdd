/*
 * Builds a PageSize-based printer for one connection and forwards each static print call to
 * PrintUtils with its arguments as given; only printOrdersAsync copies one argument first. The
 * caller picks the entry by task: one target, all targets, an async batch, a recapitulation
 * ticket, the option dialog, or one document on an already open connection and context.
 * PrintTarget turns a printer function into the kind of output to produce.
 */
package app.print;

import android.content.Context;

import app.config.PrinterConfig;
import app.core.BaseActivity;
import app.model.ProfileRecord;
import app.model.SettingsRecord;
import app.output.PageSize;
import app.printing.PrintContext;

import com.melvavex.vireo.bottomsheet.PrintFeedbackBottomSheet;

import connection.PrinterConnection;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * A receipt printer on one connection (width in mm, characters per line), and the static print
 * entry points, which run on PrintUtils.
 */
public class ReceiptPrinter extends PageSize {
    /**
     * Same value as PrintUtils.NONE.
     */
    public static final int NONE = PrintUtils.NONE;

    public final int widthPx;

    public ReceiptPrinter(PrinterConnection connection, float widthMm, int charsPerLine) {
        super(connection, widthMm, charsPerLine);
        // Holds whatever the PageSize constructor left in widthDots; the field is final and does
        // not follow later changes to widthDots.
        this.widthPx = widthDots;
    }

    public static PrinterConnection createPrinter(Context context, ProfileRecord profile) {
        return PrintUtils.createConnection(context, profile);
    }

    /**
     * Exceptions thrown while opening the session propagate to the caller.
     */
    public static PrintContext createPrintContext(PrinterConnection connection, PrinterConfig.PaperSize paperSize)
            throws Exception {
        return PrintUtils.createSession(connection, paperSize);
    }

    public static void printForTarget(Long orderId, PrintTarget target, boolean reprint) {
        PrintUtils.printForTarget(orderId, target, reprint);
    }

    public static void printAll(Long orderId, boolean reprint) {
        PrintUtils.printAll(orderId, reprint);
    }

    public static void printOrdersAsync(Long orderId, List<PrintTarget> targets, boolean reprint, boolean silent,
            Object[] holders) {
        // A new ArrayList is passed, so later changes the caller makes to targets do not reach
        // PrintUtils; a null targets list throws NullPointerException here.
        PrintUtils.printAsync(orderId, new ArrayList<>(targets), reprint, silent, holders);
    }

    /**
     * Takes a primitive profileId, unlike the Long order ids of the other entries, so it cannot be
     * null; it runs the recapitulation print.
     */
    public static void printTicketAsync(long profileId, String url, String title, String outletName, String table) {
        PrintUtils.printRecapitulation(profileId, url, title, outletName, table);
    }

    public static void showPrintOptionDialog(Long orderId, boolean reprint, BaseActivity activity, SettingsRecord setting) {
        PrintUtils.showPrintOptions(orderId, reprint, activity, setting);
    }

    public static void printDocument(PrinterConfig.PaperSize paperSize, ProfileRecord profile, Object document,
            PrinterConnection connection, PrintContext context) throws Exception {
        PrintUtils.printDocument(paperSize, profile, document, connection, context);
    }

    public static void printOrder(Long orderId, boolean reprint, ProfileRecord profile, List<Object> printed, Realm realm,
            ArrayList<PrintFeedbackBottomSheet.FeedbackGroup> feedbacks, PrinterConfig.PaperSize paperSize,
            PrinterConnection connection, PrintContext context, Object... holders) {
        // The caller supplies an open connection, a print context, the Realm and the lists for
        // printed items and feedback groups, all passed through as given.
        PrintUtils.printBill(orderId, reprint, profile, printed, realm, feedbacks, paperSize, connection, context, holders);
    }

    public static void printKitchenOrder(Long orderId, boolean reprint, ProfileRecord profile, List<Object> printed,
            Realm realm, ArrayList<PrintFeedbackBottomSheet.FeedbackGroup> feedbacks, PrinterConfig.PaperSize paperSize,
            PrinterConnection connection, PrintContext context, Object... holders) {
        PrintUtils.printKitchen(orderId, reprint, profile, printed, realm, feedbacks, paperSize, connection, context, holders);
    }

    public static void printLabel(Long orderId, boolean reprint, ProfileRecord profile, List<Object> printed, Realm realm,
            ArrayList<PrintFeedbackBottomSheet.FeedbackGroup> feedbacks, PrinterConnection connection, Object... holders) {
        // Unlike the bill and kitchen entries, labels take no paper size or print context.
        PrintUtils.printLabel(orderId, reprint, profile, printed, realm, feedbacks, connection, holders);
    }

    public enum PrintTarget {
        BILL,
        KITCHEN,
        LABEL;

        /**
         * Both bill functions map to BILL, so a PrintTarget cannot tell paid from unpaid. The
         * checks use ==, so any other function returns null, and so does null itself: get(null)
         * skips all four ifs and returns null.
         */
        public static PrintTarget get(PrinterConfig.FunctionType function) {
            if (function == PrinterConfig.FunctionType.UNPAID_BILL) {
                return BILL;
            }
            if (function == PrinterConfig.FunctionType.PAID_BILL) {
                return BILL;
            }
            if (function == PrinterConfig.FunctionType.KITCHEN) {
                return KITCHEN;
            }
            if (function == PrinterConfig.FunctionType.LABEL) {
                return LABEL;
            }
            return null;
        }
    }
}
