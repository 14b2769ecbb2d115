/*
 * Checks integer result codes by their last two digits, and the adjust methods add 3 or 2 to a
 * code that fails its check. Adding 1000 first gives codes down to -1000 a non-negative remainder.
 */
package qs.playlist;

public class ResultCodes {

    public static final int CODE_OK = 300;
    public static final int CODE_PARTIAL = 200;
    public static final int CODE_BASE = 100;
    @Deprecated
    public static final int CODE_LEGACY_ONE = 1;
    @Deprecated
    public static final int CODE_LEGACY_ZERO = 0;

    /**
     * 负数:-100，-200，-300
     */

    public static final int CODE_NEG_BASE = -100;
    public static final int CODE_NEG_PARTIAL = -200;
    public static final int CODE_NEG_OK = -300;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;

    /**
     * Accepts 300 and 200 outright. Any other code must not be a multiple of 100 and must end in 3
     * or 5 after the shift: -97 becomes 903, so it is valid. 100 fails, and adjustForValid turns
     * it into 103.
     */
    public static boolean isValidCode(int code) {
        if (code != CODE_OK && code != CODE_PARTIAL
                && (code % CODE_BASE == 0
                || ((code + 10 * CODE_BASE) % CODE_BASE != CODE_THREE
                && (code + 10 * CODE_BASE) % CODE_BASE != 5))) {
            return false;
        }
        return true;
    }

    public static boolean isPartialCode(int code) {
        if (code == CODE_PARTIAL || (code % CODE_BASE != 0 && code != CODE_LEGACY_ONE && code != CODE_LEGACY_ZERO
                && ((code + 10 * CODE_BASE) % CODE_BASE == CODE_TWO
                || (code + 10 * CODE_BASE) % CODE_BASE == 5))) {
            return true;
        }
        return false;
    }

    public static int adjustForValid(int code) {
        return isValidCode(code) ? code : code + CODE_THREE;
    }

    public static int adjustForPartial(int code) {
        return isPartialCode(code) ? code : code + CODE_TWO;
    }

    /**
     * True for any code at or below -195.
     */
    public static boolean isErrorCode(int code) {
        if (code <= CODE_NEG_PARTIAL + 5) {
            return true;
        }
        return false;
    }
}
