package model;

import app.model.PriceTier;

/**
 * One payment line of a cash recapitulation (the fields and accessors of PriceTier).
 */
public class PaymentRecord extends PriceTier {
}
