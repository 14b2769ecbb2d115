/*
 * Encrypts strings to bytes and decrypts bytes back to strings with Blowfish, using the provider's
 * default mode and padding and a key made from the UTF-8 bytes of the shared key string.
 */
package com.zaltatro.ultimatetv.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lombok.Lombok;

public class DESHelper {

    /**
     * Public and mutable, and both methods read it on each call, so reassigning it changes the key
     * for all later calls; data decrypts only with the value that encrypted it.
     */
    public static String sckey = "BLOWFISH_KEY_PLACEHOLDER";

    public static String decrypt(byte[] data) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(sckey.getBytes("UTF8"), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(data);
            String result = new String(decrypted);
            return result;
        } catch (Throwable e) {
            // Checked failures, such as a bad key or padding, are rethrown unchecked, so callers
            // need no throws clause.
            throw Lombok.sneakyThrow(e);
        }
    }

    public static byte[] encrypt(String data) {
        byte[] encrypted;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(sckey.getBytes("UTF8"), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);

            encrypted = cipher.doFinal(data.getBytes("UTF8"));
        } catch (Throwable e) {
            throw Lombok.sneakyThrow(e);
        }
        return encrypted;
    }


}
