/*
 * Static facade with no state of its own: player-style calls fetch the MediaConvertManager
 * singleton and delegate to it, while merge, trim and voice-extraction calls delegate to the
 * MediaMerge singleton, whose progress and results arrive through the listener each caller passes.
 * A conversion run would typically register a ConvertListener with addListener, start it with
 * openFile or playFile, adjust volumes while it runs, and call stop.
 */
package app.player3;

import com.zaltatro.common.player.kugouplayer.FileSegment;
import com.zaltatro.common.player.kugouplayer.MediaMerge;
import com.zaltatro.common.player.kugouplayer.OnekeyMergeInfoPublic;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.ArrayList;

public class MergeAndConvertUtil {
    public static final String TAG = "GRMergeAndConvertUtil";

    public static void openFile(String srcPath, String dstPath) {
        MediaConvertManager manager = MediaConvertManager.getInstance();
        // A missing source file is reported as MSG_ERROR through the manager's dispatcher, not by
        // an exception or a return value.
        manager.openFile(srcPath, dstPath);
    }

    public static void playFile(String inPath, String outPath, int encode) {
        MediaConvertManager manager = MediaConvertManager.getInstance();
        manager.playFile(inPath, outPath, encode);
    }

    public static void addListener(ConvertListener listener) {
        MediaConvertManager manager = MediaConvertManager.getInstance();
        manager.addListener(listener);
    }

    public static void removeListener(ConvertListener listener) {
        MediaConvertManager manager = MediaConvertManager.getInstance();
        manager.removeListener(listener);
    }

    public static void stop() {
        MediaConvertManager manager = MediaConvertManager.getInstance();
        // Besides stopping the player, this clears the manager's autoStart flag.
        manager.stop();
    }

    public static long getDuration() {
        MediaConvertManager manager = MediaConvertManager.getInstance();
        // Returns 0 when the manager has no player.
        return manager.getDuration();
    }

    public static long getPosition() {
        MediaConvertManager manager = MediaConvertManager.getInstance();
        return manager.getPosition();
    }

    public static void setPlayVolume(int volume) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setPlayVolume -> " + volume);
        }
        MediaConvertManager manager = MediaConvertManager.getInstance();
        // Type 0 selects play volume; both this and setRecordVolume end in the player's
        // setSampleRate.
        manager.setVolume(volume, 0);
    }

    public static void setRecordVolume(int volume) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordVolume -> " + volume);
        }
        MediaConvertManager manager = MediaConvertManager.getInstance();
        // Type 1 selects record volume, against type 0 in setPlayVolume.
        manager.setVolume(volume, 1);
    }

    public static void setVoiceMoveStep(int step) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVoiceMoveStep -> " + step);
        }
        MediaConvertManager manager = MediaConvertManager.getInstance();
        manager.setVoiceMoveStep(step);
    }

    public static void setStereoVolume(float leftVolume, float rightVolume) {
        MediaConvertManager manager = MediaConvertManager.getInstance();
        manager.setStereoVolume(leftVolume, rightVolume);
    }

    public static void startOneKeyMerge(OnekeyMergeInfoPublic info, MediaMerge.MergeSegmentListener listener) {
        // Passes the info object to the MediaMerge overload that takes OnekeyMergeInfoPublic;
        // startMergeOneKeyFix uses the overload with separate paths.
        MediaMerge.getInstance().startMergeOnekeyFix(info, listener);
    }

    public static void stopOneKeyMerge() {
        MediaMerge.getInstance().stopMergeOnekeyFix();
    }

    public static void finishOneKeyMerge() {
        MediaMerge.getInstance().finishOneKey();
    }

    public static void extractVoiceFile(String srcPath, String dstPath, MediaMerge.MergeSegmentListener listener) {
        MediaMerge.getInstance().extractVoiceFile(srcPath, dstPath, listener);
    }

    public static void startOneKeyFix(String bgPath,
                                       String bgLyricPath, String voicePath,
                                       String voiceLyricPath, String voiceSrcPath,
                                       String trimPath, String mergePath, String dstPath,
                                       int audioType, long startTime, MediaMerge.TrimListener listener) {
        // All eleven arguments are forwarded in the order received.
        MediaMerge.getInstance().startOneKeyFix(bgPath, bgLyricPath, voicePath, voiceLyricPath,
            voiceSrcPath, trimPath, mergePath, dstPath, audioType, startTime, listener);
    }

    public static void startOneKeyFixNew(String bgPath,
                                          String bgLyricPath, String voicePath,
                                          String voiceLyricPath, String voiceSrcPath,
                                          String mixTempPath, String trimTempPath,
                                          String dstPath, int mixType, long startTime,
                                          MediaMerge.TrimListener listener) {
        MediaMerge.getInstance().startOneKeyFixNew(bgPath, bgLyricPath, voicePath, voiceLyricPath,
            voiceSrcPath, mixTempPath, trimTempPath, dstPath, mixType, startTime, listener);
    }

    public static boolean mergeSegmentFile(String dstPath,
                                            ArrayList<FileSegment> segments,
                                            MediaMerge.MergeSegmentListener listener) {
        // Passes null for the temp path and for the fourth argument; the true result does not
        // depend on the merge, whose outcome arrives through the listener.
        MediaMerge.getInstance().mergeSegmentFile(dstPath, segments, null, null, listener);
        return true;
    }

    /**
     * Same as mergeSegmentFile, but with a given temp path.
     */
    public static boolean mergeSegmentFileTo(String dstPath, ArrayList<FileSegment> segments,
                                             String tempPath, MediaMerge.MergeSegmentListener listener) {
        // Differs from mergeSegmentFile only in passing tempPath instead of null.
        MediaMerge.getInstance().mergeSegmentFile(dstPath, segments, tempPath, null, listener);
        return true;
    }

    public static void stopSegmentMerge() {
        MediaMerge.getInstance().stopMergeSegmentFile();
    }

    public static boolean mergeFile(String dstPath, ArrayList<FileSegment> segments) {
        // Takes no listener and returns true without checking the merge.
        MediaMerge.getInstance().mergeFile(dstPath, segments);
        return true;
    }

    // ignoredPath is accepted but not passed on
    public static void startMergeOneKeyFix(String bgPath, String bgLyricPath,
                                           String voicePath, String voiceLyricPath,
                                           String ignoredPath, String trimPath, float[] spaces,
                                           long startOffset, int type,
                                           MediaMerge.MergeSegmentListener listener) {
        // The type argument moves ahead of spaces and startOffset here, so the order differs from
        // this method's parameter order.
        MediaMerge.getInstance().startMergeOnekeyFix(bgPath, bgLyricPath, voicePath, voiceLyricPath, trimPath, type, spaces, startOffset, listener);
    }
}
