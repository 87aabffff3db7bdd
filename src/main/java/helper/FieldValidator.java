/*
 * Static form checks for Android views: each returns true when the input passes and false after
 * reporting why it failed. Text fields report through fail, which sets the field's error and
 * requests focus, and a passing text check clears any earlier error; spinner buttons and plain
 * conditions show a message through DialogHelper instead. Many public names only forward to
 * checkRequired, checkText or checkError, so a change to those three reaches every forwarding
 * name. setupField clears a TextInputLayout's error on edit, and the three null-tolerant pattern
 * predicates can be called on their own.
 */
package helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bradarex.ui.view.SpinnerMaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;

import java.util.regex.Pattern;

import dialog.DialogHelper;

/**
 * Form checks. Each returns true when the input passes; a failing text field gets its error set
 * and the focus, any other failure is shown as a message.
 */
public final class FieldValidator {
    /**
     * Used with matches(), so the whole string must be six two-hex-digit groups with five
     * separators, e.g. 00:1A:2b:3C:4d:5E (17 characters); upper and lower case both pass.
     */
    private static final Pattern MAC_ADDRESS = Pattern.compile("([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}");
    /**
     * One or more ASCII digits; with matches() an empty string fails, as do a sign or a decimal
     * point such as "-1" or "1.5".
     */
    private static final Pattern DIGITS = Pattern.compile("[0-9]+");

    /**
     * Always returns false so a failing check can end with return fail(...).
     */
    private static boolean fail(EditText field, String message) {
        field.setError(message);
        field.requestFocus();
        return false;
    }

    /**
     * Builds label, colon, space and the localized required text, e.g. label "Name" gives "Name: "
     * followed by that resource string.
     */
    private static String required(FragmentActivity activity, String label) {
        return label + ": " + activity.getString(R.string.this_field_is_required);
    }

    public static boolean checkRequired(FragmentActivity activity, EditText field, String label, boolean required) {
        // trim() makes whitespace-only text count as empty; when required is false the field
        // passes whatever it holds.
        if (required && field.getText().toString().trim().isEmpty()) {
            return fail(field, required(activity, label));
        }
        // Removes an error left on the field by an earlier failed check once it passes.
        field.setError(null);
        return true;
    }

    public static boolean checkRequired(FragmentActivity activity, SpinnerMaterialButton field, String label, boolean required) {
        // A spinner failure goes to a dialog rather than setError, and a passing spinner has
        // nothing cleared.
        if (required && field.getSelectedItem() == null) {
            DialogHelper.showError(activity, required(activity, label));
            return false;
        }
        return true;
    }

    /**
     * The int overloads turn a string resource id into the label and always treat the field as
     * required.
     */
    public static boolean checkRequired(FragmentActivity activity, EditText field, int label) {
        return checkRequired(activity, field, activity.getString(label), true);
    }

    public static boolean checkRequired(FragmentActivity activity, SpinnerMaterialButton field, int label) {
        return checkRequired(activity, field, activity.getString(label), true);
    }

    /**
     * This and the checkRequiredIf, validate, validateField, validateRequired and validateText
     * overloads below pass their arguments to checkRequired unchanged.
     */
    public static boolean checkRequiredIf(FragmentActivity activity, EditText field, String label, boolean required) {
        return checkRequired(activity, field, label, required);
    }

    public static boolean checkRequiredIf(FragmentActivity activity, SpinnerMaterialButton field, String label, boolean required) {
        return checkRequired(activity, field, label, required);
    }

    public static boolean validate(FragmentActivity activity, EditText field, String label, boolean required) {
        return checkRequired(activity, field, label, required);
    }

    public static boolean validate(FragmentActivity activity, SpinnerMaterialButton field, String label, boolean required) {
        return checkRequired(activity, field, label, required);
    }

    public static boolean validate(FragmentActivity activity, EditText field, int label) {
        return checkRequired(activity, field, label);
    }

    public static boolean validate(FragmentActivity activity, SpinnerMaterialButton field, int label) {
        return checkRequired(activity, field, label);
    }

    public static boolean validateField(FragmentActivity activity, EditText field, int label) {
        return checkRequired(activity, field, label);
    }

    public static boolean validateField(FragmentActivity activity, SpinnerMaterialButton field, int label) {
        return checkRequired(activity, field, label);
    }

    public static boolean validateRequired(FragmentActivity activity, EditText field, int label) {
        return checkRequired(activity, field, label);
    }

    public static boolean validateRequired(FragmentActivity activity, EditText field, String label, boolean required) {
        return checkRequired(activity, field, label, required);
    }

    public static boolean validateText(FragmentActivity activity, EditText field, String label, boolean required) {
        return checkRequired(activity, field, label, required);
    }

    /** Fails, showing message, when failed is true. */
    public static boolean checkText(boolean failed, FragmentActivity activity, String message) {
        // failed is the caller's already evaluated condition, true meaning the check did not pass;
        // the message is shown exactly as given.
        if (failed) {
            DialogHelper.showError(activity, message);
            return false;
        }
        return true;
    }

    /**
     * message is a string resource id, resolved through the activity before the dialog is shown.
     */
    public static boolean checkCondition(boolean failed, FragmentActivity activity, int message) {
        return checkText(failed, activity, activity.getString(message));
    }

    public static boolean validateCondition(boolean failed, FragmentActivity activity, int message) {
        return checkCondition(failed, activity, message);
    }

    /** Fails, flagging field, when failed is true. */
    public static boolean checkError(boolean failed, EditText field) {
        // Every failure here uses the generic is_invalid text from the field's own context, so no
        // label is involved.
        if (failed) {
            return fail(field, field.getContext().getString(R.string.is_invalid));
        }
        field.setError(null);
        return true;
    }

    public static boolean checkEmail(EditText field) {
        // Leading and trailing spaces are ignored for the check but left in the field; an empty
        // field fails, since the email pattern needs an @ and a domain.
        return checkError(!isValidFormat(field.getText().toString().trim()), field);
    }

    public static boolean validateEmail(EditText field) {
        return checkEmail(field);
    }

    /** A password needs at least six characters. */
    public static boolean checkPassword(EditText field) {
        // Length is of the untrimmed text: "abcde" (5) fails with the invalid message, "abcdef"
        // (6) passes.
        return checkError(field.getText().length() < 6, field);
    }

    /** Clears layout's error as soon as field is edited. */
    public static void setupField(FragmentActivity activity, TextInputLayout layout, EditText field) {
        // The watcher fires on every change, deletions included, so the error disappears at the
        // first keystroke; setErrorEnabled(false) also removes the layout's error area.
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layout.setError(null);
                layout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** An e-mail address. */
    public static boolean isValidFormat(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** Digits only. */
    public static boolean isValidEntry(String text) {
        // null gives false; "007" passes, while "" and "12a" fail.
        return text != null && DIGITS.matcher(text).matches();
    }

    /** A printer address: an IP address or a Bluetooth (MAC) address. */
    public static boolean isValidIdentifier(String text) {
        return text != null && (Patterns.IP_ADDRESS.matcher(text).matches() || MAC_ADDRESS.matcher(text).matches());
    }
}
