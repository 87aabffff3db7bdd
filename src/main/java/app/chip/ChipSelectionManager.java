/*
 * Tracks which child ids of a chip group are checked, keeping checkedIds in step with each view's
 * checked flag and, under singleSelection, replacing the previously checked id. check and uncheck
 * update the set before toggling the view, so a change event that the view raises back into them
 * finds the set already updated and returns false; applyVariantSelection then reports the set to
 * the listener.
 */
package app.chip;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ChipSelectionManager<T extends CheckableView<T>> {
    public final HashMap childMap = new HashMap<>();

    public final HashSet checkedIds = new HashSet<>();

    public boolean restoring, singleSelection;

    public Listener listener;

    /**
     * Notified when the selection changes.
     */
    public interface Listener {
        void onCheckedChanged(Set<Integer> checkedIds);
    }

    /** @return list of checked child ids */
    public final List<Integer> findCheckedChildIds(ViewGroup viewGroup) {
        // Copies the set, then walks the children in layout order, so the result lists checked
        // CheckableView children in child order and drops ids that have no matching child.
        final HashSet childIds = new HashSet<>(checkedIds);
        final List<Integer> idsToCheck = new ArrayList<>();

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View child = viewGroup.getChildAt(i);

            if (child instanceof CheckableView) {
                if (childIds.contains(child.getId())) {
                    idsToCheck.add(child.getId());
                }
            }
        }

        return idsToCheck;
    }

    /**
     * Passes a copy of the checked ids to the listener.
     */
    public final void applyVariantSelection() {
        final Listener listener = this.listener;

        if (listener != null) {
            listener.onCheckedChanged(new HashSet<>(this.checkedIds));
        }
    }

    public final int getFirstCheckedId() {
        // In multi-selection mode this returns View.NO_ID, which check then uses as the childMap
        // key.
        return (singleSelection && !checkedIds.isEmpty()) ? ((Integer) checkedIds.iterator().next()) : View.NO_ID;
    }

    public final boolean check(CheckableView<T> child) {
        final int id = child.getId();

        if (checkedIds.contains(id)) {
            return false;
        }

        final CheckableView previouslyCheckedView = (CheckableView) childMap.get(getFirstCheckedId());

        if (previouslyCheckedView != null) {
            // fromCheck is false here, so the previous child is removed even when it is the only
            // checked one.
            uncheck(previouslyCheckedView, false);
        }

        boolean changed = checkedIds.add(id);

        if (!child.isChecked()) {
            child.setChecked(true);
        }

        return changed;
    }

    public final boolean uncheck(CheckableView<T> child, boolean fromCheck) {
        final int id = child.getId();

        if (!checkedIds.contains(id)) {
            return false;
        }

        // When fromCheck is set, the only checked child stays checked.
        if (fromCheck && checkedIds.size() == 1 && checkedIds.contains(id)) {
            // Reaching uncheck means the view has already turned unchecked, so it is set back to
            // checked and no change is reported.
            child.setChecked(true);
            return false;
        }

        boolean changed = checkedIds.remove(id);

        if (child.isChecked()) {
            child.setChecked(false);
        }

        return changed;
    }
}
