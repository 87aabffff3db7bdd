/*
 * Holds one shared java.util.logging logger named after this class.
 */
package app.util;

import java.util.logging.Logger;

public final class Log2 {
    public static final Logger LOG = Logger.getLogger(Log2.class.getName());
}
