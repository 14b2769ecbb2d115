/*
 * Callback reporting the new on/off state of a toggled setting.
 */
package player.listener;

public interface ToggleCallback {
  void onChanged(boolean enabled);
}
