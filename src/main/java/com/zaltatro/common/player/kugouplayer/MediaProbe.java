/*
 * Probes an audio source through a native library, either by file path or by a long handle, and
 * exposes what it finds as public fields. A constructor first loads the library, and the path form
 * also rejects files that start with a fixed seven-byte header. It then calls a native probe whose
 * return code becomes mMediaProbeState. Only when that code is success are the non-null byte-array
 * fields decoded into their matching string fields. The two check methods read the decoded
 * mimetype, codec tag and sample format.
 */
package com.zaltatro.common.player.kugouplayer;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.util.KGLog;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;

public class MediaProbe {
    public static final String TAG = "KugouPlayer/MediaProbe";

    /**
     * Holds the constructor's outcome; every constructor path overwrites this default, either with
     * the native probe's code or with MediaProbe_File_Analysis_Fail.
     */
    public int mMediaProbeState = MediaProbe_Success;

    public final static int MediaProbe_Success  = 0;
    public final static int MediaProbe_NO_SUCH_FILE  = 1;
    public final static int MediaProbe_File_Analysis_Fail = 2;
    public final static int MediaProbe_Not_Auido_Stream = 3;

    /**
     * Reports mLastErrorCode, a separate field from mMediaProbeState, so it does not reflect the
     * constructor's result.
     */
    public int getLastError() {
        return mLastErrorCode;
    }

    /**
     * Compared byte for byte against the first seven bytes of a file by isUnityFS.
     */
    public static final byte[] headerMagic = new byte[] { 'U', 'n', 'i', 't', 'y', 'F', 'S' };

    /**
     * The only rejection rule is the UnityFS header; a true result makes the path constructor
     * report analysis failure without calling the native probe.
     */
    public boolean isBlackList(String path) {
        if (isUnityFS(path)) {
            return true;
        }

        return false;

    }

