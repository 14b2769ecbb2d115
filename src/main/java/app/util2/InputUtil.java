/*
 * Hides the soft keyboard and normalises text for input. removeSpecialChars strips everything
 * except ASCII letters, digits and common CJK ideographs. toPinyin runs that cleanup first, then
 * spells each remaining ideograph in lowercase pinyin without tones.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class InputUtil {
    public static void hideKeyboard(@androidx.annotation.NonNull Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was explicitly forced open.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static String removeSpecialChars(String text) throws PatternSyntaxException {
        // 清除掉所有特殊字符
        Pattern p = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]");
        // The character class covers U+4E00 to U+9FA5, so spaces, punctuation and other scripts
        // are all removed; a null text throws NullPointerException.
        Matcher m = p.matcher(text);
        return m.replaceAll("").trim();
    }

    public static String toPinyin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        String pinYinStr = "";
        char[] newChar;

        text = removeSpecialChars(text);
        newChar = text.toCharArray();
        for (char aNewChar : newChar) {
            // After cleanup only ideographs are above 128, so ASCII letters and digits are copied
            // unchanged; for example "Hi 你好!" becomes "Hinihao".
            if (aNewChar > 128) {
                try {
                    net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat pinyinFormat = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
                    pinyinFormat.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
                    pinyinFormat.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
                    // Element 0 is the first listed reading, so a character with several readings
                    // always gets that one.
                    pinYinStr += net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(aNewChar, pinyinFormat)[0];
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinYinStr += aNewChar;
            }
        }

        return pinYinStr;
    }
}
