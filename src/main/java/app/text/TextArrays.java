package app.text;

/**
 * Text helpers for lyric rows.
 */
public final class TextArrays {

    private TextArrays() {
    }

    /**
     * The words of row joined into one text; "" when the row does not exist. Null words are
     * left out.
     */
    public static String getRowText(String[][] rows, int row) {
        if (rows == null || row < 0 || row >= rows.length || rows[row] == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (String word : rows[row]) {
            if (word != null) {
                text.append(word);
            }
        }
        return text.toString();
    }
}
