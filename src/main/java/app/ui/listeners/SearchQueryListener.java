/*
 * Search box listener for the item-list fragment. Each text change cancels the timer held in the
 * fragment's dataHolder field and starts a new 500 ms SearchDebounceTimer, so a load happens only
 * after typing pauses. Submit loads at once with argument 1 and clears the search view's focus.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import androidx.appcompat.widget.SearchView;

import com.melvavex.vireo.fragment.ItemListFragment;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
   public final ItemListFragment fragment;

   @Override
   public final boolean onQueryTextSubmit(String query) {
      ItemListFragment fragment = this.fragment;
      fragment.barcode = query;
      fragment.loadItems(1);
      this.fragment.searchView.clearFocus();
      return true;
   }

   public SearchQueryListener(ItemListFragment fragm) {
      this.fragment = fragm;
   }

   @Override
   public final boolean onQueryTextChange(String query) {
      CountDownTimer timer = this.fragment.dataHolder;
      // dataHolder is null before the first keystroke; otherwise cancelling the old timer stops an
      // older query from loading after a newer one.
      if (timer != null) {
         timer.cancel();
      }

      this.fragment.dataHolder = new SearchDebounceTimer(this, query);
      this.fragment.dataHolder.start();
      return true;
   }
}
