/*
 * Catches uncaught exceptions process-wide once init() has installed it, keeping the handler that
 * was set before as a fallback. On a crash, handleCrash first requires write-storage permission.
 * It then fills the shared deviceInfo map, appends a timestamped report with the stack traces to a
 * file under the external errorLog directory, and uploads every file there in batches. Whether the
 * crash was handled, together with whether a previous handler exists, decides between delegating
 * to that handler and a short sleep followed by an app restart.
 */
package app.util2;

import android.Manifest;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.qs.kugou.tv.MyApplication_;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import qs.sb.AppContextHolder;
import com.hjq.permissions.XXPermissions;
import app.http.ApiClient;
import qs.api.CollectDataEvent;

/**
 * 1.获取设备信息、版本信息
 * 2.收集异常信息
 * 3.保存到本地或到服务器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    /**
     * Whatever default handler was installed before init() ran; it stays null if there was none,
     * and it is used only when handleCrash declines.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Filled by collectDeviceInfo and read by writeCrashLog; entries persist across calls and are
     * overwritten key by key.
     */
    private final Map<String, String> deviceInfo = new HashMap<>();

    private static CrashHandler instance;

    private CrashHandler() {
    }

    /**
     * Creates the single instance lazily on first call.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Returns false only for a null throwable or missing storage permission, so the caller can
     * fall back. Failures inside writing are caught there, so this otherwise returns true.
     */
    private boolean handleCrash(Throwable ex) {
        if (ex == null) {
            return false;
        }
        if (!XXPermissions.isGranted(AppContextHolder.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        }
        collectDeviceInfo();
        writeCrashLog(ex);

        uploadCrashLogs();
        return true;
    }

    /**
     * 写入手机信息到sd卡
     */
    private void writeCrashLog(Throwable ex) {
        Log.e(TAG, "------1" + ex.getMessage());
        StringBuilder stringBuilder = new StringBuilder();
        // Second-level timestamp used in both the header and the file name, so two crashes in the
        // same second append to one file.
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        stringBuilder.append("\r\n").append("\r\n").append("\r\n");
        stringBuilder.append("************************************************").append(time).append("****************************************").append("\r\n");
        stringBuilder.append("\r\n");
        // HashMap iteration gives the device entries in no fixed order.
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            stringBuilder.append(key).append("=").append(value).append("\n");
        }

        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // 循环着把所有的异常信息写入writer中
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        //解析异常信息
        String result = writer.toString();
        stringBuilder.append(result);

        try {
            String fileName = time + "_errorLog.txt";
            // When external storage is not mounted, nothing is written and nothing is logged.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                String path = Environment.getExternalStorageDirectory()
                        + "/errorLog";
                Log.e(TAG, "errorLog path is:" + path);
                File dir = new File(path);
                if (!dir.exists()) {
                    Log.e(TAG, " dir.mkdir is:" + dir.mkdir());
                }
                File file = new File(path + File.separator + fileName);
                if (!file.exists()) {
                    Log.e(TAG, " file.createNewFile is:" + file.createNewFile());
                }
                // Opened in append mode so a same-named file keeps its earlier report.
                FileWriter fw = new FileWriter(file, true);
                try {
                    //将错误的时间、版本号、错误内容写入到文件中
                    fw.write(stringBuilder.toString());
                } finally {
                    fw.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 上传错误日志
     */
    private void uploadCrashLogs() {
        // Lists every file in the directory, including logs left over from earlier uploads that
        // did not complete.
        String path = Environment.getExternalStorageDirectory() + "/errorLog";
        File errorLogDir = new File(path);
        File[] files = errorLogDir.listFiles();
        if (files == null || files.length <= 0) {
            return;
        }
        int length = files.length;
        int fileLeague = 10;
        // Ceiling division into batches of ten: 23 files give ceil(2.3) = 3 requests covering
        // indexes 0-9, 10-19 and 20-22.
        int times = (int) Math.ceil((double) length / fileLeague);
        io.reactivex.Observable[] observable3s = new io.reactivex.Observable[times];
        for (int i = 0; i < times; i++) {
            List<okhttp3.MultipartBody.Part> list = new ArrayList<>();
            for (int j = i * fileLeague; j < Math.min((i + 1) * fileLeague, length); j++) {
                // Each log becomes a multipart form part under the field name "file" with its own
                // file name.
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MultipartBody.FORM, files[j]);
                okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("file", files[j].getName(), requestBody);
                list.add(part);
            }
            observable3s[i] = ApiClient.getInstance().createService(CollectDataEvent.class).uploadErrorLogs(list);
        }
        // mergeArray subscribes to all batch requests together, with the work on the io scheduler
        // and the callbacks on the main thread. Completion fires only after every request
        // completes, and any error ends the stream.
        io.reactivex.Observable.mergeArray(observable3s)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, throwable -> Log.e(TAG, "uploadCrashLogs error: " + throwable), () -> {
                    // Deleted only once every batch was sent; after an error (or a restart that cut
                    // the upload short) the logs stay and go with the next upload.
                    CacheManager.getInstance().deleteDir(new File(Environment.getExternalStorageDirectory() + "/errorLog"));
                });
    }

    /**
     * 收集设备参数信息
     */
    public void collectDeviceInfo() {
        // Fixed version and channel values written before the Build fields.
        deviceInfo.put("versionName", "V2.2.46");
        deviceInfo.put("versionCode", String.valueOf(24013017));
        deviceInfo.put("channel", "tcl");
        //使用java反射来收集设备信息.在Build类中包含各种设备信息,
        // 例如: 系统版本号,设备生产商 等帮助调试程序的有用信息
        //返回 Field 对象的一个数组，这些对象反映此 Class 对象所表示的类或接口所声明的所有字段
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                //setAccessible作用是启动和禁用访问安全检查的开关
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());//获得所有的属性名
                Log.i(TAG, field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Log.e(TAG, "collectDeviceInfo() an error occurred when collect crash info Exception:");
            }
        }
    }

    /**
     * Must run before any crash to take effect; the previous handler is saved first so it can
     * still be delegated to.
     */
    public void init() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(@androidx.annotation.NonNull Thread t, @androidx.annotation.NonNull Throwable ex) {
        // The else branch runs when the crash was handled, and also when it was not handled but no
        // previous handler exists.
        if (!handleCrash(ex) && defaultHandler != null) {
            //如果我们没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(t, ex);
        } else {//Sleep一会后重启程序
            try {
                // Short pause before the restart.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Restarts the app instead of letting the process die with the exception.
            AppUtils.restartApp(MyApplication_.getInstance());
        }
    }
}
