/*
 * Acts on the answer from a cancel-order confirmation sheet. On confirm, a stored role group of
 * "Supervisor", "Supervisor 2" or "Owner" cancels the order at once. Any other role goes through a
 * cancel-authentication step for the same order id. Declining does nothing.
 */
package app.callback;

import com.melvavex.vireo.activity.CancelOrderActivity;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationLauncher;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

import app.db.migration.Preferences;

import model2.PreferenceKey;

import text.StringUtils;

public final class CancelOrderConfirmListener implements ConfirmationBottomSheet.ConfirmationCallback {
    public final CancelOrderActivity activity;
    public final Long orderId;

    public CancelOrderConfirmListener(CancelOrderActivity activity, Long orderId)
    {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public final void onConfirm() {
        // The role is read from preferences on each confirm, so it reflects the value stored at
        // that moment rather than when the listener was built.
        if (StringUtils.equalsAny((String) Preferences.get(PreferenceKey.ROLE_GROUP, String.class), "Supervisor", "Supervisor 2", "Owner")) {
            CancelOrderActivity activity = this.activity;
            Long orderId = this.orderId;
            activity.submitCancellation(orderId);
            return;
        }
        CancelOrderActivity activity2 = this.activity;
        VoidAuthenticationLauncher.showCancelAuthentication(activity2, activity2, this.orderId);
    }

    @Override
    public final void onCancel() {
    }
}
