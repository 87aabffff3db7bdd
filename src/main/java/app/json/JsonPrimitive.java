/*
 * Holds one JSON scalar in value: a Number, Boolean or String. The constructors pass each value
 * through setValue, which checks its type and turns a Character into a one-character String. The
 * readers convert on demand: a String is read as a number through LazilyParsedNumber, and a Number
 * or Boolean is rendered with toString. equals and hashCode both branch on isIntegral, so
 * whole-number types compare by long value, other numbers by double value, and anything else by
 * the stored object's own equals.
 */
package app.json;

import com.google.gson.JsonElement;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement {
    /**
     * setValue leaves only a Number, Boolean or String here, but the field is public, so a direct
     * write bypasses that check.
     */
    public Object value;
    /**
     * setValue consults this for values that are neither Number nor String. Only the boxed entries
     * can match, because getClass never returns a primitive class.
     */
    public static final Class<?>[] PRIMITIVE_TYPES = { int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class, char.class, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class };

    @Override
    public final String getAsString() {
        // For a Number, getAsNumber returns the value itself, so this is the number's own
        // toString; Integer 5 gives "5".
        if (this.value instanceof Number) {
            return this.getAsNumber().toString();
        }
        if (this.value instanceof Boolean) {
            return ((Boolean)this.value).toString();
        }
        return (String) this.value;
    }

    @Override
    public final JsonPrimitive deepCopy() {
        // Returns this same object rather than a new one, so the copy and the source share one
        // value field.
        return this;
    }

    public final boolean getAsBoolean() {
        if (this.value instanceof Boolean) {
            return (boolean) ((Boolean)this.value);
        }
        // Any other value goes through its string form, which parseBoolean treats as true only for
        // "true" in any letter case; Integer 1 gives "1" and so false.
        return Boolean.parseBoolean(this.getAsString());
    }

    /**
     * A Character becomes a one-character String, so the String cast in getAsString holds for it.
     * Any other value must be a Number or String, or be assignable to a PRIMITIVE_TYPES entry, and
     * that result goes to checkArgument before storing.
     */
    public final void setValue(Object paramObject) {
        if (paramObject instanceof Character) {
            paramObject = String.valueOf(((Character)paramObject).charValue());
        } else {
            boolean bool = paramObject instanceof Number || paramObject instanceof String;
            // A null argument fails both instanceof tests and then throws NullPointerException at
            // getClass below, before anything is stored.
            if (!bool) {
                // Boxed and unboxed primitive types are accepted as well
                Class<?> type = paramObject.getClass();
                for (Class<?> primitiveType : PRIMITIVE_TYPES) {
                    if (primitiveType.isAssignableFrom(type)) {
                        bool = true;
                        break;
                    }
                }
            }
            // checkArgument throws IllegalArgumentException when no accepted type matched, leaving
            // value unchanged.
            $Gson$Preconditions.checkArgument(bool);
        }
        this.value = paramObject;
    }

    public JsonPrimitive(final Boolean bl) {
        this.setValue(bl);
    }

    public JsonPrimitive(final Number number) {
        this.setValue(number);
    }

    public JsonPrimitive(final String s) {
        this.setValue(s);
    }

    /**
     * Only these five whole-number classes count; Double, Float and LazilyParsedNumber do not. A
     * String such as "5" gives false because the stored object is tested, not the result of
     * getAsNumber.
     */
    public static boolean isIntegral(final JsonPrimitive jsonPrimitive) {
        final Object value = jsonPrimitive.value;
        boolean b = false;
        if (value instanceof Number) {
            final Number n = (Number) value;
            if (n instanceof BigInteger || n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte) {
                b = true;
            }
            return b;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (JsonPrimitive.class != obj.getClass()) { return false; }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        if (this.value == null) { return jsonPrimitive.value == null; }
        // Whole numbers of different classes compare by long value, so Integer 5 equals Long 5L.
        if (isIntegral(this) && isIntegral(jsonPrimitive)) {
            return this.getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue();
        }
        // Any other pair of numbers compares as doubles, so Double 5.0 equals Integer 5. Two NaN
        // values count as equal, although NaN == NaN is false.
        if (this.value instanceof Number && jsonPrimitive.value instanceof Number) {
            final double doubleValue = this.getAsNumber().doubleValue();
            final double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
            return doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2));
        }
        // A String and a Number end up here, so "5" does not equal Integer 5, and a Boolean equals
        // only an equal Boolean.
        return this.value.equals(jsonPrimitive.value);
    }

    public final Number getAsNumber() {
        // A String is wrapped on each call without being parsed here, so a non-numeric string
        // fails only when a numeric method is called on the result. A Boolean value throws
        // ClassCastException at the cast.
        return this.value instanceof String ? new LazilyParsedNumber((String) this.value) : (Number) this.value;
    }

    @Override
    public final int hashCode() {
        if (this.value == null) {
            // A fixed hash for a null value, since equals treats two null values as equal.
            return 31;
        }

        long l;
        if (isIntegral(this)) {
            l = this.getAsNumber().longValue();
        } else {
            if (!(this.value instanceof Number)) {
                return this.value.hashCode();
            }
            l = Double.doubleToLongBits(this.getAsNumber().doubleValue());
        }
        // Folds the 64 bits into 32 by XOR-ing the high and low halves, as Long.hashCode does. For
        // Long 4294967297 (2^32 + 1), l >>> 32 is 1, l ^ 1 is 2^32, and the cast to int gives 0.
        return (int) (l ^ (l >>> 32));
    }
}
