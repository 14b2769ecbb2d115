/*
 * Exposes the local karaoke player as static methods, each forwarding directly to one player
 * instance that is fetched once when the class loads and shared by every caller. No state is kept
 * here, so the order of calls, such as initPlayer before loading, and any range rules for volumes,
 * offsets and effect indexes are those of the underlying player.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.IUltimateKtvLocalPlayer;
import com.zaltatro.ultimatetv.UltimateKtvLocalPlayer;
import com.zaltatro.ultimatetv.upload.UploadCallback;

public class KtvLocalPlayerUtil {
    /**
     * Resolved once during class initialisation; every method below uses this same reference, so
     * there is no per-call lookup and the instance cannot be swapped later.
     */
    private static final IUltimateKtvLocalPlayer ktvPlayer = UltimateKtvLocalPlayer.getInstance();

    public static int getAccVolume() {
        return ktvPlayer.getAccVolume();
    }

    public static String getKrcId() {
        return ktvPlayer.getKrcId();
    }

    public static int getOffset() {
        return ktvPlayer.getOffset();
    }

    public static Bitmap getOpusShareQRCode(int opusId, String opusHash, int qrCodeSize) {
        return ktvPlayer.getOpusShareQRCode(opusId, opusHash, qrCodeSize);
    }

    public static long getPlayDurationMs() {
        return ktvPlayer.getPlayDurationMs();
    }

    public static long getPlayPositionMs() {
        return ktvPlayer.getPlayPositionMs();
    }

    public static int getVoiceOffset() {
        return ktvPlayer.getVoiceOffset();
    }

    public static int getVoiceVolume() {
        return ktvPlayer.getVoiceVolume();
    }

    public static void initPlayer() {
        ktvPlayer.initPlayer();
    }

    public static boolean isPlaying() {
        return ktvPlayer.isPlaying();
    }

    /**
     * Plays a recording file on its own, with no accompaniment id or lyric view, through the
     * shorter loadAndPlay overload.
     */
    public static void loadRecordAndPlay(Context context, String recordFile, IUltimateKtvLocalPlayer.Callback callback) {
        ktvPlayer.loadAndPlay(context, recordFile, callback);
    }

    /**
     * Uses the longer loadAndPlay overload, which takes an accompaniment id and a lyric view along
     * with the recording file.
     */
    public static void loadAccompanimentAndPlay(Context context, String accId, String recordFile, ILyricView lyricView, IUltimateKtvLocalPlayer.Callback callback) {
        ktvPlayer.loadAndPlay(context, accId, recordFile, lyricView, callback);
    }

    public static void pause() {
        ktvPlayer.pause();
    }

    public static void play() {
        ktvPlayer.play();
    }

    public static void refreshAccompanyInfo(Context context, String accId, ILyricView lyricView) {
        ktvPlayer.refreshAccompanyInfo(context, accId, lyricView);
    }

    public static void release() {
        ktvPlayer.release();
    }

    public static void seekTo(int positionMs) {
        ktvPlayer.seekTo(positionMs);
    }

    public static void setAccVolume(int percent) {
        ktvPlayer.setAccVolume(percent);
    }

    public static void setEffect(int reverbIndex) {
        ktvPlayer.setEffect(reverbIndex);
    }

    public static void setVoiceOffset(int step) {
        ktvPlayer.setVoiceOffset(step);
    }

    public static void setVoiceVolume(int percent) {
        ktvPlayer.setVoiceVolume(percent);
    }

    public static void uploadOpus(int score, float averageScore, String scoreLevel, int isPrivate, UploadCallback uploadCallback) {
        ktvPlayer.uploadOpus(score, averageScore, scoreLevel, isPrivate, uploadCallback);
    }
}
