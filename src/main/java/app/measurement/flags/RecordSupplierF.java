package app.measurement.flags;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Wraps a RecordFFactory instance in a DoubleCheck provider, so every get returns that one object.
 * INSTANCE is created when the class is first loaded.
 */
public final class RecordSupplierF implements Provider {
  public final Provider<RecordF> supplier;

  public RecordSupplierF() {
    this.supplier = DoubleCheck.provider(InstanceFactory.create(new RecordFFactory()));
  }

  @Override
  public final Object get() {
    return supplier.get();
  }

  public static RecordSupplierF INSTANCE = new RecordSupplierF();
}
