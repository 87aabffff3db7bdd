/*
 * Adapts an OsList to one element type, chosen by an integer kind fixed at construction. Each
 * write path (c, n, k) and the read path g switch on that kind. They cast the value and, for
 * numeric kinds, narrow a Number to double, float or long before calling the OsList method for
 * that kind. e checks whether a candidate value has the right type; c, n and k do not call it
 * themselves and cast directly.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Typed access to the values of an {@link OsList}, selected by the element type.
 */
public final class d extends k.b_2 {
    // Element type: 0 binary, 1 date, 2 double, 3 float, 4 integer, anything else UUID.
    public final int d;

    /**
     * elementKind is stored without a range check, so any value outside 0 to 4 behaves as UUID in
     * every switch below.
     */
    public d(a_2 realm, OsList osList, Class elementClass, int elementKind) {
        super(realm, osList, elementClass);
        this.d = elementKind;
    }

    @Override
    public final void e(Object value) {
        // null passes the check for every kind. Only a non-null value of the wrong type throws,
        // and the message names the accepted class and the actual class.
        switch (d) {
            case 0:
                if (value != null && !(value instanceof byte[])) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "byte[]", value.getClass().getName()));
                }
                break;
            case 1:
                if (value != null && !(value instanceof Date)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Date.class.getName(), value.getClass().getName()));
                }
                break;
            case 2:
                if (value != null && !(value instanceof Number)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Number.class.getName(), value.getClass().getName()));
                }
                break;
            case 3:
                if (value != null && !(value instanceof Number)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Number.class.getName(), value.getClass().getName()));
                }
                break;
            case 4:
                // Kinds 2, 3 and 4 share the Number test, so for kind 4 a Double such as 3.7
                // passes even though the message lists only integer wrappers. c would then store
                // its longValue(), 3.
                if (value != null && !(value instanceof Number)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "java.lang.Long, java.lang.Integer, java.lang.Short, java.lang.Byte", value.getClass().getName()));
                }
                break;
            // Any kind other than 0 to 4 lands here and requires a UUID.
            default:
                if (value != null && !(value instanceof UUID)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            UUID.class.getName(), value.getClass().getName()));
                }
                break;
        }
    }

    @Override
    public final void c(Object value) {
        // Casts without checking, so a value of the wrong type raises ClassCastException here
        // rather than the IllegalArgumentException that e gives.
        switch (d) {
            case 0:
                ((OsList) b).a((byte[]) value);
                break;
            case 1:
                ((OsList) b).c((Date) value);
                break;
            // Numbers are converted by width: kind 2 takes doubleValue, kind 3 floatValue (an
            // Integer 7 becomes 7.0f), and kind 4 longValue.
            case 2:
                ((OsList) b).e(((Number) value).doubleValue());
                break;
            case 3:
                ((OsList) b).f(((Number) value).floatValue());
                break;
            case 4:
                ((OsList) b).h(((Number) value).longValue());
                break;
            default:
                ((OsList) b).n((UUID) value);
                break;
        }
    }

    @Override
    public final void n(int pos, Object value) {
        // Uses the same per-kind cast and numeric conversion as c, and forwards pos to the
        // positional OsList method of that kind.
        switch (d) {
            case 0:
                ((OsList) b).O(pos, (byte[]) value);
                break;
            case 1:
                ((OsList) b).Q(pos, (Date) value);
                break;
            case 2:
                ((OsList) b).S(pos, ((Number) value).doubleValue());
                break;
            case 3:
                ((OsList) b).T(pos, ((Number) value).floatValue());
                break;
            case 4:
                ((OsList) b).U(pos, ((Number) value).longValue());
                break;
            default:
                ((OsList) b).a0(pos, (UUID) value);
                break;
        }
    }

    @Override
    public final void k(int pos, Object value) {
        // Mirrors n but calls a separate OsList method family; pos is passed through unchanged,
        // with no range check here.
        switch (d) {
            case 0:
                ((OsList) b).w(pos, (byte[]) value);
                break;
            case 1:
                ((OsList) b).y(pos, (Date) value);
                break;
            case 2:
                ((OsList) b).A(pos, ((Number) value).doubleValue());
                break;
            case 3:
                ((OsList) b).B(pos, ((Number) value).floatValue());
                break;
            case 4:
                ((OsList) b).C(pos, ((Number) value).longValue());
                break;
            default:
                ((OsList) b).I(pos, (UUID) value);
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object g(int pos) {
        // Every kind reads the raw element through v(pos); only the cast applied afterwards
        // differs.
        switch (d) {
            case 0:
                return (byte[]) ((OsList) b).v(pos);
            case 1:
                return (Date) ((OsList) b).v(pos);
            case 2:
                return (Double) ((OsList) b).v(pos);
            case 3:
                return (Float) ((OsList) b).v(pos);
            case 4:
                // Integer kinds come back as a Long whatever the declared element type. A null is
                // returned as it is, before any narrowing.
                Long rawValue = (Long) ((OsList) b).v(pos);
                if (rawValue == null) {
                    return null;
                }
                // The class held in c decides the boxed type returned, by plain narrowing. A
                // stored 300 read as Byte gives byteValue() 44; read as Short it gives 300.
                Class elementClass = (Class) c;
                if (elementClass == Long.class) {
                    return rawValue;
                } else if (elementClass == Integer.class) {
                    return elementClass.cast(rawValue.intValue());
                } else if (elementClass == Short.class) {
                    return elementClass.cast(rawValue.shortValue());
                } else if (elementClass == Byte.class) {
                    return elementClass.cast(rawValue.byteValue());
                }
                // For kind 4, any element class other than Long, Integer, Short or Byte is
                // reported as an illegal state, with that class name.
                throw new IllegalStateException("Unexpected element type: " + ((Class) c).getName());
            default:
                return (UUID) ((OsList) b).v(pos);
        }
    }

    @Override
    public final boolean f() {
        return false;
    }
}
