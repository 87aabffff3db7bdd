/*
 * Bridges a successful void authentication in the bottom sheet to receipt printing. The order id,
 * print target and forced flag are captured at construction and passed to
 * ReceiptPrinter.printForTarget once authentication succeeds.
 */
package app.print;

import com.melvavex.vireo.bottomsheet.VoidAuthenticationBottomSheet;

public final class AuthResultCallback implements VoidAuthenticationBottomSheet.VoidAuthenticationCallback {
    public final int variant;
    public final Long id;
    public final ReceiptPrinter.PrintTarget filter;
    public final boolean forced;

    public AuthResultCallback(Long id, ReceiptPrinter.PrintTarget filter, boolean forced, int variant){
        this.variant = variant;
        this.id = id;
        this.filter = filter;
        this.forced = forced;
    }

    @Override
    public final void onAuthenticated(Long orderId) {
        // Every variant value leads to the same printForTarget call with the captured fields.
        switch (variant) {
            case 0:
                ReceiptPrinter.printForTarget(id, filter, forced);
                return;
            default:
                ReceiptPrinter.printForTarget(id, filter, forced);
                return;
        }
    }
}
