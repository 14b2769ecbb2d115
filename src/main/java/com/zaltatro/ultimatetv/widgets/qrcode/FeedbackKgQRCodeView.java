/*
 * Concrete QR view that requests the user feedback QR data, renders its qrcode string as a bitmap
 * and reports the outcome to an optional ResultCallback. loadQRCode cancels any earlier request,
 * runs UserRequests.getUserFeedbackQr on the io scheduler and handles the result on the main
 * thread. A successful response with data hides the progress bar and draws the bitmap; anything
 * else goes to loadQRCodeFailed. The single Disposable field is the state that disposeAll,
 * onViewDestroy and release cancel.
 */
package com.zaltatro.ultimatetv.widgets.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.UserFeedbackQrData;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.zaltatro.ultimatetv.util.CallbackUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.io.IOException;

import api.signedrequest.UserRequests;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

@Keep
public class FeedbackKgQRCodeView extends BaseQRCodeView {

    /**
     * Hides the base TAG, so log lines from base-class methods still use the base class name while
     * these use this class name.
     */
    public final String TAG = FeedbackKgQRCodeView.class.getSimpleName() + hashCode();

    @Keep
    public interface ResultCallback {
        void onLoadSuccess();

        void onLoadFail(int errCode, String errMsg);
    }

    /**
     * Optional; set with setLoadQrCallback and invoked on the main thread when a load ends or a
     * reload is rejected.
     */
    public ResultCallback mCallback;

    /**
     * Holds the one in-flight request; it is replaced on each load after the previous one is
     * disposed.
     */
    public Disposable mGetQRCodeUrlDisposable;

    public FeedbackKgQRCodeView(@NonNull Context context) {
        super(context);
    }

    public FeedbackKgQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedbackKgQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewDestroy() {
        KGLog.d(TAG, "releaseView");
        disposeAll();
    }

    @Override
    public void disposeAll() {
        KGLog.d(TAG, "disposeAll");
        RxUtil.disposeIfActive(mGetQRCodeUrlDisposable);
    }

    @Override
    public void loadQRCode() {
        KGLog.d(TAG, "loadQRCode");
        // Disposing first keeps only one request alive, so a retry during loading drops the older
        // result.
        disposeAll();

        mGetQRCodeUrlDisposable = UserRequests.getUserFeedbackQr()
                .subscribeOn(KGSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleQRCodeResponse, this::handleQRCodeError);
    }

    private void handleQRCodeResponse(Response<UserFeedbackQrData> response) {
        if (response.isSuccess() && response.getData() != null) {
            loadQRCodeSuccess(response.getData());
        } else {
            loadQRCodeFailed(response.getCode(), response.getMsg());
        }
    }

    /**
     * An IOException maps to code -9 and any other error to -1, with the exception message as the
     * text.
     */
    private void handleQRCodeError(Throwable throwable) {
        int code;
        if (throwable instanceof IOException) {
            code = -9;
        } else {
            code = -1;
        }
        loadQRCodeFailed(code, throwable.getMessage());
    }

    public void loadQRCodeSuccess(UserFeedbackQrData qrData) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "loadQRCodeSuccess, kgQRCodeUrl: " + qrData);
        }
        mPbLoading.setVisibility(GONE);
        // The size passed is the raw DEFAULT_QRCODE_SIZE number, without the dip2px conversion
        // used for the view's own size.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(qrData.getQrcode(), DEFAULT_QRCODE_SIZE);
        mIvQRCode.setImageBitmap(bitmap);

        CallbackUtil.catchAndCheckNull(mCallback, ResultCallback::onLoadSuccess);
    }

    /**
     * Disposes the finished request and reports the code and message; the progress bar and expiry
     * overlay are left unchanged.
     */
    private void loadQRCodeFailed(int errCode, String errMsg) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "loadQRCodeFailed, code: " + errCode + ", msg: " + errMsg);
        }
        disposeAll();
        CallbackUtil.catchAndCheckNull(mCallback, callback -> callback.onLoadFail(errCode, errMsg));
    }

    @Override
    public void onReloadTooFrequently() {
        KGLog.d(TAG, "onReloadTooFrequently");
        CallbackUtil.catchAndCheckNull(mCallback, callback -> callback.onLoadFail(-20, "调用重新加载太频繁"));
    }

    public void setLoadQrCallback(ResultCallback callback) {
        this.mCallback = callback;
    }

    /**
     * These overrides only delegate to the base class.
     */
    @Override
    public void release() {
        super.release();
    }

    @Override
    public void reloadQRCode() {
        super.reloadQRCode();
    }

    @Override
    public void setLoadWhenVisible(boolean loadWhenVisible) {
        super.setLoadWhenVisible(loadWhenVisible);
    }
}
