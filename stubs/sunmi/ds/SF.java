// Stand-in for the customer display SDK (sunmi.ds, not served): the package name of the display service.
package sunmi.ds;

public final class SF {
    public static final String DSD_PACKNAME = "com.sunmi.hcservice";
}
