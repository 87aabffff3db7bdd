package app.error;

/**
 * A print run that found nothing to print on.
 */
public class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }
}
