package io.realm;

/**
 * This class defines the direction for sorting a Realm query in
 * a given column.
 */
public enum d1_2 {
    /**
     * Sort ascending from lowest to highest value, e.g. "A" to "Z", 1 to 10 or oldest and newest.
     */
    ASCENDING(true),
    /**
     * Sort descending from highest to lowest value, e.g. "Z" to "A", 10 to 1 or newest and oldest.
     */
    DESCENDING(false);

    /**
     * True for ASCENDING and false for DESCENDING, so getValue reads as an "ascending" flag.
     */
    private final boolean value;

    d1_2(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
