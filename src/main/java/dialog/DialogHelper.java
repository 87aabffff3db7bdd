/*
 * Static entry points that build and show the app's bottom sheets (a message sheet, a confirmation
 * sheet, an option list and a spinner list) plus a toast. Each of the four sheet builders first
 * checks canShow. It then packs its texts into a Bundle under fixed keys, sets the sheet's
 * listener field directly and shows the sheet on the activity's support fragment manager. Every
 * other show method is an alias that fills in defaults and forwards to one of those builders. The
 * setup methods are called by a sheet once its view exists, and they open it fully expanded.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bradarex.ui.adapter.OptionAdapter;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;
import com.bradarex.ui.bottomsheet.MessageBottomSheet;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * Shows the app's message, confirmation, option and spinner sheets, and sets up bottom sheets.
 * Sheets are configured through their arguments (TITLE, MESSAGE, ...) and shown on the activity's
 * fragment manager. Nothing is shown without an activity.
 */
public class DialogHelper {

    /**
     * A fragment transaction committed after the state is saved throws IllegalStateException. So a
     * null activity, a finishing activity or one whose state is already saved gets no sheet, and
     * the request is dropped rather than queued.
     */
    private static boolean canShow(FragmentActivity activity) {
        return activity != null && !activity.isFinishing() && !activity.getSupportFragmentManager().isStateSaved();
    }

    /* Messages: a null title or button leaves the sheet's own. */

    public static void showMessage(FragmentActivity activity, String title, String message, String button,
                                   boolean cancelable, boolean canceledOnTouchOutside, MessageBottomSheet.Listener listener) {
        if (!canShow(activity)) {
            return;
        }
        // These keys must match the ones MessageBottomSheet reads from its arguments; renaming one
        // here without changing the sheet loses that value.
        Bundle args = new Bundle();
        args.putCharSequence("TITLE", title);
        args.putCharSequence("MESSAGE", message);
        args.putCharSequence("BUTTON", button);
        args.putBoolean("CANCELED_ON_TOUCH_OUTSIDE", canceledOnTouchOutside);
        MessageBottomSheet sheet = new MessageBottomSheet();
        sheet.setArguments(args);
        // setCancelable controls back-press dismissal on the DialogFragment.
        // canceledOnTouchOutside travels as an argument for the sheet to read.
        sheet.setCancelable(cancelable);
        // Listeners are put in a field rather than the Bundle. Unlike the arguments, this field is
        // not restored when the system recreates the sheet.
        sheet.listener = listener;
        // Every message sheet uses the same tag, the class's simple name. Nothing checks for a
        // sheet that is already showing, so two quick calls stack two sheets.
        sheet.show(activity.getSupportFragmentManager(), MessageBottomSheet.class.getSimpleName());
    }

    public static void show(FragmentActivity activity, String title, String message, String button,
                            boolean cancelable, boolean canceledOnTouchOutside, MessageBottomSheet.Listener listener) {
        showMessage(activity, title, message, button, cancelable, canceledOnTouchOutside, listener);
    }

    public static void showNotice(FragmentActivity activity, String title, String message, String button,
                                  boolean cancelable, boolean canceledOnTouchOutside, MessageBottomSheet.Listener listener) {
        showMessage(activity, title, message, button, cancelable, canceledOnTouchOutside, listener);
    }

    public static void showDialog(FragmentActivity activity, String title, String message, String button,
                                  boolean cancelable, boolean canceledOnTouchOutside, MessageBottomSheet.Listener listener) {
        showMessage(activity, title, message, button, cancelable, canceledOnTouchOutside, listener);
    }

    public static void showDialog(FragmentActivity activity, String title, String message, String button,
                                  boolean cancelable, boolean canceledOnTouchOutside) {
        showMessage(activity, title, message, button, cancelable, canceledOnTouchOutside, null);
    }

