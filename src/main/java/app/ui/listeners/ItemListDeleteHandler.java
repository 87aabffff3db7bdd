/*
 * Change listener that forwards each notification to the item-list fragment with the results cast
 * to a1_2: kind 0 calls updateChannelList, and any other kind calls updateItemList.
 */
package app.ui.listeners;

import com.melvavex.vireo.fragment.ItemListFragment;

import io.realm.a0_2;
import io.realm.a1_2;
import io.realm.b0_2;

public final class ItemListDeleteHandler implements b0_2 {
   public final int kind;
   public final ItemListFragment fragment;

   public ItemListDeleteHandler(ItemListFragment fragm, int kind) {
      this.kind = kind;
      this.fragment = fragm;
   }

   @Override
   public final void a(Object results, a0_2 changes) {
      // The kind mapping is the reverse of ItemListUpdateHandler, where kind 0 updates the item
      // list.
      switch (this.kind) {
         case 0:
            ItemListFragment.updateChannelList(this.fragment, (a1_2)results, changes);
            return;
         default:
            ItemListFragment.updateItemList(this.fragment, (a1_2)results, changes);
            return;
      }
   }
}
