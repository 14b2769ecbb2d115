/*
 * Contract for a karaoke playback controller. It covers the current KGMusic or Mv, play, pause,
 * resume, stop and skip, volume and accompaniment volume, effect and EQ models, the control panel,
 * and login, membership, VIP, trial and renewal state, along with attach, prepare, reset, refresh
 * and release. The interface fixes no call order among these methods.
 */
package qs.player;

import android.content.Context;

import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.model.LoginParamModel;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.pay.model.RenewModel;

import app.user.KaraokeController;

public interface PlayerControl {

    void setCurrentMusic(KGMusic music);

    String getCurrentMusicName();

    int getCurrentPosition();

    boolean isPlaying();

    /**
     * setStateListener and addListener both take a MicCallback; whether one replaces callbacks
     * added by the other is left to each implementation.
     */
    void setStateListener(KaraokeController.MicCallback callback);

    void openPanel(Context context);

    boolean isMuted();

    void hidePanel(Context context);

    void setMv(Mv mv);

    boolean isLooping();

    void reset();

    String getStatusText();

    boolean isPreparing();

    int getDuration();

    void pausePlayback();

    void resumePlayback();

    TextValueModel getEffectModel();

    /**
     * setVolume takes an index, while getVolume and setAccVolume work with a plain volume int.
     */
    void setVolume(int index);

    boolean isEnabled();

    String getQuality();

    boolean isEffectOn();

    boolean isUnlocked();

    boolean isVip();

    void refresh();

    void release();

    String getAlbumName();

    boolean login(Context context, String firstValue, String secondValue, LoginParamModel loginParam);

    void stop();

    boolean isBuffering();

    String getSongId();

    int getVolume();

    int getSpeed();

    void addListener(KaraokeController.MicCallback callback);

    boolean isCompleted();

    TextValueModel getEqModel();

    boolean isLoading();

    void attach(Context context);

    boolean isRepeat();

    boolean isLoggedIn();

    boolean isConnected();

    void prepare();

    boolean isSeeking();

    boolean isSilent();

    void showRenew(RenewModel renewModel, String text);

    void restart();

    void skip();

    boolean isMember();

    boolean isTrial();

    void openVipPage(Context context);

    boolean isExpired();

    void setAccVolume(int volume);

    void setEffect(int effect);
}
