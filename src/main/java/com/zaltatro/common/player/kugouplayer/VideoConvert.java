/*
 * Runs an ffmpeg transcode of a time range of one media file into another and reports progress,
 * completion and errors to a listener. startConvert builds an ffmpeg argument list and runs it as
 * an asynchronous FFMpegCmdUtil task. The task's log lines are parsed for elapsed time to derive a
 * percentage. Task callbacks and native code both post events through postEventFromNative into the
 * EventHandler, which passes them to the listener. Only one task is held in mTask: starting
 * another cancels the previous one, and release cancels it before freeing native state.
 */
package com.zaltatro.common.player.kugouplayer;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.instruction.Instruction;
import app.instruction.InstructionHandler;

public class VideoConvert {
	
	public static final String TAG = "VideoConvert";
	
    /**
     * EventHandler drops every instruction while this is 0.
     */
    public long mNativeContext = 0;
    public EventHandler mEventHandler; 
	
	/**
	 * The running ffmpeg task, or null when none is running; startConvert replaces it and
	 * stopConvert clears it.
	 */
	public FFMpegCmdUtil.FFMpegTask mTask;
    
	public VideoConvert() {
        // The native side gets only a weak reference, so it cannot keep this object alive; it
        // hands the reference back to postEventFromNative.
        native_setup(new WeakReference<VideoConvert>(this));
        mEventHandler = new EventHandler(this, TAG);
	}

    /**
     * Returns null when the native library fails to load, because the constructor calls
     * native_setup and needs the library already loaded.
     */
    public static VideoConvert create() {
    	if (LibraryManager.loadLibrary()) {
            return new VideoConvert();
        }
    	return null;
    }
    
    /**
     * Message types, delivered as the listener's what argument.
     */
    public final static int VC_MSG_PREPARED   = 0x0000;
    public final static int VC_MSG_COMPLETE   = 0x0001;
    public final static int VC_MSG_ERROR      = 0x0002;
    public final static int VC_MSG_INFO       = 0x0003;
    
    /**
     * Error codes, sent in arg1 with VC_MSG_ERROR.
     */
    public final static int VC_MSG_ERROR_INPUT   = 0x0000;
    public final static int VC_MSG_ERROR_OUTPUT  = 0x0001;
    public final static int VC_MSG_ERROR_SWS_INIT = 0x0002;
    public final static int VC_MSG_ERROR_SWR_INIT = 0x0003;
    public final static int VC_MSG_ERROR_CONVERT  = 0x0004;
    
    public final static int VC_MSG_INFO_PROGRESS        = 0x0000; // arg2: progress
    public final static int VC_MSG_INFO_USER_STOP_CONVERT = 0x0001;
	
	public OnVideoConvertListener mListener;

	public interface OnVideoConvertListener {
        /**
         * Called to indicate an info or a warning.
         *
         * @param what The type of info or warning.
         * @param arg1 The first arg.
         * @param arg2 The second arg.
         */
        void onMessage(int what, int arg1, int arg2, byte[] obj);
    }
	
	/**
     * Register a callback to be invoked when a message is sent by player.
     *
     * @param listener the callback that will be run
     */
    public void setOnVideoConvertListener(OnVideoConvertListener listener) {
        mListener = listener;
    }
	
	/**
	 * Delivers posted instructions to the listener on the handler's thread, passing the
	 * instruction's arg1, arg2 and arg3 as what, arg1 and arg2.
	 */
	public static class EventHandler extends InstructionHandler {
        public VideoConvert mVideoConvert;
        public EventHandler(VideoConvert vc, String name) {
            super(name);
            mVideoConvert = vc;
        }
        
        @Override
        public void handleInstruction(Instruction ins) {
        	// Events are discarded while the native context is 0, even if a listener is set.
        	if (mVideoConvert.mNativeContext == 0) {
        		return;
        	}
        	if (mVideoConvert.mListener != null) {
	            mVideoConvert.mListener.onMessage(ins.arg1, ins.arg2, ins.arg3, (byte[]) ins.obj);
        	}
        }
    }
    
    public static class Param {
    	public String srcPath;
    	public String destPath;
    	public long startMs;
    	public long endMs;
    	public String x264_params;
    	
    	public Param(String src, String dest, long start, long end) {
    		srcPath = src;
			destPath = dest;
			startMs = start;
			endMs = end;
			x264_params = "preset=superfast:tune=film:profile=main";
		}
    }
    
    /**
     * Used both by native code and by the ffmpeg task callbacks below. It returns silently once
     * the VideoConvert has been garbage collected.
     */
    public static void postEventFromNative(Object vc_ref, int what, int arg1, int arg2, byte[] obj) {
    	VideoConvert videoConvert = ((WeakReference<VideoConvert>)vc_ref).get();
        if (videoConvert == null) {
            return;
        }
        
        if (videoConvert.mEventHandler != null) {
            Instruction msg = videoConvert.mEventHandler.obtainInstruction(what, arg1, arg2, obj);
            videoConvert.mEventHandler.sendInstruction(msg);
        }
    }
    
