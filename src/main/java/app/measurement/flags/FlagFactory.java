package app.measurement.flags;

import android.net.Uri;

/**
 * Creates FactoryFlag objects tied to this factory's uri. The flags differ only in their default
 * value and a trailing type code: 0 for long, 1 for boolean and 2 for string.
 */
public final class FlagFactory {
  public final FlagBase<Long> longFlag(String flagName, long defaultValue) {
    Object lock = FlagBase.LOCK;
    return new FactoryFlag<>(this, flagName, defaultValue, 0);
  }

  public final FlagBase<String> stringFlag(String flagName, String defaultValue) {
    Object lock = FlagBase.LOCK;
    return new FactoryFlag<>(this, flagName, defaultValue, 2);
  }

  public final FlagBase<Boolean> booleanFlag(String flagName, boolean defaultValue) {
    Object lock = FlagBase.LOCK;
    return new FactoryFlag<>(this, flagName, defaultValue, 1);
  }

  /**
   * This uri is shared by every flag the factory creates, since each flag is passed this factory.
   */
  public final Uri uri;

  public FlagFactory(Uri uri) {
    this.uri = uri;
  }
}
