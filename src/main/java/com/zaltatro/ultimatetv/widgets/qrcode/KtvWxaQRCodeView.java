/*
 * Shows a mini-program QR code that is fetched only after an identify code arrives. loadQRCode
 * asks WxAppletManager for an identify code through mWxaCallback and starts a 20-second timer.
 * When the code arrives, getQRCode cancels that timer, requests the image on the io scheduler,
 * decodes it from base64 and shows it on the main thread. It then starts the manager's bind
 * timeout. Disconnects, request errors and the timeout all go through loadQRCodeFailed, which
 * cancels both pending subscriptions before reporting to mCallback.
 */
package com.zaltatro.ultimatetv.widgets.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.KtvWxaQRCode;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.zaltatro.ultimatetv.util.CallbackUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;
import com.zaltatro.ultimatetv.wxa.WxAppletManager;

import java.util.concurrent.TimeUnit;

import api.signedrequest.UserRequests;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

@Keep
public class KtvWxaQRCodeView extends BaseQRCodeView{
    public static final String TAG = KtvWxaQRCodeView.class.getSimpleName();
    public Callback mCallback;

    public Disposable mGetWxaQRCodeDisposable;
    public Disposable mGetIdTimeoutDisposable;
    public boolean mIsRefresh;
    /**
     * Receives WxAppletManager events once it is handed over in loadQRCode. A disconnect is
     * reported as code -9, a bind failure shows the expired overlay, and an identify code starts
     * the image request.
     */
    public final WxAppletManager.WxAppletCallback mWxaCallback = new WxAppletManager.WxAppletCallback() {
        @Override
        public void onWxaDisconnected() {
            loadQRCodeFailed(-9, "无网络，请检查网络");
        }

        @Override
        public void onBindFailed() {
            onQRCodeExpired();
        }

        @Override
        public void bindSuccess() {
            if (mCallback != null) {
                mCallback.bindSuccess();
            }
        }

        @Override
        public void onIdentifyCodeReceived(String identifyCode) {
            getQRCode(identifyCode);
        }
    };

    public KtvWxaQRCodeView(@NonNull Context context) {
        super(context);
    }

    public KtvWxaQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KtvWxaQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void displayBitmap(Bitmap bitmap) {
        showQRCode(bitmap);
    }

    private void onLoadError(Throwable throwable) {
        loadQRCodeFailed(-1, throwable.getMessage());
    }

    private void onIdTimeout() {
        loadQRCodeFailed(-1, "加载超时，请重试");
    }

    /**
     * The timeout is cancelled before validation, so an empty or "0" identify code reports its own
     * failure and not a later timeout.
     */
    private void getQRCode(String identifyCode) {
        RxUtil.disposeIfActive(mGetIdTimeoutDisposable);
        if (TextUtils.isEmpty(identifyCode) || "0".equals(identifyCode)) {
            loadQRCodeFailed(-1, "二维码加载失败，请重试(identifyCode empty)");
            return;
        }
        // Disposing the previous request keeps only the newest identify code's fetch alive, so a
        // slower stale response can't replace a newer image.
        RxUtil.disposeIfActive(mGetWxaQRCodeDisposable);
        mGetWxaQRCodeDisposable = getQRCode(identifyCode, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::displayBitmap, this::onLoadError);
    }

    /**
     * disposeAll stops both the image request and the identify-code timer, so neither can call
     * back after the error has been reported.
     */
    private void loadQRCodeFailed(int code, String msg) {
        KGLog.d(TAG, "loadQRCodeFailed, code: " + code + ", msg: " + msg);
        disposeAll();
        if (mCallback != null) {
            mCallback.loadError(code, msg);
        }
    }

    private void onQRCodeExpired() {
        mFlExpired.setVisibility(VISIBLE);
        if (mCallback != null) {
            mCallback.onQRCodeExpired();
        }
    }

