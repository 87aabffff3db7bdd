/*
 * Copies the wrapped button's state into accessibility data, reading it from the stored button
 * rather than from the host view passed to each callback.
 */
package app.chip;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Accessibility delegate that reports the checkable and checked state of a {@link CheckableImageButton}.
 */
public final class CheckableButtonDelegate extends AccessibilityDelegateCompat {
    public final CheckableImageButton button;

    public CheckableButtonDelegate(CheckableImageButton button) {
        this.button = button;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        // The base method runs first, so its default population is kept and the checked flag is
        // added on top of it.
        super.onInitializeAccessibilityEvent(host, event);
        event.setChecked(button.isChecked());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Node info gets both flags, while events only carry the checked flag.
        info.setCheckable(button.isCheckable());
        info.setChecked(button.isChecked());
    }
}
