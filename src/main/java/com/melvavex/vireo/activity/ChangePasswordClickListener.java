/*
 * Forwards clicks on the view it is attached to, through ButterKnife's debouncing click base, to
 * the held ProfileActivity's changePassword.
 */
package com.melvavex.vireo.activity;

import butterknife.internal.DebouncingClickListener;

public final class ChangePasswordClickListener extends DebouncingClickListener {
    public final ProfileActivity activity;

    public ChangePasswordClickListener(ProfileActivity context) {
        this.activity = context;
    }

    @Override
    public final void a() {
        activity.changePassword();
    }
}
