/*
 * Subclasses LoginWxaQRCodeView without adding behavior and only forwards the three standard View
 * constructors; the one taking an AttributeSet is the one layout inflation calls, so the view can
 * be declared in XML.
 */
package com.qs.kugou.tv.jar;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltatro.ultimatetv.widgets.qrcode.LoginWxaQRCodeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomLoginWxQRCodeView extends LoginWxaQRCodeView {

    public CustomLoginWxQRCodeView(@NonNull Context context) {
        super(context);
    }

    public CustomLoginWxQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLoginWxQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
