/*
 * Keeps the app's disk cache within size and free-space limits by deleting the oldest half of its
 * files. A caller requests a check through scheduleAutoDelete, which runs one cleanup at a time on
 * KGThreadPool and uses the shared isChecking flag to drop requests while a run is pending. In
 * default mode the MV directory is trimmed first, and the remaining cache is trimmed only if the
 * limits are still exceeded. Limits are set in MB and stored in bytes. The static path helpers
 * order the storage and cache mount points so that StatFs queries measure the right partition.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.framework.thread.KGThreadPool;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.StorageUtil;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 缓存清理
 */
public class CacheCleaner {
    /**
     * Tag for every log call in the class, also returned by getTag.
     */
    public static final String TAG = "kgc";

    /**
     * Modes that scheduleAutoDelete dispatches on; any value it does not recognise falls through
     * to MODE_DEFAULT.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface CleanMode {
        int MODE_DEFAULT = 0;

        int MODE_FORCE_DELETE = 1;

        int MODE_MV_DELETE = 2;
    }

    /**
     * Must stay volatile so the double-checked locking in getInstance never publishes a partly
     * constructed object to another thread.
     */
    public static volatile CacheCleaner instance;

    /**
     * Factor that converts the MB arguments of the setters into the byte fields below.
     */
    public static final int BYTES_PER_MB = 1024 * 1024;
    /**
     * Lower bound for every argument of setCacheLimits; if any argument is below 64, the whole
     * update is ignored.
     */
    public static final long MIN_LIMIT_MB = 64; // 限制参数下限 (MB)
    public static final long DEFAULT_CACHE_LIMIT_MB = 512; // 默认缓存空间大小 (MB)
    public static final long DEFAULT_CACHE_MIN_MB = 100;  // 默认缓存最小空间大小，小于该数目不删除文件 (MB)
    public static final long DEFAULT_MV_LIMIT_MB = 300; // 默认MV缓存空间大小 (MB)
    public static final long DEFAULT_AVAILABLE_LIMIT_MB = 512; // 默认剩余可用空间大小 (MB)

    /**
     * With the default, 512 × 1048576 gives 536870912 bytes.
     */
    public long cacheLimitSize = DEFAULT_CACHE_LIMIT_MB * BYTES_PER_MB; // 缓存上限大小 (bytes)
    /**
     * While the cache is below this size, isWithinLimits reports no cleanup is needed, even when
     * free space is low.
     */
    public long cacheMinSize = DEFAULT_CACHE_MIN_MB * BYTES_PER_MB; // 缓存最小空间大小，小于该数目不删除文件
    public long mvCacheLimitSize = DEFAULT_MV_LIMIT_MB * BYTES_PER_MB; // MV缓存上限大小 (bytes)
    /**
     * Free space below this value on the cache partition triggers a cleanup even when the cache is
     * under cacheLimitSize.
     */
    public long availableLimitSize = DEFAULT_AVAILABLE_LIMIT_MB * BYTES_PER_MB; // ROM剩余可用空间下限 (bytes)

