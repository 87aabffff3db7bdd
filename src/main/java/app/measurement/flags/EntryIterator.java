/*
 * Iterates a SortedMapBase in two phases: first through its indexed entryList, then through its
 * overflowMap entries. The overflow iterator is created only when first needed. The index starts
 * at -1 so the first next lands on element 0, and remove shifts the index to stay in step with the
 * list.
 */
package app.measurement.flags;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
  public int index;
  public Iterator overflowIterator;
  public boolean canRemove;
  public final SortedMapBase owner;

  public EntryIterator(SortedMapBase owner) {
    this.owner = owner;
    this.index = -1;
  }

  public final Iterator getOverflowIterator() {
    if (overflowIterator == null) {
      overflowIterator = owner.overflowMap.entrySet().iterator();
    }
    return overflowIterator;
  }

  @Override
  public final boolean hasNext() {
    return ((index + 1) < owner.entryList.size())
        || (!owner.overflowMap.isEmpty() && getOverflowIterator().hasNext());
  }

  @Override
  public final Object next() {
    canRemove = true;
    // Once the list is exhausted, later calls draw from the overflow entries.
    if (++index < owner.entryList.size()) {
      return (Map.Entry) owner.entryList.get(index);
    }
    return (Map.Entry) getOverflowIterator().next();
  }

  @Override
  public final void remove() {
    if (canRemove) {
      canRemove = false;
      int entryLimit = SortedMapBase.ENTRY_LIMIT;
      owner.checkMutable();
      if (index < owner.entryList.size()) {
        // Decrementing keeps the cursor right. For example, after removing index 0, the next call
        // to next increments back to 0, which now holds the former second entry.
        owner.removeAt(index--);
      } else {
        getOverflowIterator().remove();
      }
    } else {
      throw new IllegalStateException("remove() was called before next()");
    }
  }
}
