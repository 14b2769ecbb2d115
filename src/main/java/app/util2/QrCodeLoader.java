/*
 * Wires a KtvWxaQRCodeView to reload its QR code whenever it expires and after a successful bind.
 * After a load error it retries three seconds later, except for error -9 with no network. load
 * installs the callback and then triggers the first load itself.
 */
package app.util2;

import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.MyApplication_;

import qs.log.Logger;
import qs.toast.ToastUtils;
import qs.util.NetworkUtils;

public class QrCodeLoader {
    public static void load(KtvWxaQRCodeView qrCodeView, int bindSuccessResId) {
        qrCodeView.setLoadWhenVisible(true);
        qrCodeView.setCallback(new KtvWxaQRCodeView.Callback() {
            @Override
            public void loadError(int code, String msg) {
                String TAG = "KtvWxaQRCodeView=====";
                Logger.log(TAG + "loadError======code=======" + code + "======msg============" + msg);
                // 错误码 -9 且无网络时不重试
                if (-9 != code || NetworkUtils.isNetworkAvailable(MyApplication_.getInstance())) {
                    // The delayed retry is registered under the key reloadQRCode, and reloadQrCode
                    // clears that same key from RequestDisposables after reloading.
                    RequestHelper.getInstance().postDelayedMillis("reloadQRCode", 3000L, request -> {
                        reloadQrCode(qrCodeView, request);
                    });
                }
            }

            private static void reloadQrCode(KtvWxaQRCodeView qrCodeView, long request) {
                Logger.log("KtvWxaQRCodeView=====reloadQRCode=====");
                qrCodeView.reloadQRCode();
                RequestDisposables.getInstance().removeDisposable("reloadQRCode");
            }

            @Override
            public void bindSuccess() {
                ToastUtils.show(bindSuccessResId);
                // The code is reloaded even after a successful bind, posted to the UI thread of
                // the view's context.
                ActivityStack.runOnUiThread(qrCodeView.getContext(), qrCodeView::reloadQRCode);
                Logger.log("KtvWxaQRCodeView=====bindSuccess=====绑定成功");
            }

            @Override
            public void onQRCodeDisplay() {
                Logger.log("KtvWxaQRCodeView=====onQRCodeDisplay=====二维码显示");
            }

            @Override
            public void onQRCodeExpired() {
                ActivityStack.runOnUiThread(qrCodeView.getContext(), qrCodeView::reloadQRCode);
                Logger.log("KtvWxaQRCodeView=====onQRCodeExpired=====二维码过期,重新加载二维码");
            }
        });


        qrCodeView.reloadQRCode();
    }
}
