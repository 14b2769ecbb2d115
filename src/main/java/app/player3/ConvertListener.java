/*
 * Receives prepared, completion and error events, with errors carrying what and extra codes.
 */
package app.player3;

public interface ConvertListener {
    void onPrepared();

    void onCompletion();

    void onError(int what, int extra);
}
