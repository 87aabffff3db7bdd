package app.measurement.flags;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object> {
  @Override
  public final Iterator<Object> iterator() {
    return Providers.EMPTY_ITERATOR;
  }
}
