/*
 * Formats and parses times for display, with every formatter pinned to the fixed zone GMT+8
 * instead of the device zone, and builds order ids from the current time. The membership part
 * picks which of a User's two end times, music and KTV, to show: getVipExpireText filters them by
 * the user's flags, getExpireDateForType applies the type digit of the theme's VIP name rule,
 * selectExpireDate compares the two through isMusicLater and parseDateTime, and trimToDate cuts
 * the result to its date part.
 */
package app.util2;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.data.entity.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import app.home.ThemeConfig;

/**
 * 时间相关工具类
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Every SimpleDateFormat and Calendar below uses this zone, so parsed and printed times agree
     * whatever the device zone is.
     */
    private static final String TIME_ZONE_ID = "GMT+8:00";

    public static String formatDuration(long durationInMs) {
        // Integer division drops leftover milliseconds: 90061000 ms is 90061 s, giving 1 day, 1
        // hour, 1 minute and 1 second, so "1天01:01:01"; below one day the day part is left out.
        long second = durationInMs / 1000;

        long days = second / 60 / 60 / 24;
        long hours = (second - days * 60 * 60 * 24) / 60 / 60 % 60;
        long minutes = (second - days * 60 * 60 * 24 - hours * 60 * 60) / 60 % 60;
        long seconds = (second - days * 60 * 60 * 24 - hours * 60 * 60 - minutes * 60) % 60;

        if (days > 0) {
            return days + "天" + String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
        } else {
            return String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
        }
    }

    public static String formatDateTime(long dateInMs) {
        // Each call builds its own SimpleDateFormat, which is not thread-safe, so concurrent calls
        // share no formatter state.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
        return sdf.format(new Date(dateInMs));
    }

    public static String generateOrderId() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
        // The id is "QS", fourteen timestamp digits to the second and a random suffix from 0 to 99
        // with no zero padding, so ids vary in length and two made in the same second can match.
        return "QS" + sdf.format(new Date()) + new Random().nextInt(100);
    }

    public static String getVipExpireText(User user) {
        String musicVipEndTime = "";
        // An end time whose flag is false is treated as empty.
        if (user.isVip) {
            musicVipEndTime = user.vipEndTime;
        }

        String KtvEndTime = "";
        if (user.isVipForKSing) {
            KtvEndTime = user.vipEndTimeForKSing;
        }

        String expireDate = null;
        if (!TextUtils.isEmpty(musicVipEndTime) && !TextUtils.isEmpty(KtvEndTime)) {
            // With both end times the rule decides first; with no rule configured the answer is
            // empty, and type 5 then picks the earlier of the two.
            expireDate = getExpireDateForType("vip", musicVipEndTime, KtvEndTime);
            if (TextUtils.isEmpty(expireDate)) {
                expireDate = selectExpireDate(5, musicVipEndTime, KtvEndTime);
            }
        } else if (!TextUtils.isEmpty(KtvEndTime)) {
            // With only the KTV end time there is no fallback, so a missing rule or a rule type of
            // 1 or 5 leaves an empty result.
            expireDate = getExpireDateForType("ktv", musicVipEndTime, KtvEndTime);
        } else if (!TextUtils.isEmpty(musicVipEndTime)) {
            // With only the music end time, an empty answer from the rule falls back to the raw
            // music end time.
            expireDate = getExpireDateForType("music", musicVipEndTime, KtvEndTime);
            if (TextUtils.isEmpty(expireDate)) {
                expireDate = musicVipEndTime;
            }
        }

        // Returns null when neither end time applies, since expireDate starts as null.
        return trimToDate(expireDate);
    }

    /**
     * Null, empty or unparseable text gives 0, so it never counts as later in isMusicLater.
     */
    public static long parseDateTime(String dateText) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
        long time = 0;
        try {
            if (!TextUtils.isEmpty(dateText)) {
                Date date = sdf.parse(dateText);
                if (date != null) {
                    time = date.getTime();
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public static String currentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_ID));
        return sdf.format(calendar.getTime());
    }

    public static String currentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_ID));
        return sdf.format(calendar.getTime());
    }

    public static String formatSeconds(int second) {
        // 3725 gives min 62, hour 1 and sec 5, so "01:02:05"; 125 gives "02:05"; hours of 100 or
        // more print in full.
        int min = second / 60;
        int hour = min / 60;
        int sec = second % 60;

        if (hour > 0) {
            return (hour < 10 ? "0" + hour : hour) + ":" + (min % 60 < 10 ? "0" + min % 60 : min % 60) + ":" + (sec < 10 ? "0" + sec : sec);
        } else {
            return (min < 10 ? "0" + min : min) + ":" + (sec < 10 ? "0" + sec : sec);
        }
    }

    public static String trimToDate(String expireDate) {
        // Text of eight characters or fewer comes back as is; longer text keeps what comes before
        // the first space, so a yyyy-MM-dd HH:mm:ss value keeps its date and text without a space
        // comes back whole.
        if (!TextUtils.isEmpty(expireDate) && expireDate.length() > 8) {
            return expireDate.split(" ")[0];
        }

        return expireDate;
    }

    public static String selectExpireDate(int vipType, String musicVipEndTime, String KtvEndTime) {
        String expireDate = musicVipEndTime;

        // Type 2 always takes the KTV time, 4 the later of the two (KTV on a tie), 5 the earlier
        // (music on a tie), and any other type the music time.
        switch (vipType) {
            case 2:
                expireDate = KtvEndTime;
                break;
            case 4:
                if (!isMusicLater(musicVipEndTime, KtvEndTime)) {
                    expireDate = KtvEndTime;
                }
                break;
            case 5:
                if (isMusicLater(musicVipEndTime, KtvEndTime)) {
                    expireDate = KtvEndTime;
                }
                break;
            default:
                break;
        }

        return trimToDate(expireDate);
    }

    public static String getExpireDateForType(String type, String musicVipEndTime, String KtvEndTime) {
        String expireDate = "";
        // Without a configured rule every type returns the empty string, which callers treat as no
        // answer; the type is the rule's first character as split by StyleParser.parseVipInfo.
        if (!TextUtils.isEmpty(ThemeConfig.getInstance().getPayVipNameRule())) {
            String[] result = StyleParser.parseVipInfo(ThemeConfig.getInstance().getPayVipNameRule());
            int vipType = Integer.parseInt(result[0]);

            // Music is hidden for rule types 2 and 5 and KTV for types 1 and 5, while vip maps
            // type 3 to 5 so that it shows the earlier end time.
            switch (type) {
                case "music":
                    //音乐VIP，根据会员类型，显示会员到期时间
                    expireDate = vipType == 2 || vipType == 5 ? "" : musicVipEndTime;
                    break;
                case "ktv":
                    //K歌VIP，根据会员类型，显示会员到期时间
                    expireDate = vipType == 1 || vipType == 5 ? "" : KtvEndTime;
                    break;
                case "vip":
                    //会员，根据会员类型，显示会员到期时间
                    expireDate = selectExpireDate(vipType == 3 ? 5 : vipType, musicVipEndTime, KtvEndTime);
                    break;
                default:
                    break;
            }
        }

        return expireDate;
    }

    public static boolean isMusicLater(String musicVipEndTime, String KtvEndTime) {
        // An unparseable time becomes 0, so a music time that fails to parse is never later.
        long musicTime = parseDateTime(musicVipEndTime);
        long KtvTime = parseDateTime(KtvEndTime);

        return musicTime > KtvTime;
    }
}