    /**
     * The bind timeout is started only after the bitmap is on screen, so the user's time to scan
     * begins when the code becomes visible.
     */
    private void showQRCode(Bitmap bitmap) {
        mFlExpired.setVisibility(GONE);
        mPbLoading.setVisibility(GONE);
        mIvQRCode.setImageBitmap(bitmap);
        if (mCallback != null) {
            mCallback.onQRCodeDisplay();
        }
        WxAppletManager.getInstance().startBindTimeout();
    }

    /**
     * The timer tick is ignored. Passing false means a retried request never schedules another
     * retry.
     */
    private ObservableSource<Bitmap> retryGetQRCode(String identifyCode, Long time) {
        return getQRCode(identifyCode, false);
    }

    /**
     * Example: a first call with isNeedRetry true gets 200305, waits one second and calls again
     * with false. If that call also gets 200305, it falls to the error branch. A response that
     * succeeds but has null data also takes the error path.
     */
    private ObservableSource<Bitmap> handleQRCodeResponse(boolean isNeedRetry, String identifyCode, Response<KtvWxaQRCode> response) {
        if (response.isSuccess() && response.getData() != null) {
            String base64QrCode = response.getData().getQrcode();
            return Observable.just(QRCodeUtil.QRCodeBase64ToBitmap(base64QrCode));
        } else {
            // the QR code is not ready yet: try once more after a second
            if (isNeedRetry && response.getCode() == 200305) {
                return Observable.timer(1L, TimeUnit.SECONDS)
                        .flatMap(time -> retryGetQRCode(identifyCode, time));
            } else {
                return Observable.error(new Exception("getQRCode failed! response: " + response));
            }
        }
    }

    /**
     * isAlwaysInvoke is used as the retry flag. Callers pass true for the first attempt and false
     * for the single retry.
     */
    private Observable<Bitmap> getQRCode(String identifyCode, boolean isAlwaysInvoke) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getQRCode, identifyCode: " + identifyCode + ", isNeedRetry: " + isAlwaysInvoke);
        }
        return UserRequests.getMiniProgramQr(identifyCode)
                .subscribeOn(KGSchedulers.io())
                .flatMap(response -> handleQRCodeResponse(isAlwaysInvoke, identifyCode, response));
    }

    /**
     * Only the completion handler acts, and it fires after 20 seconds. Disposing the timer
     * earlier, from getQRCode or disposeAll, suppresses the timeout report.
     */
    private void startIdTimeout() {
        RxUtil.disposeIfActive(mGetIdTimeoutDisposable);
        mGetIdTimeoutDisposable = Observable.timer(20L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {}, e -> {}, this::onIdTimeout);
    }

    @Override
    public void disposeAll() {
        RxUtil.disposeIfActive(mGetWxaQRCodeDisposable);
        RxUtil.disposeIfActive(mGetIdTimeoutDisposable);
    }

    @Override
    public void loadQRCode() {
        WxAppletManager.getInstance().getIdentityCode(mWxaCallback);
        startIdTimeout();
    }

    @Override
    public void onReloadTooFrequently() {
        KGLog.d(TAG, "onReloadTooFrequently");
        CallbackUtil.catchAndCheckNull(mCallback, callback -> callback.loadError(-20, "调用重新加载太频繁"));
    }

    @Override
    public void onViewDestroy() {
        disposeAll();
        // Clearing the manager's callback stops events that arrive after destruction from reaching
        // this view.
        WxAppletManager.getInstance().setCallback(null);
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void reloadQRCode() {
        super.reloadQRCode();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void setLoadWhenVisible(boolean loadWhenVisible) {
        super.setLoadWhenVisible(loadWhenVisible);
    }

    /**
     * loadError receives the codes set in this view: -9 for a lost connection, -1 for request
     * failures, empty identify codes and timeouts, and -20 for reloads that are too frequent.
     */
    @Keep
    public interface Callback {

        void loadError(int code, String msg);

        void onQRCodeDisplay();

        void onQRCodeExpired();

        void bindSuccess();
    }
}
