/*
 * Exposes the boolean flag validate_param_names_alphabetical, default false, through
 * ValueSupplier's get method.
 */
package app.measurement.flags;

public final class CollectionValidationFlag implements ValueSupplier {
  public static final FactoryFlag<Boolean> flag =
      (FactoryFlag<Boolean>) new FlagFactory(UriProvider.getUri())
      .booleanFlag("measurement.sdk.collection.validate_param_names_alphabetical", false);
  @Override
  public final boolean get() {
    return flag.get();
  }
}
