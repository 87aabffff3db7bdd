/*
 * Adapts a native OsList to one element kind, fixed at construction, so each operation is a switch
 * on type that casts the value and calls the OsList method for that kind. Three write methods
 * cover a value with no index and two indexed forms. g reads an element back, and e checks a
 * value's class and gives a readable message. Kind 3 values go through i_2.d with this.a before
 * the native call, and on read they are rebuilt as h0_2.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.core.NativeRealmAny;

import java.util.Locale;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public final class f_2 extends k.b_2 {

    // Element kind: 0 Boolean, 1 Decimal128, 2 ObjectId, 3 RealmAny, anything else String.
    public final int type;

    /**
     * The later casts of this.a to a_2 and this.b to OsList rely on the base class holding the
     * realm and list passed here. The kind is final, so every later switch on one instance takes
     * the same branch.
     */
    public f_2( a_2 realm, OsList osList, Class clazz, int type) {
        super( realm, osList, clazz);
        this.type = type;
    }

    /**
     * Returns false for every element kind.
     */
    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final void c( Object value) {
        // Each branch casts before calling the list, so a value of the wrong class fails here with
        // ClassCastException. e reports the same mismatch as an IllegalArgumentException that
        // names both classes.
        switch (this.type) {

            case 0:
                ((OsList) this.b).b(((Boolean) value));
                break;
            case 1:
                ((OsList) this.b).d(((Decimal128) value));
                break;
            case 2:
                ((OsList) this.b).j(((ObjectId) value));
                break;
            case 3:
                // Kind 3 does not hand the h0_2 itself to the list. It passes it with this.a
                // through i_2.d, and gives the result's a() to OsList.k.
                h0_2 data = (h0_2) value;
                h0_2 copied = i_2.d((a_2) this.a, data);
                ((OsList) this.b).k(copied.a());
                break;
            default:
                ((OsList) this.b).m(((String) value));
                break;
        }

    }

    @Override
    public final void k( int index, Object value) {
        switch (this.type) {
            case 0:
                ((OsList) this.b).x(index, ((Boolean) value));
                break;
            case 1:
                ((OsList) this.b).z(index, ((Decimal128) value));
                break;
            case 2:
                ((OsList) this.b).E(index, ((ObjectId) value));
                break;
            case 3:
                // Only the kind-3 branch calls d(index) before writing; the other kinds go
                // straight to the native call.
                this.d(index);
                h0_2 holder = (h0_2) value;
                h0_2 copied = i_2.d((a_2) this.a, holder);
                ((OsList) this.b).F(index, copied.a());
                break;
            default:
                ((OsList) this.b).H(index, ((String) value));
                break;
        }

    }

    @Override
    public final void n( int index, Object value) {
        switch (this.type) {
            case 0:
                ((OsList) this.b).P(index, ((Boolean) value));
                break;
            case 1:
                ((OsList) this.b).R(index, ((Decimal128) value));
                break;
            case 2:
                ((OsList) this.b).W(index, ((ObjectId) value));
                break;
            case 3:
                h0_2 to = (h0_2) value;
                h0_2 copied = i_2.d((a_2) this.a, to);
                ((OsList) this.b).X(index, copied.a());
                break;
            default:
                ((OsList) this.b).Z(index, ((String) value));
                break;
        }

    }

    /**
     * Every kind reads through the same v(index) and differs only in the cast. For kind 3, a null
     * native value is replaced by a new, empty NativeRealmAny, so the returned h0_2 is never built
     * from null.
     */
    @Override
    public final Object g( int index) {
        switch (this.type) {
            case 0:
                return (Boolean) ((OsList) this.b).v(index);
            case 1:
                return (Decimal128) ((OsList) this.b).v(index);
            case 2:
                return (ObjectId) ((OsList) this.b).v(index);
            case 3:
                NativeRealmAny value = (NativeRealmAny) ((OsList) this.b).v(index);
                NativeRealmAny realmAny = value == null ? new NativeRealmAny() : value;
                return new h0_2(j0_2.b((a_2) this.a, realmAny));
            default:
                return (String) ((OsList) this.b).v(index);
        }
    }


    @Override
    public final void e(Object value) {
        // Null passes every branch. Example: kind 1 given the String "7" throws with "Acceptable:
        // org.bson.types.Decimal128, actual: java.lang.String", while kind 0 given Boolean.TRUE
        // passes. Kinds 3 and default return instead of break, which ends the method the same way.
        switch (type) {
            case 0:
                if (value != null && !(value instanceof Boolean)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Boolean", value.getClass().getName()));
                }
                break;
            case 1:
                if (value != null && !(value instanceof Decimal128)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "org.bson.types.Decimal128", value.getClass().getName()));
                }

                break;
            case 2:
                if (value != null && !(value instanceof ObjectId)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "org.bson.types.ObjectId", value.getClass().getName()));
                }
                break;
            case 3:
                if (value != null && !(value instanceof h0_2)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.RealmAny", value.getClass().getName()));
                } else {
                    return;
                }
            default:
                if (value != null && !(value instanceof String)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.String", value.getClass().getName()));
                } else {
                    return;
                }

        }
    }
}
