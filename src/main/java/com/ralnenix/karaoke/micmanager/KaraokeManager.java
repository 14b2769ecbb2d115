/*
 * Client-side singleton that binds to a separate karaoke service and forwards an audio, microphone
 * and effect API to it. init stores the application context, decides once whether the device
 * supports the feature, and only then binds on the main thread. Connection state lives in
 * isConnect and karaokeServiceAPI. Those fields are written by the connection callbacks, the death
 * recipient and unbindService, and every API method reads them. When not connected, each forwarder
 * returns a fixed fallback, and many also request a new bind. Service callbacks are handed to the
 * main-thread handler so the app's listener runs there, and destroy releases, unbinds and drops
 * any pending retries.
 */
package com.ralnenix.karaoke.micmanager;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.ralnenix.karaoke.mic.KaraokeCallback;
import com.ralnenix.karaoke.mic.KaraokeServiceAPI;
import com.ralnenix.karaoke.micmanager.api.EffectType;
import com.ralnenix.karaoke.micmanager.api.IKaraokeAPI;
import com.ralnenix.karaoke.micmanager.api.IKaraokeCallback;
import com.ralnenix.karaoke.micmanager.util.LogUtil;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.annotation.NonNull;

public final class KaraokeManager implements IKaraokeAPI {

    /**
     * Intent action and package used for every start-and-bind attempt. PACKAGENAME is also the
     * package name isKaraokeSupport looks for among installed packages.
     */
    private final String ACTIONNAME = "com.ralnenix.karaoke.KaraokeService";
    private final String PACKAGENAME = "com.ralnenix.karaoke.micmanager";

    /**
     * Volatile because connection callbacks, the death recipient and API callers on any thread all
     * read or write it. Being true is the main gate for forwarding a call.
     */
    private volatile boolean isConnect = false;

    private Context context;
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * manager.
     */
    private static volatile KaraokeManager instance;
    private KaraokeServiceAPI karaokeServiceAPI;
    /**
     * Service-facing callback, created anew on each connection. unbindService passes it back to
     * unregisterCallback.
     */
    private MyCallBack callback;
    /**
     * The app's listener, set by addCallBack and cleared by destroy. Every use is null-checked
     * because it can be absent at any time.
     */
    private IKaraokeCallback iKaraokeCallback;
    /**
     * Static app id set by init (0 through the one-argument init) and sent as the first argument
     * of startPlay.
     */
    private static int clientId;
    /**
     * Local Binder handed to the service with the callback in clientError on every connection.
     */
    private IBinder mToken = new Binder();
    /**
     * Set to the host package name in onServiceConnected. startPlay only runs while connected, so
     * it is filled in by then.
     */
    private static String clientName;
    private ServiceConnection connection;
    private IBinder.DeathRecipient deathRecipient;
    private Runnable checkServiceAliveRunnable;
    private Handler mHandler;
    private ContentResolver resovler;
    /**
     * Compute-once gates: the first compareAndSet(false, true) wins and does the work, and later
     * calls reuse the cached static results. Neither flag is ever reset, not even by destroy.
     */
    private AtomicBoolean checkKtvFlag = new AtomicBoolean(false);
    private AtomicBoolean checkKaraokeFlag = new AtomicBoolean(false);
    private static boolean isSupportGlobalKTV = false;
    private static boolean karaokeSupport = false;
    /**
     * Provider switch value read by isKaraokeSupport. Only 1 counts as enabled, and devices that
     * fail the brand test are forced to 1.
     */
    private static int Hisense_switchOff = 0;
    /**
     * System property key read through reflection by getGlobalMicProp to decide isSupport.
     */
    private final static String MODEL = "ro.config.global_mic";
    private final static String SINGFLAG = "persist.hisingmiddleware.flag";
    private final static String TAG = "KaraokeManager";
    private final static String AUTHORITY = "com.ralnenix.karaoke.micmanager.KaraokeProvider";
    /**
     * Rows from this provider URI are read by getMicManagerSwitch for their "switch" column.
     */
    private final static Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/user");
    /**
     * Message codes the service callback posts to mHandler. Only MICIN and MICOUT reach the app's
     * listener. VOLUME's value, 11, is also the fallback getEffect returns.
     */
    private final static int EFFECT = 10;
    private final static int VOLUME = 11;
    private final static int MICIN = 12;
    private final static int MICOUT = 13;

