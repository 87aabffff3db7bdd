package app.display;

import android.os.Build;

import printer.PrinterConfig;

import util.StringUtils;

public final class DeviceUtils {
    public static boolean isSunmiDevice() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return StringUtils.equalsIgnoreCase(manufacturer, PrinterConfig.PrinterBrand.SUNMI.name()) && StringUtils.contains(model, "");
    }
}
