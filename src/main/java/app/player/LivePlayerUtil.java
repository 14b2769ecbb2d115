/*
 * Passes each call straight to the UltimateLivePlayer singleton, which is looked up again on every
 * call, so this class keeps no state and every result comes from the player. The only logic is in
 * the two load methods. They check the API level and, on older devices, show a toast and hand
 * nothing to the player. Callers set up the player with init and a GLSurfaceView, start playback
 * through one of the load methods, and end with stop, release or releaseForCaller.
 */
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

public class LivePlayerUtil {
    public static void changeVideoQuality(int videoQuality) {
        UltimateLivePlayer.getInstance().changeVideoQuality(videoQuality);
    }

    public static void forceDecodeMode(int decodeMode) {
        UltimateLivePlayer.getInstance().forceDecodeMode(decodeMode);
    }

    public static int getCurLiveBuyType() {
        return UltimateLivePlayer.getInstance().getCurLiveBuyType();
    }

    public static int getCurLiveProtocol() {
        return UltimateLivePlayer.getInstance().getCurLiveProtocol();
    }

    public static String getCurLiveRoomId() {
        return UltimateLivePlayer.getInstance().getCurLiveRoomId();
    }

    public static int getCurVideoQuality() {
        return UltimateLivePlayer.getInstance().getCurVideoQuality();
    }

    public static int getDecodeMode() {
        return UltimateLivePlayer.getInstance().getDecodeMode();
    }

    /**
     * Returns the player's list as it comes, with no null check, unlike
     * MvPlayerUtil.getSupportQualities, which turns a missing list into an empty one.
     */
    public static List<Integer> getSupportQualities() {
        return UltimateLivePlayer.getInstance().getSupportQualities();
    }

    public static int getVideoHeight() {
        return UltimateLivePlayer.getInstance().getVideoHeight();
    }

    public static int getVideoWidth() {
        return UltimateLivePlayer.getInstance().getVideoWidth();
    }

    /**
     * Takes a caller id, as releaseForCaller does. release takes none.
     */
    public static void init(Context context, String callerId) {
        UltimateLivePlayer.getInstance().init(context, callerId);
    }

    public static boolean isPlaying() {
        return UltimateLivePlayer.getInstance().isPlaying();
    }

    // Live playback is only offered on API level 19 and above
    public static void loadProgramAndPlay(Program program, String formSource, String fromSourceId, IUltimateLivePlayer.Callback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            UltimateLivePlayer.getInstance().loadAndPlay(program, formSource, fromSourceId, callback);
        } else {
            // On this branch the callback never reaches the player, so the caller gets nothing
            // back beyond the toast. AppContextHolder must already hold a context here for the
            // string lookup.
            ToastUtils.show(AppContextHolder.getContext().getString(R.string.toast_tv_not_support_feature));
        }
    }

    public static void loadRoomAndPlay(String roomId, String formSource, String fromSourceId, IUltimateLivePlayer.Callback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Uses the same API gate and toast as loadProgramAndPlay, but calls the loadAndPlay
            // overload that takes a room id string instead of a Program.
            UltimateLivePlayer.getInstance().loadAndPlay(roomId, formSource, fromSourceId, callback);
        } else {
            ToastUtils.show(AppContextHolder.getContext().getString(R.string.toast_tv_not_support_feature));
        }
    }

    public static void release() {
        UltimateLivePlayer.getInstance().release();
    }

    /**
     * This is the per-caller release; release is the variant without an id.
     */
    public static void releaseForCaller(String callerId) {
        UltimateLivePlayer.getInstance().release(callerId);
    }

    public static void releaseView(GLSurfaceView gLSurfaceView) {
        UltimateLivePlayer.getInstance().releaseView(gLSurfaceView);
    }

    public static void resume() {
        UltimateLivePlayer.getInstance().resume();
    }

    public static void setCurLiveProtocol(int liveProtocolCode) {
        UltimateLivePlayer.getInstance().setCurLiveProtocol(liveProtocolCode);
    }

    public static void setDefaultVideoQuality(int videoQuality) {
        UltimateLivePlayer.getInstance().setDefaultVideoQuality(videoQuality);
    }

    public static void setGLSurfaceView(GLSurfaceView gLSurfaceView) {
        UltimateLivePlayer.getInstance().setGLSurfaceView(gLSurfaceView);
    }

    /**
     * This sits beside setGLSurfaceView as a separate entry point and is passed through
     * unchanged.
     */
    public static void setReusedGLSurfaceView(GLSurfaceView gLSurfaceView) {
        UltimateLivePlayer.getInstance().setReusedGLSurfaceView(gLSurfaceView);
    }

    public static void stop() {
        UltimateLivePlayer.getInstance().stop();
    }
}
