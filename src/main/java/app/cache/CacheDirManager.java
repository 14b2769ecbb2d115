/*
 * Lays out the on-disk cache: it resolves one root directory, saves it in AudioPrefs, derives
 * fixed subdirectories from it into static fields, creates them, and offers clearing, sizing and
 * temp-file path helpers over them. Construction runs initDirs, so the first getInstance call
 * resolves the root and creates the folders. setDirectoryPath swaps the root and reruns initDirs.
 * Within this class only initDirs fills the subdirectory fields, and every initDirs run ends by
 * resetting FileCacheManager data, as clearCache also does.
 */
package app.cache;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.filecache.FileCacheManager;
import app.settings.AudioPrefs;

import static com.zaltatro.ultimatetv.util.KGLog.DEBUG;

public class CacheDirManager {
    public static final String TAG = "kgh";

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile CacheDirManager instance = null;
    /**
     * Set by setDirectoryPath, or by initDirs from resolveCacheFilesDir when empty; every
     * subdirectory field below is this path plus a fixed suffix, e.g. root /x gives lyricDir
     * /x/lyric.
     */
    public static String cacheRootDir; // Root directory
    public static String lyricDir; // Path where lyrics are stored
    public static String recordDir; // Path for recording
    public static String accDir; // Path for accompaniment files

    public static String mvDir; // Path for mv
    public static String opusDir; // Path for Opus format files
    public static String tmpDir; // Path for temporary download files
    public static String dwlDir; // Download path
    public static String logDir; // Log file path
    public static String monitorDataDir; // Monitor data path

    public CacheDirManager() {
        initDirs();
    }

