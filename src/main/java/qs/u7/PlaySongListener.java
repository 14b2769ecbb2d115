package qs.u7;

import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

/**
 * Callbacks of the song player, each with the id of the current song: its state (prepared,
 * playing, paused, seek done, stopped, failed, finished), buffering, and changes of the current
 * song, its info and the play queue.
 */
public interface PlaySongListener {

    void onPrepared(String songId);

    void onPlay(String songId);

    void onPause(String songId);

    void onSeekComplete(String songId);

    void onStop(String songId);

    void onError(String songId);

    void onComplete(String songId);

    /** bufferState: 0 buffered, 1 and 2 buffering. */
    void onBufferStateChange(String songId, int bufferState);

    void onBufferingUpdate(String songId, int percent);

    void onPlaySongModify(KGMusic music);

    void onSongInfoModify(SongInfo songInfo);

    void onPlayQueueModify();
}
