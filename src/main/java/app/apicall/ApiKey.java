package app.apicall;

import java.util.Arrays;
import java.util.Objects;

public final class ApiKey<O extends a3.a_2.d> {

    public final int hash;
    public final O options;
    public final a3.a_2<O> api;

    /**
     * Options is always null here, so the hash and equality depend only on api.
     */
    public ApiKey(a3.a_2 api) {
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
        // Compares the same fields that went into hash, so equal keys always have equal hash
        // codes.
        return c3.o_2.a(api, other.api)
                && c3.o_2.a(options, other.options);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
