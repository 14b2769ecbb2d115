/*
 * Specialises LoginKgQRCodeView for a QR code whose content the server returns and the client
 * renders itself. loadQRCodeUrl requests the code with no arguments. loadQRCodeSuccess renders and
 * shows it, then passes the ticket to startCheckKgAuth. checkAuth supplies the matching
 * authorisation request. Interrupt-login is not supported.
 */
package com.zaltatro.ultimatetv.widgets.qrcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.zaltatro.ultimatetv.util.CallbackUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import api.signedrequest.UserRequests;
import io.reactivex.Observable;

// 公众号二维码 登录
@Keep
public class LoginWxoaQRCodeView extends LoginKgQRCodeView {
    public static final String TAG = LoginWxoaQRCodeView.class.getSimpleName();

    public LoginWxoaQRCodeView(@NonNull Context context) {
        super(context);
    }

    public LoginWxoaQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginWxoaQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadQRCodeSuccess(KgQRCodeUrl result) {
        mPbLoading.setVisibility(View.GONE);
        // The qrcode field here holds the code's content, which createQRCodeBitmap encodes into an
        // image sized by qrcodeHeight. The display callback fires before ticket checking starts.
        mIvQRCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(result.getQrcode(), qrcodeHeight));
        CallbackUtil.catchAndCheckNull(mCallback, data -> data.onQRCodeDisplay());
        startCheckKgAuth(result.getTicket());
    }

    @Override
    public Observable<Response<KgQRCodeUrl>> loadQRCodeUrl() {
        return UserRequests.getGzhQrCode();
    }

    @Override
    public Observable<Response<UserAuth>> checkAuth(String ticket) {
        // Checks the ticket from loadQRCodeSuccess against the authorisation endpoint paired with
        // getGzhQrCode.
        return UserRequests.authorizeGzhQr(ticket);
    }

    @Override
    @Deprecated
    public void setInterruptLogin(boolean interruptLogin, LoginInterruptCallback loginInterruptCallback) {
        // Always throws, so interrupt-login cannot be enabled on this view.
        throw new RuntimeException("LoginWxoaQRCodeView not support setInterruptLogin.");
    }

    @Override
    public void setLoadWhenVisible(boolean loadWhenVisible) {
        super.setLoadWhenVisible(loadWhenVisible);
    }

    @Override
    public void setLoginCallback(LoginCallback callback) {
        super.setLoginCallback(callback);
    }

    @Override
    public void reloadQRCode() {
        super.reloadQRCode();
    }

    @Override
    public void release() {
        super.release();
    }
}
