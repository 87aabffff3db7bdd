package dialog;

/** The dialog helpers under the name some callers use. */
public final class OptionDialog extends DialogHelper {
}
