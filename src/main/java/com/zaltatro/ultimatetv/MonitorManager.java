/*
 * Buffers playback records and interface-call records, stores them as line-delimited JSON files in
 * a cache folder, and uploads them on a timer. Callers pass records to addPlayData or
 * addInterfaceCallData, which post them to one handler thread; that thread turns each record into
 * JSON and adds it to an in-memory list. A flush message that reschedules itself appends these
 * lists to playData.dat and interfaceCallData.dat every 30 s. Every 60 s, if the network is up, a
 * Timer posts send messages that merge any leftover .temp file back, read and parse the data file,
 * rename it to .temp and upload it; the temp file is deleted when the server returns code 0.
 * release() stops the timer, writes what is buffered and quits the thread.
 */
package com.zaltatro.ultimatetv;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import app.cache.CacheDirManager;
import com.zaltatro.ultimatetv.entity.InterfaceCallData;
import com.zaltatro.ultimatetv.entity.PlayData;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.NetworkUtil;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;

import androidx.annotation.NonNull;
import com.google.gson.Gson;
import api.signedrequest.SongApi;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * description:监控数据管理类
 */

public class MonitorManager {
    /**
     * Song quality codes that getSongQualityLabel maps to short label strings.
     */
    public static final int SONG_QUALITY_HQ = 1;//高品质
    public static final int SONG_QUALITY_SQ = 2;//无损品质
    public static final int SONG_QUALITY_PQ = 3;//PLUS超品
    public static final int SONG_QUALITY_VQ = 4;//VIP皇家音质
    public static final int SONG_QUALITY_MQ = 5;// 会员高品

