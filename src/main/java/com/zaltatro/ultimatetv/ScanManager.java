/*
 * Walks a directory tree on a pool thread, collects files whose extension is in MUSIC_FILE_EXT,
 * then reads audio metadata for each one and keeps those above the size and duration limits as
 * LocalSong records. scanFiles drives everything: a stack-based traversal fills mMusicFiles, a
 * second pass turns qualifying files into songs in mLocalSongs, and the listener receives start,
 * throttled progress and completion events. Both lists live on the instance and are cleared at the
 * start of each scan. The whole run holds the instance lock, so overlapping scans run one after
 * another.
 */
package com.zaltatro.ultimatetv;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.common.player.kugouplayer.LocalAudioInfo;
import com.zaltatro.ultimatetv.data.entity.LocalSong;
import com.zaltatro.ultimatetv.framework.thread.KGThreadPool;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Stack;

import app.kugou.convert.AudioInfoUtil;

@Keep
public class ScanManager {

    public static final String TAG = "ScanManager";

    /** 本地扫描的音频文件扩展名 */
    public static final String MUSIC_FILE_EXT_STRING = ".mp3,.ape,.flac,.wav";
    /**
     * Filled from MUSIC_FILE_EXT_STRING by initialize(); entries keep their leading dot and are
     * lower case, which is how isMusicFile compares them, and repeated initialize() calls add
     * nothing new to the set.
     */
    public static final HashSet<String> MUSIC_FILE_EXT = new HashSet<String>();
    /** 过滤小于100KB的音频文件 100KB=1024*100 */
    public static final long FILTER_FILE_LENGTH = 1024 * 100;
    /** 过滤时长小于等于60s的音频文件 */
    public static final int TIME_LIMITED_LENGTH = 60;
    public ScanStateListener mScanStateListener;
    public volatile static ScanManager mInstance;
    /**
     * Reused across scans; the list passed to onScanCompletion is this same object, so a later
     * scan clears what an earlier listener received.
     */
    public final List<File> mMusicFiles = new ArrayList<>();
    public final List<LocalSong> mLocalSongs = new ArrayList<>();
    /**
     * Read on every traversal iteration; setting it false mid-scan stops the walk, but the
     * metadata pass still runs over the files already collected.
     */
    public boolean mIsRunning = true;
    /** 是否扫描扫描隐藏文件夹 */
    public boolean mIsScanHideFolder = false;

    /**
     * Double-checked locking; the volatile field makes other threads see a fully constructed
     * instance once the reference is non-null.
     */
    public static ScanManager getInstance() {
        if (mInstance == null) {
            synchronized (ScanManager.class) {
                if (mInstance == null) {
                    mInstance = new ScanManager();
                }
            }
        }
        return mInstance;
    }

    public ScanManager() {
        initialize();
    }

    public void setScanHideFolder(boolean isScanHideFolder) {
        mIsScanHideFolder = isScanHideFolder;
    }

    public void setScanStateListener(ScanStateListener scanStateListener) {
        mScanStateListener = scanStateListener;
    }

    /**
     * Returns at once; the work runs on the pool, and locking on the instance makes a second call
     * wait until the first has finished before it clears the shared lists.
     */
    public void scanFiles(final String path) {
        KGThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (ScanManager.this) {
                long startTimeStamp = System.currentTimeMillis();
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "startTimeStamp: " + startTimeStamp + ", mIsScanHideFolder:" + mIsScanHideFolder);
                }
                mMusicFiles.clear();
                mLocalSongs.clear();
                mIsRunning = true;
                if (mScanStateListener != null) {
                    mScanStateListener.onScanStart();
                }
                File file = new File(path);
                File[] files;
                File forlderFile;
                // An explicit stack gives depth-first traversal without recursion; the subfolder
                // listed last in a folder is visited first.
                Stack<File> stack = new Stack<File>();
                stack.push(file);
                long lastProgressTimeStamp = 0;
                while (!stack.empty() && mIsRunning) {
                    forlderFile = stack.pop();
                    // listFiles yields null for unreadable folders or non-directories, and such
                    // entries are simply skipped.
                    files = forlderFile.listFiles();
                    if (files != null) {
                        for (File item : files) {
                            String folderName = item.getAbsolutePath();
                            // Hidden directories that are not pushed fall through to isMusicFile,
                            // which returns false for directories, so they are ignored entirely.
                            if (item.isDirectory() && !"./".equals(item.getName()) &&
                                    (mIsScanHideFolder || !item.isHidden())) {
                                stack.push(item);
                            } else if (isMusicFile(item)) {
                                mMusicFiles.add(item);
                            }
                            // Progress is reported at most once per 100 ms; the first item is
                            // always reported because the timestamp starts at 0, and the path
                            // given may be a file or a folder.
                            if (System.currentTimeMillis() - lastProgressTimeStamp > 100 && mScanStateListener != null) {
                                mScanStateListener.onScanProgressedChanged(folderName);
                                lastProgressTimeStamp = System.currentTimeMillis();
                            }
                        }
                    }
                }
                mIsRunning = false;

