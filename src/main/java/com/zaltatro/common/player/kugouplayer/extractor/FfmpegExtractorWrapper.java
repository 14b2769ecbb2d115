/*
 * Adapts FfmpegExtractor to the IKGExtractor interface by forwarding each call to an instance
 * created in the constructor. After release the reference is null, so every call returns a fixed
 * fallback instead: false from advance, 0 from reads and counts, -1 from the track-index getters,
 * and null from getTrackFormat. getSampleTime and getSampleFlags always return 0, whether or not
 * the extractor exists.
 */
package com.zaltatro.common.player.kugouplayer.extractor;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
  包装ffmpeg解析器
 */
public class FfmpegExtractorWrapper implements IKGExtractor {

    public static final String TAG = "FfmpegExtractorWrapper";

    public FfmpegExtractor mFfmpegExtractor = null;

    public FfmpegExtractorWrapper() {

        mFfmpegExtractor = new FfmpegExtractor();
    }

    @Override
    public void selectTrack(int index) {


        if(null != mFfmpegExtractor){
            // The audio index returned by the inner selectTrack is discarded, because the
            // interface method is void.
            mFfmpegExtractor.selectTrack(index);
        }
    }

    @Override
    public void unselectTrack(int index) {

        if(null != mFfmpegExtractor){
            mFfmpegExtractor.unselectTrack(index);
        }
    }

    @Override
    public boolean advance() {

        if(null != mFfmpegExtractor){
            return mFfmpegExtractor.advance();
        }
        return false;
    }

    @Override
    public int readSampleData(ByteBuffer byteBuffer, int offset) {

        if(null != mFfmpegExtractor){
            return mFfmpegExtractor.readSampleData(byteBuffer, offset);
        }
        return 0;
    }

    @Override
    public int readSampleData(FrameInfo frameInfo) {

        if(null != mFfmpegExtractor){
            return mFfmpegExtractor.readSampleData(frameInfo);
        }
        return 0;
    }

    @Override
    public long getSampleTime() {
        return 0;
    }

    @Override
    public int getSampleFlags() {
        return 0;
    }

    @Override
    public int getSampleTrackIndex() {

        if(null != mFfmpegExtractor){
            return mFfmpegExtractor.getSampleTrackIndex();
        }
        return 0;
    }

    @Override
    public void seekTo(long timeUs, int seekMode) {

        if(null != mFfmpegExtractor){
             // The interface takes microseconds while FfmpegExtractor.seekTo takes milliseconds,
             // so 5000000 becomes 5000 and sub-millisecond parts are truncated.
             mFfmpegExtractor.seekTo(timeUs / 1000, seekMode);
        }
    }

    @Override
    public void setDataSource(SourceInfo sourceInfo) {

        if(null != mFfmpegExtractor){
             mFfmpegExtractor.setDataSource(sourceInfo);
        }
    }

    @Override
    public void release() {

        if(null != mFfmpegExtractor){
            mFfmpegExtractor.release();
        }

        // Set to null so that a second release, and every later call, falls into the null-guarded
        // fallbacks.
        mFfmpegExtractor = null;
    }

    @Override
    public int getTrackCount() {

        if(null != mFfmpegExtractor){
            return mFfmpegExtractor.getTrackCount();
        }
        return 0;
    }

    @Override
    public MediaFormat getTrackFormat(int index) {

        if(null != mFfmpegExtractor){
           return  mFfmpegExtractor.getTrackFormat(index);
        }
        return null;
    }

    @Override
    public int getAudioTrackIndex() {

        if(null != mFfmpegExtractor){
           return  mFfmpegExtractor.getAudioTrackIndex();
        }
        return -1;
    }

    @Override
    public int getVideoTrackIndex() {

        if(null != mFfmpegExtractor){
            return  mFfmpegExtractor.getVideoTrackIndex();
        }
        return -1;
    }
}
