/*
 * Turns voice-control broadcasts into player actions for player screens, picking the target player
 * by playerType. One BroadcastReceiver is registered under two actions in onVisibleView and
 * unregistered in onAttachView, while the StubFeature client is started and stopped in the
 * opposite hooks. Each broadcast carries an int "type" that chooses a PlayerCallback method and an
 * int "time" used by the two seek commands. Only five callbacks act on a player or the activity
 * stack; the other twelve just return the no-function string, some after logging, so subclasses
 * can override them.
 */
package app.player2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.MyApplication_;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import qs.log.Logger;
import app.player.AccompanimentManager;
import app.player.MusicPlayer;
import app.player.MvPlayerUtil;
import app.player.OpusPlayerManager;
import app.user.StubFeature;
import app.util2.ActivityStack;
import app.util2.AudioFocusHelper;
import app.util2.DensityUtils;

/**
 * 播放器基类：接收海尔和康佳的语音广播，并把语音指令分发给对应的回调
 */
public abstract class BasePlayerViewModel<T extends ViewDataBinding> extends BaseViewModel<T> implements StubFeature.PlayerCallback {
    public static final String TAG = "BasePlayerViewModel";

    /**
     * Chooses the player for transport actions: 0 is MusicPlayer, 1 is AccompanimentManager (used
     * only by getPlayingInfo), 2 is MvPlayerUtil and 3 is OpusPlayerManager (used only by the seek
     * commands). Any other value makes the seek commands do nothing and the switch-based callbacks
     * return the no-function string.
     */
    private final int playerType;
    /**
     * Built once in the constructor with this object as its PlayerCallback; the lifecycle hooks
     * still check it for null before starting or stopping it.
     */
    private StubFeature feedbackClient;

    public BasePlayerViewModel(BaseFragment<?, ?> fragment, T binding, String moduleName, int playerType) {
        super(fragment, binding);
        this.playerType = playerType;
        // playerType is assigned first, so it is already set when this object is handed to the
        // StubFeature as its callback.
        initFeedbackClient(moduleName);
    }

    private void initFeedbackClient(String moduleName) {
        // Uses the application instance rather than the fragment's context, so the client is not
        // bound to the hosting activity.
        feedbackClient = new StubFeature(MyApplication_.getInstance(), moduleName, this);
    }

    @Override
    public void initialize() {
        // The screen size is saved before the base class initialization runs.
        DensityUtils.saveScreenSize();
        super.initialize();
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        // Resolves the hosting activity from context, the same way the register methods do, so the
        // receiver is removed from the activity it was registered on.
        Activity activity = ActivityStack.findAppCompatActivity(context);
        activity.unregisterReceiver(voiceReceiver);
        Log.d(TAG, "取消语音广播======");
        // Voice broadcasts stop here and the feedback client starts; onVisibleView reverses both.
        if (feedbackClient != null) feedbackClient.start();
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        // Both methods register the same voiceReceiver object, each with a one-action filter, and
        // onReceive checks the action again before acting.
        registerHaierReceiver();
        registerKonkaReceiver();
        if (feedbackClient != null) feedbackClient.stop();
    }

