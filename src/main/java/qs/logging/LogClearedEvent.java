package qs.logging;

/**
 * Event: the log files were uploaded and deleted.
 */
public class LogClearedEvent {

    @Override
    public String toString() {
        return "LogClearedEvent";
    }
}
