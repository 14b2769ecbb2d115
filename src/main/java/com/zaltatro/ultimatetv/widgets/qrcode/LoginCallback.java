package com.zaltatro.ultimatetv.widgets.qrcode;

/**
 * Events of a login QR code view: the code is shown, it expired, it could not be loaded, and the
 * login's result (code 0 = logged in).
 */
public interface LoginCallback {

    void onQRCodeDisplay();

    void onQRCodeExpired();

    void loadError(int code, String msg);

    void loginResult(int code, String msg);
}
