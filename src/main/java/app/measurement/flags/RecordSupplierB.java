/*
 * Memoizes a single DeeplinkFlag through DoubleCheck, so every get returns that same flag object.
 * INSTANCE is created when the class loads.
 */
package app.measurement.flags;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RecordSupplierB implements Provider {
  public final Provider<BooleanSupplier> supplier;

  public RecordSupplierB() {
    this.supplier = DoubleCheck.provider(InstanceFactory.create(new DeeplinkFlag()));
  }

  @Override
  public final Object get() {
    return supplier.get();
  }

  public static RecordSupplierB INSTANCE = new RecordSupplierB();
}