    /**
     * Set on the calling thread before the task is queued and cleared in the task's finally block,
     * so a second request in that window returns early.
     */
    public volatile boolean isChecking = false;
    public boolean isEnabled = true; // 清理开关

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from creating two instances.
     */
    public static CacheCleaner getInstance() {
        if (instance == null) {
            synchronized (CacheCleaner.class) {
                if (instance == null) {
                    instance = new CacheCleaner();
                }
            }
        }
        return instance;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Total device RAM in bytes as reported by ActivityManager; needs ContextProvider to already
     * hold a context.
     */
    public long getTotalMemory() {
        ActivityManager activityManager = (ActivityManager) ContextProvider.get().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /**
     * Measures only CacheDirManager.mvDir; if an exception occurs the result is 0, so trimMvCache
     * then trims nothing.
     */
    public static long getCacheDirSize() {
        long cacheSize = 0;
        try {
            cacheSize = FileUtil.getSize(CacheDirManager.mvDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    /**
     * 首个缓存路径所在分区的剩余可用空间 (bytes)
     */
    public static long getRomAvailableSize() {
        // findCachePaths sorts the partition that holds the cache directory first; an empty list
        // makes get(0) throw.
        String CACHE_PATH = findCachePaths(true).get(0);
        File insideCacheDir = new File(CACHE_PATH);// 内存空间
        StatFs stat = new StatFs(insideCacheDir.getPath());
        long blockSize;
        long availableBlocks;
        // Before API 18 only the int getters exist; from API 18 the long variants are used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) { // API 18
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        } else {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        }
        // Example: 4096-byte blocks × 262144 available blocks = 1073741824 bytes, logged as 1024
        // MB. Both factors are longs here, so the product is computed in long.
        long size = blockSize * availableBlocks;
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("getRomAvailableSize of [%s]: [%s]", insideCacheDir.getPath(), size / BYTES_PER_MB));
        }
        return size; // bytes
    }

    /**
     * Shorthand for a limit-based cleanup.
     */
    public void checkMemory() {
        scheduleAutoDelete(CleanMode.MODE_DEFAULT);
    }

    public void scheduleAutoDelete(@CleanMode int mode) {
        if (!isEnabled) {
            return;
        }
        if (isChecking) {
            if (KGLog.DEBUG) {
                KGLog.w(TAG, "checkMemoryAndAutoDelete  is Checking");
            }
            return;
        }
        isChecking = true;

        KGThreadPool.schedule(() -> {
            try {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "checkMemoryAndAutoDelete, mode:" + mode);
                }
                switch (mode) {
                    case CleanMode.MODE_MV_DELETE:
                        // 删除MV缓存的一半文件
                        trimMvCache();
                        break;
                    case CleanMode.MODE_FORCE_DELETE:
                        // Force mode halves every file under the cache root, MV files included;
                        // deleteHalfFilesByTime still skips the monitor and download folders.
                        deleteHalfFilesByTime(CacheDirManager.getInstance().resolveCacheFilesDir(), true);
                        break;
                    case CleanMode.MODE_DEFAULT:
                    default:
                        // Nothing is deleted while isWithinLimits holds. Otherwise MV files are
                        // trimmed first. If that deleted something, the size is measured again and
                        // only non-MV files are halved. If it deleted nothing, all files are
                        // halved.
                        if (!isWithinLimits(getCacheSize())) {
                            boolean isMvTrimmed = trimMvCache();
                            if (isMvTrimmed) {
                                // The size is read again because the MV deletions above have
                                // already reduced it.
                                if (!isWithinLimits(getCacheSize())) {
                                    // 删除MV以外缓存文件的一半
                                    deleteHalfFilesByTime(CacheDirManager.getInstance().resolveCacheFilesDir(), false);
                                }
                            } else {
                                // 删除所有缓存文件的一半
                                deleteHalfFilesByTime(CacheDirManager.getInstance().resolveCacheFilesDir(), true);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "AutoClearCache Exception： " + e);
                }
                e.printStackTrace();
            } finally {
                // Cleared even after an exception; otherwise isChecking would stay true and every
                // later request would return early.
                isChecking = false;
            }
        });
    }

    // 缓存小于最小值，或未超上限且剩余空间充足时，无需清理
    private boolean isWithinLimits(long cacheSize) {
        // With the defaults, an 80 MB cache returns true here. A 600 MB cache fails the 512 MB
        // limit. A 300 MB cache with 400 MB free fails because 400 < 512.
        if (cacheSize < cacheMinSize) {
            return true;
        }
        // getRomAvailableSize is queried only when the cache is at least cacheMinSize, since the
        // short-circuit skips it otherwise.
        return cacheSize < cacheLimitSize && getRomAvailableSize() >= availableLimitSize;
    }

    /**
     * 检测是否为该文件或其子文件
     *
     * @param inputPath 检测文件
     * @param targetPath 父级文件
     */
    public static boolean isPathUnder(String inputPath, String targetPath) {
        // True when targetPath equals inputPath or one of its ancestors, matched by absolute path
        // string.
        return pathMatches(inputPath, targetPath);
    }

    /**
     * 获取所有存储路径
     */
    public static ArrayList<String> getStoragePaths(boolean includeSystemPath) {
        // Element 1 of the StorageUtil result is expected to be a HashSet of mount paths; any
        // other type makes this cast throw.
        HashSet<String> storageSet = (HashSet<String>) StorageUtil.getRepeatMountsAndStorage(includeSystemPath).get(1);
        final ArrayList<String> pathList = new ArrayList<String>();
        Iterator it = storageSet.iterator();
        while (it.hasNext()) {
            String path = ((String) it.next());
            // A trailing separator is removed so that the paths compare equal to the absolute
            // paths used by the comparators and by pathMatches.
            if (File.separatorChar == path.charAt(path.length() - 1)) {
                path = path.substring(0, path.length() - 1);
            }
            pathList.add(path);
        }
        final String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Puts the external storage root first and the remaining paths in lexicographic order;
        // getRomTotalSize relies on index 0.
        Collections.sort(pathList, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                // 外部存储根目录排在最前
                if (s1.equals(externalStorageDirectory)) {
                    return -1;
                }
                if (s2.equals(externalStorageDirectory)) {
                    return 1;
                }
                return s1.compareTo(s2);
            }
        });
        return pathList;
    }

    /**
     * 比较存储路径关系
     *
     * @param inputPath
     * @param targetPath
     */
    public static boolean pathMatches(String inputPath, String targetPath) {
        // Walks up from inputPath to the filesystem root. Example: "/a/b/c" against "/a" matches
        // on the third step. targetPath must be absolute with no trailing separator to match.
        File file = new File(inputPath);
        while (file != null) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("comparePathInTarget: now path is [%s] [%s]", file.getAbsolutePath(), targetPath));
            }
            if (file.getAbsolutePath().equals(targetPath)) {
                return true;
            }
            file = file.getParentFile();
        }
        return false;
    }

    /**
     * 查找可缓存路径，包含缓存目录的路径排在最前
     */
    public static ArrayList<String> findCachePaths(boolean includeSystemPath) {
        // Element 2 of the StorageUtil result holds the paths that are usable for caching.
        HashSet<String> enableCacheSet = (HashSet<String>) StorageUtil.getRepeatMountsAndStorage(includeSystemPath).get(2);
        final ArrayList<String> pathList = new ArrayList<>();
        Iterator iterator = enableCacheSet.iterator();
        while (iterator.hasNext()) {
            String path = ((String) iterator.next());
            if (File.separatorChar == path.charAt(path.length() - 1)) {
                path = path.substring(0, path.length() - 1);
            }
            pathList.add(path);
        }

        final String storagePath = CacheDirManager.getInstance().resolveCacheFilesDir();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("findPathsOfCache: storagePath = [%s]", storagePath));
        }
        // A path that contains the cache directory sorts before the others, so the first entry is
        // the partition that getRomAvailableSize measures.
        Collections.sort(pathList, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, String.format("findPathsOfCache: lhs = [%s] rhs = [%s]", lhs, rhs));
                }
                if (isPathUnder(storagePath, lhs)) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "storagePath is in lhs");
                    }
                    return -1;
                } else if (isPathUnder(storagePath, rhs)) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "storagePath is in rhs");
                    }
                    return 1;
                } else {
                    return lhs.compareTo(rhs);
                }
            }
        });
        if (KGLog.DEBUG) {
            for (int i = 0; i < pathList.size(); i++) {
                KGLog.d(TAG, String.format("findPathsOfCache: path of list is [%s]", pathList.get(i)));
            }
        }
        return pathList;
    }

    /**
     * Measures total capacity, not free space, of the first storage path, which is the external
     * storage root when it is present.
     */
    public long getRomTotalSize() {
        ArrayList<String> storagePaths = getStoragePaths(true);
        // Throws if StorageUtil reports no storage paths.
        String externalStorageDir = storagePaths.get(0);
        File insideCacheDir = new File(externalStorageDir);// 内存空间
        File insideDataDir = Environment.getDataDirectory(); // 内置
        KGLog.d(TAG, "内存 SDCARD_EX_ROOT_PATH: " + insideCacheDir.getPath());
        KGLog.d(TAG, "内存 getDataDirectory: " + insideDataDir.getPath());
        StatFs stat = new StatFs(insideCacheDir.getPath());
        long blockSize;
        long blockCount;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) { // API 18
            blockSize = stat.getBlockSize();
            blockCount = stat.getBlockCount();
        } else {
            blockSize = stat.getBlockSizeLong();
            blockCount = stat.getBlockCountLong();
        }
        long size = blockSize * blockCount;
        return size; // bytes
    }

    /**
     * Returns true only when deleteHalfFilesByTime actually deleted an MV file, which tells the
     * default mode whether to check the size again.
     */
    private boolean trimMvCache() {
        // 依据MV的限制
        if (getCacheDirSize() > mvCacheLimitSize) {
            if (KGLog.DEBUG) {
                KGLog.i(TAG, "delete half MV cache file");
            }
            // Passes true because the MV directory is the target, so its files must not be
            // skipped.
            return deleteHalfFilesByTime(CacheDirManager.mvDir, true);
        }
        return false;
    }

    /**
     * 按修改时间排序
     */
    public static List<File> listFilesByTime(String path) {
        // collectFiles returns only regular files, taken from every level of nesting.
        List list = collectFiles(path, new ArrayList<File>());
        if (!list.isEmpty()) {
            // Sorts by ascending lastModified, so the oldest files come first and are the first to
            // be deleted.
            Collections.sort(list, new Comparator<File>() {
                @Override
                public int compare(File file, File newFile) {
                    if (file.lastModified() < newFile.lastModified()) {
                        return -1;
                    } else if (file.lastModified() == newFile.lastModified()) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
        }
        return list;
    }

    /**
     * Recurses depth-first into subdirectories and adds files to the list the caller passes in,
     * then returns that same list. A path that is not a directory, or whose listing is null,
     * leaves the list unchanged.
     */
    public static List<File> collectFiles(String path, List<File> fileList) {
        File realFile = new File(path);
        if (realFile.isDirectory()) {
            File[] subFiles = realFile.listFiles();
            if (subFiles != null) {
                for (File file : subFiles) {
                    if (file.isDirectory()) {
                        collectFiles(file.getAbsolutePath(), fileList);
                    } else {
                        fileList.add(file);
                    }
                }
            }
        }
        return fileList;
    }

    /**
     * The stored byte values are converted back to MB so that the other three limits are kept.
     * They are always whole multiples of BYTES_PER_MB, so the division is exact.
     */
    public void setMvCacheLimitSize(long mvMaxSize) {
        setCacheLimits(cacheLimitSize / BYTES_PER_MB,
                availableLimitSize / BYTES_PER_MB,
                cacheMinSize / BYTES_PER_MB,
                mvMaxSize);
    }

    /**
     * Also resets the minimum size and the MV limit to their defaults.
     */
    public void setCacheAndAvailableLimits(long cacheSizeLimit, long availableMemoryLimit) { // MB
        setCacheLimits(cacheSizeLimit,
                availableMemoryLimit,
                DEFAULT_CACHE_MIN_MB,
                DEFAULT_MV_LIMIT_MB);
    }

    public void setCacheLimits(long cacheSizeLimit, long availableMemoryLimit, long minMemoryLimit, long mvSizeLimit) { // MB
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "cacheLimitSize：" + cacheSizeLimit
                    + " availableLimitSize：" + availableMemoryLimit
                    + " cacheMinSize：" + minMemoryLimit
                    + " mvCacheLimitSize：" + mvSizeLimit);
        }
        // All four limits are applied together or none are; any argument below MIN_LIMIT_MB leaves
        // the current limits unchanged.
        if (cacheSizeLimit >= MIN_LIMIT_MB && availableMemoryLimit >= MIN_LIMIT_MB
                && minMemoryLimit >= MIN_LIMIT_MB && mvSizeLimit >= MIN_LIMIT_MB) {
            this.cacheLimitSize = cacheSizeLimit * BYTES_PER_MB;
            this.availableLimitSize = availableMemoryLimit * BYTES_PER_MB;
            this.cacheMinSize = minMemoryLimit * BYTES_PER_MB;
            this.mvCacheLimitSize = mvSizeLimit * BYTES_PER_MB;
        }
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "enable:" + enabled);
        }
    }

    /**
     * Only the oldest half of all files found is considered. Files that are skipped still count
     * toward that half.
     */
    public boolean deleteHalfFilesByTime(String filePath, boolean isClearMvFile) { // 是否删除MV缓存文件
        List<File> fileList = listFilesByTime(filePath);
        int fileListNum = fileList.size();
        boolean result = false;
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "deleteHalfNumFilesByTime, FileDir: " + filePath
                    + ", fileListNum: " + fileListNum + ", includeMVCacheFile: " + isClearMvFile);
        }
        // Example: 7 files gives 7 / 2 = 3, so only the three oldest are considered; with 1 file,
        // none are.
        for (int i = 0; i < fileListNum / 2; i++) {
            File file = fileList.get(i);
            // 不清理监测文件夹和下载文件夹，即使设置了强制删除
            File fileDir = file.getParentFile();
            // The file's parent directory is compared by its exact absolute path.
            String fileDirPath = fileDir != null ? fileDir.getAbsolutePath() : "";
            boolean isDeletingPrivateDirs = CacheDirManager.monitorDataDir.equals(fileDirPath)
                    || CacheDirManager.dwlDir.equals(fileDirPath);

            // 跳过监测和下载，不清理这些文件夹
            if (!isDeletingPrivateDirs && (isClearMvFile || !CacheDirManager.mvDir.equals(fileDirPath))) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "deleteHalfNumFilesByTime, deleteFile: " + file);
                }
                FileUtil.deleteFile(file);
                // Set after any deletion attempt, whatever FileUtil.deleteFile reports.
                result = true;
            }
        }
        return result;
    }

    /**
     * 删除文件中所有缓存
     */
    public void clearCache() {
        // Delegates the whole clear to CacheDirManager.
        CacheDirManager.getInstance().clearCache();
    }

    public long getCacheSize() {
        // This is the total cache size in bytes that isWithinLimits compares against the limits.
        long size = CacheDirManager.getInstance().getCacheSize();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getCacheSize: " + size / BYTES_PER_MB);
        }
        return size;
    }

}
