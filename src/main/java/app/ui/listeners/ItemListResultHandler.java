/*
 * Single-value callback for the item-list fragment: the received object is cast to a1_2 and handed
 * to updateTableMenu for kind 0, or to refreshMenuState for any other kind.
 */
package app.ui.listeners;

import com.melvavex.vireo.fragment.ItemListFragment;

import io.realm.a1_2;
import io.realm.m0_2;

public final class ItemListResultHandler implements m0_2 {
   /**
    * Fixed at construction; every value other than 0 takes the refreshMenuState branch.
    */
   public final int kind;
   public final ItemListFragment fragment;

   public ItemListResultHandler(ItemListFragment fragm, int kind) {
      this.kind = kind;
      this.fragment = fragm;
   }

   @Override
   public final void a(Object value) {
      switch (this.kind) {
         case 0: {
            ItemListFragment fragment = this.fragment;
            // A value of another type fails here with a ClassCastException before the fragment is
            // touched.
            a1_2 results = (a1_2)value;
            int mode = ItemListFragment.defaultMode;
            fragment.updateTableMenu(results);
            return;
         }
         default: {
            ItemListFragment fragment = this.fragment;
            a1_2 results = (a1_2)value;
            int mode = ItemListFragment.defaultMode;
            fragment.refreshMenuState(results);
            return;
         }
      }
   }
}
