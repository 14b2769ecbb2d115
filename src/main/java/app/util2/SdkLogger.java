/*
 * Receives log calls through the KGLog.SelfLog hook and routes each one either to the Logger file
 * writer or, when MV_ENABLED is set, to logcat. Every level is reduced to error, warn or info.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Log;

import com.zaltatro.ultimatetv.util.KGLog;

import qs.log.Logger;
import app.util3.AppKeys;
import app.util3.ChannelUtils;

public class SdkLogger extends KGLog.SelfLog {

    /**
     * Both flags are read once per instance at construction, so later setting or channel changes
     * do not reach an existing logger.
     */
    private final boolean logToFile = SettingsStore.getInstance().isNativeLogEnabled();
    private final boolean forceErrorPriority = ChannelUtils.isVariantM();

    @Override
    public void log(int priority, String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message)) {
            return;
        }
        if (forceErrorPriority) {
            priority = Log.ERROR;
        }
        // Logger levels 6, 5 and 4 equal the values of Log.ERROR, WARN and INFO. ASSERT and
        // unknown priorities match no case and are dropped.
        switch (priority) {
            case Log.ERROR:
                if (logToFile) {
                    Logger.write(6, tag, message, null);
                } else {
                    if (AppKeys.AppConfig.MV_ENABLED) {
                        Log.e(tag, message);
                    }
                }
                break;
            case Log.WARN:
                if (logToFile) {
                    Logger.write(5, tag, message, null);
                } else {
                    if (AppKeys.AppConfig.MV_ENABLED) {
                        Log.w(tag, message);
                    }
                }
                break;
            case Log.INFO:
            case Log.DEBUG:
            case Log.VERBOSE:
                if (logToFile) {
                    Logger.write(4, tag, message, null);
                } else {
                    if (AppKeys.AppConfig.MV_ENABLED) {
                        Log.i(tag, message);
                    }
                }
                break;
        }
    }
}
