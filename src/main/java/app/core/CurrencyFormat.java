/*
 * Turns BigDecimal, long and double amounts into display strings using two cached DecimalFormat
 * instances, alongside helpers for hashing, initials, null-safe equality and Editable text. The
 * currency formatter follows the CURRENCY and CURRENCY_DECIMAL_PLACE settings from
 * SettingNameReader and is rebuilt once it no longer matches them. Negative amounts print as "- "
 * plus the formatted absolute value.
 */
package app.core;

import android.text.Editable;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import util.Checks;

public final class CurrencyFormat {

    /**
     * Cached currency formatter; it may be null or out of step with the settings, so it is read
     * through getCurrencyFormat.
     */
    public static DecimalFormat currencyFormat;
    /**
     * Cached plain formatter, built once by getPlainFormat.
     */
    public static DecimalFormat plainFormat;

    /* ======================
       HASHING
       ====================== */
    public static String sha256Hex(String input) throws Exception {
        // Returns 64 lower-case hex characters for the SHA-256 digest of the input's UTF-8 bytes.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] hash = md.digest(input.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            // lower-case hex digits, high nibble first
            int high = (b >> 4) & 0xf;
            int low = b & 0xf;
            // Masking also covers negative bytes: 0xff sign-extends on the shift, yet both nibbles
            // become 15 and print as 'f'.
            sb.append((char) (high > 9 ? high - 10 + 'a' : high + '0'));
            sb.append((char) (low > 9 ? low - 10 + 'a' : low + '0'));
        }
        return sb.toString();
    }

    /* ======================
       UTIL
       ====================== */
 
    public static String initials(String name) {
        // A null or empty name leaves parts empty and yields ""; otherwise the name splits on
        // whitespace.
        String[] parts = org.apache.commons.lang3.ArrayUtils.EMPTY_STRING_ARRAY;
        if (name != null) {
            parts = name.length() == 0 ? org.apache.commons.lang3.ArrayUtils.EMPTY_STRING_ARRAY : org.apache.commons.lang3.StringUtils.split(name, null);
        }
        ArrayList<String> names = new ArrayList<>();
        StringBuilder initials = new StringBuilder();

        // Keeps only parts with at least one ASCII letter, so "42" is dropped.
        for (String part : parts) {
            for (int i = 0; i < part.length(); i++) {
                if (org.apache.commons.lang3.StringUtils.substring(part, i, i + 1).matches(".*[a-zA-Z].*")) {
                    names.add(part);
                    break;
                }
            }
        }
        // Takes the first ASCII letter of each kept part, up to three: "john 42 smith-doe x9 y"
        // gives "jsx".
        for (String nString : names) {
            for (int i = 0; i < nString.length(); i++) {
                if (org.apache.commons.lang3.StringUtils.substring(nString, i, i + 1).matches(".*[a-zA-Z].*")) {

                    if (org.apache.commons.lang3.StringUtils.length(initials) < 3) {
                        initials.append(nString.charAt(i));
                    }
                    break;
                }
            }
        }
        return initials.toString();
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Two nulls are equal through the reference check.
        return a == b || (a != null && a.equals(b));
    }

    /* ======================
       FORMATTING
       ====================== */

    public static String formatValid(BigDecimal value) {
        // Returns null when Checks.isValid rejects the value, else the unprefixed currency string.
        return Checks.isValid(value) ? formatCurrency(value, false) : null;
    }

    public static String formatNumber(double number) {
        // Whole values print without a fraction (5.0 gives "5"); others use Double.toString. NaN
        // and infinities fail the remainder test and print as "NaN" or "Infinity".
        return number % 1 == 0 ? new BigDecimal(number).toPlainString() : String.valueOf(number);
    }

    /**
     * Whole values still print in full: 100 strips to 1E+2, but toPlainString gives "100".
     */
    public static String formatNumber(BigDecimal number) {
        // Trailing zeros are dropped: 5.00 gives "5", 5.50 gives "5.5".
        return number.stripTrailingZeros().toPlainString();
    }

    public static String formatQuantity(BigDecimal quantity) {
        // Quantities use the plain format: 1500 gives "1.500", 2.5 gives "2,5".
        return formatPlain(quantity);
    }

    public static String formatPlain(long amount) {
        return formatPlain(new BigDecimal(amount));
    }

    /**
     * Null counts as zero. The pattern keeps at most two fraction digits, so -1234.567 gives "-
     * 1.234,57".
     */
    public static String formatPlain(BigDecimal value) {
        if (value == null) value = BigDecimal.ZERO;
        if (value.compareTo(BigDecimal.ZERO) < 0) {
            return "- " + getPlainFormat().format(value.abs());
        }
        return getPlainFormat().format(value);
    }

    public static String formatCurrencyWithPrefix(BigDecimal value) {
        return formatCurrency(value, true);
    }

    /**
     * The prefix is the CURRENCY setting, default "Rp", placed after the minus: -1000 with Rp and
     * zero places gives "- Rp 1.000", or "- 1.000" without prefix.
     */
    public static String formatCurrency(BigDecimal value, boolean withPrefix) {
        if (value == null) value = BigDecimal.ZERO;
        StringBuilder sb = new StringBuilder();
        if (value.compareTo(BigDecimal.ZERO) < 0) {
            sb.append(withPrefix ? "- " + SettingNameReader.get(SettingKey.CURRENCY, String.class, "Rp") + " " : "- ");
            sb.append(getCurrencyFormat().format(value.abs()));
        } else {
            sb.append(withPrefix ? SettingNameReader.get(SettingKey.CURRENCY, String.class, "Rp") + " " : "");
            sb.append(getCurrencyFormat().format(value));
        }
        return sb.toString();
    }

    public static String formatLong(Long value) {
        if (value == null) value = 0L;
        StringBuilder sb = new StringBuilder();
        if (value < 0) {
            sb.append("- ");
            sb.append(getCurrencyFormat().format(Math.abs(value)));
        } else {
            sb.append("");
            sb.append(getCurrencyFormat().format(value));
        }
        return sb.toString();
    }

    /* ======================
       CACHED FORMATTERS
       ====================== */

    public static DecimalFormat getCurrencyFormat() {
        // Rebuilds when nothing is cached, when the grouping separator no longer matches the
        // currency ('.' for Rp, ',' otherwise), or when the minimum fraction digits differ from
        // CURRENCY_DECIMAL_PLACE.
        if (currencyFormat == null
                || (org.apache.commons.lang3.StringUtils.equals(SettingNameReader.get(SettingKey.CURRENCY, String.class, "Rp"), "Rp")
                        && currencyFormat.getDecimalFormatSymbols().getGroupingSeparator() != '.')
                || (!org.apache.commons.lang3.StringUtils.equals(SettingNameReader.get(SettingKey.CURRENCY, String.class, "Rp"), "Rp")
                        && currencyFormat.getDecimalFormatSymbols().getGroupingSeparator() != ',')
                || SettingNameReader.get(SettingKey.CURRENCY_DECIMAL_PLACE, Integer.class, 0).intValue()
                        != currencyFormat.getMinimumFractionDigits()) {

            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            if (org.apache.commons.lang3.StringUtils.equals(SettingNameReader.get(SettingKey.CURRENCY, String.class, "Rp"), "Rp")) {
                symbols.setGroupingSeparator('.');
                symbols.setDecimalSeparator(',');
            } else {
                symbols.setGroupingSeparator(',');
                symbols.setDecimalSeparator('.');
            }

            // Fraction digits cap at two unless the setting raises the minimum higher; with Rp and
            // two places, 1234.5 gives "1.234,50".
            currencyFormat = new DecimalFormat("###,##0.00", symbols);
            currencyFormat.setParseBigDecimal(true);
            currencyFormat.setMinimumFractionDigits(
                    SettingNameReader.get(SettingKey.CURRENCY_DECIMAL_PLACE, Integer.class, 0).intValue()
            );
        }
        return currencyFormat;
    }

    public static DecimalFormat getPlainFormat() {
        if (plainFormat == null) {
            // Separators are fixed whatever the currency, so plain numbers read "1.234,5" even
            // when currency amounts group with commas.
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            symbols.setGroupingSeparator('.');
            symbols.setDecimalSeparator(',');

            plainFormat = new DecimalFormat("###,##0.00", symbols);
            plainFormat.setParseBigDecimal(true);
            plainFormat.setMinimumFractionDigits(0);
        }
        return plainFormat;
    }

    public static String textOf(Editable editable) {
        return editable != null ? editable.toString() : null;
    }
}
