/*
 * Persistent Realm record holding a code, a sequence number, and flagged, pinned,
 * calculateServiceCharge and calculateTax flags. setId/getId reuse the sequence field behind the
 * short accessors, and setName/getName/getCode reuse the code field. The two calculate flags are
 * reached only through named methods.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.t2_2;

import java.io.Serializable;

import proxy.ModelProxy;

public class FlagRecord extends RealmObject implements Serializable, t2_2 {

    public boolean flagged;
    public long sequence;
    public boolean pinned;
    public String code;

    public FlagRecord() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }
    }

    /**
     * resolvePinned and resolveFlagged read through R4 and E3 rather than the fields, so they
     * return whatever an override of those accessors returns.
     */
    public final boolean resolvePinned() {
        return R4();
    }

    public final boolean resolveFlagged() {
        return E3();
    }

    @Override
    public boolean E3() { return flagged; }

    @Override
    public void I(long sequence) { this.sequence = sequence; }

    @Override
    public boolean R4() { return pinned; }

    @Override
    public long a() { return sequence; }

    @Override
    public void c(String code) { this.code = code; }

    @Override
    public String d() { return code; }

    @Override
    public void l5(boolean pinned) { this.pinned = pinned; }

    @Override
    public void p2(boolean flagged) { this.flagged = flagged; }

    // Schema properties that the app reads and writes by name.
    public boolean calculateServiceCharge;
    public boolean calculateTax;

    public void setCalculateServiceCharge(boolean value) {
        calculateServiceCharge = value;
    }

    public void setCalculateTax(boolean value) {
        calculateTax = value;
    }

    public void setName(String value) {
        code = value;
    }

    public void setId(long value) {
        sequence = value;
    }

    public String getCode() {
        return code;
    }

    public long getId() {
        return sequence;
    }

    public String getName() {
        return code;
    }

    /**
     * hasServiceCharge and realmGet$serviceCharge both return calculateServiceCharge. hasTax and
     * realmGet$tax both return calculateTax.
     */
    public boolean hasServiceCharge() {
        return calculateServiceCharge;
    }

    public boolean hasTax() {
        return calculateTax;
    }

    public boolean realmGet$serviceCharge() {
        return calculateServiceCharge;
    }

    public boolean realmGet$tax() {
        return calculateTax;
    }
}