    /**
     * 注册海尔语音广播
     */
    private void registerHaierReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.haier.tv.music.aiasr");
        Activity activity = ActivityStack.findAppCompatActivity(context);
        // Registered on the activity, not the application, so delivery lasts only while this
        // activity holds the registration.
        activity.registerReceiver(voiceReceiver, filter);
        Log.d(TAG, "注册海尔语音广播======");
    }

    /**
     * 注册康佳语音广播
     */
    private void registerKonkaReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.konka.kkmusic.VOICE");
        Activity activity = ActivityStack.findAppCompatActivity(context);
        activity.registerReceiver(voiceReceiver, filter);
        Log.d(TAG, "注册康佳语音广播======");
    }

    /**
     * Shared by both registrations and by the unregister call in onAttachView. It reads the extras
     * and calls the callback methods, ignoring the strings they return.
     */
    private final BroadcastReceiver voiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "收到语音广播======" + intent);
            if ("com.haier.tv.music.aiasr".equals(intent.getAction()) || "com.konka.kkmusic.VOICE".equals(intent.getAction())) {
                // A broadcast without "type" gets 404, which matches no case, so it is ignored. A
                // missing "time" gives 0, so type 8 leaves the position unchanged and type 9 seeks
                // to the start.
                int type = intent.getIntExtra("type", 404);
                int time = intent.getIntExtra("time", 0);
                Log.d(TAG, "收到语音广播参数======type====" + type + "=====time======" + time);
                switch (type) {
                    case 2:
                        playNextOrPrevious(true);
                        break;
                    case 3:
                        playNextOrPrevious(false);
                        break;
                    case 4:
                        Logger.log("当前搜索功能不支持");
                        break;
                    case 5:
                        switchLoopMode(1);
                        break;
                    case 6:
                        switchLoopMode(3);
                        break;
                    case 7:
                        switchLoopMode(2);
                        break;
                    case 13:
                        toggleCollect(true);
                        break;
                    case 14:
                        toggleCollect(false);
                        break;
                    case 18:
                        switchListenSingWatch(1);
                        break;
                    case 19:
                        switchListenSingWatch(2);
                        break;
                    case 20:
                        switchListenSingWatch(0);
                        break;
                    case 21:
                        switchSoundQualityOrEffect(0);
                        break;
                    case 22:
                        switchSoundQualityOrEffect(1);
                        break;
                    case 25:
                        toggleOriginal(true);
                        break;
                    case 26:
                        toggleOriginal(false);
                        break;
                    case 27:
                        toggleScore(true);
                        break;
                    case 28:
                        toggleScore(false);
                        break;
                    case 0:
                        // Clears the public enabled flag on AudioFocusHelper before pausing; type
                        // 1 does not set it back.
                        AudioFocusHelper.getInstance().enabled = false;
                        pauseOrPlay(true);
                        break;
                    case 1:
                        pauseOrPlay(false);
                        break;
                    case 8:
                        // 相对当前进度快进/快退 time 秒
                        switch (playerType) {
                            // time is in seconds and may be negative: at 30000 ms with time 10 the
                            // target is 40000 ms, and with time -10 it is 20000 ms. There is no
                            // default branch, so playerType 1 ignores this command.
                            case 0:
                                MusicPlayer.seekTo((int) (MusicPlayer.getPlayPosition() + time * 1000));
                                break;
                            case 2:
                                MvPlayerUtil.seekTo(MvPlayerUtil.getMvCurrentPosition() + (time * 1000));
                                break;
                            case 3:
                                OpusPlayerManager.getInstance().seekTo((int) (OpusPlayerManager.getInstance().getPlayPositionMs() + time * 1000));
                                break;
                        }
                        break;
                    case 9:
                        // 跳转到第 time 秒
                        switch (playerType) {
                            case 0:
                                // Absolute seek, converted from seconds to milliseconds: time 90
                                // gives 90000 ms.
                                MusicPlayer.seekTo(time * 1000);
                                break;
                            case 2:
                                MvPlayerUtil.seekTo(time * 1000);
                                break;
                            case 3:
                                OpusPlayerManager.getInstance().seekTo(time * 1000);
                                break;
                        }
                        break;
                    case 10:
                        toggleConsole(true);
                        break;
                    case 11:
                        toggleConsole(false);
                        break;
                    case 29:
                        // Commands 29, 12, 23 and 24 go to numbered hooks that here only return
                        // the no-function string.
                        onVoiceCommand29();
                        break;
                    case 12:
                        onVoiceCommand12();
                        break;
                    case 15:
                        exit();
                        break;
                    case 16:
                        replay();
                        break;
                    case 17:
                        getPlayingInfo();
                        break;
                    case 23:
                        onVoiceCommand23();
                        break;
                    case 24:
                        onVoiceCommand24();
                        break;
                }
            }
        }
    };

    @Override
    public String switchSoundQualityOrEffect(int quality) {
        // Per the log text, 0 means sound quality and 1 means sound effect; the receiver sends 0
        // for type 21 and 1 for type 22.
        Logger.log("打开音质音效:0 音质 1 音效==" + quality);
        return context.getString(R.string.text_no_function);
    }

    @Override
    public String toggleConsole(boolean open) {
        Logger.log("打开/隐藏控制台,true代打开==" + open);
        return context.getString(R.string.text_no_function);
    }

    @Override
    public String onVoiceCommand29() {
        return context.getString(R.string.text_no_function);
    }

    @Override
    public String playNextOrPrevious(boolean next) {
        // Only MusicPlayer and MvPlayerUtil support skipping; the returned string tells which
        // direction was taken.
        switch (playerType) {
            case 0:
                if (next) {
                    MusicPlayer.playNext();
                    return context.getString(R.string.text_play_next);
                } else {
                    MusicPlayer.playPrevious();
                    return context.getString(R.string.text_play_previous);
                }
            case 2:
                if (next) {
                    MvPlayerUtil.playNext();
                    return context.getString(R.string.text_play_next);
                } else {
                    MvPlayerUtil.playPrevious();
                    return context.getString(R.string.text_play_previous);
                }
            default:
                return context.getString(R.string.text_no_function);
        }
    }

    @Override
    public String onVoiceCommand24() {
        return context.getString(R.string.text_no_function);
    }

    @Override
    public String toggleScore(boolean score) {
        Logger.log("打开评分/关闭评分==" + score);
        return context.getString(R.string.text_no_function);
    }

    @Override
    public String onVoiceCommand23() {
        return context.getString(R.string.text_no_function);
    }

    @Override
    public String exit() {
        // Calls pop on the launcher from ActivityStack and returns the exit label as the reply.
        ActivityStack.getLauncher().pop();
        return context.getString(R.string.button_exit);
    }

    @Override
    public String toggleCollect(boolean isCollect) {
        Logger.log("收藏/取消收藏==" + isCollect);
        return context.getString(R.string.text_no_function);
    }

    @Override
    public String getPlayingInfo() {
        // Music and accompaniment format singer name then song name into text_music_info, while
        // the MV branch passes the MV name then the author name to text_get_mv_info_fail. A null
        // current item gives text_music_info_fail in all three branches.
        switch (playerType) {
            case 0:
                KGMusic kgMusic = MusicPlayer.getCurPlaySong();
                if (kgMusic != null) {
                    // Example: singerName "A" and songName "B" fill the format's two placeholders
                    // in that order.
                    return String.format(context.getString(R.string.text_music_info), kgMusic.singerName, kgMusic.songName);
                } else {
                    return context.getString(R.string.text_music_info_fail);
                }
            case 2:
                Mv mv = MvPlayerUtil.getCurMv();
                if (mv != null) {
                    return String.format(context.getString(R.string.text_get_mv_info_fail), mv.getMvName(), mv.getAuthorName());
                } else {
                    return context.getString(R.string.text_music_info_fail);
                }
            case 1:
                Accompaniment accompaniment = AccompanimentManager.getCurrentAccompaniment();
                if (accompaniment != null) {
                    return String.format(context.getString(R.string.text_music_info), accompaniment.singerName, accompaniment.songName);
                } else {
                    return context.getString(R.string.text_music_info_fail);
                }
            default:
                return context.getString(R.string.text_no_function);
        }
    }

    @Override
    public String toggleOriginal(boolean original) {
        Logger.log("打开原唱/伴奏==" + original);

        return context.getString(R.string.text_no_function);
    }

    @Override
    public String replay() {

        // Only the MV player supports replay; it restarts the current MV from the beginning.
        switch (playerType) {
            case 2:
                MvPlayerUtil.restart();
                return context.getString(R.string.text_replay);
            default:
                return context.getString(R.string.text_no_function);
        }
    }

    @Override
    public String pauseOrPlay(boolean pause) {
        // Checks isPlaying first, so a repeated command only reports the current state: pausing
        // while already paused returns text_paused without calling pause.
        switch (playerType) {
            case 0:
                if (pause) {
                    if (MusicPlayer.isPlaying()) {
                        MusicPlayer.pause();
                        return context.getString(R.string.text_pause);
                    } else {
                        return context.getString(R.string.text_paused);
                    }
                } else {
                    if (MusicPlayer.isPlaying()) {
                        return context.getString(R.string.text_playing_now);
                    } else {
                        // Music resumes through play() while the MV branch uses resume(); both
                        // report text_playing.
                        MusicPlayer.play();
                        return context.getString(R.string.text_playing);
                    }
                }
            case 2:
                if (pause) {
                    if (MvPlayerUtil.isPlaying()) {
                        MvPlayerUtil.pause();
                        return context.getString(R.string.text_pause);
                    } else {
                        return context.getString(R.string.text_paused);
                    }
                } else {
                    if (MvPlayerUtil.isPlaying()) {
                        return context.getString(R.string.text_playing_now);
                    } else {
                        MvPlayerUtil.resume();
                        return context.getString(R.string.text_playing);
                    }
                }
            default:
                return context.getString(R.string.text_no_function);
        }
    }

    @Override
    public String switchListenSingWatch(int flag) {
        // Per the log, 0 switches to singing, 1 to listening and 2 to watching; the receiver sends
        // 1 for type 18, 2 for 19 and 0 for 20.
        Logger.log("切换播放模式:0-代听转唱,1-转听，2-转看==" + flag);
        return context.getString(R.string.text_no_function);
    }

    @Override
    public String switchLoopMode(int flag) {
        // The receiver passes 1 for type 5, 3 for type 6 and 2 for type 7.
        Logger.log("切换播放模式:0-单曲循环，1-随机播放，2-顺序播放==" + flag);
        return context.getString(R.string.text_no_function);
    }

    @Override
    public String onVoiceCommand12() {
        return context.getString(R.string.text_no_function);
    }

    @Override
    public String switchDisplayMode(int flag) {
        Logger.log("切换播放模式:0 经典模式 1 写真模式==" + flag);
        return context.getString(R.string.text_no_function);
    }
}
