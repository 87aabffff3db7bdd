package model;

import app.model.FlagRecord;

/**
 * A sales channel of the outlet, as the channel picker lists it (the fields and accessors of FlagRecord).
 */
public class Channel extends FlagRecord {
}
