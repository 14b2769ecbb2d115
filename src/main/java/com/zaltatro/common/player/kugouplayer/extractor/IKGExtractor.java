package com.zaltatro.common.player.kugouplayer.extractor;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * Common surface over MediaExtractor and the ffmpeg extractor. Times are in microseconds. Each
 * implementation fills only one read form: ByteBuffer for MediaExtractorWrapper, FrameInfo for the
 * ffmpeg wrapper.
 */
public interface IKGExtractor {


    /**
     * Advance to the next sample. Returns false if no more sample data is available (end of stream).
     */
    boolean advance();

    /**
     * Returns the index of the audio track, or -1 if no audio track is present.
     */
    int getAudioTrackIndex();


    /**
     * Retrieve the flags of the current sample.
     */
    int getSampleFlags();


    /*Returns the presentation time of the current sample in microseconds. */

    long getSampleTime();

    /**
     * Returns the track index the current sample originates from (or -1 if
     * no more samples are available)
     */
    int getSampleTrackIndex();


    /**
     * Returns the number of tracks.
     */
    int getTrackCount();


    /**
     * Get the track format at the specified index.
     */
    MediaFormat getTrackFormat(int index);

    /**
     * Returns the index of the video track, or -1 if no video track is present.
     */
    int getVideoTrackIndex();

    /**
     * Retrieve the current encoded sample and store it in the byte buffer at the given offset.
     */
    int readSampleData(ByteBuffer byteBuffer, int offset);

    /**
     * Only the ffmpeg-backed implementation fills frameInfo. MediaExtractorWrapper always returns
     * 0.
     */
    int readSampleData(FrameInfo frameInfo);

    /**
     * Release the extractor's resources.
     */
    void release();


    /**
     * Seek to the given time.
     */
    void seekTo(long timeUs, int mode);

    /**
     * No index is returned here, even though FfmpegExtractor.selectTrack computes one.
     */
    void selectTrack(int index);


    void setDataSource(SourceInfo sourceInfo);

    void unselectTrack(int index);
}
