/*
 * Null-tolerant emptiness checks for strings, collections, maps and arrays, plus dp-to-pixel
 * conversion.
 */
package app.text.util;

import android.content.Context;

import java.util.Collection;
import java.util.Map;

public class ViewUtils {

    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10dp at density 2.625
        // gives 26.25+0.5, cast to 26.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isEmptyString(String var) {
        return var == null || var.length() <= 0;
    }

    public static boolean isEmptyCollection(Collection c) {
        return c == null || c.size() == 0;
    }

    public static boolean isEmptyMap(Map m) {
        return m == null || m.size() == 0;
    }

    public static boolean isEmptyArray(Object[] arr) {
        return arr == null || arr.length == 0;
    }

}