    public static CacheDirManager getInstance() {
        if (instance == null) {
            synchronized (CacheDirManager.class) {
                if (instance == null) {
                    instance = new CacheDirManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the directory tree when missing and returns the same path; a null or empty path
     * returns dwlDir instead and creates nothing.
     */
    public String ensureDirectory(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            return path;
        } else {
            return dwlDir;
        }
    }

    /**
     * Resets FileCacheManager first, then deletes under the six directories from getAllDirs; log,
     * dwl and monitorData are left untouched.
     */
    public void clearCache() {
        KGLog.d(TAG, "clearCache");
        FileCacheManager.getInstance().resetData();
        for (String path : getAllDirs()) {
            FileUtil.deleteFile(new File(path), false);
        }
    }

    /**
     * Returns 1 when the path exists after mkdirs and is readable and writable, making it the new
     * root; returns 0 for null, empty or unusable paths and keeps the current root.
     */
    public int setDirectoryPath(String path) {
        if (DEBUG) {
            KGLog.d(TAG, "setDirectoryPath:" + path);
        }
        int hr = 0;
        if (path != null && !TextUtils.isEmpty(path)) {
            File dir = new File(path);
            dir.mkdirs();
            if (dir.exists() && dir.canRead() && dir.canWrite()) {
                cacheRootDir = path;
                if (DEBUG) {
                    KGLog.d(TAG, "setDirectoryPath CACHE_DATA_DIR change to: " + path);
                }
                hr = 1;
                // Runs after cacheRootDir is replaced, so initDirs skips resolution, saves the new
                // root and points every subdirectory field at it.
                initDirs();
            }
        }
        return hr;
    }

    /**
     * Lists the six cleanable directories; clearCache and getCacheSize both use it, so a folder
     * added here is both counted and wiped.
     */
    public List<String> getAllDirs() {
        List<String> list = new ArrayList<>();
        list.add(lyricDir);
        list.add(recordDir);
        list.add(accDir);

        list.add(mvDir);
        list.add(opusDir);
        list.add(tmpDir);
        return list;
    }

    /**
     * Get the directory path
     */
    public String resolveCacheFilesDir() {
        // Picks the root in order: the saved preference if mkdirs leaves it readable and writable;
        // otherwise the internal files dir for a matching product prefix or build ID; otherwise,
        // when external storage is mounted or not removable, the internal dir on KitKat and the
        // app's external files dir elsewhere if usable; otherwise the internal files dir.
        final String savedCacheFilePath = AudioPrefs.getInstance().getCacheFileDir();
        if (DEBUG) {
            KGLog.d(TAG, "getCacheFilesDir, savedCacheFilePath: " + savedCacheFilePath);
        }
        if (!TextUtils.isEmpty(savedCacheFilePath)) {
            File dir = new File(savedCacheFilePath);
            // Any exception from mkdirs or the permission checks is logged and falls through to
            // the device-based choice instead of failing the call.
            try {
                dir.mkdirs();
                if (dir.canRead() && dir.canWrite()) {
                    return dir.getAbsolutePath();
                }
            } catch (Throwable e) {
                if (DEBUG) {
                    KGLog.d(TAG, "getCacheFilesDir Throwable: " + e.getLocalizedMessage());
                }
                e.printStackTrace();
            }
        }

        String product = android.os.Build.PRODUCT;
        if (product != null && product.startsWith("mt5520")) {
            File result = ContextProvider.get().getContext().getFilesDir();
            if (DEBUG) {
                KGLog.d(TAG, "getCacheFilesDir, result: " + result);
            }
            return result.getAbsolutePath();
        } else if ("JDQ39".equals(Build.ID)) {
            File result = ContextProvider.get().getContext().getFilesDir();
            if (DEBUG) {
                KGLog.d(TAG, "getCacheFilesDir, result: " + result);
            }
            return result.getAbsolutePath();
        } else if ("mounted".equals(Environment
                .getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            // On API 19 exactly, the internal files dir is used even though external storage is
            // available.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                File result = ContextProvider.get().getContext().getFilesDir();
                if (DEBUG) {
                    KGLog.d(TAG, "getCacheFilesDir, result: " + result);
                }
                return result.getAbsolutePath();
            } else { // Cache to sdCard directory
                File result = ContextProvider.get().getContext().getExternalFilesDir(null);
                // getExternalFilesDir can return null when shared storage is unavailable, so null
                // and permission checks come before using it, with the internal dir as fallback.
                if (result != null && result.canRead() && result.canWrite()) {
                    if (DEBUG) {
                        KGLog.d(TAG, "getCacheFilesDir, result: " + result);
                    }
                    return result.getAbsolutePath();
                } else {
                    File result_2 = ContextProvider.get().getContext().getFilesDir(); // Get directory: System/data/PackageName/files/
                    if (DEBUG) {
                        KGLog.d(TAG, "getCacheFilesDir, result: " + result_2);
                    }
                    return result_2.getAbsolutePath();
                }
            }
        } else {
            File result = ContextProvider.get().getContext().getFilesDir();
            if (DEBUG) {
                KGLog.d(TAG, "getCacheFilesDir, result: " + result);
            }
            return result.getAbsolutePath();
        }
    }

    /**
     * Sums FileUtil.getSize over the same six directories that clearCache wipes, so log, dwl and
     * monitorData are not counted.
     */
    public long getCacheSize() {
        long size = 0;
        for (String path : getAllDirs()) {
            size += FileUtil.getSize(path);
        }
        return size;
    }

    /**
     * Get the saved cache directory path
     */
    public String getSavedCacheFilesDir() {
        return AudioPrefs.getInstance().getCacheFileDir();
    }

    /**
     * Creates the cache directories under the root directory.
     */
    public void initDirs() {
        //Resolve the root directory if none is set
        if (TextUtils.isEmpty(cacheRootDir)) {
            cacheRootDir = resolveCacheFilesDir();
        }
        //Save path
        AudioPrefs.getInstance().setCacheFileDir(cacheRootDir);
        // Each subdirectory is plain string concatenation onto the root, so an empty root would
        // yield paths like /lyric and /tmp.
        lyricDir = cacheRootDir + "/lyric";

        recordDir = cacheRootDir + "/record";
        accDir = cacheRootDir + "/acc";
        mvDir = cacheRootDir + "/mv";
        opusDir = cacheRootDir + "/opus";
        tmpDir = cacheRootDir + "/tmp";
        logDir = cacheRootDir + "/log";
        dwlDir = cacheRootDir + "/dwl";
        monitorDataDir = cacheRootDir + "/monitorData";
        // Each folder is created only when missing, including log, dwl and monitorData, which
        // getAllDirs leaves out.
        File file = new File(lyricDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        File recordFile = new File(recordDir);
        if (!recordFile.exists()) {
            recordFile.mkdirs();
        }
        File accFile = new File(accDir);
        if (!accFile.exists()) {
            accFile.mkdirs();
        }
        File mVfile = new File(mvDir);
        if (!mVfile.exists()) {
            mVfile.mkdirs();
        }
        File opuFile = new File(opusDir);
        if (!opuFile.exists()) {
            opuFile.mkdirs();
        }
        File tmpFile = new File(tmpDir);
        if (!tmpFile.exists()) {
            tmpFile.mkdirs();
        }
        File logFile = new File(logDir);
        if (!logFile.exists()) {
            logFile.mkdirs();
        }
        File monitorFile = new File(monitorDataDir);
        if (!monitorFile.exists()) {
            monitorFile.mkdirs();
        }
        File dwlFile = new File(dwlDir);
        if (!dwlFile.exists()) {
            dwlFile.mkdirs();
        }
        //Clear cached file data
        FileCacheManager.getInstance().resetData();
    }

    /**
     * Check tmpDir
     */
    public boolean isTmpDirValid(){
        // An empty tmpDir means initDirs has not run, and tmpDir equals /tmp exactly when initDirs
        // ran with an empty root, since the value is root plus /tmp.
        boolean result=true;
        if(TextUtils.isEmpty(tmpDir) || "/tmp".equals(tmpDir)){
            result=false;
        }
        return result;
    }

    /**
     * Description: Get the temporary file path for the file
     */
    public String getTmpFilePath(KGFile kgFile) {
        // Builds tmpDir/fileKey.kgtmp; if initDirs has not run, tmpDir is null and the string
        // starts with null/, so isTmpDirValid can be checked first.
        return tmpDir + File.separator + kgFile.getFileKey() + ".kgtmp";
    }

}
