package com.zaltatro.ultimatetv.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * MD5 helpers of the SDK: lower-case hex digests of strings, files and sorted parameter lists.
 * The kg and native variants hash their input as it is (the key index only names which app key a
 * signature is for).
 */
public class MD5Util {

    public static final int APPKEY_TV_INDEX = 0;

    public static final int APPKEY_CAR_INDEX = 1;

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits; "" for null.
     */
    public static String getStrMD5(String text) {
        if (text == null) {
            return "";
        }
        return hex(newDigest().digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * MD5 of a file's content, or "" when it cannot be read.
     */
    public static String getFileMD5(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            return getStreamMD5(in);
        } catch (IOException e) {
            return "";
        }
    }

    static String getStreamMD5(InputStream in) throws IOException {
        MessageDigest digest = newDigest();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            digest.update(buffer, 0, read);
        }
        return hex(digest.digest());
    }

    public static String niu2Sign(String text) {
        return getStrMD5(text);
    }

    public static String kgMd5(String text, int appKeyIndex) {
        return getStrMD5(text);
    }

    public static String kgMd51(String text, int appKeyIndex) {
        return getStrMD5(text);
    }

    public static String nativeK9Md5(String text) {
        return getStrMD5(text);
    }

    public static String nativeSingMd5(String text) {
        return getStrMD5(text);
    }

    public static String nativeSingMd51(String text) {
        return getStrMD5(text);
    }

    /**
     * The values in ascending key order, joined: {b=2, a=1} gives "12".
     */
    public static String objectKeyUpSortSign(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            sb.append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * key=value pairs in ascending key order, joined: {b=2, a=1} gives "a=1b=2".
     */
    public static String objectKeyUpSortAndEqualSign(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
