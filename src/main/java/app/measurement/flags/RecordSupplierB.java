package app.measurement.flags;

public final class RecordSupplierB implements Provider {
  public final Provider<BooleanSupplierX> supplier;

  public RecordSupplierB() {
    this.supplier = Providers.provider(new InstanceProvider<>(new DeeplinkFlag()));
  }

  @Override
  public final Object get() {
    return supplier.get();
  }

  public static RecordSupplierB INSTANCE = new RecordSupplierB();
}
