package app.util2;

import android.text.TextUtils;
import android.util.TypedValue;

import com.qs.kugou.tv.MyApplication_;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.home.ThemeConfig;

/**
 * Utility class for numeric operations.
 * Provides high-precision arithmetic, formatting, SP-to-PX conversion,
 * and dimension scaling against base design sizes.
 */
public class NumberUtil {

    /**
     * High-precision addition.
     *
     * @param first  First operand
     * @param second Second operand
     * @return Sum of the two numbers
     */
    public static double add(double first, double second) {
        BigDecimal add1 = new BigDecimal(first);
        BigDecimal add2 = new BigDecimal(second);
        return add1.add(add2).doubleValue();
    }

    /**
     * Format a number to an integer string.
     *
     * @param num Number to format
     * @return Formatted integer string (defaults to "0" if formatting fails)
     */
    public static String formatInteger(Object num) {
        String dd = "0";
        DecimalFormat bd = new DecimalFormat("#0");

        try {
            dd = bd.format(Double.valueOf(num.toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return dd;
    }

    /**
     * Format a number to one decimal place.
     *
     * @param num Number to format
     * @return Formatted string with one decimal (defaults to "0.0" if formatting fails)
     */
    public static String formatOneDecimal(Object num) {
        String dd = "0.0";
        DecimalFormat bd = new DecimalFormat("#0.0");

        try {
            dd = bd.format(Double.valueOf(num.toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return dd;
    }

    /**
     * Format a number to two decimal places.
     *
     * @param num Number to format
     * @return Formatted string with two decimals (defaults to "0.00" if formatting fails)
     */
    public static String formatTwoDecimals(Object num) {
        String dd = "0.00";
        DecimalFormat bd = new DecimalFormat("#0.00");

        try {
            dd = bd.format(Double.valueOf(num.toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return dd;
    }

    /**
     * Precise division with specified decimal precision.
     * Retains the given number of decimal places using ceiling rounding.
     *
     * @param v1    Dividend
     * @param v2    Divisor
     * @param scale Number of decimal places to retain
     * @return Precise quotient value, or 0 if either operand is 0
     */
    public static double divideScaled(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "表示需要精确到小数点以后几位的参数scale必须大于等于0，不能小于0，请仔细查看代码逻辑");
        }

        if (v2 == 0 || v1 == 0) {
            return 0;
        }

        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);

        return b1.divide(b2, scale, RoundingMode.CEILING).doubleValue();
    }

    /**
     * Scale a design size against a base of 450.
     *
     * @param strNum        Design value (parsed from string)
     * @param defaultScale  Value scaled when the input is empty, returned as is when it cannot be parsed
     * @return Scaled pixel value
     */
    public static int designWidthToPx(String strNum, int defaultScale) {
        if (TextUtils.isEmpty(strNum)) {
            return defaultScale * ThemeConfig.getInstance().getCachedType() / 450;
        }
        try {
            double oldValue = Double.parseDouble(strNum);
            return (int) ((oldValue * ThemeConfig.getInstance().getCachedType()) / 450.0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defaultScale;
        }
    }

    /**
     * Scale a design size against a base of 680.
     *
     * @param strNum        Design value (parsed from string)
     * @param defaultScale  Value scaled when the input is empty, returned as is when it cannot be parsed
     * @return Scaled pixel value
     */
    public static int designHeightToPx(String strNum, int defaultScale) {
        if (TextUtils.isEmpty(strNum)) {
            return defaultScale * ThemeConfig.getInstance().getCachedType() / 680;
        }
        try {
            double oldValue = Double.parseDouble(strNum);
            return (int) ((oldValue * ThemeConfig.getInstance().getCachedType()) / 680.0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defaultScale;
        }
    }

    /**
     * Scale a design size against a base of 680 after subtracting a quarter of the given value.
     * The result is never below 0.
     *
     * @param strNum        Design value (parsed from string)
     * @param lessValue     Value to subtract
     * @param defaultScale  Used minus lessValue when the input is empty, returned as is when it cannot be parsed
     * @return Final size in pixels
     */
    public static int subtractScaledHeight(String strNum, int lessValue, int defaultScale) {
        if (TextUtils.isEmpty(strNum)) {
            return Math.max(defaultScale - lessValue, 0);
        }
        try {
            double oldValue = Double.parseDouble(strNum);
            // Subtract a quarter of the less value before scaling
            oldValue = oldValue - (lessValue / 4f);
            return Math.max((int) ((oldValue * ThemeConfig.getInstance().getCachedType()) / 680.0), 0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defaultScale;
        }
    }

    /**
     * High-precision multiplication.
     *
     * @param v1 First operand
     * @param v2 Second operand
     * @return Product of the two numbers
     */
    public static double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Round a number to the specified number of decimal places.
     * Uses the half-up rounding rule.
     *
     * @param v1    The number to round
     * @param scale Number of decimal places to retain
     * @return Rounded value
     */
    public static double roundHalfUp(double v1, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "表示需要精确到小数点以后几位的参数scale必须大于等于0，不能小于0，请仔细查看代码逻辑");
        }
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = new BigDecimal("1");
        // RoundingMode.HALF_UP corresponds to BigDecimal.ROUND_HALF_UP
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Convert SP units to PX (physical pixels).
     *
     * @param spValue SP value
     * @return Pixel value
     */
    public static int spToPx(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                MyApplication_.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * High-precision subtraction.
     *
     * @param v1 Minuend
     * @param v2 Subtrahend
     * @return Difference of the two numbers
     */
    public static double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        if (v2 == 0 || v1 == 0) {
            return v1 - v2;
        }
        return b1.subtract(b2).doubleValue();
    }

    private NumberUtil() {
        super();
    }
}
