/*
 * Wraps the UltimateSongPlayer singleton in static methods and adds a play-history layer on top of
 * it. playResourceWithCallback is the main entry point. It checks the type code and id, reapplies
 * the stored player settings, then either plays a supplied song list or fetches songs through
 * MusicPlayerRequestUtils or KgApi. Most paths then reach saveAndPlayListWithCallback, which
 * writes the source's songs to the sub-info database on an observable; restoreQueue then rebuilds
 * the player queue from those rows and saveLog records the source in a short JSON history kept in
 * SettingsStore. Three pieces of shared static state tie these steps together: currentLog names
 * the active source and its position, queueSongIds mirrors the queue's song ids, and initialized
 * gates most player calls, so initPlayer has to run first.
 */
package app.player;

import android.text.TextUtils;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.IUltimateSongPlayer;
import com.zaltatro.ultimatetv.SongPlayStateListener;
import com.zaltatro.ultimatetv.SoundEffectHelper;
import com.zaltatro.ultimatetv.UltimateSongPlayer;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.BaseMusicLogModel;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.JsonUtils;
import app.util2.RequestDisposables;
import app.util2.RenewStatusChecker;
import app.util2.SettingsStore;
import app.util2.TimeUtils;
import app.util3.OptionLists;
import app.mv.player.MusicPlayerRequestUtils;
import app.mv.player.SchedulerUtils;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.kugou.network.MusicPlayerUtils;
import app.home.MainVideoController;
import player.listener.SongListCallback;
import qs.log.Logger;
import qs.musiclog.MusicLogSubInfoDaoProvider;
import qs.musiclog.MusicLogSubInfoModel;
import qs.player.VoidCallback;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import qs.toast.ToastUtils;

/**
 * Static front for UltimateSongPlayer. Most calls do nothing, or return -1, 0, false, null or an
 * empty list, unless initPlayer has run and release has not.
 */
public class MusicPlayer {

    /**
     * Set by initPlayer and cleared by release. Most wrappers check it, so before init or after
     * release they do nothing or return a default such as -1, 0, false, null or an empty list.
     */
    private static boolean initialized;
    /**
     * True only when the latest sound-effect list request reported code 0. openSoundEffect reads
     * it to choose between opening the effect directly and querying the list again first.
     */
    private static boolean effectSupported;
    /**
     * The source that is currently loaded: its res id, type, label, value and queue position. The
     * DAO calls in this class use its id and type as the key for stored rows. While it is null,
     * saveLog, hasPlayLog, isSongInQueue and saveAndPlayListWithCallback skip their work.
     */
    public static BaseMusicLogModel currentLog;
    /**
     * Song ids in player-queue order, rebuilt by refreshQueueSongIds. deleteSongFromRecent and the
     * insert branch of saveAndPlayListWithCallback use its indexes as queue positions, so it has
     * to be refreshed after the queue changes.
     */
    public static List<String> queueSongIds = new ArrayList<>();

    /**
     * Only the result code is used; the list and message are ignored.
     */
    private static void onEffectListLoaded(List list, int effectCode, String effectMsg) {
        effectSupported = 0 == effectCode;
    }

    /**
     * Calling this again is a no-op. After initializing the SDK it requests the effect list with
     * an empty argument, and the callback records whether effects are supported.
     */
    public static void initPlayer() {
        if (!initialized) {
            UltimateSongPlayer.getInstance().init();
            initialized = true;
            SoundEffectHelper.getInstance().getSoundEffectList("", (list, effectCode, effectMsg) -> onEffectListLoaded(list, effectCode, effectMsg));
        }
    }

    public static void addPlayStateListener(SongPlayStateListener songPlayStateListener) {
        if (initialized) UltimateSongPlayer.getInstance().addSongPlayStateListener(songPlayStateListener);
    }

