/*
 * Serializable request holding a kid, an int type and an optional userId, with plain accessors and
 * no validation.
 */
package com.qs.kugou.tv.ui.player.bean;

import java.io.Serializable;

public class PlayRecodeRequest implements Serializable {
    private String kid;
    private int type;
    private String userId;

    /**
     * Leaves userId null; use the three-argument constructor or setUserId when the user must be
     * sent.
     */
    public PlayRecodeRequest(String kid, int type) {
        this.kid = kid;
        this.type = type;
    }

    public String getKid() {
        return this.kid;
    }

    public int getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public PlayRecodeRequest(String kid, int type, String userId) {
        this.kid = kid;
        this.type = type;
        this.userId = userId;
    }
}
