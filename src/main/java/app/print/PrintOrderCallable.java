/*
 * Prints a dummy document on the given printer profile. PRJ_80BL profiles print a dummy label
 * through LabelPrinter, and others print a dummy order through ReceiptPrinter.printDocument on the
 * profile's paper size. Nothing happens when no activity is current or no connection is created.
 */
package app.print;

import app.config.PrinterConfig;
import app.core.MainApp;
import connection.PrinterConnection;
import app.model.ProfileRecord;
import app.output.PageSize;
import app.print2.LabelPrinter;
import app.printing.PrintContext;
import text.StringUtils;
import app.virtual.VirtualPrinter;

import com.melvavex.vireo.holder.LabelPrintHolder;
import com.melvavex.vireo.holder.OrderPrintHolder;

import java.util.concurrent.Callable;

public final class PrintOrderCallable implements Callable {
    public final ProfileRecord order;

    public PrintOrderCallable(ProfileRecord order) {
        this.order = order;
    }

    @Override
    public final Object call() throws Exception {
        ProfileRecord order = this.order;
        if (MainApp.instance.currentActivity != null) {
            PrinterConnection printer = ReceiptPrinter.createPrinter(MainApp.instance.getApplicationContext(), order);
            if (printer != null) {
                try {
                    // Only the label path opens the connection explicitly before printing.
                    if (StringUtils.isEqual(order.getModel(), PrinterConfig.PrinterModel.PRJ_80BL.name())) {
                        printer.open();
                        LabelPrinter.printLabel(order, LabelPrintHolder.dummy(), printer);
                    } else {
                        OrderPrintHolder dummy = OrderPrintHolder.dummy();
                        // valueOf throws on an unknown paper size name. The finally block still
                        // closes the connection before the exception leaves call.
                        PrinterConfig.PaperSize paperSize = PrinterConfig.PaperSize.valueOf(order.getPaperSizeName());
                        PrintContext printContext = ReceiptPrinter.createPrintContext(printer, paperSize);
                        ReceiptPrinter.printDocument(paperSize, order, dummy, printer, printContext);

                        if (!(printContext.printer instanceof VirtualPrinter))
                            ((PageSize) printContext.pageSize).feed();
                    }
                } finally {
                    // Runs whether or not printing threw, closing physical connections; virtual
                    // printers are never closed here.
                    if (!(printer instanceof VirtualPrinter))
                        printer.close();
                }
            }
        }
        return true;
    }
}
