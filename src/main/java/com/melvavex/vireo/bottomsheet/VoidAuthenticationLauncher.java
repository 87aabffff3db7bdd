/*
 * Opens the authentication sheet in one of two modes. Print mode passes no order id; cancel mode
 * carries the order id through to the callback. Both set fields directly before show and use the
 * same fragment tag.
 */
package com.melvavex.vireo.bottomsheet;

import app.core.BaseActivity;

public final class VoidAuthenticationLauncher {

    /**
     * Shows the sheet in "PRINT" mode with a null order id.
     */
    public static void showPrintAuthentication(BaseActivity host, VoidAuthenticationBottomSheet.VoidAuthenticationCallback callback) {
        VoidAuthenticationBottomSheet sheet = new VoidAuthenticationBottomSheet();
        sheet.callback = callback;
        sheet.mode = "PRINT";
        sheet.orderId = null;
        sheet.show(host.getSupportFragmentManager(), "VoidAuthenticationBottomSheet");
    }

    /**
     * Shows the sheet in "CANCEL" mode with the given id, which is returned to the callback on
     * success.
     */
    public static void showCancelAuthentication(BaseActivity host, VoidAuthenticationBottomSheet.VoidAuthenticationCallback callback, Long id) {
        VoidAuthenticationBottomSheet sheet = new VoidAuthenticationBottomSheet();
        sheet.callback = callback;
        sheet.mode = "CANCEL";
        sheet.orderId = id;
        sheet.show(host.getSupportFragmentManager(), "VoidAuthenticationBottomSheet");
    }

}
