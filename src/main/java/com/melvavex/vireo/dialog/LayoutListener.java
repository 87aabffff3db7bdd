package com.melvavex.vireo.dialog;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * Once the notification dialog's view is laid out, widens its window to the screen width and lets
 * it wrap its content height. It runs once and then removes itself.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NotificationDialog fragment;
    public final View view;

    public LayoutListener(NotificationDialog fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (fragment.dialog != null && fragment.dialog.getWindow() != null) {
            fragment.dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
