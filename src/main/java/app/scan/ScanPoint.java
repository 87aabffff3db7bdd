/*
 * An immutable integer position that equals another ScanPoint when both coordinates match.
 * hashCode XORs the coordinates, so (1, 2) and (2, 1) share hash 3. toString prints x followed by
 * y in parentheses, for example "3(4)".
 */
package app.scan;

public class ScanPoint
{
    public final int posX;
    public final int posY;

    public ScanPoint(int x, int y) {
        this.posX = x;
        this.posY = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ScanPoint)) {
            return false;
        }
        ScanPoint other = (ScanPoint)obj;
        return this.posX == other.posX && this.posY == other.posY;
    }

    @Override
    public final int hashCode() {
        return this.posX ^ this.posY;
    }

    @Override
    public final String toString() {
        return this.posX + "(" + this.posY + ')';
    }
}
