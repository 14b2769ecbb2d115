/*
 * Maps a fixed set of server error codes to localized messages. It can look up a message by code
 * and check whether a code is one of them.
 */
package com.qs.kugou.tv.utils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;

public enum ErrorCode {
    /**
     * Messages are read from resources once, when the enum class is first loaded.
     * MyApplication_.getInstance() must be usable at that moment, and later resource changes are
     * not picked up.
     */
    KG_AUTHENTICATION_INFORMATION_OUT_OF_DATE_OR_WRONG(200003, MyApplication_.getInstance().getString(R.string.tips_err_expire)),

    KG_CODE_NEED_LOGIN(-10, MyApplication_.getInstance().getString(R.string.tips_err_login)),

    KG_CN_WAIT_AND_RETRY(210009, MyApplication_.getInstance().getString(R.string.tips_err_frequent)),

    KG_CODE_DEVICE_NOTACTIVATE(200004, MyApplication_.getInstance().getString(R.string.tips_err_device_inactive))
    ;

    private int code;
    private String msg;

    ErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static String getMsgByCode(int code) {
        // Unknown codes return an empty string, and the first matching constant wins; for example,
        // 210009 yields the frequent-request message.
        String message = "";
        for (ErrorCode e : ErrorCode.values()) {
            if (e.getCode() == code) {
                message = e.getMsg();
                break;
            }
        }
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Enum constants are shared singletons, so these setters change the code or message for every
     * user of the constant; a changed code also changes what getMsgByCode and isUserInvalid match.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 是否是上述错误码之一
     */
    public static boolean isUserInvalid(int code) {
        boolean isInvalid = false;
        for (ErrorCode e : ErrorCode.values()) {
            if (e.getCode() == code) {
                isInvalid = true;
                break;
            }
        }
        return isInvalid;
    }
}
