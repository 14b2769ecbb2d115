package qs.q5;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.util.FileUtil;

/**
 * Tells what kind of file a song path is.
 */
public final class LocalPathChecker {

    private LocalPathChecker() {
    }

    /**
     * An encrypted song file of the SDK's cache (.kgm, .kgtmp, or an encrypted m4a), which only
     * the player engine can read.
     */
    public static boolean isEngineFile(String path) {
        return FileUtil.isRealEncryptedFile(path) || FileUtil.isM4aPathOfEncrypt(path);
    }

    /** A path of a file on this device (an absolute path or a file: URI), not a web address. */
    public static boolean isLocalPath(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("/") || path.startsWith("file:"));
    }
}
