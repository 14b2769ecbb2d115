/*
 * Builds share URLs for an opus id, each tagging an identifier with its Base64 form and a
 * lowercase digest-based sign. The three share-URL builders assemble a URL from encodeBase64 and
 * computeSign of the opus id, then pass it through appendUidParams to add the user's encoded id
 * and sign. buildRedirectUrl instead signs its whole query string with md5Short. All methods are
 * static and keep no state.
 */
package api.signedrequest;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.util.Base64Util;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;

public class ShareLinks {
   public static final String TAG = "kgc";

   public static final String SHARE_PAGE_URL = "https://acsing.service.zaltatro.com/sing7/static/staticPub/mobile/share/views/index.html";
   public static final String BASE_URL = "http://acsing.zaltatro.com/sing7/";

   /**
    * Returns null unchanged when the native digest yields null; otherwise returns the lowercased
    * digest.
    */
   public static String computeSign(long opusId) {
      String sign = MD5Util.nativeSingMd51(String.valueOf(opusId));
      return sign != null ? sign.toLowerCase() : sign;
   }

   /**
    * Keeps the middle 16 characters of the digest, so a 32-character hex result gives characters 8
    * through 23. Empty or null input is replaced by "{}" so a digest is still produced.
    */
   public static String md5Short(String input) {
      String shortMd5 = "";
      if (TextUtils.isEmpty(input)) {
         input = "{}";
      }
      try {
         if (KGLog.DEBUG) {
            KGLog.d(TAG, "加密字符串:" + input);
         }
         String md5 = MD5Util.nativeSingMd5(input);
         // An empty or null digest leaves the result as "". A digest shorter than 24 characters
         // makes substring throw, which the catch also turns into "".
         if (!TextUtils.isEmpty(md5)) {
            shortMd5 = md5.substring(8, 24).toLowerCase();
            if (KGLog.DEBUG) {
               KGLog.d(TAG, "加密结果:" + shortMd5);
            }
         }
      } catch (Exception e) {
         return "";
      }
      return shortMd5;
   }

   public static String encodeBase64(long opusId) {
      return Base64Util.encode(String.valueOf(opusId));
   }

   /**
    * Because times comes from the current clock, two calls with the same hash and type give
    * different query strings and so different signs.
    */
   public static String buildRedirectUrl(String larkShareHash, int type) {
      int platform = 1;
      String appid = "YOUR_APP_ID";
      String version = String.valueOf(121);
      long times = System.currentTimeMillis();
      StringBuilder params = new StringBuilder();
      params.append("hash=" + larkShareHash);
      params.append("&type=" + type);
      params.append("&platform=" + platform);
      params.append("&appid=" + appid);
      params.append("&times=" + times);
      params.append("&version=" + version);
      params.append("&origin=ktvapp");
      // The sign covers every parameter appended so far
      String sign = md5Short(params.toString());
      // The sign is appended last and is not part of the signed text, so any parameter added after
      // the md5Short call would be left outside the sign.
      params.append("&sign=" + sign);
      String redirectUrl = "http://acsing.zaltatro.com/sing7/web/json/v2/opus/shareredirect.do?";
      redirectUrl += params.toString();
      return redirectUrl;
   }

   public static String buildLarkShareUrl(int uid, long opusId) {
      // An opus id of zero yields an empty string instead of a URL; the same guard opens the other
      // two builders.
      if (opusId == 0) {
         return "";
      }
      String data = encodeBase64(opusId);
      String sign = computeSign(opusId);
      String shareUrl = "http://acsing.zaltatro.com/sing7/";
      shareUrl += "/web/larkshare/c0-data" + data;
      shareUrl += "-originktvapp-sign" + sign;
      shareUrl = appendUidParams(shareUrl, uid);
      if (KGLog.DEBUG) {
         KGLog.i(TAG, ">>shareUrl:" + shareUrl);
      }
      return shareUrl;
   }

   public static String appendUidParams(String shareUrl, int uid) {
      // A null URL, or a uid of zero or below, returns the input unchanged.
      if (shareUrl != null && uid > 0) {
         String uEncode = encodeBase64(uid);
         String usSign = computeSign(uid);
         // Picks the separator by whether a query already exists: the page-based builders already
         // hold "?", so "&u=" is added, while the path-style URL gets "?u=".
         if (shareUrl.contains("?")) {
            shareUrl += "&u=" + uEncode + "&us=" + usSign;
         } else {
            shareUrl += "?u=" + uEncode + "&us=" + usSign;
         }
         if (KGLog.DEBUG) {
            KGLog.i(TAG, "appendUidAndUidSign()>> url:" + shareUrl);
         }
      }
      return shareUrl;
   }

   public static String buildHashShareUrl(int uid, long opusId, String larkShareHash, int type) {
      if (opusId == 0) {
         return "";
      }
      String data = encodeBase64(opusId);
      String sign = computeSign(opusId);
      String shareUrl = SHARE_PAGE_URL;
      String channelId = "0";
      // Here the sign covers only the opus id, unlike the redirect URL, whose sign covers the
      // query.
      shareUrl += "?hash=" + larkShareHash + "&type=" + type + "&platform=" + 1 + "&sign=" + sign + "&data=" + data + "&channelId=" + channelId + "&origin=ktvapp" +
              "&times=" + System.currentTimeMillis() + "&form=timeline";
      shareUrl = appendUidParams(shareUrl, uid);
      if (KGLog.DEBUG) {
         KGLog.i(TAG, ">>shareUrl:" + shareUrl);
      }
      return shareUrl;
   }

   public static String buildTimelineShareUrl(int uid, long opusId) {
      if (opusId == 0) {
         return "";
      }
      String data = encodeBase64(opusId);
      String sign = computeSign(opusId);
      String shareUrl = SHARE_PAGE_URL;
      String channelId = "0";
      // Omits hash, type, platform and times, so a given opus id and uid give the same URL on
      // every call.
      shareUrl += "?sign=" + sign + "&data=" + data + "&channelId=" + channelId + "&origin=ktvapp" + "&form=timeline";
      shareUrl = appendUidParams(shareUrl, uid);
      if (KGLog.DEBUG) {
         KGLog.i(TAG, ">>shareUrl:" + shareUrl);
      }
      return shareUrl;
   }
}
