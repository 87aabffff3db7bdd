package io.realm;

public enum h {
    /**
     * SENSITIVE carries true and INSENSITIVE carries false; getValue returns that flag.
     */
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean value;

    h(boolean value) {
        this.value = value;
    }

    /**
     * Returns {@code true} if {@code SENSITIVE}.
     */
    public boolean getValue() {
        return value;
    }
}
