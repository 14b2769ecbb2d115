/*
 * Holds the results of one local play as a serializable value object: the accompaniment id,
 * average and total scores, score level and its tip text, the recording path, singer photo URLs
 * and upload state. Every accessor reads or writes one field directly with no checks, so values
 * stay null, 0 or false until set.
 */
package com.qs.kugou.tv.ui.player.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LocalPlayInfo implements Serializable {
    private String accId;
    private float averageScore;
    /**
     * Set by setUpLoaded independently of isUpLoading; no method here clears one when the other
     * changes, so callers keep the pair consistent.
     */
    private boolean isUpLoaded;
    private boolean isUpLoading;
    private String recordPath;
    private String scoreLevel;
    private String scoreLevelTipsText;
    private ArrayList<String> singerPhotos;
    private String songName;
    private int totalScore;
    /**
     * uploadOpusId and uploadQrcode stay null until set, and nothing here ties them to the upload
     * flags.
     */
    private String uploadOpusId;
    private String uploadQrcode;

    public String getAccId() {
        return this.accId;
    }

    public float getAverageScore() {
        return this.averageScore;
    }

    public String getRecordPath() {
        return this.recordPath;
    }

    public String getScoreLevel() {
        return this.scoreLevel;
    }

    public String getScoreLevelTipsText() {
        return this.scoreLevelTipsText;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public ArrayList<String> getSingerPhotos() {
        return this.singerPhotos;
    }

    public String getSongName() {
        return this.songName;
    }

    public int getTotalScore() {
        return this.totalScore;
    }

    public String getUploadOpusId() {
        return this.uploadOpusId;
    }

    public String getUploadQrcode() {
        return this.uploadQrcode;
    }

    public boolean isUpLoaded() {
        return this.isUpLoaded;
    }

    public boolean isUpLoading() {
        return this.isUpLoading;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAverageScore(float averageScore) {
        this.averageScore = averageScore;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public void setScoreLevelTipsText(String scoreLevelTipsText) {
        this.scoreLevelTipsText = scoreLevelTipsText;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list change this object's state.
     */
    public void setSingerPhotos(ArrayList<String> singerPhotos) {
        this.singerPhotos = singerPhotos;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setUpLoaded(boolean upLoaded) {
        this.isUpLoaded = upLoaded;
    }

    public void setUpLoading(boolean upLoading) {
        this.isUpLoading = upLoading;
    }

    public void setUploadOpusId(String uploadOpusId) {
        this.uploadOpusId = uploadOpusId;
    }

    public void setUploadQrcode(String uploadQrcode) {
        this.uploadQrcode = uploadQrcode;
    }
}
