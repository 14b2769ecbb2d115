package ack.retry;

/**
 * Receives the exception a retry ended with.
 */
public interface ExceptionHandler {

    void onException(Exception e);
}
