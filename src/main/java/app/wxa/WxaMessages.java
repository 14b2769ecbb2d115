/*
 * Builds JSON text requests for a device-binding protocol and parses the server's JSON replies
 * into WxaResponse. Each build method writes an "op" name and the caller's "callid", then any
 * op-specific fields, then the shared fields from addCommonParams: app id, client version, device
 * ids, client time and a hash key. If a JSONException occurs, the builder prints it and still
 * serializes the partly filled object. parseResponse returns null only when the text is not a JSON
 * object. Otherwise it returns a WxaResponse holding whatever fields were read before any error.
 */
package app.wxa;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.MD5Util;
import com.zaltatro.ultimatetv.wxa.WxaResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lombok.SneakyThrows;

public class WxaMessages {

    /**
     * The OP_ values are written to the "op" field by the builders, and parseResponse reads "op"
     * back from replies.
     */
    public static final String PROTOCOL_TAG = "kgc";
    public static final String OP_LOGIN = "login";
    public static final String OP_REPORT_STATUS = "reportstatus";
    public static final String OP_GET_IDENTIFYING_CODE = "getidentifyingcode";
    public static final String OP_CANCEL_BIND = "cancelbind";
    public static final String OP_QUERY_BIND_INFO = "querybindinfo";
    public static final String OP_REPORT = "report";
    public static final String OP_REQ_CONTROL = "req_control";
    /**
     * Prepended to the device id, and the same prefixed value goes into both "mid" and "did".
     */
    public static final String DEVICE_ID_PREFIX = "SDK_";

    public WxaMessages() {
    }

