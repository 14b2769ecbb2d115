/*
 * Kept as a subclass of KtvWxaQRCodeView that adds nothing, so code and layouts that still use
 * this class name keep working; each constructor passes straight to the matching parent
 * constructor.
 */
package com.zaltatro.ultimatetv.wxa;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @deprecated use {@link KtvWxaQRCodeView}
 */
@Keep
@Deprecated
public class WxaQRCodeView extends KtvWxaQRCodeView {
    public WxaQRCodeView(@NonNull Context context) {
        super(context);
    }

    public WxaQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WxaQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
