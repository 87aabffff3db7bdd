/*
 * A Callable that, when called, returns RetrieveService.fetchCheckVersions for the service it was
 * built with.
 */
package app.sync;

import com.bradarex.api.service.RetrieveService;

import java.util.concurrent.Callable;

public final class RetrieveTask implements Callable {
    public final RetrieveService service;

    public RetrieveTask(RetrieveService service) {
        this.service = service;
    }

    @Override
    public final Object call() {
        return RetrieveService.fetchCheckVersions(service);
    }
}
