/*
 * Records karaoke vocals against an accompaniment file as a series of numbered temporary segment
 * files, then either turns a lone segment into the target file or merges several segments with the
 * accompaniment. Each start call creates a FileSegment whose path becomes the recording target
 * handed to RecorderManager. Position, skip, offset and stop calls close that segment by setting
 * its end time and moving it into the segments list. playSegment drains the list into
 * MergeAndConvertUtil and reports progress and result through a MergeCallback, while the remaining
 * setters forward effect, EQ, pitch and gain values to a KtvEffectController built on the
 * inherited engine.
 */
package app.ktv;

import android.text.TextUtils;

import com.zaltatro.common.player.kugouplayer.FileSegment;
import com.zaltatro.common.player.kugouplayer.MediaMerge;
import com.zaltatro.common.player.kugouplayer.NativeAudioRecord;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import sdk.callback.MergeCallback;
import audio.ktv.KtvEffectController;
import app.filecache.FileCacheManager;
import app.player3.MergeAndConvertUtil;
import app.player3.RecorderManager;

public class KtvRecorderManager extends RecorderManager {
    public static final String TAG3 = "KtvRecorderManager";
    public String tempDir;//合并录音文件的临时目录
    public String accompanyPath;//伴奏文件
    public String outputPath;//混合目标文件
    public String currentPath;//当前录音文件
    /**
     * Segment being recorded now; it is null after saveCurrentSegment until the next start call,
     * which is how repeated close calls avoid adding it twice.
     */
    public FileSegment currentSegment;
    /**
     * 录音片段序号
     */
    public int segmentIndex = 1;

    public ArrayList<FileSegment> segments;//分段录音文件列表

    /**
     * 线程锁
     */
    public final Object lock = new Object();
    public KtvEffectController player;

    /**
     * player and segments are created only when the inherited engine exists, and AAC coding is
     * switched on before the effect controller wraps that engine.
     */
    public KtvRecorderManager() {
        if(engine != null){
        engine.setAACCodeSwitch();
        player = new KtvEffectController(engine);
        segments = new ArrayList<FileSegment>();
        }
    }

    /**
     * Runs under the lock shared with nextTempPath, which Java's reentrant monitors allow. tempDir
     * is everything before the last character with code 47 ('/'), so /a/b/out.pcm gives /a/b and
     * the new segment becomes /a/b/kgktvrecordtemp_N. outputPath is used later only by stop, which
     * renames a lone segment onto it.
     */
    private void prepareSegment(String accompanyPath, String pcmPath, int mixType,
                                long accompanyStartMs, long recordStartOffsetMs) {
        synchronized (lock) {

            this.accompanyPath = accompanyPath;
            this.outputPath = pcmPath;
            tempDir = pcmPath.substring(0, pcmPath.lastIndexOf(47));

            currentSegment = new FileSegment(nextTempPath(), true, accompanyStartMs, 0L,
                    recordStartOffsetMs);
            currentPath = currentSegment.path;
        }
    }

