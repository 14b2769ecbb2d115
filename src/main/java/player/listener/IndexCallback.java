/*
 * Callback reporting the index of a selected entry.
 */
package player.listener;

public interface IndexCallback {
  void onSelected(int index);
}
