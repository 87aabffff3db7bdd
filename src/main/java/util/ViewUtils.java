package util;

/** The view and decimal helpers under the name some models use with their package. */
public final class ViewUtils extends ui.ViewUtils {
}