    /**
     * Make sure you call this when you're done to free up any resources
     * instead of relying on the garbage collector to do this for you at
     * some point in the future.
     */
    public void release() {
        // The task is cancelled before the native state is freed, so no callbacks are left
        // running.
        stopConvert();
        native_release();
    }
    
    /**
     * 开始转码
     */
    public void startConvert(Param param) {
        List<String> argv = new ArrayList<String>();

        argv.add("ffmpeg");

        argv.add("-ss");
        long startMils = param.startMs;
        long startTimeSec = startMils / 1000;     //1000ms-->1s  //转为s
        long min = startTimeSec / 60;             //获取start分钟数
        long sec = startTimeSec % 60;             //获取start秒数
        long ms = startMils % 1000;               //获取start毫秒数
        // -ss takes minutes:seconds.millis. For example, startMs 75250 gives 75 s, min 1, sec 15,
        // ms 250, which formats as "1:15.250".
        String startTime = String.format(Locale.US, "%d:%d.%03d", min, sec, ms);
        argv.add(startTime);

        long duration = param.endMs - param.startMs;  //转码时长

        // -t is added only for a positive range. For example, endMs 80250 and startMs 75250 give
        // 5000, which formats as "5.000". With endMs of 0 or less, the transcode runs to the end
        // of the input.
        if (param.endMs > 0 && duration > 0) {
            long durationSec = duration / 1000;
            long durationMs = duration % 1000;
            String durationTime = String.format(Locale.US, "%d.%03d", durationSec, durationMs);
            argv.add("-t");
            argv.add(durationTime);
        }

        argv.add("-i");
        argv.add(param.srcPath);

        //添加视频编码配置
        argv.add("-vcodec");
        argv.add("libx264");
        argv.add("-preset");
        argv.add("superfast");
        argv.add("-profile:v");
        argv.add("main");

        //添加音频编码配置
        argv.add("-acodec");
        argv.add("aac");

        argv.add("-y");
        argv.add(param.destPath);

        String[] command = new String[argv.size()];
        argv.toArray(command);

        // Cancels any earlier task so that two transcodes never write events at once.
        if (mTask != null) mTask.cancel();
        mTask = FFMpegCmdUtil.genFFMpegTask(command, new FFMpegCmdUtil.LogListener() {
            @Override
            public void onReceivedLogMessage(String logMessage) {

                // Progress is only reported when there is a positive duration to divide by, so
                // open-ended transcodes report no progress.
                if (duration <= 0 || TextUtils.isEmpty(logMessage)) {
                    return;
                }

                // Matches ffmpeg's "time=HH:MM:SS.ss" status field. Lines without it return early.
                String patternStr = "time=(\\d+):(\\d+):(\\d+\\.\\d+)";
                Pattern pattern = Pattern.compile(patternStr);
                Matcher matcher = pattern.matcher(logMessage);
                boolean matches = matcher.find();

                String tempHour = "";
                String tempMin = "";
                String tempSec = "";
                if (matches) {
                    tempHour = matcher.group(1);
                    tempMin = matcher.group(2);
                    tempSec = matcher.group(3);
                }

                if (TextUtils.isEmpty(tempHour) || TextUtils.isEmpty(tempMin) || TextUtils.isEmpty(tempSec)) {
                    return;
                }

                try {
                    int hour = Integer.parseInt(tempHour);
                    int min = Integer.parseInt(tempMin);
                    float sec = Float.parseFloat(tempSec);

                    float timeUs = hour * 60 * 60 * 1000.0f + min * 60 * 1000.0f + sec * 1000.0f;

                    // The elapsed time is in ms, relative to the -ss start. For example,
                    // "time=00:00:02.50" gives 2500, and with a duration of 5000 the progress is
                    // 50. Values over 100 are clamped.
                    int progress = (int) (timeUs * 100 / duration);
                    if (progress > 100) progress = 100;
                    postEventFromNative(new WeakReference<VideoConvert>(VideoConvert.this), VC_MSG_INFO, VC_MSG_INFO_PROGRESS, progress, null);
                } catch (NumberFormatException e) {

                }


            }

            @Override
            public void onSuccess(int reqId, int callbackId, String request) {
                postEventFromNative(new WeakReference<VideoConvert>(VideoConvert.this), VC_MSG_COMPLETE, 0, 0, null);
            }

            @Override
            public void onError(int reqId, int callbackId, String error) {
                // The failed request id is carried in arg2.
                postEventFromNative(new WeakReference<VideoConvert>(VideoConvert.this), VC_MSG_ERROR, VC_MSG_ERROR_CONVERT, reqId, null);
            }
        });
        FFMpegCmdUtil.execFFMpegTaskAsync(mTask);
        
    }
    
    /**
     * Safe to call repeatedly; it does nothing when no task is held.
     */
    public void stopConvert() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
    }
    
    public native final void native_setup(Object vc_ref);
    public native final void native_startConvert(Object vc_ref);
    public native final void native_stopConvert();
    public native final void native_release(); 
}
