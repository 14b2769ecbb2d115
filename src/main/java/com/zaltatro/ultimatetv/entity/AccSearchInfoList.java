/*
 * Search result holder that Gson fills with two independent lists, authors from the author key and
 * accompaniments from the accompany key. It also declares Serializable so it can be written with
 * Java serialization.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AccSearchInfoList implements Serializable {

    /**
     * Static, so Gson's default exclusion of static fields keeps it out of JSON. Java
     * serialization compares it against stored streams, and changing it makes previously written
     * instances fail to load with InvalidClassException.
     */
    public static final transient long serialVersionUID = -4871695740432844344L;

    @SerializedName("author")
    public List<Author> authorList;

    @SerializedName("accompany")
    public List<Accompaniment> accList;

    public List<Accompaniment> getAccList() {
        return accList;
    }

    public List<Author> getAuthorList() {
        return authorList;
    }

    public void setAccList(List<Accompaniment> accList) {
        this.accList = accList;
    }

    public void setAuthorList(List<Author> authorList) {
        this.authorList = authorList;
    }

    @Override
    public String toString() {
        return "AccSearchInfoList{" +
                "authorList=" + authorList +
                "accList=" + accList +
                '}';
    }
}
