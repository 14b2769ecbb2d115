/*
 * Signs requests by writing common fields into the caller's parameter map and hashing its JSON.
 * buildSignature and signWithCredentials add pid, device id, timestamp, nonce, client version and
 * usually user id and token. They then serialize the map with Gson, append a private key and
 * return the lowercase MD5 hex. signHmac instead returns an HMAC-SHA256 of the JSON under the same
 * key. The map is changed in place, and the callers shown send that same map as the request body.
 */
package api.signedrequest;

import com.zaltatro.ultimatetv.UltimateLibInfo;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;
import com.zaltatro.ultimatetv.util.SHA256Util;

import java.util.Map;
import java.util.UUID;

import com.google.gson.GsonBuilder;

public class SignUtil {
    public static final String ANONYMOUS_USER = "anonymous";
    public static final String ANONYMOUS_PASSWORD = "password";

    /**
     * Uses the logged-in user's id and token, or the anonymous ones when nobody is logged in.
     */
    public static String signParams(Map<String, Object> params) {
        return buildSignature(params, false, false);
    }

    /**
     * Same fields and hash as buildSignature, but with caller-given pid, key, device and user
     * values and no ssl field.
     */
    public static String signWithCredentials(Map<String, Object> params, String pid,
                                              String pKey, String deviceId,
                                              String userId, String token) {
        long timestamp = DateUtil.getCorrectTimestamp();
        // A UUID without dashes: 32 hex characters, new on each call.
        String nonce = UUID.randomUUID().toString().replaceAll("-", "");
        params.put("pid", pid);
        params.put("device_id", deviceId);
        params.put("timestamp", timestamp);
        params.put("nonce", nonce);
        params.put("client_ver", UltimateLibInfo.string1());
        params.put("", "");
        params.put("client_ip", UltimateTv.getClientIp());
        params.put("userid", userId);
        params.put("token", token);

        // The JSON follows the map's iteration order, so signing and sending the same map instance
        // keeps the hashed text and the body in step.
        String signatureAll = new GsonBuilder()
                .disableHtmlEscaping()
                .create()
                .toJson(params);
        return MD5Util.getStrMD5(signatureAll + pKey).toLowerCase();
    }

    public static String signParamsWithLogin(Map<String, Object> params, boolean useAnonymous) {
        return buildSignature(params, useAnonymous, false);
    }

    public static String buildSignature(Map<String, Object> params, boolean useAnonymous, boolean skipAuth) {
        String pid = UltimateTv.getPid();
        String devicePid = pid;
        long timestamp = DateUtil.getCorrectTimestamp();
        String nonce = UUID.randomUUID().toString().replaceAll("-", "");
        params.put("pid", devicePid);
        params.put("device_id", UltimateTv.getDeviceId());
        params.put("timestamp", timestamp);
        params.put("nonce", nonce);
        params.put("client_ver", UltimateLibInfo.string1());


        if (!skipAuth) {
            params.put("", "");
            params.put("client_ip", UltimateTv.getClientIp());

            User user = UserManager.getInstance().getLoginUser();

            // Anonymous credentials apply when asked for or when getLoginUser returns null.
            if (useAnonymous || user == null) {
                params.put("userid", ANONYMOUS_USER);
                params.put("token", ANONYMOUS_PASSWORD);
            } else {
                params.put("userid", user.getUserId());
                params.put("token", user.getToken());
            }
        }

        // Put in before serializing, so ssl=1 is both signed and sent.
        if (UltimateTv.getInstance().useHttpsImageUrl()) {
            params.put("ssl", 1);
        }

        String signatureAll = new GsonBuilder()
                .disableHtmlEscaping()
                .create()
                .toJson(params);
        return MD5Util.getStrMD5(signatureAll + UltimateTv.getPKey()).toLowerCase();
    }

    /**
     * Adds no fields itself, so getTrialSongUrl calls it after signParamsWithLogin to cover those
     * fields. Any exception is logged and null is returned.
     */
    public static String signHmac(Map<String, Object> params) {
        String str = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        try {
            String safePKey = UltimateTv.getPKey();
            String signtrial = SHA256Util.getHmacSHA256Str(str, safePKey);
            return signtrial;
        } catch (Exception e) {
            KGLog.e("SignUtil", "getSigntrial Exception:" + e);
            return null;
        }
    }
}
