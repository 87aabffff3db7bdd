package app.measurement.flags;

public final class RecordSupplierA implements Provider {
  public final Provider<RecordA> supplier;

  public RecordSupplierA() {
    this.supplier = Providers.provider(new InstanceProvider<>(new RecordAFactory()));
  }

  @Override
  public final Object get() {
    return supplier.get();
  }

  public static RecordSupplierA INSTANCE = new RecordSupplierA();
}
