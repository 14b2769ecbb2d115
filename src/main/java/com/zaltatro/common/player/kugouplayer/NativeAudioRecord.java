/*
 * Captures 16-bit PCM audio on a background worker thread and hands each chunk to a native
 * callback. The constructor picks an optional preferred input device by type, works out the
 * channel layout and buffer size, creates the recorder through RecordFactory and starts the
 * worker. The worker waits on a lock condition until start or resume sets the start flag and
 * signals it. While recording, it reads into one shared buffer, folds stereo to mono when the
 * device forced stereo for a mono request, and passes the bytes to writeBufferCallBack. pause
 * clears the flag so the worker goes back to waiting; stop ends the worker, joins it and releases
 * the recorder.
 */
package com.zaltatro.common.player.kugouplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.record.IKGAudioRecord;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.Arrays;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import qs.record.RecordFactory;

@SuppressLint("使用KGLog打印日志")
@Keep   /* 避免混淆 */
public class NativeAudioRecord {
    public final static String TAG = "NativeAudioRecord";
    /**
     * Null if RecordFactory or init threw, and again after stop; the worker and the control
     * methods check it before use.
     */
    public IKGAudioRecord mAudioRecord;
    public Lock mLock = null;
    public Condition mWorkCondition = null;
    /**
     * Keeps the worker loop alive; only stop clears it. mStartFlag is set by start and resume and
     * cleared by pause and stop, and the worker waits while it is false.
     */
    public boolean mThreadFlag = false;
    public boolean mStartFlag = false;
    public long mNativeContext;
    public Thread mThread = null;
    /**
     * After the constructor this is both the size passed to init and the length of mAudioBuffer
     * and of every read.
     */
    public int mMinBufferSize;
    public byte[] mAudioBuffer = null;
    public int mRecordType;
    public int mBuffersizeInByte;
    /**
     * The layout the caller asked for, while mChannelConfig is the one the recorder is opened
     * with; they differ only when the preferred device lacks mono input.
     */
    public int nativeChannelConfig;
    /**
     * Static and read only by the constructor; a negative value means the microphone is used.
     */
    public static int mAudioSource = -1;
    public int mChannelConfig;
    /**
     * Static, so it holds the session id of the most recently constructed instance whose recorder
     * was created.
     */
    public static int mAudioSessionId;
    /**
     * Static; 0 means no preference, any other value is matched against AudioDeviceInfo.getType().
     */
    public static int preferredRecordDeviceType = 0;
    public AudioDeviceInfo mPreferredDevice = null;//根据设置的推荐录音设备类型去寻找推荐录音设备

