package com.zaltatro.ultimatetv.widgets.qrcode;

import android.content.Context;
import android.util.AttributeSet;

import qs.h.n0;
import qs.h.p0;

/**
 * Deprecated name for LoginWxaQRCodeView. It only forwards the three view constructors and adds no
 * behaviour.
 */
@Deprecated
public class LoginWxMiniProgramQRCodeView extends LoginWxaQRCodeView {
    public LoginWxMiniProgramQRCodeView(@n0 Context context) {
        super(context);
    }

    public LoginWxMiniProgramQRCodeView(@n0 Context context, @p0 AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginWxMiniProgramQRCodeView(@n0 Context context, @p0 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
