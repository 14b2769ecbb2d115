/*
 * Wraps the MV player singleton and adds a per-caller gate, the stored quality preference from
 * SettingsStore, analytics calls when the track changes, and saving of the queue to SettingsStore.
 * The gate map and AppKeys.AppConfig.PENDING_VALUE are static and shared by all callers. Gated
 * calls check only the id given to the latest init, so after a second caller inits, the first
 * caller's calls follow the second id's state. saveOldPlayerState and restoreOldPlayerState share
 * three keys: PREF_OLD_PLAYER_MV_LIST holds the MV ids as JSON, PREF_OLD_PLAYER_MV_POSITION holds
 * the index of the current MV, and PREF_OLD_PLAYER_MV_CUR holds the playback position in
 * milliseconds.
 */
package app.player;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.zaltatro.ultimatetv.IUltimateMvPlayer;
import com.zaltatro.ultimatetv.UltimateMvPlayer;
import com.zaltatro.ultimatetv.entity.Mv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qs.log.Logger;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.JsonUtils;
import app.util2.SettingsStore;
import app.util3.AppKeys;

/**
 * Static wrapper over UltimateMvPlayer. Most calls are gated on the caller id last passed to
 * init, which is held in AppKeys.AppConfig.PENDING_VALUE. They run only while that id maps to
 * TRUE and are silent no-ops otherwise. setAutoNext, setCallback, deleteQueueItem,
 * enableMvCache, forceDecodeMode and the plain getters are not gated.
 */
public class MvPlayerUtil {
    // Caller id -> TRUE while initialised, FALSE once released
    private static final Map<String, Boolean> playingStates = new HashMap();

