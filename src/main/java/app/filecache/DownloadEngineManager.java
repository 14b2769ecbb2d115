/*
 * Owns the single native download engine and adapts its events for the rest of the app. The
 * singleton constructor installs a log sink, then builds DownloadEngine from lazily created
 * callbacks, a proxy provider and a config, and applies P2P parameters to it. Engine events go
 * through the callback from getEngineCallback. That callback turns engine states into small
 * integer codes, removes finished or failed tasks, and forwards state and progress to the one
 * listener set through setListener. Other code reaches the engine through getDownloadEngine,
 * builds per-file options with getDownloadOption, and reports connectivity changes with
 * notifyNetworkChanged, which reads the current network type itself.
 */
package app.filecache;

import android.content.Context;

import com.zaltatro.common.filemanager.downloadengine.DownloadState;

import com.zaltatro.common.filemanager.downloadengine.DownloadOption;
import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;
import com.zaltatro.common.filemanager.downloadengine.DownloadStatusInfo;
import com.zaltatro.common.filemanager.downloadengine.Engine;
import com.zaltatro.common.filemanager.downloadengine.P2PParam;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.NetworkUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.http.Header;
import org.apache.http.HttpHost;

import app.cache.CacheCleaner;
import app.cache.CacheDirManager;
import app.download2.DownloadTaskManager;
import app.logging.DownloadEngine;
import app.logging.DownloadStats;
import app.logging.EngineConfig;
import app.logging.Logger;
import app.logging.SpeedPriority;

public class DownloadEngineManager {
    public static final String TAG = "KGSDKDownloadEngineManager";
    /**
     * Built once in the constructor; getEngine, notifyNetworkChanged and the state callback all
     * work on this same instance.
     */
    public DownloadEngine downloadEngine;
    /**
     * Each of these fields stays null until its getter creates it; the constructor calls every
     * getter, so the objects cached here are the same ones handed to DownloadEngine.
     */
    public EngineConfig engineConfig = null;
    public Engine.f downloadCallback = null;
    public Engine.h natCallback = null;
    public Engine.i engineCallback;
    public DownloadTaskManager.HeaderProxyProvider proxyResolver = null;
    public P2PParam p2pParam = null;
    /**
     * The only receiver for state and progress events. While it is null the engine callback still
     * removes tasks and schedules cleanup, but forwards nothing. A later setListener call replaces
     * it rather than adding a second one.
     */
    public DownloadManager.DownloadCallback listener;
    /**
     * Cached result of getEngine; it stays null after a failed reflective lookup, so the next call
     * tries again.
     */
    public Engine engine;


    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed manager.
     */
    public static volatile DownloadEngineManager INSTANCE;

