package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏伴奏结果: the favourites version after the change.
 */
public class FavAccResponses {

    @SerializedName("version")
    public int version;

    public int getVersion() {
        return version;
    }

}
