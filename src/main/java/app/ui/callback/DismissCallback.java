/*
 * Dismisses an ItemBottomSheet when a TransactionManager result arrives; both branches do the same
 * thing, so kind makes no difference.
 */
package app.ui.callback;

import app.kotlin.core.TransactionManager;

import com.melvavex.vireo.bottomsheet.ItemBottomSheet;

public final class DismissCallback implements TransactionManager.Callback {

    public final int kind;
    public final ItemBottomSheet sheet;

    public DismissCallback(ItemBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0: {
                // The result must be null or a Void; any other value makes the cast throw
                // ClassCastException before the sheet is dismissed.
                Void value = (Void) result;
                int code = ItemBottomSheet.DEFAULT_VALUE;
                sheet.dismiss();
                break;
            }
            default: {
                Void value = (Void) result;
                int code = ItemBottomSheet.DEFAULT_VALUE;
                sheet.dismiss();
                break;
            }
        }
    }
}
