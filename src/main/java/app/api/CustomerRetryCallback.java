/*
 * Works like CustomerCallback but turns ApiCalls.useLiveServer off before repeating the request.
 * When silent is set it does nothing, leaving the flag as it was.
 */
package app.api;

import io.reactivex.functions.Consumer;
import com.bradarex.api.endpoint.customer.request.CustomerRequest;

public final class CustomerRetryCallback implements Consumer {
    public final int variant;
    public final boolean silent;
    public final Long customerId;
    public final CustomerRequest request;

    public CustomerRetryCallback(boolean silent, Long customerId, CustomerRequest customerRequest, int variant) {
        this.variant = variant;
        this.silent = silent;
        this.customerId = customerId;
        this.request = customerRequest;
    }

    @Override
    public final void accept(Object it) {
        boolean silent = this.silent;
        Long customerId = this.customerId;
        CustomerRequest customerRequest = this.request;
        if (!silent) {
            ApiCalls.useLiveServer = false;
            // Variant 0 calls editCustomer2 and any other value calls addCustomer2, each with the
            // stored id, the request and true.
            if (variant == 0) {
                ApiCalls.editCustomer2(customerId, customerRequest, true);
            } else {
                ApiCalls.addCustomer2(customerId, customerRequest, true);
            }
        }
    }
}
