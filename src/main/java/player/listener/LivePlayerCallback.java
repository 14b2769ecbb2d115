/*
 * Live-player callback that pauses MusicPlayer when a live stream starts, so music stops while
 * live playback runs; every other event is ignored.
 */
package player.listener;

import com.zaltatro.ultimatetv.IUltimateLivePlayer;

import java.util.List;

import app.player.MusicPlayer;

public class LivePlayerCallback implements IUltimateLivePlayer.Callback {
  @Override
  public void onPlayStart() {
    MusicPlayer.pause();
  }
  @Override public void onPlayError(int code, String msg) { }
  @Override public void onPlayPause() { }
  @Override public void onPlayComplete() { }
  @Override public void onPrepared() { }
  @Override public void onReceiveLiveSize(int width, int height) { }
  @Override public void onBufferingStart() { }
  @Override public void onBufferingUpdate(int percent) { }
  @Override public void onBufferingEnd() { }
  @Override public void OnLiveRoomStatus(boolean status) { }
  @Override public void onLoadError(int code, String msg) { }
  @Override public void onReceiveLiveSupportQualityInfoList(List<IUltimateLivePlayer.VideoQualityInfo> list) { }
  @Override public void OnFirstFrameRendered() { }
}
