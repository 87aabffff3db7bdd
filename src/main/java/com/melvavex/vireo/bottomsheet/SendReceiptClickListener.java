/*
 * Forwards a click on the send button to the bottom sheet's send method, under ButterKnife's
 * debouncing listener base class.
 */
package com.melvavex.vireo.bottomsheet;

import butterknife.internal.DebouncingClickListener;

public final class SendReceiptClickListener extends DebouncingClickListener {
    public final SendReceiptBottomSheet sheet;

    public SendReceiptClickListener(SendReceiptBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void a() {
        sheet.send();
    }
}
