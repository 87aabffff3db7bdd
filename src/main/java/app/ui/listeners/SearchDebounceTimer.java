/*
 * Debounce timer that SearchQueryListener creates for each text change. When it runs out, it
 * copies its query into the fragment's barcode field and reloads items with argument 0, unlike the
 * argument 1 used on submit.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.melvavex.vireo.fragment.ItemListFragment;

// Fires once after 500 ms to run the search for the typed query.
public final class SearchDebounceTimer extends CountDownTimer {
   public final SearchQueryListener owner;
   public final String query;

   public SearchDebounceTimer(SearchQueryListener searchQueryListener, String str) {
      super(500L, 500L);
      this.owner = searchQueryListener;
      this.query = str;
   }

   @Override
   public final void onFinish() {
      ItemListFragment fragment = this.owner.fragment;
      fragment.barcode = this.query;
      fragment.loadItems(0);
   }

   @Override
   public final void onTick(long millisUntilFinished) {
   }
}
