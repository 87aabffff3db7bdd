/*
 * Single-value callback for the transaction detail fragment. Kinds 0 and 2 cast the value to a1_2
 * and pass it to bindTransaction. Kind 1 and any other kind call selectOpenOrder on the fragment
 * instead. The kind is fixed at construction.
 */
package app.ui.listeners;

import com.melvavex.vireo.fragment.TransactionDetailFragment;

import io.realm.a1_2;
import io.realm.m0_2;

public final class TransactionDetailResultHandler implements m0_2 {
   public final int kind;
   public final TransactionDetailFragment fragment;

   public TransactionDetailResultHandler(TransactionDetailFragment fragm, int kind) {
      this.kind = kind;
      this.fragment = fragm;
   }

   @Override
   public final void a(Object value) {
      switch (this.kind) {
         case 0: {
            TransactionDetailFragment fragment = this.fragment;
            a1_2 results = (a1_2)value;
            int state = TransactionDetailFragment.INITIAL_STATE;
            fragment.bindTransaction(results);
            return;
         }
         case 1: {
            TransactionDetailFragment fragment = this.fragment;
            // The value is still cast here, so a value that is not an a1_2 throws even though
            // selectOpenOrder never receives it.
            a1_2 results = (a1_2)value;
            TransactionDetailFragment.selectOpenOrder(fragment);
            return;
         }
         case 2: {
            TransactionDetailFragment fragment = this.fragment;
            a1_2 results = (a1_2)value;
            int state = TransactionDetailFragment.INITIAL_STATE;
            fragment.bindTransaction(results);
            return;
         }
         default: {
            TransactionDetailFragment fragment = this.fragment;
            a1_2 results = (a1_2)value;
            TransactionDetailFragment.selectOpenOrder(fragment);
            return;
         }
      }
   }
}