    /**
     * @see #SONG_QUALITY_HQ
     * @see #SONG_QUALITY_SQ
     * @see #SONG_QUALITY_PQ
     * @see #SONG_QUALITY_VQ
     * @see #SONG_QUALITY_MQ
     */
    @Keep
    @IntDef({
            SONG_QUALITY_HQ,
            SONG_QUALITY_SQ,
            SONG_QUALITY_PQ,
            SONG_QUALITY_VQ,
            SONG_QUALITY_MQ
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SongQuality {

    }

    /**
     * MV quality codes that getMvQualityLabel maps to label strings.
     */
    public static final int MV_QUALITY_SD = 1;//标清
    public static final int MV_QUALITY_QHD = 2;// 高清
    public static final int MV_QUALITY_HD = 3;// 超清

    /**
     * @see #MV_QUALITY_SD
     * @see #MV_QUALITY_QHD
     * @see #MV_QUALITY_HD
     */
    @Keep
    @IntDef({
            MV_QUALITY_SD,
            MV_QUALITY_QHD,
            MV_QUALITY_HD
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MvQuality {

    }

    /**
     * File selectors for recoverTempFile and deleteTempFile; any value other than 0 or 1 makes
     * both methods do nothing.
     */
    public static final int FILE_TYPE_PLAY_DATA = 0;//播放数据文件
    public static final int FILE_TYPE_INTERFACE_CALL = 1;//接口调用耗时文件
    public static final int FILE_TYPE_UNKNOWN = 2;//未知

    public static final int RESULT_SUCCESS = 0;//接口调用成功
    public static final int RESULT_FAILURE = 1;//接口调用失败
    /**
     * Each data file sits in cacheDirPath, with a sibling named with ".temp" added that holds the
     * batch currently being uploaded.
     */
    public static final String PLAY_DATA_FILE_NAME = "playData.dat";
    public static final String INTERFACE_CALL_DATA_FILE_NAME = "interfaceCallData.dat";
    /**
     * Static but assigned in the constructor. The first flush and send run 5 s and 60 s later, so
     * the path is set before the work thread reads it.
     */
    public static String cacheDirPath;
    public static final String TAG = "MonitorManager";
    /**
     * 6 × 24 × 60 × 60 × 1000 = 518,400,000 ms; the last factor is a long literal, so the product
     * is computed as a long.
     */
    public static final long DATA_EXPIRE_MILLIS = 6 * 24 * 60 * 60 * 1000L;//数据过期时间6天
    /**
     * 112 × 1024 = 114,688 bytes.
     */
    public static final long DATA_SIZE_LIMIT_BYTES = 112 * 1024;//数据大小限制

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile MonitorManager sIntance = null;
    public static final String QUALITY_LABEL_LD = "LD";
    public static final String QUALITY_LABEL_SD = "SD";
    public static final String QUALITY_LABEL_QHD = "QHD";
    public static final String QUALITY_LABEL_HD = "HD";
    public static final String QUALITY_LABEL_FHD = "FHD";
    public static final String QUALITY_LABEL_DQ = "DQ";
    public static final String QUALITY_LABEL_MQ = "MQ";
    public static final String QUALITY_LABEL_VQ = "VQ";
    public static final String QUALITY_LABEL_PQ = "PQ";
    public static final String QUALITY_LABEL_SQ = "SQ";
    public static final String QUALITY_LABEL_HQ = "HQ";
    public static final String QUALITY_LABEL_STANDARD = "standard";
    public static final int PRIORITY_LOW = 0;
    public static final int PRIORITY_NORMAL = 1;
    public static final int PRIORITY_HIGH = 2;
    public static final int PRIORITY_URGENT = 3;
    /**
     * Thread whose looper runs workHandler; it is created lazily by obtainLooper during
     * construction.
     */
    public HandlerThread saveThread;

    /**
     * Read once by the Timer schedule in the constructor, so changing it later only affects the 30
     * s flush rescheduling (half this value, in ms ×500), not the 60 s send period.
     */
    public int reportIntervalSeconds = 60;
    /**
     * For each data file, the save methods take its lock first and then its monitor, while the
     * send methods take only the monitor. The monitor is therefore what keeps appends apart from
     * the read-and-rename.
     */
    public final ReentrantLock playDataLock = new ReentrantLock();
    public final ReentrantLock interfaceCallDataLock = new ReentrantLock();
    public final Object playDataMonitor = new Object();
    public final Object interfaceCallDataMonitor = new Object();
    /**
     * Message codes handled by workHandler; add messages carry a record in obj, and the other
     * messages are empty.
     */
    public final int MSG_ADD_PLAY_DATA = 100;
    public final int MSG_ADD_INTERFACE_CALL_DATA = 101;
    public final int MSG_FLUSH_PLAY_DATA_LIST = 102;
    public final int MSG_FLUSH_INTERFACE_CALL_LIST = 103;
    public final int MSG_SEND_PLAY_DATA = 104;
    public final int MSG_SEND_INTERFACE_CALL_DATA = 105;

    public Handler workHandler;

    public CompositeDisposable callbackHolder;
    /**
     * Kept so each new upload, and release(), can dispose the previous request of the same kind
     * before it completes.
     */
    public Disposable playDataSubscription;
    public Disposable interfaceCallSubscription;
    public long lastReportTime;

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads from both constructing one.
     */
    public static MonitorManager getInstance() {
        if (sIntance == null) {
            synchronized (MonitorManager.class) {
                if (sIntance == null) {
                    sIntance = new MonitorManager();
                }
            }
        }
        return sIntance;
    }

    public MonitorManager() {
        // All add, flush and send work runs serially on saveThread's looper, so the file I/O never
        // runs on the caller's thread.
        workHandler = new Handler(obtainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_ADD_PLAY_DATA:
                        try {
                            // A wrong obj type throws ClassCastException, which is caught below
                            // and only logged, so the record is dropped.
                            PlayData playData = (PlayData) msg.obj;
                            String json = toJson(playData);
                            // Locked because release() can flush this list from another thread
                            // while the work thread adds to it.
                            synchronized (playDataList) {
                                playDataList.add(json);
                                playDataList.notifyAll();
                            }
                        } catch (Exception e) {
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, "addPlayData2SaveList Task error : " + e.getMessage());
                            }
                        }
                        break;
                    case MSG_ADD_INTERFACE_CALL_DATA:
                        try {
                            InterfaceCallData interfaceCallData = (InterfaceCallData) msg.obj;
                            String json = toJson(interfaceCallData);
                            synchronized (interfaceCallDataList) {
                                interfaceCallDataList.add(json);
                                interfaceCallDataList.notifyAll();
                            }
                        } catch (Exception e) {
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, "addInterfaceCallData2SaveList Task error : " + e.getMessage());
                            }
                        }
                        break;
                    case MSG_FLUSH_PLAY_DATA_LIST:
                        // Removing any other pending flush keeps a single periodic chain; the
                        // delay is 60 × 500 = 30,000 ms, so the buffer is written about every 30
                        // s.
                        flushPlayDataList();
                        removeMessages(MSG_FLUSH_PLAY_DATA_LIST);
                        workHandler.sendEmptyMessageDelayed(MSG_FLUSH_PLAY_DATA_LIST, reportIntervalSeconds * 500);
                        break;
                    case MSG_FLUSH_INTERFACE_CALL_LIST:
                        flushInterfaceCallDataList();
                        removeMessages(MSG_FLUSH_INTERFACE_CALL_LIST);
                        workHandler.sendEmptyMessageDelayed(MSG_FLUSH_INTERFACE_CALL_LIST, reportIntervalSeconds * 500);
                        break;
                    case MSG_SEND_PLAY_DATA:
                        try {
                            // sendPlayDataToServer rethrows checked exceptions via sneakyThrow;
                            // catching them here keeps the looper alive and only logs them.
                            sendPlayDataToServer();
                        } catch (Exception e) {
                            if (KGLog.DEBUG) {
                                KGLog.e(TAG, "sendPlayData2Server->Exception   >>" + e);
                            }
                        }
                        break;
                    case MSG_SEND_INTERFACE_CALL_DATA:
                        try {
                            sendInterfaceCallDataToServer();
                        } catch (Exception e) {
                            if (KGLog.DEBUG) {
                                KGLog.e(TAG, "sendInterfaceCallData2Server->Exception   >>" + e);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        playDataList = new ArrayList<>();
        interfaceCallDataList = new ArrayList<>();
        //初始化定时器
        reportTimer = new Timer();
        // Runs on the Timer's own thread and only posts messages, so reading and uploading stay on
        // the work thread.
        TimerTask reportTimerTask = new TimerTask() {
            @Override
            public void run() {
                boolean networkAvailable = isNetworkAvailable();
                if (networkAvailable && workHandler != null) {
                    // Removing a queued send first leaves at most one pending send of each kind if
                    // the work thread falls behind.
                    workHandler.removeMessages(MSG_SEND_PLAY_DATA);
                    workHandler.sendEmptyMessage(MSG_SEND_PLAY_DATA);
                    workHandler.removeMessages(MSG_SEND_INTERFACE_CALL_DATA);
                    workHandler.sendEmptyMessage(MSG_SEND_INTERFACE_CALL_DATA);
                }
            }
        };

        // First run after 60 × 1000 = 60,000 ms, then every 60,000 ms.
        reportTimer.schedule(reportTimerTask, reportIntervalSeconds * 1000, reportIntervalSeconds * 1000);

        if (workHandler != null) {
            workHandler.removeMessages(MSG_FLUSH_PLAY_DATA_LIST);
            // First flush of each buffer 5 s after construction; each flush then schedules the
            // next one.
            workHandler.sendEmptyMessageDelayed(MSG_FLUSH_PLAY_DATA_LIST, 5000);
            workHandler.removeMessages(MSG_FLUSH_INTERFACE_CALL_LIST);
            workHandler.sendEmptyMessageDelayed(MSG_FLUSH_INTERFACE_CALL_LIST, 5000);
        }

        // Data files live in a "monitorData" folder under the cache root.
        cacheDirPath = CacheDirManager.getInstance().cacheRootDir + "/monitorData";
    }

    /**
     * 对外开放的退出接口
     */
    public void release() {
        // The timer is stopped before the final flush so no new send is queued against files still
        // being written.
        reportTimer.cancel();
        reportTimer.purge();
        // These flushes run on the caller's thread. Records whose 50 ms add message is still
        // queued are removed by removeCallbacksAndMessages below and never reach the list.
        flushPlayDataList();
        flushInterfaceCallDataList();

        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
        }
        // Disposing in-flight uploads means their success callbacks do not delete the temp files,
        // so those batches are merged back on the next send.
        RxUtil.disposeIfActive(playDataSubscription);
        RxUtil.disposeIfActive(interfaceCallSubscription);
        quitThread();
    }

    /**
     * In-memory buffers of JSON strings waiting to be written; guarded by their own monitors.
     */
    public List<String> playDataList;
    public List<String> interfaceCallDataList;

    public Timer reportTimer;


    public boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext());
    }

