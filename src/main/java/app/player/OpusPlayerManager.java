/*
 * Holds an Opus list beside the player. The list is set only through setOpusList, does not depend
 * on the prepared flag, and release clears it. The expected order is getInstance, then initPlayer,
 * then loadAndPlay and the controls, then release. After release, initPlayer must run again before
 * playback calls have any effect.
 */
package app.player;

import android.content.Context;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.IUltimateOpusPlayer;
import com.zaltatro.ultimatetv.UltimateOpusPlayer;
import com.zaltatro.ultimatetv.entity.Opus;

import java.util.ArrayList;

/**
 * Lazy singleton that guards UltimateOpusPlayer with a prepared flag. Until initPlayer runs,
 * playback calls do nothing and the getters return 0 or false.
 */
public class OpusPlayerManager {
    private static OpusPlayerManager instance;
    private ArrayList<Opus> opusList;
    private boolean prepared;

    private OpusPlayerManager() {
    }

    /**
     * The single instance is created on first use and reused. release resets its state but keeps
     * the instance.
     */
    public static OpusPlayerManager getInstance() {
        if (instance == null) {
            instance = new OpusPlayerManager();
        }
        return instance;
    }

    /**
     * Returns null before setOpusList is called and after release.
     */
    public ArrayList<Opus> getOpusList() {
        return this.opusList;
    }

    public long getPlayDurationMs() {
        if (this.prepared) {
            return UltimateOpusPlayer.getInstance().getPlayDurationMs();
        }
        return 0L;
    }

    public long getPlayPositionMs() {
        if (this.prepared) {
            return UltimateOpusPlayer.getInstance().getPlayPositionMs();
        }
        return 0L;
    }

    public void initPlayer() {
        UltimateOpusPlayer.getInstance().initPlayer();
        // The flag is set only after the player's initPlayer returns, so if that call throws, the
        // manager stays unprepared and its calls stay no-ops.
        this.prepared = true;
    }

    public boolean isPlaying() {
        if (this.prepared) {
            return UltimateOpusPlayer.getInstance().isPlaying();
        }
        return false;
    }

    public void loadAndPlay(Context context, Opus opus, ILyricView lyricView, IUltimateOpusPlayer.Callback callback) {
        if (this.prepared) {
            UltimateOpusPlayer.getInstance().loadAndPlay(context, opus, lyricView, callback);
        }
    }

    /**
     * Same gate as loadAndPlay, but it also passes forceUpdate through to the player.
     */
    public void loadAndPlayForced(Context context, Opus opus, ILyricView lyricView, IUltimateOpusPlayer.Callback callback, boolean forceUpdate) {
        if (this.prepared) {
            UltimateOpusPlayer.getInstance().loadAndPlay(context, opus, lyricView, callback, forceUpdate);
        }
    }

    public void pause() {
        if (this.prepared) {
            UltimateOpusPlayer.getInstance().pause();
        }
    }

    public void play() {
        if (this.prepared) {
            UltimateOpusPlayer.getInstance().play();
        }
    }

    public void release() {
        // A release without initPlayer skips the player and only clears the list, so calling
        // release twice is harmless.
        if (this.prepared) {
            UltimateOpusPlayer.getInstance().release();
            this.prepared = false;
        }
        setOpusList(null);
    }

    public void seekTo(int positionMs) {
        if (this.prepared) {
            UltimateOpusPlayer.getInstance().seekTo(positionMs);
        }
    }

    public void setOpusList(ArrayList<Opus> opusList) {
        this.opusList = opusList;
    }
}
