/*
 * Names settings read through SettingNameReader, e.g. currency and its decimal places.
 */
package app.core;

public enum SettingKey {
    CURRENCY,
    CURRENCY_DECIMAL_PLACE,
    LANGUAGE,
}
