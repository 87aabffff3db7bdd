package model;

import app.model.Promotion;

/**
 * A cash recapitulation (shift), as the recapitulation screens query it (the fields and accessors of Promotion).
 */
public class ShiftRecord extends Promotion {
}
