/*
 * Converts dp to whole pixels by screen density, rounding half up: 3 dp at density 1.5 gives 5.
 */
package com.zaltatro.ultimatetv.util;

import com.zaltatro.ultimatetv.ContextProvider;

public class AppUtil {

    public static int dip2px(float dp) {
        float density = ContextProvider.get().getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
