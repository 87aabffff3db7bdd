package app.apicall;

/**
 * Adds no members of its own to a3.d.
 */
public class ConnectionStatusException extends a3.d {
}
