/*
 * Presents a SortedMapBase as a set of entries, where an entry is a member when its key maps to an
 * equal value. add, remove, clear and size all go straight to the map.
 */
package app.measurement.flags;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySet extends AbstractSet {
  public final SortedMapBase map;

  public EntrySet(SortedMapBase map) {
    this.map = map;
  }

  @Override
  public final boolean add(Object object) {
    Map.Entry entry = (Map.Entry) object;
    // An entry whose key and value are already present leaves the map unchanged and returns false.
    if (!contains(entry)) {
      map.put((Comparable) entry.getKey(), entry.getValue());
      return true;
    }
    return false;
  }

  @Override
  public final void clear() {
    map.clear();
  }

  @Override
  public final boolean contains(Object object) {
    Map.Entry entry = (Map.Entry) object;
    Object storedValue = map.get(entry.getKey());
    Object value = entry.getValue();
    // Two nulls count as equal, so an entry with a null value matches whenever get returns null
    // for its key.
    return (storedValue == value) || ((storedValue != null) && (storedValue.equals(value)));
  }

  @Override
  public Iterator iterator() {
    return new EntryIterator(map);
  }

  @Override
  public final boolean remove(Object object) {
    Map.Entry entry = (Map.Entry) object;
    // Removal happens only when the value also matches, so an entry with a different value leaves
    // the map untouched.
    if (contains(entry)) {
      map.remove(entry.getKey());
      return true;
    }
    return false;
  }

  @Override
  public final int size() {
    return map.size();
  }
}
