/*
 * Stand-in for the TV vendor's OTT SDK (tv.newtv.ottsdk.NewtvSdk), a licence and certification
 * service that no registry serves. This stand-in ALWAYS REFUSES: init answers 1001 (no
 * permission), device login answers a refused status, and resource queries get no answer, so the
 * app's own certification check stays in force and its failure path runs. Logs and settings
 * handed to it are only written to the log. Written from the app's callers; only the members they
 * use.
 */
package tv.newtv.ottsdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class NewtvSdk {

    private static final String TAG = "NewtvSdk";
    /** The code init answers with: the device has no permission to use the service. */
    public static final int INIT_REFUSED = 1001;

    private static final NewtvSdk INSTANCE = new NewtvSdk();

    private final LogObj logObj = new LogObj();
    private final LoginObj loginObj = new LoginObj();
    private final CheckQueryObj checkQueryObj = new CheckQueryObj();

    private NewtvSdk() {
    }

    public static NewtvSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Always refuses with INIT_REFUSED.
     */
    public int init(Context context, String appKey, String channelCode, String appSecret, String extra) {
        Log.w(TAG, "init refused: " + INIT_REFUSED);
        return INIT_REFUSED;
    }

    public void initRelink(Context context) {
        Log.i(TAG, "initRelink");
    }

    public void setDebugLevel(int level) {
        Log.i(TAG, "debug level " + level);
    }

    public void setData(String key, String value) {
        Log.i(TAG, "data " + key + "=" + value);
    }

    public LogObj getLogObj() {
        return logObj;
    }

    public LoginObj getLoginObj() {
        return loginObj;
    }

    public CheckQueryObj getCheckQueryObj() {
        return checkQueryObj;
    }

    public static final class LogObj {
        private LogObj() {
        }

        public void logUpload(int type, String content) {
            Log.i(TAG, "log " + type + "|" + content);
        }
    }

    public static final class LoginObj {
        private LoginObj() {
        }

        /**
         * Always a refused login (status "0").
         */
        public String deviceLogin(int type) {
            return "{\"status\":\"0\",\"message\":\"device not certified\"}";
        }
    }

    public static final class CheckQueryObj {
        private CheckQueryObj() {
        }

        /**
         * No answer: the service is not reachable.
         */
        public StringBuffer query(Map<String, String> params) {
            return null;
        }
    }
}
