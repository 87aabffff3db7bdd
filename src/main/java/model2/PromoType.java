/*
 * Promotion kinds as plain constants with no attached data or behaviour.
 */
package model2;

public enum PromoType {
	BUY_GET, DISC_MIN_QTY, DISC_MIN_PRICE, FIXED_PRICE, DISC_TRX_QTY
}
