/*
 * Change listener that forwards each notification to the item-list fragment with the results cast
 * to a1_2: kind 0 calls updateItemList, and any other kind calls updateChannelList.
 */
package app.ui.listeners;

import com.melvavex.vireo.fragment.ItemListFragment;

import io.realm.a0_2;
import io.realm.a1_2;
import io.realm.b0_2;

public final class ItemListUpdateHandler implements b0_2 {
   public final int kind;
   public final ItemListFragment fragment;

   public ItemListUpdateHandler(ItemListFragment fragm, int kind) {
      this.kind = kind;
      this.fragment = fragm;
   }

   @Override
   public final void a(Object results, a0_2 changes) {
      // Kind values mean the opposite here from ItemListDeleteHandler, so check which class is
      // registered before changing either one.
      switch (this.kind) {
         case 0:
            ItemListFragment.updateItemList(this.fragment, (a1_2)results, changes);
            return;
         default:
            ItemListFragment.updateChannelList(this.fragment, (a1_2)results, changes);
            return;
      }
   }
}
