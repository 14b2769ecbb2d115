/*
 * Wraps a flat list of PlaylistCategory entries read from the "groups" key, the same key
 * PlaylistCategoryGroupList reads as groups, so which class to parse into depends on the shape of
 * the reply.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * desc   : 歌单大类列表
 */

public class PlaylistCategoryList implements Serializable {
    public final static transient long serialVersionUID = 1246738239627137803L;
    @SerializedName("groups")
    public List<PlaylistCategory> list;

    public List<PlaylistCategory> getList() {
        return list;
    }

    public void setList(List<PlaylistCategory> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "PlaylistCategoryList{" +
            "list=" + list +
            '}';
    }
}
