/*
 * Parses values for the test double flag. Stored Double, Float or numeric String values are
 * converted; anything else is logged as an error and yields null.
 */
package app.measurement.flags;

import android.util.Log;
import app.api.ResponseUtils;

/**
 * Double flag
 */
public final class  DoubleFlag extends FlagBase<Double> {
  public DoubleFlag(FlagFactory factory, Double defaultValue) {
    super(factory, "measurement.test.double_flag", defaultValue, null);
  }

  @Override
  public final Object parse(Object value) {
    if (value instanceof Double) {
      return (Double) value;
    }
    if (value instanceof Float) {
      // The widening is exact but keeps the float's rounding, so 0.1f yields 0.10000000149011612.
      return ((Float) value).doubleValue();
    }
    if (value instanceof String) {
      try {
        return Double.parseDouble((String) value);
      } catch (NumberFormatException e) {
        // Fall through to log below
      }
    }
    String flagName = getFlagName();
    String valueStr = String.valueOf(value);
    // Integer, Long and unparsable strings all end up here. The 27 covers the 25-character message
    // prefix plus the two-character colon separator.
    Log.e(
        "PhenotypeFlag",
        new StringBuilder(ResponseUtils.lengthWithOffset(flagName, 27) + valueStr.length())
            .append("Invalid double value for ")
            .append(flagName)
            .append(": ")
            .append(valueStr)
            .toString());
    return null;
  }
}
