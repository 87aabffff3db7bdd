/*
 * Forwards a Realm change to the home screen, with the mode fixed at construction choosing the
 * update: mode 0 refreshes the transaction badge and any other mode refreshes role permissions,
 * each given the changed value cast to a1_2.
 */
package app.callback;

import com.melvavex.vireo.activity.HomeActivity;

import io.realm.RealmChangeListener;
import io.realm.a1_2;

public final class HomeRealmCallback implements RealmChangeListener {
   public final int mode;
   public final HomeActivity activity;

   public HomeRealmCallback(HomeActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onChange(Object val) {
      switch (this.mode) {
         case 0:
            HomeActivity.updateTransactionBadge(this.activity, (a1_2)val);
            break;
         default:
            HomeActivity.updateRolePermissions(this.activity, (a1_2)val);
      }
   }
}
