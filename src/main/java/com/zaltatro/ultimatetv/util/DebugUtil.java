/*
 * Debug logging aids that print the current call stack or dump each element of a list or each
 * entry of a map through KGLog, falling back to this class's tag when none is given. Each dump is
 * framed by start and end marker lines so its output can be found in the log.
 */
package com.zaltatro.ultimatetv.util;

import java.util.List;
import java.util.Map;

public class DebugUtil {
    public static final String TAG = "DebugUtil";

    /**
     * @param message 定位的时需要打印的位置
     */
    public static void findCaller(String tag, String message) {
        if (tag == null || tag.isEmpty()) {
            tag = TAG;
        }
        // A new Throwable captures the stack at this point; element 0 is findCaller itself and
        // element 1 is its caller.
        StackTraceElement[] stackList = new Throwable().getStackTrace();
        int maxLine = 15;
        // At most the 15 innermost frames are logged, so deeper callers are cut off.
        int lineCount = stackList.length > maxLine ? maxLine : stackList.length;

        KGLog.d(tag, "findCaller  ==========start==========" + message);

        for (int i = 0; i < lineCount; i++) {
            StackTraceElement ste = stackList[i];
            KGLog.d(tag, "    Position: " + ste.getClassName() + "." + ste.getMethodName() + " ---"
                    + ste.getLineNumber() + " line");
        }

        KGLog.d(tag, "findCaller  ==========end==========" + message);
    }

    public static <T> void printListData(String tag, List<T> data, String message) {
        if (tag == null || tag.isEmpty()) {
            tag = TAG;
        }
        // Null and empty lists are reported at error level and return early, so no start or end
        // markers are written.
        if (data == null) {
            KGLog.e(tag, "printListData  list is null");
            return;
        }
        if (data.isEmpty()) {
            KGLog.e(tag, "printListData  list is empty");
            return;
        }
        KGLog.d(tag, "printListData  ==========start==========:" + message);
        for (T item : data) {
            // Items are logged through their toString, in the list's iteration order.
            KGLog.d(tag, "printListData:" + item);
        }
        KGLog.d(tag, "printListData  ============end========" + ":" + message);
    }

    public static <T> void printMapData(String tag, Map<String, T> data) {
        if (tag == null || tag.isEmpty()) {
            tag = TAG;
        }
        // Same null and empty handling as printListData.
        if (data == null) {
            KGLog.e(tag, "printMapData  map is null");
            return;
        }
        if (data.isEmpty()) {
            KGLog.e(tag, "printMapData  map is empty");
            return;
        }
        KGLog.d(tag, "printMapData  ==========start==========");
        // Entries appear in the map's own iteration order, which a HashMap does not fix.
        for (Map.Entry<String, T> entry : data.entrySet()) {
            KGLog.d(tag, "printMapData  k:" + entry.getKey() + "  v:" + entry.getValue());
        }
        KGLog.d(tag, "printMapData  ============end========");
    }

}
