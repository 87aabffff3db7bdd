/*
 * Prints one barcode receipt on the printer profile with the given id, repeated copies times. It
 * needs a matching profile and at least one SettingsRecord, whose isAvatar flag is passed to the
 * builder. The text is built once by ReceiptBuilder.buildBarcodeReceipt and sent to the page size
 * for each copy. A missing profile shows an error dialog. Missing settings or a null print context
 * end the call quietly with true.
 */
package app.print;

import app.config.PrinterConfig;
import app.core.BaseActivity;
import app.core.MainApp;
import connection.PrinterConnection;
import dialog.DialogHelper;
import app.model.ProfileRecord;
import app.model.SettingsRecord;
import app.output.PageSize;
import app.print2.ReceiptBuilder;
import app.printing.PrintContext;
import resources.ResourceProvider;

import com.melvavex.vireo.R;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

public final class PrintTextCallable implements Callable {
    public final long id;
    public final int fontSize;
    public final String title;
    public final String subtitle;
    public final BigDecimal price;
    public final boolean bold;
    /**
     * Number of times the same text is printed; zero or a negative value prints nothing.
     */
    public final int copies;

    public PrintTextCallable(long id, int fontSize, String title, String subtitle, BigDecimal price, boolean bold, int copies) {
        this.id = id;
        this.fontSize = fontSize;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.bold = bold;
        this.copies = copies;
    }

    @Override
    public final Object call() throws Exception {
        long id = this.id;
        int fontSize = this.fontSize;
        String title = this.title;
        String subtitle = this.subtitle;
        BigDecimal price = this.price;
        boolean bold = this.bold;
        int copies = this.copies;
        BaseActivity activity = MainApp.instance.currentActivity;

        Realm realm = Realm.Y();
        try {
            RealmQuery query = realm.b0(ProfileRecord.class);
            query.j("id", id);
            ProfileRecord order = (ProfileRecord) query.o();
            if (order != null) {
                RealmQuery settingsQuery = realm.b0(SettingsRecord.class);
                RealmResults settingsResults = settingsQuery.m();
                // Only the first settings record is used; an empty table yields null and skips
                // printing.
                SettingsRecord settings = settingsResults.isEmpty() ? null : (SettingsRecord) settingsResults.get(0);
                if (settings != null) {
                    PrinterConfig.PaperSize paperSize = PrinterConfig.PaperSize.valueOf(order.getPaperSizeName());

                    PrinterConnection printer = ReceiptPrinter.createPrinter(activity, order);
                    PrintContext context = ReceiptPrinter.createPrintContext(printer, paperSize);
                    if (context != null) {
                        ReceiptBuilder builder = ReceiptBuilder.create(context, paperSize,
                                order.getLeadingLines(), order.getTrailingLines());

                        // Built once outside the loop, so every copy carries identical text.
                        String barcodeData = builder.buildBarcodeReceipt(
                                fontSize, title, subtitle, price, bold, settings.isAvatar());

                        // Counts from 1 to copies inclusive; copies of 3 runs iterations 1, 2 and
                        // 3, giving three prints.
                        for (int i = 1; i <= copies; i++) {
                            ((PageSize) context.pageSize).printText(barcodeData, 15);
                        }
                    }
                }
            } else {
                // Reached only when no profile has this id; missing settings do not show this
                // dialog.
                DialogHelper.showError(activity, ResourceProvider.getInstance().getString(R.string.printer_is_not_found));
            }
        } catch (Throwable exception) {
            // A close error is attached as suppressed so the original failure is rethrown.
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
