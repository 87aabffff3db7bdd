/*
 * Stateless dialog button handler that cancels whichever dialog it is attached to, so the one
 * shared INSTANCE can serve any number of dialogs.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.melvavex.vireo.fragment.TransactionDetailFragment;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
   public static final DialogCancelListener INSTANCE = new DialogCancelListener();

   @Override
   public final void onClick(DialogInterface dialog, int id) {
      int state = TransactionDetailFragment.INITIAL_STATE;
      dialog.cancel();
   }
}
