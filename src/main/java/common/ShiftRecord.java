/*
 * The single constant DISPLAY_DATE pairs a name with a day, full month-name and four-digit-year
 * pattern.
 */
package common;

/** Date patterns for showing dates. */
public enum ShiftRecord {
    DISPLAY_DATE("dd MMMM yyyy");

    private final String format;

    ShiftRecord(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
