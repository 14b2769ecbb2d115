package com.zaltatro.ultimatetv.framework.entity;

/**
 * A play stream opened by the file manager: its handle (0 = none), whether it reads a local file,
 * and that file's path.
 */
public class StreamResult {

    public long streamPtr;

    public boolean isLocalStream;

    public String path;

    public StreamResult() {
    }

    public StreamResult(long streamPtr, boolean isLocalStream, String path) {
        this.streamPtr = streamPtr;
        this.isLocalStream = isLocalStream;
        this.path = path;
    }

    public long getStreamPtr() {
        return streamPtr;
    }

    public boolean isLocalStream() {
        return isLocalStream;
    }

    public String getPath() {
        return path;
    }

    public boolean isStreamValid() {
        return streamPtr > 0;
    }

    /**
     * A stream to play from: an open handle, or a local file path.
     */
    public boolean isValid() {
        return isStreamValid() || (isLocalStream && path != null && !path.isEmpty());
    }

    @Override
    public String toString() {
        return "StreamResult{streamPtr=" + streamPtr + ", isLocalStream=" + isLocalStream + ", path='" + path + "'}";
    }
}
