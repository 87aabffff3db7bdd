/*
 * Marks the detail showcase as seen when the tap-target sequence it listens to finishes: it opens
 * the shared preferences store, sets DETAIL_SHOWCASE to true and commits. The step and cancel
 * callbacks are empty, so a cancelled tour leaves the flag unwritten.
 */
package app.ui.listeners;

import app.db.migration.Preferences;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import model2.PreferenceKey;

public final class DetailShowcaseCompleter implements TapTargetSequence.Listener {
   @Override
   public final void onSequenceFinish() {
      Preferences preferences = Preferences.getInstance();
      try {
         preferences.open();
         preferences.put(PreferenceKey.DETAIL_SHOWCASE, Boolean.TRUE);
         preferences.commit();
      } catch (Throwable error) {
         if (preferences != null) {
            try {
               // The editor is cleared on the failure path as well as after a commit, and the
               // first error is rethrown with any clearing error attached as suppressed.
               preferences.editor = null;
            } catch (Throwable releaseError) {
               error.addSuppressed(releaseError);
            }
         }

         throw error;
      }

      preferences.editor = null;
   }

   @Override
   public final void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
   }

   @Override
   public final void onSequenceCanceled(TapTarget lastTarget) {
   }
}
