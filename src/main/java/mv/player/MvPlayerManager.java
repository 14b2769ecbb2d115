/*
 * Plays MVs on top of PlayerManager and switches the underlying player between the codec and demux
 * kernels. The constructor and playMv ask DecodeModeUtil which kernel to use. applyDecodeMode
 * releases the current player and builds a new one when that kernel changes. A rebuilt player
 * starts empty, so the overridden setters remember the surface holder and listeners for
 * reattachment. decodeMode holds what the caller requested, with MODE_DEFAULT meaning automatic.
 * actualDecodeMode holds the kernel in use.
 */
package mv.player;

import android.view.SurfaceHolder;

import com.zaltatro.common.player.kugouplayer.PlayController;
import com.zaltatro.ultimatetv.framework.thread.KGThreadPool;
import com.zaltatro.ultimatetv.util.KGLog;

import app.kugou.convert.PlayerWrapper;
import app.player3.PlayerEventListener;
import app.player3.PlayerManager;

public class MvPlayerManager extends PlayerManager {
    /**
     * The hash code in the tag keeps log lines of separate managers apart.
     */
    public final String tag2 = "MVPlayerManager" + hashCode();
    public static final int MODE_NONE = 3; //不使用硬解
    public static final int MODE_EXTRACT = 2; //解复用模式
    public static final int MODE_CODEC = 1; //硬解模式

    /**
     * Any value other than MODE_DEFAULT is fixed by the caller and skips the per-file check in
     * playMv.
     */
    public int decodeMode = DecodeModeUtil.MODE_DEFAULT;//默认模式,需检测
    public int actualDecodeMode;
    public boolean useFFmpegExtractor;

    public SurfaceHolder surfaceHolder;
    public Object surface;
    public PlayerEventListener playStateListener2;
    public PlayController.OnFirstFrameRenderListener firstFrameListener;

    public MvPlayerManager(int playerMode) {
        // 实际使用 MODE_CODEC 时传 1 给父类, 否则传 0
        super((playerMode == DecodeModeUtil.MODE_DEFAULT ? DecodeModeUtil.detectDecodeMode() == MODE_CODEC : playerMode == MODE_CODEC) ? 1 : 0);
        if (KGLog.DEBUG) KGLog.d(tag2, "MVPlayerManager(): " + this + ", forceDecodeMode: " + playerMode);
        this.decodeMode = playerMode;
        setHardwareDecode(true); //支持硬解

        // For MODE_DEFAULT this second detectDecodeMode call returns the mode cached by the call
        // above.
        actualDecodeMode = playerMode == DecodeModeUtil.MODE_DEFAULT ? DecodeModeUtil.detectDecodeMode() : playerMode;

        if (actualDecodeMode == MODE_EXTRACT) {
            //设置解复用
            setHardwareDecode(true);
        }
    }


    /**
     * 播放视频
     *
     * @param path      视频路径
     * @param seconds   seekTo
     * @param autoPlay  自动播放
     */
    public void playMv(String path, int seconds, boolean autoPlay) {
        if (KGLog.DEBUG) KGLog.i(tag2, "playMV, uri: " + path);
        // checkDecodeMode can replace the player, so it runs before playFileFrom loads the path.
        stopPlayer(false);
        reset();
        requestAudioFocus();
        checkDecodeMode(path);

        playFileFrom(path, seconds);
        setAutoPlay(autoPlay);
        prepareAsync();
    }

    /**
     * 切换音轨/码率
     *
     * @param position 切换的目标索引
     */
    public void selectAudioTrack(int position) {
        if (currentPlayer != null)
            currentPlayer.selectAudioTrack(position);
    }

    /**
     * 播放过程中通过该接口修改或设置SurfaceHolder holder
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (KGLog.DEBUG) KGLog.d(tag2, "setSurface mSurfaceHolder: " + surfaceHolder);
        super.setDisplay(holder);
    }

    @Override
    public void setSurfaceTag(Object tag) {
        surface = tag;
        super.setSurfaceTag(tag);
    }


    /**
     * Set playing state listener for playing a mv
     */
    @Override
    public void addPlayerListener(PlayerEventListener listener) {
        if (KGLog.DEBUG) KGLog.i(tag2, "addPlayStateListener, listener: " + listener);
        // Only the last listener added is kept for reattachment after a kernel switch.
        playStateListener2 = listener;
        super.addPlayerListener(listener);
    }

    @Override
    public void removePlayerListener(PlayerEventListener listener) {
        // Clears the remembered listener whichever listener is passed.
        playStateListener2 = null;
        super.removePlayerListener(listener);
    }

