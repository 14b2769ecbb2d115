/*
 * Karaoke control actions: play toggle, music and microphone volume steps, accompaniment
 * switching, effects and sung-list handling.
 */
package player.listener;

public interface KaraokeActionListener {

  void onPlayOrPause();
  void onUpVolume();
  void onDownVolume();
  void onUpMicVolume();
  void onDownMicVolume();
  void onClearSungAccList();
  void onSwitchAccState();
  void onResetPlay();
  void onChangeEffect();
  void onPlayNextToSingAcc();
}
