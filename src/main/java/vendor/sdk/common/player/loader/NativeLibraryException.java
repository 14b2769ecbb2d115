/*
 * Unchecked exception with a message only, so callers need not declare it.
 */
package vendor.sdk.common.player.loader;

public class NativeLibraryException extends RuntimeException {
    public NativeLibraryException(String message) {
        super(message);
    }
}
