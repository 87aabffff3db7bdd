package app.printing;

import app.output.PageSize;
import app.print.ReceiptPrinter;

/**
 * One print run on one printer: the receipt printer and the page it prints on.
 */
public final class PrintContext {
    public final ReceiptPrinter printer;
    public final PageSize pageSize;

    public PrintContext(ReceiptPrinter printer) {
        this.printer = printer;
        this.pageSize = printer;
    }
}
