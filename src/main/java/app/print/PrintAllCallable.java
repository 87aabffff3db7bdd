/*
 * Prints an order to every printer profile stored in the database and collects per-printer
 * feedback for the user. For each profile it builds a connection with
 * ReceiptPrinter.createPrinter. PRJ_80BL profiles get only a label, and other profiles get the
 * bill and the kitchen order on one shared PrintContext, each gated by the target filter list. The
 * print helpers append to the shared orderPrintedItems and printFeedbacks lists. A printer that
 * throws gets an error item in a feedback group titled with its timestamp, and the loop moves on.
 * Unless silent, the feedback is shown through ShowPrintFeedbackTask on the UI thread.
 */
package app.print;

import android.util.Log;

import app.config.PrinterConfig;
import app.core.BaseActivity;
import app.core.MainApp;
import connection.PrinterConnection;
import app.error.ConnectionException;
import app.model.ProfileRecord;
import app.output.PageSize;
import app.printing.PrintContext;
import resources.ResourceProvider;
import text.StringUtils;
import app.virtual.VirtualPrinter;

import com.melvavex.vireo.R;
import com.melvavex.vireo.bottomsheet.PrintFeedbackBottomSheet;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class PrintAllCallable implements Callable {
    /**
     * Print targets to produce. An empty list means every target, so label, bill and kitchen
     * output are all attempted.
     */
    public final ArrayList filters;
    public final Long id;
    public final boolean forced;
    /**
     * Extra data handed unchanged to each print helper.
     */
    public final Object[] datas;
    /**
     * When true, no feedback sheet is shown, but failures are still thrown to the caller.
     */
    public final boolean silent;

    public PrintAllCallable(ArrayList filters, Long id, boolean forced, Object[] datas, boolean silent) {
        this.filters = filters;
        this.id = id;
        this.forced = forced;
        this.datas = datas;
        this.silent = silent;
    }

    @Override
    public final Object call() throws Exception {
        ArrayList targetFilters = this.filters;
        Long orderId = this.id;
        boolean forced = this.forced;
        Object[] extraData = this.datas;
        boolean silent = this.silent;

        Realm realm = Realm.Y();
        try {
            realm.M();
            RealmQuery realmQuery = realm.b0(ProfileRecord.class);
            RealmResults printers = realmQuery.m();
            // With no printer profiles there is nothing to do, so the call fails with a message
            // asking the user to add a printer.
            if (printers.isEmpty())
                throw new ConnectionException(ResourceProvider.getInstance().getString(R.string.no_printer_is_found_please_add_it_first_at_printer_menu));

            // These lists are shared across all printers. The helpers append printed items and
            // feedback groups to them, and both lists go to the feedback sheet at the end.
            final ArrayList orderPrintedItems = new ArrayList();
            ArrayList printFeedbacks = new ArrayList();
            Iterator iterator = printers.new c_2();

            while (iterator.hasNext()) {
                ProfileRecord printer = (ProfileRecord) iterator.next();
                PrinterConnection printerModel = null;
                try {
                    printerModel = ReceiptPrinter.createPrinter(MainApp.instance.getApplicationContext(), printer);

                    if (printerModel != null) {
                        if (StringUtils.isEqual(printer.getModel(), PrinterConfig.PrinterModel.PRJ_80BL.name())) {
                            // Only the label path opens the connection here. With filters [] or
                            // [LABEL] a label is printed, while [BILL] skips this printer
                            // entirely.
                            if (targetFilters.isEmpty() || targetFilters.contains(ReceiptPrinter.PrintTarget.LABEL)) {
                                printerModel.open();
                                ReceiptPrinter.printLabel(orderId, forced, printer,
                                        orderPrintedItems, realm, printFeedbacks, printerModel, extraData);
                            }
                        } else {
                            // valueOf throws on an unknown stored name. The catch below turns that
                            // into an error feedback item for this printer only.
                            PrinterConfig.PaperSize paperSize = PrinterConfig.PaperSize.valueOf(printer.getPaperSizeName());

                            PrintContext printContext = ReceiptPrinter.createPrintContext(printerModel, paperSize);

                            if (targetFilters.isEmpty() || targetFilters.contains(ReceiptPrinter.PrintTarget.BILL))
                                ReceiptPrinter.printOrder(orderId, forced, printer,
                                        orderPrintedItems, realm, printFeedbacks, paperSize, printerModel, printContext, extraData);

                            if (targetFilters.isEmpty() || targetFilters.contains(ReceiptPrinter.PrintTarget.KITCHEN))
                                ReceiptPrinter.printKitchenOrder(orderId, forced, printer,
                                        orderPrintedItems, realm, printFeedbacks, paperSize, printerModel, printContext, extraData);

                            // Paper is fed once after both documents, and only on physical
                            // printers.
                            if (!(printContext.printer instanceof VirtualPrinter))
                                ((PageSize) printContext.pageSize).feed();
                        }

                        // Physical connections are closed after each printer; virtual printers are
                        // left as they are.
                        if (!(printerModel instanceof VirtualPrinter))
                            printerModel.close();
                    }
                } catch (Exception exception) {
                    // A failing printer is reported in its own feedback group instead of aborting the run
                    Log.wtf("y", exception);
                    // The physical connection is also closed on failure. A close error is only
                    // logged, so the original failure is the one reported.
                    if (printerModel != null && !(printerModel instanceof VirtualPrinter)) {
                        try {
                            printerModel.close();
                        } catch (Exception closeException) {
                            Log.wtf("y", closeException);
                        }
                    }
                    // If a helper already added a group for this printer, that group is reused,
                    // matching on its timestamp as the title. This keeps all messages for one
                    // printer together.
                    PrintFeedbackBottomSheet.FeedbackGroup group = null;
                    Iterator feedbackIterator = printFeedbacks.iterator();

                    while (feedbackIterator.hasNext()) {
                        PrintFeedbackBottomSheet.FeedbackGroup candidate = (PrintFeedbackBottomSheet.FeedbackGroup) feedbackIterator.next();
                        if (StringUtils.isEqual(candidate.title, printer.getTimestamp())) {
                            group = candidate;
                            break;
                        }
                    }

                    if (group == null) {
                        group = new PrintFeedbackBottomSheet.FeedbackGroup();
                        group.title = printer.getTimestamp();
                        printFeedbacks.add(group);
                    }

                    PrintFeedbackBottomSheet.FeedbackItem item = new PrintFeedbackBottomSheet.FeedbackItem();
                    item.message = StringUtils.wrap(ResourceProvider.getInstance().getString(R.string.error));
                    // A generic message is used when the exception carries no text.
                    item.detail = StringUtils.hasText(exception.getLocalizedMessage()) ? exception.getLocalizedMessage() : ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                    group.items.add(item);
                }
            }

            // An error item counts as feedback. So this fires only when no printer produced
            // anything, for example when every printer was filtered out.
            if (printFeedbacks.isEmpty())
                throw new ConnectionException(ResourceProvider.getInstance().getString(R.string.last_action_is_ignored_because_there_are_not_something_to_do_ensure_that_printer_configuration_is_correct));

            if (!silent) {
                // The sheet needs a current activity; with none, nothing is shown.
                BaseActivity activity = MainApp.instance.currentActivity;
                if (activity != null)
                    activity.runOnUiThread(new ShowPrintFeedbackTask(activity, printFeedbacks, orderId, targetFilters, forced, orderPrintedItems));
            }
        } catch (Throwable exception) {
            // The database is closed on any failure, and a close error is attached as suppressed
            // so the original exception propagates.
            if (realm != null) {
                try {
                    realm.close();
                } catch (Throwable suppressed) {
                    exception.addSuppressed(suppressed);
                }
            }
            throw exception;
        }

        realm.close();
        return true;
    }
}
