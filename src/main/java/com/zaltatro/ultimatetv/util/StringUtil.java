/*
 * Static string helpers: making titles safe for file names by swapping reserved characters for
 * lookalikes and capping their UTF-8 size, re-decoding mis-read GBK text, rejecting unreadable
 * text decoded from audio bytes, splitting "singer - song" names, and lenient parsing and
 * equality. The methods share no state, and getStringFromAudio alone builds on
 * isEnglishAndWildChard and isErrCode.
 */
package com.zaltatro.ultimatetv.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Each char is converted first, and its UTF-8 size is counted from the converted char, so a
     * full-width replacement counts 3 bytes.
     */
    public static String EncodeMvFileName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        char[] chars = fileName.toCharArray();
        StringBuilder sb = new StringBuilder();
        //按UTF-8字节数计算文件名长度
        int byteCount = 0;

        for (char c : chars) {
            char outChar = getConvertChar(c);
            if (outChar < 0x0080) {//1字节
                byteCount++;
            } else if (outChar < 0x0800) {//2字节
                byteCount += 2;
            } else {//3字节
                byteCount += 3;
            }
            sb.append(outChar);
            // The check runs after appending, so the char that crosses the limit is kept: 200
            // bytes plus a 3-byte char gives 203.
            if (byteCount > 200) {//超过200字节即截断
                break;
            }
        }
        return sb.toString();
    }

    /**
     * Swaps these nine ASCII characters for full-width or similar lookalikes. Every other char is
     * returned unchanged.
     */
    public static char getConvertChar(char c) {
        switch (c) {
            case '\\':
                return '＼';
            case '/':
                return '／';
            case ':':
                return '：';
            case '*':
                return '×';
            case '?':
                return '？';
            case '<':
                return '＜';
            case '>':
                return '＞';
            case '"':
                return '＂';
            case '|':
                return '｜';
            default:
                return c;
        }
    }

    public static String errEncode(String src) {
        if (TextUtils.isEmpty(src)) {
            return src;
        }
        // The class covers ideographs and all of U+0800 to U+4E00, which includes kana. One match
        // means the text is taken as already correct and returned as is.
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5\\u0800-\\u4e00]+");//含日文
        Matcher m = p.matcher(src);
        if (!m.find()) {
            try {
                // Re-encoding as ISO-8859-1 recovers the raw bytes only when every char is at most
                // U+00FF. Higher chars become '?'.
                byte[] data = src.getBytes("iso-8859-1");
                return new String(data, "GBK");
            } catch (UnsupportedEncodingException e) {
            }
        }
        return src;
    }

    /**
     * Returns true when no ideograph in U+4E00 to U+9FA5 is present, so plain ASCII also counts.
     * Empty or null gives false.
     */
    public static boolean isErrCode(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]+");
        Matcher m = p.matcher(str);

        return !m.find();
    }

    /**
     * Null input, unreadable text and whitespace-only text all give "".
     */
    public static String getStringFromAudio(byte[] in) {
        String text = "";
        if (in != null) {
            try {
                text = new String(in, "UTF-8");
                // The ASCII check must come first, since isErrCode alone would reject plain
                // English.
                if (!isEnglishAndWildChard(text)) {
                    if (isErrCode(text)) {
                        text = "";
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(text) && text.trim().isEmpty()) {
            return "";
        }
        return text;
    }

    public static boolean isEnglishAndWildChard(String str) {
        boolean result;
        // Java's \w matches only ASCII here. Inside the class, ")-_" is a range from U+0029 to
        // U+005F.
        Pattern p = Pattern.compile("[^\\w\\s~`!@#$%^&*()-_+=|\\{}<>,.;:'\"/s￥…]");
        Matcher m = p.matcher(str);
        result = !m.find();
        return result;
    }


    /**
     * "A - B" gives "A". A name with no dash, or one starting with "-", keeps the default.
     */
    public static String split2SingerName(String fileName) {
        String singerName = "未知歌手";
        if (TextUtils.isEmpty(fileName)) {
            return singerName;
        }

        int pos = fileName.indexOf(" - ");
        if (pos == -1) {
            pos = fileName.indexOf("-");
        }
        if (pos > 0) {
            singerName = fileName.substring(0, pos).trim();
        }
        return singerName;
    }

    public static String split2SongName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return fileName;
        }
        int pos = fileName.indexOf(" - ");
        // The offset is recomputed below when the plain "-" fallback is used. "A-B" gives "B".
        int position = pos + " - ".length();
        if (pos == -1) {
            pos = fileName.indexOf("-");
            position = pos + "-".length();
        }

        if (pos > 0) {
            fileName = fileName.substring(position, fileName.length()).trim();
        }
        return fileName;
    }

    /**
     * Any exception, such as from null, "12a" or overflow, yields defaultNum.
     */
    public static int toInt(String numStr, int defaultNum) {
        try {
            return Integer.parseInt(numStr);
        } catch (Exception e) {
            return defaultNum;
        }
    }

    public static boolean isNonNullEqual(String s1, String s2) {
        return isEqual(s1, s2, true);
    }

    /**
     * With ignoreNull true, null never equals anything, not even null.
     */
    public static boolean isEqual(String s1, String s2, boolean ignoreNull) {
        if (ignoreNull) {
            return s1 != null && s1.equals(s2);
        } else {
            return (s1 == null && s2 == null) || (s1 != null && s1.equals(s2));
        }
    }
}
