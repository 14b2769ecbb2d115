/*
 * Computes an uppercase hex SHA-1 fingerprint of the app's signing certificate. getSignSHA1
 * fetches the signatures through getSignatures, which reads SigningInfo on API 28 and later and
 * the older signatures field before that, then hashes the first one with getSHA1Str and formats it
 * with bytesToHex. A missing package or missing signatures give "" from getSignSHA1, while digest
 * failures are rethrown unchecked through sneakyThrow.
 */
package com.zaltatro.ultimatetv.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import androidx.annotation.Keep;

import java.security.MessageDigest;

import androidx.annotation.NonNull;

@Keep
public class SHA1SignUtil {

    public static String bytesToHex(byte[] bytes) {
        final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

        // Two characters per byte; a 20-byte SHA-1 digest becomes 40 characters.
        char[] buf = new char[bytes.length * 2];
        int c = 0;
        for (byte b : bytes) {
            // The high nibble comes first, and the mask drops sign extension: byte -1 gives (-1 >>
            // 4) & 0x0f = 15, so 0xFF is written as "FF".
            buf[c++] = HEX_DIGITS[(b >> 4) & 0x0f];
            buf[c++] = HEX_DIGITS[b & 0x0f];
        }
        return new String(buf);
    }

    public static String getSHA1Str(byte[] bytes){
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.update(bytes);
            return bytesToHex(digest.digest());
        } catch (Throwable e) {
            // The throw keyword only satisfies the compiler; sneakyThrow itself throws the
            // original exception unwrapped, even if it is checked.
            throw sneakyThrow(e);
        }
    }


    public static String getSignSHA1(Context context) {
        String packageName = context.getPackageName();
        try {
            Signature[] signs = getSignatures(context.getPackageManager(), packageName);
            // No signatures, or an empty array, is reported as "" rather than as an error.
            if (null == signs || signs.length <= 0) {
                return "";
            }
            // Only the first signature is hashed, whichever list getSignatures returned.
            return getSHA1Str(signs[0].toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static Signature[] getSignatures(@NonNull PackageManager packageManager, @NonNull String packageName) {
        Signature[] signatures;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9.0
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                if (packageInfo == null || packageInfo.signingInfo == null) {
                    return null;
                }
                // With several signers the current APK signers are used; otherwise the signing
                // certificate history is used.
                if (packageInfo.signingInfo.hasMultipleSigners()) { // 多个签名
                    signatures = packageInfo.signingInfo.getApkContentsSigners();
                } else {
                    signatures = packageInfo.signingInfo.getSigningCertificateHistory();
                }
            } else {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                // Before API 28 the result is used only if the array is non-empty and its first
                // entry is non-null.
                if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length != 0 && packageInfo.signatures[0] != null) {
                    signatures = packageInfo.signatures;
                } else {
                    return null;
                }
            }
            return signatures;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Reached only when NameNotFoundException was caught, that is, when the package is unknown
        // to the PackageManager.
        return null;
    }

    // Rethrows the original exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