    @Override
    public void startRecordWithParams(String accompanyPath, long accompanyFileStartMs,
                                      long accompanyFileEndMs, String targetPath, int accompanyVolumLevel,
                                      long recordListOff, String extra, int preferRecordDeviceType,
                                      int recordContextType) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG3, "startRecord > accompanyPath = " + accompanyPath
                + ", accompanyStartMs = " + accompanyFileStartMs + ", accompanyEndMs = "
                + accompanyFileEndMs + ", format = " + accompanyVolumLevel
                + ", startRecordMs = " + recordListOff + ", preferRecordDeviceType = "
                + preferRecordDeviceType + ", recordContextType = " + recordContextType);
        }

        // A missing or empty accompaniment reports error code 1 and runs this class's stop()
        // before any new segment is prepared for this call.
        if ((TextUtils.isEmpty(accompanyPath)) || (!new File(accompanyPath).exists())) {
            handleError(1, 0);
            stop();
            return;
        }

        // Resetting the counter makes the first segment of each session kgktvrecordtemp_1;
        // startRecord does not reset it, so its segments continue the numbering.
        segmentIndex = 1;
        prepareSegment(accompanyPath, targetPath, accompanyVolumLevel,
            accompanyFileStartMs, recordListOff);

        // The segment file and its directory are created up front; a creation failure is only
        // printed and recording still goes ahead.
        File pathFile = new File(currentPath);
        if (!pathFile.exists()) {
            File dir = new File(pathFile.getParent());
            dir.mkdirs();
            try {
                pathFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The recorder writes to the segment file, not to targetPath, and the file cache is told
        // about that segment path afterwards.
        super.startRecordWithParams(accompanyPath, accompanyFileStartMs, accompanyFileEndMs,
            currentPath, accompanyVolumLevel, recordListOff,
            extra, preferRecordDeviceType, recordContextType);
        FileCacheManager.getInstance().notifyWriteFile(currentPath);
    }

    /**
     * This setter and the similar ones below forward to the effect controller when it exists and
     * always return 0, so the return value carries no status.
     */
    public int setEffectParams(int effectType, int effectIndex, int value) {
        if (player != null) {
            player.setEffectParams(effectType, effectIndex, value);
        }
        return 0;
    }

    public int setEqBand(int type, int bandIndex, int bandGain, int centerFreqQ) {
        if(player != null){
            player.setEqBand(type, bandIndex, bandGain, centerFreqQ);
        }
        return 0;
    }

    public void startRecordDefault(String accompanyPath, long accompanyStartMs, long accompanyEndMs,
                            String pcmPath, int format, long startRecordMs, String extra,
                            int preferRecordDeviceType) {
        // Same as startRecordWithParams with recordContextType fixed at 2.
        startRecordWithParams(accompanyPath, accompanyStartMs, accompanyEndMs, pcmPath, format,
                startRecordMs, extra, preferRecordDeviceType, 2);
    }

    public int setPlaybackRate(int type, int semitone, int unFixedPitch) {
        if (player != null) {
            player.onParams(type, semitone, unFixedPitch);
        }
        return 0;
    }

    /**
     * 删除分段录音的临时文件并清空列表
     */
    private void cleanTempFiles() {
        segmentIndex = 1;
        if (KGLog.DEBUG) {
            KGLog.i(TAG3, "cleanTempFile, mRecordSegmentList: " + segments);
        }

        File tempFile;
        synchronized (lock) {
            // Only segments whose accompany flag is false have their files deleted, but every
            // entry is removed from the list.
            for (FileSegment seg : segments) {
                if ((seg != null) && (!seg.accompany)) {
                    tempFile = new File(seg.path);
                    if (tempFile.exists()) {
                        if (KGLog.DEBUG) {
                            KGLog.i(TAG3, "cleanTempFile, tempFile: " + seg);
                        }
                        tempFile.delete();
                    }
                }
            }
            segments.clear();
        }
    }

    /**
     * type 为 0 时返回麦克风录音的会话 ID，否则返回播放的会话 ID
     * @param type
     * @return
     */
    public int getSessionId(int type) {
        return type == 0 ? NativeAudioRecord.mAudioSessionId : getAudioSessionId();
    }

    public void setAudioTrackEnabled(boolean enabled) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG3, "setUseAudioTrackPlayer: " + enabled);
        }
        if(engine != null){
        engine.setUseAudioTrackPlayer(enabled);
        }
    }

    /**
     * The reverb id is passed on to the controller's setSpeed.
     */
    public int setReverb(int id) {
        if(player != null){
            player.setSpeed(id);
        }
        return 0;
    }

    //麦克风增益
    public int setMicGain(int gain) {
        if(player != null){
            player.setEffectLevelA(gain);
        }
        return 0;
    }

    /**
     * @desc 立体声平衡
     */
    public void setBalance2(int balance) {
        if (player != null) {
            player.setMode(balance);
        }
    }

    public void setPlayStatus(int start) {
        engine.setIsBlueToothSpeaker(start);
    }

    /**
     * The same value sets both effect level B and effect level C.
     */
    public int setVocalLevel(int vice) {
        if (player != null) {
        player.setEffectLevelB(vice);
        player.setEffectLevelC(vice);
        }
        return 0;
    }

    @Override
    public void setPosition(long recordPosition) {
        // After the base class moves, the open segment ends at the new position and is closed, so
        // it can no longer be extended.
        super.setPosition(recordPosition);
        if (currentSegment != null) {
            currentSegment.endms = recordPosition;
        }
        saveCurrentSegment();
    }

    @Override
    public void skipTo(long endMs)
    {
        if (KGLog.DEBUG) {
            KGLog.d(TAG3, "pausePartRecord, endMs: " + endMs);
        }
        super.skipTo(endMs);
        // Closes the segment the same way as setPosition, using endMs as its end.
        if (currentSegment != null) {
            currentSegment.endms = endMs;
        }
        saveCurrentSegment();
    }

    @Override
    public void setStartOffset(long offset) {
        super.setStartOffset(offset);

        // The segment is closed only when offset lies past startms + startrecordms. For example,
        // startms 1000 and startrecordms 500 give 1500, so offset 1200 only updates endms and
        // leaves the segment open, while offset 2000 closes it.
        if (currentSegment != null) {
            currentSegment.endms = offset;
            if (currentSegment.startms + currentSegment.startrecordms < offset) {
                saveCurrentSegment();
            }
        }
    }

    @Override
    public void clearBuffer() {
        // Stops an in-progress segment merge, not any recorder buffer.
        MergeAndConvertUtil.stopSegmentMerge();
    }

    @Override
    public void flush()
    {
        // Calls the base stop directly and skips this class's stop, so the open segment is neither
        // saved nor renamed; all listed segments are then discarded.
        super.stop();
        //delete temp files
        cleanTempFiles();
    }

    /**
     * initFileSegment:
     */
    @Override
    public void startRecord(String accompanyPath, long accompanyStartMs, long accompanyEndMs,
                            String pcmPath, int mixType, long startRecordMs)
    {
        if (KGLog.DEBUG) {
            KGLog.i(TAG3, "initFileSegment > accompanyPath = " + accompanyPath
                    + ", accompanyStartMs = " + accompanyStartMs + ", accompanyEndMs = "
                    + accompanyEndMs + ", path: " + pcmPath + ", startRecordMs = " + startRecordMs
                    + ", format = " + mixType);
        }

        if ((TextUtils.isEmpty(accompanyPath)) || (!new File(accompanyPath).exists())) {
            handleError(1, 0);
            stop();
            return;
        }
        prepareSegment(accompanyPath, pcmPath, mixType, accompanyStartMs, startRecordMs);
        super.startRecord(accompanyPath, accompanyStartMs, accompanyEndMs, currentPath, mixType, startRecordMs);
    }

    @Override
    public void release()
    {
        super.release();
        // Temp files are cleared before the controller is released; player is null if the engine
        // was absent at construction.
        cleanTempFiles();
        currentSegment = null;
        if (player == null) {
            return;
        }
        player.releaseAll();
    }

    @Override
    public void stop()
    {
        super.stop();
        // The open segment is closed first so that a single-take recording counts as one segment.
        saveCurrentSegment();
        // With exactly one segment, its file is renamed to outputPath and the list is emptied.
        // With two or more, the list is kept for playSegment to merge; with none, nothing happens.
        if (segments.size() == 1) {
            //转录音文件名字为目标文件名字
            new File(segments.get(0).path).renameTo(new File(outputPath));
            cleanTempFiles();
            FileCacheManager.getInstance().notifyWriteFile(outputPath);
        }
    }

    /**
     * saveCurrentRecordSegment:
     */
    private void saveCurrentSegment() {
        // Does nothing when currentSegment is null, so closing a segment that is already closed
        // adds no duplicate.
        synchronized (lock) {
            if (currentSegment != null) {
                if (KGLog.DEBUG) {
                    KGLog.i(TAG3, "saveCurrentRecordSegment, mCurrentSegmentRecord = " + currentSegment);
                }
                segments.add(currentSegment);

                currentSegment = null;
            }
        }
    }

    @Override
    public void setChannelMask(boolean recordAccompany, boolean recordRecord) {
        super.setChannelMask(recordAccompany, recordRecord);
    }

    private String nextTempPath() {
        synchronized (lock){
            // Returns the path for the current index and then increments it, so index 1 gives
            // tempDir/kgktvrecordtemp_1 and the next call gives _2.
            return tempDir + "/kgktvrecordtemp_" + (this.segmentIndex++);
        }
    }

    @Override
    public void playSegment(String accompanyPath, String pcmPath, long accompanyStartMs,
                            long accompanyEndMs, final MergeCallback listener) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG3, "mergeMultiRecordFiles");
        }

        ArrayList<FileSegment> fileSegment = new ArrayList<FileSegment>();
        // Copying and clearing under the lock hands the recorded segments to the merge, while new
        // segments can still be saved into the emptied list.
        synchronized (lock) {
            fileSegment.addAll(this.segments);
            this.segments.clear();
        }

        for (FileSegment segment : fileSegment) {
            if (KGLog.DEBUG) {
                KGLog.i(TAG3, "mergeMultiRecordFiles, fileSegment: " + segment);
            }
        }

        if (KGLog.DEBUG) {
            KGLog.d(TAG3, "total fileSegment files size = " + getTotalFileSize(fileSegment));
        }

        // With no recorded segments the method returns without calling the listener.
        if (fileSegment.size() == 0) {
            return;
        }

        // A head segment for pcmPath, spanning accompanyStartMs to accompanyEndMs with zero record
        // offset, is placed before the recorded ones. currentSegment is cleared again so that
        // later close calls do not add it to the list.
        currentSegment = new FileSegment(pcmPath, true, accompanyStartMs, accompanyEndMs, 0L);

        fileSegment.add(0, currentSegment);
        currentSegment = null;

        MergeAndConvertUtil.mergeSegmentFile(accompanyPath, fileSegment, new MediaMerge.MergeSegmentListener()
        {
            @Override
            public void onUpdate(MediaMerge mediaMerge, int progress)
            {
                try
                {
                    if (listener != null) {
                        listener.onUpdate(progress);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCompletion(MediaMerge mediaMerge, int error)
            {
                try {
                    if (listener != null) {
                        // Error 0 counts as success and any other code goes to onError; exceptions
                        // thrown by the listener are printed rather than passed back into the
                        // merge.
                        if (error == 0) {
                            listener.onCompletion(error);
                        } else {
                            listener.onError(error);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sums file sizes for the debug log only; each size is narrowed to int, and negative sizes
     * from FileUtil are skipped.
     */
    private int getTotalFileSize(List<FileSegment> segList) {
        int size = 0;
        if ((segList != null) && (segList.size() > 0)) {
            for (int i = 0; i < segList.size(); i++) {
                int fileSize = (int) FileUtil.getFileSize(segList.get(i).path);
                if (fileSize < 0) {
                    continue;
                }
                size += fileSize;
            }
        }
        return size;
    }

}
