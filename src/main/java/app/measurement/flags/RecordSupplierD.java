package app.measurement.flags;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Holds one DoubleCheck-memoized provider over a fixed instance, so repeated get calls yield the
 * same object. INSTANCE is built eagerly at class load.
 */
public final class RecordSupplierD implements Provider {
  public final Provider<RecordD> supplier;

  public RecordSupplierD() {
    this.supplier = DoubleCheck.provider(InstanceFactory.create(new RecordDFactory()));
  }

  @Override
  public final Object get() {
    return supplier.get();
  }

  public static RecordSupplierD INSTANCE = new RecordSupplierD();
}