                long scanFolderTimeStamp = System.currentTimeMillis();

                // The size check runs first so small files never cost a metadata read; a null
                // LocalAudioInfo drops the file.
                for (File item : mMusicFiles) {
                    if (item.length() > FILTER_FILE_LENGTH) {
                        String fileName = item.getAbsolutePath();
                        LocalAudioInfo localAudioInfo = AudioInfoUtil.getInstance().getAudioInfo(fileName);
                        if (localAudioInfo != null && (localAudioInfo.getDuration() / 1000 > TIME_LIMITED_LENGTH)) {
                            mLocalSongs.add(getLocalSongFromAudioInfo(localAudioInfo, fileName));
                        }
                    }
                }

                long getAudioInfoTimeStamp = System.currentTimeMillis();

                if (KGLog.DEBUG) {
                    KGLog.d(TAG, String.format("scanFolderTime: %d, getAudioInfoTime: %d",
                            (scanFolderTimeStamp - startTimeStamp), (getAudioInfoTimeStamp - scanFolderTimeStamp)));
                }

                if (KGLog.DEBUG) {
                    KGLog.d(TAG, String.format("endTimeStamp: %d，totalUseTime: %d，totalSong: %d",
                            getAudioInfoTimeStamp,
                            (getAudioInfoTimeStamp - startTimeStamp),
                            mLocalSongs.size()));
                }
                if (mScanStateListener != null) {
                    mScanStateListener.onScanCompletion(mLocalSongs);
                }
                }
            }
        });
    }

    public static void initialize() {
        String[] extStrings = MUSIC_FILE_EXT_STRING.split(",");
        Collections.addAll(MUSIC_FILE_EXT, extStrings);
    }

    /**
     * The extension runs from the last dot: "Live.Song.FLAC" gives ".flac" and matches, a name
     * with no dot returns false, and a name like ".mp3" gives index 0 and matches.
     */
    private boolean isMusicFile(File file) {
        if (file.isDirectory()) {
            return false;
        }
        int index = file.getName().lastIndexOf(".");
        if (index < 0) {
            return false;
        }
        String extName = file.getName().substring(index).toLowerCase();
        return MUSIC_FILE_EXT.contains(extName);
    }

    /**
     * Tag strings pass through StringUtil.getStringFromAudio; an empty title falls back to the
     * file name without extension, an empty artist to a fixed placeholder, and all ids and images
     * are empty strings with flags 0; with null info the title and artist are split from the file
     * name instead.
     */
    private LocalSong getLocalSongFromAudioInfo(LocalAudioInfo localAudioInfo, String fileName) {
        LocalSong localSong = new LocalSong();

        String defaultSongName = FileUtil.getFileNameWithoutExt(fileName);
        String songName = "";
        String singerName = "";
        String albumName = "";
        int duration = 0;

        if (localAudioInfo != null) {
            songName = StringUtil.getStringFromAudio(localAudioInfo.getTitleOriginal());
            singerName = StringUtil.getStringFromAudio(localAudioInfo.getArtistOriginal());
            albumName = StringUtil.getStringFromAudio(localAudioInfo.getAlbumOriginal());
            duration = localAudioInfo.getDuration();
        } else {
            songName = StringUtil.split2SongName(defaultSongName);
            singerName = StringUtil.split2SingerName(defaultSongName);
        }

        localSong.setSongId("");
        localSong.setSongName(TextUtils.isEmpty(songName) ? defaultSongName : songName);
        localSong.setSingerId("");
        localSong.setSingerName(TextUtils.isEmpty(singerName) ? "未知歌手" : singerName);
        localSong.setSingerImg("");
        localSong.setAlbumId("");
        if (!TextUtils.isEmpty(albumName)) {
            localSong.setAlbumName(albumName);
        } else {
            localSong.setAlbumName("");
        }
        localSong.setAlbumImg("");
        localSong.setIsVipSong(0);
        localSong.setTryPlayable(0);
        localSong.setSupportQuality("");
        localSong.setDuration(duration);
        localSong.setPlayableCode(0);
        localSong.setLocalFilePath(fileName);

        return localSong;
    }

    /**
     * All callbacks are invoked on the pool thread that runs the scan, not on the thread that
     * called scanFiles.
     */
    @Keep
    public interface ScanStateListener {

        /**
         * 扫描开始
         */
        void onScanStart();

        /**
         * 扫描进度变化
         *
         * @param currentScanPath 当前扫描的路径
         */
        void onScanProgressedChanged(String currentScanPath);

        /**
         * 扫描完成
         *
         * @param localSongs 本地歌曲列表
         */
        void onScanCompletion(List<LocalSong> localSongs);

    }

}
