/*
 * Looks up per-class info and tests whether a class is registered.
 */
package app.measurement.flags;

public interface ClassRegistry {
  ClassInfo getInfo(Class<?> object);

  boolean contains(Class<?> type);
}