    /**
     * Returns true only if the path is non-empty, the file holds at least seven bytes, and those
     * first bytes equal headerMagic. Any exception while opening or reading yields false, and the
     * stream is closed in finally either way.
     */
    public boolean isUnityFS(String path) {
        DataInputStream dis = null;
        try {
            if (!TextUtils.isEmpty(path)) {
                long length = new File(path).length();
                // A missing file has length 0, so it never reaches the open call and simply
                // returns false.
                if (length >= headerMagic.length) {
                    dis = new DataInputStream(new FileInputStream(path));
                    byte[] header = new byte[headerMagic.length];
                    dis.readFully(header);

                    return Arrays.equals(headerMagic, header);
                }
            }
        } catch (Exception e) {

        } finally {
            if (dis != null) {
                try {
                    dis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    public MediaProbe(String path) {

        try {
            // The library must be loaded before the native probe is called, so a load failure maps
            // straight to analysis failure.
            if (LibraryManager.loadLibrary()) {
                if (isBlackList(path)) {
                    mMediaProbeState = MediaProbe_File_Analysis_Fail;
                } else {
                    mMediaProbeState = probe(path);
                }
            } else {
                mMediaProbeState = MediaProbe_File_Analysis_Fail;
            }
        } catch (Exception e) {
            mMediaProbeState = MediaProbe_File_Analysis_Fail;
            KGLog.i(TAG, "mediaProbe failed path:" + path + " " + e);
        }
        // Decoding is skipped unless the probe succeeded, so after a failure every string field
        // stays null.
        if (mMediaProbeState == MediaProbe_Success) {
            if (_artist != null)
                mArtist = new String(_artist, Charset.forName("GBK"));
            if (_title != null)
                mTitle = new String(_title, Charset.forName("GBK"));
            if (_album != null)
                mAlbum = new String(_album, Charset.forName("GBK"));
            if (_genre != null)
                mGenre = new String(_genre, Charset.forName("GBK"));
            if (_comment != null)
                mComment = new String(_comment, Charset.forName("GBK"));
            if (_copyright != null)
                mCopyright = new String(_copyright, Charset.forName("GBK"));
            if (_mimetype != null) {
                mMimetype = new String(_mimetype, Charset.forName("GBK"));
            }

            if (_extend != null) {
                mExtend = new String(_extend, Charset.forName("GBK"));
            }

            if (_kghash != null) {
                mKghash = new String(_kghash, Charset.forName("GBK"));
            }

            if (_codectag != null) {
                mCodecTag = new String(_codectag);
            }

            KGLog.i(TAG, "mediaProbe path:" + path + " mExtend=" + mExtend + " mKghash=" + mKghash);
        }
    }

    /**
     * Probes by handle instead of path, with no header check and no log entry when an exception is
     * caught.
     */
    public MediaProbe(long fp) {
        try {
            if (LibraryManager.loadLibrary())
                mMediaProbeState = probe(fp);
            else
                mMediaProbeState = MediaProbe_File_Analysis_Fail;
        } catch (Exception e) {
            mMediaProbeState = MediaProbe_File_Analysis_Fail;
        }
        if (mMediaProbeState == MediaProbe_Success) {
            if (_artist != null)
                mArtist = new String(_artist, Charset.forName("GBK"));
            if (_title != null)
                mTitle = new String(_title, Charset.forName("GBK"));
            if (_album != null)
                mAlbum = new String(_album, Charset.forName("GBK"));
            if (_genre != null)
                mGenre = new String(_genre, Charset.forName("GBK"));
            if (_comment != null)
                mComment = new String(_comment, Charset.forName("GBK"));
            if (_copyright != null)
                mCopyright = new String(_copyright, Charset.forName("GBK"));
            if (_mimetype != null) {
                mMimetype = new String(_mimetype, Charset.forName("GBK"));
            }

            if (_extend != null) {
                mExtend = new String(_extend, Charset.forName("GBK"));
            }

            if (_kghash != null) {
                mKghash = new String(_kghash, Charset.forName("GBK"));
            }

            if (_codectag != null) {
                mCodecTag = new String(_codectag);
            }

            KGLog.i(TAG, "mediaProbe mExtend=" + mExtend + " mKghash=" + mKghash);
        }

    }

    /**
     * Each m-prefixed string is the decoded form of the underscore byte array beside it, filled
     * only by the constructors' success branch.
     */
    public String mArtist = null;
    public byte[] _artist = null;
    public String mTitle = null;
    public byte[] _title = null;
    public String mAlbum = null;
    public byte[] _album = null;
    public String mGenre = null;
    public byte[] _genre = null;
    public String mComment = null;
    public byte[] _comment = null;
    public String mCopyright = null;
    public byte[] _copyright = null;
    public String mMimetype = null;
    public byte[] _mimetype = null;
    public String mExtend = null;
    public byte[] _extend = null;
    public String mKghash = null;
    public byte[] _kghash = null;
    public String mCodecTag = null;
    public byte[] _codectag = null;

    /**
     * These keep their defaults unless the probe changes them; mSample_fmt starts at -1, the same
     * value as AV_SAMPLE_FMT_NONE.
     */
    public long mDuration = 0;
    public int mBitrate = 0;
    public int mSampleRate = 0;
    public int mChannels = 0;
    public int mSample_fmt = -1;

    /**
     * sample formats
     */
    public final static int AV_SAMPLE_FMT_NONE = -1; ///< Undefined
    public final static int AV_SAMPLE_FMT_U8 = 0; ///< unsigned 8 bits
	public final static int AV_SAMPLE_FMT_S16 = 1; ///< signed 16 bits
    public final static int AV_SAMPLE_FMT_S32 = 2; ///< signed 32 bits
    public final static int AV_SAMPLE_FMT_FLT = 3; ///< float
    public final static int AV_SAMPLE_FMT_DBL = 4; ///< double
    public final static int AV_SAMPLE_FMT_U8P = 5; ///< unsigned 8 bits, planar
    public final static int AV_SAMPLE_FMT_S16P = 6; ///< signed 16 bits, planar
    public final static int AV_SAMPLE_FMT_S32P = 7; ///< signed 32 bits, planar
    public final static int AV_SAMPLE_FMT_FLTP = 8; ///< float, planar
    public final static int AV_SAMPLE_FMT_DBLP = 9; ///< double, planar
    /**
     * A count of formats rather than a format, so no sample format takes this value.
     */
    public final static int AV_SAMPLE_FMT_NB = 10; ///< Number of sample formats

    public int mLastErrorCode = MediaProbe_Success;

    private native int probe(String path);
    private native int probe(long fp);

    /**
     * Requires a sample format of 32-bit int, float or double, either packed (2 to 4) or planar (7
     * to 9), and a mimetype of flac, ape or wav in any case. For example, format 8 with "FLAC"
     * gives true, while format 1 with "flac" gives false; a null mimetype also gives false.
     */
    public boolean isHifiAudioFile() {
        if (((mSample_fmt >= AV_SAMPLE_FMT_S32
                && mSample_fmt <= AV_SAMPLE_FMT_DBL)
                    || (mSample_fmt >= AV_SAMPLE_FMT_S32P
                    && mSample_fmt <= AV_SAMPLE_FMT_DBLP))
                && ("flac".equalsIgnoreCase(mMimetype)
                    || "ape".equalsIgnoreCase(mMimetype)
                    || "wav".equalsIgnoreCase(mMimetype))) {
            return true;
        }
        return false;
    }

    /**
     * True only when the decoded codec tag is mha1 or mhm1, ignoring case; a null tag gives false.
     */
    public boolean isSony360RAAudioFile() {
        if ("mha1".equalsIgnoreCase(mCodecTag)
            || "mhm1".equalsIgnoreCase(mCodecTag)) {
            return true;
        }
        return false;
    }
}
