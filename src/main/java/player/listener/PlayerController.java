/*
 * Player control contract: track and lyric getters plus playback, seeking, volume, accompaniment
 * toggle and release.
 */
package player.listener;

public interface PlayerController {
  String getTitle();
  String getArtist();
  String getAccUrl();
  String getLyricUrl();
  String getAccId();
  void play();
  void pause();
  void stop();
  void reset();
  void next();
  void seekTo(int positionMs);
  void setVolume(int volume);
  void mute();
  void toggleAcc();
  void release();
}
