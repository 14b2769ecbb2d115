package com.zaltatro.ultimatetv.wxa;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;

import qs.h.n0;
import qs.h.p0;

/**
 * @deprecated use {@link KtvWxaQRCodeView}
 */
@Keep
@Deprecated
public class WxaQRCodeView extends KtvWxaQRCodeView {
    /**
     * This class adds nothing to KtvWxaQRCodeView. Each constructor forwards its arguments
     * unchanged, so the old name keeps the same behavior.
     */
    public WxaQRCodeView(@n0 Context context) {
        super(context);
    }

    public WxaQRCodeView(@n0 Context context, @p0 AttributeSet attrs) {
        super(context, attrs);
    }

    public WxaQRCodeView(@n0 Context context, @p0 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
