/*
 * Resolves app storage locations and reads asset text. getInstance builds a new object on each
 * call, so the loggerDir field is shared only within one instance; hasLogFiles and initLogger
 * refresh it through prepareLoggerDir before using it. Logs live in a logger directory on external
 * storage, and APK files go in an apk folder under the app's files directory.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;

import com.qs.kugou.tv.MyApplication_;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import qs.log.Logger;

/**
 * 文件管理类
 */
public class StorageManager {
    /**
     * 日志目录
     */
    private File loggerDir;

    private StorageManager() {

    }

    /**
     * 创建实例
     */
    private static StorageManager createInstance() {
        return new StorageManager();
    }

    /**
     * 获取实例，每次调用都会创建新对象
     */
    public static StorageManager getInstance() {
        return createInstance();
    }

    /**
     * 清理日志目录
     */
    public void initLogger() {
        File mLoggerDir = prepareLoggerDir();
        CacheManager.getInstance().deleteDir(mLoggerDir);
    }

    /**
     * 安装包目录
     */
    public String getApkDir() {
        String path = MyApplication_.getInstance().getFilesDir().getAbsolutePath() + "/apk";

        File file = new File(path);
        if (!file.exists()) {
            // The path is returned even when mkdirs fails; the result is only logged.
            boolean success = file.mkdirs();
            Logger.log("创建子目录的结果：" + success);
        }
        return file.getPath();
    }

    /**
     * 读取文件
     */
    public String readAssetFile(Context mContext, String fileName) {
        BufferedReader bf = null;
        StringBuilder builder = new StringBuilder();
        try {
            bf = new BufferedReader(new InputStreamReader(mContext.getAssets().open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without separators, so "a\nb" yields "ab"; on any exception the
                // text read so far is returned, possibly empty.
                builder.append(line);
            }
            bf.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 获取日志目录
     */
    public File prepareLoggerDir() {
        loggerDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "logger");
        return loggerDir;
    }

    /**
     * 是否存在日志文件
     */
    public boolean hasLogFiles() {
        prepareLoggerDir();
        File[] files = loggerDir.listFiles();
        // True only when the directory exists and lists at least one entry; listFiles gives null
        // for a missing directory.
        return !(!loggerDir.exists() || files == null || files.length <= 0);
    }
}
