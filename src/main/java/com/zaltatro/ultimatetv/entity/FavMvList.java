/*
 * Wraps the favorited MVs from a JSON response: Gson fills total and version from keys of the same
 * name and the FavMv entries from the mvs key, and mvs stays null when that key is missing.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FavMvList {

    public int total;
    public int version;
    @SerializedName("mvs")
    public List<FavMv> mvs;

    public FavMvList() {

    }

    public List<FavMv> getMvs() {
        return mvs;
    }

    public int getTotal() {
        return total;
    }

    public int getVersion() {
        return version;
    }

    public void setMvs(List<FavMv> mvs) {
        this.mvs = mvs;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
