/*
 * Subclasses the library's login QR view without changing behavior; the three constructors only
 * forward to the matching superclass constructors, so it can be built in code or inflated from
 * XML.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltatro.ultimatetv.widgets.qrcode.LoginWxoaQRCodeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomLoginWxQRCodeView extends LoginWxoaQRCodeView {
    public CustomLoginWxQRCodeView(@NonNull Context context) {
        super(context);
    }

    public CustomLoginWxQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLoginWxQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
