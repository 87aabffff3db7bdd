package phone;

/** A phone number split into its country calling code and national number. */
public final class ParsedPhone {
    public final int countryCode;
    public final long number;

    public ParsedPhone(int countryCode, long number) {
        this.countryCode = countryCode;
        this.number = number;
    }
}
