/*
 * Computes an HMAC-SHA256 of a string under a string key, both encoded as UTF-8, and returns the
 * 32-byte tag as 64 lowercase hex characters. Any failure from Mac, the key spec or the encoding
 * is rethrown unchanged through sneakyThrow.
 */
package com.zaltatro.ultimatetv.util;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SHA256Util {
    public static final String TAG = "SHA256Util";

    public static String byteArrayToHexString(byte[] b) {
        StringBuilder builder = new StringBuilder();
        // A null array skips the loop and gives "".
        for (int i = 0; b != null && i < b.length; i++) {
            // Masking with 0xff makes the byte non-negative; a one-digit result is zero-padded, so
            // byte 10 gives "a" and is written "0a".
            String temp = Integer.toHexString(b[i] & 0xff);
            if (temp.length() == 1) {
                builder.append('0');
            }
            builder.append(temp);
        }
        return builder.toString().toLowerCase();
    }

    public static String getHmacSHA256Str(String data, String key) {
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
            sha256_HMAC.init(secret_key);

            byte[] array = sha256_HMAC.doFinal(data.getBytes("UTF-8"));
            return byteArrayToHexString(array);
        } catch (Throwable e) {
            // Rethrows the original exception unchecked instead of wrapping it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
