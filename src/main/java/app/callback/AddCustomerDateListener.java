/*
 * Stores the date picked in a date dialog as year, month and day on the add-customer activity's
 * birth-date calendar, then has the activity refresh its birth-date text.
 */
package app.callback;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.melvavex.vireo.activity.AddCustomerActivity;

import java.util.Calendar;

public final class AddCustomerDateListener implements DatePickerDialog.OnDateSetListener {
    public final AddCustomerActivity activity;

    public AddCustomerDateListener(AddCustomerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The calendar stays null until the first pick, so it is created here from the current
        // time and its other fields, such as the hour, keep that time.
        if (activity.birthDateCalendar == null) {
            activity.birthDateCalendar = Calendar.getInstance();
        }
        activity.birthDateCalendar.set(Calendar.YEAR, year);
        // DatePicker gives a zero-based month, which matches Calendar.MONTH, so the value is
        // stored unchanged.
        activity.birthDateCalendar.set(Calendar.MONTH, month);
        activity.birthDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.updateBirthDateText();
    }
}
