/*
 * Listener for microphone and accompaniment state changes and playback lifecycle events.
 */
package player.listener;

public interface KaraokeStateListener {
  void onMicStateChanged(boolean isMicMuted);
  void onAccStateChanged(boolean isAccOn);
  void onPlay();
  void onNext();
  void onReset();
  void onEnd();
}
