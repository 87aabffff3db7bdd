package common;

import app.core.SettingNameReader;

/** The preference reader under the name TransactionManager uses. */
public final class PreferenceReader extends SettingNameReader {
}
