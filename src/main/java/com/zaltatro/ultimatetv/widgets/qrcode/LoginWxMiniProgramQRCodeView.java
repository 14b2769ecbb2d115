/*
 * Marked deprecated. It adds only the three constructors and passes each straight to
 * LoginWxaQRCodeView, so it behaves exactly like its superclass.
 */
package com.zaltatro.ultimatetv.widgets.qrcode;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public class LoginWxMiniProgramQRCodeView extends LoginWxaQRCodeView {
    public LoginWxMiniProgramQRCodeView(@NonNull Context context) {
        super(context);
    }

    public LoginWxMiniProgramQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginWxMiniProgramQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
