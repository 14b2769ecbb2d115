/*
 * Top-level wrapper for a groups array of BookGroup, each holding its own BookResource list; the
 * list is null when groups is absent.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookGroupList implements Serializable {
    public static final transient long serialVersionUID = 204110502857879321L;
    @SerializedName("groups")
    public List<BookGroup> list;

    public List<BookGroup> getList() {
        return this.list;
    }

    public void setList(List<BookGroup> list) {
        this.list = list;
    }

    public String toString() {
        return "BookGroupList{list=" + this.list + '}';
    }
}
