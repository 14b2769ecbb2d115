/*
 * Wraps a native recording engine: Java keeps a handle and a few flags, and most work is done by
 * native methods. create() loads the library and applies device flags. The constructor gives
 * native code a weak reference to the controller and asks the audio service for low-latency output
 * settings. Callers then set paths and parameters, call prepareAsync, start, pause, resume and
 * stop, and finally release. Native code reports events through postEventFromNative, which queues
 * a Message on EventHandler. The handler runs on the thread that built the controller, or on the
 * main thread, and forwards each event to the SegmentCallback listener or starts and stops
 * recording itself.
 */
package com.zaltatro.common.player.kugouplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.StringUtil;
import com.zaltatro.ultimatetv.util.SystemUtil;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import app.player3.SegmentCallback;

@SuppressLint("使用KGLog打印日志")
public class RecordController {
    public static final String TAG = "RecordController";
    public static final int KRECORDER_INFO_RESUMEPARTRECORD_SUCCESS = 1;
    public static final int KPLAYER_INFO_RECORD_HAS_STARTED = 2;
    public static final int KRECORDER_INFO_ACCOMPANY_COMPLETION = 4;
    public static final int KRECORDER_INFO_ACCOMPANY_PREPARED = 5;
    public static final int KRECORDER_INFO_RESUMERECORD_SUCCESS = 16;
    public static final int KRECORDER_INFO_WRITE_BLOCKED = 6;
    public static final int KRECORDER_INFO_WRITE_UNBLOCKED = 7;
    public static final int KRECORDER_INFO_INNER_PLAYER_BUFFER_START = 8;
    public static final int KRECORDER_INFO_INNER_PLAYER_BUFFER_END = 9;
    public static final int KRECORDER_INFO_RECORDER_COMPLETION = 10;
    public static final int KRECORDER_INFO_KUQUN_RTMP_BLOCKED = 2;
    public static final int KRECORDER_INFO_WRITE_FRAME_FAILED = 12;
    public static final int KRECORDER_INFO_RECORD_HAS_STARTED = 0;
    public static final int KRECORDER_INFO_RECORD_NATIVEREC_SUCCESS = 3;
    public static final int KRECORDER_INFO_PUSH_STREAM_SUCCESS = 13;
    public static final int KRECORDER_INFO_PUSH_STREAM_FAILED = 14;

    /**
     * Output container codes; RecordParam.formattype defaults to 0 (auto), and the setRecordPath
     * overloads that take no format also pass 0.
     */
    public static final int KPLAYER_FORMAT_AUTO = 0;
    public static final int KPLAYER_FORMAT_M4A = 1;
    public static final int KPLAYER_FORMAT_FLV = 2;
    public static final int KPLAYER_FORMAT_WAV = 3;
    public static final int KPLAYER_FORMAT_AMR = 4;
    public static final int KPLAYER_FORMAT_MP4 = 5;
    public static final int KPLAYER_FORMAT_WAV_NORMAL = 6;
    public static final int KPLAYER_FORMAT_M4A_1TRACK = 7;
    public static final int KPLAYER_FORMAT_PCM = 8;
    public static final int KPLAYER_FORMAT_MP3 = 9;
    public static final int KPLAYER_FORMAT_MKV = 10;

    public static final int KRECORDER_ERROR_CONNECT_SERVER = 21;
    public static final int KRECORDER_ERROR_WRITE_FRAME = 20;
    public static final int KRECORDER_ERROR_INNER_PLAYER_ERROR = 22;
    public static final int KRECORDER_ERROR_INIT_WRITER = 23;
    public static final int KRECORDER_ERROR_CANNOT_WORK = 24;
    /**
     * Marks int fields of RecordParam (recordVolumeDB, recordChannels) that the caller has not
     * set.
     */
    public static final int VALUE_NO_INIT = -1414090574;
    /**
     * Key for useDafenVersion; it is written through _setParam as a 4-byte native-order int, like
     * the 2000 and 2001 keys below.
     */
    public static final int PARAM_T_TYPE_KTV_USE_DAFEN_VERSION = 0;

