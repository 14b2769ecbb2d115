/*
 * Binds a PlayList queue to PlayerManager playback. Queue edits and index changes go to playQueue,
 * while track changes from next, previous and auto-advance go through
 * startFadeOutAndLoadDataSource. That method either fades the current track out, letting
 * fadeListener load the new current media, or loads it at once. loadDataSource here only records
 * the item and clears prepared. currentItem is the last item loaded and can lag behind the queue's
 * current item while a fade-out runs.
 */
package app.player3;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.framework.manager.entity.KGMusicWrapper;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.List;

import qs.playlist.Marker;
import qs.playlist.PlayList;

// 播放序列管理
public abstract class QueuePlayerManager<T extends Marker> extends PlayerManager
        implements PlaylistPlayer<T> {
  public static final String TAG = "NewQueuePlayerManager";
  /**
   * 播放队列管理
   */
  public final PlayList<T> playQueue;
  /**
   * Read only on completion; when false, a finished track does not advance the queue.
   */
  public boolean autoNextEnabled = true;
  public boolean queueLoopEnabled = true;
  public T currentItem;

  public QueuePlayerManager(int streamType) {
    super(streamType);
    this.playQueue = new PlayList<T>();
  }

  @Override
  public T getCurrentMedia() {
    return playQueue.getCurrentItem();
  }

  public T getCurrentItem() {
    return currentItem;
  }

  public void startFadeOutAndLoadDataSource() {
    if (KGLog.DEBUG) {
      KGLog.i(TAG, "startFadeOutAndLoadDataSource, isNeedFadeInAndOut: " + fadeInAndOut);
    }
    // Any running fade is cut first, and only then does isPlayerFadeActive choose between fading
    // out and an immediate load.
    interruptPlayerFade(true);
    if (isPlayerFadeActive()) {
      startPlayerFade(MediaFadeController.FadeType.FADE_OUT, fadeListener, 0L);
    } else {
      T dataSource = getCurrentMedia();
      // A null current item means nothing is loaded.
      if (dataSource == null) {
        return;
      }
      loadDataSource(dataSource);
    }
  }

  public MediaFadeController.FadeListener fadeListener =
          new MediaFadeController.FadeListener() {
            @Override
            public void onFadeInterrupt(boolean fadeStopped) {
              if (KGLog.DEBUG) {
                KGLog.i(
                        TAG, "loadDataSourceFadeListener, onFadeInterrupt, abort: " + fadeStopped);
              }
              // fadeInPending is set however the fade ended, but only a fade interrupted with
              // fadeStopped false goes on to load the current media.
              fadeInPending = true;
              if (!fadeStopped) {
                T dataSource = getCurrentMedia();
                if (dataSource == null) {
                  return;
                }
                loadDataSource(dataSource);
              }
            }

            @Override
            public void onFadeEnd() {
              if (KGLog.DEBUG) {
                KGLog.i(TAG, "loadDataSourceFadeListener: onFadeEnd");
              }
              // Reads the queue's current item when the fade ends, so an index change made during
              // the fade-out is what gets loaded.
              T dataSource = getCurrentMedia();
              fadeInPending = true;
              if (dataSource == null) {
                return;
              }
              loadDataSource(dataSource);
            }
          };

  @Override
  public void loadDataSource(T item) {
    // Clears prepared so that the newly recorded item counts as not ready.
    currentItem = item;
    prepared = false;
  }

  @Override
  public void loadDataSource(T item, long startTime, boolean playWhenReady) {
    currentItem = item;
    prepared = false;
  }

  @Override
  public boolean setQueue(List<T> queue, boolean startPlay) {
    // Returns what replaceList reports; no load starts here, whatever startPlay is.
    return playQueue.replaceList(queue, startPlay);
  }

  @Override
  public T getNextItem() {
    // Peeks at the next item without moving the current index.
    return playQueue.getItemAt(playQueue.getNextIndex());
  }

  @Override
  public void onCompletionEvent() {
    super.onCompletionEvent();
    // The base completion handling runs first, and the queue advances only when autoNextEnabled is
    // set.
    if (autoNextEnabled) {
      autoNext();
    }
  }

  @Override
  public void autoNext() {
    int index = playQueue.autoNext();
    if (KGLog.DEBUG) {
      KGLog.d(TAG, "autoNext:" + getCurrentIndex());
    }
    // Does nothing when the new index holds no item.
    if (playQueue.getItemAt(index) != null) {
      startFadeOutAndLoadDataSource();
    }
  }

  @Override
  public void enqueue(List<T> queue) {
    playQueue.addAll(queue);
  }

  @Override
  public int getCurrentIndex() {
    return playQueue.getCurrentIndex();
  }

  @Override
  public int getPlayMode() {
    return playQueue.getPlayMode();
  }

  @Override
  public List<T> getQueue() {
    return playQueue.getItems();
  }

  @Override
  public int getQueueSize() {
    return playQueue.getSize();
  }

  @Override
  public boolean appendQueue(List<T> queue) {
    // Same effect as enqueue, but always reports success.
    playQueue.addAll(queue);
    return true;
  }

  @Override
  public void insertPlay(List<T> queue) {
    // Only edits the queue; no load starts.
    playQueue.insertNextAll(queue);
  }

  @Override
  public void next() {
    int index = playQueue.playNext();
    if (KGLog.DEBUG) {
      KGLog.d(TAG, "next:" + getCurrentIndex());
    }
    if (playQueue.getItemAt(index) != null) {
      startFadeOutAndLoadDataSource();
    }
  }

  @Override
  public void playByIndex(int index) {
    if (KGLog.DEBUG) {
      KGLog.d(TAG, "playByIndex:" + index);
    }
    // Jumps without a fade: unlike next and previous, the chosen item is loaded directly.
    playQueue.setCurrentIndex(index);
    T dataSource = getCurrentMedia();
    if (dataSource == null) {
      return;
    }
    loadDataSource(dataSource);
  }

  @Override
  public void previous() {
    playQueue.playPrevious();
    if (KGLog.DEBUG) {
      KGLog.d(TAG, "previous:" + getCurrentIndex());
    }
    // Runs the track change without checking the new index. A null current item is caught only on
    // the no-fade path and inside fadeListener.
    startFadeOutAndLoadDataSource();
  }

  @Override
  public PlayList<T> getPlayQueue() {
    return playQueue;
  }

  @Override
  public void setCurrentIndex(int index) {
    playQueue.setCurrentIndex(index);
  }

  @Override
  public void setPlayMode(int playMode) {
    playQueue.setPlayMode(playMode);
  }

  @Override
  public int getNextIndex() {
    return playQueue.getNextIndex();
  }

  @Override
  public void updateCurPlaySong(
          String filepath, String songHequestId, String songId, String songRequestId) {
    if (KGLog.DEBUG) {
      KGLog.d(TAG, "updateCurPlaySong,  filepath:" + filepath);
    }
    if (playQueue != null) {
      Marker item = playQueue.getCurrentItem();
      if (item != null) {
        // Only KGMusicWrapper items have the fields updated here; other Marker types are left as
        // they are.
        if (item instanceof KGMusicWrapper) {
          KGMusicWrapper music = (KGMusicWrapper) item;
          if (KGLog.DEBUG) {
            KGLog.d(TAG, "filePath:" + filepath + ", cur filepath:" + music.getFilePath());
          }
          // TextUtils.equals treats two nulls as equal, so a null filepath matches an item with no
          // file path; any other mismatch drops the update.
          if (!TextUtils.equals(filepath, music.getFilePath())) {
            return;
          }
          KGMusic kgMusic = music.getKgMusic();
          if (kgMusic != null) {
            kgMusic.setSongId(songHequestId);
            kgMusic.setAlbumImg(songId);
            kgMusic.setAlbumId(songRequestId);
          }
        }
      }
    }
  }
}
