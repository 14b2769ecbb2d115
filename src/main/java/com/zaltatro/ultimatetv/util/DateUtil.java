/*
 * Helpers for dates in "yyyy-MM-dd HH:mm:ss" form and epoch milliseconds: converting in both
 * directions, picking the later of two date strings, writing a duration as Chinese
 * day/hour/minute/second/millisecond text, and reading a corrected current time in seconds. Each
 * method is static and builds its own SimpleDateFormat in the default time zone.
 */
package com.zaltatro.ultimatetv.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.settings.AudioPrefs;
import lombok.Lombok;

public class DateUtil {
    public static final String TAG = "DateUtil";

    /**
     * The stored offset is added in milliseconds before the sum is divided down to whole seconds.
     */
    public static long getCorrectTimestamp() {
        return (System.currentTimeMillis() + AudioPrefs.getInstance().getDeviceTimestampOffset()) / 1000;
    }

    public static long getDateMs(String dateTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = dateFormat.parse(dateTime);
            return date.getTime();
        } catch (Throwable ex) {
            // The parse error is rethrown unchanged without being declared, so callers see it as
            // unchecked.
            throw Lombok.sneakyThrow(ex);
        }
    }

    public static String getDateString(long ms) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(ms);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now.getTime());
    }

    /**
     * 毫秒转天时分秒毫秒
     */
    public static String longTimeToDay(long ms) {
        StringBuffer sb = new StringBuffer();
        if (ms < 0) {
            sb.append("-");
            ms = -ms;
        }
        // Each part is what remains after the larger units are taken out; 90061001 ms gives
        // 1天1小时1分1秒1毫秒. Zero parts are left out, so 0 gives an empty string.
        long oneDay = 1000 * 60 * 60 * 24;
        long oneHour = 1000 * 60 * 60;
        long oneMin = 1000 * 60;
        long oneSecond = 1000;
        long day = ms / oneDay;
        long hour = (ms - day * oneDay) / oneHour;
        long min = ((ms - day * oneDay) - hour * oneHour) / oneMin;
        long second = (((ms - day * oneDay) - hour * oneHour) - min * oneMin) / oneSecond;
        long millisecond = ((((ms - day * oneDay) - hour * oneHour) - min * oneMin) - second * oneSecond);

        if (day > 0) {
            sb.append(day + "天");
        }
        if (hour > 0) {
            sb.append(hour + "小时");
        }
        if (min > 0) {
            sb.append(min + "分");
        }
        if (second > 0) {
            sb.append(second + "秒");
        }
        if (millisecond > 0) {
            sb.append(millisecond + "毫秒");
        }
        return sb.toString();
    }

    public static String max(String date1, String date2) {
        if (TextUtils.isEmpty(date1)) {
            return date2;
        }
        if (TextUtils.isEmpty(date2)) {
            return date1;
        }
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date11 = sdf.parse(date1);
            Date date22 = sdf.parse(date2);
            // Equal dates return date2, and the result is always reformatted from the parsed
            // value.
            if (date11.after(date22)) {
                return sdf.format(date11);
            }
            return sdf.format(date22);
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback compares the strings as text, which matches time order for zero-padded
            // values of this pattern.
            return date1.compareTo(date2) > 0 ? date1 : date2;
        }
    }
}
