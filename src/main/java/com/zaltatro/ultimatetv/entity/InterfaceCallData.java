/*
 * Records one network call's metrics (timing, request and response sizes, error type and code,
 * retry count, endpoint) together with client, server and user identity. It is Serializable and
 * Gson-annotated, so it can be stored or sent as JSON. The constructor fills every metric at once
 * and resolves identity from global state: UltimateTv supplies the client IP and UserManager the
 * logged-in user, so creating an instance reads those singletons at that moment. Setters allow any
 * field to be changed afterwards.
 */
package com.zaltatro.ultimatetv.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;

import java.io.Serializable;

public class InterfaceCallData implements Serializable {
    public static final transient long serialVersionUID = -2071777072000064238L;

    /**
     * Field initializers run before the constructor body, so clientIp is captured from UltimateTv
     * when the object is created, not when it is serialized.
     */
    @SerializedName("client_ip")
    public String clientIp = UltimateTv.getClientIp();

    @SerializedName("server_ip")
    public String serverIp;

    public long delay;

    public String apn;

    @SerializedName("etype")
    public int errorType;

    @SerializedName("ecode")
    public int errorCode;

    @SerializedName("reqtime")
    public long requestTimeStamp;

    @SerializedName("reqsize")
    public long requestSize;

    @SerializedName("rspsize")
    public long responseSize;

    @SerializedName("userid")
    public String userId;

    public int retry;

    public String getApi() {
        return api;
    }
    public String getApn() {
        return apn;
    }
    public String getClientIp() {
        return clientIp;
    }
    public long getDelay() {
        return delay;
    }
    public int getErrorCode() {
        return errorCode;
    }
    public int getErrorType() {
        return errorType;
    }
    public long getRequestSize() {
        return requestSize;
    }
    public long getRequestTimeStamp() {
        return requestTimeStamp;
    }
    public long getResponseSize() {
        return responseSize;
    }
    public int getRetry() {
        return retry;
    }
    public String getServerIp() {
        return serverIp;
    }

    public String getSp() {
        return sp;
    }

    public String getUserId() {
        return userId;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setRequestSize(long requestSize) {
        this.requestSize = requestSize;
    }

    public void setRequestTimeStamp(long requestTimeStamp) {
        this.requestTimeStamp = requestTimeStamp;
    }

    public void setResponseSize(long responseSize) {
        this.responseSize = responseSize;
    }

    public void setRetry(int retry) {
        this.retry = retry;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * api and sp are declared below the methods but are still initialized with the other fields
     * before the constructor body runs; sp starts as "KG" unless setSp or a direct write replaces
     * it.
     */
    public String api;
    public String sp = "KG";

    /**
     * Takes every metric explicitly; there is no no-argument constructor, so each caller must
     * supply all ten values.
     */
    public InterfaceCallData(long delay, String apn, String serverIp, int errorType, int errorCode,
            long requestTimeStamp, long requestSize, long responseSize, int retry, String api) {
        // A null serverIp is replaced by UltimateTv.getClientIp(), the same source the clientIp
        // initializer reads.
        if (serverIp == null) {
            this.serverIp = UltimateTv.getClientIp();
        } else {
            this.serverIp = serverIp;
        }
        this.delay = delay;
        this.apn = apn;
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.requestTimeStamp = requestTimeStamp;
        this.requestSize = requestSize;
        this.responseSize = responseSize;
        this.retry = retry;
        this.api = api;
        // The check short-circuits, so getUserId() is called only when a login user exists. With
        // no user, or a null or empty id, userId becomes "anonymous"; otherwise it is the
        // logged-in user's id, so id "123" gives userId "123".
        if (UserManager.getInstance().getLoginUser() == null ||
                TextUtils.isEmpty(UserManager.getInstance().getLoginUser().getUserId())) {
            userId = "anonymous";
        } else {
            userId = UserManager.getInstance().getLoginUser().getUserId();
        }
    }

    @Override
    public String toString() {
        return "InterfaceCallData{" +
                "sp=='" + sp + '\'' +
                ", clientIp=='" + clientIp + '\'' +
                ", serverIp=" + serverIp +
                ", delay=" + delay +
                ", apn='" + apn + '\'' +
                ", errorType=" + errorType +
                ", errorCode=" + errorCode +
                ", requestTimeStamp=" + requestTimeStamp +
                ", requestSize=" + requestSize +
                ", responseSize=" + responseSize +
                ", retry=" + retry +
                ", api='" + api + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
