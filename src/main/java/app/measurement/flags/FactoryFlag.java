/*
 * Typed flag whose kind picks the expected type. parse also accepts string forms for Long and
 * Boolean, and returns null otherwise, so FlagBase.get falls back to the default.
 */
package app.measurement.flags;

/** A flag made by FlagFactory: kind 0 holds a Long, 1 a Boolean, 2 a String. */
public final class FactoryFlag<T> extends FlagBase<T> {
  public final int kind;

  public FactoryFlag(FlagFactory factory, String name, T defaultValue, int kind) {
    super(factory, name, defaultValue, null);
    this.kind = kind;
  }

  @Override
  public final Object parse(Object value) {
    // "123" gives 123L. "12a" gives null, hence the default.
    if (kind == 0 && value instanceof String) {
      try {
        return Long.parseLong((String) value);
      } catch (NumberFormatException e) {
        return null;
      }
    }
    // Only exact lowercase "true" and "false" match: "TRUE" gives null.
    if (kind == 1 && value instanceof String) {
      return "true".equals(value) ? Boolean.TRUE : "false".equals(value) ? Boolean.FALSE : null;
    }
    // A kind other than 0 or 1 is treated as String.
    Class<?> type = kind == 0 ? Long.class : kind == 1 ? Boolean.class : String.class;
    return type.isInstance(value) ? value : null;
  }
}
