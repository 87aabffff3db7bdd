package app.chip;

import accessibility.ViewAccessibilityDelegate;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

import nodeinfo.NodeInfo;

/**
 * Accessibility delegate that reports the checkable and checked state of a {@link CheckableImageButton}.
 */
public final class CheckableButtonDelegate extends ViewAccessibilityDelegate {
    public final CheckableImageButton button;

    public CheckableButtonDelegate(CheckableImageButton button) {
        this.button = button;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // The checked state is read from the button each time an event is built.
        event.setChecked(button.isChecked());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        // The base info is filled from the original delegate first, so the checkable and checked
        // states set after it take effect.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.wrapped);
        info.setCheckable(button.g);
        info.wrapped.setChecked(button.isChecked());
    }
}
