/*
 * Tracks the files under the app's cache directories in an access-ordered map that is mirrored in
 * a database table. When the cache grows past its size cap, or free storage falls below a
 * watermark, it deletes the least recently used files. The public notify methods filter paths on
 * the caller's thread and then queue work on a single worker thread, which is the only place the
 * map, the counters and the database rows change. enable(true) queues a reset, a rebuild from disk
 * and database, and a cleanup pass; the read and write notifications rebuild lazily if that has
 * not happened yet. Writes trigger a cleanup pass, while reads only refresh a file's access time
 * and LRU position.
 */
package app.filecache;

import android.text.TextUtils;

import app.cache.CacheCleaner;
import app.cache.CacheDirManager;
import com.zaltatro.ultimatetv.data.FileAppDatabase;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGCacheFile;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 文件缓存管理者
 * <pre>
 * 缓存记录中fileKey和filePath的值均为缓存文件的绝对路径
 *
 * FileCacheManager记录缓存文件访问时间accessTime，
 * 删除文件时优先删除最久未访问的文件
 * </pre>
 */
public class FileCacheManager {
    public static final String TAG = "FileCacheManager";

    /**
     * Equals 1048576. The limit arguments of setAutoClearCacheConfig are in MB and are multiplied
     * by this to get bytes.
     */
    public static final int BYTES_PER_MB = 1024 * 1024;
    /**
     * These two bounds are checked by setAutoClearCacheConfig, and the 64 applies to both the size
     * cap argument and the storage watermark argument.
     */
    public static final long MIN_CACHE_LIMIT_SIZE = 64;                 // 缓存总大小最小值 64MB
    public static final int MIN_KEEP_COUNT = 6;                         // 缓存总个数最小值 6个
    public static final long MIN_AVAILABLE_LIMIT = 512;                 // 存储空间最小值 512MB

    public static final int DEFAULT_KEEP_COUNT = 10;                    // 默认缓存总个数 10个
    public static final long DEFAULT_AVAILABLE_LIMIT = 512;             // 默认存储空间 512MB

    /**
     * Sentinels that the deletion helpers return in place of a byte count: NO_RESULT when deleting
     * failed, DELETE_FAILED when the LRU map had no entry to try.
     */
    public static final int NO_RESULT = -1;
    public static final int DELETE_FAILED = -2;
    /**
     * Every worker thread gets exactly this name, and resetData compares the current thread's name
     * with it to tell whether it is already on the cache thread.
     */
    public static final String THREAD_NAME_PREFIX = "kg-file-cache-thread";

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed manager.
     */
    public static volatile FileCacheManager instance;

    /**
     * Cap on the sum of recorded file sizes, in bytes. It defaults to 512 × 1048576 = 536870912
     * and is enforced in step 1 of checkAndDeleteCacheFile.
     */
    public long totalCacheSizeMax = DEFAULT_AVAILABLE_LIMIT * BYTES_PER_MB; // 最大使用缓存大小
    /**
     * Cleanup never deletes once the tracked file count is at or below this number, even while the
     * size cap or storage watermark is still exceeded.
     */
    public int keepMinCacheFileCount = DEFAULT_KEEP_COUNT;             // 至少保留的缓存个数
    public long romAvailableSizeLimit = DEFAULT_AVAILABLE_LIMIT * BYTES_PER_MB;  // 存储空间水位线，可用存储空间低于此值开始删除文件

    /**
     * Sum in bytes of the sizes recorded in the tracked entries. It is changed together with
     * currentCacheFileCount and cacheFileMap, and only on the cache thread.
     */
    public long currentTotalCacheSize;       // 当前缓存总大小
    public int currentCacheFileCount = 0;    // 当前缓存文件总数
    public volatile boolean enabled = false;
    /**
     * The third constructor argument true makes iteration run from least to most recently
     * accessed, and any get or put of a key moves it to the end, so the iterator's first entry is
     * deleted first.
     */
    public final LinkedHashMap<String, KGCacheFile> cacheFileMap =
            new LinkedHashMap<>(0, 0.75f, true);     // 利用LinkedHashMap特性，构建LRU缓存
    /**
     * Cached list of cache directory prefixes. isCacheFilePath fills it lazily and resetData
     * clears it, so the next check reads the directories again.
     */
    public volatile List<String> cacheDirs = null;
    /**
     * Set by initData once the map and counters are rebuilt. notifyDeleteFile ignores calls while
     * it is false, and the read and write notifications rebuild first.
     */
    public volatile boolean initialized = false;
    /**
     * Core size 0, at most one thread and an unbounded queue: tasks run one at a time in
     * submission order on a single thread, which exits after 60 idle seconds and is recreated on
     * the next task. This one-at-a-time execution is what lets the unsynchronized map and counters
     * be shared across tasks.
     */
    public final ThreadPoolExecutor cacheExecutor = new ThreadPoolExecutor(0, 1,
            60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new CacheThreadFactory());

