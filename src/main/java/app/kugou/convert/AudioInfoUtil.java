/*
 * Reads tag and stream metadata for a local audio file through MediaProbe and copies it into a
 * LocalAudioInfo. Callers share one lazily created instance. getAudioInfo checks whether the file
 * is encrypted. An encrypted file is opened through a SongFileManager stream when that stream is
 * valid, and by its path otherwise. Probe fields are copied only when the probe state is 0.
 * getKgHash reduces that result to the hash alone, or null when probing fails.
 */
package app.kugou.convert;

import android.text.TextUtils;

import com.zaltatro.common.player.kugouplayer.LocalAudioInfo;
import com.zaltatro.common.player.kugouplayer.MediaProbe;
import com.zaltatro.ultimatetv.framework.entity.StreamResult;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import app.filecache.SongFileManager;

/**
 * AudioInfo 工具类
 */
public class AudioInfoUtil {

    /**
     * Gates only this class's own debug logs; the start, end and failure logs follow KGLog.DEBUG
     * instead.
     */
    public static boolean DEBUG = false;
    public static final String TAG = "KGPlayerUtil";
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile AudioInfoUtil instance = null;

    //supported extensions for encrypted file
    public static final String[] KG_EXTENSIONS = {"kgm", "kge", "kgma"};

    /**
     * The outer check skips locking once the instance exists; the inner check, under the class
     * lock, stops two threads that both passed the outer check from each creating one.
     */
    public static AudioInfoUtil getInstance() {
        if (instance == null) {
            synchronized (AudioInfoUtil.class) {
                if (instance == null) {
                    instance = new AudioInfoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Case-insensitive suffix match against a dot plus each listed extension: "/music/Song.KGM"
     * lowercases to "/music/song.kgm", which ends with ".kgm", so the result is true. A null or
     * empty path gives false, and so does an all-blank path, because the list to scan becomes
     * empty.
     */
    private boolean hasKnownExtension(String path, String[] extensions) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        boolean found = false;
        String goodEndings[] = (path.trim().length() > 0) ? extensions : new String[0];
        for (String ending : goodEndings) {
            // Only the path is lowercased, so the entries in the extension list must already be
            // lower case to match.
            if (path.toLowerCase().endsWith("." + ending)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Returns null for an empty path, for an encrypted file whose extension is not in
     * KG_EXTENSIONS, for a nonzero probe state, or when any exception is thrown; otherwise it
     * returns a filled-in info object.
     */
    public LocalAudioInfo getAudioInfo(String path) {
        if (DEBUG) {
            KGLog.d(TAG, "getAudioInfo:" + path);
        }
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            boolean isKGEncrypted = false;
            MediaProbe probe = null;
            if (KGLog.DEBUG) {
                KGLog.i(TAG, path + "---start");
            }
            // The extension check applies only to encrypted files; plain files are probed whatever
            // their extension.
            if (FileUtil.isRealEncryptedFile(path)) {
                isKGEncrypted = true;
                if (!hasKnownExtension(path, KG_EXTENSIONS)) {
                    return null;
                }
                // The stream pointer is preferred; if no valid stream comes back, the probe falls
                // back to the path.
                StreamResult sr = SongFileManager.getInstance().makeLocalStream(path);
                if (sr != null && sr.isStreamValid()) {
                    probe = new MediaProbe(sr.getStreamPtr());
                } else {
                    probe = new MediaProbe(path);
                }
            } else {
                probe = new MediaProbe(path);
            }
            if (KGLog.DEBUG) {
                KGLog.i(TAG, path + "---end");
            }
            // State 0 is the only value treated as a successful probe.
            if (probe.mMediaProbeState == 0) {
                LocalAudioInfo audioInfo = new LocalAudioInfo();
                // The probe's duration is narrowed to int by the cast.
                audioInfo.setDuration((int) probe.mDuration);
                audioInfo.setArtist(probe.mArtist);
                audioInfo.setArtistOriginal(probe._artist);
                audioInfo.setTitle(probe.mTitle);
                audioInfo.setTitleOriginal(probe._title);
                audioInfo.setBitrate(probe.mBitrate);
                audioInfo.setAlbum(probe.mAlbum);
                audioInfo.setAlbumOriginal(probe._album);
                audioInfo.setGenre(probe.mGenre);
                audioInfo.setSampleRate(probe.mSampleRate);
                audioInfo.setChannels(probe.mChannels);
                String mimeType = probe.mMimetype;
                // Null strings from the probe become "", so readers of these three fields never
                // see null.
                audioInfo.setMimetype(mimeType == null ? "" : mimeType);
                String extend = probe.mExtend;
                audioInfo.setExtend(extend == null ? "" : extend);
                String kgHash = probe.mKghash;
                audioInfo.setKghash(kgHash == null ? "" : kgHash);
                // Quality is set only for hi-fi files; other files keep whatever default
                // LocalAudioInfo has.
                if (probe.isHifiAudioFile()) {
                    audioInfo.setQuality(1);
                }
                // File type 1 marks an encrypted source and 0 a plain one, as decided by the
                // earlier check.
                if (isKGEncrypted) {
                    audioInfo.setFileType(1);
                } else {
                    audioInfo.setFileType(0);
                }
                if (DEBUG) {
                    KGLog.d(TAG, "mediaProbe=" + audioInfo.toString());
                }
                return audioInfo;
            } else {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "get mediaprobe faile");
                }
            }
        } catch (Exception e) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "getAudioInfo exception " + e);
            }
        }
        return null;
    }

    /**
     * 获取 KGHash
     */
    public String getKgHash(String path) {
        String kgHash = null;
        // Goes through the shared instance rather than this object; both run the same getAudioInfo
        // logic.
        LocalAudioInfo audioInfo = getInstance().getAudioInfo(path);
        if (audioInfo != null) {
            kgHash = audioInfo.getKghash();
        }
        return kgHash;
    }
}
