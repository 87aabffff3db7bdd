package text;

/**
 * Declares no members; subclasses get only what u.c_2 provides.
 */
public class StringsBase extends u.c_2 {
}
