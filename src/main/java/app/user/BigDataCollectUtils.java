/*
 * Sends usage and playback analytics along two channels. Most reports build a map of shared device
 * and user fields, log it and pass it to MobclickAgent under one of three event keys, then post a
 * matching CollectDataRequest to the server through ApiClient on the io scheduler. Page and
 * Activity lifecycle calls go to MobclickAgent only, and the tab stay report goes to the server
 * only. Playback tracking keeps state in the single shared instance: each onXxxStart call stores
 * the current accompaniment, song or MV and a start time, and the matching onXxxEnd call turns
 * that state into a play event and then clears it.
 */
package app.user;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.set.api.CollectDataRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import qs.api.CollectDataEvent;
import qs.sb.AppContextHolder;
import qs.log.Logger;
import app.http.ApiClient;
import app.player.AccompanimentManager;
import app.player.MusicPlayer;
import app.player.MvPlayerUtil;
import qs.util.NetworkUtils;
import app.util2.DeviceInfo2;
import app.util2.TimeUtils;
import io.reactivex.schedulers.Schedulers;

/**
 * 大数据埋点
 */
@SuppressWarnings("unused")
public class BigDataCollectUtils {

    private KGMusic currentMusic;//当前播放的歌曲
    private SongInfo currentSongInfo;//当前播放的歌曲
    private long musicStartTime; //播放歌曲开始时间
    private Mv currentMv; //当前播放的mv
    private long mvStartTime;//mv开始播放时间
    private long accStartTime; //伴唱开始播放时间
    private Accompaniment currentAccompaniment;//当前播放的伴唱

    /**
     * Created on the first getInstance call and reused afterwards, so the playback fields below
     * are shared by every caller.
     */
    private static BigDataCollectUtils instance;
    /**
     * The three event keys group reports into app start, playback and user function events; the
     * same key is used for the MobclickAgent event and for the server request.
     */
    private final static String KEY_APP_START = "key_app_start";
    private final static String KEY_APP_PLAY = "key_app_play";
    private final static String KEY_APP_FUNCTION = "key_app_function";


    /**
     * Private so that instances come only from getInstance.
     */
    private BigDataCollectUtils() {
    }

    public static BigDataCollectUtils getInstance() {
        if (instance == null) {
            instance = new BigDataCollectUtils();
        }
        return instance;
    }

    //--------------空实现，不处理打点-------------------
    public void noOp(){}

    public void noOpSongEvent(String functionName, String songName) {}

    public void noOpButtonClick(String button_name, int type) {}

    //统计：页面启动
    public void reportPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    //统计：页面结束
    public void reportPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    //统计：Activity启动
    public void reportActivityResume(AppCompatActivity activity) {
        MobclickAgent.onResume(activity);
    }

    //统计：Activity结束
    public void reportActivityPause(AppCompatActivity activity) {
        MobclickAgent.onPause(activity);
    }

    //统计：用户登录
    public void reportProfileSignIn(String provider, String uid) {
        MobclickAgent.onProfileSignIn(provider, uid);
    }

    //友盟统计：结束进程
    public void onProcessKill() {
        MobclickAgent.onKillProcess(MyApplication_.getInstance());
    }

    //应用启动统计
    public void collectAppStart() {
        reportAppStart();
    }

    //----------------收集用户操作--------------------

    //2.tab页停留
    public void reportTabStay(long tabStartTime, AppMainTabModel tabModel) {
        // Reported only when the tab was shown for more than 500 ms, and the stay is rounded up to
        // whole seconds: a start 1200 ms ago gives ceil(1.2) = 2, while 400 ms ago sends nothing.
        if (tabModel == null) return;
        long duration = System.currentTimeMillis() - tabStartTime;
        if (duration > 500) {
            String tabName = tabModel.getName();
            int stayDuration = (int) Math.ceil((double) duration / 1000);
            sendCollectRequest(new CollectDataRequest(KEY_APP_FUNCTION, "tab页停留", tabName, String.valueOf(stayDuration), ""));
        }
    }

