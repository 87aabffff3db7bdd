/*
 * Forwards a Realm change to the home screen with the opposite mode mapping to HomeRealmCallback:
 * mode 0 refreshes role permissions and any other mode refreshes the transaction badge, each given
 * the changed value cast to a1_2.
 */
package app.callback;

import com.melvavex.vireo.activity.HomeActivity;

import io.realm.RealmChangeListener;
import io.realm.a1_2;

public final class HomeRealmCallbackAlt implements RealmChangeListener {
   public final int mode;
   public final HomeActivity activity;

   public HomeRealmCallbackAlt(HomeActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onChange(Object val) {
      switch (this.mode) {
         case 0:
            HomeActivity.updateRolePermissions(this.activity, (a1_2)val);
            break;
         default:
            HomeActivity.updateTransactionBadge(this.activity, (a1_2)val);
      }
   }
}