    /**
     * 工作线程负责处理播放数据的流程
     */
    public Looper obtainLooper() {
        // Creates and starts the thread only on the first call, so repeated calls return the same
        // looper.
        if (saveThread == null) {
            // The second HandlerThread constructor argument is a thread priority, so
            // getBatchSize()'s 10 is used as that priority.
            saveThread = new HandlerThread(MonitorManager.class.getSimpleName(), getBatchSize());
            saveThread.start();
        }
        return saveThread.getLooper();
    }

    public int getBatchSize() {
        return 10;
    }

    private void quitThread() {
        if (saveThread != null) {
            // quit() stops the looper without delivering messages still in its queue.
            saveThread.quit();
        }
    }

    /**
     * 新建文件
     *
     * @param filePath 文件路径+文件名
     */
    public File createFileIfNotExists(String filePath) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "createFileIfFileNoExits >>>  filePath: " + filePath);
        }
        // An existing file is returned as is, with its permissions left unchanged.
        File file = new File(filePath);
        if (file.exists()) {
            return file;
        }
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            // Missing parent folders are created, then made readable, writable and executable for
            // the owner only (second argument true).
            parentFile.mkdirs();
            parentFile.setReadable(true, true);
            parentFile.setExecutable(true, true);
            parentFile.setWritable(true, true);
        }

        try {
            file.createNewFile();
            file.setReadable(true, true);
            file.setExecutable(true, true);
            file.setWritable(true, true);
        } catch (IOException e) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "createNewFile >>> IOException: " + e);
            }
            e.printStackTrace();
            // Returns null when creation fails, which appendStringToFile treats as a failed write.
            return null;
        }
        return file;
    }

    public String toJson(Object object) {
        // A new Gson is built on each call; no instance is shared between threads.
        return new Gson().toJson(object);
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        // Null or empty input and JSON that fails to parse both give null, which lets the send
        // loops skip bad lines instead of stopping.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Puts the separator before every element, so ["a","b"] with "," gives ",a,b"; an empty list
     * gives "" and a null list gives null.
     */
    public String joinWithSeparator(List<String> list, String separator) {
        if (list == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String infoString : list) {
            sb.append(separator).append(infoString);
        }
        return sb.toString();
    }

    /**
     * Returns a new list with "\r\n" added to each element, e.g. ["{...}"] becomes ["{...}\r\n"].
     * Each saved record then reads back as one readLine() result.
     */
    public List<String> appendLineEndings(List<String> list) {
        List<String> outList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (String infoString : list) {
            sb.append(infoString);
            sb.append('\r');
            sb.append('\n');
            outList.add(sb.toString());
            sb = new StringBuilder();
        }
        if (sb.length() != 0) {
            outList.add(sb.toString());
        }
        return outList;
    }

    private void flushPlayDataList() {
        List<String> dataList;
        // Copies and clears inside the lock but writes to disk after leaving it, so adders never
        // wait on file I/O; an empty buffer returns without touching the file.
        synchronized (playDataList) {
            if (playDataList.size() == 0) {
                return;
            }
            dataList = appendLineEndings(playDataList);
            playDataList.clear();
        }
        if (dataList.size() > 0) {
            savePlayData(dataList);
        }
    }

    private void flushInterfaceCallDataList() {
        List<String> dataList;
        synchronized (interfaceCallDataList) {
            if (interfaceCallDataList.size() == 0) {
                return;
            }
            dataList = appendLineEndings(interfaceCallDataList);
            interfaceCallDataList.clear();
        }
        if (dataList.size() > 0) {
            saveInterfaceCallData(dataList);
        }
    }


    /**
     * 添加播放数据到待保存列表
     */
    public void addPlayData(@NonNull PlayData playData) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "addPlayData2SaveList, playData: " + playData.getSongId());
        }
        // Records with zero or negative duration or play time are dropped without being queued.
        if (playData.getDuration() <= 0 || playData.getPlayTime() <= 0) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "playData param error, Duration: " + playData.getDuration() + ", PlayTime:" + playData.getPlayTime());
            }
            return;
        }
        // Play time is capped at duration on the caller's object, e.g. playTime 250 with duration
        // 200 is stored as 200.
        if (playData.getPlayTime() > playData.getDuration()) {
            playData.setPlayTime(playData.getDuration());
        }

        if (workHandler != null) {
            Message message = workHandler.obtainMessage(MSG_ADD_PLAY_DATA, playData);
            // Queued with a 50 ms delay; the record is turned into JSON later on the work thread,
            // so later changes to the object by the caller before then are included.
            workHandler.sendMessageDelayed(message, 50);
        }
    }

    /**
     * 发送播放数据到后台服务器具体方法， 一次性添加多条数据
     */
    public void reportPlayData(PlayData[] playDataBatchList) {
        // Only one play-data upload is active at a time; a new one cancels the previous
        // subscription.
        RxUtil.disposeIfActive(playDataSubscription);
        playDataSubscription = SongApi.reportPlayData(playDataBatchList)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> {
                    // On a non-zero code or an error the temp file is kept, and the next
                    // sendPlayDataToServer merges its lines back into the data file and resends
                    // them.
                    if (response.getCode() != 0) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "reportPlayData  fail response>>" + response.getCode() + " " + response.toString());
                        }
                    } else {
                        deleteTempFile(FILE_TYPE_PLAY_DATA);
                    }

                }, throwable -> {
                    if (KGLog.DEBUG) {
                        KGLog.e(TAG, "reportPlayData->throwable   >>" + throwable.toString());
                    }
                });
    }

    /**
     * 添加接口调用数据到待保存列表
     */
    public void addInterfaceCallData(InterfaceCallData interfaceCallData) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "addInterfaceCallData2SaveList    ");
        }
        // Null records are ignored; no other fields are checked, unlike addPlayData.
        if (interfaceCallData == null) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "interfaceCallData == null   ");
            }
            return;
        }

        if (workHandler != null) {
            // Same 50 ms queued add as addPlayData, but it builds the message with Message.obtain
            // instead of obtainMessage.
            Message message = Message.obtain();
            message.what = MSG_ADD_INTERFACE_CALL_DATA;
            message.obj = interfaceCallData;
            workHandler.sendMessageDelayed(message, 50);
        }
    }

    /**
     * 发送接口调用时数据到后台服务器具体方法， 一次性添加多条数据
     */
    public void reportInterfaceCallData(List<InterfaceCallData> interfaceCallDataList) {
        RxUtil.disposeIfActive(interfaceCallSubscription);
        interfaceCallSubscription = SongApi.reportInterfaceCallData(interfaceCallDataList)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> {
                    if (response.getCode() != 0) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "reportInterfaceCall  fail response>>" + response.getCode() + " " + response.toString());
                        }
                    } else {
                        deleteTempFile(FILE_TYPE_INTERFACE_CALL);
                    }
                }, throwable -> {
                    if (KGLog.DEBUG) {
                        KGLog.e(TAG, "reportInterfaceCall->throwable   >>" + throwable.toString());
                    }
                });
    }


    /**
     * 保存接口调用时数据至本地
     */
    public String saveInterfaceCallData(List<String> contents) {
        // Returns the file path if at least one entry was appended, or null if contents is null,
        // empty or every append failed; failed entries do not stop the loop.
        if (contents == null) {
            return null;
        }
        String filePath = null;

        interfaceCallDataLock.lock();
        try {
            synchronized (interfaceCallDataMonitor) {
                for (String content : contents) {
                    String path = new File(cacheDirPath, INTERFACE_CALL_DATA_FILE_NAME).getAbsolutePath();
                    if (appendStringToFile(path, content)) {
                        filePath = path;
                    }
                }
            }
        } finally {
            interfaceCallDataLock.unlock();
        }
        return filePath;
    }

    /**
     * 发送接口调用时耗时数据至后台服务器
     */
    public void sendInterfaceCallDataToServer() {
        // Disposing the pending upload first stops its success callback from deleting the temp
        // file that is merged back just below.
        try {
            RxUtil.disposeIfActive(interfaceCallSubscription);
            // Lines from an unacknowledged earlier batch are appended back to the data file before
            // reading, then the temp file is removed. If recovery throws, the delete is skipped
            // and the temp file stays for the next attempt.
            recoverTempFile(FILE_TYPE_INTERFACE_CALL);
            deleteTempFile(FILE_TYPE_INTERFACE_CALL);
            File file;
            ArrayList<InterfaceCallData> list = new ArrayList<>();
            file = new File(cacheDirPath, INTERFACE_CALL_DATA_FILE_NAME);
            // No data file means nothing to send. An existing empty file is still renamed, and an
            // empty list is uploaded.
            if (!file.exists()) {
                return;
            }
            if (!file.canRead()) {
                throw new Exception(file + "not readable");
            }

            // Held across reading and renaming so saveInterfaceCallData cannot append lines that
            // would be renamed away unread.
            synchronized (interfaceCallDataMonitor) {
                FileReader fr = new FileReader(file);
                BufferedReader br = new BufferedReader(fr);
                String line = br.readLine();
                while (line != null) {
                    // Lines that fail to parse are logged and left out of the upload, but they
                    // still move into the temp file with the rest.
                    InterfaceCallData interfaceCallData = fromJson(line, InterfaceCallData.class);//一行转为javabean
                    if (interfaceCallData == null) {
                        KGLog.e(TAG, "could not parse interfaceCallData: '" + line + "'");
                    } else {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "line=" + interfaceCallData);
                        }
                        list.add(interfaceCallData);
                    }
                    line = br.readLine();
                }
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // After the rename, the next save creates a fresh data file through
                // createFileIfNotExists, while the temp file keeps this batch until the server
                // accepts it.
                file.renameTo(new File(cacheDirPath, INTERFACE_CALL_DATA_FILE_NAME + ".temp"));
            }

            InterfaceCallData[] interfaceCallDataArr = list.toArray(new InterfaceCallData[list.size()]);
            // The sent lines are kept in a temp file, deleted once the server accepts them and
            // otherwise merged back on the next send.
            reportInterfaceCallData(list);// 发送到后台服务器
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, including checked exceptions, to the
            // handler, which logs it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * **保存播放数据至本地**
     */
    public String savePlayData(List<String> contents) {
        // Returns null only when contents is null or empty; otherwise it returns the data file's
        // path, even after a failed append.
        if (contents == null) {
            return null;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "savePlayData >>>   start ");
        }
        String filePath = null;
        playDataLock.lock();
        try {
            synchronized (playDataMonitor) {
                for (String content : contents) {
                    filePath = new File(cacheDirPath, PLAY_DATA_FILE_NAME).getAbsolutePath();
                    // Stops at the first failed append; later entries in this batch are not
                    // attempted.
                    if (!appendStringToFile(filePath, content)) {
                        return filePath;
                    }
                }
            }
        } finally {
            playDataLock.unlock();
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "savePlayData >>>   end ");
        }
        return filePath;
    }


    /**
     * 发送播放数据到后台服务器
     */
    public void sendPlayDataToServer() {
        try {
            // Same order as sendInterfaceCallDataToServer: cancel the pending upload, merge back
            // and delete the old temp file, then read, rename and report.
            RxUtil.disposeIfActive(playDataSubscription);
            recoverTempFile(FILE_TYPE_PLAY_DATA);
            deleteTempFile(FILE_TYPE_PLAY_DATA);
            File file;
            ArrayList<PlayData> list = new ArrayList<>();
            file = new File(cacheDirPath, PLAY_DATA_FILE_NAME);
            if (!file.exists()) {
                return;
            }
            if (!file.canRead()) {
                throw new Exception(file + "not readable");
            }

            // Held across reading and renaming so savePlayData cannot append lines that the rename
            // would move unread.
            synchronized (playDataMonitor) {
                FileReader fr = new FileReader(file);
                BufferedReader br = new BufferedReader(fr);
                String line = br.readLine();
                while (line != null) {
                    PlayData playData = fromJson(line, PlayData.class);
                    if (playData == null) {
                        KGLog.e(TAG, "could not parse playData: '" + line + "'");
                    } else {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "line=" + playData);
                        }
                        list.add(playData);
                    }
                    line = br.readLine();
                }
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // This batch stays in the temp file until reportPlayData sees code 0, after which
                // the file is deleted.
                file.renameTo(new File(cacheDirPath, PLAY_DATA_FILE_NAME + ".temp"));
            }
            PlayData[] arr = list.toArray(new PlayData[list.size()]);
            // The sent lines are kept in a temp file, deleted once the server accepts them and
            // otherwise merged back on the next send.
            reportPlayData(arr);// 发送到后台服务器
        } catch (Throwable throwable) {
            // Passes checked exceptions up to the handler's catch without declaring them.
            throw sneakyThrow(throwable);
        }
    }

    public boolean appendStringToFile(String filePath, String content) {
        // Empty content or path counts as a failed write and returns false; nothing is created.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = createFileIfNotExists(filePath);
        if (file == null) {
            return false;
        }
        BufferedWriter bufferedWriter = null;
        FileWriter writer = null;
        try {
            // Opened in append mode, so earlier records stay and each call adds to the end of the
            // file.
            writer = new FileWriter(file, true);
            bufferedWriter = new BufferedWriter(writer);
            bufferedWriter.write(content);
            writer.flush();
            bufferedWriter.flush();
        } catch (IOException e) {
            KGLog.e(TAG, "appendString2File >>>  111 IOException: " + e);
            return false;
        } finally {

            try {
                if (writer != null) {
                    writer.close();
                }
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
            } catch (IOException e) {
                KGLog.e(TAG, "appendString2File >>>  222 IOException: " + e);
            }
        }
        return true;
    }

    /**
     * Reads every line of the selected temp file and appends them, with line endings added back,
     * after what the data file already holds. For example, temp A,B and data C become C,A,B.
     */
    private void recoverTempFile(int fileType) {
        try {
            ArrayList<String> tempLines = new ArrayList<>();

            File tempFile;
            if (fileType == FILE_TYPE_PLAY_DATA) {
                tempFile = new File(cacheDirPath, PLAY_DATA_FILE_NAME + ".temp");
            } else if (fileType == FILE_TYPE_INTERFACE_CALL) {
                tempFile = new File(cacheDirPath, INTERFACE_CALL_DATA_FILE_NAME + ".temp");
            } else {
                tempFile = null;
            }

            // An unknown type, a missing temp file or an empty temp file returns early with
            // nothing merged.
            if (tempFile == null || !tempFile.exists() || tempFile.length() == 0) {
                return;
            }

            if (!tempFile.canRead()) {
                throw new Exception(tempFile + "not readable");
            }
            FileReader fr = new FileReader(tempFile);
            BufferedReader br = new BufferedReader(fr);
            String line = br.readLine();

            while (line != null) {
                tempLines.add(line);
                line = br.readLine();
            }

            // Closing the BufferedReader also closes the FileReader it wraps.
            br.close();

            if (tempLines.size() <= 0) {
                return;
            }

            if (fileType == FILE_TYPE_PLAY_DATA) {
                // Goes through the normal save methods, so the same lock and monitor guard this
                // write as any other append.
                savePlayData(appendLineEndings(tempLines));
            } else if (fileType == FILE_TYPE_INTERFACE_CALL) {
                saveInterfaceCallData(appendLineEndings(tempLines));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Removes the selected temp file if present. It is called before each read and after code 0
     * from the server.
     */
    private void deleteTempFile(int fileType) {
        File tempFile;
        if (fileType == FILE_TYPE_PLAY_DATA) {
            tempFile = new File(cacheDirPath, PLAY_DATA_FILE_NAME + ".temp");
        } else if (fileType == FILE_TYPE_INTERFACE_CALL) {
            tempFile = new File(cacheDirPath, INTERFACE_CALL_DATA_FILE_NAME + ".temp");
        } else {
            tempFile = null;
        }
        if (tempFile != null && tempFile.exists()) {
            FileUtil.deleteFile(tempFile);
        }
    }

    /**
     * 映射songQuality
     */
    @SongQuality
    public static String getSongQualityLabel(int quality) {
        // Codes 1 to 5 map to their constants' labels and 6 maps to "DQ"; anything else, e.g. 0,
        // gives "standard".
        switch (quality) {
            case SONG_QUALITY_HQ:
                return QUALITY_LABEL_HQ;
            case SONG_QUALITY_SQ:
                return QUALITY_LABEL_SQ;
            case SONG_QUALITY_PQ:
                return QUALITY_LABEL_PQ;
            case SONG_QUALITY_VQ:
                return QUALITY_LABEL_VQ;
            case SONG_QUALITY_MQ:
                return QUALITY_LABEL_MQ;
            case 6:
                return QUALITY_LABEL_DQ;
            default:
                return QUALITY_LABEL_STANDARD;
        }
    }

    /**
     * 映射MvQuality
     */
    @MvQuality
    public static String getMvQualityLabel(int playQuality) {
        // Codes 1 to 3 map to SD, QHD and HD, and 4 maps to FHD; any other value gives "LD".
        switch (playQuality) {
            case MV_QUALITY_SD:
                return QUALITY_LABEL_SD;
            case MV_QUALITY_QHD:
                return QUALITY_LABEL_QHD;
            case MV_QUALITY_HD:
                return QUALITY_LABEL_HD;
            case 4:
                return QUALITY_LABEL_FHD;
            default:
                return QUALITY_LABEL_LD;
        }
    }

    /**
     * 映射返回码将平台的返回结果转化为上报数据的结果
     */
    public int mapResponseCode(int responseCode) {
        // 1000 maps to 1, 200001 to 3 and 200006 to 2; every other code, including 0, gives 0, the
        // same value as RESULT_SUCCESS.
        int result = 0;
        switch (responseCode) {
            case 1000:
                result = 1;
                break;
            case 200001:
                result = 3;
                break;
            case 200006:
                result = 2;
                break;
        }
        return result;
    }

    /**
     * 不声明受检异常而将其原样抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Generic type erasure removes the cast at runtime, so the original throwable is thrown
        // while the compiler treats it as unchecked. The declared return type lets callers write
        // "throw sneakyThrow(t)"; it never actually returns.
        throw (T) throwable;
    }

}
