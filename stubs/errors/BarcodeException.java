// Stand-in for the ESC/POS thermal printer library's barcode exception (not served).
package errors;

public class BarcodeException extends Exception {
    public BarcodeException(String message) {
        super(message);
    }
}
