/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using Base64Util to turn
 * ciphertext into text. encrypt and decrypt fix the key to AES_KEY, and both CBC methods always
 * use IV_SEED, so the same plaintext always gives the same Base64 output. encryptCBC and
 * decryptCBC are inverses: the first encrypts the UTF-8 bytes and then Base64-encodes the result;
 * the second Base64-decodes, decrypts and rebuilds a UTF-8 string.
 */
package com.zaltatro.ultimatetv.util;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import androidx.annotation.RequiresApi;

public class AESUtil {
    public static final String TAG = "AESUtil";
    /**
     * AES秘钥
     */
    public static final String AES_KEY = "AES_KEY_16_BYTES";

    /**
     * AES向量
     */
    public static final String IV_SEED = "AES_IV_16_BYTES_";

    /**
     * AES/CBC/PKCS5Padding
     */
    public static final String CIPHER_CBC_PADDING = "AES/CBC/PKCS5Padding";

    /**
     * This is used only to build the SecretKeySpec; the mode and padding come from
     * CIPHER_CBC_PADDING.
     */
    public static final String AES_ALGORITHM = "AES";

    /**
     * AES秘钥
     */
    public static String getKey() {
        return AES_KEY;
    }

    /**
     * AES向量
     */
    public static String getIV() {
        return IV_SEED;
    }

    @RequiresApi(api = 19)
    public static String encrypt(String str) {
        return encryptCBC(str, getKey());
    }

    @RequiresApi(api = 19)
    public static String decrypt(String str) {
        return decryptCBC(str, getKey());
    }
    /**
     * Empty or null input returns null without touching the cipher. Any other failure is logged
     * and rethrown unchecked, such as a key whose UTF-8 length is not 16, 24 or 32 bytes, or a
     * decoded ciphertext whose length is not a multiple of 16.
     */
    @RequiresApi(api = 19)
    public static String decryptCBC(String str, String key) {
        if (TextUtils.isEmpty(str)) {
            KGLog.d(TAG, "AES_CBC decrypt: the content is null!");
            return null;
        }
        try {
            byte[] raw = key.getBytes(StandardCharsets.UTF_8);
            //1.根据字节数组生成AES密钥
            SecretKeySpec keySpec = new SecretKeySpec(raw, AES_ALGORITHM);
            // This must match the IV used in encryptCBC, or the first 16-byte block decrypts
            // wrongly.
            IvParameterSpec iv = new IvParameterSpec(getIV().getBytes(StandardCharsets.UTF_8));//初始向量
            //2.根据指定算法AES自成密码器
            Cipher cipher = Cipher.getInstance(CIPHER_CBC_PADDING);
            //3.初始化密码器，第一个参数为加密(Encrypt_mode)或者解密解密(Decrypt_mode)操作，第二个参数为使用的KEY
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            //4.获取加密内容的字节数组
            byte[] encryptContent = Base64Util.decode(str);
            //5.根据密码器的初始化方式--解密
            byte[] result = cipher.doFinal(encryptContent);
            //6.将字符串返回
            return new String(result, StandardCharsets.UTF_8);
        } catch (Exception e) {
            KGLog.d(TAG, "AES_CBC decrypt exception:" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: a 5-byte plaintext is padded to one 16-byte block, and Base64Util.encode turns
     * those 16 bytes into six groups of four characters, 24 in all.
     */
    @RequiresApi(api = 19)
    public static String encryptCBC(String str, String key) {
        if (TextUtils.isEmpty(str)) {
            KGLog.d(TAG, "AES_CBC encrypt: the content is null!");
            return null;
        }
        try {
            // The UTF-8 byte count of the key string selects AES-128, AES-192 or AES-256; any
            // other length fails in cipher.init.
            byte[] raw = key.getBytes(StandardCharsets.UTF_8);
            //1.根据字节数组生成AES密钥
            SecretKeySpec keySpec = new SecretKeySpec(raw, AES_ALGORITHM);
            //2.根据指定算法AES自成密码器
            Cipher cipher = Cipher.getInstance(CIPHER_CBC_PADDING);
            //3.初始化密码器，第一个参数为加密(Encrypt_mode)或者解密解密(Decrypt_mode)操作，第二个参数为使用的KEY
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(getIV().getBytes(StandardCharsets.UTF_8)));
            //4.根据密码器的初始化方式--加密：将数据加密
            byte[] result = cipher.doFinal(str.getBytes(StandardCharsets.UTF_8));
            //5.将加密后的数据转换为Base64字符串
            return Base64Util.encode(result);
        } catch (Exception e) {
            KGLog.d(TAG, "AES_CBC encrypt exception" + e);
            throw new RuntimeException(e);
        }
    }
}
