/*
 * Pairs a start and an end ScanPoint with a ScanPattern value as an immutable triple whose
 * equality, hashing and text form all work field by field and accept null fields.
 */
package app.range;

import app.scan.ScanPattern;
import app.scan.ScanPoint;

import java.util.Objects;

public final class RangeTriple {

    public final ScanPoint start;
    public final ScanPoint end;
    public final ScanPattern value;

    public RangeTriple(ScanPoint start, ScanPoint end, ScanPattern value) {
        this.start = start;
        this.end = end;
        this.value = value;
    }

    @Override
    public String toString() {
        // Only the value's index is printed, and the word null when there is no value.
        return "[ " + start + " , " + end
                + " : " + (value == null ? "null" : value.index)
                + " ]";
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RangeTriple)) return false;
        RangeTriple other = (RangeTriple) obj;
        return Objects.equals(start, other.start)
                && Objects.equals(end, other.end)
                && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        // The three hashes are combined with XOR, and a null field adds 0.
        return Objects.hashCode(start) ^ Objects.hashCode(end) ^ Objects.hashCode(value);
    }
}