    //3.组件点击
    public void reportComponentClick(AppMainTabModel tabModel, MainItemParentModel parentModel, MainItemSubModel subModel) {
        // A null tab, parent or sub model ends the call silently, so neither channel sees a
        // partial click.
        if (tabModel == null)
            return;
        if (parentModel == null)
            return;
        if (subModel == null)
            return;

        Map<String, Object> map = buildCommonParams();
        map.put("function_name", "组件点击");
        // The fields are joined with no separator between pairs, so tab Home and key k1 give
        // "{tab:Homekey:k1title:...}"; the server request below carries the same string.
        map.put("function_value", "{tab:" + tabModel.getName() + "key:" + parentModel.getComponentsKey() + "title:" + subModel.getTitle() + "jumpTarget:" + subModel.getJumpTarget()  + "}");
        reportEvent(KEY_APP_FUNCTION, map);

        sendCollectRequest(new CollectDataRequest(KEY_APP_FUNCTION, "组件点击", "{" + "tab:" + tabModel.getName() + "key:" + parentModel.getComponentsKey() + "title:" + subModel.getTitle() + "jumpTarget:" + subModel.getJumpTarget() + "}"));
    }

    //4.收藏操作
    public void reportCollectAction(Object item, boolean isAdd) {
        // If the item matches none of the four types, including null, id and name stay empty
        // strings and the event is still sent.
        String id = "";
        String name = "";
        if (item instanceof Accompaniment) {
            id = ((Accompaniment) item).accId;
            name = ((Accompaniment) item).songName;
        }
        if (item instanceof Song) {
            id = ((Song) item).songId;
            name = ((Song) item).songName;
        }
        if (item instanceof Mv) {
            id = ((Mv) item).mvId;
            name = ((Mv) item).mvName;
        }
        if (item instanceof Playlist) {
            id = ((Playlist) item).playlistId;
            name = ((Playlist) item).playlistName;
        }

        Map<String, Object> map = buildCommonParams();
        // The same handler serves both directions: isAdd picks the add or remove function name in
        // both channels.
        map.put("function_name", isAdd ? "收藏" : "取消收藏");
        map.put("function_value", "{歌曲Id:" + id + ",歌曲名称:" + name + "}");
        reportEvent(KEY_APP_FUNCTION, map);

        sendCollectRequest(new CollectDataRequest(KEY_APP_FUNCTION, isAdd ? "收藏" : "取消收藏", "{" + "歌曲Id:" + id + ",歌曲名称:" + name + "}"));
    }

    //5.搜索结果点击(歌名)
    public void reportSearchResultClick(Object item) {
        // Only accompaniments, songs and MVs are recognised here; any other item, or null, is
        // reported with empty id and name.
        String id = "";
        String name = "";
        if (item instanceof Accompaniment) {
            id = ((Accompaniment) item).accId;
            name = ((Accompaniment) item).songName;
        }
        if (item instanceof Song) {
            id = ((Song) item).songId;
            name = ((Song) item).songName;
        }
        if (item instanceof Mv) {
            id = ((Mv) item).mvId;
            name = ((Mv) item).mvName;
        }

        Map<String, Object> map = buildCommonParams();
        map.put("function_name", "搜索结果点击");
        map.put("function_value", "{歌曲Id:" + id + ",歌曲名称:" + name + "}");
        reportEvent(KEY_APP_FUNCTION, map);

        sendCollectRequest(new CollectDataRequest(KEY_APP_FUNCTION, "搜索结果点击", "{" + "歌曲Id:" + id + ",歌曲名称:" + name + "}"));

    }

