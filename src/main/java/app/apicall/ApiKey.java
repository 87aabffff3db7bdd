/*
 * Identifies an Api by the api and its options, with the hash computed once at construction and
 * returned by hashCode.
 */
package app.apicall;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;
import java.util.Objects;

public final class ApiKey<O extends Api.ApiOptions> {

    public final int hash;
    public final O options;
    public final Api<O> api;

    /**
     * Options are always null here, so keys built from equal apis are equal; the hash is
     * Arrays.hashCode of [api, null], which works out to 31*(31+api.hashCode()).
     */
    public ApiKey(Api api) {
        this.api = api;
        options = null;
        hash = Arrays.hashCode(new Object[]{api, options});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey) obj;
        Objects.requireNonNull(other);
        return com.google.android.gms.common.internal.Objects.equal(api, other.api)
                && com.google.android.gms.common.internal.Objects.equal(options, other.options);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
