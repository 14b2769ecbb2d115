/*
 * Bundles the card secret, device id, ip, token and channel for an activation call. The fields are
 * package-private and have no getters or setters, so outside the package they are set only through
 * the constructor.
 */
package com.qs.kugou.tv.ui.pay.model;

import java.io.Serializable;

public class ActivationRequest implements Serializable {

    String cardSecret;
    String deviceId;
    String ip;
    String token;
    String channel;

    public ActivationRequest(String cardSecret, String deviceId, String ip, String token, String channel) {
        this.cardSecret = cardSecret;
        this.deviceId = deviceId;
        this.ip = ip;
        this.token = token;
        this.channel = channel;
    }
}