    //6.banner曝光
    public void reportBannerExposure(AppMainTabModel tabModel, MainItemParentModel parentModel, MainItemSubModel subModel) {
        // The same null guards and value format as component click apply, under the banner
        // exposure function name.
        if (tabModel == null)
            return;
        if (parentModel == null)
            return;
        if (subModel == null)
            return;
        Map<String, Object> map = buildCommonParams();
        map.put("function_name", "banner曝光");
        map.put("function_value", "{tab:" + tabModel.getName() + "key:" + parentModel.getComponentsKey() + "title:" + subModel.getTitle() + "jumpTarget:" + subModel.getJumpTarget() + "}");
        reportEvent(KEY_APP_FUNCTION, map);

        sendCollectRequest(new CollectDataRequest(KEY_APP_FUNCTION, "banner曝光", "{" + "tab:" + tabModel.getName() + "key:" + parentModel.getComponentsKey() + "title:" + subModel.getTitle() + "jumpTarget:" + subModel.getJumpTarget() + "}"));
    }

    public void reportVipOpenClick(int type) {
        String vipLevelName;
        // Maps the entry-point code to a readable label; any code not listed, such as 101, falls
        // through to the home component label.
        switch (type) {
            case 102:
                vipLevelName = "切换vip音效";
                break;
            case 103:
                vipLevelName = "切换vip音质";
                break;
            case 200:
                vipLevelName = "切换mv蓝光画质";
                break;
            case 300:
                vipLevelName = "切换K歌蓝光画质";
                break;
            case 400:
                vipLevelName = "我的界面开通vip";
                break;
            case 500:
                vipLevelName = "导航栏开通vip";
                break;
            case 600:
                vipLevelName = "k歌限免开通vip";
                break;
            case 700:
                vipLevelName = "电视桌面跳转开通vip";
                break;
            case 800:
                vipLevelName = "音乐播放器顶部提示开通vip";
                break;
            case 900:
                vipLevelName = "播放vip歌曲提示开通vip";
                break;
            default:
                vipLevelName = "首页组件开通vip";
                break;
        }

        Map<String, Object> map = buildCommonParams();
        map.put("function_name", "会员开通点击");
        map.put("function_value", vipLevelName);
        reportEvent(KEY_APP_FUNCTION, map);

        sendCollectRequest(new CollectDataRequest(KEY_APP_FUNCTION, "会员开通点击", vipLevelName));
    }

    /**
     * The VIP type string is passed through unchanged as the function value.
     */
    public void reportBuyVip(String vipType) {
        Map<String, Object> map = buildCommonParams();
        map.put("function_name", "购买会员");
        map.put("function_value", vipType);
        reportEvent(KEY_APP_FUNCTION, map);

        sendCollectRequest(new CollectDataRequest(KEY_APP_FUNCTION, "购买会员", vipType));
    }

    /**
     * 会员弹窗 - 弹窗埋点
     */
    public void reportVipDialog(int fromEventCode) {

        String vipLevelName;
        // Uses a smaller code table than reportVipOpenClick: codes such as 400 or 500 that have
        // their own label there fall to the default VIP song prompt label here.
        switch (fromEventCode) {
            case 102:
                vipLevelName = "切换vip音效";
                break;
            case 103:
                vipLevelName = "切换vip音质";
                break;
            case 200:
                vipLevelName = "切换mv vip画质";
                break;
            case 300:
                vipLevelName = "切换K歌vip画质";
                break;
            case 600:
                vipLevelName = "k歌限免开通vip";
                break;
            default:
                vipLevelName = "播放vip歌曲提示开通vip";
                break;
        }
        Map<String, Object> map = buildCommonParams();
        map.put("function_name", "会员弹窗");
        map.put("function_value", vipLevelName);
        reportEvent(KEY_APP_FUNCTION, map);

        sendCollectRequest(new CollectDataRequest(KEY_APP_FUNCTION, "会员弹窗", vipLevelName));
    }