    public static void showAlert(FragmentActivity activity, String title, String message, String button,
                                 boolean cancelable, boolean canceledOnTouchOutside) {
        showMessage(activity, title, message, button, cancelable, canceledOnTouchOutside, null);
    }

    /**
     * Defaults to cancelable, dismissable by an outside tap, and no listener, so the user's
     * response is not reported back.
     */
    public static void showDialog(FragmentActivity activity, String title, String message, String button) {
        showMessage(activity, title, message, button, true, true, null);
    }

    public static void showInfo(FragmentActivity activity, String title, String message, String button) {
        showMessage(activity, title, message, button, true, true, null);
    }

    /**
     * Passes no message, so the title and the button carry all the text.
     */
    public static void showSimpleDialog(FragmentActivity activity, String title, String button) {
        showMessage(activity, title, null, button, true, true, null);
    }

    /**
     * The title and the button are null, so the sheet's own ones show and only the message comes
     * from the caller.
     */
    public static void showMessage(FragmentActivity activity, String message) {
        showMessage(activity, null, message, null, true, true, null);
    }

    public static void showError(FragmentActivity activity, String message) {
        showMessage(activity, message);
    }

    public static void show(FragmentActivity activity, String message) {
        showMessage(activity, message);
    }

    public static void alert(FragmentActivity activity, String message) {
        showMessage(activity, message);
    }

