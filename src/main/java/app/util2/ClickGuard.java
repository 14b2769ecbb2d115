/*
 * Debounces user input with shared static state: the last click id and the time it was allowed,
 * the last key code and its time, and the time of the last delayed check. Each check reads the
 * current time, compares it with the stored value and usually updates that value too. Calling a
 * method therefore counts as an event, and the outcome depends on earlier calls.
 */
package app.util2;

/**
 * 防止误操作：控制是否允许操作
 */
public class ClickGuard {
    public static int defaultDuration = 200;
    /**
     * Starts at 0, so a first call with id -1 counts as a new id and is allowed.
     */
    private static int lastClickId;
    private static long lastClickTime;
    private static long lastDelayTime;
    private static long lastKeyTime;
    /**
     * Starts at -1, so the first key with any other code resets lastKeyTime.
     */
    private static int lastKeyCode = -1;

    private ClickGuard() { }

    /**
     * 超过设置时间返回true
     */
    private static boolean isTimeout(long duration) {
        return (System.currentTimeMillis() - lastClickTime) > duration;
    }

    /**
     * 一定时间内重复的keyCode
     */
    public static boolean isRepeatKey(int keyCode, int duration) {
        if (lastKeyCode != keyCode) {
            // A different key clears the time, so now - 0 is far larger than any duration and the
            // press cannot count as a repeat.
            lastKeyTime = 0;
        }
        lastKeyCode = keyCode;
        long now = System.currentTimeMillis();
        boolean quickClick = now - lastKeyTime < duration;
        if (quickClick) {
            // Clearing after a repeat means a third quick press is not a repeat. With duration
            // 300, presses at 0, 100 and 200 ms give false, true, false.
            lastKeyTime = 0;
            return true;
        }
        lastKeyTime = now;
        return false;
    }

    /**
     * 一定时间内重复的操作
     */
    public static boolean isDelayed(int duration) {
        long now = System.currentTimeMillis();
        // The time is stored on every call, so steady calls closer together than duration all
        // report true.
        boolean delayed = now - lastDelayTime < duration;
        lastDelayTime = now;
        return delayed;
    }

    /**
     * 一定时间内重复的操作，超过150毫秒其中一次操作可以不被判定为重复。
     */
    public static boolean isClickAllowed() {
        return isClickAllowed(-1, 150);
    }

    /**
     * 一定时间内重复的一个操作，超过指定ms的时间返回true。
     */
    public static boolean isClickAllowed(int clickId, long duration) {
        // For the same id a refusal leaves lastClickTime unchanged, so the window runs from the
        // last allowed click. With id 5 and 500 ms: t=0 allowed, t=300 refused, t=600 allowed.
        if (lastClickId == clickId) {
            if (isTimeout(duration)) {
                lastClickTime = System.currentTimeMillis();
                return true;
            }
            return false;
        }
        lastClickId = clickId;
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * 一定时间内重复的一个操作，超过指定ms的时间返回true。
     */
    public static boolean isClickAllowed(long duration) {
        return isClickAllowed(-1, duration);
    }

}
