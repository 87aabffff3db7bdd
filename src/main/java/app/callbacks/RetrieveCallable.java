/*
 * Shared stateless Callable whose call asks RetrieveService.fetchCheckVersions with a null
 * argument and returns its result unchanged.
 */
package app.callbacks;

import com.bradarex.api.service.RetrieveService;

import java.util.concurrent.Callable;

/**
 * Callable that queries the RetrieveService.
 */
public final class RetrieveCallable implements Callable {

    public static final RetrieveCallable INSTANCE = new RetrieveCallable();

    @Override
    public final Object call() {
        return RetrieveService.fetchCheckVersions(null);
    }
}
