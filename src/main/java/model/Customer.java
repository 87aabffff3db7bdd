package model;

import app.model.ProductDetail;

/**
 * A customer, as the member scan queries it (the fields and accessors of ProductDetail).
 */
public class Customer extends ProductDetail {
}
