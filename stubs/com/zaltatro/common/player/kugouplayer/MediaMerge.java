/*
 * Stand-in for the native recording merger (a device). Without the native engine it does the file
 * work plainly: merging recorded segments writes their bytes one after another into the output,
 * extracting a voice copies the file, and the one-key fixes copy the voice to the output. Each job
 * runs on its own thread and reports 100 and then completion with error 0, or -1 when a source is
 * missing or a write fails. Stop requests cut a running job short with error -2.
 */
package com.zaltatro.common.player.kugouplayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MediaMerge {

    public interface MergeSegmentListener {
        void onUpdate(MediaMerge mediaMerge, int progress);

        void onCompletion(MediaMerge mediaMerge, int error);
    }

    public interface TrimListener {
        void onUpdate(MediaMerge mediaMerge, int progress);

        void onCompletion(MediaMerge mediaMerge, int error);
    }

    private static final MediaMerge INSTANCE = new MediaMerge();

    private volatile boolean stopped;

    public static MediaMerge getInstance() {
        return INSTANCE;
    }

    public void mergeSegmentFile(String dstPath, ArrayList<FileSegment> segments, String tempPath, Object extra,
            MergeSegmentListener listener) {
        List<String> paths = new ArrayList<>();
        if (segments != null) {
            for (FileSegment segment : segments) {
                paths.add(segment.path);
            }
        }
        run(paths, dstPath, listener);
    }

    public void mergeFile(String dstPath, ArrayList<FileSegment> segments) {
        mergeSegmentFile(dstPath, segments, null, null, null);
    }

    public void stopMergeSegmentFile() {
        stopped = true;
    }

    public void extractVoiceFile(String srcPath, String dstPath, MergeSegmentListener listener) {
        List<String> paths = new ArrayList<>();
        paths.add(srcPath);
        run(paths, dstPath, listener);
    }

    public void startMergeOnekeyFix(OnekeyMergeInfoPublic info, MergeSegmentListener listener) {
        List<String> paths = new ArrayList<>();
        paths.add(info.voicePath);
        run(paths, info.dstPath, listener);
    }

    public void startMergeOnekeyFix(String bgPath, String bgLyricPath, String voicePath, String voiceLyricPath,
            String dstPath, int type, float[] spaces, long startOffset, MergeSegmentListener listener) {
        List<String> paths = new ArrayList<>();
        paths.add(voicePath);
        run(paths, dstPath, listener);
    }

    public void stopMergeOnekeyFix() {
        stopped = true;
    }

    public void finishOneKey() {
        stopped = false;
    }

    public void startOneKeyFix(String bgPath, String bgLyricPath, String voicePath, String voiceLyricPath,
            String voiceSrcPath, String trimPath, String mergePath, String dstPath, int audioType, long startTime,
            TrimListener listener) {
        List<String> paths = new ArrayList<>();
        paths.add(voicePath);
        run(paths, dstPath, listener == null ? null : new MergeSegmentListener() {
            @Override
            public void onUpdate(MediaMerge mediaMerge, int progress) {
                listener.onUpdate(mediaMerge, progress);
            }

            @Override
            public void onCompletion(MediaMerge mediaMerge, int error) {
                listener.onCompletion(mediaMerge, error);
            }
        });
    }

    public void startOneKeyFixNew(String bgPath, String bgLyricPath, String voicePath, String voiceLyricPath,
            String voiceSrcPath, String mixTempPath, String trimTempPath, String dstPath, int mixType, long startTime,
            TrimListener listener) {
        startOneKeyFix(bgPath, bgLyricPath, voicePath, voiceLyricPath, voiceSrcPath, trimTempPath, mixTempPath, dstPath,
                mixType, startTime, listener);
    }

    private void run(List<String> sources, String dstPath, MergeSegmentListener listener) {
        stopped = false;
        Thread thread = new Thread(() -> {
            int error = concat(sources, dstPath);
            if (listener != null) {
                if (error == 0) {
                    listener.onUpdate(this, 100);
                }
                listener.onCompletion(this, error);
            }
        }, "MediaMerge");
        thread.setDaemon(true);
        thread.start();
    }

    private int concat(List<String> sources, String dstPath) {
        if (dstPath == null || sources.isEmpty()) {
            return -1;
        }
        File dst = new File(dstPath);
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        byte[] buffer = new byte[8192];
        try (OutputStream out = new FileOutputStream(dst)) {
            for (String source : sources) {
                if (source == null || !new File(source).isFile()) {
                    return -1;
                }
                try (InputStream in = new FileInputStream(source)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (stopped) {
                            return -2;
                        }
                        out.write(buffer, 0, read);
                    }
                }
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
