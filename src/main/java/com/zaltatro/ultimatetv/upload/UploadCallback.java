package com.zaltatro.ultimatetv.upload;

/**
 * 作品上传回调: progress as a state and percent, then success with the new opus id (and once more
 * with the file's hash), or an error code and message.
 */
public interface UploadCallback {

    void onUploadSuccess(long opusId);

    /**
     * Success again, with the hash of the uploaded file.
     */
    void onUploadSuccess(long opusId, String hash);

    void onUploadState(int state, int progress);

    void onUploadError(int code, String msg);
}
