package bootstrap;

import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Abstract class for initializing app components.
 */
public abstract class Initializer
{
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicReference<Initializer> instance = new AtomicReference<>();

    /**
     * Initializes app components.
     */
    public abstract void initialize();

    /**
     * Initializer that discovers {@link RealmAnyCopier}s through {@link java.util.ServiceLoader}
     * and registers each of them.
     */
    public static final class ServiceInitializer extends Initializer
    {
        @Override
        public final void initialize()
        {
            // Passing the class loader that loaded RealmAnyCopier means providers are looked up on
            // that loader, not on the thread's context loader.
            Iterable<RealmAnyCopier> iter = ServiceLoader.load(
                    RealmAnyCopier.class,
                    RealmAnyCopier.class.getClassLoader()
            );

            for(RealmAnyCopier copier : iter)
            {
                try
                {
                    RealmAnyCopier.register(copier);
                }
                catch(ServiceConfigurationError ex)
                {
                    // Providers that are blocked by a security manager are skipped
                    if(!(ex.getCause() instanceof SecurityException))
                    {
                        throw ex;
                    }
                }
            }
        }
    }
}
