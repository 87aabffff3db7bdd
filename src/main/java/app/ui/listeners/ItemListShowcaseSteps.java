/*
 * Starts a second guided tour over the item-list bottom app bar when the sequence it listens to
 * finishes. The tour covers the channel, customer, table, staff and sort menu items, then the
 * overflow menu, in that order. Each step is built in its own try block, so a step that fails is
 * dropped and the rest still run. Every step is non-cancelable, and the new sequence reports to
 * ItemShowcaseCompleter, which records the item showcase as seen when the tour ends.
 */
package app.ui.listeners;

import resources.ResourceProvider;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTarget;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.melvavex.vireo.R;
import com.melvavex.vireo.fragment.ItemListFragment;

import java.util.ArrayList;

public final class ItemListShowcaseSteps implements TapTargetSequence.Listener {
   public final ItemListFragment fragment;

   @Override
   public final void onSequenceFinish() {
      // When menu is null no tour starts, and because ItemShowcaseCompleter is then never
      // attached, the item-showcase flag is not written.
      if (this.fragment.menu != null) {
         // A step whose target cannot be built is skipped.
         ArrayList<TapTarget> steps = new ArrayList<>();
         // The bar and both strings are read from the fragment and ResourceProvider at this
         // moment; an exception from either, or from building the target, skips only this step.
         try {
            BottomAppBar bar = this.fragment.bottomAppBar;
            String title = ResourceProvider.getInstance().getString(R.string.select_channel);
            String description = ResourceProvider.getInstance().getString(R.string.select_channel_desc);
            TapTarget target = TapTarget.forToolbarMenuItem(bar, R.id.mniChannel, title, description);
            // With cancelable(false), a tap outside the target does not end the tour.
            target.cancelable(false);
            steps.add(target);
         } catch (Exception ignored) {
         }

         try {
            BottomAppBar bar = this.fragment.bottomAppBar;
            String title = ResourceProvider.getInstance().getString(R.string.select_customer_title);
            String description = ResourceProvider.getInstance().getString(R.string.select_customer_desc);
            TapTarget target = TapTarget.forToolbarMenuItem(bar, R.id.mniCustomer, title, description);
            target.cancelable(false);
            steps.add(target);
         } catch (Exception ignored) {
         }

         try {
            BottomAppBar bar = this.fragment.bottomAppBar;
            String title = ResourceProvider.getInstance().getString(R.string.select_table_title);
            String description = ResourceProvider.getInstance().getString(R.string.select_table_desc);
            TapTarget target = TapTarget.forToolbarMenuItem(bar, R.id.mniTable, title, description);
            target.cancelable(false);
            steps.add(target);
         } catch (Exception ignored) {
         }

         try {
            BottomAppBar bar = this.fragment.bottomAppBar;
            String title = ResourceProvider.getInstance().getString(R.string.select_staff_title);
            String description = ResourceProvider.getInstance().getString(R.string.select_staff_desc);
            TapTarget target = TapTarget.forToolbarMenuItem(bar, R.id.mniStaff, title, description);
            target.cancelable(false);
            steps.add(target);
         } catch (Exception ignored) {
         }

         try {
            BottomAppBar bar = this.fragment.bottomAppBar;
            String title = ResourceProvider.getInstance().getString(R.string.select_sort_title);
            String description = ResourceProvider.getInstance().getString(R.string.select_sort_desc);
            TapTarget target = TapTarget.forToolbarMenuItem(bar, R.id.mniSort, title, description);
            target.cancelable(false);
            steps.add(target);
         } catch (Exception ignored) {
         }

         try {
            BottomAppBar bar = this.fragment.bottomAppBar;
            String title = ResourceProvider.getInstance().getString(R.string.select_etc_item_title);
            String description = ResourceProvider.getInstance().getString(R.string.select_etc_item_desc);
            // The last step points at the bar's overflow menu rather than at a menu item id.
            TapTarget target = TapTarget.forToolbarOverflow(bar, title, description);
            target.cancelable(false);
            steps.add(target);
         } catch (Exception ignored) {
         }

         TapTargetSequence sequence = new TapTargetSequence(this.fragment.activity);
         sequence.targets(steps);
         // A new ItemShowcaseCompleter writes ITEM_SHOWCASE only when this tour finishes, because
         // its cancel callback is empty.
         sequence.listener(new ItemShowcaseCompleter());
         sequence.start();
      }
   }

   public ItemListShowcaseSteps(ItemListFragment fragm) {
      this.fragment = fragm;
   }

   @Override
   public final void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
   }

   @Override
   public final void onSequenceCanceled(TapTarget lastTarget) {
   }
}
