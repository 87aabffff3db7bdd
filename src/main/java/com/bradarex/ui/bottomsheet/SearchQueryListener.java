/*
 * Debounces search input for one of two sheet types. The constructor fixes which sheet is used.
 * Each text change cancels the sheet's pending CountDownTimer and starts a new 500 ms one whose
 * finish writes the query into the sheet and runs its filter. The timer lives on the sheet, not
 * here, so any listener on the same sheet shares it.
 */
package com.bradarex.ui.bottomsheet;

import android.os.CountDownTimer;

import androidx.appcompat.widget.SearchView;

/**
 * Filters a spinner or checkable sheet by the typed text, 500 ms after the last change. A submit
 * filters at once.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    /**
     * Exactly one of these two fields is non-null, chosen by the constructor; every method
     * branches on spinnerSheet being null.
     */
    public final SpinnerBottomSheet spinnerSheet;
    public final CheckableBottomSheet checkableSheet;

    public SearchQueryListener(SpinnerBottomSheet sheet) {
        this.spinnerSheet = sheet;
        this.checkableSheet = null;
    }

    public SearchQueryListener(CheckableBottomSheet sheet) {
        this.spinnerSheet = null;
        this.checkableSheet = sheet;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filters at once without waiting for the debounce.
        filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        // The pending timer is read from the sheet so it can be cancelled before a new one
        // replaces it.
        CountDownTimer timer = spinnerSheet != null ? spinnerSheet.countDownTimer : checkableSheet.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        // Both the duration and the interval are 500 ms; onTick does nothing and only onFinish
        // matters. Example: typing "a" at 0 ms and "ab" at 200 ms cancels the first timer, and
        // filter("ab") runs at about 700 ms.
        timer = new CountDownTimer(500L, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                filter(query);
            }
        };
        if (spinnerSheet != null) {
            // The timer is stored back on the sheet so the next change can cancel it.
            spinnerSheet.countDownTimer = timer;
        } else {
            checkableSheet.countDownTimer = timer;
        }
        timer.start();
        return true;
    }

    private void filter(String query) {
        if (spinnerSheet != null) {
            // The query is stored before filtering because each sheet's filter method reads its
            // own query field, and the two sheets use differently named filter methods.
            spinnerSheet.query = query;
            spinnerSheet.applyFilter();
        } else {
            checkableSheet.query = query;
            checkableSheet.filterItems();
        }
    }
}
