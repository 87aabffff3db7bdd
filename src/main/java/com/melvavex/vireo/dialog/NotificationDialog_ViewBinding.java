/*
 * Binds the notification dialog's views from an inflated layout onto the dialog's fields, wires
 * its close button, and undoes all of it on unbind. The constructor looks up each view by id and
 * fails at once if one is missing or has the wrong type. It keeps the close button's view so
 * unbind can detach its listener later. unbind may be called only once.
 */
package com.melvavex.vireo.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class NotificationDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already released.
   */
  public NotificationDialog target;

  /**
   * Kept separately because unbind nulls the target's btnClose field but still has to remove the
   * listener from this view.
   */
  public View btnCloseView;

  public NotificationDialog_ViewBinding(final NotificationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutParent, "field 'vLayoutParent'");
    target.vLayoutParent = Utils.castView(view, R.id.layoutParent, "field 'vLayoutParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bodyParent, "field 'vBodyParent'");
    target.vBodyParent = Utils.castView(view, R.id.bodyParent, "field 'vBodyParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.textViewTitle, "field 'txvTitle'");
    target.txvTitle = Utils.castView(view, R.id.textViewTitle, "field 'txvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = Utils.castView(view, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.dialog_notification_close, "field 'btnClose' and method 'closeButton'");
    target.btnClose = Utils.castView(view, R.id.dialog_notification_close, "field 'btnClose'", AppCompatButton.class);
    btnCloseView = view;
    // Each click on the close button calls the dialog's closeButton method.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a() {
        target.closeButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewContent, "field 'imgContent'");
    target.imgContent = Utils.castView(view, R.id.imageViewContent, "field 'imgContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationDialog target = this.target;
    // A second call to unbind lands here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLayoutParent = null;
    target.vBodyParent = null;
    target.txvTitle = null;
    target.webView = null;
    target.btnClose = null;
    target.imgContent = null;

    // Detaching the listener drops the dialog reference that the listener holds through the
    // captured target.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
