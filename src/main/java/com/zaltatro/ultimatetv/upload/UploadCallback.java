package com.zaltatro.ultimatetv.upload;

/**
 * 作品上传回调: progress as a state and percent, then success with the new opus id, or an error code
 * and message.
 */
public interface UploadCallback {

    void onUploadSuccess(long opusId);

    void onUploadState(int state, int progress);

    void onUploadError(int code, String msg);
}