    /**
     * The volatile field lets later calls skip the lock, and the second null check inside the lock
     * stops two racing first callers from each creating a manager.
     */
    public static FileCacheManager getInstance() {
        if (instance == null) {
            synchronized (FileCacheManager.class) {
                if (instance == null) {
                    instance = new FileCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the map, the counters, the cached directory list and the initialized flag. On the
     * cache thread it runs inline, which enable and checkAndDeleteCacheFile rely on because they
     * call initData right afterwards; if it were queued there, it would run after that rebuild and
     * wipe it. From any other thread it is queued, so it still runs in order with the other cache
     * tasks.
     */
    public void resetData() {
        if (THREAD_NAME_PREFIX.equals(Thread.currentThread().getName())) {
            KGLog.d(TAG, "resetData---0");
            currentTotalCacheSize = 0;
            currentCacheFileCount = 0;
            cacheFileMap.clear();
            cacheDirs = null;
            initialized = false;
        } else {
            cacheExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    KGLog.d(TAG, "resetData---1");
                    currentTotalCacheSize = 0;
                    currentCacheFileCount = 0;
                    cacheFileMap.clear();
                    cacheDirs = null;
                    initialized = false;
                }
            });
        }

    }

    /**
     * Reconciles database rows with the files found on disk, then loads the rows into the LRU map.
     * Each row whose path matches a collected file is kept, and that file is taken off the list,
     * so the files left afterwards have no row; rows whose file is gone are deleted. Matching is a
     * linear search, so cost grows with rows times files. It adds to the counters rather than
     * setting them, so it expects them zeroed beforehand.
     */
    private void initData() {
        List<File> cacheFiles = new ArrayList<>();
        // Only non-directory files that pass isCacheFilePath end up in this list.
        collectCacheFiles(CacheDirManager.getInstance().resolveCacheFilesDir(), cacheFiles);
        List<KGCacheFile> cacheFileList = FileAppDatabase.getInstance().getCacheFileDao().getAll();
        if (cacheFileList != null && !cacheFileList.isEmpty()) {
            for (KGCacheFile file : cacheFileList) {
                if (file == null) {
                    continue;
                }
                int index = -1;
                for (int i = 0; i < cacheFiles.size(); i++) {
                    if (file.getFilePath().equals(cacheFiles.get(i).getAbsolutePath())) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    cacheFiles.remove(index);
                    long actualFileSize = FileUtil.getSize(file.getFilePath());
                    // A size mismatch means the file changed outside the notify calls. The row
                    // takes the real size, and it also takes the file's modification time if that
                    // is later than the stored access time, so a recently rewritten file is not
                    // treated as old.
                    if (actualFileSize != file.getFileSize()) {
                        file.setFileSize(actualFileSize);
                        long fileModifyTime = getFileModifyTimeByPath(file.getFilePath());
                        if (file.getAccessTime() < fileModifyTime) {
                            file.setAccessTime(fileModifyTime);
                        }
                        FileAppDatabase.getInstance().getCacheFileDao()
                                .insert(file);
                        if (KGLog.DEBUG) {
                            KGLog.w(TAG, "initData fileSize is change, filePath:" + file.getFilePath()
                                    + "  actualFileSize:" + actualFileSize
                                    + "  fileSize:" + file.getFileSize());
                        }
                    }
                } else {
                    // No file on disk matches this row, so the row is dropped and its size is
                    // never counted.
                    FileAppDatabase.getInstance().getCacheFileDao()
                            .delete(file);
                    if (KGLog.DEBUG) {
                        KGLog.w(TAG, "initData cannot find localFile, filePath:" + file.getFilePath());
                    }
                }
            }
        }

        // Files with no row get one keyed by absolute path, with their modification time used as
        // the access time.
        if (!cacheFiles.isEmpty()) {
            for (File cacheFile : cacheFiles) {
                KGCacheFile kgCacheFile = new KGCacheFile();
                kgCacheFile.setFileKey(cacheFile.getAbsolutePath());
                kgCacheFile.setFilePath(cacheFile.getAbsolutePath());
                kgCacheFile.setFileSize(FileUtil.getSize(cacheFile));
                kgCacheFile.setAccessTime(getFileModifyTime(cacheFile));
                FileAppDatabase.getInstance().getCacheFileDao()
                        .insert(kgCacheFile);
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "initData add kgCacheFile to db, filePath:" + kgCacheFile.getFilePath()
                            + "  fileSize:" + kgCacheFile.getFileSize());
                }
            }
        }

