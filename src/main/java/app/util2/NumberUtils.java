package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic without binary rounding errors, for scaling dimension values.
 */
public class NumberUtils {

    private NumberUtils() {
    }

    public static double multiply(double first, double second) {
        return new BigDecimal(Double.toString(first)).multiply(new BigDecimal(Double.toString(second))).doubleValue();
    }

    /**
     * Rounds half up to scale decimal places. For example, divide(4320, 480, 2) gives 9.0.
     */
    public static double divide(double dividend, double divisor, int scale) {
        return new BigDecimal(Double.toString(dividend))
                .divide(new BigDecimal(Double.toString(divisor)), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