    /**
     * Values for the recordType field and RecordParam.recordtype; both default to 0.
     */
    public static final int KAUDIO_RECORD_TYPE_OPENSL = 0;
    public static final int KAUDIO_RECORD_TYPE_NATIVE = 1;
    /**
     * Passed to setRecordContextType by the three-argument setRecordPath.
     */
    public static final int RECORD_CONTEXT_TYPE_KTV_LIVE = 1;
    public static final int RECORD_CONTEXT_TYPE_KTV_LOCAL = 2;
    public static final int RECORD_CONTEXT_TYPE_KTV_KROOM = 3;
    public static final int RECORD_CONTEXT_TYPE_KTV_KING = 4;
    public static final int KRECORDER_STATUS_IDLE = 0;
    public static final int KRECORDER_STATUS_INITIALIZING = 1;
    public static final int KRECORDER_STATUS_INITIALIZED = 2;
    public static final int KRECORDER_STATUS_PREPARING = 3;
    public static final int KRECORDER_STATUS_PREPARED = 4;
    public static final int KRECORDER_STATUS_RECORDING = 5;
    public static final int KRECORDER_STATUS_PAUSE = 6;
    public static final int KRECORDER_STATUS_ERROR = 7;
    public static final int KRECORDER_STATUS_STOP = 8;
    public static final int PARAM_T_TYPE_SET_SAMPLERATE_AND_CHANNELS = 2000;
    public static final int PARAM_T_TYPE_SET_DENOISE = 2001;
    public static final int DAFEN_VERSION_OLD = 0;
    public static final int DAFEN_VERSION_NEW = 1;
    /**
     * Built in the constructor and set to null by release(); while it is null, postEventFromNative
     * drops native events.
     */
    public EventHandler mEventHandler;
    public SegmentCallback mRecorderListener;
    /**
     * Set to true only by create(). A controller built directly with the constructor keeps false,
     * so prepareAsync, start, pause, resume and stop call nothing native.
     */
    public boolean mLibraryLoadSuccess = false;
    /**
     * No Java code shown here assigns it; EventHandler drops every message while it is 0.
     */
    public long mNativeContext; // accessed by native methods
    /**
     * Sent as the recordType argument by the long setRecordPath and setRecordPathByStream
     * overloads, so setRecordType must be called before them to take effect.
     */
    public int recordType = 0;

    public static class OnekeyFixInfo {
        public String configPath;
        public String featurePath;
        public String fstPath;
        public String wordPath;
    }

    /**
     * Handed whole to the native _setRecordPath(Object) through setRecordPath(Object).
     */
    public static class RecordParam {
        public int formattype = KPLAYER_FORMAT_AUTO; // 0
        public int recordtype = KAUDIO_RECORD_TYPE_OPENSL; // 0
        public String destpath; // 录音文件路径
        public String accompany = null;
        public long streambaseAccompany = 0;
        public long startMs = 0; // 用于截取伴奏
        public long endMs = 0; // 用于截取伴奏
        public long startRecordMs = 0;
        public String accompany2 = null; // 用于混音
        /**
         * Each Interval is a span given by startMs and endMs.
         */
        public List<Interval> accompany2MuteIntervals; // 用于混音时静音的区间
        public List<Interval> recordMuteIntervals;
        public int recordVolumeDB = VALUE_NO_INIT;
        public boolean needDenoise = true; // 是否需要降噪
        public int recordChannels = VALUE_NO_INIT;
    }

    public static class Interval {
        public long startMs;
        public long endMs;
    }

