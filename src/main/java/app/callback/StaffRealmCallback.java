/*
 * Forwards each Realm change to the staff screen's list update, casting the changed value to a1_2.
 * The stored mode has only a default branch, so it never alters the outcome.
 */
package app.callback;

import com.melvavex.vireo.activity.StaffActivity;

import io.realm.RealmChangeListener;
import io.realm.a1_2;

public final class StaffRealmCallback implements RealmChangeListener {
   public final int mode;
   public final StaffActivity activity;

   public StaffRealmCallback(StaffActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onChange(Object val) {
      switch (this.mode) {
         default:
            StaffActivity.updateStaffList(this.activity, (a1_2)val);
      }
   }
}
