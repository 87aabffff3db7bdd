/*
 * Payment methods, each pairing a code string with a display name; spell turns a raw code into
 * display text, taking app string resources for TUNAI and PENGEMBALIAN and passing every other
 * code through.
 */
package model2;

import com.melvavex.vireo.R;

import resources.ResourceProvider;

public enum PaymentMethod {
    TUNAI("TUNAI", "Tunai"), PENGEMBALIAN("PENGEMBALIAN", "Pengembalian"),
    GOPAY_OFFICIAL("GOPAY-OFFICIAL", "Gopay Official"), DANA_OFFICIAL("DANA-OFFICIAL", "Dana Official"), SHOPEE_PAY_OFFICIAL("SHOPEE PAY-OFFICIAL", "Shopee Pay Official"), LINKAJA_OFFICIAL("LINKAJA-OFFICIAL", "Link Aja Official") ;

    private String code;
    private String name;

    PaymentMethod(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Matching ignores case, so "tunai" also maps to the cash string; any other code, provider
     * codes and null included, is returned unchanged rather than replaced by its name.
     */
    public static String spell(String code) {
        if (org.apache.commons.lang3.StringUtils.equalsIgnoreCase(code, TUNAI.getCode())) return ResourceProvider.getInstance().getString(R.string.cash);
        else if (org.apache.commons.lang3.StringUtils.equalsIgnoreCase(code, PENGEMBALIAN.getCode())) return ResourceProvider.getInstance().getString(R.string.change);
        else return code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
