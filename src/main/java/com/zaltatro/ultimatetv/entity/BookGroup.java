/*
 * Represents a named, tagged group of book resources, parsed from name, tag_id and an infos array
 * of BookResource. The accessors use different names from the fields: getBookGroupName reads name
 * and getInfoList reads list. Renaming a field therefore means finding both forms.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookGroup implements Serializable {
    public static final transient long serialVersionUID = 8410736190479474426L;
    public String name;
    @SerializedName("tag_id")
    public String tagId;
    /**
     * The JSON key is infos; a missing key leaves the list null.
     */
    @SerializedName("infos")
    public List<BookResource> list;

    public String getBookGroupName() {
        return this.name;
    }

    public List<BookResource> getInfoList() {
        return this.list;
    }

    public String getTagId() {
        return this.tagId;
    }

    public void setBookGroupName(String bookGroupName) {
        this.name = bookGroupName;
    }

    public void setInfoList(List<BookResource> infoList) {
        this.list = infoList;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String toString() {
        return "BookGroup{name='" + this.name + "', tagId='" + this.tagId + "', list=" + this.list + '}';
    }
}
