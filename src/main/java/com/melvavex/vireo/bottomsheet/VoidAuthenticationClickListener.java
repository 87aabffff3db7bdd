/*
 * Forwards a click on the send button to the authentication sheet's send method, under
 * ButterKnife's debouncing listener base class.
 */
package com.melvavex.vireo.bottomsheet;

import butterknife.internal.DebouncingClickListener;

public final class VoidAuthenticationClickListener extends DebouncingClickListener {
    public final VoidAuthenticationBottomSheet sheet;

    public VoidAuthenticationClickListener(VoidAuthenticationBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void a() {
        sheet.send();
    }
}
