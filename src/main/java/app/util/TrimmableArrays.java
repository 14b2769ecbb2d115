/*
 * Holds three parallel arrays of labels, times and ids, and cuts them to a common length, so that
 * after trim runs any index valid in one array is valid in all three.
 */
package app.util;

public class TrimmableArrays {

    public long[] times;
    public long[] ids;
    public String[] labels;

    public TrimmableArrays(String[] labels, long[] times, long[] ids) {
        this.labels = labels;
        this.times = times;
        this.ids = ids;
    }

    /**
     * Each array longer than the shortest is replaced by a copy of its leading elements, while
     * arrays already at that length keep the same instance. For lengths 5, 3 and 4, all three
     * become 3. A null array throws NullPointerException here.
     */
    public void trim() {
        String[] labels = this.labels;
        long[] times = this.times;
        long[] ids = this.ids;
        int llen = labels.length;
        int minLength = llen;
        int tLen = times.length;
        if(minLength > tLen) minLength = tLen;
        int minLength2 = ids.length < minLength ? ids.length : minLength;
        if(labels.length > minLength2) {
            String[] newLabels = new String[minLength2];
            System.arraycopy(labels, 0, newLabels, 0, minLength2);
            this.labels = newLabels;
        }
        if(times.length > minLength2) {
            long[] newTimes = new long[minLength2];
            System.arraycopy(times, 0, newTimes, 0, minLength2);
            this.times = newTimes;
        }
        if(ids.length > minLength2) {
            long[] newIds = new long[minLength2];
            System.arraycopy(ids, 0, newIds, 0, minLength2);
            this.ids = newIds;
        }
    }

    /**
     * Returns the held array itself, so writes through it change this object's contents.
     */
    public long[] getTimes() {
        return times;
    }

    public long[] getIds() {
        return ids;
    }

    public String[] getLabels() {
        return labels;
    }
}
