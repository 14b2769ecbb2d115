package com.zaltatro.ultimatetv.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * File hashes: the MD5 of a file, or of what a stream delivers.
 */
public class FileMD5Util {

    private static final FileMD5Util INSTANCE = new FileMD5Util();

    public static FileMD5Util getInstance() {
        return INSTANCE;
    }

    public String getFileHash(File file) {
        return MD5Util.getFileMD5(file);
    }

    /**
     * MD5 of the stream's content; "" when it cannot be read. The stream is closed.
     */
    public String getStreamHash(InputStream in) {
        try (InputStream stream = in) {
            return MD5Util.getStreamMD5(stream);
        } catch (IOException e) {
            return "";
        }
    }
}
