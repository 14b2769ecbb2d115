/*
 * Stores per-line start times alongside per-line groups of times and durations, plus optional
 * widths. The constructor fills index 0 from one line, and the setters replace whole arrays when
 * several lines are used.
 */
package app.lyric.render;

public class LyricTimeline {
    public long[] times = new long[1];
    public long[][] timeGroups = new long[1][];
    public long[][] durationGroups = new long[1][];
    public float[] widths;
    public float[][] widthGroups;

    /**
     * The group arrays are copied, so later changes to the caller's arrays do not reach this
     * timeline. The setters below, by contrast, keep the references they are passed.
     */
    public LyricTimeline(long startTime, long[] timeGroup, long[] durationGroup) {
        this.times[0] = startTime;
        this.timeGroups[0] = new long[timeGroup.length];
        this.durationGroups[0] = new long[durationGroup.length];
        System.arraycopy(timeGroup, 0, this.timeGroups[0], 0, timeGroup.length);
        System.arraycopy(durationGroup, 0, this.durationGroups[0], 0, durationGroup.length);
    }

    /**
     * widths stays null until setWidths is called. Returns 0 when no widths are set or i is past
     * the end; for example, widths of length 2 with i = 2 give 0 instead of an exception.
     */
    public float widthAt(int i) {
        float[] widths = this.widths;
        if (widths == null || widths.length <= i) {
            return 0.0f;
        }
        return this.widths[i];
    }

    public void setWidths(float[] widths) {
        this.widths = widths;
    }

    public void setWidthGroups(float[][] widthGroups) {
        this.widthGroups = widthGroups;
    }

    public void setTimeGroups(long[][] timeGroups) {
        this.timeGroups = timeGroups;
    }

    public void setDurationGroups(long[][] durationGroups) {
        this.durationGroups = durationGroups;
    }

    public long[][] getTimeGroups() {
        return this.timeGroups;
    }

    public long[][] getDurationGroups() {
        return this.durationGroups;
    }

    public float[] getWidths() {
        return this.widths;
    }

    public float[][] getWidthGroups() {
        return this.widthGroups;
    }

    public void setTimes(long[] times) {
        this.times = times;
    }

    public long[] getTimes() {
        return this.times;
    }
}
