package app.measurement.flags;

public final class RecordSupplierD implements Provider {
  public final Provider<RecordD> supplier;

  public RecordSupplierD() {
    this.supplier = Providers.provider(new InstanceProvider<>(new RecordDFactory()));
  }

  @Override
  public final Object get() {
    return supplier.get();
  }

  public static RecordSupplierD INSTANCE = new RecordSupplierD();
}
