/*
 * Checked reader exception with one shared INSTANCE, which is given an empty stack trace when the
 * class loads.
 */
package barcode.encode;

public final class NotFoundException extends ReaderException {
    public static final NotFoundException INSTANCE = new NotFoundException();
    static {
        INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
    }

    public NotFoundException() {
        // do nothing
    }
}
