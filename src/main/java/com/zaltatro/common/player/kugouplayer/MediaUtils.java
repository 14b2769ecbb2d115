/*
 * Java front end for native media jobs: voice extraction, file repair, decryption and segment
 * merging, each with a start and a stop call. The constructor builds an `EventHandler` on the main
 * looper, then passes a weak reference to itself to `native_setup`. Native code reports progress
 * through the static `postEventFromNative`, which resolves that reference and queues a `Message`.
 * The handler then delivers merge events to the registered listener on the main thread. `finalize`
 * calls `_release` to free the native side.
 */
package com.zaltatro.common.player.kugouplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MediaUtils {

    public static final String TAG = "MediaUtils";
    /**
     * The handler treats 0 as "native side gone" and drops any queued events.
     */
    public long mNativeContext; // accessed by native methods
    public EventHandler mEventHandler = null;

    private native void native_setup(Object MediaUtils_this);
    
    public native void extractVoiceFile(String inputPath,String outputPath);
    public native void stopExtractVoiceFile();

    public native void startOneKeyFix(String input, String output,
                                      String workDir,String tempDir,
                                      String ini,String model,
                                      String hashPath,String keyPath,int sampleRate);
    public native void startOneKeyFixNew(String input, String output,
                                         String workDir,String tempDir,
                                         String ini,String model,
                                         String hashPath,String keyPath,int sampleRate);
    public native void stopOneKeyFix();

  //merge onekey fix
    public native void startMergeOnekeyFix(Object OneKeyFixParam_this);
    public native void stopMergeOnekeyFix();

    /**
     * The public `startOneKeyFix(OneKeyFixParam)` wrapper forwards here. This overloads the
     * multi-argument native `startOneKeyFix` with a single parameter object.
     */
    private native void _startOneKeyFix(OneKeyFixParam param);

    public void startOneKeyFix(OneKeyFixParam param) {
        _startOneKeyFix(param);
    }

    private native void _startOneKeyFixNew(OneKeyFixNewParam param);
    public void startOneKeyFixNew(OneKeyFixNewParam param) {
        _startOneKeyFixNew(param);
    }

    public native void decryptFile(long cipher, String file);
    public native void stopDecryptFile();

    public native void mergeFileSync(String outputPath,ArrayList<FileSegment>firstPath);
    public native void stopMergeFile();

    public native void mergeSegmentFile(String outputName,ArrayList<FileSegment>fileSegmentList,String tempDir,List<RecordController.Interval> interval);
    public native void stopMergeSegmentFile();

	/**
	 * The first argument is the `WeakReference` given to `native_setup`. A null referent means
	 * this object was already collected, so the event is dropped. `what`, `arg1` and `arg2` go
	 * into the `Message` unchanged.
	 */
	public static void postEventFromNative(Object MediaUtils_ref, int what,
			int arg1, int arg2) {
		MediaUtils mp = (MediaUtils) ((WeakReference) MediaUtils_ref).get();
		if (mp == null) {
			return;
		}

        if (mp.mEventHandler != null) {
            Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2);
            mp.mEventHandler.sendMessage(m);
        }
	}

    public MediaUtils() {

        // The handler is created before `native_setup`, so an event posted as soon as setup
        // finishes already finds a non-null handler.
        mEventHandler = new EventHandler(this, Looper.getMainLooper());
        // A weak reference is used so that the native side holding it does not keep this object
        // reachable, which lets `finalize` run.
        native_setup(new WeakReference(this));
    }

    public native void _release();

    /**
     * Exceptions from `_release` are swallowed, so `super.finalize()` in the `finally` block
     * always runs.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void finalize() throws Throwable {
        try {
            _release();
        } catch (Exception e) {
    	} finally {
            super.finalize();
        }        
    }

    public static final int KUTILS_MERGE_EVENT            = 0;
    public OnMergeEventListener mOnMergeEventListener;
    public class EventHandler extends Handler {
        public MediaUtils mMediaUtils;

        public EventHandler(MediaUtils mp, Looper looper) {
            super(looper);
            mMediaUtils = mp;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mMediaUtils.mNativeContext == 0) {
                Log.w(TAG, "MediaUtils native context went away!");
                return;
            }

            switch (msg.what) {
           // Only `KUTILS_MERGE_EVENT` is dispatched. Any other `what` value is ignored, and so is
           // a merge event that arrives while no listener is set.
           case KUTILS_MERGE_EVENT:
               if (mOnMergeEventListener != null)
                   mOnMergeEventListener.OnMergeEvent(mMediaUtils, msg.arg1, msg.arg2);
               break;
            }
        }
    }

    /**
     * Read by the handler on the main thread each time a merge event arrives, so a listener set
     * later receives only the events that come after it.
     */
    public void setOnMergeEventListener(OnMergeEventListener listener) {
        mOnMergeEventListener = listener;
    }

    public interface OnMergeEventListener {
        void OnMergeEvent(MediaUtils mU, int msg, int paramInt);
    }
}
