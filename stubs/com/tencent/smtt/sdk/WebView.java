/*
 * Stand-in for Tencent's X5 WebView (com.tencent.smtt.sdk), which no registry serves: the X5
 * engine is not part of this build, so the view is Android's own WebView under the X5 name.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
