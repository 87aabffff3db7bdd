/*
 * A one-shot 500 ms countdown that SearchQueryListener creates for each query change. If it
 * finishes without being cancelled, it stores its query text on the item product activity and
 * reloads that activity's items.
 */
package app.callback;

import android.os.CountDownTimer;

import com.melvavex.vireo.activity.ItemProductActivity;

// Runs the search once typing has paused for 500 ms
public final class SearchDebounceTimer extends CountDownTimer {
   public final SearchQueryListener outer;
   public final String searchText;

   public SearchDebounceTimer(SearchQueryListener outer, String searchText) {
      // Passing the same value as both the duration and the interval means no tick fires before
      // onFinish, so onTick can stay empty.
      super(500L, 500L);
      this.outer = outer;
      this.searchText = searchText;
   }

   @Override
   public final void onFinish() {
      ItemProductActivity activity = outer.activity;
      activity.searchText = this.searchText;
      activity.loadItems(activity.items);
   }

   @Override
   public final void onTick(long millisUntilFinished) {
   }
}
