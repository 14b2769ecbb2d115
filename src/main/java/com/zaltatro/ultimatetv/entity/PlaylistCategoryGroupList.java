/*
 * Top-level wrapper whose "groups" array Gson turns into PlaylistCategoryGroup objects, each
 * carrying its own category list, giving a two-level group-to-category tree.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PlaylistCategoryGroupList implements Serializable {
    public final static transient long serialVersionUID = 4177875622201869352L;
    /**
     * Stays null if the reply has no "groups" key.
     */
    @SerializedName("groups")
    public List<PlaylistCategoryGroup> list;

    public List<PlaylistCategoryGroup> getList() {
        return list;
    }

    public void setList(List<PlaylistCategoryGroup> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "PlaylistCategoryGroupList{" +
            "list=" + list +
            '}';
    }
}
