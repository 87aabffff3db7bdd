package app.ui.listeners;

import app.db.migration.Preferences;
import app.showcase.ShowcaseSequence;
import model2.PreferenceKey;

public final class ItemShowcaseCompleter implements ShowcaseSequence.Listener {
   @Override
   public final void onShowcaseFinished() {
      // Stores ITEM_SHOWCASE as true. The editor is cleared whether commit succeeds or throws, and
      // the original error is rethrown.
      Preferences preferences = Preferences.getInstance();
      try {
         preferences.open();
         preferences.put(PreferenceKey.ITEM_SHOWCASE, Boolean.TRUE);
         preferences.commit();
      } catch (Throwable error) {
         if (preferences != null) {
            try {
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
   public final void onShowcaseSkip() {
   }

   @Override
   public final void onShowcaseDismiss() {
   }
}
