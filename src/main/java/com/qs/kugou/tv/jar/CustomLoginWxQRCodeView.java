package com.qs.kugou.tv.jar;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltatro.ultimatetv.widgets.qrcode.LoginWxaQRCodeView;

import qs.h.n0;
import qs.h.p0;

/**
 * Adds no behaviour of its own. The three constructors forward unchanged so the view can be
 * inflated from layout XML or built in code.
 */
public class CustomLoginWxQRCodeView extends LoginWxaQRCodeView {

    public CustomLoginWxQRCodeView(@n0 Context context) {
        super(context);
    }

    public CustomLoginWxQRCodeView(@n0 Context context, @p0 AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLoginWxQRCodeView(@n0 Context context, @p0 AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
