/*
 * Listener for music volume, microphone volume and pitch level changes.
 */
package player.listener;

public interface VolumeListener {
  void onVolumeChanged(int volume);
  void onMicVolumeChanged(int volume);
  void onPitchChanged(int level);
}
