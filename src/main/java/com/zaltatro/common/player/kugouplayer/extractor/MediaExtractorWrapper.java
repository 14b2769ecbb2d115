/*
 * Adapts Android's MediaExtractor to the IKGExtractor interface. Each method forwards to the
 * platform extractor only when it exists and the API level is at least Jelly Bean; otherwise it
 * returns a default value (0, -1, false or null) or does nothing. Audio and video track indices
 * are found by scanning track MIME types by prefix. release nulls the extractor, so every later
 * call takes the default path.
 */
package com.zaltatro.common.player.kugouplayer.extractor;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;

import java.nio.ByteBuffer;

/**
  Wraps the Android MediaExtractor
 */
public class MediaExtractorWrapper implements IKGExtractor {

    public static final String TAG = "MediaExtractorWrapper";

    /**
     * Index returned by getTrackIndex when the extractor is missing or no track matches.
     */
    public static int INDEX_NONE = -1;

    /**
     * Null below API 16 and after release; every method checks it before forwarding.
     */
    public MediaExtractor mMediaExtractor = null;


    public MediaExtractorWrapper() {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            mMediaExtractor = new MediaExtractor();
        }
    }

    // 获取轨道id
    private int getTrackIndex(String mimePrefix){

        // Returns the first track whose MIME type starts with the prefix. With tracks "video/avc"
        // and "audio/mp4a-latm", the prefix "audio/" gives 1.
        if(null == mMediaExtractor){
            return INDEX_NONE;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){

            for (int i = 0; i < mMediaExtractor.getTrackCount(); i++) {
                MediaFormat mediaFormat = mMediaExtractor.getTrackFormat(i);
                if (mediaFormat != null && mediaFormat.getString(MediaFormat.KEY_MIME).startsWith(mimePrefix)) {
                    return i;
                }
            }
        }
        return INDEX_NONE;
    }


    @Override
    public void selectTrack(int index) {

        if(null != mMediaExtractor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            mMediaExtractor.selectTrack(index);
        }
    }

    @Override
    public void unselectTrack(int index) {

        if(null != mMediaExtractor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            mMediaExtractor.unselectTrack(index);
        }
    }

    @Override
    public boolean advance() {

        // Returns false when there is no extractor, the same as the platform's result when no
        // samples remain.
        if(null != mMediaExtractor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            return mMediaExtractor.advance();
        }

        return false;
    }

    @Override
    public int readSampleData(ByteBuffer byteBuffer, int offset) {

        // Returns 0 bytes when there is no extractor.
        if(null != mMediaExtractor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            return mMediaExtractor.readSampleData(byteBuffer, offset);
        }
        return 0;
    }

    @Override
    public int readSampleData(FrameInfo frameInfo) {
        // Reads nothing and always returns 0; this wrapper supplies samples only through the
        // ByteBuffer overload.
        return 0;
    }

    @Override
    public long getSampleTime() {
        if(null != mMediaExtractor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            return mMediaExtractor.getSampleTime();
        }
        return 0;
    }

    @Override
    public int getSampleFlags() {
        if(null != mMediaExtractor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            return mMediaExtractor.getSampleFlags();
        }
        return 0;
    }

    @Override
    public int getSampleTrackIndex() {
        if(null != mMediaExtractor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            return mMediaExtractor.getSampleTrackIndex();
        }
        // -1 matches the platform's value for "no sample available".
        return -1;
    }

    @Override
    public void seekTo(long timeUs, int mode) {

        // Passes the time unchanged to MediaExtractor.seekTo, which takes microseconds;
        // FfmpegExtractor's seekTo names its parameter in milliseconds.
        if(null != mMediaExtractor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            mMediaExtractor.seekTo(timeUs, mode);
        }
    }

    @Override
    public void setDataSource(SourceInfo sourceInfo) {

        try {
            // A null sourceInfo is ignored without error. Failures from the platform call, such as
            // IOException, reach the caller through sneakyThrow without being declared.
            if (null != mMediaExtractor && null != sourceInfo && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mMediaExtractor.setDataSource(sourceInfo.mSourcePath, sourceInfo.mHeaders);
            }
        }catch (Throwable t){
            throw sneakyThrow(t);
        }
    }

    @Override
    public void release() {

        // Nulls the extractor even below Jelly Bean, so repeated calls return early.
        if(null != mMediaExtractor){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                mMediaExtractor.release();
            }

            mMediaExtractor = null;
        }
    }

    @Override
    public int getTrackCount() {
        if(null != mMediaExtractor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            return mMediaExtractor.getTrackCount();
        }
        return 0;
    }

    @Override
    public MediaFormat getTrackFormat(int index) {

        if(null != mMediaExtractor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
           return  mMediaExtractor.getTrackFormat(index);
        }

        return null;
    }

    @Override
    public int getAudioTrackIndex() {
        return getTrackIndex("audio/");
    }

    @Override
    public int getVideoTrackIndex() {
        return getTrackIndex("video/");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The compiler infers T as RuntimeException, so the original checked exception is thrown
        // without a throws clause.
        throw (T) thrown;
    }
}
