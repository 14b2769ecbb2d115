/*
 * Wraps the "programs" JSON array as a list of LongAudioInfo albums; getList returns null when the
 * key is absent.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 有声专辑列表
 */
public class LongAudioInfoList {
    @SerializedName("programs")
    public List<LongAudioInfo> list;

    public List<LongAudioInfo> getList() {
        return list;
    }

    public void setList(List<LongAudioInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "LongAudioInfoList{" +
                "list=" + list +
                '}';
    }
}
