/*
 * Generic envelope for API results that carries a numeric code, a status flag, a message and an
 * optional payload. Gson fills the code and message from any of several JSON key names. The int
 * constructors derive status from code, so code 0 gives status 1 and any other code gives status
 * 0. Static factories build success and failure instances.
 */
package com.zaltatro.ultimatetv.api.model;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

@Keep
public class Response<T> {

    public static final int CODE_SUCCESS = 0;            //成功
    public static final int CODE_FAILED = -1;           //失败

    public static final int CODE_NETWROK_ERROR = 1000;          //网络错误

    public static final int CODE_SERVER_ERROR = 200006;          //服务器错误
    public static final int CODE_WRONG_PARAM = 200001;         //参数错误

    public static final int CODE_NO_RIGHT = 200007;              //无权限
    public static final int CODE_NO_DATA_RELATE = 200008;        //没有相关数据
    public static final int CODE_TOO_OFTEN_BY_USER = 200009;     //用户请求太过频繁
    public static final int CODE_TOO_OFTEN_BY_COMPANY = 200010;  //公司请求太过频繁

    public static final int CODE_INVALID_TOKEN = 200003;        //无效、过期的token

    public static final int CODE_QRCODE_WXTOKEN_EXPIRED = 200305; // 手机登录返回微信token 过期
    public static final int CODE_QRCODE_TIMEOUT = 200302; // 设备获取手机扫描二维码登录信息，二维码过期

    /**
     * Single shared instance that every call to fail() without arguments returns, cast to the
     * caller's type parameter.
     */
    public static final Response FAILED_RESPONSE = new Response(CODE_FAILED);

    public int status;

    /**
     * Gson reads the code from "error_code", or from "code" or "errcode" when one of those keys
     * appears instead.
     */
    @SerializedName(value = "error_code", alternate = {"code", "errcode"})
    public int code;

    @SerializedName(value = "error_msg", alternate = {"msg", "message", "error"})
    public String msg;

    @Nullable
    public T data;

    /**
     * Gson uses this constructor, so status and code start at 0, and status is set only by a JSON
     * "status" key.
     */
    public Response() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Checks only code, so a deserialized body with code 0 and no "status" key passes here but
     * fails isStateSuccess.
     */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isStateSuccess() {
        return status == 1;
    }

    /**
     * For example, success(x) yields code 0, status 1 and data x.
     */
    public static <T> Response<T> success(T data) {
        Response<T> response = new Response<>(CODE_SUCCESS);
        response.setData(data);
        return response;
    }

    @SuppressWarnings("unchecked")
    public static <T> Response<T> fail() {
        return FAILED_RESPONSE;
    }

    @SuppressWarnings("unchecked")
    public static <T> Response<T> fail(int code) {
        return new Response<>(code);
    }

    @SuppressWarnings("unchecked")
    public static <T> Response<T> fail(int code, String msg) {
        return new Response<>(code, msg);
    }

    public Response(int code) {
        this.code = code;
        // For example, code 200003 gives status 0, while CODE_SUCCESS gives status 1.
        status = code == CODE_SUCCESS ? 1 : 0;
    }

    public Response(int code, String msg) {
        this.code = code;
        this.msg = msg;
        status = code == CODE_SUCCESS ? 1 : 0;
    }

    @Override
    public String toString() {
        return "Response{" +
                "status=" + status +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
