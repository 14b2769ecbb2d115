/*
 * Checked exception that can be built with no detail, with a message, or around a cause.
 */
package barcode.encode;

public final class FormatException extends Exception {

    public FormatException() {
        // do nothing
    }

    public FormatException(String message) {
        super(message);
    }

    public FormatException(Throwable cause) {
        super(cause);
    }
}
