/*
 * Forwards the save button's click to CancelOrderActivity.save through a(), and is attached by
 * CancelOrderActivity_ViewBinding.
 */
package com.melvavex.vireo.activity;

public final class CancelOrderActivity_ViewBinding$SaveClickListener extends c1.b_2 {

    public final CancelOrderActivity activity;

    public CancelOrderActivity_ViewBinding$SaveClickListener(CancelOrderActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.save();
    }

}
