/*
 * Listener contract with one method that receives an int index.
 */
package qs.player;

public interface IndexListener {
    void onIndex(int index);
}
