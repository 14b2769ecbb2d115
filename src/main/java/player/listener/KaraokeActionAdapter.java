/*
 * No-op implementation of KaraokeActionListener, so callers can extend it and override only the
 * actions they handle. Every method body is empty.
 */
package player.listener;

import com.zaltatro.ultimatetv.entity.Accompaniment;

public class KaraokeActionAdapter implements KaraokeActionListener {
  /**
   * This method and stop, reset, clear, selectIndex, selectAccompaniment and removeAt are extra
   * empty hooks not declared by the interface.
   */
  public void onClose() { }
  @Override public void onPlayOrPause() { }
  @Override public void onUpVolume() { }
  @Override public void onDownVolume() { }
  @Override public void onUpMicVolume() { }
  @Override public void onDownMicVolume() { }
  public void stop() { }
  public void reset() { }
  public void clear() { }
  public void selectIndex(int index) { }
  @Override public void onSwitchAccState() { }
  @Override public void onResetPlay() { }
  @Override public void onChangeEffect() { }
  @Override public void onClearSungAccList() { }
  public void selectAccompaniment(Accompaniment accompaniment) { }
  public void removeAt(int index) { }
  @Override public void onPlayNextToSingAcc() { }
}
