/*
 * Discount kinds, each holding a fixed marker string, % or Rp, that getType returns.
 */
package model2;

public enum DiscountType {
    PERCENTAGE("%"), AMOUNT("Rp");

    private String type;

    DiscountType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
