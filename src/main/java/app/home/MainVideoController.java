/*
 * Drives the autoplaying MV preview on the TV home screen, which shows a cover image with title
 * and singer until a GL surface takes over playback. Outside callers report page state (resume,
 * attach, scroll idle, network, MV list) through setters, and schedulePlay debounces a check that
 * starts playback only when every condition holds. Playback runs through MvPlaybackController and
 * MvPlayerUtil, and a shared listener reacts to buffering, completion and error by moving between
 * the cover and the video. The controller keeps curMvIndex and curPosition across pauses and
 * releases so that playback resumes where it stopped. It also resumes or pauses MusicPlayer so the
 * MV and music do not play together.
 */
package app.home;

import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateSongPlayer;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.MyApplication_;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.mv.player.MvPlaybackController;
import app.mv.player.PlayerCallbackAdapter;
import app.player.MusicPlayer;
import app.player.MvPlayerUtil;
import app.databinding.ViewMainVideoBinding;
import app.ui.main.TvMainFragment;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.DeviceInfo2;
import app.util2.FeatureGate;
import qs.util.NetworkUtils;
import app.util2.SettingsStore;
import qs.log.Logger;
import qs.sb.AppContextHolder;

/**
 * Singleton shared by the home screen. Its state outlives any one view because the binding is held
 * only through a WeakReference.
 */
public class MainVideoController {
    /**
     * Created lazily by getInstance, which also builds the handler.
     */
    private static MainVideoController sInstance;
    /**
     * Weak, so the singleton does not keep the view binding alive after the view is gone. Every
     * use checks both the reference and get() for null.
     */
    private WeakReference<ViewMainVideoBinding> mainVideoRef;
    private Handler handler;
    private List<Mv> mvList = new ArrayList<>();
    /**
     * Resume point in mvList. It is clamped to the list bounds before each use, so a stale value
     * never indexes out of range.
     */
    private int curMvIndex;
    /**
     * Resume position in the current MV. A reported position of 0 never overwrites it, and
     * onBufferingEnd seeks back to it when it is above 0.
     */
    private int curPosition;
    private boolean isPlayerInited;
    private boolean isScrollIdle = true;
    private boolean isAttachedToWindow;
    private boolean isNetWorkConnect = true;
    /**
     * Starts true, so music is not resumed automatically until something calls
     * setUserPause(false).
     */
    private boolean isUserPause = true;
    private boolean isOnResume;

    /**
     * Called on trial end. With more than one MV it moves to the next index and wraps: with 3 MVs
     * at index 2, next is 3, which equals the size, so it plays index 0. With a single MV it
     * restarts that MV. Offline, it does nothing.
     */
    private void playNext() {
        curPosition = 0;
        if (NetworkUtils.isConnected(AppContextHolder.getContext())) {
            if (mvList.size() > 1) {
                int next = MvPlayerUtil.getCurMvIndex() + 1;
                MvPlaybackController.playMvList(mvList, next == mvList.size() ? 0 : next);
                MvPlaybackController.addListener(this.getClass().getName(), playerListener);
            }else{
                MvPlayerUtil.restart();
            }
        }
    }

    /**
     * The Handler inside initHandler binds to the calling thread's Looper, so the first call must
     * come from a thread that has one, normally the main thread.
     */
    public static MainVideoController getInstance() {
        if (sInstance == null) {
            sInstance = new MainVideoController();
            sInstance.initHandler();
        }
        return sInstance;
    }

