package common;

/** The view and decimal helpers under the name some adapters use. */
public final class CommonUtils extends ui.ViewUtils {
}
