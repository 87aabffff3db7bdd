package app.measurement.flags;

/**
 * A named measurement flag. get gives the stored value as parse reads it, or the default when no
 * value is stored or parse rejects it.
 */
public abstract class FlagBase<T> {
  /** Shared by all flags. */
  public static final Object LOCK = new Object();

  public final FlagFactory factory;
  public final String name;
  public final T defaultValue;
  public final Object storedValue;

  public FlagBase(FlagFactory factory, String name, T defaultValue, Object storedValue) {
    this.factory = factory;
    this.name = name;
    this.defaultValue = defaultValue;
    this.storedValue = storedValue;
  }

  public final String getFlagName() {
    return name;
  }

  /** Gives the value as a T, or null when it is not one. */
  public abstract Object parse(Object value);

  @SuppressWarnings("unchecked")
  public final T get() {
    Object value = storedValue == null ? null : parse(storedValue);
    return value == null ? defaultValue : (T) value;
  }
}
