/*
 * Holds a number picker's current value, inclusive range, optional label array and format string,
 * with no checks linking them.
 */
package picker;

public class NumberPickerModel {
    private int value;
    private int min;
    private int max;
    private CharSequence[] displayedValues;
    private String format;

    public int getCount() {
        // The range is inclusive, so min 0 and max 9 give 10; nothing checks that max is at least
        // min.
        return max - min + 1;
    }

    public int getValue() {
        return value;
    }

    public CharSequence getDisplayedValue(int index) {
        if(displayedValues == null) {
            // Without labels, the index is formatted: format "%02d" and index 5 give "05". A null
            // format throws NullPointerException.
            return String.format(format, index);
        } else {
            // With labels, the index is used directly as an array position, so it must run from 0
            // to length minus 1 rather than over min to max.
            return displayedValues[index];
        }
    }

    public String getFormat() {
        return format;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public CharSequence[] getDisplayedValues() {
        return displayedValues;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setDisplayedValues(CharSequence[] displayedValues) {
        this.displayedValues = displayedValues;
    }
}
