// Stand-in for the ESC/POS thermal printer library's connection/printing exception (not served).
package exception;

public class PrinterException extends Exception {
    public PrinterException(String message) {
        super(message);
    }
}
