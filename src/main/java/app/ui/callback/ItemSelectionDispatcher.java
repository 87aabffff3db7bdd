/*
 * Routes a value passed to a on to one of ItemBottomSheet's handlers, chosen by kind: 1 sets the
 * variants from an a1_2, 2 shows an AccountRecord, and any other kind fills the order detail from
 * an Account.
 */
package app.ui.callback;

import com.melvavex.vireo.bottomsheet.ItemBottomSheet;

import app.model.AccountRecord;
import app.model2.Account;

import io.realm.a1_2;
import io.realm.m0_2;

public final class ItemSelectionDispatcher implements m0_2 {

    public final int kind;
    public final ItemBottomSheet sheet;

    public ItemSelectionDispatcher(ItemBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void a(Object value) {
        switch (kind) {
            case 0: {
                Account account = (Account) value;
                ItemBottomSheet.fillOrderDetail(sheet, account);
                break;
            }
            case 1: {
                a1_2 payloads = (a1_2) value;
                ItemBottomSheet.setVariants(sheet, payloads);
                break;
            }
            case 2: {
                AccountRecord record = (AccountRecord) value;
                int code = ItemBottomSheet.DEFAULT_VALUE;
                sheet.showItem(record);
                break;
            }
            default: {
                Account account = (Account) value;
                ItemBottomSheet.fillOrderDetail(sheet, account);
                break;
            }
        }
    }
}
