package com.zaltatro.ultimatetv.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlEncoderUtil {

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * A header value as it is when every character is printable ASCII, else URL-encoded (OkHttp
     * refuses other characters in headers).
     */
    public static String checkAndEncodeHeadInfo(String value) {
        if (value == null) {
            return "";
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                return encode(value);
            }
        }
        return value;
    }
}
