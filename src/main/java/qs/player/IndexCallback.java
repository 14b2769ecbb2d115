/*
 * Callback contract with one method that receives an int index.
 */
package qs.player;

public interface IndexCallback {
    void onIndex(int index);
}
