package com.zaltatro.ultimatetv.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * SDK file helpers. The encrypted-audio helpers recognise the SDK's encrypted song files by their
 * extension (.kgm, .kgtmp) and read the song hash an encrypted m4a carries in its name.
 */
public class FileUtil {

    private static final String TAG = "FileUtil";

    public static boolean deleteFile(String path) {
        return deleteFile(path, true);
    }

    /**
     * Deletes a file, or a folder with what it holds; with log false nothing is logged.
     */
    public static boolean deleteFile(String path, boolean log) {
        return !TextUtils.isEmpty(path) && deleteFile(new File(path), log);
    }

    public static boolean deleteFile(File file) {
        return deleteFile(file, true);
    }

    public static boolean deleteFile(File file, boolean log) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child, log);
                }
            }
        }
        boolean deleted = file.delete();
        if (log && KGLog.DEBUG) {
            KGLog.d(TAG, "deleteFile " + file + ": " + deleted);
        }
        return deleted;
    }

    /**
     * Size in bytes of a file, or of all files in a folder; 0 when absent.
     */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    public static long getSize(String path) {
        return TextUtils.isEmpty(path) ? 0 : getSize(new File(path));
    }

    public static long getFileSize(String path) {
        return getSize(path);
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static boolean isExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Writes the bytes to the file, making its folder; false when that fails.
     */
    public static boolean writeFile(String path, byte[] data) {
        if (TextUtils.isEmpty(path) || data == null) {
            return false;
        }
        File file = new File(path);
        if (!createOrExistsFile(file)) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            KGLog.e(TAG, "writeFile " + path + ": " + e);
            return false;
        }
    }

    public static boolean rename(String from, String to) {
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to)) {
            return false;
        }
        File target = new File(to);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return new File(from).renameTo(target);
    }

    /**
     * "a/b/song.mp3" gives "song".
     */
    public static String getFileNameWithoutExt(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Makes the file (and its folder) when absent; true when a file is there afterwards.
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * An encrypted song file of the SDK's cache (.kgm, .kgtmp) that exists.
     */
    public static boolean isRealEncryptedFile(String path) {
        if (!isFileExists(path)) {
            return false;
        }
        String lower = path.toLowerCase();
        return lower.endsWith(".kgm") || lower.endsWith(".kgtmp");
    }

    /**
     * An encrypted m4a is named "<hash>.kgm.m4a" or "<hash>.m4a.kgm".
     */
    public static boolean isM4aPathOfEncrypt(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.toLowerCase();
        return lower.endsWith(".kgm.m4a") || lower.endsWith(".m4a.kgm");
    }

    /**
     * The 32-digit hash at the start of an encrypted m4a's name, or null.
     */
    public static String readMp3HashFromM4a(String path) {
        if (!isM4aPathOfEncrypt(path)) {
            return null;
        }
        String name = new File(path).getName();
        int dot = name.indexOf('.');
        String hash = dot > 0 ? name.substring(0, dot) : name;
        return hash.matches("[0-9a-fA-F]{32}") ? hash.toLowerCase() : null;
    }
}
