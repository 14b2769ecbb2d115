/*
 * Listener contract that receives two boolean states in one onChanged call.
 */
package qs.player;

public interface StateChangeListener {
    void onChanged(boolean firstState, boolean secondState);
}
