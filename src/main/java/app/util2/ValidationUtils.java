/*
 * Checks a login code and a mobile number against fixed patterns after removing spaces.
 */
package app.util2;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 验证工具类
 */
public class ValidationUtils {

    private ValidationUtils() {}

    private static final String SPACE = " ";
    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more.
     */
    public static final String MOBILE_REGEX = "^(1[3-9])\\d{9}$";
    /**
     * matches() must cover the whole input, so exactly four digits pass.
     */
    public static final String CODE_REGEX = "\\d{4}";

    /**
     * 是否有效验证码
     */
    public static boolean isValidCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }

        // Only ASCII spaces are removed, so "12 34" passes as "1234". trim then strips other
        // leading or trailing whitespace.
        code = code.replace(SPACE, "");

        Pattern pattern = Pattern.compile(CODE_REGEX);
        Matcher matcher = pattern.matcher(code.trim());

        return matcher.matches();
    }

    /**
     * 验证手机号码
     */
    public static boolean isValidMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }

        mobile = mobile.replace(SPACE, "");
        Pattern pattern = Pattern.compile(MOBILE_REGEX);
        Matcher matcher = pattern.matcher(mobile.trim());

        return matcher.matches();
    }
}
