/*
 * An Iterable that always yields an empty iterator, so loops over it run zero times.
 */
package app.measurement.flags;

import java.util.Collections;
import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object> {
  @Override
  public final Iterator<Object> iterator() {
    return Collections.emptyIterator();
  }
}
