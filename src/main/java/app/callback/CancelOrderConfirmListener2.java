/*
 * Handles the answer to a cancel-order confirmation sheet. Cancelling does nothing. Confirming
 * reads the stored role group and then does one of two things for the held order id: it submits
 * the cancellation at once, or it opens a cancel authentication sheet over the same activity.
 */
package app.callback;

import app.db.migration.Preferences;
import model2.PreferenceKey;
import text.StringUtils;
import com.melvavex.vireo.activity.CancelOrderActivity;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationLauncher;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;

public final class CancelOrderConfirmListener2 implements ConfirmationBottomSheet.ConfirmationListener {
   public final CancelOrderActivity activity;
   public final Long orderId;

   public CancelOrderConfirmListener2(CancelOrderActivity activity, Long orderId) {
      this.activity = activity;
      this.orderId = orderId;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onConfirm() {
      // The role group is read from preferences as a String on every confirm, so a role change
      // takes effect without rebuilding the listener. A value that matches none of the three names
      // takes the authentication path.
      String roleGroup = (String)Preferences.get(PreferenceKey.ROLE_GROUP, String.class);
      String[] roles = new String[]{"Supervisor", "Supervisor 2", "Owner"};
      // These roles may cancel directly, all others have to authenticate first
      if (StringUtils.equalsAny(roleGroup, roles)) {
         activity.submitCancellation(orderId);
      } else {
         VoidAuthenticationLauncher.showCancelAuthentication(activity, activity, orderId);
      }
   }
}
