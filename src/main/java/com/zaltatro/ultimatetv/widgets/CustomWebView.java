/*
 * A WebView whose constructors all pass the caller's context through getFixedContext before the
 * WebView is built. On API 17 to 22 that context is replaced by one created from an empty
 * Configuration; on other API levels it is passed through unchanged.
 */
package com.zaltatro.ultimatetv.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.Keep;

import androidx.annotation.RequiresApi;

@Keep
public class CustomWebView extends WebView {

    @RequiresApi(api = 17)
    public CustomWebView(Context context) {
        super(getFixedContext(context));
    }

    @RequiresApi(api = 17)
    public CustomWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    @RequiresApi(api = 17)
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @RequiresApi(api = 17)
    public static Context createConfigurationContext(Context context) {
        // Builds a new context from the given one with a default-constructed Configuration,
        // leaving the given context as it is.
        return context.createConfigurationContext(new Configuration());
    }

    /**
     * 在 API 17~22 上改用新建配置的上下文，其余版本直接返回原上下文。
     */
    @RequiresApi(api = 17)
    public static Context getFixedContext(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? createConfigurationContext(context) : context;
    }
}
