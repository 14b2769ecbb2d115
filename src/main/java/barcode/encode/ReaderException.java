/*
 * Base checked exception that skips stack capture, and a flag telling whether the surefire test
 * class-path property is set.
 */
package barcode.encode;

public abstract class ReaderException extends Exception {

  public static final boolean TEST_RUN = System.getProperty("surefire.test.class.path") != null;

  public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