    /**
     * Packs an int into 4 bytes in the device's byte order; on a little-endian device 1 becomes
     * {1, 0, 0, 0}. The keys and int values for _setParam are all built this way.
     */
    public static byte[] intToByteArray(final int integer) {
        ByteBuffer buff = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE);
        buff.order(ByteOrder.nativeOrder());
        buff.putInt(integer);
        return buff.array();
    }

    /**
     * Holds the controller only weakly, so messages still queued do not keep a released controller
     * reachable.
     */
    public static class EventHandler extends Handler {
        public final WeakReference<RecordController> mRecordControllerRef;
        /**
         * The values native code passes as "what" to postEventFromNative; the switch in
         * handleMessage maps each one to a controller method.
         */
        public static final int KRECORDER_PREPARED = 1;
        public static final int KRECORDER_COMPLETION = 2;
        public static final int KRECORDER_ERROR = 3;
        public static final int KRECORDER_INFO = 4;

        public EventHandler(RecordController controller, Looper looper) {
            super(looper);
            mRecordControllerRef = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mRecordControllerRef.get() == null) {
                return;
            }
            // Once the controller is known to be live, the native handle is checked, so events
            // that arrive after native teardown are only logged.
            RecordController controller = mRecordControllerRef.get();
            if (controller.mNativeContext == 0) {
                Log.w(TAG, "player went away with unhandled events");
                return;
            }
            if (KGLog.DEBUG)
                KGLog.i(TAG, "RecordController msg.what = " + msg.what + ", msg.arg1 = " + msg.arg1 + ", msg.arg2 = " + msg.arg2);
            switch (msg.what) {
                case KRECORDER_PREPARED:
                    controller.onStart();
                    return;
                case KRECORDER_COMPLETION:
                    controller.onStop();
                    return;
                case KRECORDER_ERROR:
                    controller.onError(msg);
                    return;
                case KRECORDER_INFO:
                    controller.onInfo(msg);
                    return;
                default:
                    Log.e(TAG, "Unknown message type " + msg.what);
            }
        }
    }

    /**
     * stop() always runs first. The listener is told only when arg1 is non-zero, and it gets arg1
     * and arg2 unchanged.
     */
    private void onError(Message msg) {
        Log.e(TAG, "Error (" + msg.arg1 + "," + Integer.toHexString(msg.arg2) + ")");
        stop();
        if (mRecorderListener != null) {
            if (msg.arg1 != 0) {
                mRecorderListener.onSegmentProgress(null, msg.arg1, msg.arg2);
            }
        }
    }

    private void onInfo(Message msg) {
        Log.w(TAG, "Info (" + msg.arg1 + "," + Integer.toHexString(msg.arg2) + ")");
        // arg1 picks the callback: 0 goes to onSegmentCancel, and any other value goes to
        // onSegmentError with both arguments. Without a listener nothing is delivered.
        switch (msg.arg1) {
            case 0:
                if (mRecorderListener != null) mRecorderListener.onSegmentCancel(null);
                break;
            default:
                if (mRecorderListener != null) {
                    mRecorderListener.onSegmentError(null, msg.arg1, msg.arg2);
                }
                break;
        }
    }

    /**
     * Returns null when the native library fails to load, so callers must check the result.
     * Otherwise it marks the library as loaded, sets the native brand flag from a substring test
     * on the phone brand, and turns on the AudioTrack player for one device model.
     */
    public static RecordController create(Context context) {
        if (KGLog.DEBUG) KGLog.d(TAG, "create");
        if (LibraryManager.loadLibrary()) {
            RecordController controller = new RecordController(context);
            controller.mLibraryLoadSuccess = true;
            if (SystemUtil.getPhoneBrand().contains("vivo")) {
                controller.setVivoFlag(true);
            } else {
                controller.setVivoFlag(false);
            }
            if (android.os.Build.MODEL.contains("vivo Y75")) {
                controller.setUseAudioTrackPlayer(true);
            }
            return controller;
        } else {
            Log.e(TAG, "load library failed!!!");
        }
        return null;
    }

    /**
     * The handler is tied to the calling thread's looper when it has one, otherwise to the main
     * looper. Native events are therefore delivered on that thread, not on the native thread.
     */
    public RecordController(Context context) {
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            Looper looper2;
            if ((looper2 = Looper.getMainLooper()) != null) {
                mEventHandler = new EventHandler(this, looper2);
            } else {
                mEventHandler = null;
            }
        }
        // The same weak reference comes back as weakThiz in postEventFromNative, so native code
        // never keeps the controller alive.
        native_setup(new WeakReference<>(this));
        try {
            int apiVersion_ = android.os.Build.VERSION.SDK_INT;
            // The output sample rate and frames-per-buffer properties are read only on API 17 and
            // later. A missing or non-numeric property becomes 0 through StringUtil.toInt, and any
            // exception is caught so construction still completes.
            if (apiVersion_ >= 17) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                String sampleRate = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
                String framesPerBuffer = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
                int mSampleRate = StringUtil.toInt(sampleRate, 0);
                int mFramesPerBuffer = StringUtil.toInt(framesPerBuffer, 0);
                setLowLatancyInfo(mSampleRate, mFramesPerBuffer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Native defaults applied to every new controller: hardware ear-back is off and denoise
        // type is 1.
        setVivoHardwareEarbackFlag(false);
        setDenoisyType(1);
    }

    private native void native_setup(Object obj);

    public native void setWhichAACDecoder(int dstChoice);
    public native void setCanUseAAC(int enable);

    private native void setVivoFlag(boolean isVivo);
    public native void setVivoHardwareEarbackFlag(boolean enable);

    public native void setLiveLocalPath(String liveSrc, String localSrc, String liveDst);

    /**
     * Chain of calls: setRecordPath("a.m4a") becomes setRecordPath(null, "a.m4a", 0), then the
     * seven-argument form with start, end and record offsets of 0 and "" as the second
     * accompaniment.
     */
    public void setRecordPath(String recordPath) {
        setRecordPath(null, recordPath, 0);
    }

    public void setRecordPath(String recordPath, int format) {
        setRecordPath(null, recordPath, format);
    }

    public void setRecordPath(String recordPath, int format, int contextType) {
        // The context type is sent to native code before the path, so it is already set when the
        // path call runs.
        setRecordContextType(contextType);
        setRecordPath(null, recordPath, format);
    }

    public void setRecordPath(String accompanyPath, String recordPath) {
        setRecordPath(accompanyPath, 0L, 0L, recordPath, 0, 0L, "");
    }

    public void setRecordPath(String accompanyPath, String recordPath, int format) {
        setRecordPath(accompanyPath, 0L, 0L, recordPath, format, 0L, "");
    }

    public void setRecordPath(Object recordParam) {
        // Anything that is not a RecordParam, null included, is ignored without a log or an error.
        if (!(recordParam instanceof RecordParam)) {
            return;
        }
        _setRecordPath(recordParam);
    }

    public void setRecordPath(String accompanyPath, long startMs, long endMs, String recordPath,
                              int format, long startRecordMs, String accompanyPath2) {
        KGLog.d(TAG, "setRecordPath:" + recordPath + ";accompanyPath=" + accompanyPath + ";format=" + format + ";accompanyStartMs=" + startMs + ";accompanyEndMs=" + endMs);
        if (KGLog.DEBUG)
            KGLog.d(TAG, "setRecordPath: _setRecordPath");
        // The native signature puts startRecordMs between startMs and endMs, so the arguments are
        // reordered here. The record type comes from the recordType field, not from a parameter.
        _setRecordPath(accompanyPath, startMs, startRecordMs, endMs, recordPath, format, recordType, accompanyPath2);
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public native void setMicMute(boolean mute);

    public void setRecordPathByStream(long recordStreamBase, long seekMs,
                                      long accompanyStreamBase, String accompanyPath, int format, long startRecordMs,
                                      String accompanyPath2) {
        _setRecordPathByStream(recordStreamBase, seekMs, startRecordMs, accompanyStreamBase, accompanyPath, format, recordType, accompanyPath2);
    }

    public void resumePartRecord(String accompanyPath, long accompanyStartMs,
                                 long accompanyEndMs, String recordPath, int format, long startRecordMs,
                                 String accompanyPath2) {
        KGLog.d(TAG, "resumePartRecord:" + recordPath + ";accompanyPath=" + accompanyPath + ";format=" + format + ";accompanyStartMs=" + accompanyStartMs + ";accompanyEndMs=" + accompanyEndMs);
        if (KGLog.DEBUG)
            KGLog.d(TAG, "setRecordPath: resumePartRecord");
        resumePartRecord(accompanyStartMs, startRecordMs, recordPath, false);
    }

    public void resumePartRecord(long recordStreamBase, long accompanyStartMs,
                                 long accompanyStreamBase, String accompanyPath, int format, long startRecordMs,
                                 String accompanyPath2) {
        resumePartRecord(accompanyStartMs, startRecordMs, accompanyPath, false);
    }

    public native void _setRecordPath(String accompanyPath, long startMs,
                                      long startRecordMs, long endMs, String recordPath, int format,
                                      int recordType, String accompanyPath2);

    public native void _setRecordPath(Object params);

    private native void _setRecordPath(int mode, int type, String path, int format, Object extra);

    public native void _setRecordPathByStream(long recordStreamBase,
                                              long accompanyStartMs, long accompanyEndMs,
                                              long accompanyStreamBase, String accompanyPath, int format,
                                              int recordType, String accompanyPath2);

    public native void resumePartRecord(long accompanyStartMs, long startRecordMs, String recordPath, boolean clear);

    public native void pausePartRecord();

    public native byte[] getReRecordStartTime(String path, long startMs, long endMs);

    public native void setIsBlueToothSpeaker(int isBluetoothSpeaker);

    public native byte[] writeZegoRecordData(byte[] buffer, int size);

    public native int writeZegoRecordData2(byte[] buffer, int offset, int size, int needResult);

    public native void initGetScore(int[] score, int second, int mNum);

    public native void setSmartAccompany(boolean isSmart);

    public native void setVoiceMusicAlignLocal(int flag);

    public native void startSaveToLocal(String filePath);

    public native void stopSaveToLocal();

    public native void setAccompanyForRtmp(String accompanyPath);

    public native void setPlaySpeed(int speed);

    public native void rePushStream(String url);

    public native boolean addEffect(AudioEffect effect, int stage);

    /**
     * Adds the effect at stage 0.
     */
    public boolean addEffect(AudioEffect effect) {
        return addEffect(effect, 0);
    }

    public native void enableScoring(boolean needScoring);

    public native int getAudioScore();

    public native void useAudioStreamType(int streamType);

    public native void setUseAudioTrackPlayer(boolean use);

    public native void setEarbackEffectType(int type);

    public native void setDenoisyType(int type);

    public native void setLowLatancyInfo(int sampleRate, int framesPerBuffer);

    public native int getTureSingJudge();

    public native int getStatus();

    public native void setMusicVolumeForKuqunRtmp(int mixVolume, int bgVolume);

    public native boolean isExtendAudioTrackEnabled();

    public native void enableExtendAudioTrack(boolean enabled);

    public native void setOnekeyAsrFunc(long obj1, long obj2, long obj4, long obj5);

    public native void setLyricTimes(int[] times, int lastIdx);

    public native void setVoiceMusicAlign(int align);

    public native void sendMetaDataForRtmp(String kuqunInfo);

    public void setRecordByZEGO(int switcher, int state) {
        setRecordByZEGO(switcher, state, false, false);
    }

    public native void setRecordByZEGO(int switcher, int state, boolean ICE, boolean strict);

    public void useDafenVersion(int version) {
        // For DAFEN_VERSION_NEW the key is the bytes of 0 and the value is the bytes of 1, both in
        // native order.
        _setParam(intToByteArray(PARAM_T_TYPE_KTV_USE_DAFEN_VERSION), intToByteArray(version));
    }

    public void setSampleRateAndChannels(int sampleRate, int channels) {
        // The value is 8 bytes: the sample rate followed by the channel count, each a native-order
        // int. For 44100 Hz stereo that is the bytes of 44100, then the bytes of 2.
        ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        buffer.putInt(sampleRate).putInt(channels);
        _setParam(intToByteArray(PARAM_T_TYPE_SET_SAMPLERATE_AND_CHANNELS), buffer.array());
    }

    public void setRecordNeedDenoise(boolean needDenoise) {
        // A boolean is sent as an int: true is 1 and false is 0.
        _setParam(intToByteArray(PARAM_T_TYPE_SET_DENOISE), intToByteArray(needDenoise ? 1 : 0));
    }

    public native void setUseSample(int use);

    /**
     * The result comes back asynchronously as a KRECORDER_PREPARED event, which EventHandler
     * routes to onStart.
     */
    public void prepareAsync() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "prepareAsync");
        if (mLibraryLoadSuccess) {
            _prepareAsync();
        }
    }

    public void setRecordListener(SegmentCallback listener) {
        mRecorderListener = listener;
    }

    public native void setRecordContextType(int type);

    public void setAudioSender(AudioPipe pipe) {
        _setAudioPipe(pipe);
    }

    public native void _setAudioPipe(Object pipe);

    /**
     * With a listener set, onSegmentStart is called and the listener decides what happens next.
     * Without one, recording starts at once after preparation.
     */
    public void onStart() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "onStart");
        if (mRecorderListener != null) {
            mRecorderListener.onSegmentStart(null);
        } else {
            start();
        }
    }

    /**
     * Same pattern as onStart: the listener gets onSegmentComplete, and without a listener the
     * controller stops itself.
     */
    public void onStop() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "onStop");
        if (mRecorderListener != null) {
            mRecorderListener.onSegmentComplete(null);
        } else {
            stop();
        }
    }

    public void start() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "start");
        if (mLibraryLoadSuccess) {
            _start(false);
        }
    }

    public void setPlayVolumeForMixer(int volume) {
        _setPlayVolumeForMixer(volume);
    }

    public void setRecordVolumeForMixer(int volume) {
        _setRecordVolumeForMixer(volume);
    }

    public native float getPlayVolumeRate();

    public native float getRecordVolumeRate();

    private native void _setPlayVolumeForMixer(int volume);

    private native void _setRecordVolumeForMixer(int volume);

    public native int immediatelyDisplay();

    public native long getCurrentPosition();

    public native long getLastPlayPosition();

    public native long getDuration();

    public native void setEarBack(boolean b);

    /**
     * isSoft picks the native software ear-back; otherwise the request goes to setHardEarback.
     */
    public void setEarBack(boolean b, boolean isSoft) {
        if (KGLog.DEBUG)
            KGLog.i(TAG, "b: " + b + ", isSoft: " + isSoft);
        if (isSoft) {
            setEarBack(b);
        } else {
            setHardEarback(b);
        }
    }

    public void setHardEarback(boolean b) {
    }

    private native byte[] _setParam(byte[] byteKey, byte[] byteValue); // setParam

    /**
     * Public form of _setParam; it returns whatever byte array the native side returns.
     */
    public byte[] setParam(byte[] byteKey, byte[] byteValue) {
        return _setParam(byteKey, byteValue);
    }


    public void setVolumeFloatDb(float volumeDb, int stage) {
        // The value is 8 bytes: the stage as an int, then the gain as a float, both in native
        // order. For example, stage 0 and -3.0f dB give 4 bytes of 0 followed by the float bytes
        // of -3.0.
        ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        buffer.putInt(stage);
        buffer.putFloat(volumeDb);
        final int EFFECT_SET_VOLUME = 0x62667673;
        setParam(intToByteArray(EFFECT_SET_VOLUME), buffer.array());
    }

    private native void _pause();

    public void pause() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "pause");
        if (mLibraryLoadSuccess) {
            _pause();
        }
    }

    public void resume() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "resume");
        if (mLibraryLoadSuccess) {
            _resume(false);
        }
    }

    public native void setRealPause(boolean b1, boolean b2);

    public native void setEndTime(long time);

    /**
     * Also called by onError, so an error event stops recording even when no listener is set.
     */
    public void stop() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "stop");
        if (mLibraryLoadSuccess) {
            _stop();
        }
    }

    public void zegoFlush() {
        _zegoFlush();
    }

    /**
     * Synchronized so two threads cannot release at once. The listener and handler are cleared
     * after the native release, so later native events are dropped by the null check in
     * postEventFromNative.
     */
    public synchronized void release() {
        if (KGLog.DEBUG)
            KGLog.d(TAG, "release");
        _release();
        mRecorderListener = null;
        mEventHandler = null;
    }

    public native void setVolume(int volume);

    public native void setVolumeUpExtra(int volume);

    private native void _setRecodeDisplayArea(int x, int y, int width, int height);

    public native void setHeadsetMode(int mode);

    public native void setComment(String mCommentString);

    public native void setOEMEarBack(int value);

    public native void setEarBackVolume(int volume);

    public void setEarBackVolume(int volume, boolean soft) {
        if (soft) {
            // Integer arithmetic maps a 0–100 volume onto about -5..5: 0 gives -5, 50 gives 0, 100
            // gives 5, and 55 gives 550/100 - 5 = 0.
            int value_ = volume * 10 / 100 - 5;
            setEarBackVolume(value_);
        } else {
            setHardEarbackVolume(volume);
        }
    }

    public void setHardEarbackVolume(int volume) {
    }

    private native void _zegoFlush();

    public native void playEffectFile(String effectFilePath);

    public native boolean addAudioEffectForMixer(AudioEffect audioEffect, int stage);

    public native int getAudioTrackCount();

    public native int getAudioSessionId();

    private native void _setRotation(int rotation, int dimensionW, int dimensionH);

    private native void _render(byte[] data, int dataSize, int type);

    public native double getVolumeRatio();

    public native void setVolumeRatio(double ratio);

    private native void _setDisplayRecordVideo(boolean enable);

    private native void _start(boolean b);

    private native void _setDataSource(String path, long offset, long version);

    private native void _setDataSource(long fd, long offset, long version);

    private native void _startPlay();

    private native void _pausePlay();

    private native void _resumePlay();

    private native void _seekToPlay(long msec);

    private native void _seekToPlayNoFlush(long msec);

    private native void _stopPlay();

    private native int _getStatusPlay();

    private native void _prepareAsyncPlay();

    private native void _stop();

    private native void _resume(boolean b);

    private native void _release();

    private native void _prepareAsync();

    public native void _initOnekeyFix(Object info);

    public void initOnekeyFix(OnekeyFixInfo info) {
        _initOnekeyFix(info);
    }

    /**
     * Called from native code, possibly on a native thread, with the weak reference given to
     * native_setup. It only queues a Message, so every listener callback runs on the handler's
     * looper thread. Events are dropped once the controller is collected or its handler is
     * cleared.
     */
    public static void postEventFromNative(Object weakThiz, int what,
                                           int arg1, int arg2) {
        RecordController controller = (RecordController) ((WeakReference) weakThiz)
                .get();
        if (controller == null) {
            return;
        }
        if (controller.mEventHandler != null) {
            Message m = controller.mEventHandler.obtainMessage(what, arg1, arg2);
            controller.mEventHandler.sendMessage(m);
        }
    }

    private native void _changeFilterType(int type, int codec);

    public void setAACCodeSwitch() {
        // Passes 0 to both native AAC settings.
        setCanUseAAC(0);
        setWhichAACDecoder(0);
    }
}
