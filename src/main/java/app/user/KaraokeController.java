/*
 * Singleton implementation of PlayerControl that links the app to a karaoke microphone manager and
 * a KTV player: it sets up recording and accompaniment audio, forwards volume and reverb effects,
 * opens a login dialog, and answers many boolean and integer queries by matching the device model
 * against fixed model lists. getSongId reads the device model once, from a system content provider
 * or else from Build, and caches it in deviceModel; every model-list check reuses it. Most mic
 * features depend on the mic switch in SettingsStore. attach initializes KaraokeManager and
 * addListener registers callbacks only while that switch is on, and isEffectOn and isVip, which
 * steer pausePlayback and reset, are false when it is off.
 */
package app.user;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ralnenix.karaoke.micmanager.KaraokeManager;
import com.ralnenix.karaoke.micmanager.api.EffectType;
import com.ralnenix.karaoke.micmanager.api.IKaraokeCallback;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateKtvPlayer;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.record.SystemAudioRecord;
import com.zaltatro.ultimatetv.record.TLAudioRecord;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.LoginParamModel;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.pay.model.RenewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.util3.AppKeys;
import app.util3.OptionLists;
import app.player.AccompanimentManager;
import qs.log.Logger;
import app.ui.login.InjectableLoginDialogFragment;
import qs.player.PlayerControl;
import qs.toast.ToastUtils;
import app.util2.ActivityStack;
import app.util2.AppUtils;
import app.util2.DeviceInfo2;
import app.util2.SettingsStore;

/**
 * 流行伴唱控制类
 *
 */
public class KaraokeController implements PlayerControl{
    private static KaraokeController instance;
    /**
     * Creates the instance on the first call only; later calls return the same object, so state
     * such as the cached device model is shared by all callers.
     */
    public static KaraokeController getInstance() {
        if (instance == null) {
            instance = new KaraokeController();
        }
        return instance;
    }
    /**
     * Model lists are matched as case-insensitive substrings of the device model from getSongId,
     * so "9653" matches any model containing it, e.g. "X9653A". One model can appear in several
     * lists: "9653" is both a single-channel and a blocked-recording entry.
     */
    private static final List<String> unsupportedScoreModels = Arrays.asList("T963", "972");
    private static final List<String> singleChannelModels = Collections.singletonList("9653");
    private static final List<String> multimediaModels = Arrays.asList("Multimedia", "S938");
    private static final List<String> lowLatencyModels = Arrays.asList("838C", "962");
    private static final List<String> blockedRecordingModels = Arrays.asList("9653", "9652");
    private static final List<String> stereoModels = Arrays.asList("8000");
    /**
     * Cached device model; it stays empty until getSongId fills it, after which later calls return
     * it without another query.
     */
    private String deviceModel;
    /**
     * Receives recorder messages from the scoring recorder that reset hands to the KTV player, and
     * ignores them.
     */
    private static void onAudioRecordCallback(int type, String msg) {
    }

