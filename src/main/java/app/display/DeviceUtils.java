/*
 * Reports whether Build.MANUFACTURER matches the SUNMI brand name ignoring case, combined with a
 * StringUtils.contains check on Build.MODEL.
 */
package app.display;

import android.os.Build;

import app.config.PrinterConfig;

import text.StringUtils;

public final class DeviceUtils {
    public static boolean isSunmiDevice() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return StringUtils.equalsIgnoreCase(manufacturer, PrinterConfig.PrinterBrand.SUNMI.name()) && StringUtils.contains(model, "");
    }
}
