/*
 * Bridges a native demuxer to Android's MediaCodec setup. setDataSource opens the path through
 * native code, then updateVideoFormat and updateAudioFormat fetch each stream's index and
 * FormatInfo and turn them into MediaFormat objects carrying codec-specific data. Callers then
 * read packets into FrameInfo through readSampleData, which sets mEof when the native layer
 * reports end of stream; advance returns the inverse of that flag and seekTo clears it.
 * setDataSource, seekTo and release synchronize on the instance, and release lets native_release
 * run only once per object.
 */
package com.zaltatro.common.player.kugouplayer.extractor;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;

import com.zaltatro.common.player.kugouplayer.MediaInfo;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class FfmpegExtractor {

    public static final String TAG = "FfmpegExtractor";

    // 创建ffmpeg解析器失败，最大重试次数
    public static final long MAX_RETRT_CREATE_EXTRACTOR_TIME = 3;

    // 创建ffmpeg解析器失败，重试的次数
    public long mRetryCreateExtractorCount = 0;

    public long mNativeContext = 0;
    /**
     * Stays -1 until updateVideoFormat stores the native video stream index; getTrackFormat and
     * getVideoTrackIndex compare against or return it.
     */
    public int mVideoStreamIndex = -1;
    /**
     * Stays -1 until updateAudioFormat runs, either from setDataSource or after a successful
     * selectTrack.
     */
    public int mAudioStreamIndex = -1;
    /**
     * Video stream description from the native layer; getBitRate and updateVideoFormat read it,
     * and release nulls it.
     */
    public FormatInfo mFormatInfo = null;
    public FormatInfo mAudioFormatInfo = null;
    public MediaFormat mAudioFormat;

    public MediaFormat mVideoFormat;
    public long mPts = 0;
    public long mDts = 0;
    public int mFlags = 0;
    public int mTrackIndex = -1;
    public byte[] mDataBytes = null;

    public FrameInfo mVideoPacket;
    public volatile boolean isBuffering = true;

    /**
     * Set by readSampleData when a packet's flags equal END_OF_STREAM and cleared by seekTo;
     * advance reports its negation.
     */
    public boolean mEof = false;
    public SourceInfo mSourceInfo;
    /**
     * Guards release so a second call returns before touching native state again.
     */
    public boolean isReleased = false;

    /**
     * The native layer receives only a WeakReference, so holding it from native code does not keep
     * this Java object reachable.
     */
    public FfmpegExtractor() {
        native_setup(new WeakReference<>(this));
    }

    /**
     * The first argument must be the WeakReference passed to native_setup, or the cast throws; the
     * referent may already be null. When arg2 equals the one value the code tags as "(End of
     * file)", that text is appended to the log line.
     */
    public static void onEventCallback(Object ffMediaPlayerTask_this, int what, int arg1, int arg2, long ext) {
        WeakReference weakReference = (WeakReference) ffMediaPlayerTask_this;
        FfmpegExtractor ffExtractor = (FfmpegExtractor) weakReference.get();
        String msg = (arg2 == -541478725) ? "(End of file)" : "";
        KGLog.i(TAG, "onEventCallback what:" + what + " arg1: " + arg1 + " arg2: " + arg2 + msg);
    }

    /**
     * Looks up cached formats by index. Before setDataSource both indices are -1, so
     * getTrackFormat(-1) matches the video branch and returns the still-null mVideoFormat; other
     * unmatched indices give null.
     */
    public MediaFormat getTrackFormat(int index) {

        if (index == mVideoStreamIndex) {
            return mVideoFormat;
        } else if (index == mAudioStreamIndex) {
            return mAudioFormat;
        }
        return null;
    }

    public int getSampleTrackIndex() {
        return mTrackIndex;
    }

    /**
     * A negative native result maps to -1. On success the audio format is rebuilt and the method
     * returns the native layer's current audio index, which the caller should use instead of the
     * index it passed.
     */
    public int selectTrack(int index) {

        final int ret = native_selectAudioTrack(index);
        if (ret < 0) {
            return -1;
        } else {
            updateAudioFormat();
            return mAudioStreamIndex;
        }
    }

    public void unselectTrack(int index) {
        // nothing to do
    }

    /**
     * Moves nothing forward; packets are pulled by readSampleData(FrameInfo), and this only
     * reports whether end of stream has been seen.
     */
    public boolean advance() {
        return !mEof;
    }

    /**
     * Returns -1 for every call; packet data is delivered through the FrameInfo overload.
     */
    public synchronized int readSampleData(ByteBuffer byteBuffer, int offset) {
        return -1;
    }

    public int readPacket(FrameInfo frameInfo, boolean mTracksChanged, boolean videoEnable) {
        return native_read(frameInfo, mTracksChanged, videoEnable);
    }

    /**
     * Clears frameInfo first so no earlier packet data remains, then reads with video enabled.
     * Only a flags value exactly equal to END_OF_STREAM sets mEof; the native return value is
     * passed back unchanged.
     */
    public int readSampleData(FrameInfo frameInfo) {

        if (frameInfo == null) {
            KGLog.i(TAG, "readSampleData: frameInfo is null");
            return -1;
        }

        frameInfo.clear();
        int ret =  readPacket(frameInfo, false, true);
        if (frameInfo.flags == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {

            if(KGLog.DEBUG){
                KGLog.e(TAG, "readSampleData BUFFER_FLAG_END_OF_STREAM "
                        + ( (frameInfo.index == mAudioStreamIndex) ? " 音频 " : " 视频 " )
                        + ((mSourceInfo == null) ? "" : mSourceInfo.toString()));
            }

            mEof = true;
        }
        return ret;
    }

    /**
     * Drops any held video packet and resets mEof before seeking, so advance returns true again
     * after seeking back from the end.
     */
    public synchronized void seekTo(long timeMs, int mode) {
        if (mVideoPacket != null) {
            mVideoPacket.size = 0;
            ((Buffer) mVideoPacket.data).clear();
        }
        mEof = false;
        native_seek(timeMs, mode);
    }

    /**
     * Frees native resources first, then drops the Java-side buffers and format info; later calls
     * only log and return.
     */
    public synchronized void release() {

        KGLog.i(TAG, "release ");
        if (isReleased) {
            return;
        }
        isReleased = true;
        native_release();

        mDataBytes = null;
        if (mVideoPacket != null && mVideoPacket.data != null) {
            ((Buffer) mVideoPacket.data).clear();
            mVideoPacket.data = null;
        }

        mFormatInfo = null;
        mAudioFormatInfo = null;
        mVideoPacket = null;

        KGLog.i(TAG, "release mSourcePath:" + (mSourceInfo != null ? mSourceInfo.mSourcePath : null));
    }

    /**
     * The video bitRate divided by 1000, e.g. 2,500,000 gives 2500.0. If that is zero or less, or
     * mFormatInfo is null, it falls back to mSourceInfo.bitRate, and to 0 when there is no source
     * either.
     */
    public float getBitRate() {
        float bitrate = mFormatInfo != null ? mFormatInfo.bitRate / 1000.0F : 0;
        if (bitrate <= 0 && mSourceInfo != null) {
            bitrate = mSourceInfo.bitRate;
        }
        return bitrate;
    }

    public int getTrackCount() {
        return native_getTrackCount();
    }

    public int getVideoTrackIndex() {
        return mVideoStreamIndex;
    }

    public FormatInfo getFormatInfo() {
        return mFormatInfo;
    }

    public int getAudioTrackIndex() {
        return mAudioStreamIndex;
    }

    /**
     * A null source and a negative native result both raise IOException, which sneakyThrow passes
     * to the caller undeclared. On success the method always returns true; video format is built
     * before audio format.
     */
    public synchronized boolean setDataSource(SourceInfo sourceInfo) {

        try {
            if (null == sourceInfo) {
                throw new IOException("sourceInfo is null");
            }

            mSourceInfo = sourceInfo;

            String proxyPath = null;

            proxyPath = mSourceInfo.mSourcePath;
            long currentTime = System.currentTimeMillis();
            KGLog.i(TAG, "setDataSource index:" + sourceInfo.index + " videoId" + sourceInfo.videoId
                    + "\n mSourcePath:" + mSourceInfo.mSourcePath
                    + "\n mSourceHash:" + sourceInfo.mSourceHash
                    + "\n proxyPath=" + proxyPath);

            // Opens the path in native code; a negative result means no usable streams.
            final long err = native_setDataSource(proxyPath);
            KGLog.i(TAG, "setDataSource:111 " + (System.currentTimeMillis() - currentTime));
            if(0 > err) {

                KGLog.e(TAG, "setDataSource createFfmpegExtractorNative failed err0r:" + err
                        + " retryCount:" + mRetryCreateExtractorCount
                        + " mSourcePath: " + mSourceInfo.mSourcePath);

                throw new IOException("no streams");
            }

            updateVideoFormat();
            updateAudioFormat();

            KGLog.i(TAG, "setDataSource bitrate=" + getBitRate()*1000 + " before set bitrate ToataTime=" + (System.currentTimeMillis() - currentTime) + " url=" + sourceInfo.mSourcePath);
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Gives up once mRetryCreateExtractorCount reaches 3. The counter is a field that nothing here
     * resets, so the cap counts attempts across calls: from 0 it tries three times, each after a
     * 500 ms pause. An interrupt is logged and the attempt still runs.
     */
    private void retryCreateFfmpegExtractor(String proxyPath) {

        long err = -1;
        while (err < 0 ) {

            if( mRetryCreateExtractorCount >= MAX_RETRT_CREATE_EXTRACTOR_TIME){
                break;
            }

            mRetryCreateExtractorCount ++;
            try {
                Thread.sleep(500);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            KGLog.e(TAG, "setDataSource retry createFfmpegExtractorNative failed retryCount:" + mRetryCreateExtractorCount + " mSourcePath: " + mSourceInfo.mSourcePath);
            err = native_setDataSource(proxyPath);
        }
    }

    /**
     * A null FormatInfo leaves mAudioFormat as it was. MPEG audio gets only mime, sample rate and
     * channels; other mimes also get aac-profile and, when extradata exists, csd-0.
     */
    private void updateAudioFormat() {
        mAudioStreamIndex = native_getAudioStreamIndex();

        mAudioFormatInfo = native_getFormatInfo(mAudioStreamIndex);
        if (null == mAudioFormatInfo) {
            KGLog.e(TAG, "setDataSource mAudioFormatInfo is null  mSourcePath: " + mSourceInfo.mSourcePath);
            return;
        }
        KGLog.i(TAG, "setDataSource mAudioFormatInfo : " + mAudioFormatInfo.toString());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            if (mAudioFormatInfo.mime.equals(MediaFormat.MIMETYPE_AUDIO_MPEG)) {

                mAudioFormat = MediaFormat.createAudioFormat(
                        mAudioFormatInfo.mime,
                        mAudioFormatInfo.sampleRate,
                        mAudioFormatInfo.channelCount);
                
            } else {

                mAudioFormat = MediaFormat.createAudioFormat(
                        mAudioFormatInfo.mime,
                        mAudioFormatInfo.sampleRate,
                        mAudioFormatInfo.channelCount);

                mAudioFormat.setInteger("aac-profile", mAudioFormatInfo.profile);

                if (mAudioFormatInfo.audioExtradata != null) {
                    ByteBuffer csd_0 = ByteBuffer.allocate(mAudioFormatInfo.audioExtradata.length);
                    csd_0.put(mAudioFormatInfo.audioExtradata);
                    ((Buffer) csd_0).flip();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        mAudioFormat.setByteBuffer("csd-0", csd_0);
                    }
                }
            }
            // KEY_DURATION is in microseconds, so the stored value is scaled by 1000, e.g. 180000
            // becomes 180,000,000.
            mAudioFormat.setLong(MediaFormat.KEY_DURATION, ((long) mAudioFormatInfo.audioDuraion) * 1000l);
            mAudioFormat.setInteger(MediaFormat.KEY_BIT_RATE, mAudioFormatInfo.bitRate);
        }
    }

    /**
     * sps and pps must be non-null, since their lengths are read without a check; vps is optional.
     * A null FormatInfo leaves mVideoFormat unchanged.
     */
    private void updateVideoFormat(){

        mVideoStreamIndex = native_getVideoStreamIndex();
        mFormatInfo = native_getFormatInfo(mVideoStreamIndex);
        if (null == mFormatInfo) {
            KGLog.e(TAG, "setDataSource mFormatInfo is null mSourcePath:" + mSourceInfo.mSourcePath);
            return;
        }
        KGLog.i(TAG, "setDataSource mFormatInfo : " + mFormatInfo.toString());

        // Annex-B start code prepended to each parameter set
        final byte[] SPS_MAKER = new byte[]{0, 0, 0, 1};

        byte[] mSpsArray = mFormatInfo.sps;

        byte[] mPpsArray = mFormatInfo.pps;

        byte[] mVpsArray = null;
        // vps
        mVpsArray = mFormatInfo.vps;


        // Each buffer is 4 bytes larger than its parameter set to hold the start code, e.g. a
        // 20-byte SPS needs 24 bytes.
        ByteBuffer SPS_CSD_Buffer = ByteBuffer.allocate(mSpsArray.length + SPS_MAKER.length);
        ByteBuffer PPS_CSD_Buffer = ByteBuffer.allocate(mPpsArray.length + SPS_MAKER.length);
        ByteBuffer VPS_CSD_Buffer = null;
        if (mVpsArray != null) {
            VPS_CSD_Buffer = ByteBuffer.allocate(mVpsArray.length + SPS_MAKER.length);

        }

        SPS_CSD_Buffer.put(SPS_MAKER);
        SPS_CSD_Buffer.put(mSpsArray);
        ((Buffer) SPS_CSD_Buffer).flip();

        PPS_CSD_Buffer.put(SPS_MAKER);
        PPS_CSD_Buffer.put(mPpsArray);
        ((Buffer) PPS_CSD_Buffer).flip();
        if (VPS_CSD_Buffer != null) {
            VPS_CSD_Buffer.put(SPS_MAKER);
            VPS_CSD_Buffer.put(mVpsArray);
            ((Buffer) VPS_CSD_Buffer).flip();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            mVideoFormat = MediaFormat.createVideoFormat(
                    mFormatInfo.mime,
                    mFormatInfo.width,
                    mFormatInfo.height);

            mVideoFormat.setInteger(MediaFormat.KEY_ROTATION, mFormatInfo.rotateAngle);
            // Caps input at one YUV 4:2:0 frame's size, e.g. 1920x1080 gives 1920*1080*3/2 =
            // 3,110,400 bytes.
            mVideoFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, mFormatInfo.width * mFormatInfo.height * 3 / 2);

            mVideoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, mFormatInfo.fps);
            // Native profile and level values are mapped to MediaCodec constants through MediaInfo
            // before being stored.
            mVideoFormat.setInteger(MediaFormat.KEY_PROFILE, MediaInfo.convertProfileH264toMediaCodec(mFormatInfo.profile));
            mVideoFormat.setInteger(MediaFormat.KEY_LEVEL, MediaInfo.convertH264FFMPEGLeveltoMediaCodec(mFormatInfo.level));

            // SPS goes in csd-0, PPS in csd-1 and the optional VPS in csd-2.
            mVideoFormat.setByteBuffer("csd-0", SPS_CSD_Buffer);
            mVideoFormat.setByteBuffer("csd-1", PPS_CSD_Buffer);

            if (VPS_CSD_Buffer != null) {
                mVideoFormat.setByteBuffer("csd-2", VPS_CSD_Buffer);
            }

            // Requests surface output rather than a byte-buffer color layout.
            mVideoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            // Stored duration is multiplied by 1000 into microseconds, as KEY_DURATION expects.
            mVideoFormat.setLong(MediaFormat.KEY_DURATION, (long) mFormatInfo.vidoeDuration * 1000l);
        }
    }

    private native long native_setup(Object player);

    private native int native_getVideoStreamIndex();

    private native int native_getAudioStreamIndex();

    private native FormatInfo native_getFormatInfo(int index);

    private native int native_getTrackCount();

    private native int native_read(FrameInfo frameInfo, boolean mTracksChanged, boolean videoEnable);

    private native void native_seek(long timeMS, int index);

    private native void native_release();

    /**
     * Returns a negative value on failure; setDataSource widens it to long before checking.
     */
    private native int native_setDataSource(String path);

    private native int native_selectAudioTrack(int index);

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler asks for no throws
        // clause, while the JVM throws the original object unchanged. The RuntimeException return
        // type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

}
