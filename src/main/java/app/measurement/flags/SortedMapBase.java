package app.measurement.flags;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A sorted map that keeps its smallest ENTRY_LIMIT entries in a list and the rest in an overflow
 * map; every listed key is below every overflow key, and the overflow is empty until the list is
 * full.
 */
public class SortedMapBase<K extends Comparable<K>, V> extends AbstractMap<K, V> {
  public static final int ENTRY_LIMIT = 16;

  public final List<Map.Entry<K, V>> entryList = new ArrayList<>();
  public final TreeMap<K, V> overflowMap = new TreeMap<>();
  public boolean immutable;

  public final void checkMutable() {
    if (immutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public V put(K key, V value) {
    checkMutable();
    int low = 0;
    int high = entryList.size() - 1;
    while (low <= high) {
      int mid = (low + high) >>> 1;
      int cmp = key.compareTo(entryList.get(mid).getKey());
      if (cmp == 0) {
        return entryList.get(mid).setValue(value);
      }
      if (cmp < 0) {
        high = mid - 1;
      } else {
        low = mid + 1;
      }
    }
    if (low >= ENTRY_LIMIT) {
      return overflowMap.put(key, value);
    }
    if (entryList.size() == ENTRY_LIMIT) {
      Map.Entry<K, V> last = entryList.remove(ENTRY_LIMIT - 1);
      overflowMap.put(last.getKey(), last.getValue());
    }
    entryList.add(low, new SimpleEntry<>(key, value));
    return null;
  }

  /** Removes the listed entry at index, moving the smallest overflow entry into the list. */
  public final V removeAt(int index) {
    checkMutable();
    V value = entryList.remove(index).getValue();
    if (!overflowMap.isEmpty()) {
      entryList.add(new SimpleEntry<>(overflowMap.pollFirstEntry()));
    }
    return value;
  }

  @Override
  public int size() {
    return entryList.size() + overflowMap.size();
  }

  @Override
  public void clear() {
    checkMutable();
    entryList.clear();
    overflowMap.clear();
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return new EntrySet(this);
  }
}
