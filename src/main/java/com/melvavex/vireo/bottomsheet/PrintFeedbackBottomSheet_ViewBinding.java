/*
 * Binds the print feedback sheet's list, result text and two buttons, and sends clicks on the
 * buttons to reprint and close through debouncing listeners. unbind reverses this once and throws
 * if called again.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;

public class PrintFeedbackBottomSheet_ViewBinding implements Unbinder {
  public PrintFeedbackBottomSheet target;

  /**
   * Kept so unbind can remove the listeners after the sheet's button fields are nulled, since each
   * listener captures the sheet.
   */
  public View reprintView;

  public View closeView;

  /**
   * Any missing id or wrong view type makes Butter Knife throw here, so every view this sheet
   * touches in onCreateView must be present in the layout.
   */
  public PrintFeedbackBottomSheet_ViewBinding(final PrintFeedbackBottomSheet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnReprint, "field 'btnReprint' and method 'reprint'");
    target.btnReprint = Utils.castView(view, R.id.btnReprint, "field 'btnReprint'", MaterialButton.class);
    reprintView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void a() {
        target.reprint();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'close'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", MaterialButton.class);
    closeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void a() {
        target.close();
      }
    });
    target.txvResult = Utils.castView(Utils.findRequiredView(source, R.id.txvResult, "field 'txvResult'"), R.id.txvResult, "field 'txvResult'", TextView.class);
  }

  @Override
  public final void unbind() {
    PrintFeedbackBottomSheet target = this.target;
    // target is cleared first, so a second call fails here rather than calling setOnClickListener
    // on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnReprint = null;
    target.btnClose = null;
    target.txvResult = null;

    reprintView.setOnClickListener(null);
    reprintView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
