/*
 * Holds one mutable LyricData reference. clip passes it to LyricData.clip only when it is set and
 * both bounds are non-negative; otherwise it returns the reference unchanged.
 */
package qs.lyric.style;

import com.zaltatro.framework.lyric.LyricData;

public class LyricDataHolder {
    public LyricData data;

    public LyricData getData() {
        return data;
    }

    public LyricData clip(long start, long end) {
        LyricData current = data;
        if (current != null && start >= 0 && end >= 0) {
            return LyricData.clip(current, start, end);
        }
        return current;
    }

    public void setData(LyricData data) {
        this.data = data;
    }

    public LyricData getLyricData() {
        return data;
    }

}
