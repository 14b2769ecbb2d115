/*
 * Clears and measures the app's cache. clearAllCache deletes the internal cache directory, and the
 * external one when storage is mounted, then asks UltimateTv to clear its cache and empties the
 * AccQueueManager queue. getCacheSize sums file lengths under the internal cache directory, and
 * formatSize turns a byte count into a KB/MB/GB/TB string. One lazily created instance is shared
 * through getInstance.
 */
package app.util2;

import android.os.Environment;

import com.zaltatro.ultimatetv.UltimateTv;
import com.qs.kugou.tv.MyApplication_;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.collect2.AccQueueManager;
import qs.log.Logger;

public class CacheManager  {
    private static CacheManager instance;

    public static CacheManager getInstance() {
        if (instance ==null){
            instance = new CacheManager();
        }
        return instance;
    }
    public boolean clearAllCache() {
        // The &= lets the second directory be tried even if the first fails, and the result is
        // false if either deletion failed.
        boolean success=true;
        success &= deleteDir(MyApplication_.getInstance().getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            success &= deleteDir(MyApplication_.getInstance().getExternalCacheDir());
        }
        // Failures here are only printed and do not change the returned flag; if clearCache
        // throws, clearQueue is skipped.
        try {
            UltimateTv.getInstance().clearCache(MyApplication_.getInstance());
            AccQueueManager.getInstance().clearQueue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }
    /**
     * Deletes the given file or directory itself, not just its contents, depth first. It returns
     * false for null, for an unlistable directory, or at the first child that cannot be removed,
     * and leaves the remaining children in place.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            final String[] children = dir.list();
            if (children==null)return false;
            for (String child : children) {
                final boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }
    /**
     * An unlistable directory counts as 0, and an exception partway through returns the sum
     * gathered so far.
     */
    private long computeDirSize(File dir) {
        final File[] files;
        long   size = 0;
        try {
            files = dir.listFiles();
            if (files == null) {
                return 0;
            }
            for (File file : files) {
                size += file.isDirectory() ? computeDirSize(file) : file.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public long getCacheSize() {
        long cacheSize =0 ;
        cacheSize +=computeDirSize(MyApplication_.getInstance().getCacheDir());

        Logger.log("Cache=====CacheDir======"+formatSize(cacheSize));
        // The UltimateTv cache size is only logged and is not added to the returned value.
        Logger.log("Cache=====kgCacheSize======"+formatSize(UltimateTv.getInstance().getCacheSize(MyApplication_.getInstance())));

        return cacheSize;
    }
    /**
     * Divides by 1024 at each step and uses the first unit whose value is below 1024, rounded half
     * up to two places. For example, 1536 bytes gives "1.50 KB", and anything under 1024 bytes
     * shows "0 KB".
     */
    public String formatSize(double bytes) {
        double kiloBytes = bytes / 1024;
        if (kiloBytes < 1) {
            return "0 KB";
        }
        double megaBytes = kiloBytes / 1024;
        if (megaBytes < 1) {
            return new BigDecimal(kiloBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + " KB";
        }
        double gigaBytes = megaBytes / 1024;
        if (gigaBytes < 1) {
            return new BigDecimal(megaBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + " MB";
        }
        double teraBytes = gigaBytes / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(gigaBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + " GB";
        }
        return new BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + " TB";
    }

    public String getFormattedCacheSize() {
        return formatSize(getCacheSize());
    }
}