    /**
     * Fire and forget: the call is subscribed on the io scheduler, the response is ignored and any
     * error is only logged, so a failed upload never reaches the caller.
     */
    private void sendCollectRequest(CollectDataRequest request) {
        Logger.debug("BigDataCollectUtils=============collectUserAction========");
        ApiClient.getInstance().createService(CollectDataEvent.class)
                .collectData(request)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, throwable -> Logger.debug("BigDataCollectUtils=============collectUserAction error========" + throwable));
    }

    //7.点击位置
    public void reportLocation() {
        Map<String, Object> map = buildCommonParams();
        map.put("function_name", "位置");
        // The location lookup is made separately for the MobclickAgent map and for the server
        // request.
        map.put("function_value", NetworkUtils.getLocation(true));
        reportEvent(KEY_APP_FUNCTION, map);

        sendCollectRequest(new CollectDataRequest(KEY_APP_FUNCTION, "位置", NetworkUtils.getLocation(true)));

    }

    //8.退出登录操作
    public void reportLogout() {
        Map<String, Object> map = buildCommonParams();
        map.put("function_name", "退出登录");
        // The user is read at call time, so if no login user is present the id is sent as an empty
        // string.
        map.put("function_value", UltimateTv.getInstance().getLoginUser() != null ? UltimateTv.getInstance().getLoginUser().getUserId() : "");
        reportEvent(KEY_APP_FUNCTION, map);

        sendCollectRequest(new CollectDataRequest(KEY_APP_FUNCTION, "退出登录", UltimateTv.getInstance().getLoginUser() != null ? UltimateTv.getInstance().getLoginUser().getUserId() : ""));

    }

    //9.接口报错
    public void reportApiError(long time, String des, String version, String fileVersion, String serviceUrl, int httpCode, String errorMsg) {
        Map<String, Object> map = buildCommonParams();
        map.put("function_name", "接口错误");
        // The time is formatted with TimeUtils and the fields are concatenated into one string
        // shared by both channels.
        map.put("function_value", "{time:" + TimeUtils.formatDateTime(time) + "name:" + des + "value:" + fileVersion + "interfaceName:" + serviceUrl + "errorCode:" + httpCode + "errorMsg:" + errorMsg + "}");
        reportEvent(KEY_APP_FUNCTION, map);

        sendCollectRequest(new CollectDataRequest(KEY_APP_FUNCTION, "接口错误", "{time:" + TimeUtils.formatDateTime(time) + "name:" + des + "value:" + fileVersion + "interfaceName:" + serviceUrl + "errorCode:" + httpCode + "errorMsg:" + errorMsg + "}"));
    }

    //伴唱开始
    public void onAccompanimentStart() {
        // Records the start time and the accompaniment that AccompanimentManager reports as
        // current; onAccompanimentEnd measures from this time.
        accStartTime = System.currentTimeMillis();
        currentAccompaniment = AccompanimentManager.getCurAccompaniment();
    }

    //歌曲开始
    public void onMusicStart() {
        // Both the song and its SongInfo are kept, since onMusicEnd falls back to SongInfo when
        // the song has no position or duration.
        currentMusic = MusicPlayer.getCurPlaySong();
        currentSongInfo = MusicPlayer.getSongInfo();
        musicStartTime = System.currentTimeMillis();
    }

    //mv开始
    public void onMvStart() {
        // The stored MV is replaced only when the player returns one, so a null result keeps the
        // previous MV while the start time is still reset.
        if (MvPlayerUtil.getCurMv() != null) {
            currentMv = MvPlayerUtil.getCurMv();
        }
        mvStartTime = System.currentTimeMillis();
    }

    //伴唱结束
    public void onAccompanimentEnd() {
        // Nothing happens unless onAccompanimentStart stored an accompaniment.
        if (currentAccompaniment != null) {
            long accEndTime = System.currentTimeMillis();
            // Math.rint rounds half to even, so 2500 ms played gives 2 seconds and 3500 ms gives
            // 4.
            int playDuration = (int) Math.rint((double) (accEndTime - accStartTime) / 1000);
            int totalDuration = (int) Math.rint((double) AccompanimentManager.getAccDuration() / 1000);
            int curDuration = (int) Math.rint((double) AccompanimentManager.getAccCurrentPosition() / 1000);
            // When the manager reports a duration under 500 ms, which rounds to 0, the
            // accompaniment's own duration is used instead.
            totalDuration = totalDuration == 0 ? (int) Math.rint((double) currentAccompaniment.duration / 1000) : totalDuration;
            // A zero position is treated as playing to the end, so the position becomes the total
            // duration.
            curDuration = curDuration == 0 ? totalDuration : curDuration;
            // If the position is still 0, nothing is reported and currentAccompaniment is kept, so
            // a later end call can report it.
            if (curDuration > 0) {
                Accompaniment acc = currentAccompaniment;
                String id = acc.accId;

                reportPlayEvent("acc", id, String.valueOf(totalDuration), String.valueOf(playDuration), String.valueOf(curDuration), acc.songName, acc.singerName, TimeUtils.formatDateTime(accStartTime), TimeUtils.formatDateTime(accEndTime), "");
                // Hands the same accompaniment to NewTvSdkHelper with fixed arguments 3 and "0".
                NewTvSdkHelper.logAccompanimentPlayback(acc, 3, "0", "", "", "");
                currentAccompaniment = null;
            }
        }
    }

    /**
     * All values arrive already as strings; durations are in seconds and times are formatted by
     * the caller.
     */
    private void reportPlayEvent(String play_type, String play_id, String play_duration, String play_sec, String play_location, String play_song_name,
                                 String play_singer_name, String play_start_time, String play_end_time, String play_album_id) {
        Map<String, Object> map = buildCommonParams();
        map.put("play_type", play_type); // 播放类型
        map.put("play_id", play_id); // 播放资源ID
        map.put("play_duration", play_duration); // 总时长（秒）
        map.put("play_sec", play_sec); // 播放时长（秒）
        map.put("play_location", play_location); // 播放位置（秒）
        map.put("play_song_name", play_song_name); // 歌名
        map.put("play_singer_name", play_singer_name); // 歌手
        map.put("play_start_time", play_start_time); // 开始时间
        map.put("play_end_time", play_end_time); // 结束时间
        map.put("play_album_id", play_album_id); // 专辑ID

        reportEvent(KEY_APP_PLAY, map);

        // The CollectDataRequest constructor takes these fields in a different order from the
        // parameters (album id, duration, end time, id, location, sec, singer, song, start time,
        // type), so a new field must match that order.
        sendCollectRequest(new CollectDataRequest(KEY_APP_PLAY, play_album_id, play_duration, play_end_time, play_id, play_location, play_sec, play_singer_name, play_song_name, play_start_time, play_type));

    }

    //mv结束
    public void onMvEnd() {
        if (currentMv != null) {
            long mvEndTime = System.currentTimeMillis();
            int playDuration = (int) Math.rint((double) (mvEndTime - mvStartTime) / 1000);
            // The player's duration and position are divided by 1000 below for the play event but
            // passed undivided to NewTvSdkHelper.
            int totalDuration = MvPlayerUtil.getMvDuration();
            // A zero position falls back to the full duration, then the position is capped at the
            // total: position 0 with duration 180000 gives 180000, reported as 180 seconds.
            int curDuration = MvPlayerUtil.getMvCurrentPosition() == 0 ? MvPlayerUtil.getMvDuration() : MvPlayerUtil.getMvCurrentPosition();
            curDuration = Math.min(curDuration, totalDuration);
            // As with accompaniments, a zero result skips the report and keeps currentMv for a
            // later end call.
            if (curDuration > 0) {
                String id = currentMv.mvId;

                reportPlayEvent("mv", id, String.valueOf((int) Math.rint((double) totalDuration / 1000)), String.valueOf(playDuration), String.valueOf((int) Math.rint((double) curDuration / 1000)), currentMv.mvName, currentMv.singerName, TimeUtils.formatDateTime(mvStartTime), TimeUtils.formatDateTime(mvEndTime), "");
                NewTvSdkHelper.logMvPlaybackWithLocation(currentMv, String.valueOf(totalDuration), String.valueOf(curDuration), 3, "0", "", "", "");
                currentMv = null;
            }
        }
    }

    //音乐结束
    public void onMusicEnd() {
        if (currentMusic != null) {
            // The player position is used first; when it is 0, a trial listen uses the SongInfo
            // trial end position and a full play uses the SongInfo duration.
            int curDuration = (int) MusicPlayer.getPlayPosition();
            int totalDuration = currentMusic.duration;
            if (curDuration == 0) {
                if (currentSongInfo != null) {
                    if (currentSongInfo.isTryListen) {
                        curDuration = currentSongInfo.tryEndPos;
                    } else {
                        curDuration = currentSongInfo.getDuration();
                    }
                }
            }
            // A song duration of zero or less is replaced by the SongInfo duration; without
            // SongInfo it stays non-positive.
            if (totalDuration <= 0) {
                if (currentSongInfo != null) {
                    totalDuration = currentSongInfo.getDuration();
                }
            }
            long musicEndTime = System.currentTimeMillis();
            int playDuration = (int) Math.rint((double) (musicEndTime - musicStartTime) / 1000);
            // Only a positive total duration is reported; otherwise both stored fields are kept.
            if (totalDuration > 0) {
                String id = currentMusic.songId;
                // 时长单位：毫秒 -> 秒
                reportPlayEvent("music", id, String.valueOf((int) Math.rint((double) totalDuration / 1000)), String.valueOf(playDuration), String.valueOf((int) Math.rint((double) curDuration / 1000)), currentMusic.songName, currentMusic.singerName, TimeUtils.formatDateTime(musicStartTime), TimeUtils.formatDateTime(musicEndTime), currentMusic.albumId);
                // NewTvSdkHelper gets the total and position before the division to seconds.
                NewTvSdkHelper.logSongPlaybackWithLocation(currentMusic, String.valueOf(totalDuration), String.valueOf(curDuration), 3, "0", "", "", "");

                currentMusic = null;
                currentSongInfo = null;
            }
        }
    }


    /**
     * Returns a new map on each call, so callers can add their own keys; app version and pid are
     * fixed strings, and the user id is empty when nobody is logged in.
     */
    private Map<String, Object> buildCommonParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("device_id", DeviceInfo2.getInstance().getUuid());
        map.put("app_version", "V2.2.46");
        map.put("pid", "MjAyNzk5");
        map.put("user_id", UltimateTv.getInstance().getLoginUser() != null ? UltimateTv.getInstance().getLoginUser().getUserId() : "");
        return map;
    }

    private void reportAppStart() {
        Map<String, Object> map = buildCommonParams();
        map.put("app_start_time", TimeUtils.formatDateTime(AppContextHolder.appStartTime));
        // Integer division truncates, so 125400 ms since start gives 125 seconds.
        map.put("app_use_duration", String.valueOf((System.currentTimeMillis() - AppContextHolder.appStartTime) / 1000));
        // The VIP flag goes into the map as a boolean but into the server request as "1" or "0".
        map.put("is_vip", UltimateTv.getInstance().isKSingOrSongVip());
        reportEvent(KEY_APP_START, map);

        sendCollectRequest(new CollectDataRequest(KEY_APP_START, TimeUtils.formatDateTime(AppContextHolder.appStartTime), String.valueOf((System.currentTimeMillis() - AppContextHolder.appStartTime) / 1000), UltimateTv.getInstance().isKSingOrSongVip() ? "1" : "0"));
    }


    //---------------other util---------------------------------
    private void reportEvent(String key, Map<String, Object> map) {
        Logger.debug("BigDataCollectUtils=============key========" + key + "=====map======" + map);
        // Uses the application context from AppContextHolder, so no Activity is needed to report.
        MobclickAgent.onEventObject(AppContextHolder.getContext(), key, map);
    }
}
