package app.player;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.IUltimateLivePlayer;
import com.zaltatro.ultimatetv.UltimateLivePlayer;
import com.zaltatro.ultimatetv.entity.Program;

import java.util.List;

import qs.sb.AppContextHolder;
import qs.toast.ToastUtils;

/**
 * Static pass-throughs to the UltimateLivePlayer singleton. Each call fetches getInstance()
 * afresh, so no player reference is held here.
 */
public class LivePlayerUtil {
    public static void changeVideoQuality2(int videoQuality) {
        UltimateLivePlayer.getInstance().changeVideoQuality(videoQuality);
    }

    public static void forceDecodeMode2(int decodeMode) {
        UltimateLivePlayer.getInstance().forceDecodeMode(decodeMode);
    }

    public static int getCurLiveBuyType2() {
        return UltimateLivePlayer.getInstance().getCurLiveBuyType();
    }

    public static int getCurLiveProtocol2() {
        return UltimateLivePlayer.getInstance().getCurLiveProtocol();
    }

    public static String getCurLiveRoomId2() {
        return UltimateLivePlayer.getInstance().getCurLiveRoomId();
    }

    public static int getCurVideoQuality2() {
        return UltimateLivePlayer.getInstance().getCurVideoQuality();
    }

    public static int getDecodeMode2() {
        return UltimateLivePlayer.getInstance().getDecodeMode();
    }

    public static List<Integer> getSupportQualities2() {
        return UltimateLivePlayer.getInstance().getSupportQualities();
    }

    public static int getVideoHeight2() {
        return UltimateLivePlayer.getInstance().getVideoHeight();
    }

    public static int getVideoWidth2() {
        return UltimateLivePlayer.getInstance().getVideoWidth();
    }

    /**
     * Takes a caller id, as releaseForCaller does. release2 takes none.
     */
    public static void init2(Context context, String callerId) {
        UltimateLivePlayer.getInstance().init(context, callerId);
    }

    public static boolean isPlaying2() {
        return UltimateLivePlayer.getInstance().isPlaying();
    }

    // Live playback is only offered on API level 19 and above
    public static void loadProgramAndPlay(Program program, String formSource, String fromSourceId, IUltimateLivePlayer.Callback callback) {
        // Below API 19 nothing is loaded and the callback is never passed on, so it never fires.
        // The user only sees a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            UltimateLivePlayer.getInstance().loadAndPlay(program, formSource, fromSourceId, callback);
        } else {
            ToastUtils.show(AppContextHolder.getContext().getString(R.string.toast_tv_not_support_feature));
        }
    }

    /**
     * Has the same API 19 gate as loadProgramAndPlay, but names the room by id instead of by a
     * Program.
     */
    public static void loadRoomAndPlay(String roomId, String formSource, String fromSourceId, IUltimateLivePlayer.Callback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            UltimateLivePlayer.getInstance().loadAndPlay(roomId, formSource, fromSourceId, callback);
        } else {
            ToastUtils.show(AppContextHolder.getContext().getString(R.string.toast_tv_not_support_feature));
        }
    }

    public static void release2() {
        UltimateLivePlayer.getInstance().release();
    }

    /**
     * This is the per-caller release; release2 is the variant without an id.
     */
    public static void releaseForCaller(String callerId) {
        UltimateLivePlayer.getInstance().release(callerId);
    }

    public static void releaseView2(GLSurfaceView gLSurfaceView) {
        UltimateLivePlayer.getInstance().releaseView(gLSurfaceView);
    }

    public static void resume2() {
        UltimateLivePlayer.getInstance().resume();
    }

    public static void setCurLiveProtocol2(int liveProtocolCode) {
        UltimateLivePlayer.getInstance().setCurLiveProtocol(liveProtocolCode);
    }

    public static void setDefaultVideoQuality2(int videoQuality) {
        UltimateLivePlayer.getInstance().setDefaultVideoQuality(videoQuality);
    }

    public static void setGLSurfaceView2(GLSurfaceView gLSurfaceView) {
        UltimateLivePlayer.getInstance().setGLSurfaceView(gLSurfaceView);
    }

    /**
     * This sits beside setGLSurfaceView2 as a separate entry point and is passed through
     * unchanged.
     */
    public static void setReusedGLSurfaceView2(GLSurfaceView gLSurfaceView) {
        UltimateLivePlayer.getInstance().setReusedGLSurfaceView(gLSurfaceView);
    }

    public static void stop2() {
        UltimateLivePlayer.getInstance().stop();
    }
}