    /**
     * A toast needs no fragment manager, so only a null activity is checked; a finishing activity
     * still gets the toast.
     */
    public static void showToast(FragmentActivity activity, String message) {
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /* Confirmations: the listener hears onConfirm for the positive and onCancel for the negative button. */

    public static void showConfirmation(FragmentActivity activity, String title, String message, String negative,
                                        String positive, boolean cancelable, ConfirmationBottomSheet.Listener listener) {
        if (!canShow(activity)) {
            return;
        }
        // NEGATIVE and POSITIVE carry the two button labels. Unlike the message sheet, no
        // CANCELED_ON_TOUCH_OUTSIDE argument is passed.
        Bundle args = new Bundle();
        args.putCharSequence("TITLE", title);
        args.putCharSequence("MESSAGE", message);
        args.putCharSequence("NEGATIVE", negative);
        args.putCharSequence("POSITIVE", positive);
        ConfirmationBottomSheet sheet = new ConfirmationBottomSheet();
        sheet.setArguments(args);
        sheet.setCancelable(cancelable);
        sheet.listener = listener;
        sheet.show(activity.getSupportFragmentManager(), ConfirmationBottomSheet.class.getSimpleName());
    }

    public static void showConfirmation(FragmentActivity activity, String title, String message, String negative,
                                        String positive, ConfirmationBottomSheet.Listener listener) {
        showConfirmation(activity, title, message, negative, positive, true, listener);
    }

    /**
     * Shorter form: the title is null and cancelable is true.
     */
    public static void showConfirmation(FragmentActivity activity, String message, String negative, String positive,
                                        ConfirmationBottomSheet.Listener listener) {
        showConfirmation(activity, null, message, negative, positive, true, listener);
    }

    public static void confirmation(FragmentActivity activity, String title, String message, String negative,
                                    String positive, ConfirmationBottomSheet.Listener listener) {
        showConfirmation(activity, title, message, negative, positive, true, listener);
    }

    public static void showConfirmDialog(FragmentActivity activity, String title, String message, String negative,
                                         String positive, ConfirmationBottomSheet.Listener listener) {
        showConfirmation(activity, title, message, negative, positive, true, listener);
    }

    public static void showConfirmDialog(FragmentActivity activity, String message, String negative, String positive,
                                         ConfirmationBottomSheet.Listener listener) {
        showConfirmation(activity, null, message, negative, positive, true, listener);
    }

    public static void showConfirm(FragmentActivity activity, String message, String negative, String positive,
                                   ConfirmationBottomSheet.Listener listener) {
        showConfirmation(activity, null, message, negative, positive, true, listener);
    }

    /* Option and spinner sheets. */

    public static void showOptions(FragmentActivity activity, String title, boolean dismissWhenClicked,
                                   ArrayList<OptionAdapter.OptionItem> items, OptionBottomSheet.OptionCallback callback) {
        if (!canShow(activity)) {
            return;
        }
        // Items travel as a Serializable ArrayList, so each OptionItem must be Serializable or
        // writing the Bundle fails.
        Bundle args = new Bundle();
        args.putCharSequence("TITLE", title);
        args.putBoolean("DISMISS_WHEN_CLICKED", dismissWhenClicked);
        args.putSerializable("ITEMS", items);
        OptionBottomSheet sheet = new OptionBottomSheet();
        sheet.setArguments(args);
        sheet.listener = callback;
        sheet.show(activity.getSupportFragmentManager(), OptionBottomSheet.class.getSimpleName());
    }

    public static void showOptionDialog(FragmentActivity activity, String title, boolean dismissWhenClicked,
                                        ArrayList<OptionAdapter.OptionItem> items, OptionBottomSheet.OptionCallback callback) {
        showOptions(activity, title, dismissWhenClicked, items, callback);
    }

    public static void show(FragmentActivity activity, String title, boolean dismissWhenClicked,
                            ArrayList<OptionAdapter.OptionItem> items, OptionBottomSheet.OptionCallback callback) {
        showOptions(activity, title, dismissWhenClicked, items, callback);
    }

    public static void showSpinner(FragmentActivity activity, String title, ArrayList<SpinnerAdapter.SpinnerItem> items,
                                   SpinnerBottomSheet.SpinnerCallback callback) {
        if (!canShow(activity)) {
            return;
        }
        // Uses the same argument pattern as the option sheet, but sets no dismiss flag and does
        // not call setCancelable, so the sheet keeps the DialogFragment default of cancelable.
        Bundle args = new Bundle();
        args.putCharSequence("TITLE", title);
        args.putSerializable("ITEMS", items);
        SpinnerBottomSheet sheet = new SpinnerBottomSheet();
        sheet.setArguments(args);
        sheet.listener = callback;
        sheet.show(activity.getSupportFragmentManager(), SpinnerBottomSheet.class.getSimpleName());
    }

    /* Bottom-sheet set-up, called from a sheet's onViewCreated: the sheet opens fully expanded. */

    public static void setupBottomSheet(DialogFragment sheet, View view) {
        // getDialog is null before the dialog is created and after it is dismissed, and a plain
        // Dialog has no behavior. Both cases fail the instanceof check and nothing changes.
        Dialog dialog = sheet.getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
            // With the collapsed state skipped, dragging the expanded sheet down goes straight to
            // hidden instead of stopping at its peek height.
            behavior.setSkipCollapsed(true);
            // Without this the sheet opens at its peek height, and tall content starts partly
            // below the screen.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * This method and the next three only forward to setupBottomSheet; confirm, despite its name,
     * only expands the sheet.
     */
    public static void setUpBottomSheet(DialogFragment sheet, View view) {
        setupBottomSheet(sheet, view);
    }

    public static void setUp(DialogFragment sheet, View view) {
        setupBottomSheet(sheet, view);
    }

    public static void setupDialogView(DialogFragment sheet, View view) {
        setupBottomSheet(sheet, view);
    }

    public static void confirm(DialogFragment sheet, View view) {
        setupBottomSheet(sheet, view);
    }

    /** Expands the sheet and lets the keyboard resize it, so its input fields stay in sight. */
    public static void setupKeyboardHiding(DialogFragment sheet, View view) {
        // Expands the sheet first, then sets the soft-input mode. The window exists only once the
        // dialog is created, hence the null checks.
        setupBottomSheet(sheet, view);
        Dialog dialog = sheet.getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // ADJUST_RESIZE shrinks the window to the space above the keyboard instead of letting
            // the keyboard cover it.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
