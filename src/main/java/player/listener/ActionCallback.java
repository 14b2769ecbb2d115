/*
 * Single-method callback signalling that an action has finished.
 */
package player.listener;

public interface ActionCallback {
  void onDone();
}
