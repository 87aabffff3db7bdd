package app.measurement.flags;

/** The measurement integration flags. */
public interface IntegrationFlagsBase {
  boolean isEnabled();

  void reset();
}
