package model;

import app.model.SettingsRecord;

/**
 * The outlet settings, as printing reads them (the fields and accessors of SettingsRecord).
 */
public class Setting extends SettingsRecord {
}
