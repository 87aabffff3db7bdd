/*
 * Delegates get to a provider built once from a BooleanSupplierV2Factory instance. INSTANCE is
 * created when the class loads.
 */
package app.measurement.flags;

public final class RecordSupplierC implements Provider {
  public final Provider<BooleanSupplierV2> supplier;

  public RecordSupplierC() {
    this.supplier = Providers.provider(new InstanceProvider<>(new BooleanSupplierV2Factory()));
  }

  @Override
  public final Object get() {
    return supplier.get();
  }

  public static RecordSupplierC INSTANCE = new RecordSupplierC();
}
