/*
 * Consumer that ignores the value it receives. Unless silent is set, it turns
 * ApiCalls.useLiveServer on and repeats a customer request with the stored id and request, passing
 * true as the last argument.
 */
package app.api;

import io.reactivex.functions.Consumer;
import com.bradarex.api.endpoint.customer.request.CustomerRequest;

public final class CustomerCallback implements Consumer {
    public final int variant;
    public final boolean silent;
    public final Long customerId;
    public final CustomerRequest request;

    public CustomerCallback(boolean silent, Long customerId, CustomerRequest customerRequest, int variant) {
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
            ApiCalls.useLiveServer = true;
            // Variant 0 repeats the edit, and every other value, including a negative one, repeats
            // the add.
            if (variant == 0) {
                ApiCalls.editCustomer2(customerId, customerRequest, true);
            } else {
                ApiCalls.addCustomer2(customerId, customerRequest, true);
            }
        }
    }
}
