/*
 * Four overloads of uploadOpus, each taking the previous one's parameters plus more: offset, then
 * isPrivate, then accVolume, voiceVolume and voiceOffset. Each reports its outcome through the
 * UploadCallback given as its last argument.
 */
package com.zaltatro.ultimatetv;

import com.zaltatro.ultimatetv.upload.UploadCallback;

/**
 * 作品上传: merges a recording with its accompaniment and uploads it as an opus.
 */
public interface IUltimateUploadOpusManager {

    void uploadOpus(String songName, String accId, String krcId, int duration, int score, float averageScore,
            String scoreLevel, String localRecordFilepath, UploadCallback callback);

    void uploadOpus(String songName, String accId, String krcId, int offset, int duration, int score, float averageScore,
            String scoreLevel, String localRecordFilepath, UploadCallback callback);

    /**
     * isPrivate is an int, not a boolean, here and in the widest overload.
     */
    void uploadOpus(String songName, String accId, String krcId, int offset, int duration, int score, float averageScore,
            String scoreLevel, String localRecordFilepath, int isPrivate, UploadCallback callback);

    void uploadOpus(String songName, String accId, String krcId, int offset, int duration, int score, float averageScore,
            String scoreLevel, String localRecordFilepath, int isPrivate, int accVolume, int voiceVolume, int voiceOffset,
            UploadCallback callback);

    void cancelUpload();
}
