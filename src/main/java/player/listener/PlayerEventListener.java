/*
 * Player event listener for preparation, completion, errors, buffering, play and pause, seeking,
 * auto-skip on error and trial end.
 */
package player.listener;

public interface PlayerEventListener {
  void onPrepared();
  void onCompletion();
  void onError(int what, int extra, String message);
  void onBufferingStart();
  void onBufferingUpdate(int percent);
  void onBufferingEnd();
  void onPlay();
  void onPause();
  void onSeekComplete();
  void onAutoNextOnError(int errCode, int index);
  void onTrialPlayEnd();
}
