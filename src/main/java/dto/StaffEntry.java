package dto;

import discount.DiscountEntry;

/** A staff member picked for an order line: id and name. */
public final class StaffEntry extends DiscountEntry {
}
