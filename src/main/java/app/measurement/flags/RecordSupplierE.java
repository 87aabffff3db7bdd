/*
 * Delegates get to a provider built once from a BooleanSupplierWFactory instance. INSTANCE is
 * created when the class loads.
 */
package app.measurement.flags;

public final class RecordSupplierE implements Provider {
  public final Provider<BooleanSupplierW> supplier;

  public RecordSupplierE() {
    this.supplier = Providers.provider(new InstanceProvider<>(new BooleanSupplierWFactory()));
  }

  @Override
  public final Object get() {
    return supplier.get();
  }

  public static RecordSupplierE INSTANCE = new RecordSupplierE();
}
