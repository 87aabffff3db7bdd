/*
 * Passes a value given to a on to an ItemBottomSheet: kind 0 shows it as an AccountRecord, and any
 * other kind sets it as the sheet's variants.
 */
package app.ui.callback;

import com.melvavex.vireo.bottomsheet.ItemBottomSheet;

import app.model.AccountRecord;

import io.realm.a1_2;
import io.realm.m0_2;

public final class ItemSelectionListener implements m0_2 {

    public final int kind;
    public final ItemBottomSheet sheet;

    public ItemSelectionListener(ItemBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void a(Object value) {
        switch (kind) {
            case 0: {
                AccountRecord item = (AccountRecord) value;
                int code = ItemBottomSheet.DEFAULT_VALUE;
                sheet.showItem(item);
                break;
            }
            default: {
                // A value of the wrong type for the kind throws ClassCastException.
                a1_2 payloads = (a1_2) value;
                ItemBottomSheet.setVariants(sheet, payloads);
                break;
            }
        }
    }
}
