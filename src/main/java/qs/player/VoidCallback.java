/*
 * Callback contract with a single method that takes no arguments and returns nothing.
 */
package qs.player;

public interface VoidCallback {
    void onCallback();
}