    /**
     * The null check is repeated inside the lock so that two threads racing here create only one
     * instance; the first call pays for building the engine.
     */
    public static DownloadEngineManager getInstance() {//单例
        if (INSTANCE == null) {
            synchronized (DownloadEngineManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DownloadEngineManager();
                }
            }
        }
        return INSTANCE;
    }


    public DownloadEngineManager() {

        // The sink is installed first, so it is already in place when the engine is constructed on
        // the next line.
        initNativeLogger();
        downloadEngine = new DownloadEngine(ContextProvider.get().getContext(), getEngineCallback(), getNatCallback(),
                getDownloadCallback(), getProxyResolver(), getEngineConfig());

        // Needs the engine built on the line above, since the P2P parameters are set on that
        // object.
        downloadEngine.setP2PParam(getP2PParam());

    }

    /**
     * Routes every Logger method to KGLog under one shared tag. isEnabled ties output to
     * KGLog.DEBUG, and the Throwable variants log only toString, not the stack trace.
     */
    private void initNativeLogger() {
        // Register log sink
        Logger.setSink(new Logger.LogSink() {
            @Override
            public boolean isEnabled() {
                return KGLog.DEBUG;
            }

            @Override
            public void debug(String msg) {
                KGLog.d("KGSDKDownloadEngineManager.NLog", msg);
            }

            @Override
            public void debugError(Throwable error) {
                KGLog.e("KGSDKDownloadEngineManager.NLog", "printException:" + error.toString());
            }

            @Override
            public void debugTagged(String tag, String msg) {
                KGLog.d("KGSDKDownloadEngineManager.NLog", tag + "_:_" + msg);
            }

            @Override
            public void info(String msg) {
                KGLog.e("KGSDKDownloadEngineManager.NLog", msg);
            }

            @Override
            public void infoTagged(String tag, String msg) {
                KGLog.i("KGSDKDownloadEngineManager.NLog", tag + "_:_" + msg);
            }

            @Override
            public void warn(String msg) {
                KGLog.i("KGSDKDownloadEngineManager.NLog", msg);
            }

            @Override
            public void warnError(Throwable error) {
                KGLog.e("KGSDKDownloadEngineManager.NLog", "sendSoLoadException:" + error.toString());
            }

            @Override
            public void error(String msg) {
                KGLog.i("KGSDKDownloadEngineManager.NLog", "onLoadLibSuccessByFilePath:" + msg);
            }

            @Override
            public void errorCause(Throwable error) {
                KGLog.e("KGSDKDownloadEngineManager.NLog", "uploadException:" + error.toString());
            }

            @Override
            public void errorTagged(String tag, String msg, Throwable throwable) {
                KGLog.e("KGSDKDownloadEngineManager.NLog", tag + "_:_" + msg + "_:_" + throwable);
            }

            @Override
            public void trace(String msg) {
                KGLog.i("KGSDKDownloadEngineManager.NLog", "onLoadLibSuccessByName:" + msg);
            }

            @Override
            public void traceTagged(String tag, String msg) {
                KGLog.i("KGSDKDownloadEngineManager.NLog", tag + "_:_" + msg);
            }

            @Override
            public void verboseTagged(String tag, String msg) {
                KGLog.e("KGSDKDownloadEngineManager.NLog", tag + "_:_" + msg);
            }
        });
    }

    /**
     * Builds a fresh option on each call. Only the priority depends on fileType; every other
     * constructor argument is fixed. For example, fileType 4 yields priority 2, and an unlisted
     * type such as 9 yields 3.
     */
    public DownloadOption getDownloadOption(int fileType) {
        int priority = toSpeedPriority(fileType);
        DownloadOption downloadOption = new DownloadOption(priority,
                false,
                false,
                false,
                true,
                false,
                0L
        );
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "DownloadSpeedPriority: " + priority);
        }
        return downloadOption;
    }

    /**
     * Groups file types into four buckets: 1, 3 and 7 give 0; 2, 6 and 8 give 1; 4 gives 2;
     * anything else, including 0 and negative values, gives 3.
     */
    @SpeedPriority
    private int toSpeedPriority(int fileType) {
        switch (fileType) {
            case 1:
            case 3:
            case 7:
                return 0;

            case 2:
            case 6:
            case 8:
                return 1;

            case 4:
                return 2;

            default:
                return 3;
        }
    }

    /**
     * Both methods of the returned object are empty; the second always returns 0. It is created
     * once and reused on later calls.
     */
    public Engine.f getDownloadCallback() {
        if (downloadCallback == null) {
            downloadCallback = new Engine.f() {
                @Override
                public void a(String key, int errorCode, String cdnUrl, long takeTime, DownloadStats stats) {

                }

                @Override
                public int b(String[] filePaths, String fileHashCode, String md5, String tmpPath, byte[] salt) {
                    return 0;
                }
            };
        }
        return downloadCallback;
    }


    /**
     * Called from DownloadManager's constructor; it replaces any earlier listener.
     */
    public void setListener(DownloadManager.DownloadCallback listener) {
        this.listener = listener;
    }

    /**
     * The returned object only writes debug logs and changes no state.
     */
    public Engine.h getNatCallback() {
        if (natCallback == null) {
            natCallback = new Engine.h() {
                @Override
                public void a() {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "onCheckNatFailed");
                    }
                }

                @Override
                public void i(String qsIp, int port, int natConfig) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "onCheckNatResult, ip：" + qsIp + ", port: " + port + ", natType: " + natConfig);
                    }
                }
            };
        }
        return natCallback;
    }

    /**
     * Created once and cached. Its two main methods turn engine state and progress into listener
     * calls; the remaining methods only log and return fixed values (null or false).
     */
    public Engine.i getEngineCallback() {
        if (null == engineCallback) {
            engineCallback = new Engine.i() {
                @Override
                public void a(String key, DownloadStateInfo downloadStateInfo) {// 下载状态变化回调
                    if (KGLog.DEBUG && null != downloadStateInfo) {
                        DownloadState engineDownloadState = downloadStateInfo.i();
                        KGLog.d(TAG, "engineCallback onDownloadStateChanged, key[" + downloadStateInfo.k() + "], info: " + downloadStateInfo.p() + ", state: " + engineDownloadState);
                    }
                    // Stays 0 for any state not listed below. A null info is mapped to
                    // FILE_DOWNLOAD_STATE_NONE on the next line, so the switch never receives null
                    // and ends up in the default branch.
                    int downloadState = 0;
                    DownloadState engineDownloadState = (null == downloadStateInfo) ? DownloadState.FILE_DOWNLOAD_STATE_NONE : downloadStateInfo.i();
                    switch (engineDownloadState) {
                        case FILE_DOWNLOAD_STATE_FAILED:
                            if (null != downloadStateInfo) {
                                KGLog.e(TAG, "engineCallback onDownloadStateChanged FILE_DOWNLOAD_STATE_FAILED, key[" + downloadStateInfo.k() + "], ErrorNo: " + downloadStateInfo.h() + ", error: " + downloadStateInfo.e() + ", ErrorDetail: " + downloadStateInfo.g());
                            }

                            // Error value 115 passes 1 to the scheduled auto-delete, and every
                            // other failure passes 0; either way a cleanup is scheduled before the
                            // task is dropped.
                            if (null != downloadStateInfo && downloadStateInfo.e() == 115) {
                                CacheCleaner.getInstance().scheduleAutoDelete(1);
                            } else {
                                CacheCleaner.getInstance().scheduleAutoDelete(0);
                            }
                            downloadState = 6;
                            // Failed and succeeded tasks are removed from the engine by key before
                            // the listener hears the new state; waiting, downloading and stopped
                            // tasks stay registered.
                            getInstance().getDownloadEngine().removeTask(key);
                            break;
                        case FILE_DOWNLOAD_STATE_STOP:
                            downloadState = 7;
                            break;
                        case FILE_DOWNLOAD_STATE_MOCK_WAITING:
                        case FILE_DOWNLOAD_STATE_WAITING:
                            downloadState = 3;
                            break;
                        case FILE_DOWNLOAD_STATE_DOWNLOADING:
                            downloadState = 4;
                            break;
                        case FILE_DOWNLOAD_STATE_SUCCEEDED:
                            downloadState = 5;
                            getInstance().getDownloadEngine().removeTask(key);
                            break;
                        default:
                            break;
                    }
                    // Called for every event, including unmapped ones, which arrive with state 0
                    // and possibly a null info.
                    if (listener != null) {
                        listener.onDownloadStateChange(key, downloadState, downloadStateInfo);
                    }
                }

                @Override
                public void b(String downloadKey, DownloadStatusInfo downloadStatusInfo) {// 下载进度回调
                    // The listener receives raw byte counts, not a percentage. With a null info it
                    // still gets 0 and 0, after an error log.
                    long downloadSize = 0L;
                    long fileSize = 0L;
                    if (listener != null) {
                        if (null != downloadStatusInfo) {
                            downloadSize = downloadStatusInfo.h();
                            fileSize = downloadStatusInfo.i();
                            // The percentage is only used in the debug log. For example, 512 of
                            // 2048 bytes gives 512*100/2048 = 25, truncated by integer division.
                            int fileProgress = 0;
                            // A zero file size skips the division, which would otherwise throw
                            // ArithmeticException, and leaves the percentage at 0.
                            if (downloadStatusInfo.i() != 0L) {
                                fileProgress = (int) (downloadStatusInfo.h() * 100 / downloadStatusInfo.i());
                            } else {
                                KGLog.e(TAG, "engineCallback onDownloadStatus info fileSize == 0 :" + downloadKey);
                            }
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, "engineCallback onDownloadStatus key[" + downloadKey + "],progress[" + fileProgress + "],avgSpeed[" + downloadStatusInfo.l() / 1024 + "KB], downloadSize[" + downloadStatusInfo.h() + "], fileSize[" + downloadStatusInfo.i() + "]");
                            }
                        } else {
                            KGLog.e(TAG, "engineCallback onDownloadStatus info == null  :" + downloadKey);
                        }

                        listener.onDownloadProgressChange(downloadKey, downloadSize, fileSize);
                    }
                }

                @Override
                public Engine.g a() {
                    KGLog.d(TAG, "engineCallback getCardInfo");
                    return null;
                }

                @Override
                public boolean b() {
                    KGLog.d(TAG, "engineCallback loadDownloadLibrary");
                    return false;
                }

                @Override
                public void a(String key) {// 缓存加密密钥变化回调
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "engineCallback onCachedEncryptKeyChanged：" + key);
                    }
                }

                @Override
                public boolean b(String downloadKey) {// 判断当前文件是否加密方式
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "engineCallback isEncryptedFile：" + downloadKey);
                    }
                    return false;
                }

                @Override
                public boolean c(String downloadKey) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "engineCallback isRealEncryptedFile：" + downloadKey);
                    }
                    return false;
                }

                @Override
                public void a(long peerId) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "engineCallback onPeerIDChanged PeerID changed [" + peerId + "]");
                    }
                }
            };
        }
        return engineCallback;
    }


    public DownloadEngine getDownloadEngine() {
        return downloadEngine;
    }


    /**
     * Reflectively invokes DownloadEngine's declared no-argument method d0 on the held engine and
     * caches the cast result. Each reflective failure is logged and leaves engine null, so callers
     * must handle null; the next call retries.
     */
    public Engine getEngine() {
        if (engine == null) {
            try {
                Method method = DownloadEngine.class.getDeclaredMethod("d0");
                // Lets the invocation succeed even when the method is not public.
                method.setAccessible(true);
                engine = (Engine) method.invoke(downloadEngine);
            } catch (NoSuchMethodException e) {
                KGLog.e(TAG, "getEngineFromDownloadEngine:" + e);
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                KGLog.e(TAG, "getEngineFromDownloadEngine:" + e);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                KGLog.e(TAG, "getEngineFromDownloadEngine:" + e);
                e.printStackTrace();
            }
        }
        if (KGLog.DEBUG)
            KGLog.d(TAG, "getEngineFromDownloadEngine:" + engine);
        return engine;

    }

    /**
     * The returned provider gives no proxy and an empty header array for every key.
     */
    public DownloadTaskManager.HeaderProxyProvider getProxyResolver() {
        if (proxyResolver == null) {
            proxyResolver = new DownloadTaskManager.HeaderProxyProvider() {
                @Override
                public HttpHost getProxy(String key) {
                    return null;
                }

                @Override
                public Header[] getHeaders(String key) {
                    return new Header[0];
                }
            };
        }
        return proxyResolver;
    }

    /**
     * Filled once, on the first call. The device id is used as both deviceId and uuid, and the
     * cacheDir value read from CacheDirManager.mvDir at that moment is the one kept.
     */
    public EngineConfig getEngineConfig() {
        if (engineConfig == null) {//引擎配置
            engineConfig = new EngineConfig();
            engineConfig.appId = 7701;
            engineConfig.userId = 0L;
            engineConfig.deviceId = UltimateTv.getDeviceId();
            engineConfig.appVersion = 9000;
            engineConfig.platform = 201;
            engineConfig.channel = Integer.parseInt("3217");
            engineConfig.uuid = UltimateTv.getDeviceId();
            engineConfig.cacheDir = CacheDirManager.mvDir;
        }
        return engineConfig;
    }

    /**
     * Created once; the constructor passes it to the engine right after the engine is built.
     */
    public P2PParam getP2PParam() {
        if (p2pParam == null) {
            p2pParam = new P2PParam();
            p2pParam.q(true);
            p2pParam.r(200);
        }
        return p2pParam;
    }

    /**
     * Reads the current network type itself instead of taking it as an argument, then maps it to a
     * mode and a flag string for the engine.
     */
    public void notifyNetworkChanged() {
        Context context = ContextProvider.get().getContext();
        int nettype = NetworkUtil.getNetWorkType5G(context);
        int netMode = 0;
        String flag = "";

        // Type 2 gives mode 1 with an empty flag. Types 1, 3, 4 and 5 give mode 2 and a flag such
        // as "net:3g," followed by the mobile network type, for type 3. Any other type leaves mode
        // 0 and an empty flag.
        switch (nettype) {
            case 2:
                netMode = 1;
                break;
            case 1:
            case 3:
            case 4:
            case 5:
                netMode = 2;
                String mobileNet = NetworkUtil.getCurrentMobileNetworkType(context);
                flag = "net:" + toNetworkName(nettype) + "," + mobileNet;
                break;
            default:
                break;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "notifyNetworkChanged netMode:" + netMode + " , flag:" + flag);
        }
        getDownloadEngine().notifyNetworkChanged(netMode, flag, null);
    }

    /**
     * Maps only the mobile types handled above: 4 to 2g, 3 to 3g, and 1 and 5 to 4g. Any other
     * value gives an empty string.
     */
    private String toNetworkName(int network) {
        switch (network) {
            case 4:
                return "2g";
            case 3:
                return "3g";
            case 1:
            case 5:
                return "4g";
            default:
                return "";
        }
    }
}