    /**
     * Compares the two lists by size, then by mvId at each position, so the same MVs in a
     * different order count as a change.
     */
    private boolean isMvListChanged(List<Mv> mvList1) {
        if (mvList.size() != mvList1.size()) {
            return true;
        }
        for (int i = 0; i < mvList1.size(); i++) {
            if (!mvList.get(i).mvId.equals(mvList1.get(i).mvId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registered on the shared playback controller under this class's name. Each callback acts
     * only while TvMainFragment is the top fragment, so player events raised on other screens are
     * ignored here.
     */
    private final PlayerCallbackAdapter playerListener = new PlayerCallbackAdapter() {
        @Override
        public void onTrialEnd() {
            if (ActivityStack.getLauncher().getTopFragment() instanceof TvMainFragment) {
                playNext();
            }
        }

        @Override
        public void onError(int extra, String msg) {
            if (ActivityStack.getLauncher().getTopFragment() instanceof TvMainFragment) {
                setCoverVisibility(View.VISIBLE);
            }
        }

        // Handles only two cases: a one-item list restarts, and the last index wraps back to index
        // 0. Other indices are left to the player, which initPlayer sets to advance on its own.
        @Override
        public void onCompletion() {
            if (ActivityStack.getLauncher().getTopFragment() instanceof TvMainFragment) {
                curPosition = 0;
                int curIndex = MvPlayerUtil.getCurMvIndex();
                if (NetworkUtils.isConnected(AppContextHolder.getContext())) {
                    if (mvList.size() == 1) {
                        MvPlayerUtil.restart();
                    } else if (curIndex == mvList.size() - 1) {
                        curMvIndex = 0;
                        loadMvByQueue();
                    }
                }
            }
        }

        @Override
        public void onWarning(int extra, String msg) {
            if (ActivityStack.getLauncher().getTopFragment() instanceof TvMainFragment) {
                setCoverVisibility(View.VISIBLE);
            }
        }

        // Saves the index and position only while the player's queue matches mvList, so a
        // different queue cannot overwrite the resume point. The cover is shown during buffering.
        @Override
        public void onBufferingStart() {
            if (ActivityStack.getLauncher().getTopFragment() instanceof TvMainFragment) {
                if (!isMvListChanged(MvPlayerUtil.getMvQueue())) {
                    curMvIndex = MvPlayerUtil.getCurMvIndex();
                    curPosition = MvPlayerUtil.getMvCurrentPosition() == 0 ? curPosition : MvPlayerUtil.getMvCurrentPosition();
                }
                setCoverVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onBufferingEnd() {
            if (ActivityStack.getLauncher().getTopFragment() instanceof TvMainFragment) {
                curMvIndex = MvPlayerUtil.getCurMvIndex();
                if (MvPlayerUtil.getCurMv() != null) {
                    if (curPosition > 0) {
                        MvPlayerUtil.seekTo(curPosition);
                    }
                    updateMvInfo();
                    if (MvPlayerUtil.isPlaying()) {
                        setCoverVisibility(View.GONE);
                    }
                }
            }

        }

        @Override
        public void onSeekComplete() {
            if (ActivityStack.getLauncher().getTopFragment() instanceof TvMainFragment) {
                setCoverVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Message 200 runs the delayed play check posted by schedulePlay, and message 300 hands the
     * bound GL surface to the player. Returning false lets the Handler's own handleMessage run as
     * well.
     */
    private boolean handleMessage(Message msg) {
        if (msg.what == 200) {
            playOrPauseMv();
            handler.removeMessages(200);
        }
        if (msg.what == 300) {
            if (mainVideoRef != null && mainVideoRef.get() != null) {
                Logger.debug("MainVideoView==========setReusedGLSurfaceView==============");
                MvPlayerUtil.setReusedGLSurfaceView(mainVideoRef.get().glSurfaceView);
            }
            handler.removeMessages(300);
        }
        return false;
    }

    private void playOrPauseMv() {
        // Reads the autoplay setting, which defaults to 1 on high-memory devices and 0 otherwise.
        // Only the value 1 enables autoplay.
        int isMainPage = SettingsStore.getInstance().getInt("MAIN_AUTO_PLAYER_MV",
                DeviceInfo2.getInstance().isHighMemory() ? 1 : 0);
        boolean mvAutoPlay = isMainPage == 1;
        // Playback is allowed only when every page condition holds at once. That includes the
        // cover being fully on screen and MusicPlayer being idle, so a half-scrolled card or
        // playing music pauses the MV instead.
        boolean isCanPlay = (isScrollIdle && isNetWorkConnect)
                && isAttachedToWindow
                && mvAutoPlay
                && isCoverVisible()
                && !MusicPlayer.isPlaying()
                && mainVideoRef != null
                && mainVideoRef.get() != null
                && isOnResume;
        Logger.debug("MainVideoView==================playOrPauseMv=============play=isCanPlay=isScrollIdle=" + isScrollIdle);
        Logger.debug("MainVideoView==================playOrPauseMv=============play=isCanPlay=isOnResume=" + isOnResume);
        Logger.debug("MainVideoView==================playOrPauseMv=============play=isCanPlay=isNetWorkConnect=" + isNetWorkConnect);
        Logger.debug("MainVideoView==================playOrPauseMv=============play=isCanPlay=isAttachedToWindow=" + isAttachedToWindow);
        Logger.debug("MainVideoView==================playOrPauseMv=============play=isCanPlay=isCover=" + isCoverVisible());
        Logger.debug("MainVideoView==================playOrPauseMv=============play=isCanPlay=autoPlayerMv=" + mvAutoPlay);
        Logger.debug("MainVideoView==================playOrPauseMv=============play=isCanPlay=MusicPlayerUtils.isPlaying()=" + MusicPlayer.isPlaying());
        Logger.debug("MainVideoView==================playOrPauseMv=============play=isCanPlay=mainVideoBinding=" + mainVideoRef);
        Logger.debug("MainVideoView==================playOrPauseMv=============play=isCanPlay=" + isCanPlay);

        if (isCanPlay) {
            // Even when playback is allowed, nothing starts until onResumeChanged has run
            // initPlayer.
            if (isPlayerInited) {
                Logger.debug("MainVideoView==================playOrPauseMv=============play=loadMvByQueue=");
                MvPlayerUtil.play(mvList);
                MvPlayerUtil.setReusedGLSurfaceView(mainVideoRef.get().glSurfaceView);
                mainVideoRef.get().glSurfaceView.setVisibility(View.VISIBLE);
                // Starts playback from the clamped curMvIndex and registers the listener that
                // handles the buffering callbacks.
                loadMvByQueue();
            }
        } else {
            pausePlayback();
        }
    }

    /**
     * Saves the resume point before releasing the player, then clears isPlayerInited so the next
     * initPlayer call sets the player up again.
     */
    private void releaseMvPlayer() {
        Logger.debug("MainVideoView===============releaseMvPlayer===============" + isPlayerInited);
        if (isPlayerInited) {
            curMvIndex = MvPlayerUtil.getCurMvIndex();
            curPosition = MvPlayerUtil.getMvCurrentPosition() == 0 ? curPosition : MvPlayerUtil.getMvCurrentPosition();
            if (mainVideoRef != null) {
                ViewMainVideoBinding mainVideoBinding = mainVideoRef.get();
                if (mainVideoBinding != null) {
                    MvPlayerUtil.releaseView(mainVideoBinding.glSurfaceView);
                    mainVideoBinding.glSurfaceView.setVisibility(View.INVISIBLE);
                }
            }
            MvPlayerUtil.release("MainVideoPlayerUtil");
            isPlayerInited = false;
        }
    }

    /**
     * Refreshes the title, singer and cover image from curMvIndex first, so the cover always
     * matches the MV being resumed.
     */
    private void setCoverVisibility(int visibility) {
        updateMvInfo();
        if (mainVideoRef != null && mainVideoRef.get() != null) {
            mainVideoRef.get().mvImage.setVisibility(visibility);
        }
    }

    public void setUserPause(boolean userPause) {
        isUserPause = userPause;
    }

    /**
     * Replaces the list only when the ids differ. An equal list keeps the old reference, along
     * with the index and position that belong to it.
     */
    public void setMvList(List<Mv> mvList) {
        if (isMvListChanged(mvList)) {
            this.mvList = mvList;
        }
    }

    public void setNetWorkConnect(boolean networkConnect) {
        isNetWorkConnect = networkConnect;
    }

    /**
     * When a resumed page has autoplay on, and either KTV is disabled or the view is attached, the
     * controller stops song playback and marks the pause as not the user's. The player is then
     * initialised. In every other branch, music resumes if it is stopped and the user did not
     * pause it, so leaving the page brings back music that the MV had silenced.
     */
    public void onResumeChanged(boolean isOnResume, boolean haveMv) {
        this.isOnResume = isOnResume;
        if (haveMv) {
            if (isOnResume) {
                boolean autoPlayMv = SettingsStore.getInstance().getInt("MAIN_AUTO_PLAYER_MV",
                        DeviceInfo2.getInstance().isHighMemory() ? 1 : 0) == 1;
                if (autoPlayMv && (!FeatureGate.isKtvEnabled() || isAttachedToWindow)) {
                    if (UltimateSongPlayer.getInstance().isPlaying()) {
                        setUserPause(false);
                        MusicPlayer.togglePlay();
                    }
                    initPlayer();
                } else {
                    if (!MusicPlayer.isPlaying() && !isUserPause) {
                        MusicPlayer.togglePlay();
                    }
                }
            } else {
                releaseMvPlayer();
                if (!MusicPlayer.isPlaying() && !isUserPause) {
                    MusicPlayer.togglePlay();
                }
            }
        } else {
            if (!MusicPlayer.isPlaying() && !isUserPause) {
                MusicPlayer.togglePlay();
            }
        }
    }

    public void setScrollIdle(boolean scrollIdle) {
        this.isScrollIdle = scrollIdle;
    }

    public void updateMvInfo() {
        if (mainVideoRef != null && mainVideoRef.get() != null) {
            Mv mv = null;
            // Clamps the index into range: -1 becomes 0, and 5 with three MVs becomes 2. With an
            // empty list, mv stays null, the titles are cleared and an empty url is passed.
            int index = mvList.size() > 0 ? Math.min(Math.max(0, curMvIndex), mvList.size() - 1) : 0;
            if (mvList.size() > 0) mv = mvList.get(index);
            String url = "";
            if (mv != null) {
                mainVideoRef.get().setSubtitle(mv.mvName);
                mainVideoRef.get().setTitle(mv.singerName);
                url = mv.mvImg;
            } else {
                mainVideoRef.get().setSubtitle("");
                mainVideoRef.get().setTitle("");
            }
            Glide.with(MyApplication_.getInstance()).load(url)
                    .placeholder(R.drawable.ic_mv_cover)
                    .error(R.drawable.ic_mv_cover)
                    .into(mainVideoRef.get().mvImage);
        }
    }

    /**
     * Clamps curMvIndex the same way as loadMvByQueue. Callers need a non-empty mvList, because
     * get(0) is still called when the list is empty.
     */
    public Mv getCurrentMv() {
        curMvIndex = Math.max(0, curMvIndex);
        if (mvList.size() > 0) {
            curMvIndex = Math.min(curMvIndex, mvList.size() - 1);
        }
        return mvList.get(curMvIndex);
    }

    public void initHandler() {
        handler = new Handler(msg -> {
            return handleMessage(msg);
        });
    }

    /**
     * The decode mode is forced before MvPlayerUtil.init. Quality starts at 3 in trial mode and at
     * 2 otherwise, and becomes 4 for K-sing or song VIP users.
     */
    public void initPlayer() {
        Logger.debug("MainVideoView===============initPlayer===============" + isPlayerInited);
        if (!isPlayerInited) {
            int mVideoMode = 2;
            UltimateTv.getInstance().getConfig().forceMvPlayerDecodeMode(mVideoMode);
            MvPlayerUtil.init(AppContextHolder.getContext(), "MainVideoPlayerUtil");
            int quality = KaraokeController.getInstance().isTrial() ? 3 : 2;
            boolean canPlayHdMv = UltimateTv.getInstance().isKSingOrSongVip();
            quality = canPlayHdMv ? 4 : quality;
            // 关闭MV缓存
            MvPlayerUtil.enableMvCache(false);
            // 设置MV播放清晰度
            MvPlayerUtil.setMvQuality(quality);
            // 设置MV自动播放下一首
            MvPlayerUtil.setAutoNext(true);
            isPlayerInited = true;
        }
    }

    /**
     * getGlobalVisibleRect is true when any part of the view shows, so the height check also
     * requires full vertical visibility. For example, a 300 px cover with only 200 px on screen
     * returns false.
     */
    public boolean isCoverVisible() {
        boolean isCoverVisible = false;
        if (mainVideoRef != null && mainVideoRef.get() != null) {
            ImageView cover = mainVideoRef.get().mvImage;
            // 边界矩形
            Rect bounds = new Rect();
            boolean isCompletelyVisible = cover.getGlobalVisibleRect(bounds);
            isCoverVisible = isCompletelyVisible && (bounds.bottom - bounds.top) >= cover.getHeight();
        }
        return isCoverVisible;
    }

    /**
     * Does nothing until initPlayer has run. Otherwise it plays mvList from the clamped index and
     * registers the listener again.
     */
    public void loadMvByQueue() {
        Logger.debug("MainVideoView==========loadMvByQueue==============isInit==" + isPlayerInited);
        if (isPlayerInited) {
            curMvIndex = Math.max(0, curMvIndex);
            if (mvList.size() > 0) {
                curMvIndex = Math.min(curMvIndex, mvList.size() - 1);
            }
            MvPlaybackController.playMvList(mvList, curMvIndex);
            MvPlaybackController.addListener(this.getClass().getName(), playerListener);
        }
    }

    /**
     * Only stores the binding and the attached flag. Playback waits for a later schedulePlay or
     * onResumeChanged call.
     */
    public void attachView(ViewMainVideoBinding view) {
        Logger.debug("MainVideoView==========onAttachedToWindow========setReusedGLSurfaceView======");
        ViewMainVideoBinding vb = view;
        mainVideoRef = new WeakReference<>(vb);
        isAttachedToWindow = true;
    }

    /**
     * The listener is removed before the view is released, and the reference is cleared last,
     * because releaseView still needs the binding to detach the GL surface.
     */
    public void detachView() {
        MvPlaybackController.removeListener(this.getClass().getName());
        releaseView();
        if (mainVideoRef != null) {
            mainVideoRef.clear();
        }
        Logger.debug("MainVideoView==========onDetachedFromWindow==============");
        isAttachedToWindow = false;
    }

    /**
     * Saves the resume point only when the player's queue still matches mvList. It then shows the
     * cover and detaches and hides the GL surface, but the player itself stays initialised.
     */
    public void pausePlayback() {
        if (isPlayerInited) {
            if (MvPlayerUtil.isPlaying()) {
                Logger.debug("MainVideoView=======onPlayPause===========MvPlayerUtils.pause()======");
                MvPlayerUtil.pause();
            }
            if (mainVideoRef != null && mainVideoRef.get() != null) {
                if (!isMvListChanged(MvPlayerUtil.getMvQueue())) {
                    curMvIndex = MvPlayerUtil.getCurMvIndex();
                    curPosition = MvPlayerUtil.getMvCurrentPosition() == 0 ? curPosition : MvPlayerUtil.getMvCurrentPosition();
                    Logger.debug("MainVideoView=======onPlayPause===========curMvIndex======" + curMvIndex);
                    Logger.debug("MainVideoView=======onPlayPause===========currentPosition======" + curPosition);
                }
                setCoverVisibility(View.VISIBLE);
                MvPlayerUtil.releaseView(mainVideoRef.get().glSurfaceView);
                mainVideoRef.get().glSurfaceView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Pauses at once, then debounces the play check. Each call cancels any pending message 200 and
     * posts a new one 1500 ms later, so three calls within a second lead to a single playOrPauseMv
     * about 1.5 s after the last one.
     */
    public void schedulePlay() {
        pausePlayback();
        if (mainVideoRef != null && mainVideoRef.get() != null) {
            setCoverVisibility(View.VISIBLE);
            handler.removeMessages(200);
            handler.sendEmptyMessageDelayed(200, 1500);
        }
    }

    /**
     * Detaches the surface and shows the cover without saving the resume point. It acts only while
     * the player is initialised.
     */
    public void releaseView() {
        if (isPlayerInited) {
            if (mainVideoRef != null && mainVideoRef.get() != null) {
                setCoverVisibility(View.VISIBLE);
                MvPlayerUtil.releaseView(mainVideoRef.get().glSurfaceView);
                mainVideoRef.get().glSurfaceView.setVisibility(View.INVISIBLE);
                Logger.debug("MainVideoView==========releaseView==============");
            }
        }
    }

    /**
     * Unlike message 300, this sets a caller-supplied surface through setGLSurfaceView, and only
     * after initPlayer has run.
     */
    public void setReusedGLSurfaceView(GLSurfaceView view) {
        if (isPlayerInited) {
            MvPlayerUtil.setGLSurfaceView(view);
        }
    }
}
