package app.chip;

import android.widget.Checkable;

/**
 * Material's MaterialCheckable (Material 1.7 and later, not in the served 1.2.1): a checkable child
 * of a ChipSelectionManager group.
 */
public interface CheckableView<T> extends Checkable {
    int getId();

    interface OnCheckedChangeListener<C> {
        void onCheckedChanged(C checkable, boolean isChecked);
    }
}
