/*
 * Two attendance kinds, MASUK and KELUAR, with no attached data.
 */
package model2;

public enum AttendanceType {
    MASUK, KELUAR;
}
