package p7;

import java.math.BigDecimal;

/**
 * A null check of the Kotlin runtime kind plus the BigDecimal helpers that shared its class.
 */
public final class a_2 {

    private a_2() {}

    /** Throws NullPointerException naming the expression when value is null. */
    public static void R(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** True when the value is above zero. */
    public static boolean H(BigDecimal value) {
        return value.compareTo(BigDecimal.ZERO) > 0;
    }

    public static BigDecimal e(BigDecimal first, BigDecimal second) {
        return first.add(second);
    }

    public static BigDecimal d0(BigDecimal first, BigDecimal second) {
        return first.subtract(second);
    }
}