    public NativeAudioRecord(int samplerate, int channels, int buffersizeInByte, int recordType) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("samplerate [%d], channels [%d], buffersizeInByte [%d], recordType[%d]",
                    samplerate, channels, buffersizeInByte, recordType));
        }
        this.mRecordType = recordType;
        this.mBuffersizeInByte = buffersizeInByte;
        // 获取推荐录音设备,蓝牙设备等
        mPreferredDevice = findPreferredRecordDevice(preferredRecordDeviceType);
        if (mPreferredDevice != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "找到适配的设备：" + mPreferredDevice.getProductName() + " " + mPreferredDevice.getType());
                }
            }
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "未找到type=" + preferredRecordDeviceType + "的合适的设备!");
            }
        }

        // Any count above one maps to stereo, so 6 channels still opens as stereo.
        nativeChannelConfig = (channels > 1) ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        mChannelConfig = fixPreferredDeviceChannelConfig();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "mChannelConfig = " + mChannelConfig + ", nativeChannelConfig=" + nativeChannelConfig);
        }
        mMinBufferSize = AudioRecord.getMinBufferSize(samplerate, mChannelConfig, AudioFormat.ENCODING_PCM_16BIT);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "AudioRecord.getMinBufferSize:" + mMinBufferSize);
        }
        // Example: the initial -1 gives MediaRecorder.AudioSource.MIC.
        int realAudioSource = (mAudioSource < 0) ? MediaRecorder.AudioSource.MIC : mAudioSource;
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "AudioRecord.mAudioSource:" + mAudioSource + "  realAudioSource:" + realAudioSource);
        }
        if (buffersizeInByte > mMinBufferSize) {
            // Rounds the requested size up to a whole multiple of the minimum. Example: minimum
            // 3840, request 10000 gives (13839 / 3840) * 3840 = 3 * 3840 = 11520; a request at or
            // below 3840 keeps 3840.
            mMinBufferSize = ((buffersizeInByte + mMinBufferSize - 1) / mMinBufferSize) * mMinBufferSize;
        }
        try {
            mAudioRecord = RecordFactory.create(mRecordType);
            mAudioRecord.init(realAudioSource, samplerate, mChannelConfig, AudioFormat.ENCODING_PCM_16BIT, mMinBufferSize);
            // The preferred device is applied only for record type 1.
            if (mRecordType == 1) {
                if (mPreferredDevice != null && mAudioRecord != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean status = mAudioRecord.setPreferredDevice(mPreferredDevice);
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "preferredDevice Type:" + mPreferredDevice.getType() + " status:" + status);
                        }
                    }
                }
            }
            if (mAudioRecord != null) {
                mAudioSessionId = mAudioRecord.getAudioSessionId();
            }
        } catch (Exception e) {
            // The failure is only logged, so construction still succeeds; start then returns -1
            // because the recorder is null or not initialized.
            e.printStackTrace();
            KGLog.d(TAG, "Exception:" + e);
        }
        // Created before prepare because the worker thread uses the lock and condition as soon as
        // it starts.
        mLock = new ReentrantLock();
        mWorkCondition = mLock.newCondition();
        prepare();
    }

    /**
     * 根据设备类型找到相对应的device
     *
     * @param deviceType audioDeviceInfo.getType()
     */
    private AudioDeviceInfo findPreferredRecordDevice(int deviceType) {
        AudioDeviceInfo preferredDevice = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioManager am = (AudioManager) ContextProvider.get().getContext().getSystemService(Context.AUDIO_SERVICE);
            // Type 0 skips the device search and returns null.
            if (deviceType != 0) {
                KGLog.d(TAG, "preferredRecordDeviceType: " + deviceType);
                AudioDeviceInfo[] devices = am.getDevices(AudioManager.GET_DEVICES_INPUTS);
                for (AudioDeviceInfo device : devices) {
                    if (KGLog.DEBUG) {
                        KGLog.i(TAG, "findPreferredRecordDevice, device: " + device.getProductName() + ", type: " + device.getType()
                                + ", channelCounts: " + Arrays.toString(device.getChannelCounts()) + ", sampleRates: " + Arrays.toString(device.getSampleRates()));
                    }

                    // The first input device with the matching type wins; later devices of the
                    // same type are ignored.
                    if (device.getType() == deviceType) {
                        preferredDevice = device;
                        break;
                    }
                }
            } else {
                KGLog.d(TAG, "preferredRecordDeviceType 0, unknown device type");
            }
        } else {
            KGLog.d(TAG, "setPreferredRecordDevice failed sdk version is too low");
        }
        return preferredDevice;
    }

    /**
     * 根据设备修改声道配置，设备不支持单声道输入时改用立体声
     *
     * @return 声道配置
     */
    private int fixPreferredDeviceChannelConfig() {
        int channelConfig = nativeChannelConfig;
        // Only a mono request can change; a stereo request is kept as is.
        if (mPreferredDevice != null
                && channelConfig == AudioFormat.CHANNEL_IN_MONO
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int[] channels = mPreferredDevice.getChannelCounts();
            boolean supportMono = false;
            // A null or empty channel-count array leaves supportMono false, so the config becomes
            // stereo.
            if (channels != null) {
                for (int count : channels) {
                    if (count == 1) {
                        supportMono = true;
                        break;
                    }
                }
            }
            if (!supportMono) {
                channelConfig = AudioFormat.CHANNEL_IN_STEREO;
            }
        }
        return channelConfig;
    }

    /**
     * 过滤api调用次数
     */
    public int readCount = 0;

    /**
     * 本地录音的时候立体声变成单声道
     */
    private boolean needChangStereoToMono() {
        // True only in the case fixPreferredDeviceChannelConfig upgraded a mono request to stereo,
        // so the worker must hand back mono data.
        return (mRecordType == 1
                && nativeChannelConfig == AudioFormat.CHANNEL_IN_MONO
                && mChannelConfig == AudioFormat.CHANNEL_IN_STEREO);
    }

    @SuppressLint("ThreadUsage")
    private void prepare() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "prepare");
        }
        // Set before the thread starts so the loop is entered on its first check.
        mThreadFlag = true;
        mAudioBuffer = new byte[mMinBufferSize];
        mThread = new Thread(new Runnable() {
            public void run() {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "prepare, thread: " + Thread.currentThread());
                }
                while (mThreadFlag) {
                    if (mStartFlag == false || mAudioRecord == null) {
                        mLock.lock();
                        if (KGLog.DEBUG) {
                            KGLog.i(TAG, "not start, await mThreadFlag is " + mThreadFlag);
                        }
                        // Rechecked under the lock so that a stop or start which already ran
                        // does not leave this thread waiting.
                        if (mThreadFlag && (mStartFlag == false || mAudioRecord == null)) {
                            try {
                                mWorkCondition.await();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        mLock.unlock();
                        continue;
                    }
                    int readLen = 0;

                    // Between start and startRecording, or after a failed start, the state is not
                    // recording; sleeping 10 ms stops the loop from spinning.
                    if (mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        readLen = mAudioRecord.read(mAudioBuffer, 0, mMinBufferSize);
                        readCount++;
                        // The counter resets only when debug logging is on, so a line is logged
                        // every 50 reads.
                        if (KGLog.DEBUG && (readCount % 50) == 0) {
                            readCount = 0;
                            KGLog.i(TAG, "mAudioRecord.read: " + readLen);
                        }
                    } else {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (readLen > 0) {
                        int mMonoLen = readLen;
                        if (needChangStereoToMono()) {
                            // Keeps the first (left) 16-bit sample of each 4-byte stereo frame,
                            // packing in place; the write index i*2 never passes the read index
                            // i*4. Example: readLen 8 copies bytes 0,1 to 0,1 and bytes 4,5 to
                            // 2,3, giving 4 bytes.
                            for (int i = 0; i < readLen / 4; i++) {
                                mAudioBuffer[i * 2] = mAudioBuffer[i * 4];
                                mAudioBuffer[i * 2 + 1] = mAudioBuffer[i * 4 + 1];
                            }
                            mMonoLen = readLen / 2;
                        }
                        // The same array is overwritten by the next read, so the data is valid
                        // only during this call.
                        writeBufferCallBack(mAudioBuffer, mMonoLen);
                    }
                }
                if (KGLog.DEBUG) {
                    KGLog.i(TAG, "quit fill thread");
                }
            }
        });
        mThread.setName("NativeAudioRecord" + mThread.getId());
        mThread.start();
    }

    private void pause() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pause");
        }
        // No signal is needed: the worker sees the cleared flag on its next pass and waits.
        mStartFlag = false;
        if (null != mAudioRecord) {
            try {
                mAudioRecord.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private int start() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "start");
        }
        // The flag is set and the worker signalled before startRecording, so the worker may wake
        // first and poll in 10 ms sleeps until recording begins.
        mStartFlag = true;
        mLock.lock();
        mWorkCondition.signal();
        mLock.unlock();
        if (null != mAudioRecord) {
            try {
                // Returns -1 when init failed; the start flag stays set.
                if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                    return -1;
                }
                mAudioRecord.startRecording();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return -1;
            } catch (NullPointerException e) {
                e.printStackTrace();
                return -1;
            }
        } else {
            return -1;
        }
        return 0;
    }

    private void resume() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "resume");
        }
        mStartFlag = true;
        mLock.lock();
        mWorkCondition.signal();
        mLock.unlock();
        if (null != mAudioRecord) {
            // An uninitialized recorder is ignored silently, unlike start, which reports -1.
            if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                return;
            }
            try {
                mAudioRecord.startRecording();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends the worker and releases the record; the instance cannot be started again afterwards.
     * Waits for the worker to quit before stopping, so no read of the record is still running.
     */
    private void stop() {
        Log.d(TAG, "call stop");
        mStartFlag = false;
        mThreadFlag = false;
        mLock.lock();
        mWorkCondition.signal();
        mLock.unlock();
        if (mThread != null) {
            try {
                // Blocks the caller until the worker leaves its loop, including any read still in
                // progress.
                mThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        mThread = null;
        if (mAudioRecord != null) {
            try {
                mAudioRecord.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } finally {
                // Release runs even if stop throws, and nulling the field makes later start or
                // resume calls skip the recorder.
                mAudioRecord.release();
                mAudioRecord = null;
            }
        }
    }


    /**
     * Read only by the constructor, so it affects instances created after the call.
     */
    public static void setPreferRecordDeviceType(int deviceType) {
        if (KGLog.DEBUG) {
            KGLog.d("setPreferRecordDeviceType", "preferRecordDeviceType: " + deviceType);
        }
        preferredRecordDeviceType = deviceType;
    }


    /**
     * Like the device type, this takes effect only for instances constructed afterwards; a
     * negative value restores the microphone.
     */
    public static void setRecordAudioSource(int audioSource) {
        mAudioSource = audioSource;
    }

    /**
     * Receives the shared buffer and the number of valid bytes at its start, after any
     * stereo-to-mono folding.
     */
    private native int writeBufferCallBack(byte[] buffer, int bufferlen);
}
