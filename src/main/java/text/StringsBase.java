package text;

/**
 * Declares no members.
 */
public class StringsBase {
}
