package app.net;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of a service's JSON answer: a result code, its message and the typed data.
 */
public class ApiResult<T> {

    @SerializedName(value = "code", alternate = {"error_code", "errcode"})
    public int code;

    @SerializedName(value = "msg", alternate = {"message", "error_msg"})
    public String msg;

    @SerializedName("data")
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
