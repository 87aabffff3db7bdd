package model;

import app.model.AccountRecord;

/**
 * An item of the catalogue, as the item list queries it (the fields and accessors of AccountRecord).
 */
public class Item extends AccountRecord {
}
