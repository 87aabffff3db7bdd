/*
 * Names two actions for an item detail: showing it, or adding it to the transaction detail.
 */
package app.menu;

public enum  DetailAction {
    SHOW_DETAIL_ITEM,
    ADD_ITEM_TO_TRANSACTION_DETAIL
}
