/*
 * Decodes H.264 to an Android Surface with MediaCodec, fed one chunk of length-prefixed NAL units
 * per call. createVideoDecoder must run first: it turns the two codec-specific buffers (SPS and
 * PPS for video/avc) into start-code-prefixed csd entries and starts the codec. decode rewrites
 * each 4-byte length prefix in place to a start code, queues the data with its timestamp, then
 * drains output frames to the surface. It returns the timestamp of the last frame released. Input
 * timestamps wait in a FIFO, so each output frame takes the oldest pending one. release stops and
 * frees the codec.
 */
package com.zaltatro.common.player.kugouplayer;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A simple video MediaCodec wrapper
 */
@SuppressLint({ "NewApi", "使用KGLog打印日志" })
public class VideoDecoder {
	public final String TAG = " VideoHW/VideoDecoder";
	
    public MediaCodec mCodec;
    public MediaFormat mFormat;
    public long mNativeContext;
    public MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    // Timestamps of queued inputs not yet matched to an output frame, in FIFO order.
    public volatile Queue<Long> mTimeQueue = new LinkedBlockingQueue<Long>();
    // Count of inputs not yet output, tracked only after the first output format change. While it
    // is above zero, decode keeps draining output.
    public int mInputCout = 0;
    public boolean mVideoAnalysised = false;
	// Passed as the render flag of releaseOutputBuffer: false drops frames instead of drawing
	// them.
	public volatile boolean mEnable = true;//是否显示

    public boolean createVideoDecoder(Object surface, int width, int height, byte[] csd0, byte[] csd1) {
		Log.i(TAG, "createVideoDecoder");
        //得到起始位
        byte[] start = new byte[]{0, 0, 0, 1};
        //生成ByteBuffer
        ByteBuffer csd0byteBuffer = ByteBuffer.allocate(csd0.length + start.length);
        // Each buffer is 4 bytes larger than its input to hold the 00 00 00 01 start code written
        // before the data.
        ByteBuffer csd1ByteBuffer = ByteBuffer.allocate(csd1.length + start.length);
        csd0byteBuffer.put(start);
        csd0byteBuffer.put(csd0);
        csd0byteBuffer.flip();
        csd1ByteBuffer.put(start);
        csd1ByteBuffer.put(csd1);
        csd1ByteBuffer.flip();

        mFormat = MediaFormat.createVideoFormat("video/avc", width, height);
        mFormat.setByteBuffer("csd-0", csd0byteBuffer);
        mFormat.setByteBuffer("csd-1", csd1ByteBuffer);
        mFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
		try {
			mCodec = MediaCodec.createDecoderByType("video/avc");
			// Output goes straight to the given Surface, so decoded frames are rendered rather
			// than read back. A failure releases any codec already created and returns false.
			mCodec.configure(mFormat, (Surface) surface, null, 0);
			mCodec.start();
			return true;
		} catch (Exception e) {
			Log.i(TAG, "createVideoDecoder error:" + e.getMessage());
			if (mCodec != null) {
				mCodec.release();
				mCodec = null;
			}
		}
		return false;
    }

