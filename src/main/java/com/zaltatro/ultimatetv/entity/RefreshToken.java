package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * token 刷新结果: the user's new token (as UserAuth) and refresh, 1 when the token was renewed.
 */
public class RefreshToken extends UserAuth {

    @SerializedName("refresh")
    public int refresh;

    public int getRefresh() {
        return refresh;
    }
}
