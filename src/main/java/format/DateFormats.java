package format;

/** A SimpleDateFormat pattern for formatting a day. */
public final class DateFormats {
    public final String pattern;

    private DateFormats(String pattern) {
        this.pattern = pattern;
    }

    public static DateFormats ofPattern(String pattern) {
        return new DateFormats(pattern);
    }
}
