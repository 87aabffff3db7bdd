/*
 * Runnable that passes a result set, captured at construction, to an item-list adapter through the
 * adapter's q method. Since both values are fixed when the task is built, running it later still
 * delivers that same set.
 */
package app.ui.listeners;

import com.melvavex.vireo.adapter.ItemListAdapter;
import com.melvavex.vireo.fragment.ItemListFragment;

import io.realm.a1_2;
import io.realm.z0_2;

public final class ItemListAdapterRefreshTask implements Runnable {
   public final int kind;
   public final ItemListAdapter adapter;
   /**
    * Held by reference, so the adapter receives the very object given to the constructor.
    */
   public final a1_2 realmItem;

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            z0_2 adapter = this.adapter;
            a1_2 results = this.realmItem;
            int mode = ItemListFragment.defaultMode;
            adapter.q(results);
            return;
         }
         default: {
            z0_2 adapter = this.adapter;
            a1_2 results = this.realmItem;
            int mode = ItemListFragment.defaultMode;
            adapter.q(results);
            return;
         }
      }
   }

   public ItemListAdapterRefreshTask(ItemListAdapter adapt, a1_2 result, int kind) {
      this.kind = kind;
      this.adapter = adapt;
      this.realmItem = result;
   }
}
