/*
 * Prints a short centered receipt on the printer profile with the given id. The receipt holds the
 * title, the subtitle, an optional extra line, a blank line and a QR code of the footer text.
 * ReceiptBuilder assembles it with the profile's leading and trailing lines, and the text goes out
 * through the context's page size. If no profile matches, an error dialog is shown instead, and
 * the database handle is closed in either case.
 */
package app.print;

import app.config.PrinterConfig;
import app.core.MainApp;
import connection.PrinterConnection;
import dialog.DialogHelper;
import app.model.ProfileRecord;
import app.output.PageSize;
import app.print2.ReceiptBuilder;
import app.printing.PrintContext;
import resources.ResourceProvider;
import text.StringUtils;

import com.melvavex.vireo.R;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

public final class PrintReceiptCallable implements Callable {
    public final long id;
    public final String title;
    public final String footer;
    public final String subtitle;
    public final String extraLine;

    public PrintReceiptCallable(long id, String title, String footer, String subtitle, String extraLine) {
        this.id = id;
        this.title = title;
        this.footer = footer;
        this.subtitle = subtitle;
        this.extraLine = extraLine;
    }

    @Override
    public final Object call() throws Exception {
        long id = this.id;
        String title = this.title;
        String footer = this.footer;
        String subtitle = this.subtitle;
        String extraLine = this.extraLine;
        // Read once; it is used both to create the printer and to show the not-found error.
        app.core.BaseActivity activity = MainApp.instance.currentActivity;

        Realm realm = Realm.Y();
        try {
            RealmQuery query = realm.b0(ProfileRecord.class);
            query.j("id", id);
            ProfileRecord order = (ProfileRecord) query.o();
            if (order != null) {
                // An unknown paper size name throws here, which closes the database and rethrows.
                PrinterConfig.PaperSize paperSize = PrinterConfig.PaperSize.valueOf(order.getPaperSizeName());

                PrinterConnection printer = ReceiptPrinter.createPrinter(activity, order);
                PrintContext context = ReceiptPrinter.createPrintContext(printer, paperSize);
                // A null context means nothing is printed and no error is reported.
                if (context != null) {
                    ReceiptBuilder builder = ReceiptBuilder.create(context, paperSize,
                            order.getLeadingLines(), order.getTrailingLines());

                    builder.startReceipt();
                    builder.appendLine(title, ReceiptBuilder.Alignment.CENTER, ReceiptBuilder.FontStyle.NORMAL, true);
                    builder.appendLine(subtitle, ReceiptBuilder.Alignment.CENTER, ReceiptBuilder.FontStyle.NORMAL, true);
                    // The extra line is added only when StringUtils.hasText accepts it, so empty
                    // values leave no blank centered line.
                    if (StringUtils.hasText(extraLine))
                        builder.appendLine(extraLine, ReceiptBuilder.Alignment.CENTER, ReceiptBuilder.FontStyle.NORMAL, true);
                    builder.appendNewLine();
                    builder.appendQrCode(footer);
                    // finishReceipt returns the whole receipt as one string, which is printed in a
                    // single printText call.
                    String opResult = builder.finishReceipt();

                    ((PageSize) context.pageSize).printText(opResult, 20);
                }
            } else {
                // Shown directly on the calling thread, not posted through runOnUiThread.
                DialogHelper.showError(activity, ResourceProvider.getInstance().getString(R.string.printer_is_not_found));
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
