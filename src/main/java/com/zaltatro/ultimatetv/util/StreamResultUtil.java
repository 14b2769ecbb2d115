/*
 * Enum singleton that passes each file path straight to the shared SongFileManager instance and
 * returns its StreamResult or FileStream, keeping no state of its own.
 */
package com.zaltatro.ultimatetv.util;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.framework.entity.StreamResult;

import app.filecache.SongFileManager;
import app.stream.FileStream;

@Keep
public enum StreamResultUtil {
    instance;

    public static StreamResultUtil getInstance(){
        return instance;
    }

    public StreamResult getEncryptedFileStreamResult(String filePath) {
        return SongFileManager.getInstance().makeLocalStream(filePath);
    }

    public FileStream newInputStream(String filePath) {
        return SongFileManager.getInstance().getEngineInfo(filePath);
    }
}
