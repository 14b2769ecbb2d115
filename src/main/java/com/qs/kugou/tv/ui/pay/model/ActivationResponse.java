/*
 * Wraps an activation reply: an int code, a message, and a nested model whose vipType string tells
 * which kind of VIP was granted.
 */
package com.qs.kugou.tv.ui.pay.model;

import java.io.Serializable;

public class ActivationResponse implements Serializable {

    private int code;
    private ActivationResponseModel data;
    private String message;

    public int getCode() {
        return code;
    }

    public ActivationResponseModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Counts 800 or 805 as success. Any other code is failure, including 0, which the field holds
     * when no code was set.
     */
    public boolean isActivationSuccess() {
        return 800 == code || 805 == code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ActivationResponseModel data) {
        this.data = data;
    }

    public static class ActivationResponseModel implements Serializable {

        String vipType;

        /**
         * Both checks call equals on the constant rather than on vipType, so a null vipType yields
         * false instead of throwing.
         */
        public boolean isActivationKVip() {
            return "KGA".equals(vipType) || "KGC".equals(vipType);
        }

        public boolean isActivationMusicVip() {
            return "KGT".equals(vipType);
        }
    }
}
