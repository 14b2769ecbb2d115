package com.zaltatro.ultimatetv.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;

public class Base64Util {

    public static byte[] decode(String s) {
        int i = s.length() - 1,
                j;
        for (j = 0; s.charAt(i) == '='; i--, j++) ;
        byte[] temp = new byte[s.length() * 6 / 8 - j];
        // radix = 2^n, n = 6
        int radix = 64;
        int offset = 0;
        // Deal with each Base64-encoded character sequence
        for (i = 0; i < s.length(); i += 4) {
            // Convert back into a value
            int val = (getValue(s.charAt(i)) * radix * radix * radix)
                    + (getValue(s.charAt(i + 1)) * radix * radix)
                    + (getValue(s.charAt(i + 2)) * radix)
                    + getValue(s.charAt(i + 3));
            // Write up to three bytes, most significant first
            for (j = 0; j < 3 && (offset + j) < temp.length; j++) {
                temp[offset + j] = (byte) ((val >> ((2 - j) * 8)) & 0xFF);
            }
            // Keep track of how many bytes have been written overall
            offset = offset + 3;
        }
        return temp;
    }

    /**
     * 获取字符对应的整形值,字符范围A-Z,a-z,0-9和+、/
     * @param c 字符
     * @return 对应的值, 异常时返回-1
     */
    public static int getValue(char c) {
        if (c >= 'A' && c <= 'Z')
            return c - 65;
        else if (c >= 'a' && c <= 'z')
            return c - 97 + 26;
        else if (c >= '0' && c <= '9')
            return c - 48 + 26 + 26;
        else
            switch (c) {
                case '+':
                    return 62;
                case '/':
                    return 63;
                case '=':
                    return 0;
                default:
                    return -1;
            }
    }

    /**
     * 以base64编码字符串, 使用平台默认的字符集
     */
    public static String encode(String input) {
        return encode(input.getBytes());
    }

    public static String encode(byte[] input) {
        StringBuffer tmpResult = new StringBuffer();
        // Set up a buffer for each block of three bytes
        for (int i = 0; i < input.length; i += 3) {
            tmpResult.append(encodeBlock(input, i));
        }
        return tmpResult.toString();
    }

    /**
     * 对所给的字节的所给的位置开始的三个字节进行编码
     */
    public static char[] encodeBlock(byte[] input, int startByte) {
        // Sort a set of three bytes into a buffer
        int k = input.length - startByte - 1;
        k = k > 2 ? 2 : k;
        int val = 0;
        for (int j = 0; j <= k; j++) {
            int temp = input[startByte + j];
            if (temp < 0) {
                temp = 256 + temp;
            }
            val = val + (temp << ((2 - j) * 8));
        }
        // Calculate the value to use for the buffer
        char[] temp = new char[4];
        for (int j = 0; j < 4; j++) {
            temp[j] = getChar((val >>> ((3 - j) * 6)) & 0x3F);
        }
        // Pad with '=' when fewer than three bytes remain
        if (k < 1) {
            temp[2] = '=';
        }
        if (k < 2) {
            temp[3] = '=';
        }

        return temp;
    }

    /**
     * 取得字符对应的值
     * @param i 代表字符的整数
     * @return 代表所给数的字符
     */
    public static char getChar(int i) {
        if (i >= 0 && i <= 25) {
            return (char) (65 + i);
        } else if (i >= 26 && i <= 51) {
            return (char) (97 + (i - 26));
        } else if (i >= 52 && i <= 61) {
            return (char) (48 + (i - 52));
        } else {
            switch (i) {
                case 62:
                    return '+';
                case 63:
                    return '/';
                default:
                    return '?';
            }
        }
    }

    //文件以BASE64编码
    public static String encodeBase64File(String file) {
        try {
            File f = new File(file);
            FileInputStream in = new FileInputStream(f);

            byte[] b = new byte[(int) f.length()];
            in.read(b);
            in.close();

            return Base64.encodeToString(b, 0);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