    @Override
    public void init(@NonNull Context context) {
        LogUtil.e(TAG, "--------init--------");
        // Delegates with appId 0, so clientId is reset to 0 for this form of init.
        init(context, 0);
    }

    @Override
    public void init(@NonNull Context context, int appId) {
        LogUtil.e(TAG, "--------init--------appId=" + appId);
        // Keeps the application context rather than the caller's, because the singleton outlives
        // any single Activity.
        this.context = context.getApplicationContext();
        KaraokeManager.clientId = appId;
        // Must run before the support check, because on brand-matched devices isKaraokeSupport
        // reads the provider through this resolver. A null resolver would give a switch of 0 and
        // cache "unsupported" for good.
        initContentProver(this.context);
        // The support result is computed only once, so a later init with another context reuses
        // the first answer. Unsupported devices return here without binding.
        if (!isKaraokeSupport(context)) {
            return;
        }
        bindService();
    }

    private KaraokeManager() {
        super();

        // Bound to the main looper, so both the message handling and all posted bind attempts run
        // on the main thread, whatever thread queued them.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case EFFECT:
                        break;
                    case VOLUME:
                        break;
                    case MICIN:
                        if (iKaraokeCallback != null) {
                            iKaraokeCallback.onMicMount();
                        }
                        break;
                    case MICOUT:
                        if (iKaraokeCallback != null) {
                            iKaraokeCallback.onMicUnMount();
                        }
                        break;
                    default:
                        break;
                }

            }
        };

        // A single connection object is reused for every bind and unbind. That lets unbindService
        // and onBindingDied refer to the same binding that bindServiceWrap created.
        connection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                LogUtil.e(TAG, "---------onServiceConnected------");
                try {
                    // The order matters. isConnect becomes true before the callback is registered,
                    // the death link is set before any remote call, and the app's
                    // onServiceConnected fires only after the package name has been sent. If a
                    // remote call throws, the steps after it are skipped and only a log remains.
                    karaokeServiceAPI = KaraokeServiceAPI.Stub.asInterface(service);
                    if (karaokeServiceAPI != null) {
                        isConnect = true;
                        callback = new MyCallBack();
                        service.linkToDeath(deathRecipient, 0);
                        karaokeServiceAPI.registerCallback(callback);
                        karaokeServiceAPI.clientError(mToken, callback);
                        // Reads the context field at connection time. It is non-null here because
                        // binding only happens after init stored it.
                        clientName = context.getPackageName();
                        karaokeServiceAPI.setPackageName(clientName);
                        if (iKaraokeCallback != null) {
                            iKaraokeCallback.onServiceConnected();
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "onServiceConnected: Exception=====" + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Log.e(TAG, "---------onServiceDisconnected------");
                if (iKaraokeCallback != null) {
                    iKaraokeCallback.onServiceError();
                }
                isConnect = false;
                karaokeServiceAPI = null;
                if (mHandler != null) {
                    // The retry runnable only binds while the interface is null and isConnect is
                    // false, so it does nothing if the platform reconnects within this second.
                    mHandler.postDelayed(checkServiceAliveRunnable, 1000);
                }

            }

            // The binding will not deliver a connection again, so the death link is removed, the
            // interface cleared, the dead binding unbound and a fresh bind requested.
            @Override
            public void onBindingDied(ComponentName name) {
                Log.e(TAG, "---------onBindingDied------");
                if (iKaraokeCallback != null) {
                    iKaraokeCallback.onServiceError();
                }
                try {
                    if (karaokeServiceAPI != null) {
                        karaokeServiceAPI.asBinder().unlinkToDeath(deathRecipient, 0);
                    }
                    karaokeServiceAPI = null;
                    isConnect = false;
                    context.unbindService(connection);
                    bindService();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        };

        // The platform calls binderDied on a binder thread, not the main thread. It clears
        // isConnect so callers stop forwarding at once, but it leaves karaokeServiceAPI set until
        // a disconnect callback clears it.
        deathRecipient = new IBinder.DeathRecipient() {

            @Override
            public void binderDied() {
                LogUtil.e(TAG, "---------binderDied-----thread-name=" + Thread.currentThread().getName());
                isConnect = false;
                // Copies the field to a local first, so a main-thread clear between the null check
                // and unlinkToDeath cannot cause a NullPointerException.
                KaraokeServiceAPI api = karaokeServiceAPI;
                if (api != null) {
                    api.asBinder().unlinkToDeath(deathRecipient, 0);
                }

            }
        };

        // Retry loop for failed binds. A single instance is reused, so mTryCount and mTryTime are
        // shared across every post of it. They return to 0 after a successful bind or after
        // MAX_COUNT failures.
        checkServiceAliveRunnable = new Runnable() {
            private static final int MAX_COUNT = 40;
            private long mTryTime = 0;
            private int mTryCount = 0;

            @Override
            public void run() {
                LogUtil.e(TAG, "checkServiceAliveRunnable  , run()----, mTryCount ==" + mTryCount);
                try {
                    // Only tries while nothing is bound and the try budget is not spent. A
                    // reconnection that happened while this run was queued turns it into a no-op.
                    if (karaokeServiceAPI == null && context != null && mTryCount < MAX_COUNT && !isConnect) {
                        Intent intent = new Intent();
                        intent.setAction(ACTIONNAME);
                        intent.setPackage(PACKAGENAME);
                        // From Android O on, starting a background service must go through
                        // startForegroundService, so the start call is chosen by SDK level.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(intent);
                        } else {
                            context.startService(intent);
                        }
                        boolean isConnection = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                        LogUtil.e(TAG, " isConnection == " + isConnection);
                        if (!isConnection) {
                            // Each failure adds 500 ms to the delay. For example, the third
                            // failure sets mTryTime to 1500 and mTryCount to 3 and reposts after
                            // 1.5 s. Failures 1 to 39 repost, a total wait of 500 × 780 = 390000
                            // ms.
                            mTryTime = mTryTime + (long) 500;
                            mTryCount = mTryCount + 1;
                            LogUtil.e(TAG, "mTryTime == " + mTryTime + ", mTryCount == " + mTryCount);
                            if (mTryCount < MAX_COUNT) {
                                mHandler.postDelayed(this, mTryTime);
                                LogUtil.e(TAG, " DelayedTime == " + mTryTime);
                            } else {
                                // On the 40th failure no repost happens. The counters are reset so
                                // that a later trigger starts again from a 500 ms step.
                                mTryCount = 0;
                                mTryTime = 0;
                            }
                        } else {
                            // A successful bind resets the backoff. The actual connection then
                            // arrives through onServiceConnected.
                            mTryCount = 0;
                            mTryTime = 0;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Lazily created with double-checked locking on the class. The constructor needs no context,
     * so creation never fails for lack of init.
     */
    public static KaraokeManager getInstance() {
        if (instance == null) {
            synchronized (KaraokeManager.class) {
                if (instance == null) {
                    instance = new KaraokeManager();
                }
            }
        }
        return instance;

    }

    /**
     * Synchronized so concurrent callers do not interleave their checks. The real work always
     * happens on the main thread: directly when already there, otherwise posted to mHandler.
     */
    private synchronized void bindService() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtil.e(TAG, "bindService-----Looper.myLooper() == Looper.getMainLooper()---");
            bindServiceWrap();
            return;
        }
        LogUtil.e(TAG, "bindService------is work thread");
        // Posted rather than run directly, so bindServiceWrap reads isConnect only when the main
        // thread gets to it. Several queued posts made before connecting each still try to bind.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                bindServiceWrap();
            }
        });

    }

    private void bindServiceWrap() {
        if (context == null) {
            LogUtil.e("bindService--------ontext == null");
            return;
        }

        try {
            LogUtil.e("bindService--------isConnect=" + isConnect);
            // Skipped while connected. After binderDied isConnect is false, so a new
            // start-and-bind is tried even though the interface reference is still set.
            if (!isConnect) {
                Intent intent = new Intent();
                intent.setAction(ACTIONNAME);
                intent.setPackage(PACKAGENAME);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
                // bindService returning true only means the binding was accepted. isConnect stays
                // false until onServiceConnected runs.
                boolean bindResult = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                LogUtil.e(TAG, "bindService--------bindResult=" + bindResult);
                if (!bindResult) {
                    if (mHandler != null) {
                        // A refused bind hands over to the backoff runnable after one second
                        // instead of retrying here.
                        mHandler.postDelayed(checkServiceAliveRunnable, 1000);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("bindService------Exception--e=" + e.toString());
        }
    }

    private void unbindService() {
        LogUtil.e(TAG, "----------unbindService--karaokeServiceAPI==" + karaokeServiceAPI + "----isConnect=" + isConnect);

        try {
            // The remote callback is unregistered and the death link removed while the interface
            // is still live. Clearing the field first would lose the reference these calls need.
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.unregisterCallback(callback);
                karaokeServiceAPI.asBinder().unlinkToDeath(deathRecipient, 0);
                karaokeServiceAPI = null;
            }

            // Unbinding a connection that is not bound throws IllegalArgumentException, which is
            // ignored here.
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // Set after the unbind attempt even when it threw, so later API calls see a
            // disconnected state.
            isConnect = false;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void destroy() {
        LogUtil.e(TAG, "----------destroy--------before-----");
        try {
            // release is called only when connected, because release on a disconnected manager
            // would request a bind in the middle of teardown.
            if (karaokeServiceAPI != null && isConnect) {
                release();
            }
            unbindService();
            if (mHandler != null) {
                // Removes all pending work, including queued bind posts and the backoff runnable,
                // so nothing rebinds after destroy. Callback messages already sent by the service
                // are dropped too.
                mHandler.removeCallbacksAndMessages(null);
            }
            iKaraokeCallback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.e(TAG, "----------destroy--------after-----");

    }

    @Override
    public void addCallBack(IKaraokeCallback iKaraokeCallback) {
        // Replaces any earlier listener. Only one listener is held at a time.
        this.iKaraokeCallback = iKaraokeCallback;

    }

    public void setDebug(boolean isDebug) {
        LogUtil.isDebug = isDebug;
    }


    @Override
    public void start() {
        // Control calls like this one check only isConnect. When disconnected they request a bind
        // and drop the call instead of queuing it.
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            // The second null check covers the case where the main thread clears the interface
            // between the isConnect read and this one.
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int startPlay(int appId, int audioSessionId, int AndroidKitkatVersionCode) {
        // Returns -1 both when not connected (after requesting a bind) and when the remote call
        // throws. Callers cannot tell the two apart.
        if (karaokeServiceAPI == null || !isConnect) {
            bindService();
            return -1;
        }
        try {
            if (karaokeServiceAPI != null) {
                return karaokeServiceAPI.startPlay(clientId, clientName, appId, audioSessionId, AndroidKitkatVersionCode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;

    }

    @Override
    public void stop() {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void pause() {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void resume() {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int write(byte[] buffer, int size) {
        // Data-path calls such as write, writeAsync and the buffer and PCM getters return a
        // fallback without requesting a bind, so a stream loop never queues bind attempts.
        if (karaokeServiceAPI == null || !isConnect) {
            LogUtil.e("write  karaokeServiceAPI == null || !isConnect");
            return -1;
        }
        try {
            return karaokeServiceAPI.write(buffer, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int writeAsync(byte[] buffer, int size) {
        if (karaokeServiceAPI == null || !isConnect) {
            LogUtil.e("write  karaokeServiceAPI == null || !isConnect");
            return -1;
        }
        try {
            return karaokeServiceAPI.writeAsync(buffer, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void audioPrepare() {
        if (karaokeServiceAPI == null || !isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.audioPrepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void flush() {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns 0 both when disconnected and on any exception, so 0 is ambiguous as a level.
     */
    @Override
    public float getMicVoiceFrame() {
        try {
            if (karaokeServiceAPI == null || !isConnect) {
                return 0;
            }
            return karaokeServiceAPI.getMicVoiceFrame();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public int getPlaybackBufferAvailSize() {
        if (karaokeServiceAPI == null || !isConnect) {
            return 0;
        }
        try {
            if (karaokeServiceAPI != null) {
                return karaokeServiceAPI.getPlaybackBufferAvailSize();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public int getPlaybackBufferSize() {
        if (karaokeServiceAPI == null || !isConnect) {
            return 0;
        }
        try {
            if (karaokeServiceAPI != null) {
                return karaokeServiceAPI.getPlaybackBufferSize();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns 0 when disconnected but 4096 when the remote call throws, so the fallback
        // depends on which branch failed.
        return 4096;
    }

    @Override
    public int getPlaybackHeadFrame() {
        if (karaokeServiceAPI == null || !isConnect) {
            return 0;
        }
        try {
            return karaokeServiceAPI.getPlaybackHeadFrame();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getPlaybackHeadPosition() {
        if (karaokeServiceAPI == null || !isConnect) {
            return 0;
        }
        try {
            return karaokeServiceAPI.getPlaybackHeadPosition();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getMixData(byte[] pData, int nlen) {
        try {
            if (karaokeServiceAPI == null || !isConnect) {
                return -1;
            }
            return karaokeServiceAPI.getMixData(pData, nlen);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int getVoiceData(int iFlag, int nMicNo, byte[] pData, int nlen) {
        try {
            if (karaokeServiceAPI == null || !isConnect) {
                return -1;
            }
            return karaokeServiceAPI.getVoiceData(iFlag, nMicNo, pData, nlen);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int getVoiceDryData(byte[] pData, int nlen) {
        try {
            if (karaokeServiceAPI == null || !isConnect) {
                return -1;
            }
            return karaokeServiceAPI.getVoiceDryData(pData, nlen);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int getVoiceWetData(byte[] pData, int nlen) {
        try {
            if (karaokeServiceAPI == null || !isConnect) {
                return -1;
            }
            return karaokeServiceAPI.getVoiceWetData(pData, nlen);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void setEqualizerBandParams(int band, int type, float para1, int para2) {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.setEqualizerBandParams(band, type, para1, para2);
                // Most effect and volume setters block the calling thread for 50 ms after a
                // successful remote call. Calling them from the main thread stalls it by that much
                // each time.
                Thread.sleep(50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setReverbDry(float dry) {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.setReverbDry(dry);
                Thread.sleep(50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setReverbEarlyGain(float earlyGain) {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.setReverbEarlyGain(earlyGain);
                Thread.sleep(50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setReverbEchoDuration(float reverbDura) {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.setReverbEchoDuration(reverbDura);
                Thread.sleep(50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setReverbEchoGain(float echoGain) {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.setReverbEchoGain(echoGain);
                Thread.sleep(50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setReverbEchoInterval(int delayMs) {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.setReverbEchoInterval(delayMs);
                Thread.sleep(50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setReverbFDNGain(float fdnGain) {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                // Unlike the other reverb setters, this one returns without the 50 ms sleep.
                karaokeServiceAPI.setReverbFDNGain(fdnGain);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setReverbPreDealy(int delay) {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.setReverbPreDealy(delay);
                Thread.sleep(50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setReverbTime(float time) {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.setReverbTime(time);
                Thread.sleep(50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setReverbWet(float wet) {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.setReverbWet(wet);
                Thread.sleep(50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setMusicVolume(int volume) {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            LogUtil.e(TAG, "setMusicVolume--------volume=" + volume + "---------thread=" + Thread.currentThread().getName());
            // Re-checks isConnect inside the try, so a disconnect that lands after the first check
            // skips the remote call.
            if (karaokeServiceAPI != null && isConnect) {
                karaokeServiceAPI.setMusicVolume(volume);
                Thread.sleep(50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean hasGlobalMic() throws RemoteException {
        if (karaokeServiceAPI == null || !isConnect) {
            bindService();
            return false;
        }
        // The only forwarder that lets RemoteException reach the caller. The others catch it and
        // return a fallback.
        return karaokeServiceAPI.hasGlobalMic();
    }

    @Override
    public String getMicInfo() {
        try {
            if (karaokeServiceAPI == null || !isConnect) {
                bindService();
                return null;
            }
            return karaokeServiceAPI.getMicInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean hasMic() {
        try {
            if (karaokeServiceAPI == null || !isConnect) {
                bindService();
                return false;
            }
            return karaokeServiceAPI.hasMic();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public String getSerialnumber() {
        try {
            if (karaokeServiceAPI == null || !isConnect) {
                bindService();
                return null;
            }
            return karaokeServiceAPI.getSerialnumber();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int openAudioInput(int sampleRate, int channels, int format) {
        if (karaokeServiceAPI == null || !isConnect) {
            bindService();
            return -1;
        }
        try {
            if (karaokeServiceAPI != null) {
                return karaokeServiceAPI.openAudioInput(sampleRate, channels, format);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void closeAudioInput() {
        if (karaokeServiceAPI == null || !isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.closeAudioInput();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void release() {
        try {
            LogUtil.e(TAG, "release: ----Thread=" + Thread.currentThread().getName());
            // When disconnected, release requests a bind and sends nothing, so nothing is released
            // remotely in that state.
            if (karaokeServiceAPI == null || !isConnect) {
                bindService();
            } else {
                karaokeServiceAPI.release();
                LogUtil.e(TAG, "release------success");
            }

        } catch (RemoteException e) {
            LogUtil.e("KaraokeManager", "release: ----------RemoteException=" + e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public int getVersionCode() {
        try {
            if (karaokeServiceAPI == null || !isConnect) {
                // Returns 13 without requesting a bind, both when disconnected and when the call
                // throws.
                return 13;
            }
            return karaokeServiceAPI.getVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 13;

    }

    @Override
    public String getVersion() {
        if (karaokeServiceAPI == null || !isConnect) {
            bindService();
            return null;
        }
        try {
            return karaokeServiceAPI.getVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns null when disconnected, but the literal "1.0.0" when the remote call throws.
        return "1.0.0";

    }

    @Override
    public int setMicStatus(int status) {
        LogUtil.e("KaraokeManager", "setMicStatus: -------isConnect=" + isConnect);
        if (!isConnect || karaokeServiceAPI == null) {
            bindService();
            return -1;
        }
        try {
            return karaokeServiceAPI.setMicStatus(status);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int getMicStatus() {
        if (!isConnect || karaokeServiceAPI == null) {
            bindService();
            return 0;
        }

        try {
            return karaokeServiceAPI.getMicStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void setAudioOutStatus(int status) {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            LogUtil.e(TAG, "setAudioOutStatus: " + Thread.currentThread().getName());
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.setAudioOutStatus(status);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onEnterPlay() {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.onEnterPlay();
                LogUtil.e(TAG, "onEnterPlay:----Thread= " + Thread.currentThread().getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onExitPlay() {
        if (!isConnect) {
            bindService();
            return;
        }
        try {
            if (karaokeServiceAPI != null) {
                karaokeServiceAPI.onExitPlay();
                LogUtil.e(TAG, "onExitPlay: " + Thread.currentThread().getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean isKtv() {
        if (!isConnect || karaokeServiceAPI == null) {
            LogUtil.e(TAG, "isKTV----------!isConnect || karaokeServiceAPI == null------");
            return false;
        }
        try {
            return karaokeServiceAPI.isKtv();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    public boolean isSupport() {
        Log.e(TAG, "isSupport: checKtvFlag=" + checkKtvFlag + "--isSupportGlobalKTV=" + isSupportGlobalKTV);
        // Only the first caller evaluates the property and package check. Later calls return the
        // cached static result, even if init has run since. Calling this before init caches false,
        // because getGlobalMicProp returns null without a context.
        if (checkKtvFlag.compareAndSet(false, true)) {
            String ret = getGlobalMicProp();
            // Any non-empty value other than "0" enables the check. For example, "1" leads on to
            // isKaraokeSupport, while "" (also returned when reflection fails) or "0" gives false.
            if (ret != null && !TextUtils.isEmpty(ret) && !ret.equals("0")) {
                boolean isKaraSupport = isKaraokeSupport(context);
                if (!isKaraSupport) {
                    isSupportGlobalKTV = false;
                } else {
                    isSupportGlobalKTV = true;
                }
                return isSupportGlobalKTV;
            } else {
                isSupportGlobalKTV = false;
                return false;
            }
        } else {
            return isSupportGlobalKTV;
        }

    }

    /**
     * Returns null without a context and "" if the reflective call fails. isSupport treats both as
     * "not supported".
     */
    private String getGlobalMicProp() {
        if (context == null) {
            LogUtil.e(TAG, "getGlobalMicProp: context == null");
            return null;
        }
        String ret = "";
        try {
            // Read the system property through the hidden SystemProperties class
            ClassLoader cl = context.getClassLoader();
            @SuppressWarnings("rawtypes")
            Class SystemProperties = cl.loadClass("android.os.SystemProperties");
            @SuppressWarnings("rawtypes")
            Class[] paramTypes = {String.class};
            Method get = SystemProperties.getMethod("get", paramTypes);

            Object[] params = {new String(MODEL)};
            // SystemProperties.get is static, so the receiver passed to invoke is ignored.
            ret = (String) get.invoke(SystemProperties, params);

        } catch (IllegalArgumentException iAE) {
            iAE.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();

        }
        LogUtil.e(TAG, "getGlobalMicProp: ----------ret=" + ret);
        return ret;
    }

    private void initContentProver(Context context) {
        if (resovler == null) {
            resovler = context.getContentResolver();
        }
    }

    /**
     * Returns the "switch" value of the last row the provider returns, or 0 when the resolver is
     * null, the query returns null or there are no rows. The cursor is always closed in the
     * finally block.
     */
    private int getMicManagerSwitch() {
        int localSwitchOff = 0;
        if (resovler != null) {
            Cursor cursor = resovler.query(CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        localSwitchOff = cursor.getInt(cursor.getColumnIndex("switch"));
                        Log.e(TAG, "getMicManagerSwitch: switchOff = " + localSwitchOff);
                    }
                } finally {
                    cursor.close();
                }
            }
        }

        return localSwitchOff;
    }

    private String getSystemFlag(Context appcontext) {
        String ret = "";
        if (appcontext == null) {
            return null;
        }
        try {
            // Read the system property through the hidden SystemProperties class
            ClassLoader cl = appcontext.getClassLoader();
            @SuppressWarnings("rawtypes")
            Class SystemProperties = cl.loadClass("android.os.SystemProperties");
            @SuppressWarnings("rawtypes")
            Class[] paramTypes = {String.class};
            Method get = SystemProperties.getMethod("get", paramTypes);

            Object[] params = {new String(SINGFLAG)};
            ret = (String) get.invoke(SystemProperties, params);

        } catch (IllegalArgumentException iAE) {
            iAE.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();

        }
        LogUtil.e(TAG, "getSystemFlag: ----------ret=" + ret);
        return ret;
    }

    /**
     * Plain substring test on Build.BRAND. A null or empty brand counts as no match.
     */
    private boolean isHisense() {
        boolean isHisense = false;
        String model = Build.BRAND;
        Log.e(TAG, "isHisense: -----model=" + model);
        if (model == null || TextUtils.isEmpty(model)) {
            return isHisense;
        }

        if (model.contains("Hisense")) {
            isHisense = true;
            Log.e(TAG, "isHisense: retunr true");
        } else {
            Log.e(TAG, "isHisense: retunr false");
        }
        return isHisense;
    }

    public synchronized boolean isKaraokeSupport(Context context) {
        LogUtil.e(TAG, "isKaraokeSupport: ----------");
        // Synchronized and gated by the CAS, so the package scan runs at most once per process.
        // Because the flag is set before the work, an exception partway through leaves
        // karaokeSupport false with no later retry.
        if (checkKaraokeFlag.compareAndSet(false, true)) {
            try {
                boolean isHisense = isHisense();
                if (isHisense) {
                    // Only brand-matched devices consult the provider switch. Others are treated
                    // as switched on.
                    Hisense_switchOff = getMicManagerSwitch();
                } else {
                    Hisense_switchOff = 1;
                }
                Log.e(TAG, "isKaraokeSupport: ----------switchOff=" + Hisense_switchOff);
                // Stops at the first package whose name equals PACKAGENAME, ignoring case. If none
                // matches, karaokeSupport keeps its earlier value, which is false unless an
                // earlier scan found one.
                List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
                for (int i = 0; i < packages.size(); i++) {
                    PackageInfo packageInfo = packages.get(i);
                    if (packageInfo.packageName.equalsIgnoreCase(PACKAGENAME)) {
                        LogUtil.e(TAG, "isKaraokeSupport: ------MicManager Exist----true");
                        karaokeSupport = true;
                        break;
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Both conditions must hold. For example, a device where the package is installed but the
        // provider reports switch 0 returns false, while a non-matching brand with the package
        // installed returns true.
        boolean ret = karaokeSupport && (Hisense_switchOff == 1);
        Log.e(TAG, "isKaraokeSupport: ----------=" + ret);
        return ret;


    }

    @Override
    public int putRemotePcmData(byte[] data, int iWritten) {
        if (karaokeServiceAPI == null || !isConnect) {
            return -1;
        }
        try {
            // Like write, this does not request a bind when disconnected. -1 covers both the
            // disconnected case and a failed call.
            return karaokeServiceAPI.putRemotePcmData(data, iWritten);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    @Override
    public void setEffect(EffectType effectType) {
        LogUtil.e(TAG, "setEffect: -------isConnect=" + isConnect);
        if (!isConnect) {
            bindService();
        } else {
            if (karaokeServiceAPI != null) {
                try {
                    // Sends the enum's numeric value from getValue, not the enum itself, across
                    // the binder.
                    karaokeServiceAPI.setEffect(effectType.getValue());
                    Thread.sleep(50);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    @Override
    public int getEffect() {
        LogUtil.e(TAG, "getEffect: ----------isConnect=" + isConnect);
        if (!isConnect) {
            LogUtil.e(TAG, "getEffect: -----no connect  return 11-----");
            bindService();
            // Returns 11 as the fallback effect when disconnected or when the call fails, after
            // requesting a bind in the disconnected case.
            return VOLUME;
        } else {

            try {
                if (karaokeServiceAPI != null) {
                    int ret = karaokeServiceAPI.getEffect();
                    LogUtil.e(TAG, "getEffect: ------karaokeServiceAPI.getEffect()=" + ret);
                    return ret;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return VOLUME;
    }

    @Override
    public int getVolume() {
        LogUtil.e(TAG, "getVolume: --------isConnect=" + isConnect);
        if (!isConnect) {
            LogUtil.e(TAG, "getVolume: ---no connect--return 100---");
            bindService();
            // When not connected, or when the remote call fails, the volume reads as 100.
            return 100;
        } else {

            try {
                if (karaokeServiceAPI != null && isConnect) {
                    int ret = karaokeServiceAPI.getVolume();
                    LogUtil.e(TAG, "getVolume: ---karaokeServiceAPI.getVolume()=" + ret);
                    return ret;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 100;
    }

    @Override
    public void setVolume(int volume) {
        LogUtil.e(TAG, "setVolume: -------isConnect=" + isConnect);
        if (!isConnect) {
            bindService();
        } else {
            if (karaokeServiceAPI != null) {
                try {
                    karaokeServiceAPI.setVolume(volume);
                    Thread.sleep(50);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }


    /**
     * Methods run on binder threads. Each only posts a message to mHandler, so the app's listener
     * is invoked on the main thread in arrival order.
     */
    class MyCallBack extends KaraokeCallback.Stub {

        @Override
        public void onEffect(int type) throws RemoteException {
            LogUtil.e(TAG, "onEffect--------value=" + type);
            if (mHandler != null) {
                // The int argument is boxed into Message.obj. The handler currently ignores EFFECT
                // and VOLUME messages, so these values reach no listener.
                mHandler.sendMessage(mHandler.obtainMessage(EFFECT, type));
            }

        }

        @Override
        public void onVolume(int volume) throws RemoteException {
            LogUtil.e(TAG, "onVolume--------volume=" + volume);
            if (mHandler != null) {
                mHandler.sendMessage(mHandler.obtainMessage(VOLUME, volume));
            }
        }

        @Override
        public void onMicMount() throws RemoteException {
            LogUtil.e(TAG, "onMicMount-------");
            if (mHandler != null) {
                mHandler.sendMessage(mHandler.obtainMessage(MICIN));
            }
        }

        @Override
        public void onMicUnMount() throws RemoteException {
            LogUtil.e(TAG, "onMicUnMount-------");
            if (mHandler != null) {
                mHandler.sendMessage(mHandler.obtainMessage(MICOUT));
            }
        }


    }


}
