/*
 * Exposes the boolean flag retrieve_deeplink_from_bow_2, default true, through BooleanSupplier;
 * the flag object is built once, when the class loads.
 */
package app.measurement.flags;

public final class DeeplinkFlag implements BooleanSupplier {
  public static final FactoryFlag<Boolean> deeplinkFromBowFlag =
      (FactoryFlag<Boolean>) new FlagFactory(UriProvider.getUri())
      .booleanFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);

  @Override
  public final boolean get() {
    return deeplinkFromBowFlag.get();
  }
}
