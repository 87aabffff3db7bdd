package app.measurement.flags;

public final class RecordSupplierF implements Provider {
  public final Provider<RecordF> supplier;

  public RecordSupplierF() {
    this.supplier = Providers.provider(new InstanceProvider<>(new RecordFFactory()));
  }

  @Override
  public final Object get() {
    return supplier.get();
  }

  public static RecordSupplierF INSTANCE = new RecordSupplierF();
}
