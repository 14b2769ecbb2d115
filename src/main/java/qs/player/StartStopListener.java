/*
 * Listener contract with paired onStart and onStop notifications and no arguments.
 */
package qs.player;

public interface StartStopListener {
    void onStart();

    void onStop();
}
