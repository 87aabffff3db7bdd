/*
 * Handles the positive button of a Material date picker for one of two screens, chosen by kind: 0
 * writes the picked day into an AddMemberBottomSheet's expiration field, and any other kind sets
 * the date on a TransactionDetailFragment's order. The selection is read as epoch milliseconds,
 * and a null selection changes nothing.
 */
package app.ui.callback;

import androidx.fragment.app.Fragment;

import app.kotlin.core.TransactionManager;
import app.model2.Order;
import app.ui.listeners.TransactionDetailActionHandler;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.melvavex.vireo.bottomsheet.AddMemberBottomSheet;
import com.melvavex.vireo.fragment.TransactionDetailFragment;

import dex.loader.DateUtils;

import io.realm.g0_2;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {

    /**
     * kind selects the branch and fixes the type that target is cast to; a mismatched target
     * throws ClassCastException.
     */
    public final int kind;
    public final Fragment target;

    public DateSelectionListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        switch (kind) {
            case 0: {
                AddMemberBottomSheet sheet = (AddMemberBottomSheet) target;
                Long millis = (Long) selection;
                Objects.requireNonNull(sheet);
                if (millis == null) return;
                // The calendar is created on first use and then reused, so each later pick
                // overwrites the same instance.
                if (sheet.expirationCalendar == null) {
                    sheet.expirationCalendar = Calendar.getInstance();
                }
                sheet.expirationCalendar.setTime(new Date(millis));
                sheet.edtExpirationDate.setText(DateUtils.formatDate(sheet.expirationCalendar.getTime()));
                break;
            }
            default: {
                TransactionDetailFragment fragment = (TransactionDetailFragment) target;
                Long millis = (Long) selection;
                Objects.requireNonNull(fragment);
                if (millis == null) return;
                TransactionManager manager = TransactionManager.getInstance();
                g0_2 realm = fragment.realm;
                Order order = fragment.transaction;
                Date date = new Date(millis);
                TransactionDetailActionHandler handler = new TransactionDetailActionHandler(fragment, 7);
                Objects.requireNonNull(manager);
                // When realm.L() is true, the three writes happen at once and the handler is
                // called directly; otherwise they are handed to realm.X as a SheetCallback of kind
                // 7, whose d method makes the same writes and calls the same handler.
                if (realm.L()) {
                    order.setDate(date);
                    order.setSynced(false);
                    order.setUploaded(false);
                    handler.onResult(null);
                } else {
                    realm.X(new SheetCallback(order, date, handler, 7));
                }
                break;
            }
        }
    }
}
