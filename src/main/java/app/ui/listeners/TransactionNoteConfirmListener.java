/*
 * Dialog button listener for a note input: on click it runs a TaskDispatcher of kind 9, built from
 * the fragment and the EditText, through executeTransaction on the fragment's realm.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import app.callback.TaskDispatcher;
import com.melvavex.vireo.fragment.TransactionDetailFragment;

public final class TransactionNoteConfirmListener implements DialogInterface.OnClickListener {
   public final TransactionDetailFragment fragment;
   public final EditText noteInput;

   public TransactionNoteConfirmListener(TransactionDetailFragment fragm, EditText editText) {
      this.fragment = fragm;
      // Only the widget reference is kept, so the dispatcher is handed the live EditText at click
      // time rather than text captured when the dialog was built.
      this.noteInput = editText;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      TransactionDetailFragment fragment = this.fragment;
      EditText noteInput = this.noteInput;
      fragment.realm.executeTransaction(new TaskDispatcher(fragment, noteInput, 9));
   }
}
