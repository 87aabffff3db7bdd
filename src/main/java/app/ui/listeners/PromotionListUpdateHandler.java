/*
 * Change listener that passes each notification, with its results cast to a1_2, to
 * PromotionListFragment.onResultsChanged. The switch has only a default branch, so every kind
 * value takes the same path.
 */
package app.ui.listeners;

import com.melvavex.vireo.fragment.PromotionListFragment;

import io.realm.a0_2;
import io.realm.a1_2;
import io.realm.b0_2;

public final class PromotionListUpdateHandler implements b0_2 {
   public final int kind;
   public final PromotionListFragment fragment;

   public PromotionListUpdateHandler(PromotionListFragment fragm, int kind) {
      this.kind = kind;
      this.fragment = fragm;
   }

   @Override
   public final void a(Object results, a0_2 changes) {
      switch (this.kind) {
         default:
            PromotionListFragment.onResultsChanged(this.fragment, (a1_2)results, changes);
            return;
      }
   }
}
