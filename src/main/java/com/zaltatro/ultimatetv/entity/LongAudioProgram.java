/*
 * Pairs a program id with its collect time, read from "program_id" and "collect_time", and is
 * Serializable for passing or storing instances.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 有声专辑节目
 */
public class LongAudioProgram implements Serializable {
    public static final transient long serialVersionUID = 3363880330075100036L;

    @SerializedName("program_id")
    public String programId;
    /**
     * Kept as the raw String from JSON; nothing here parses or checks its format.
     */
    @SerializedName("collect_time")
    public String collectTime;

    public String getCollectTime() {
        return collectTime;
    }

    public String getProgramId() {
        return programId;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    @Override
    public String toString() {
        return "LongAudioProgram{" +
                "programId='" + programId + '\'' +
                ", collectTime='" + collectTime + '\'' +
                '}';
    }
}
