/*
 * Holds five string values for a login session (client type, device, device number, token and user
 * id) as a Serializable bean. It has a no-argument constructor and plain getters and setters that
 * do no checks or conversion.
 */
package com.qs.kugou.tv.ui.login;

import java.io.Serializable;

public class LoginModel implements Serializable {

    private String clientType; // 客户端类型
    private String device; // 设备信息
    private String dnum; // 设备编号
    private String token;
    private String userId;

    /**
     * Every field starts null and stays null until its setter is called.
     */
    public LoginModel() {
    }

    public String getClientType() {
        return clientType;
    }

    public String getDevice() {
        return device;
    }

    public String getDnum() {
        return dnum;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDnum(String dnum) {
        this.dnum = dnum;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