    /**
     * Set render listener for playing a mv
     */
    @Override
    public void setOnFirstFrameListener(PlayController.OnFirstFrameRenderListener listener) {
        firstFrameListener = listener;
        super.setOnFirstFrameListener(listener);
    }

    /**
     * 切换播放器内核
     *
     * @param mode {@link #MODE_NONE}、{@link #MODE_CODEC}、{@link #MODE_EXTRACT},
     *             为默认模式时按检测结果切换
     */
    public void setDecodeMode(int mode) {
        // Repeating the requested mode does nothing even if actualDecodeMode differs. Choosing
        // MODE_DEFAULT applies only the device-level mode until the next playMv refines it per
        // file.
        if (decodeMode == mode) {
            return;
        }
        decodeMode = mode;
        if (mode == DecodeModeUtil.MODE_DEFAULT) {
            applyDecodeMode(DecodeModeUtil.detectDecodeMode());
        } else {
            applyDecodeMode(mode);
        }
    }

    /**
     * @return 返回设置的内核
     */
    public int getDecodeMode() {
        return decodeMode;
    }

    /**
     * @return 返回实际播放的内核
     */
    public int getActualDecodeMode() {
        return actualDecodeMode;
    }

    /**
     * 是否使用 ffmpeg 解封装 (UltimateTv.Config.useFFmpegExtractor); kept for the demux mode.
     */
    public void setUseFFmpegExtractor(boolean useFFmpegExtractor) {
        this.useFFmpegExtractor = useFFmpegExtractor;
    }

    /**
     * Draws the current video frame into the GL surface (decode mode 3). The stand-in engine
     * decodes no picture, so there is no frame to draw.
     */
    public void renderFrame() {
    }

    public int getVideoWidth() {
        PlayerWrapper player = currentPlayer;
        // -1 means there is no current player.
        return player != null ? player.getVideoWidth() : -1;
    }

    public int getVideoHeight() {
        PlayerWrapper player = currentPlayer;
        return player != null ? player.getVideoHeight() : -1;
    }

    @Override
    public synchronized void release() {
        if (KGLog.DEBUG) KGLog.i(tag2, "release");

        super.release();
        if (null != handlerThread && handlerThread.isAlive()) {
            handlerThread.quit();
        }

        // After this, a later kernel switch has no holder or listeners to reattach.
        surface = null;
        surfaceHolder = null;
        playStateListener2 = null;
        firstFrameListener = null;
    }

    private void checkDecodeMode(String path) {
        if (KGLog.DEBUG)
            KGLog.d(tag2, "checkDecodeMode uri: " + path);
        // A caller-forced mode is never re-resolved per file.
        if (decodeMode != DecodeModeUtil.MODE_DEFAULT) {
            return;
        }
        // Passing actualDecodeMode lets resolveDecodeMode keep the kernel already in use when no
        // file probe is needed.
        applyDecodeMode(DecodeModeUtil.resolveDecodeMode(path, actualDecodeMode));
    }


    /**
     * 内核变化时释放旧播放器, 按新模式重新初始化并恢复已设置的参数和监听
     *
     * @param mode 目标内核
     */
    private void applyDecodeMode(int mode) {
        if (KGLog.DEBUG) KGLog.d(tag2, "destDecodeMode: " + mode + ", mActualDecodeMode: " + actualDecodeMode);

        // Repeated playMv calls on the same kernel keep the existing player.
        if (mode == actualDecodeMode) {
            return;
        }

        this.actualDecodeMode = mode;

        // The old player's listener is cleared before it is released on a pool thread, so events
        // it raises while shutting down do not reach this manager.
        currentPlayer.setListener(null);
        PlayerWrapper tempPlayer = currentPlayer;
        KGThreadPool.getInstance().execute(tempPlayer::release);

        // MODE_CODEC builds with 1; every other mode, MODE_NONE included, builds with 0.
        if (actualDecodeMode == MODE_CODEC) {
            initPlayer(1);
        } else if (actualDecodeMode == MODE_EXTRACT) {
            initPlayer(0);
            setHardwareDecode(true);
        } else {
            initPlayer(0);
        }
        // These calls go through the overrides above, which store the same values again.
        useAudioStreamType(audioStreamType);
        setDisplay(surfaceHolder);
        addPlayerListener(playStateListener2);
        setOnFirstFrameListener(firstFrameListener);
    }

    @Override
    public String getPlayerName() {
        return "MVPlayerManager:playback";
    }

}
