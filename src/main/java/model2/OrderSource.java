/*
 * Places an order can come from, as plain constants.
 */
package model2;

public enum OrderSource {
    INSTORE, GRABFOOD, GRABMART, GOFOOD, WEBORDER;
}
