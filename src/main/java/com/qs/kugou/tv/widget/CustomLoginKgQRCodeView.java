/*
 * Replaces the library login view's success handling with its own QR rendering. When the code URL
 * arrives it hides the loading indicator, renders the URL's qrcode string into a black-on-white
 * bitmap, shows it, tells the callback the code is displayed, and only then starts the auth check
 * with the URL's ticket.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.zaltatro.ultimatetv.util.CallbackUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.widgets.qrcode.LoginCallback;
import com.zaltatro.ultimatetv.widgets.qrcode.LoginKgQRCodeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomLoginKgQRCodeView extends LoginKgQRCodeView {
    public CustomLoginKgQRCodeView(@NonNull Context context) {
        super(context);
    }

    public CustomLoginKgQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLoginKgQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadQRCodeSuccess(KgQRCodeUrl kgQRCodeUrl) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "loadQRCodeSuccess, kgQRCodeUrl: " + kgQRCodeUrl);
        }
        mPbLoading.setVisibility(View.GONE);
        // The bitmap is built here, so its look depends only on the arguments below, not on the
        // superclass defaults.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(kgQRCodeUrl.getQrcode(), 470,
                "UTF-8", "M", "2", Color.BLACK,
                Color.WHITE, null, null, 0.2f);
        mIvQRCode.setImageBitmap(bitmap);
        // The display callback goes through CallbackUtil with a null check, so a missing callback
        // does not stop the auth check that follows.
        CallbackUtil.catchAndCheckNull(mCallback, LoginCallback::onQRCodeDisplay);
        startCheckKgAuth(kgQRCodeUrl.getTicket());
    }
}
