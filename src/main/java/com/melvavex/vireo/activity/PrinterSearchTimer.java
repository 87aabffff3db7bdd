/*
 * Once started, waits 500 ms, then stores its captured text as the printer list activity's search
 * keyword and refreshes that activity's printers.
 */
package com.melvavex.vireo.activity;

import android.os.CountDownTimer;

public final class PrinterSearchTimer extends CountDownTimer {

    public final String text;
    public final PrinterSearchHandler listener;

    public PrinterSearchTimer(PrinterSearchHandler listener, String text) {
        super(500, 500);
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing here
    }

    @Override
    public void onFinish() {
        PrinterListActivity activity = listener.activity;
        // The keyword is assigned before refreshPrinters runs, and refreshPrinters receives the
        // activity's own printer list.
        activity.searchKeyword = text;
        activity.refreshPrinters(activity.printers);
    }
}
