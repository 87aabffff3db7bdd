package com.melvavex.vireo.activity;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced click on the save button to StaffActivity.save().
 */
public final class SaveClickListener extends DebouncingClickListener {
    public final StaffActivity activity;

    public SaveClickListener(StaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.save();
    }
}
