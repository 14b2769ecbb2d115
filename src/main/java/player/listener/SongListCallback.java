/*
 * Receives one page of songs with an end flag, or a failure code.
 */
package player.listener;

import com.zaltatro.ultimatetv.entity.Song;

import java.util.List;

public interface SongListCallback {
  void onSongsLoaded(int page, boolean isEnd, List<Song> songs);
  void onFailed(int code, String message);
}
