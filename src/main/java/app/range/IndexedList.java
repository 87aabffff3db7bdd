/*
 * Holds a copied list of items with a position and a changed flag, all fixed at construction;
 * equality and hashing look only at the items and the flag, so position never affects a
 * comparison.
 */
package app.range;

import java.util.ArrayList;
import java.util.List;

public final class IndexedList {

    public final ArrayList items;
    public final int position;
    public final boolean changed;

    public IndexedList(List items, int position) {
        // The list is copied into a new ArrayList, so later changes to the caller's list do not
        // reach this object.
        this.items = new ArrayList(items);
        this.position = position;
        this.changed = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IndexedList)) return false;
        IndexedList other = (IndexedList) obj;
        return items.equals(other.items) && changed == other.changed;
    }

    @Override
    public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(changed).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
