/*
 * Callback contract for an opus load: state changes, failure messages, and the loaded lyric or
 * opus, keyed by opus id.
 */
package app.cache;

import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.entity.Opus;

public interface OpusLoadListener {

    void onStateChanged(int state);

    void onFailed(int opusId, String errorMsg);

    void onLyricLoaded(int opusId, LyricInfo lyric);

    void onOpusLoaded(int opusId, Opus opus);
}
