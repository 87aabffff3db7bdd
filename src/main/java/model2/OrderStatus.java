/*
 * Three order states, OPEN, CLOSED and CANCEL, with no attached data.
 */
package model2;

public enum OrderStatus {
	OPEN, CLOSED, CANCEL
}
