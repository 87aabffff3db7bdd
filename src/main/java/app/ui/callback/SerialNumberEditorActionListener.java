/*
 * When the user confirms from the keyboard, adds the text of an ItemBottomSheet's serial number
 * field as a serial number, then clears the field for the next entry; empty text adds nothing.
 */
package app.ui.callback;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.core.CurrencyFormat;

import com.melvavex.vireo.bottomsheet.ItemBottomSheet;

import java.util.Objects;

import text.StringUtils;

public final class SerialNumberEditorActionListener implements TextView.OnEditorActionListener {

    public final ItemBottomSheet sheet;

    public SerialNumberEditorActionListener(ItemBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ItemBottomSheet sheet = this.sheet;
        int defaultValue = ItemBottomSheet.DEFAULT_VALUE;
        Objects.requireNonNull(sheet);
        // A null event means an IME action; only Done or an unspecified action adds the serial,
        // and other actions are ignored.
        if (event == null) {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                String serial = CurrencyFormat.textOf(sheet.edtSerialNumber.getText());
                if (StringUtils.isNotEmpty(serial)) {
                    sheet.addSerialNumber(CurrencyFormat.textOf(sheet.edtSerialNumber.getText()));
                    if (sheet.edtSerialNumber.getText() == null) return true;
                    sheet.edtSerialNumber.getText().clear();
                    return true;
                }
            }
            // Every path returns true and so marks the action as handled, which means the editor's
            // own handling of the action does not run.
            return true;
        }
        // With a key event, only the release of Enter adds a serial, so one press and release of
        // Enter adds it once.
        if (event.getAction() != KeyEvent.ACTION_UP) return true;
        if (event.getKeyCode() != KeyEvent.KEYCODE_ENTER) return true;
        String serial = CurrencyFormat.textOf(sheet.edtSerialNumber.getText());
        if (StringUtils.isNotEmpty(serial)) {
            sheet.addSerialNumber(CurrencyFormat.textOf(sheet.edtSerialNumber.getText()));
            if (sheet.edtSerialNumber.getText() == null) return true;
            sheet.edtSerialNumber.getText().clear();
        }
        return true;
    }
}
