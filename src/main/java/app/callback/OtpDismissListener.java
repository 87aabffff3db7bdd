/*
 * Sends the user from the OTP verification screen back to sign-in whenever the message sheet
 * closes, whether it is cancelled or dismissed. Both callbacks make the same navigate call with no
 * bundle and true as the last argument.
 */
package app.callback;

import android.os.Bundle;

import app.core.ActivityNavigator;
import com.melvavex.vireo.activity.OtpVerificationActivity;
import com.melvavex.vireo.activity.SignInActivity;
import com.bradarex.ui.bottomsheet.MessageBottomSheet;

public final class OtpDismissListener implements MessageBottomSheet.Listener {
    public final OtpVerificationActivity activity;

    public OtpDismissListener(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void cancel() {
        ActivityNavigator.navigate(activity, SignInActivity.class, (Bundle) null, true);
    }

    @Override
    public final void dismiss() {
        ActivityNavigator.navigate(activity, SignInActivity.class, (Bundle) null, true);
    }
}