    /**
     * Produces an object such as {"op":"login","callid":<callId>} plus the common fields, with
     * callId copied unchanged.
     */
    public static String buildLoginRequest(String callId) {
        JSONObject request = new JSONObject();
        try {
            request.put("op", OP_LOGIN);
            request.put("callid", callId);
            addCommonParams(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request.toString();
    }

    public static String buildGetIdentifyingCodeRequest(String callId) {
        JSONObject request = new JSONObject();
        try {
            request.put("op", OP_GET_IDENTIFYING_CODE);
            request.put("callid", callId);
            addCommonParams(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request.toString();
    }

    /**
     * Same shape as the other requests, with the extra "cid" taken from the caller.
     */
    public static String buildCancelBindRequest(String callId, String cid) {
        JSONObject request = new JSONObject();
        try {
            request.put("op", OP_CANCEL_BIND);
            request.put("callid", callId);
            request.put("cid", cid);
            addCommonParams(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request.toString();
    }

    public static String buildQueryBindInfoRequest(String callId) {
        JSONObject request = new JSONObject();
        try {
            request.put("op", OP_QUERY_BIND_INFO);
            request.put("callid", callId);
            addCommonParams(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request.toString();
    }

    /**
     * The caller's key is written after op, callid, wechatid and type, so a key equal to one of
     * those replaces it. Common params are added last and override any matching key. A null value
     * leaves the key out, because org.json removes a mapping when it is given null.
     */
    public static String buildReportRequest(String callId, String wechatId, String reportType, String key, String value) {
        JSONObject request = new JSONObject();
        try {
            request.put("op", OP_REPORT);
            request.put("callid", callId);
            request.put("wechatid", wechatId);
            request.put("type", reportType);
            request.put(key, value);
            addCommonParams(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request.toString();
    }

    /**
     * "version" is the current wall-clock time in milliseconds, taken when the request is built. A
     * null array leaves "list" out.
     */
    public static String buildReportListRequest(String callId, String wechatId, String reportType, JSONArray jsonArray) {
        JSONObject request = new JSONObject();
        try {
            request.put("op", OP_REPORT);
            request.put("callid", callId);
            request.put("wechatid", wechatId);
            request.put("type", reportType);
            request.put("version", System.currentTimeMillis());
            request.put("list", jsonArray);
            addCommonParams(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request.toString();
    }

    /**
     * statusInfo and songInfo are nested as objects under "statusinfo" and "songinfo", and a null
     * one is left out.
     */
    public static String buildReportStatusRequest(String callId, JSONObject statusInfo, JSONObject songInfo, String wechatId) {
        JSONObject request = new JSONObject();
        try {
            request.put("op", OP_REPORT_STATUS);
            request.put("callid", callId);
            request.put("statusinfo", statusInfo);
            request.put("songinfo", songInfo);
            addCommonParams(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request.toString();
    }

    @SneakyThrows
    public static void addCommonParams(JSONObject object) {
        String clientVer = String.valueOf(1121);
        String deviceId = UltimateTv.getDeviceId();
        long currentTime = DateUtil.getCorrectTimestamp();
        String allStr = clientVer + currentTime;
        String key = MD5Util.nativeK9Md5(allStr);
        object.put("appid", "YOUR_APP_ID");
        object.put("clientver", clientVer);
        object.put("mid", WxaMessages.DEVICE_ID_PREFIX + deviceId);
        object.put("did", WxaMessages.DEVICE_ID_PREFIX + deviceId);
        object.put("clienttime", currentTime);
        object.put("key", key);
    }

    /**
     * Parsing happens in two stages. Invalid JSON returns null, and any later error returns the
     * response filled so far. Missing scalar fields fall back to opt defaults: "" for strings, 0
     * for ints.
     */
    public static WxaResponse parseResponse(String responseText) {
        JSONArray responseArr = null;
        JSONObject responseJson;
        WxaResponse response;
        try {
            responseJson = new JSONObject(responseText);
            response = new WxaResponse();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            response.setOp(responseJson.optString("op"));
            response.setStatus(responseJson.optInt("status"));
            response.setErrorCode(responseJson.optInt("error_code"));
            response.setErrMsg(responseJson.optString("errmsg"));
            // A "data" value that is an empty string is skipped. A JSON null, array or string
            // gives a null optJSONObject, so none of the data fields are set.
            if (responseJson.has("data") && !TextUtils.isEmpty(String.valueOf(responseJson.get("data")))) {
                JSONObject dataJson = responseJson.optJSONObject("data");
                if (dataJson != null) {
                    response.setValidity(dataJson.optInt("validity"));
                    response.setIdentifyCode(dataJson.optString("identifyingcode"));
                    response.setMid(dataJson.optString("did"));
                    // An empty object "{}" counts as no binds. Any other value that is not an
                    // array makes the cast throw, ending the parse with validity, code and mid
                    // already set. Only the first bind is read, and a first element that is not an
                    // object also ends the parse.
                    if (dataJson.has("binds") && !dataJson.get("binds").toString().equals("{}")) {
                         responseArr = (JSONArray) dataJson.get("binds");
                    }

                    if (responseArr != null && responseArr.length() > 0
                            && responseArr.getJSONObject(0) != null) {
                        JSONObject binds = responseArr.getJSONObject(0);
                        response.setOnline(binds.optInt("online"));
                        response.setCid(binds.optString("cid"));
                    }
                }
            }

            // These top-level keys are read after "data", so they override it. Example:
            // binds[0].cid "a" with top-level cid "b" yields cid "b", and the same holds for "did"
            // over data.did.
            if (responseJson.has("cid")) {
                response.setCid(responseJson.optString("cid"));
            }
            if (responseJson.has("event")) {
                response.setEvent(responseJson.optString("event"));
            }
            if (responseJson.has("did")) {
                response.setMid(responseJson.optString("did"));
            }
            if (responseJson.has("action")) {
                response.setAction(responseJson.optString("action"));
            }
            if (responseJson.has("song_id")) {
                response.setSongId(responseJson.optString("song_id"));
            }
            if (responseJson.has("hash_key")) {
                response.setHashKey(responseJson.optString("hash_key"));
            }
            if (responseJson.has("song_name")) {
                response.setSongName(responseJson.optString("song_name"));
            }
            if (responseJson.has("singer_name")) {
                response.setSingerName(responseJson.optString("singer_name"));
            }
            if (responseJson.has("img")) {
                response.setImg(responseJson.optString("img"));
            }
            if (responseJson.has("index")) {
                response.setIndex(responseJson.optInt("index"));
            }
            // Only keys present in ext_info are set, so absent ones keep ExtInfo's defaults. The
            // key names, including "albumURL" and "songId", must match exactly. A non-object
            // ext_info is ignored.
            if (responseJson.has("ext_info")) {
                JSONObject jsonObject = responseJson.optJSONObject("ext_info");
                if (jsonObject != null) {
                    WxaResponse.ExtInfo extInfo = new WxaResponse.ExtInfo();
                    if (jsonObject.has("is_ktv")) {
                        extInfo.setIsKtv(jsonObject.optInt("is_ktv"));
                    }
                    if (jsonObject.has("has_original")) {
                        extInfo.setHasOriginal(jsonObject.optInt("has_original"));
                    }
                    if (jsonObject.has("weight")) {
                        extInfo.setWeight(jsonObject.optInt("weight"));
                    }
                    if (jsonObject.has("singer_name")) {
                        extInfo.setSingerName(jsonObject.optString("singer_name"));
                    }
                    if (jsonObject.has("album_img_large")) {
                        extInfo.setAlbumImgLarge(jsonObject.optString("album_img_large"));
                    }
                    if (jsonObject.has("albumURL")) {
                        extInfo.setAlbumUrl(jsonObject.optString("albumURL"));
                    }
                    if (jsonObject.has("has_pitch")) {
                        extInfo.setHasPitch(jsonObject.optInt("has_pitch"));
                    }
                    if (jsonObject.has("accompany_id")) {
                        extInfo.setAccompanyId(jsonObject.optString("accompany_id"));
                    }
                    if (jsonObject.has("bit_rate")) {
                        extInfo.setBitrate(jsonObject.optInt("bit_rate"));
                    }
                    if (jsonObject.has("songId")) {
                        extInfo.setSongId(jsonObject.optString("songId"));
                    }
                    if (jsonObject.has("singer_id")) {
                        extInfo.setSingerId(jsonObject.optString("singer_id"));
                    }
                    if (jsonObject.has("song_name")) {
                        extInfo.setSongName(jsonObject.optString("song_name"));
                    }
                    if (jsonObject.has("album_img")) {
                        extInfo.setAlbumImg(jsonObject.optString("album_img"));
                    }
                    if (jsonObject.has("duration")) {
                        extInfo.setDuration(jsonObject.optInt("duration"));
                    }
                    if (jsonObject.has("is_hq")) {
                        extInfo.setIsHq(jsonObject.optInt("is_hq"));
                    }
                    response.setExtInfo(extInfo);
                }
            }
            return response;
        } catch (Exception e) {
            // partially filled response is still returned
            e.printStackTrace();
            return response;
        }
    }
}
