package app.virtual;

/**
 * A printer with no link to open, close or feed.
 */
public interface VirtualPrinter {
}
