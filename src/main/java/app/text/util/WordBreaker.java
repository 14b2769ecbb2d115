/*
 * Splits paragraph text into tokens for line breaking: wordEnd finds the last index of the token
 * at a position, and splitWords walks the string token by token.
 */
package app.text.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class WordBreaker {

    /**
     * A run of ASCII non-space characters forms one token, a non-ASCII start character stands
     * alone, and trailing spaces are absorbed. Example: "ab  c" from 0 returns 3. An out-of-range
     * start returns 0.
     */
    public static int wordEnd(String s, int start) {
        if (start < 0 || start >= s.length())
            return 0;

        int newPos = start;
        for (int i = start + 1; i < s.length(); i++) {
            if (s.charAt(i) <= 0x007F && s.charAt(start) <= 0x007F
                    && s.charAt(i) != ' ') {
                newPos = i;
            } else break;
        }
        int result = newPos;

        newPos++;

        // Trailing ASCII and ideographic spaces belong to the word.
        for (int i = newPos; i < s.length(); i++) {
            if (s.charAt(i) != ' ' && s.charAt(i) != 0x3000) {
                break;
            }
            result = i;
        }
        return result;
    }

    public static String[] splitWords(String paraText) {
        // Null or empty text yields one empty word, not an empty array.
        if (TextUtils.isEmpty(paraText)) return new String[]{""};
        List<String> words = new ArrayList<>();
        if (paraText.length() > 0) {
            for (int i = 0; i <= paraText.length() - 1; ) {
                // end is the exclusive bound; wordEnd never returns less than an in-range i, so
                // each pass advances at least one character.
                int end = i + (WordBreaker.wordEnd(paraText, i) - i + 1);
                words.add(paraText.substring(i, end));
                i = end;
            }
        }
        String[] wordArr = new String[words.size()];
        words.toArray(wordArr);
        return wordArr;
    }
}