    /**
     * Any SDK exception is logged and swallowed, so callers carry on.
     */
    public static void setAutoNextOnError(boolean autoNextOnError) {
        try {
            if (initialized){
                UltimateSongPlayer.getInstance().setAutoNextOnError(autoNextOnError);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("SongPlayer=========setAutoNextOnError=========" + e.getMessage());
        }
    }

    public static void changeQuality(int quality) {
        if (initialized) UltimateSongPlayer.getInstance().changeQuality(quality);
    }

    public static void setCallback(IUltimateSongPlayer.Callback callback) {
        if (initialized) UltimateSongPlayer.getInstance().setCallback(callback);
    }

    /**
     * Returns -1 when the player is not initialized.
     */
    public static int getCurEffectMode() {
        if (initialized) {
            return UltimateSongPlayer.getInstance().getCurEffectMode();
        }
        return -1;
    }

    public static int getAudioSessionId() {
        if (initialized) {
            return UltimateSongPlayer.getInstance().getAudioSessionId();
        }
        return 0;
    }

    public static void closeSoundEffect(int currentEffectMode) {
        if (initialized) UltimateSongPlayer.getInstance().closeSoundEffect(currentEffectMode);
    }

    public static void playSongs(List<Song> list) {
        if (initialized) UltimateSongPlayer.getInstance().play(list);
    }

    /**
     * Only a NullPointerException is caught here; other exceptions propagate to the caller.
     */
    public static void togglePlay() {
        try {
            if (initialized){
                UltimateSongPlayer.getInstance().toggle();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the end of the current music to BigDataCollectUtils first. When the current index is
     * the last one in the queue and the source has type "7" with a res id, it reloads that source
     * through playResource instead of advancing. For example, with queue size 10 and index 9, 10-1
     * equals 9, so a type-7 source is reloaded. In every other case it saves progress and then
     * calls next.
     */
    public static void playNext() {
        try {
            BigDataCollectUtils.getInstance().onMusicEnd();
            if(getQueueSize()-1 == MusicPlayer.getCurrentIndex()){
                if(currentLog != null && "7".equals(currentLog.getResType())&&!TextUtils.isEmpty(currentLog.getResId())){
                    MusicPlayer.playResource("7", null, null,currentLog.getResId(), 0, currentLog.getValue(),"");
                    return;
                }
            }
            savePlayProgress();
            if (initialized){
                UltimateSongPlayer.getInstance().next();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Saves the current song's position to the database asynchronously. It then moves currentLog
     * to the front of the history with the current index. Any exception is caught and dropped, so
     * pause and playNext still go on.
     */
    public static void savePlayProgress() {
        try {
            if (getQueue() != null && getQueueSize() > 0 && getCurPlaySong() != null) {
                savePositionToDb(getCurPlaySong().songId, getPlayPosition());
                saveLog(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Passes the notify flag through to the SDK; insertSongs uses the SDK overload that takes no
     * flag.
     */
    public static void insertSongsNotify(List<Song> songs, int playPosition, boolean notify) {
        if (initialized) UltimateSongPlayer.getInstance().insert(songs, playPosition, notify);
    }

    public static void insertSongs(List<Song> songList,int position) {
        if(initialized)UltimateSongPlayer.getInstance().insert(songList,position);
    }

    /**
     * If support is not yet known to be on, this queries the effect list again. The requested code
     * is captured in the lambda and opened only if the new result code is 0.
     */
    public static void openSoundEffect(int effectCode) {
        try {
            if(initialized){
                if (effectSupported) {
                    UltimateSongPlayer.getInstance().openSoundEffect(effectCode);
                } else {
                    SoundEffectHelper.getInstance().getSoundEffectList("", (list, i, s) -> onEffectModeLoaded(effectCode, list, i, s));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes effectSupported from the new result before opening, so later calls can skip the
     * query.
     */
    private static void onEffectModeLoaded(int openEffectCode, List list, int effectCode, String effectMsg) {
        effectSupported = 0 == effectCode;
        if (effectSupported) {
            UltimateSongPlayer.getInstance().openSoundEffect(openEffectCode);
        }
    }

    /**
     * Never returns null. It returns a new empty list when the player is not initialized, when the
     * SDK returns null, or when the SDK throws.
     */
    public static List<KGMusic> getQueue() {
        try {
            if(initialized){
                return UltimateSongPlayer.getInstance().getQueue()==null?new ArrayList<>():UltimateSongPlayer.getInstance().getQueue();
            }
            return new ArrayList<>();
        }catch (Exception e){
            e.printStackTrace();
            return  new ArrayList<>();
        }

    }

    /**
     * Same as saveAndPlayListWithCallback with no completion callback.
     */
    public static void saveAndPlayList(List<Song> playerSongList, boolean isInsert, boolean isSaveList, boolean isAutoStart, boolean isRePlayCurr, boolean isSaveNewCurrentIndex) {
        saveAndPlayListWithCallback(playerSongList, isInsert, isSaveList, isAutoStart, isRePlayCurr, isSaveNewCurrentIndex, null);
    }

    public static void enqueue(List<Song> songList) {
        if(initialized)UltimateSongPlayer.getInstance().enqueue(songList);
    }

    public static boolean isAutoStart() {
        if(initialized) return UltimateSongPlayer.getInstance().isAutoStart();
        return false;
    }

    public static SongInfo getSongInfo() {
        if(initialized)return UltimateSongPlayer.getInstance().getSongInfo();
        return null;
    }

    /**
     * Reads the history JSON stored under PREF_MUSIC_PLAY_LOG, defaulting to "[]". It drops every
     * entry with the same res id and type as currentLog, puts currentLog at the front and keeps at
     * most 8 entries. For example, a stored [A, B, C] with B current becomes [B, A, C]; nine
     * entries after insertion are cut to eight.
     */
    public static void saveLog(boolean isSaveNewCurrentIndex) {
        if (currentLog != null) {
            if (isSaveNewCurrentIndex) {
                // When the flag is false, the position already held in currentLog is stored
                // unchanged.
                currentLog.setPosition(getCurrentIndex());
            }
            String value = SettingsStore.getInstance().getString("PREF_MUSIC_PLAY_LOG", "[]");
            List<BaseMusicLogModel> oldList = JsonUtils.fromJsonList(BaseMusicLogModel.class, value);
            Iterator<BaseMusicLogModel> itr = oldList.iterator();
            while (itr.hasNext()) {
                BaseMusicLogModel logItem = itr.next();
                if (currentLog.getResId().equals(logItem.getResId()) && currentLog.getResType().equals(logItem.getResType())) {
                    itr.remove();
                    continue;
                }
            }
            oldList.add(0, currentLog);
            int size = Math.min(oldList.size(), 8);
            // subList is a view of oldList; it is serialized right away, before oldList changes
            // again.
            List<BaseMusicLogModel> newList = oldList.subList(0, size);
            SettingsStore.getInstance().putString("PREF_MUSIC_PLAY_LOG", JsonUtils.toJson(newList));
        }

    }

    /**
     * Returns -1 when the player is not initialized.
     */
    public static int getCurrentIndex() {
        if(initialized){
            return UltimateSongPlayer.getInstance().getCurrentIndex();
        }
        return -1;
    }

    public static void playSong(Song song) {
        if(initialized)UltimateSongPlayer.getInstance().play(song);
    }

    public static void loadLyric(ILyricView lyricView) {
        if(initialized)UltimateSongPlayer.getInstance().loadLyric(lyricView);
    }

    /**
     * Reports the end of the current music like playNext does, but saves no progress and has no
     * radio reload step.
     */
    public static void playPrevious() {
        try {
            BigDataCollectUtils.getInstance().onMusicEnd();
            if (initialized)UltimateSongPlayer.getInstance().previous();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null view or an uninitialized player is ignored.
     */
    public static void releaseLyricView(ILyricView lyricView) {
        if (!initialized || lyricView == null) {
            return;
        }
        UltimateSongPlayer.getInstance().releaseView(lyricView);
    }

    public static long getPlayDuration() {
        if(initialized) return UltimateSongPlayer.getInstance().getPlayDurationMs();
        return 0;
    }

    /**
     * Returns early unless the player is actually playing. After pausing it saves progress and
     * marks the pause as user-initiated on MainVideoController.
     */
    public static void pause() {
        if (!initialized || !UltimateSongPlayer.getInstance().isPlaying()) {
            return;
        }
        UltimateSongPlayer.getInstance().pause();
        savePlayProgress();
        MainVideoController.getInstance().setUserPause(true);

    }

    public static void setPlaySpeed(int num, int den) {
        if (initialized) UltimateSongPlayer.getInstance().setPlaySpeed(num, den);
    }


    public static long getPlayPosition() {
        if(initialized) return UltimateSongPlayer.getInstance().getPlayPositionMs();
        return 0;
    }


    public static boolean isPlaying() {
        if(initialized) return UltimateSongPlayer.getInstance().isPlaying();
        return false;
    }

    /**
     * False for an empty id, an uninitialized player or no current song.
     */
    public static boolean isCurrentSong(String songId) {
        if (initialized) {
            KGMusic music = getCurPlaySong();
            if (!TextUtils.isEmpty(songId) && music != null) {
                return songId.equals(music.songId);
            }
        }
        return false;
    }


    /**
     * Reports the end of the current music before jumping to the given queue index.
     */
    public static void playByIndex(int index) {
        try {
            BigDataCollectUtils.getInstance().onMusicEnd();
            if(initialized)UltimateSongPlayer.getInstance().playByIndex(index);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void seekTo(long mesc) {
        // The millisecond value is narrowed to int for the SDK call.
        if(initialized)UltimateSongPlayer.getInstance().seekTo((int) mesc);
    }

    /** Set when the music player page is released. */
    public static boolean playerReleased;

    public static void setPlayerReleased(boolean released) {
        playerReleased = released;
    }


    public static void play() {
        if(initialized)UltimateSongPlayer.getInstance().play();
    }

    /**
     * Goes through getQueue, so the size is 0 when the player is not initialized.
     */
    public static int getQueueSize() {
        return getQueue().size();
    }

    public static List<Integer> getSupportQualities() {
        if(initialized) return UltimateSongPlayer.getInstance().getSupportQualities();
        return new ArrayList<>();
    }


    public static void setPlayMode(int mode) {
        try {
            if(initialized)UltimateSongPlayer.getInstance().setPlayMode(mode);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public static boolean hasPlayLog() {
        // Queries the SDK queue size directly rather than through getQueueSize.
        return currentLog != null && UltimateSongPlayer.getInstance().getQueueSize() > 0;
    }

    /**
     * Checks the queueSongIds mirror, so the answer reflects the last refresh rather than the live
     * SDK queue. It needs a non-null currentLog.
     */
    public static boolean isSongInQueue(String id) {
        try {
            if (!TextUtils.isEmpty(id) && currentLog != null && MusicPlayer.queueSongIds!=null) {
                return MusicPlayer.queueSongIds.contains(id);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Runs the deletion in an observable registered in RequestDisposables under a key built from
     * the song id. The callback fires only when a song was actually removed, and the disposable is
     * removed when the result arrives.
     */
    public static void deleteRecentItem(String songId,VoidCallback callback){
        RequestDisposables.getInstance().addDisposable("deleteItemInRecentQueue"+songId, Observable.create((ObservableEmitter<Boolean> e)->{
            deleteSongFromRecent(songId, e);
        }).compose(SchedulerUtils.getTransformer())
                .subscribe(deleted->{
                    if(callback!=null&&deleted)callback.onCallback();
                    RequestDisposables.getInstance().removeDisposable("deleteItemInRecentQueue"+songId);
                }));
    }

    /**
     * Looks up the song's queue position in queueSongIds. It deletes that song's database row for
     * the current source, then removes the same position from the player queue, which relies on
     * the mirror matching the queue order. Each outcome shows a success or failure toast.
     */
    private static void deleteSongFromRecent(String songKey, ObservableEmitter<Boolean> e) {
        boolean isChange = false;
        try {
            if (TextUtils.isEmpty(songKey) || currentLog == null || getQueue() == null) {
                ToastUtils.show("删除此歌曲失败");
            } else {
                int position = queueSongIds.indexOf(songKey);
                if (position == -1) {
                    ToastUtils.show("删除此歌曲失败");
                } else {
                    MusicLogSubInfoDaoProvider.getDao().delete(currentLog.getResId(), currentLog.getResType(), songKey);
                    deleteQueueItem(position);
                    ToastUtils.show("删除此歌曲成功");
                    isChange=true;
                }
            }
            // Rebuilds the mirror from the queue after the removal, then emits whether anything
            // changed.
            refreshQueueSongIds();
            e.onNext(isChange);
            e.onComplete();
        } catch (Exception ex) {
            ToastUtils.show("删除此歌曲失败");
        }
    }

    /**
     * Copies each queued song id in order. An empty queue leaves queueSongIds unchanged.
     */
    private static void refreshQueueSongIds() {
        List<KGMusic> queue = getQueue();
        if (queue != null && queue.size() > 0) {
            queueSongIds.clear();
            for (int i = 0; i < queue.size(); i++) {
                queueSongIds.add(queue.get(i).songId);
            }
        }
    }

    public static void deleteQueueItem(int position) {
        if (initialized) UltimateSongPlayer.getInstance().deleteItemInPlayQueue(position);
    }

    public static void setDefaultQuality(int quality) {
        if (initialized) UltimateSongPlayer.getInstance().setDefaultQuality(quality);
    }

    /**
     * Returns null when the player is not initialized or the SDK throws.
     */
    public static KGMusic getCurPlaySong() {
        try {
            if (initialized) return UltimateSongPlayer.getInstance().getCurPlaySong();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always auto-starts and passes no callback; the boolean result is discarded.
     */
    public static void playResource(String resType, ArrayList<Song> playerList, ArrayList<String> playerIdList, String resId, int position, String value, String songId) {
        playResourceWithCallback(resType,playerList,playerIdList,resId,position,value,true,songId,null);
    }

    // Types 14, 15 and 21 are the only ones that may be played without a resource id
    public static boolean playResourceWithCallback(String fromType, ArrayList<Song> playerSongList, ArrayList<String> playerSongIdList, String id, int playPosition, String value,boolean isAutoStart, String songId,VoidCallback voidCallback) {
        // An empty type is reported to RenewStatusChecker and shown as a toast, and the method
        // returns false.
        if (TextUtils.isEmpty(fromType)) {
            RenewStatusChecker.getInstance().sendMusicStartError(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
            ToastUtils.show(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
            return false;
        }
        if(TextUtils.isEmpty(id)&& !"14".equals(fromType) && !"15".equals(fromType)&& !"21".equals(fromType)){
            RenewStatusChecker.getInstance().sendMusicStartError(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
            ToastUtils.show(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
            return false;
        }
        // Runs before any branch. It turns auto start on and saves progress for the outgoing song
        // and source, then applies the stored speed, quality and effect.
        restorePlayerSettings();
        Logger.info("------------------resType==" + fromType + "    position=" + playPosition + "     resId=" + id + "     value=" + value + "    playerList=" + JsonUtils.toJson(playerSongList) + "     playerIdList=" + JsonUtils.toJson(playerSongIdList)+ "   ");
        // A true result means the request was dispatched. In branches that fetch songs, playback
        // starts later from the callback.
        switch (fromType) {
            //运营歌单
            case "1":
                // Order of preference: the supplied songs, then the supplied ids fetched by
                // fetchSongsByIds, then loadImageTextSongs, which is given no callback here.
                if(playerSongList != null && playerSongList.size()>0){
                    saveAndPlayResource(fromType, id, value, playPosition,isAutoStart,playerSongList);
                }else if(playerSongIdList != null && playerSongIdList.size() > 0){
                    MusicPlayerRequestUtils.getInstance().fetchSongsByIds(1, playerSongIdList,createSongListCallback(fromType,id,playPosition,value,isAutoStart,songId,new ArrayList<>()));
                }else{
                    MusicPlayerRequestUtils.getInstance().loadImageTextSongs(fromType, id, playPosition, value,isAutoStart);
                }
                return true;
            //酷狗歌单
            case "2":
                if(playerSongList != null && playerSongList.size()>0){
                    saveAndPlayResource(fromType, id, value, playPosition,isAutoStart,playerSongList);
                }else{
                    MusicPlayerRequestUtils.getInstance().loadPlaylistSongs(id,createSongListCallback(fromType,id,playPosition,value,isAutoStart,songId,new ArrayList<>()));

                }
                return true;
            //专辑 or 听书
            case "3":
            // Types "3" and "4" share the album loader; saveAndPlayResource gives them different
            // labels.
            case "4":
                if(playerSongList != null && playerSongList.size()>0){
                    saveAndPlayResource(fromType, id, value, playPosition,isAutoStart,playerSongList);
                }else{
                    MusicPlayerRequestUtils.getInstance().loadAlbumInfos(id,createSongListCallback(fromType,id,playPosition,value,isAutoStart,songId,new ArrayList<>()));

                }
                return true;
            //榜单
            case "5":
                if(playerSongList != null && playerSongList.size()>0){
                    saveAndPlayResource(fromType, id, value, playPosition,isAutoStart,playerSongList);
                }else{
                    MusicPlayerRequestUtils.getInstance().loadTopSongs(id,createSongListCallback(fromType,id,playPosition,value,isAutoStart,songId,new ArrayList<>()));

                }
                return true;
            //歌手
            case "6":
                if(playerSongList != null && playerSongList.size()>0){
                    saveAndPlayResource(fromType, id, value, playPosition,isAutoStart,playerSongList);
                }else{
                    MusicPlayerRequestUtils.getInstance().loadSingerSongs(id,createSongListCallback(fromType,id,playPosition,value,isAutoStart,songId,new ArrayList<>()));
                }
                return true;
            //电台
            case "7":
                // currentLog is built only on success, with position 0. isSaveList is false, so
                // the radio songs go straight to playList from index 0 and skip the database.
                // Errors are ignored.
                KgApi.getRadioSongs(id, new ApiCallback<SongList>() {
                    @Override
                    public void onSuccess(SongList response) {
                        currentLog = new BaseMusicLogModel(0, id, fromType, "电台", value);
                        saveAndPlayList(response.list,false, false,isAutoStart,false,false);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {}
                });
                return true;
            case "8":

            case "9":

            case "10":

            case "11":

            case "12":

            case "16":

            case "17":
                // Types 8 to 12, 16 and 17 fall through to this branch and require a supplied
                // list.
                if(playerSongList==null||playerSongList.size()==0){
                    RenewStatusChecker.getInstance().sendMusicStartError(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
                    ToastUtils.show(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
                    return false;
                }

                // Chooses a fixed label per type. Type 17 takes the last label.
                String cId = "8".equals(fromType) ? "每日推荐" :
                        "9".equals(fromType) ? "首发新歌" :
                                "10".equals(fromType) ? "已购单曲" :
                                        "11".equals(fromType) ? "猜你喜欢" :
                                                "12".equals(fromType) ?
                                                        "我喜欢" : "16".equals(fromType)?"搜索列表": "听过的歌";
                // For types 8, 9, 11, 16 and 17 the value is the label followed by the current
                // date in parentheses. The other types use the bare label.
                String cCValue = "8".equals(fromType)||"9".equals(fromType)||"11".equals(fromType)||"16".equals(fromType)||"17".equals(fromType) ? cId + "(" + TimeUtils.currentDate() + ")" : cId;
                currentLog = new BaseMusicLogModel(playPosition, id, fromType, cId, cCValue);
                // isSaveList is true, so the list replaces the stored rows for this id and type,
                // and the queue is then rebuilt from them.
                saveAndPlayList(playerSongList,false, true,isAutoStart,false,false);
                return true;

            case "13":
                currentLog = new BaseMusicLogModel(playPosition, id, fromType, "播放历史", "播放历史");
                // isRePlayCurr is true, so restoreQueue seeks to the stored schedule of the song
                // at the logged position.
                saveAndPlayList(playerSongList,false, true,isAutoStart,true,false);
                return true;
            case "14":
                // When a queue exists this branch only resumes, and only if the player is not
                // playing and auto start is requested. For a VIP on a try-listen song it replays
                // from the current position; otherwise it calls play.
                if (getQueueSize() > 0) {
                    if(!isPlaying()&&isAutoStart){
                        if(UltimateTv.getInstance().isVipForSong() && getSongInfo() != null && getSongInfo().isTryListen()){
                            replayCurrent(getPlayPosition());
                        }else{
                            play();
                        }

                    }

                } else {
                    // With an empty queue the newest history entry becomes currentLog. No history
                    // fails with a toast, and a radio entry is dispatched again as type "7".
                    String value2 = SettingsStore.getInstance().getString("PREF_MUSIC_PLAY_LOG", "[]");
                    List<BaseMusicLogModel> oldList2 = JsonUtils.fromJsonList(BaseMusicLogModel.class, value2);
                    if (oldList2.size() == 0) {
                        RenewStatusChecker.getInstance().sendMusicStartError(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
                        ToastUtils.show(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
                        return false;
                    }

                    currentLog = oldList2.get(0);
                    if("7".equals((oldList2.get(0).getResType()))){
                        return playResourceWithCallback("7", null,null,currentLog.getResId(), 0, currentLog.getValue(),isAutoStart,songId,null);
                    }
                    // With an empty list the non-insert save path deletes and inserts nothing.
                    // restoreQueue then rebuilds the queue from the rows already stored for this
                    // source, replays the saved schedule and stores the new index.
                    saveAndPlayList(new ArrayList<>(), false, true,isAutoStart,true,true);
                }
                return true;

            case "15":
            case "21":
                if(playerSongList==null||playerSongList.size()==0){
                    RenewStatusChecker.getInstance().sendMusicStartError(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
                    ToastUtils.show(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
                    return false;
                }


                // Types 15 and 21 append to the newest history source. If there is no history, or
                // the newest entry is radio, a source of type "21" is created with the current
                // date as its id and placed first.
                String value5 = SettingsStore.getInstance().getString("PREF_MUSIC_PLAY_LOG", "[]");
                List<BaseMusicLogModel> oldList5 = JsonUtils.fromJsonList(BaseMusicLogModel.class, value5);
                if (oldList5.size() == 0||"7".equals((oldList5.get(0).getResType()))) {
                    oldList5.add(0, new BaseMusicLogModel(0, TimeUtils.currentDate(), "21", "新增歌曲", TimeUtils.currentDate()));
                }
                currentLog = oldList5.get(0);
                // Both use the insert path, which appends only songs not yet stored for this
                // source. Type 15 first records the current index, then asks to replay the current
                // song, saves the new index and passes the callback. Type 21 does none of these.
                if("21".equals(fromType)){
                    saveAndPlayList(playerSongList,true, true,isAutoStart,false,false);
                }else{
                    currentLog.setPosition(getCurrentIndex());
                    saveAndPlayListWithCallback(playerSongList,true, true,isAutoStart,true,true,voidCallback);
                }
                return true;

            case "18":
            case "19":
                if(playerSongList==null||playerSongList.size()==0){
                    RenewStatusChecker.getInstance().sendMusicStartError(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
                    ToastUtils.show(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
                    return false;
                }

                // Types 18 and 19 use the current date as the source id and pick a label by type.
                currentLog = new BaseMusicLogModel(playPosition, TimeUtils.currentDate(), fromType, "18".equals(fromType) ? "收藏歌单" : "已购歌曲", value);
                saveAndPlayList(playerSongList, false, true,isAutoStart,false,false);
                return true;

            case "20":
                if (playerSongIdList == null || playerSongIdList.size() == 0) {
                    RenewStatusChecker.getInstance().sendMusicStartError(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
                    ToastUtils.show(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
                    return false;
                }
                // The fetched songs go through saveAndPlayResource, where type "20" gets the last
                // label.
                MusicPlayerRequestUtils.getInstance().fetchSongsByIds(1,playerSongIdList,createSongListCallback(fromType,id,playPosition,value,isAutoStart,songId,new ArrayList<>()));
                return true;

            default:
                // An unknown type returns false without a toast.
                return false;


        }
    }

    /**
     * Accumulates each page into playerList, keeping only the songs filterPlayableSongs accepts.
     * On the final page, if it is non-empty, it starts at songId's index, falling back to
     * playPosition, and plays. A final page that arrives empty starts nothing.
     */
    public static SongListCallback createSongListCallback(String fromType, String id, int playPosition, String value, boolean isAutoStart, String songId, ArrayList<Song> playerList) {
        return new SongListCallback() {
            @Override
            public void onFailed(int errCode, String errMsg) {
                // A load failure is reported to RenewStatusChecker and shown as a toast; nothing
                // is played.
                RenewStatusChecker.getInstance().sendMusicStartError(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
                ToastUtils.show(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));

            }

            @Override
            public void onSongsLoaded(int pageNo, boolean isFinished, List<Song> songs) {
                if (songs != null && songs.size() != 0) {
                    playerList.addAll(filterPlayableSongs(songs));
                }
                if (isFinished&&songs != null && songs.size() != 0) {
                    int playIndex = findSongIndex(playerList,playPosition,songId);
                    saveAndPlayResource(fromType, id, value, playIndex,isAutoStart,playerList);
                }
            }
        };
    }

    private static void saveAndPlayResource(String fromType, String id, String value, int playPosition,boolean isAutoStart,List<Song> playerSongList) {
        // Picks a fixed label by type. Any type not listed, such as "20", gets the last label.
        String from = "1".equals(fromType) ? "运营歌单" :
                "2".equals(fromType) ? "酷狗歌单" :
                        "3".equals(fromType) ? "听书" : "4".equals(fromType) ? "酷狗专辑" : "5".equals(fromType) ? "酷狗榜单" : "6".equals(fromType) ?
                                "歌手歌单" : "MV转听歌";
        // An empty value falls back to the label. For example, type "5" with an empty value stores
        // the label as the value.
        String cValue = TextUtils.isEmpty(value) ? from : value;

        currentLog = new BaseMusicLogModel(playPosition, id, fromType, from, cValue);
        // Saves the list as the full content for this source, replacing its rows rather than
        // appending, and then plays it.
        saveAndPlayList(playerSongList,false, true,isAutoStart,false,false);
    }

    /**
     * Calls the SDK release without checking initialized, then clears the flag so initPlayer can
     * initialize again.
     */
    public static void release() {
        UltimateSongPlayer.getInstance().release();
        initialized = false;
    }

    public static void removePlayStateListener(SongPlayStateListener songPlayStateListener) {
        if(initialized) UltimateSongPlayer.getInstance().removeSongPlayStateListener(songPlayStateListener);
    }

    private static void restorePlayerSettings() {
        // Auto start is turned on before progress is saved and the other settings are applied.
        setAutoStart(true);
        savePlayProgress();
        TextValueModel model = OptionLists.MusicOptionBuilder.getSelectedDiploid();
        // Speed comes from the selected option as two integers passed as numerator and
        // denominator.
        setPlaySpeed(model.getIntValue(), model.getIntValue1());
        // The stored quality is used when present. Otherwise the default is 2 for a VIP and 0 for
        // other users.
        int defaultQuality = SettingsStore.getInstance().getInt("PREF_SOUND_QUALITY", UltimateTv.getInstance().isVipForSong() ? 2 : 0);
        setDefaultQuality(defaultQuality);
        int currentEffectMode = OptionLists.MusicOptionBuilder.getSelectedSoundEffect().getIntValue();
        openSoundEffect(currentEffectMode);
        // Multichannel is enabled only when KaraokeController reports completion; it is never
        // disabled here.
        if (KaraokeController.getInstance().isCompleted()) {
            enableMultiChannel(true);
        }
    }

    public static void setAutoStart(boolean isLoad) {
        try {
            if (initialized){
                UltimateSongPlayer.getInstance().setAutoStart(isLoad);
            }

        } catch (NullPointerException e) {
            // On a NullPointerException it initializes the SDK through MusicPlayerUtils.initSdk
            // and then calls itself again.
            MusicPlayerUtils.initSdk(MyApplication_.getInstance(),false);
            setAutoStart(isLoad);
        }
    }

    public static void playList(List<Song> songs, int startIndex,  boolean loadNow) {
        // Reports the end of the current music before the new list starts.
        BigDataCollectUtils.getInstance().onMusicEnd();
        if(initialized)UltimateSongPlayer.getInstance().play(songs, startIndex, loadNow);
    }

    public static void enableMultiChannel(boolean enable) {
        if (initialized) UltimateSongPlayer.getInstance().enableMultiChannelFeature(enable);
    }

    public static void enqueueNotify(List<Song> songs, boolean notify) {
        if (initialized) UltimateSongPlayer.getInstance().enqueue(songs,notify);
    }

    public static void replayCurrent(long playPosition) {
        // Replays the current song from the given position in milliseconds.
        if (initialized) UltimateSongPlayer.getInstance().rePlayCurr(playPosition);
    }

    // Saves the list to the play log database (when isSaveList) and rebuilds the player queue from it
    public static void saveAndPlayListWithCallback(List<Song> playerSongList, boolean isInsert, boolean isSaveList, boolean isAutoStart, boolean isRePlayCurr, boolean isSaveNewCurrentIndex, VoidCallback callback) {
        // Does nothing when the list or currentLog is null; in that case the callback is not
        // invoked.
        if (playerSongList!=null && currentLog!=null) {
            RequestDisposables.getInstance().addDisposable("insertMusicLogListPlay", Observable.create((ObservableEmitter<String> e) -> {
                try {
                    if (isSaveList) {
                        long startTime = System.currentTimeMillis();
                        // totalCount is the number of rows already stored for this source, and
                        // each new row gets sort totalCount + i + 1. A stored song still uses up
                        // its i. For example, with 5 rows stored and a two-song list whose first
                        // song is already stored, the second song gets 7. Each new song is also
                        // appended to the end of the player queue right away.
                        if (isInsert) {
                            int totalCount = MusicLogSubInfoDaoProvider.getDao().count(currentLog.getResId(), currentLog.getResType());
                            for(int i=0;i<playerSongList.size();i++){
                                if (MusicLogSubInfoDaoProvider.getDao().countSong(currentLog.getResId(), currentLog.getResType(), playerSongList.get(i).songId) <= 0) {
                                    int index = totalCount + i + 1;
                                    MusicLogSubInfoModel musicLogSubInfoModel = new MusicLogSubInfoModel(currentLog, playerSongList.get(i), index);
                                    MusicLogSubInfoDaoProvider.getDao().insert(musicLogSubInfoModel);
                                    insertSongsNotify(Collections.singletonList(playerSongList.get(i)), getQueueSize(),true);
                                }
                                // Sets the logged position from the first song: its index in
                                // queueSongIds if already queued, otherwise queueSongIds.size(),
                                // the slot it was appended to. For example, ids [a, b, c] and
                                // first song d give position 3.
                                if(i==0){
                                    int  position = queueSongIds.contains(playerSongList.get(i).songId)?queueSongIds.indexOf(playerSongList.get(i).songId):queueSongIds.size();
                                    currentLog.setPosition(position);
                                }
                            }

                        } else {
                            // Replaces the stored order. When rows exist, all of them are deleted
                            // and rebuilt in list order, reusing an existing row for the same song
                            // id so fields such as schedule survive. For example, old rows [x, y]
                            // and list [y, z] give y with sort 0, a new z with sort 1, and x
                            // dropped.
                            List<MusicLogSubInfoModel> logSubInfoModelList = new ArrayList<>();
                            List<MusicLogSubInfoModel> oldList = MusicLogSubInfoDaoProvider.getDao().getSubInfoList(currentLog.getResId(), currentLog.getResType());
                            if(oldList.size()>0&&playerSongList.size()>0){
                                MusicLogSubInfoDaoProvider.getDao().deleteAll(currentLog.getResId(), currentLog.getResType());
                                for(int i=0;i<playerSongList.size();i++){
                                    MusicLogSubInfoModel subInfo = null;
                                    for(MusicLogSubInfoModel item:oldList){
                                        if(playerSongList.get(i).songId.equals(item.songId)){
                                            item.sort = i;
                                            subInfo = item;
                                        }
                                    }
                                    if(subInfo==null){
                                        subInfo = new MusicLogSubInfoModel(currentLog, playerSongList.get(i), i);
                                    }
                                    logSubInfoModelList.add(subInfo);
                                }
                            }else{
                                for(int i=0;i<playerSongList.size();i++){
                                    MusicLogSubInfoModel subInfo = new MusicLogSubInfoModel(currentLog, playerSongList.get(i), i);
                                    logSubInfoModelList.add(subInfo);
                                }
                            }
                            MusicLogSubInfoDaoProvider.getDao().insertAll(logSubInfoModelList);

                        }
                        Logger.info("-----------------更新列表到数据库所用时间：" + (System.currentTimeMillis() - startTime));
                        // Runs after the database write in the same observable, so it reads the
                        // rows just written.
                        restoreQueue(isInsert, isAutoStart, isRePlayCurr, isSaveNewCurrentIndex);
                    } else {
                        // Without saving, the list plays directly from index 0 and only the
                        // history is updated.
                        playList(playerSongList, 0, isAutoStart);
                        saveLog(isSaveNewCurrentIndex);
                    }
                    e.onNext("");
                    e.onComplete();
                } catch (Exception exception) {
                }
            }).compose(SchedulerUtils.getTransformer())
                    .subscribe(result -> {
                        if (callback != null)
                            callback.onCallback();
                        RequestDisposables.getInstance().removeDisposable("insertMusicLogListPlay");
                    }));
        }
    }

    /**
     * Rebuilds the queue from the stored rows of currentLog. It emits even if restoreQueue throws,
     * so the disposable is removed in both cases.
     */
    public static void refreshPlayerList(boolean isInsert, boolean isAutoStart, boolean isRePlayCurr, boolean isSaveNewCurrentIndex) {
        RequestDisposables.getInstance().addDisposable("playerList", Observable.create((ObservableEmitter<String> e) -> {
                    try {
                        restoreQueue(isInsert, isAutoStart, isRePlayCurr, isSaveNewCurrentIndex);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    e.onNext("");
                    e.onComplete();
                })
                .compose(SchedulerUtils.getTransformer())
                .subscribe(result -> RequestDisposables.getInstance().removeDisposable("playerList")));
    }

    public static void clearQueue() {
        if(initialized)UltimateSongPlayer.getInstance().clearPlayQueue();

    }
    /**
     * In the non-insert mode it clears the queue first. It reads the stored rows for currentLog
     * and copies each row's fields into a new Song in row order.
     */
    private static void restoreQueue(boolean isInsert, boolean isAutoStart, boolean isRePlayCurr, boolean isSaveNewCurrentIndex) {
        if (!isInsert) {
            clearQueue();
        }
        List<MusicLogSubInfoModel> subInfoModelList = MusicLogSubInfoDaoProvider.getDao().getSubInfoList(currentLog.getResId(), currentLog.getResType());
        List<com.zaltatro.ultimatetv.entity.Song> newList = new ArrayList<>();
        for (int i=0;i<subInfoModelList.size();i++){
            com.zaltatro.ultimatetv.entity.Song mixSong = new com.zaltatro.ultimatetv.entity.Song();
            MusicLogSubInfoModel musicLogSubInfoModel = subInfoModelList.get(i);
            mixSong.songId = musicLogSubInfoModel.songId;
            mixSong.songName = musicLogSubInfoModel.songName;
            mixSong.singerId = musicLogSubInfoModel.singerId;
            mixSong.singerName = musicLogSubInfoModel.singerName;
            mixSong.singerImg = musicLogSubInfoModel.singerImg;
            mixSong.albumId = musicLogSubInfoModel.albumId;
            mixSong.albumName = musicLogSubInfoModel.albumName;
            mixSong.albumSizableImg = musicLogSubInfoModel.albumSizableImg;
            mixSong.albumImg = musicLogSubInfoModel.albumImg;
            mixSong.albumImgMini = musicLogSubInfoModel.albumImgMini;
            mixSong.albumImgSmall = musicLogSubInfoModel.albumImgSmall;
            mixSong.albumImgMedium = musicLogSubInfoModel.albumImgMedium;
            mixSong.albumImgLarge = musicLogSubInfoModel.albumImgLarge;
            mixSong.songExtraId = musicLogSubInfoModel.songExtraId;
            mixSong.mvId = musicLogSubInfoModel.mvId;
            mixSong.hasAccompany = musicLogSubInfoModel.hasAccompany;
            mixSong.playableCode = musicLogSubInfoModel.playableCode;
            mixSong.freeToken = musicLogSubInfoModel.freeToken;
            mixSong.isVipSong = musicLogSubInfoModel.isVipSong;
            mixSong.tryPlayable = musicLogSubInfoModel.tryPlayable;
            mixSong.language = musicLogSubInfoModel.language;
            mixSong.duration = musicLogSubInfoModel.duration;
            mixSong.topicUrl = musicLogSubInfoModel.topicUrl;
            mixSong.highestQuality = musicLogSubInfoModel.highestQuality;
            mixSong.supportQuality = musicLogSubInfoModel.supportQuality;
            mixSong.formSource = musicLogSubInfoModel.formSource;
            mixSong.fromSourceId = musicLogSubInfoModel.fromSourceId;
            mixSong.songSize = musicLogSubInfoModel.songSize;
            mixSong.songSizeHq = musicLogSubInfoModel.songSizeHq;
            mixSong.songSizeSq = musicLogSubInfoModel.songSizeSq;
            mixSong.tryBegin = musicLogSubInfoModel.tryBegin;
            mixSong.tryEnd = musicLogSubInfoModel.tryEnd;
            newList.add(mixSong);
        }
        // In insert mode the songs were already appended, so the rebuilt list is not played. With
        // auto start it jumps to the logged position and, when asked, seeks to that row's stored
        // schedule.
        if (isInsert) {
            if (isAutoStart) {
                playByIndex(currentLog.getPosition());
                if (isRePlayCurr && currentLog.getPosition() < subInfoModelList.size()) {
                    replayCurrent(subInfoModelList.get(currentLog.getPosition()).schedule);
                }
            }

        } else {
            // Clamps the logged position into 0 to size-1. For example, 12 with 10 rows gives 9,
            // and -1 gives 0. With no rows the result is -1.
            int currentPosition =Math.min(Math.max(0,currentLog.getPosition()),newList.size()-1);
            playList(newList,currentPosition, isAutoStart);
            // schedule is the position saved by savePositionToDb, so the current song resumes
            // where it was left.
            if (isRePlayCurr && currentPosition < subInfoModelList.size()) {
                replayCurrent(subInfoModelList.get(currentPosition).schedule);
            }
        }
        // The mirror is refreshed before saveLog so later lookups match the rebuilt queue.
        refreshQueueSongIds();
        saveLog(isSaveNewCurrentIndex);
    }

    /**
     * Skips an empty id. It writes the position and the current time to the song's row on the io
     * scheduler, under a per-song disposable key that doFinally removes.
     */
    private static void savePositionToDb(String songId, long pos) {
        if (TextUtils.isEmpty(songId)) {
            return;
        }
        RequestDisposables.getInstance().addDisposable("saveMusicPlayerPosition" + songId, Observable.create((ObservableEmitter<String> e) -> {
                    MusicLogSubInfoDaoProvider.getDao().updateSchedule(songId, pos,System.currentTimeMillis());
                    e.onNext("");
                    e.onComplete();
                }).doFinally(() -> RequestDisposables.getInstance().removeDisposable("saveMusicPlayerPosition" + songId))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /**
     * Returns the index of the first song whose id matches. Otherwise it returns playIndex
     * unchanged. For example, id "b" in [a, b, c] gives 1, and an absent id with playIndex 4 gives
     * 4.
     */
    public static int findSongIndex(List<Song> newList, int playIndex,String songId) {
        int playPosition =playIndex;
        if(!TextUtils.isEmpty(songId)&&newList!=null&&newList.size()>0){
            for(int i=0;i< newList.size();i++){
                if(songId.equals(newList.get(i).getSongId())){
                    playPosition=i;
                    break;
                }
            }
        }
        return playPosition;
    }
    /**
     * Keeps songs whose playableCode is 0, 3 or 4. While KaraokeController reports muted, it also
     * keeps songs with an mv id that is non-empty and not "-1". It never returns null.
     */
    public static List<Song> filterPlayableSongs(List<Song> oldDataList) {
        List<Song> newDataList = new ArrayList<>();
        if (oldDataList != null && oldDataList.size() > 0) {
            for (int i = 0; i < oldDataList.size(); i++) {
                boolean hasMv = KaraokeController.getInstance().isMuted() && !TextUtils.isEmpty(oldDataList.get(i).getMvId()) && !TextUtils.equals("-1", oldDataList.get(i).getMvId());
                if (hasMv || oldDataList.get(i).playableCode == 0 || oldDataList.get(i).playableCode == 4 || oldDataList.get(i).playableCode == 3) {
                    newDataList.add(oldDataList.get(i));
                }
            }
        }
        return newDataList;

    }
}