        // Each row adds its size and one file to the counters. The map keeps the DAO's row order
        // until entries are accessed, so that order decides which untouched file is deleted first.
        for (KGCacheFile file : FileAppDatabase.getInstance().getCacheFileDao().getAllOrderedByAccessTime()) {
            currentTotalCacheSize += file.getFileSize();
            currentCacheFileCount++;
            cacheFileMap.put(file.getFileKey(), file);
        }
        initialized = true;
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "initData currentTotalCacheSize:" + currentTotalCacheSize
                    + "  currentCacheFileCount:" + currentCacheFileCount);
        }

    }

    /**
     * Returns false whenever caching is disabled or the path is empty, so every notify call is
     * ignored then. Otherwise a path matches when it starts with any cache directory string. The
     * local copy keeps the loop on one list even if resetData clears the field meanwhile, since
     * this also runs on caller threads.
     */
    private boolean isCacheFilePath(String filePath) {
        if (!enabled) {
            return false;
        }
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        List<String> dirs = cacheDirs;
        if (dirs == null) {
            dirs = CacheDirManager.getInstance().getAllDirs();
            cacheDirs = dirs;
        }
        for (String cacheDir : dirs) {
            if (filePath.startsWith(cacheDir)) {
                return true;
            }
        }
        return false;
    }

    private long getFileModifyTimeByPath(String path) {
        return getFileModifyTime(new File(path));
    }

    /**
     * File.lastModified itself gives 0 for a missing file or an I/O error. The catch covers thrown
     * exceptions such as a security denial and also yields 0.
     */
    private long getFileModifyTime(File file) {
        try {
            return file.lastModified();
        } catch (Exception e) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "getFileModifyTime:" + e);
            }
            return 0L;
        }
    }

    /**
     * @return 删除的文件大小
     *          NO_RESULT-删除失败
     *          DELETE_FAILED-没有可删除的文件
     */
    private long deleteOldestFileFromLruCacheMap() {
        // Starts at DELETE_FAILED, so an empty map, where the loop body never runs, reports that
        // nothing could be tried.
        long deleteFileSize = DELETE_FAILED;
        int deleteRetryCount = 0;
        int maxDeleteRetryCount = 3;
        Iterator<Map.Entry<String, KGCacheFile>> iterator = cacheFileMap.entrySet().iterator();
        // Walks from the least recently used entry. A failed delete counts toward the limit of 3
        // and moves on to the next entry instead of retrying the same one. For example, if the two
        // oldest fail and the third frees 4 MB, 4194304 is returned and the two failed entries
        // stay at the front. Running out of entries after a failure returns NO_RESULT.
        while (iterator.hasNext() && deleteRetryCount < maxDeleteRetryCount) {
            Map.Entry<String, KGCacheFile> cacheFileEntry = iterator.next();
            if (cacheFileEntry == null) {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "deleteOldestFileFromLruCacheMap cacheFileEntry == null");
                }
                continue;
            }
            deleteFileSize = deleteCacheFile(cacheFileEntry.getKey(), cacheFileEntry.getValue());
            if (deleteFileSize == NO_RESULT) {
                deleteRetryCount++;
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "deleteOldestFileFromLruCacheMap delete fail：" + deleteRetryCount);
                }
            } else {
                currentTotalCacheSize -= deleteFileSize;
                currentCacheFileCount--;
                FileAppDatabase.getInstance().getCacheFileDao()
                        .delete(cacheFileEntry.getValue());
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing through the map during iteration would raise.
                iterator.remove();
                break;
            }
        }
        return deleteFileSize;
    }

    /**
     * 删除缓存文件
     * @return 文件大小 或 NO_RESULT(删除失败)
     */
    private long deleteCacheFile(String key, KGCacheFile cacheFile) {
        // A missing file counts as deleted: deleteSuccess stays true and the recorded size is
        // returned, so the caller still removes the stale entry and subtracts its size.
        boolean deleteSuccess = true;
        if (FileUtil.isFileExists(key)) {
            deleteSuccess = FileUtil.deleteFile(key, false);
        } else {
            if (KGLog.DEBUG) {
                KGLog.w(TAG, "deleteCacheFile file is not exist , filePath:" + key
                        + " , fileSize:" + cacheFile.getFileSize());
            }
        }
        // The returned size is the recorded one, not a fresh measurement of the file.
        long deleteFileSize = NO_RESULT;
        if (deleteSuccess) {
            deleteFileSize = cacheFile.getFileSize();
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "deleteCacheFile filePath:" + key
                    + " , success:" + deleteSuccess
                    + " , deleteFileSize:" + deleteFileSize
                    + " , currentTotalCacheSize:" + currentTotalCacheSize
                    + " , currentCacheFileCount:" + currentCacheFileCount
            );
        }

        return deleteFileSize;
    }

    /**
     * Depth-first walk that descends every subdirectory and adds only non-directory entries under
     * a cache directory. listFiles returns null for unreadable directories, which are skipped.
     */
    private void collectCacheFiles(String path, List<File> collection) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f == null) {
                        continue;
                    }
                    if (f.isDirectory()) {
                        collectCacheFiles(f.getAbsolutePath(), collection);
                    } else {
                        if (isCacheFilePath(f.getAbsolutePath())) {
                            collection.add(f);
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes sizes in MB. Any argument under its minimum rejects the whole call and keeps the
     * previous values. For example, (256, 1024, 8) sets totalCacheSizeMax to 268435456 bytes and
     * romAvailableSizeLimit to 1073741824 bytes. New limits take effect at the next cleanup pass,
     * which runs after enabling and after each tracked write.
     */
    public void setAutoClearCacheConfig(long cacheLimitSize, long availableLimitSize, int keepMinCacheFileCount) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setAutoClearCacheConfig cacheLimitSize：" + cacheLimitSize
                    + " availableLimitSize：" + availableLimitSize
                    + " keepMinCacheFileCount：" + keepMinCacheFileCount);
        }
        if (cacheLimitSize < MIN_CACHE_LIMIT_SIZE
                || availableLimitSize < MIN_CACHE_LIMIT_SIZE
                || keepMinCacheFileCount < MIN_KEEP_COUNT) {
            KGLog.e(TAG, "setAutoClearCacheConfig fail");
            return;
        }

        this.totalCacheSizeMax = cacheLimitSize * BYTES_PER_MB;
        this.romAvailableSizeLimit = availableLimitSize * BYTES_PER_MB;
        this.keepMinCacheFileCount = keepMinCacheFileCount;

    }

    /**
     * 通知删除文件
     * @param filePath 文件绝对路径
     */
    public void notifyDeleteFile(final String filePath) {
        // Both checks run on the caller's thread so no work is queued for untracked paths. The
        // task checks initialized again because a reset queued earlier may run first.
        if (!initialized) {
            return;
        }
        if (!isCacheFilePath(filePath)) {
            return;
        }
        cacheExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!initialized) {
                        return;
                    }
                    // Only the bookkeeping is removed here; the file on disk is not touched. An
                    // unknown path changes nothing.
                    KGCacheFile cacheFile = cacheFileMap.remove(filePath);
                    if (cacheFile != null) {
                        currentTotalCacheSize -= cacheFile.getFileSize();
                        currentCacheFileCount--;
                        FileAppDatabase.getInstance().getCacheFileDao()
                                .delete(cacheFile);
                        if (KGLog.DEBUG) {
                            KGLog.w(TAG, "notifyDeleteFile filePath:" + filePath);
                        }
                    }
                } catch (Exception e) {
                    KGLog.printStackTrace(TAG, e, "notifyDeleteFile");
                }
            }
        });

    }

    /**
     * 是否启动缓存文件扫描
     * @param enable true-启动，false-禁止
     */
    public void enable(boolean enable) {
        // The flag is set on the caller's thread before queuing, so isCacheFilePath starts
        // accepting or rejecting paths at once.
        if (enabled == enable) {
            return;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "enable:" + enable);
        }
        this.enabled = enable;
        if (enable) {
            // The reset runs inline on this thread, so the rebuild starts from zeroed counters and
            // an empty map, and cleanup then applies the current limits to what was found.
            cacheExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        resetData();
                        initData();
                        checkAndDeleteCacheFile();
                    } catch (Exception e) {
                        KGLog.printStackTrace(TAG, e, "enable");
                    }
                }
            });
        } else {
            cacheExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    resetData();
                }
            });
        }
    }

    /**
     * Unlike notifyDeleteFile, this needs no prior initialization, because the task rebuilds first
     * if needed.
     */
    public void notifyReadFile(final String filePath) {
        if (!isCacheFilePath(filePath)) {
            return;
        }
        cacheExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!initialized) {
                        initData();
                    }
                    // get also moves the entry to the most recently used end of the map, even when
                    // the stored time is not advanced below.
                    KGCacheFile kgCacheFile = cacheFileMap.get(filePath);
                    if (kgCacheFile != null) {
                        long currentTime = System.currentTimeMillis();
                        long preAccessTime = kgCacheFile.getAccessTime();
                        // The stored time only moves forward. If the clock reads earlier than or
                        // equal to the last access, the old value is kept and the case is only
                        // logged.
                        if (currentTime > preAccessTime) {
                            kgCacheFile.setAccessTime(currentTime);
                            FileAppDatabase.getInstance().getCacheFileDao()
                                    .updateAccessTime(kgCacheFile.getFileKey(), currentTime);
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, "notifyReadFile filePath:" + filePath + "  accessTime:" + preAccessTime);
                            }
                        } else {
                            if (KGLog.DEBUG) {
                                KGLog.w(TAG, "notifyReadFile  currentTime may error"
                                        + ", currentTimeMillis:" + currentTime
                                        + ", accessTime:" + preAccessTime
                                        + ", filePath:" + filePath);
                            }
                        }
                    } else {
                        if (KGLog.DEBUG) {
                            KGLog.w(TAG, "notifyReadFile can not find cacheFile:" + filePath);
                        }
                    }
                } catch (Exception e) {
                    KGLog.printStackTrace(TAG, e, "notifyReadFile");
                }
            }
        });

    }

    public void notifyWriteFile(final String filePath) {
        if (!isCacheFilePath(filePath)) {
            return;
        }
        cacheExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!initialized) {
                        initData();
                    }
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "notifyWriteFile filePath:" + filePath);
                    }
                    // If the file is missing nothing changes, including any existing entry for
                    // that path.
                    boolean isFileExist = FileUtil.isFileExists(filePath);
                    if (isFileExist) {
                        KGCacheFile cacheFile = cacheFileMap.get(filePath);
                        if (cacheFile == null) {
                            cacheFile = new KGCacheFile();
                            cacheFile.setFileKey(filePath);
                            cacheFile.setFilePath(filePath);
                        } else {
                            // An existing entry has its old size and count taken out so the re-add
                            // below counts it once at its new size. For example, a file grown from
                            // 3 MB to 5 MB gives a net +2 MB and an unchanged count.
                            currentTotalCacheSize -= cacheFile.getFileSize();
                            currentCacheFileCount--;
                        }
                        cacheFile.setFileSize(FileUtil.getSize(filePath));
                        cacheFile.setAccessTime(System.currentTimeMillis());

                        // put moves the entry to the newest end, so the file just written is the
                        // last candidate for deletion.
                        cacheFileMap.put(filePath, cacheFile);
                        currentTotalCacheSize += cacheFile.getFileSize();
                        currentCacheFileCount++;
                        FileAppDatabase.getInstance().getCacheFileDao()
                                .insert(cacheFile);
                        // Each write can push the cache over a limit, so cleanup runs right after
                        // the file is counted.
                        checkAndDeleteCacheFile();
                    } else {
                        if (KGLog.DEBUG) {
                            KGLog.w(TAG, "notifyWriteFile file is not exists, filePath:" + filePath);
                        }
                    }
                } catch (Exception e) {
                    KGLog.printStackTrace(TAG, e, "notifyWriteFile");
                }
            }
        });

    }

    /**
     * Runs on the cache thread after startup and after each tracked write. Step 1 enforces the
     * size cap, and steps 2 to 4 enforce the free-storage watermark by deleting the oldest files
     * until the shortfall is covered. For example, with 12 tracked files totalling 600 MB, a 512
     * MB cap and a keep count of 10, the oldest files go until the total is at most 512 MB or 10
     * files are left.
     */
    private void checkAndDeleteCacheFile() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "checkAndDeleteCacheFile currentTotalCacheSize :" + currentTotalCacheSize
                    + " , totalCacheSizeMax:" + totalCacheSizeMax
                    + " , currentCacheFileCount:" + currentCacheFileCount
                    + " , keepMinCacheFileCount:" + keepMinCacheFileCount);
        }
        long deleteFileSize;
        // 1、删除老的缓存文件，保证缓存总大小不超过 totalCacheSizeMax
        while (currentTotalCacheSize > totalCacheSizeMax
                && currentCacheFileCount > keepMinCacheFileCount) {
            // DELETE_FAILED means nothing could be tried, so counters are rebuilt from disk and
            // the loop stops. NO_RESULT also stops the loop.
            deleteFileSize = deleteOldestFileFromLruCacheMap();
            if (deleteFileSize == DELETE_FAILED) {
                resetData();
                initData();
                break;
            }
            if (deleteFileSize == NO_RESULT) {
                break;
            }
        }
        // From here deleteFileSize holds the free storage size read in step 2, with -1 meaning it
        // has not been read.
        deleteFileSize = -1;
        // 2、缓存个数已不超过保留个数，检查ROM可用空间是否低于阈值
        if (currentCacheFileCount <= keepMinCacheFileCount) {
            deleteFileSize = CacheCleaner.getRomAvailableSize();
            if (deleteFileSize < romAvailableSizeLimit) {
                if (KGLog.DEBUG) {
                    KGLog.w(TAG, "checkAndDeleteCacheFile reset and init data by no roomSpace"
                            + ", currentCacheFileCount:" + currentCacheFileCount
                            + " romAvailableSize:" + deleteFileSize
                            + " romAvailableSizeLimit:" + romAvailableSizeLimit);
                }
                // The rebuild may yield a count above keepMinCacheFileCount, which lets steps 3
                // and 4 act on it.
                resetData();
                initData();
            }
        }

        long needDeleteSizeForRomAvailable = 0;
        if (currentCacheFileCount > keepMinCacheFileCount) {
            long romAvailableSize;
            // 3、ROM空间小于阈值，计算需删除空间
            if (deleteFileSize >= 0) {
                romAvailableSize = deleteFileSize;
            } else {
                romAvailableSize = CacheCleaner.getRomAvailableSize();
            }
            // Bytes still to free. For example, a 512 MB watermark with 500 MB free gives 12 MB;
            // zero or negative means nothing needs deleting.
            needDeleteSizeForRomAvailable = romAvailableSizeLimit - romAvailableSize;
            if (KGLog.DEBUG && needDeleteSizeForRomAvailable > 0) {
                KGLog.w(TAG, "checkAndDeleteCacheFile can delete cache file by no roomSpace"
                        + ", currentCacheFileCount:" + currentCacheFileCount
                        + " keepCacheFileCount:" + keepMinCacheFileCount
                        + " romAvailableSize:" + romAvailableSize
                        + " needDeleteCacheSize:" + needDeleteSizeForRomAvailable);
            }
        }

        // 4、依次删除老的缓存文件，直至 needDeleteSizeForRomAvailable <=0 或 currentCacheFileCount 过小
        while (currentCacheFileCount > keepMinCacheFileCount && needDeleteSizeForRomAvailable > 0) {
            // DELETE_FAILED and NO_RESULT both end it.
            deleteFileSize = deleteOldestFileFromLruCacheMap();
            if (deleteFileSize == DELETE_FAILED || deleteFileSize == NO_RESULT) {
                break;
            }
            // For example, starting at 12 MB, deleting files of 5, 4 and 6 MB leaves 7, 3 and then
            // -3 MB, ending the loop after three deletions.
            needDeleteSizeForRomAvailable -= deleteFileSize;
        }
    }


    /**
     * Gives every thread the same fixed name, which resetData checks to detect that it is on the
     * cache thread.
     */
    public static final class CacheThreadFactory implements ThreadFactory {

        public CacheThreadFactory() {
        }

        @Override
        public synchronized Thread newThread(Runnable r) {
            return new Thread(r, THREAD_NAME_PREFIX);
        }
    }

}
