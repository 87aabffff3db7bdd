/*
 * Provides one memoized object: DoubleCheck wraps an instance provider, so every get returns the
 * same object. INSTANCE is built when the class loads.
 */
package app.measurement.flags;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RecordSupplierA implements Provider {
  public final Provider<RecordA> supplier;

  public RecordSupplierA() {
    this.supplier = DoubleCheck.provider(InstanceFactory.create(new RecordAFactory()));
  }

  @Override
  public final Object get() {
    return supplier.get();
  }

  public static RecordSupplierA INSTANCE = new RecordSupplierA();
}
