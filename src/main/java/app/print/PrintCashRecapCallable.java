/*
 * Prints a cash recapitulation document on one printer profile. It looks up the ProfileRecord
 * whose id equals orderId and the recap data for cashRecapId, failing with a bare Exception if
 * either is missing. It then prints through ReceiptPrinter.printDocument on the profile's paper
 * size. Returns true on success, and the database handle is closed on both the success and failure
 * paths.
 */
package app.print;

import app.config.PrinterConfig;
import app.core.MainApp;
import connection.PrinterConnection;
import app.model.ProfileRecord;
import app.output.PageSize;
import app.printing.PrintContext;
import app.virtual.VirtualPrinter;

import com.melvavex.vireo.holder.CashRecapitulationPrintHolder;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

public final class PrintCashRecapCallable implements Callable {
    /**
     * Matched against the id field of ProfileRecord, so it selects the printer profile to use.
     */
    public final Long orderId;
    public final Long cashRecapId;

    public PrintCashRecapCallable(Long orderId, Long cashRecapId) {
        this.orderId = orderId;
        this.cashRecapId = cashRecapId;
    }

    @Override
    public final Object call() throws Exception {
        Long orderId = this.orderId;
        Long cashRecapId = this.cashRecapId;

        Realm realm = Realm.Y();
        try {
            RealmQuery query = realm.b0(ProfileRecord.class);
            query.j("id", orderId);
            ProfileRecord order = (ProfileRecord) query.o();
            if (order == null)
                throw new Exception();

            CashRecapitulationPrintHolder holder = CashRecapitulationPrintHolder.get(cashRecapId);
            if (holder == null)
                throw new Exception();

            PrinterConnection printer = ReceiptPrinter.createPrinter(MainApp.instance.getApplicationContext(), order);
            // A null connection means nothing is printed, but the call still returns true.
            if (printer != null) {
                try {
                    PrinterConfig.PaperSize paperSize = PrinterConfig.PaperSize.valueOf(order.getPaperSizeName());
                    PrintContext printContext = ReceiptPrinter.createPrintContext(printer, paperSize);
                    ReceiptPrinter.printDocument(paperSize, order, holder, printer, printContext);

                    // Physical printers get a paper feed and are closed here; virtual printers are
                    // left open.
                    if (!(printContext.printer instanceof VirtualPrinter)) {
                        PageSize pageSize = (PageSize) printContext.pageSize;
                        pageSize.feed();
                        printer.close();
                    }
                } catch (Throwable printFailure) {
                    // On a print failure the connection is closed whatever its type. A close error
                    // is attached as suppressed, so the print failure is the one thrown.
                    try {
                        printer.close();
                    } catch (Throwable suppressed) {
                        printFailure.addSuppressed(suppressed);
                    }
                    throw printFailure;
                }
            }
        } catch (Throwable exception) {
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