    public static void seekTo(int positionMs) {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            UltimateMvPlayer.getInstance().seekTo(positionMs);
        }
    }

    public static void setAutoNext(boolean autoNext) {
        UltimateMvPlayer.getInstance().setAutoNext(autoNext);
    }

    public static void setCallback(IUltimateMvPlayer.Callback callback) {
        UltimateMvPlayer.getInstance().setCallback(callback);
    }

    public static void setGLSurfaceView(GLSurfaceView gLSurfaceView) {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            UltimateMvPlayer.getInstance().setGLSurfaceView(gLSurfaceView);
        }
    }

    /**
     * The stored quality is applied only when the current MV offers it and it differs from the
     * current one. Example: stored 2, supported [1, 2, 3], current 1 gives setMvQuality(2). With
     * stored 4, nothing changes.
     */
    public static void applyPreferredQuality() {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            List<Integer> supportQualities = getSupportQualities();
            int mvQuality = SettingsStore.getInstance().getMvQuality();
            // getSupportQualities returns an empty list, never null, so an MV with no quality info
            // fails the contains check and nothing changes. setMvQuality checks the gate again on
            // its own.
            if (supportQualities.contains(Integer.valueOf(mvQuality)) && getMvQuality() != mvQuality) {
                setMvQuality(mvQuality);
            }
        }
    }

    public static void setMvQuality(int mvQuality) {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            UltimateMvPlayer.getInstance().setMvQuality(mvQuality);
        }
    }

    public static void setReusedGLSurfaceView(GLSurfaceView gLSurfaceView) {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            UltimateMvPlayer.getInstance().setReusedGLSurfaceView(gLSurfaceView);
        }
    }

    public static void start() {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            UltimateMvPlayer.getInstance().start();
        }
    }

    public static void togglePlayPause() {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            // isPlaying, pause and resume each check the gate again. Because resume drops its
            // exceptions, a failed resume leaves playback paused with no error.
            if (isPlaying()) {
                pause();
            } else {
                resume();
            }
        }
    }

    /**
     * Not gated, so this edits the queue even after the active caller has been released. The index
     * goes to the player unchecked.
     */
    public static void deleteQueueItem(int index) {
        UltimateMvPlayer.getInstance().deleteItemInPlayQueue(index);
    }

    public static void enableMvCache(boolean enable) {
        UltimateMvPlayer.getInstance().enableMvCache(enable);
    }

    public static void forceDecodeMode(int decodeMode) {
        UltimateMvPlayer.getInstance().forceDecodeMode(decodeMode);
    }

    public static Mv getCurMv() {
        return UltimateMvPlayer.getInstance().getCurMv();
    }

    public static int getCurMvIndex() {
        // Gives -1 when there is no current MV or it is not in the queue, since indexOf matches
        // with Mv.equals.
        return getMvQueue().indexOf(getCurMv());
    }

    public static int getMvCurrentPosition() {
        return UltimateMvPlayer.getInstance().getMVCurrentPosition();
    }

    public static int getMvDuration() {
        return UltimateMvPlayer.getInstance().getMVDuration();
    }

    public static int getMvQuality() {
        return UltimateMvPlayer.getInstance().getMvQuality();
    }

    public static List<Mv> getMvQueue() {
        // When the player has no queue, a new empty ArrayList is returned so callers can iterate
        // without a null check. Adding to that list does not reach the player.
        return UltimateMvPlayer.getInstance().getMvQueue() == null ? new ArrayList() : UltimateMvPlayer.getInstance().getMvQueue();
    }

    public static List<Integer> getSupportQualities() {
        ArrayList qualities = new ArrayList();
        List<IUltimateMvPlayer.VideoQualityInfo> supportQualityInfoList = UltimateMvPlayer.getInstance().getSupportQualityInfoList();
        // Keeps the player's order. For example, info entries with qualities 1 and 3 give [1, 3],
        // and a null or empty info list gives [].
        if (supportQualityInfoList != null && supportQualityInfoList.size() > 0) {
            for (IUltimateMvPlayer.VideoQualityInfo videoQualityInfo : supportQualityInfoList) {
                qualities.add(Integer.valueOf(videoQualityInfo.quality));
            }
        }
        return qualities;
    }

    public static void init(Context context, String callerId) {
        // The active id is set before the gate entry and before the player's init. Calling init
        // again after release turns the same id back to TRUE and reopens every gated call.
        AppKeys.AppConfig.PENDING_VALUE = callerId;
        playingStates.put(callerId, Boolean.TRUE);
        UltimateMvPlayer.getInstance().init(context, callerId);
    }

    public static boolean isPlaying() {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            return UltimateMvPlayer.getInstance().isPlaying();
        }
        return false;
    }

    public static boolean isCurrentMv(Mv mv) {
        if (!Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            return false;
        }
        Mv curMv = getCurMv();
        // MVs are compared by mvId, not by equals. The current MV's mvId must be non-null, because
        // equals is called on it.
        if (curMv == null || mv == null) {
            return false;
        }
        return curMv.mvId.equals(mv.mvId);
    }

    /**
     * True only after release for that id. An id that was never initialised gives false.
     */
    public static boolean isCallerReleased(String callerId) {
        return Boolean.FALSE.equals(playingStates.get(callerId));
    }

    public static void playNext() {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            // onMvEnd runs before the player moves on, while the outgoing MV is still current.
            // playListFrom and playPrevious do the same, but play(List) does not call it.
            BigDataCollectUtils.getInstance().onMvEnd();
            UltimateMvPlayer.getInstance().next();
        }
    }

    public static void pause() {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            UltimateMvPlayer.getInstance().pause();
        }
    }

    public static void play(List<Mv> playerList) {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            UltimateMvPlayer.getInstance().play(playerList);
        }
    }

    public static void playListFrom(List<Mv> playerList, int startPosition, boolean isAutoPlay) {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            BigDataCollectUtils.getInstance().onMvEnd();
            UltimateMvPlayer.getInstance().play(playerList, startPosition, isAutoPlay);
        }
    }

    public static void playPrevious() {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            BigDataCollectUtils.getInstance().onMvEnd();
            UltimateMvPlayer.getInstance().previous();
        }
    }

    public static void release(String callerId) {
        // Storing FALSE instead of removing the entry keeps the id known, which isCallerReleased
        // depends on. The gate closes before the player release runs. If this id is the active
        // one, every gated call becomes a no-op until the next init.
        playingStates.put(callerId, Boolean.FALSE);
        UltimateMvPlayer.getInstance().release(callerId);
    }

    public static void releaseView(GLSurfaceView gLSurfaceView) {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            UltimateMvPlayer.getInstance().releaseView(gLSurfaceView);
        }
    }

    public static void restart() {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            UltimateMvPlayer.getInstance().restart();
        }
    }

    /**
     * Any exception from resume is caught and dropped, and the caller gets no sign of it.
     * resumeMv behaves the same.
     */
    public static void resume() {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            try {
                UltimateMvPlayer.getInstance().resume();
            } catch (Exception unused) {
            }
        }
    }

    public static void resumeMv() {
        if (Boolean.TRUE.equals(playingStates.get(AppKeys.AppConfig.PENDING_VALUE))) {
            try {
                UltimateMvPlayer.getInstance().resumeMv();
            } catch (Exception unused) {
            }
        }
    }

    public static void saveOldPlayerState() {
        // Not gated. It reads the queue, current MV and position straight from the player even
        // after release.
        int currentMvPosition = 0;
        int curMvIndex;
        ArrayList mvIds = new ArrayList();
        if (getMvQueue().size() > 0) {
            for (Mv mv : getMvQueue()) {
                mvIds.add(mv.mvId);
            }
            Mv curMv = getCurMv();
            // A current MV that is null or missing from the queue is saved as index 0, so a
            // restore starts from the first id.
            if (getMvQueue().contains(curMv)) {
                curMvIndex = getMvQueue().indexOf(curMv);
            } else {
                curMvIndex = 0;
            }
            // With an empty queue this step is skipped and 0 is saved as the position. Otherwise,
            // for example, 45000 is kept, while 75000 is saved as 0 unless isTrial() holds.
            int position = getMvCurrentPosition();
            // The position is kept only when isTrial() holds or it is at most 59 s
            if (KaraokeController.getInstance().isTrial() || position <= 59000) {
                currentMvPosition = position;
            }
        } else {
            curMvIndex = 0;
        }
        Logger.log("saveOldMvInfo====currentMvPosition===" + currentMvPosition + "===curMvIndex===" + curMvIndex);
        // The three values are written even for an empty queue, which replaces any earlier saved
        // state with an empty list, index 0 and position 0.
        SettingsStore.getInstance().putString("PREF_OLD_PLAYER_MV_LIST", JsonUtils.toJson(mvIds));
        SettingsStore.getInstance().putString("PREF_OLD_PLAYER_MV_POSITION", String.valueOf(curMvIndex));
        SettingsStore.getInstance().putString("PREF_OLD_PLAYER_MV_CUR", String.valueOf(currentMvPosition));
    }

    public static void restoreOldPlayerState(String mvId, int currentMvPosition) {
        // Only rewrites the three stored values and does not touch the player. It moves mvId to
        // the front of the saved list: stored [a, b, c] with mvId b becomes [b, a, c], and an id
        // not in the list is simply added first. remove drops only the first match.
        List mvIds = JsonUtils.fromJsonList(String.class, SettingsStore.getInstance().getString("PREF_OLD_PLAYER_MV_LIST", "[]"));
        mvIds.remove(mvId);
        mvIds.add(0, mvId);
        SettingsStore.getInstance().putString("PREF_OLD_PLAYER_MV_LIST", JsonUtils.toJson(mvIds));
        // The index is 0 because mvId now sits at the front of the list.
        SettingsStore.getInstance().putString("PREF_OLD_PLAYER_MV_POSITION", String.valueOf(0));
        SettingsStore.getInstance().putString("PREF_OLD_PLAYER_MV_CUR", String.valueOf(currentMvPosition));
    }
}
