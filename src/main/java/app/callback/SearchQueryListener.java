/*
 * Debounces search typing on the item product screen. Each text change cancels the activity's
 * pending countdown and starts a new SearchDebounceTimer with the latest text, so only the text
 * standing 500 ms after the last change is searched.
 */
package app.callback;

import android.os.CountDownTimer;

import androidx.appcompat.widget.SearchView;

import com.melvavex.vireo.activity.ItemProductActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
   public final ItemProductActivity activity;

   public SearchQueryListener(ItemProductActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onQueryTextChange(String searchText) {
      // Restart the debounce timer on every change of the query
      CountDownTimer timer = activity.countDownTimer;
      // The timer is null before the first change, so there is nothing to cancel then.
      if (timer != null) {
         timer.cancel();
      }

      activity.countDownTimer = new SearchDebounceTimer(this, searchText);
      activity.countDownTimer.start();
      // Returning false from both callbacks leaves the SearchView's own default handling in place.
      return false;
   }

   @Override
   public final boolean onQueryTextSubmit(String originalQuery) {
      return false;
   }
}