    /**
     * 解码
     *
     * @param data
     *            待解码数据
     * @param length
     *            数据长度
     * @param presentationTimeUs
     *            时间戳,单位为us
     * @return 正常返回当前出队时间戳, 否则负数：
     * <li>-1 表示返回队列数据为空
     * <li>-2 mCodec == null
     * <li>-3 disposeData error
     * <li>-4 dequeueInputBuffer returned < 0
     * <li>-5 dequeueInputBuffer exception
     * <li>-6 dequeueOutputBuffer error
     */
    public long decode(byte[] data, int length, long presentationTimeUs) {
    	if (mCodec == null) {
    		Log.e(TAG, "decode error: mCodec is null!");
    		return -2;
    	}
    	
        try {
            // Rewrites data in place before it is copied to the codec. A malformed length prefix
            // that runs past the array throws here and yields -3.
            disposeData(data);
        }
        catch (Exception e) {
        	Log.e(TAG, "disposeData error:" + e.getMessage());
        	return -3;
        }

        long result;
        try {
            //这里的1s等于1000ms = 1000 * 1000us
            ByteBuffer[] inputBuffers = mCodec.getInputBuffers();
            // Waits up to 500 ms for a free input buffer.
            int inputBufferIndex = mCodec.dequeueInputBuffer(500000);
            if (inputBufferIndex < 0) {
                Log.w(TAG, "[VideoDecoder] dequeueInputBuffer returned "
                        + inputBufferIndex);
                return -4;
            }
            ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
            inputBuffer.clear();
            inputBuffer.put(data);    //存放目标文件的数据
            inputBuffer.flip();
            //解码
            mCodec.queueInputBuffer(inputBufferIndex, 0, length, presentationTimeUs, 0);
            // Stays -1 unless an output frame is released below.
            result = -1;
            mTimeQueue.offer(Long.valueOf(presentationTimeUs));

            // when play at first, we open auto analysy.
            if (mVideoAnalysised) {
                mInputCout++;
            }
        }
        catch (Exception e) {
            Log.e(TAG, "dequeueInputBuffer exception: " + e.getMessage());
            return -5;
        }

        do {
            int outputBufferIndex;
            try {
                // Waits up to 30 ms for each output.
                outputBufferIndex = mCodec.dequeueOutputBuffer(info, 30000);
            }
            catch (Exception e) {
                Log.e(TAG, "decode error:" + e.getMessage());
                return -6;
            }

            if (outputBufferIndex >= 0) {
                // Each released frame pops one queued timestamp, keeping inputs and outputs paired
                // in order.
                mCodec.releaseOutputBuffer(outputBufferIndex, mEnable);

                Long time = mTimeQueue.poll();
                result = time.longValue();

                if (mVideoAnalysised) {
                    mInputCout--;
                }
            }
            else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                Log.w(TAG, "[VideoDecoder]output buffers have changed.");
            }
            else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat format = mCodec.getOutputFormat();
                // From this point mInputCout counts pending inputs; before it, the loop makes only
                // one pass.
                mVideoAnalysised = true; // 通过解码器主动分析
                Log.w(TAG, "[VideoDecoder]output format has changed to "
                        + format);
            }
            else {
                Log.w(TAG, "[VideoDecoder] dequeueOutputBuffer returned "
                        + outputBufferIndex);
                // Any other code, such as a timeout, ends the drain and returns the last timestamp
                // released, or -1.
                return result;
            }
        } while (mInputCout > 0);

        return result;
    }

    // Walks length-prefixed units: it reads a 4-byte big-endian length, overwrites it with 00 00
    // 00 01, and skips the payload. For example, 00 00 00 05 followed by 5 bytes becomes 00 00 00
    // 01 followed by those bytes. Then i moves 5 ahead and 4 more, to 9, the next prefix.
    public void disposeData(byte[] data) {
    	int size = data.length;
        for (int i = 0; i < size; i += 4) {
            int j = i;
            int need = 0;
            for (; j <= i + 3; j++) {
                int temp = data[j];
                need += ((temp & 0xff) << (((i + 3) - j) * 8));
                if (j == i + 3) {
                    data[j] = 1;
                }
                else {
                    data[j] = 0;
                }
            }
            i += need;
        }
    }
    
    public void enableVideo(boolean enable){
    	mEnable = enable;
    }

    public void release() {
    	try {
        	if (mCodec != null) {
				// Flush, stop and release run in order. If any of them throws, the codec is still
				// released and cleared in the catch.
				mCodec.flush();
				mCodec.stop();
				mCodec.release();
				mCodec = null;
			}
			Log.i(TAG, "close media codec decoder!");
    	} catch (Exception e) {
    		Log.e(TAG, "stop codec error:" + e.getMessage());
    		if (mCodec != null) {
    			mCodec.release();
    		}
    		mCodec = null;
    	}
    }
}
