package bootstrap;

import org.threeten.bp.zone.ZoneRulesProvider;

import java.util.Iterator;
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
     * Initializer that discovers {@link ZoneRulesProvider}s through {@link java.util.ServiceLoader}
     * and registers each of them.
     */
    public static final class ServiceInitializer extends Initializer
    {
        @Override
        public final void initialize()
        {
            // Passing the class loader that loaded ZoneRulesProvider means providers are looked up on
            // that loader, not on the thread's context loader.
            Iterable<ZoneRulesProvider> iter = ServiceLoader.load(
                    ZoneRulesProvider.class,
                    ZoneRulesProvider.class.getClassLoader()
            );

            Iterator<ZoneRulesProvider> it = iter.iterator();
            while(it.hasNext())
            {
                try
                {
                    ZoneRulesProvider.registerProvider(it.next());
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
