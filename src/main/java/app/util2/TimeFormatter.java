/*
 * Turns a count of seconds into clock text. An int gives zero-padded mm:ss, and a Long gives
 * hh:mm:ss when it covers at least an hour, or padded mm:ss otherwise.
 */
package app.util2;

public class TimeFormatter {
    /**
     * 格式化分秒，格式为 mm:ss
     */
    public static String formatMinutesSeconds(int lrcLRC) {
        int min, sec;
        // Minutes are not capped, e.g. 3725 gives "62:05".
        min = lrcLRC / 60;
        sec = lrcLRC % 60;
        return String.format("%02d", min) + ":" + String.format("%02d", sec);
    }

    public static String formatClock(Long progress) {
        Long hours;
        if (progress == null) {
            return null;
        }
        // For example, 3725 gives "01:02:05" and 65 gives "01:05". Past the hours branch, hours is
        // 0 and the later branches only choose the padding.
        hours = progress / 60 / 60;
        Long minutes = progress / 60 % 60;
        Long seconds = progress % 60;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }

        if (hours<10 && minutes<10 && seconds<10){
            return "0"+minutes+":"+"0"+seconds;
        }else if (hours<10 && minutes<10 && seconds>=10){
            return "0"+minutes+":"+""+seconds;
        }else if (hours<10 && minutes>=10 && seconds>=10){
            return minutes+":"+seconds;
        }else if (hours<10 && minutes>=10 && seconds<10){
            return minutes+":"+"0"+seconds;
        }

        return minutes+":"+seconds;
    }
}
