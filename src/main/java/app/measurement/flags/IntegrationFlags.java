/*
 * Exposes the flag disable_firebase_instance_id, default false, as isEnabled, reading it on each
 * call; reset has nothing to clear.
 */
package app.measurement.flags;

public final class IntegrationFlags implements IntegrationFlagsBase {
  public static final FactoryFlag<Boolean> disableInstanceIdFlag =
      (FactoryFlag<Boolean>) new FlagFactory(UriProvider.getUri())
      .booleanFlag("measurement.integration.disable_firebase_instance_id", false);

  @Override
  public final boolean isEnabled() {
    return disableInstanceIdFlag.get();
  }

  @Override
  public final void reset() {}
}