    /**
     * Returns Build.MODEL, or Build.BRAND when the model is empty or equals "unknown" in any
     * letter case, so a device reporting "UNKNOWN" is identified by its brand instead.
     */
    private String getBuildModel(){
        String deviceModel = android.os.Build.MODEL;
        if(TextUtils.isEmpty(deviceModel)||deviceModel.equalsIgnoreCase("unknown")){
            deviceModel = android.os.Build.BRAND;
        }
        return deviceModel;
    }
    /**
     * 判断当前机型是否在 blockedRecordingModels 列表中
     * 
     * @return true=在列表中，false=不在列表中
     */
    private boolean isInRecordingBlocklist() {
        // Returns true at the first entry that is a substring of the lowercased model; no match
        // gives false. Lowercasing with Locale.ROOT keeps the comparison independent of the device
        // language.
        for (String model : blockedRecordingModels) {
            if (getSongId().toLowerCase(Locale.ROOT).contains(model
                    .toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getCurrentPosition() {
        // Returns 2 when the model contains an entry of stereoModels, e.g. "8000" in "A8000", and
        // 1 otherwise.
        for (String model : stereoModels) {
            if (getSongId().toLowerCase(Locale.ROOT).contains(model.toLowerCase(Locale.ROOT))) {
                return 2;
            }
        }
        return 1;
    }

    @Override
    public int getDuration() {
        // Returns 0 for models containing "9653" and 1 for every other model.
        for (String model : singleChannelModels) {
            if (getSongId().toLowerCase(Locale.ROOT).contains(model.toLowerCase(Locale.ROOT))) {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public boolean isLooping() {
        // Returns true only for models containing "838C" or "962"; case is ignored, so "838c"
        // counts too.
        for (String model : lowLatencyModels) {
            if (getSongId().toLowerCase(Locale.ROOT).contains(model.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void pausePlayback() {
        // The two-channel setup applies only when the mic-manager app is installed and both
        // isEffectOn and isVip hold, and both of those need the mic switch on.
        if (AppUtils.isRalnenixMicManagerInstalled() && isEffectOn() && isVip()) {
            AccompanimentManager.setAudioFormat(44100, 2);
            AccompanimentManager.setChannels(2);
        } else {
            // Otherwise the accompaniment is reconfigured only when the selected KTV record option
            // has int value 1; for any other value nothing changes here.
            int recordType =OptionLists.KtvOptionBuilder.getKtvSelectedRecord().getIntValue();
            boolean isTc100 = recordType == 1;
            if (isTc100) {
                // Sets one channel and turns effects on, keeping the same 44100 and 2 format
                // arguments as the first branch.
                AccompanimentManager.setChannels(1);
                AccompanimentManager.setEffectEnabled(true);
                AccompanimentManager.setAudioFormat(44100, 2);
            }
        }
    }

    public void resetState() {

    }

    @Override
    public void reset() {
        // Picks the scoring recorder. TLAudioRecord with player type 3 is used only when the
        // mic-manager app is installed and both isEffectOn and isVip are true. Every other case,
        // including a missing mic manager, falls back to SystemAudioRecord with player type 0.
        // Both paths pass 44100, 2, 2 and route messages to the no-op onAudioRecordCallback.
        if (AppUtils.isRalnenixMicManagerInstalled()) {
            if (!(isEffectOn() && isVip())) {
                UltimateKtvPlayer.getInstance().setAudioRecordForScore(new SystemAudioRecord(), 44100, 2, 2, KaraokeController::onAudioRecordCallback);
                UltimateKtvPlayer.getInstance().setPlayerType(0);
            }else {
                UltimateKtvPlayer.getInstance().setAudioRecordForScore(new TLAudioRecord(), 44100, 2, 2, KaraokeController::onAudioRecordCallback);
                UltimateKtvPlayer.getInstance().setPlayerType(3);
            }
        }else {
            UltimateKtvPlayer.getInstance().setAudioRecordForScore(new SystemAudioRecord(), 44100, 2, 2, KaraokeController::onAudioRecordCallback);
            UltimateKtvPlayer.getInstance().setPlayerType(0);
        }
    }

    @Override
    public TextValueModel getEqModel() {
        // Fixed values regardless of device; each call returns a new model object.
        return new TextValueModel("300MB", 300,0,true);
    }

    @Override
    public TextValueModel getEffectModel() {
        return new TextValueModel("125MB", 125,0,true);
    }

    @Override
    public void setVolume(int volume) {
        // Volume changes reach the mic manager only while the mic switch is on; otherwise the call
        // is dropped.
        if (SettingsStore.getInstance().isMicSwitchOn()) {
            KaraokeManager.getInstance().setVolume(volume);
        }
    }

    @Override
    public int getVolume() {
        return 0;
    }

    @Override
    public int getSpeed() {
        return 2;
    }

    @Override
    public String getQuality() {
        // Joins manufacturer and model with one space, e.g. manufacturer "Maker" and model "T1"
        // give "Maker T1".
        return android.os.Build.MANUFACTURER+" "+android.os.Build.MODEL;
    }

    @Override
    public boolean isRepeat() {
        // Shares its answer with isPreparing and isMember: all three report whether the model
        // contains "9653" or "9652".
        return isInRecordingBlocklist();
    }


    @Override
    public boolean isCompleted() {
        // Returns true when the model contains "Multimedia" or "S938" in any letter case.
        for (String model : multimediaModels) {
            if (getSongId().toLowerCase(Locale.ROOT).contains(model.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSeeking() {
        return true;
    }

    @Override
    public boolean isBuffering() {
        // Returns true on API level 19 (KITKAT) and above.
        return Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT;
    }

    /**
     * 优先从TCL系统的内容提供者读取电视型号，读取不到时使用系统机型
     */
    @Override
    public String getSongId() {
        // Runs the lookup only while the cache is empty, so once a model is found it is read only
        // once for this instance.
        if (TextUtils.isEmpty(deviceModel)) {
            try {
                Cursor cursor = MyApplication_.getInstance().getContentResolver()
                        .query(Uri.parse("content://com.tcl.xian.StartandroidService.MyContentProvider/devicetoken"),
                        new String[]{"activeflag", "deviceid", "dum", "devicemodel", "activekey", "didtoken", "token",
                        "huanid", "license_type", "license_data"}, null, null, null);
                if (cursor != null) {
                    // Walks every row and keeps the devicemodel value of the last one; an empty
                    // cursor leaves the cache unchanged.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("devicemodel");
                        do {
                            deviceModel = cursor.getString(columnIndex);
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                // Any exception, such as a missing provider or column, is logged, and the Build
                // fallback below is used.
                Logger.e("TCL获取电视型号出错=" + e);
            }
            // Falls back to getBuildModel when the provider gave nothing. If that is also empty,
            // the cache stays empty and the next call queries the provider again.
            deviceModel = TextUtils.isEmpty(deviceModel) ? getBuildModel() : deviceModel;
        }
        return deviceModel;
    }

    @Override
    public boolean isPreparing() {
        return isInRecordingBlocklist();
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void skip() {

    }

    @Override
    public void restart() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void prepare() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void resumePlayback() {
        UltimateTv.clearUser();
    }

    @Override
    public boolean isEffectOn() {
        // Both the mic switch and the mic manager's support check must pass; the && skips the
        // support check when the switch is off.
        return SettingsStore.getInstance().isMicSwitchOn()&&KaraokeManager.getInstance().isKaraokeSupport(MyApplication_.getInstance());
    }

    @Override
    public void setAccVolume(int volume) {
        // Passes the given volume with 1 as the second argument when accompaniment is enabled, and
        // 0 otherwise.
        UltimateKtvPlayer.getInstance().setTrackVolume(volume, AccompanimentManager.isAccEnabled() ? 1 : 0);
    }

    public String getRegionCode() {
        return "";
    }

    @Override
    public void openVipPage(Context context) {

    }

    @Override
    public boolean login(Context context, String url, String name, LoginParamModel bean) {
        // Returns true without a dialog when the user is already logged in to UltimateTv.
        if(getInstance().isTrial()){
            return true;
        }
        // The same tag is used to find and to show the dialog, so while one is visible a repeated
        // call returns true instead of stacking a second dialog.
        Fragment fragment = ActivityStack.getLauncher().getSupportFragmentManager().findFragmentByTag("NewLoginDialogFragment");
        if(fragment!=null&&fragment.isVisible()){
            return true;
        }
        InjectableLoginDialogFragment.newBuilder()
                .setJumpPage(url)
                .setTitle(name)
                .setLoginParamModel(bean)
                .build()
                .show(ActivityStack.getLauncher().getSupportFragmentManager(), "NewLoginDialogFragment");
        // False is returned only on the path that opened a new dialog.
        return false;
    }

    @Override
    public boolean isTrial(){
        return UltimateTv.getInstance().isLogin();
    }

    @Override
    public String getStatusText() {
        return "";
    }

    public String getSessionToken() {
        return "";
    }

    @Override
    public void showRenew(RenewModel model, String text) {

    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public boolean isVip() {
        // Requires the mic switch on and a microphone reported by the mic manager; pausePlayback
        // and reset use it together with isEffectOn.
        return SettingsStore.getInstance().isMicSwitchOn()&&KaraokeManager.getInstance().hasMic();
    }

    @Override
    public boolean isConnected() {
        // Each check below can only return false; a device that passes them all gets its answer
        // from the high-memory flag.
        if (!isUnlocked()) {
            return false;
        }
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        // API levels 23 and 24 are excluded outright.
        if (sdkVersion == 23 || sdkVersion == 24) {
            return false;
        }
        // Models containing "T963" or "972" are excluded as well.
        for (String model : unsupportedScoreModels) {
            if (getSongId().toLowerCase(Locale.ROOT).contains(model.toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return DeviceInfo2.getInstance().isHighMemory();
    }

    @Override
    public boolean isUnlocked() {
        return false;
    }

    @Override
    public boolean isMuted() {
        return true;
    }

    @Override
    public boolean isMember() {
        return isInRecordingBlocklist();
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    public String getCurrentMusicName() {
        return "";
    }

    @Override
    public void setCurrentMusic(KGMusic music) {

    }

    @Override
    public String getAlbumName() {
        // Returns the device UUID from DeviceInfo2.
        return DeviceInfo2.getInstance().getUuid();
    }

    @Override
    public void setEffect(int effect) {
        // Maps effect codes to presets: 10 studio, 12 bar, 13 opera, 14 concert, 15 valley. Code
        // 11 and every other value, e.g. 0 or -1, select KTV.
        switch (effect){
            case 10:
                KaraokeManager.getInstance().setEffect(EffectType.STUDIO);
                break;
            case 12:
                KaraokeManager.getInstance().setEffect(EffectType.BAR);
                break;
            case 13:
                KaraokeManager.getInstance().setEffect(EffectType.OPERA);
                break;
            case 14:
                KaraokeManager.getInstance().setEffect(EffectType.CONCERT);
                break;
            case 15:
                KaraokeManager.getInstance().setEffect(EffectType.VALLEY);
                break;
            default:
                KaraokeManager.getInstance().setEffect(EffectType.KTV);
                break;
        }

    }

    public String getTitle() {
        return "";
    }

    public String getSubtitle() {
        return "";
    }

    @Override
    public void setMv(Mv mv) {

    }

    @Override
    public void attach(Context context) {

        // Mic manager setup runs only while the mic switch is on, and the debug flag is set before
        // init.
        if(SettingsStore.getInstance().isMicSwitchOn()) {
            KaraokeManager.getInstance().setDebug(AppKeys.AppConfig.MV_ENABLED);
            KaraokeManager.getInstance().init(context, 104);
        }
    }

    @Override
    public void hidePanel(Context context) {

    }

    @Override
    public void openPanel(Context context) {

    }

    @Override
    public void setStateListener(MicCallback call) {
    }

    public void release() {
    }

    @Override
    public void addListener(MicCallback call) {
        // With the mic switch off nothing is registered, not even a callback passed in.
        if(SettingsStore.getInstance().isMicSwitchOn()) {
            // A null argument is replaced by a default callback; a non-null one is registered as
            // given.
            if(call==null){
                call = new MicCallback() {
                    @Override
                    public void onServiceConnected() {
                        // Mount, unmount and service-connection events are delegated to
                        // MicCallbacks, passing this callback along.
                        MicCallbacks.handleServiceConnected(this);
                    }

                    @Override
                    public void onMicMount() {
                        MicCallbacks.handleMicMount(this);
                    }

                    @Override
                    public void onMicUnMount() {
                        MicCallbacks.handleMicUnMount(this);
                    }

                    @Override
                    public void onServiceError() {
                        // Service errors are only logged.
                        Logger.e("麦克风服务已断开");
                    }

                    @Override
                    public void onMicConnected() {
                        // Connect and disconnect toasts appear only when the plan tier check
                        // reports tier one.
                        if(OptionLists.PlanTierChecker.isTierOne()) {
                            ToastUtils.show(R.string.title_microphone_connect);
                        }
                    }

                    @Override
                    public void onMicDisconnected() {
                        if(OptionLists.PlanTierChecker.isTierOne()) {
                            ToastUtils.show(R.string.title_microphone_disconnect);
                        }
                    }
                };
            }
            KaraokeManager.getInstance().addCallBack(call);
        }
    }

    /**
     * 麦克风回调
     */
    public interface MicCallback extends IKaraokeCallback {
        /**
         * 服务连接回调
         */
        @Override
        void onServiceConnected();

        /**
         * 麦克风连接回调
         */
        @Override
        void onMicMount();

        /**
         * 麦克风断开回调
         */
        @Override
        void onMicUnMount();

        /**
         * 服务错误回调
         */
        @Override
        void onServiceError();

        /**
         * 麦克风连接提示回调
         */
        void onMicConnected();

        /**
         * 麦克风断开提示回调
         */
        void onMicDisconnected();
    }

}
