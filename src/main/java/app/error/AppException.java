/*
 * A checked exception carrying no fields of its own.
 */
package app.error;

public class AppException extends Exception {
}
